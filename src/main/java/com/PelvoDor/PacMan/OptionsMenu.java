/*
 * Options screen with buttons for sound, vibration and controls. Sound and vibration open
 * OnOffMenu with an "optionsmenu_option" extra naming the setting. Controls opens ControlsMenu and
 * is hidden when GameData.accelerometer_supported is false. Button labels follow the
 * PreferenceManager flags and are rebuilt in onResume, so a change made in OnOffMenu shows on
 * return. Touches and clicks both go to goToScreen, which narrows focus to the chosen button and
 * selects it.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public class OptionsMenu extends BaseActivity
{	
	MenuButton optionsSoundButton;
	MenuButton optionsVibrateButton;
	MenuButton optionsControlsButton;
	
    public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);

        // If we're in landscape, tell the user, and return
        if (getWindowManager().getDefaultDisplay().getWidth() >
            getWindowManager().getDefaultDisplay().getHeight()) 
        {
            setContentView(R.layout.screenorientationprompt);
            return;
        }

        setContentView(R.layout.options);

        // Current flags choose between the on and off label for each button.
        boolean isSoundOn = PreferenceManager.isSoundOn;
        boolean isVibrateOn = PreferenceManager.isVibrateOn;
        
        optionsSoundButton= (MenuButton) findViewById(R.id.options_sound_button);
    	optionsSoundButton.setOnClickListener(mOnClickListener);
    	optionsSoundButton.setOnFocusChangeListener(mFocusListener);
    	optionsSoundButton.setFocusableInTouchMode(true);
    	optionsSoundButton.setOnTouchListener(mOnTouchListener);
    	
    	if (isSoundOn){    	
    		optionsSoundButton.init(MenuImageFactory.menuImageCreator(this,0,16, getResources().getString(R.string.options_sfx_on)));
    	}
    	else{
    		optionsSoundButton.init(MenuImageFactory.menuImageCreator(this,0,16, getResources().getString(R.string.options_sfx_off)));
    	}
    	
    	// This screen is not finished here, so OnOffMenu returns to it and onResume refreshes the
    	// label.
    	optionsSoundButton.setOnDoneListener(new OnDoneListener(){
			void onDone(){
				Intent intent =
                    new Intent(OptionsMenu.this, OnOffMenu.class);
				intent.putExtra("optionsmenu_option", "option_sound");
    			startActivity(intent);
			}
		});

    	optionsVibrateButton= (MenuButton) findViewById(R.id.options_vibrate_button);
    	optionsVibrateButton.setOnClickListener(mOnClickListener);
    	optionsVibrateButton.setOnFocusChangeListener(mFocusListener);
    	optionsVibrateButton.setFocusableInTouchMode(true);    	
    	optionsVibrateButton.setOnTouchListener(mOnTouchListener);
    	
    	if (isVibrateOn){    	
    		optionsVibrateButton.init(MenuImageFactory.menuImageCreator(this,0,17, getResources().getString(R.string.options_vibrate_on)));
    	}
    	else{
    		optionsVibrateButton.init(MenuImageFactory.menuImageCreator(this,0,17, getResources().getString(R.string.options_vibrate_off)));
    	}
    	
    	optionsVibrateButton.setOnDoneListener(new OnDoneListener(){
			void onDone(){
				Intent intent =
                    new Intent(OptionsMenu.this, OnOffMenu.class);
				// Must match the string OnOffMenu compares against; any other value changes no
				// flag there.
				intent.putExtra("optionsmenu_option", "option_vibrate");
    			
    			startActivity(intent);
			}
		});

    	optionsControlsButton= (MenuButton) findViewById(R.id.options_controls_button);
    	optionsControlsButton.setOnClickListener(mOnClickListener);
    	optionsControlsButton.setOnFocusChangeListener(mFocusListener);
    	optionsControlsButton.setFocusableInTouchMode(true);
    	optionsControlsButton.setOnTouchListener(mOnTouchListener);
    	optionsControlsButton.init(MenuImageFactory.menuImageCreator(this,0,14, getResources().getString(R.string.options_controls)));
    	optionsControlsButton.setOnDoneListener(new OnDoneListener(){
			void onDone(){
				Intent intent =
                    new Intent(OptionsMenu.this, ControlsMenu.class);
    			startActivity(intent);
			}
		});
    	// The flag is set by PacMan.getDeviceInfo at startup; GONE also frees the button's space
    	// in the layout.
    	if (GameData.accelerometer_supported == false)
    		optionsControlsButton.setVisibility(View.GONE);

        findViewById(R.id.options_title).setBackgroundDrawable(
                MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.options_title)));

    }
    
    /**
     * Runs after onCreate as well as on return from OnOffMenu, so labels always reflect flags that
     * screen may have changed; null checks cover the landscape path.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        //update the images if they changed
        boolean isSoundOn = PreferenceManager.isSoundOn;
        boolean isVibrateOn = PreferenceManager.isVibrateOn;
        
        if (isSoundOn){
        	if(optionsSoundButton!=null)
        		optionsSoundButton.init(MenuImageFactory.menuImageCreator(this,0,16, getResources().getString(R.string.options_sfx_on)));
        }
        else{
        	if(optionsSoundButton!=null)
        		optionsSoundButton.init(MenuImageFactory.menuImageCreator(this,0,16, getResources().getString(R.string.options_sfx_off)));
        }  
        
        if (isVibrateOn){
        	if(optionsVibrateButton!=null)
        		optionsVibrateButton.init(MenuImageFactory.menuImageCreator(this,0,17, getResources().getString(R.string.options_vibrate_on)));
        }
        else{
        	if(optionsVibrateButton!=null)
        		optionsVibrateButton.init(MenuImageFactory.menuImageCreator(this,0,17, getResources().getString(R.string.options_vibrate_off)));
        }
        
        // The activity has become visible (it is now "resumed").
        if (optionsSoundButton!=null)
        	optionsSoundButton.setFocusable(true);
        if (optionsVibrateButton!=null)
        	optionsVibrateButton.setFocusable(true);
        if (optionsControlsButton!=null)
        	optionsControlsButton.setFocusable(true);
        if (optionsSoundButton!=null)
        	optionsSoundButton.setFocusableInTouchMode(true);
        if (optionsVibrateButton!=null)
        	optionsVibrateButton.setFocusableInTouchMode(true);
        if (optionsControlsButton!=null)
        	optionsControlsButton.setFocusableInTouchMode(true);

    }

    /**
     * Swaps the button background between two drawables to mark focus.
     */
    private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener(){
	    public void onFocusChange(View view, boolean focused){
	        if (focused){
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2)); 
	        }else{
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1)); 
	        }        
	    }
    };
    
    /**
     * Only ACTION_DOWN triggers goToScreen. Returning true consumes every touch event, so the
     * view's own click handling does not run for touches and the click listener serves key clicks.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent e) {
            
        	if (e.getAction() == MotionEvent.ACTION_DOWN) {
	        	if(v.hasFocus()){
	            	goToScreen(v);
		        }
		        else{
		        	if(v.isFocusable() || v.isFocusableInTouchMode())
		        		goToScreen(v);	
		        }
            }
        	
        	return true;
        }
    };
    
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
    	public void onClick(View v) {
    		
	    		goToScreen(v);
    		
    	}
    };
    
    /**
     * Starts nothing itself: it makes the chosen button the only focusable one, focuses it and
     * calls setSelected; the screen change lives in that button's OnDoneListener.
     */
    public void goToScreen(View v){
    	//while changing focus, set current focus button as not focusable
    	optionsSoundButton.setFocusable(false);
    	optionsVibrateButton.setFocusable(false);
    	optionsControlsButton.setFocusable(false);
    	optionsSoundButton.setFocusableInTouchMode(false);
    	optionsVibrateButton.setFocusableInTouchMode(false);
    	optionsControlsButton.setFocusableInTouchMode(false);
        
        MenuButton current_button;
        current_button = (MenuButton)v;        

        current_button.setFocusable(true);
        current_button.setFocusableInTouchMode(true);
        current_button.requestFocus();
        current_button.setSelected();
    }
    
}
