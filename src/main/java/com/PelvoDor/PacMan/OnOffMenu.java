/*
 * Screen that switches one setting, sound or vibration, on or off. The setting comes from the
 * "optionsmenu_option" intent extra, which OptionsMenu sets to "option_sound" or "option_vibrate".
 * That value picks the title image and which button first takes focus, based on the current
 * PreferenceManager flag. Each button's done listener writes the flag, saves the prefs and
 * finishes, returning to the launching screen. Touches and clicks both go through onSelect, and
 * onResume restores focus on both buttons.
 */
package com.PelvoDor.PacMan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public class OnOffMenu extends BaseActivity
{	
	MenuButton onButton;
	MenuButton offButton;
	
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

        setContentView(R.layout.onoffmenu);

        // Read here for the title and initial focus; the done listeners read it again from the
        // same intent.
        String option = getIntent().getStringExtra("optionsmenu_option");

        onButton = (MenuButton) findViewById(R.id.on_button);
        onButton.setOnDoneListener(new OnDoneListener(){
			void onDone(){
                // An option other than the two known ones changes no flag but still saves and
                // finishes.
                String option = getIntent().getStringExtra("optionsmenu_option");

                if (option.equals("option_sound")){
                	PreferenceManager.isSoundOn = true;
                }
                else if (option.equals("option_vibrate")){
                	PreferenceManager.isVibrateOn = true;
                }
                
                PreferenceManager.savePrefs(getApplication());
            	
                finish();   
			}			
		});
        
        onButton.setOnClickListener(mOnClickListener);
        onButton.setOnFocusChangeListener(mFocusListener);
        onButton.setFocusableInTouchMode(true);
        onButton.setOnTouchListener(mOnTouchListener);
               
        offButton = (MenuButton) findViewById(R.id.off_button);
        offButton.setOnDoneListener(new OnDoneListener(){
			void onDone(){
                String option = getIntent().getStringExtra("optionsmenu_option");

                if (option.equals("option_sound")){
                	PreferenceManager.isSoundOn = false;
                }
                else if (option.equals("option_vibrate")){
                	PreferenceManager.isVibrateOn = false;
                }
                
                PreferenceManager.savePrefs(getApplication());
            	
                finish();   
			}			
		});
        
        offButton.setOnClickListener(mOnClickListener);
        offButton.setOnFocusChangeListener(mFocusListener);
        offButton.setFocusableInTouchMode(true);
        offButton.setOnTouchListener(mOnTouchListener);
        
        String on="";
        String off="";
        
        // The button matching the current state takes focus first; for example, with sound on, On
        // is focused. An unknown option leaves the title as laid out and both labels empty.
        if (option.equals("option_sound")){
        	findViewById(R.id.option_title).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this,1,-1,getResources().getString(R.string.options_sound)));
        	on = getResources().getString(R.string.options_on);
        	off= getResources().getString(R.string.options_off);
        	if(PreferenceManager.isSoundOn)
        		onButton.requestFocus();
        	else
        		offButton.requestFocus();
        		
        }
        
        else if (option.equals("option_vibrate")){
        	findViewById(R.id.option_title).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this,1,-1,getResources().getString(R.string.options_vibrate)));
        	on = getResources().getString(R.string.options_on);
        	off= getResources().getString(R.string.options_off);
        	if(PreferenceManager.isVibrateOn)
        		onButton.requestFocus();
        	else
        		offButton.requestFocus();
        }
        
        // Images are built after the branch because the labels are only filled in there.
        onButton.init(MenuImageFactory.menuImageCreator(this,0,16, on));        
        offButton.init(MenuImageFactory.menuImageCreator(this,0,14, off));         
                
    }
    
    /**
     * Restores focusability that onSelect cleared on the unchosen button; null checks cover the
     * landscape path.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        // The activity has become visible
        if (onButton!=null)
        	onButton.setFocusable(true);
        if (offButton!=null)
        	offButton.setFocusable(true);
        if (onButton!=null)
        	onButton.setFocusableInTouchMode(true);
        if (offButton!=null)
        	offButton.setFocusableInTouchMode(true);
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
     * Only ACTION_DOWN selects. Returning true consumes every touch event, so the view's own click
     * handling does not run for touches and the click listener serves key clicks.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent e) {
            
        	if (e.getAction() == MotionEvent.ACTION_DOWN) {
	        	if(v.hasFocus()){
	            	onSelect(v);
		        }
		        else{
		        	if(v.isFocusable() || v.isFocusableInTouchMode()){
		        		onSelect(v);
		        	}
		        }
            }
        	
        	return true;
        }
    };
    
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
    	public void onClick(View v) {   		
	    		onSelect(v);	    		
    	}
    };
    
    /**
     * Makes the pressed button the only focusable one so focus cannot land on the other, then
     * calls setSelected; the setting change lives in that button's OnDoneListener.
     */
    private void onSelect(View v){
    	//while changing focus, set current focus button as not focusable
        onButton.setFocusable(false);
        offButton.setFocusable(false);
        onButton.setFocusableInTouchMode(false);
        offButton.setFocusableInTouchMode(false);
        
        MenuButton current_button;
        current_button = (MenuButton)v;        

        current_button.setFocusable(true);
        current_button.setFocusableInTouchMode(true);
        current_button.requestFocus();
        current_button.setSelected(); 
    }
    
}
