/*
 * Builds a help menu of six buttons, each of which opens HelpText with its own key in the
 * "helpmenu_text" extra. onCreate wires every button to the same click, touch and focus listeners,
 * and any press ends in goToScreen. goToScreen leaves only the pressed button focusable and calls
 * its setSelected; the done callback registered on each button is what starts HelpText. Because
 * the other buttons stay locked, onResume must restore their focusability when the user comes
 * back. In landscape only an orientation prompt is shown and the button fields stay null.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 *  This class is used to set up the Help Menu screen and handle button events
 */
public class HelpMenu extends BaseActivity {
	/**
	 * These fields are assigned only in the portrait branch of onCreate, so in landscape they
	 * remain null, which is why onResume checks each one.
	 */
	MenuButton helpIntroButton;
	MenuButton helpRulesButton;
	MenuButton helpControlsButton;
	MenuButton helpOptionsButton;
	MenuButton helpHintsButton;
	MenuButton helpAboutButton;
	
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // A display wider than tall counts as landscape: the prompt layout is shown and no button
        // is set up, so the menu works only when the activity starts in portrait.
        if(getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
        {
        	setContentView(R.layout.screenorientationprompt);
        }
        else
        {
        
	        setContentView(R.layout.help);
	        
	        //Help Intro Button set-up
	        helpIntroButton = (MenuButton)findViewById(R.id.help_intro_button);
			// Every button shares the same three listeners, so a click and a touch both end in
			// goToScreen for whichever button was pressed.
			helpIntroButton.setOnClickListener(mOnClickListener);
			helpIntroButton.setOnFocusChangeListener(mFocusListener);
			// Being focusable in touch mode lets a touched button take focus, so goToScreen's
			// requestFocus succeeds and the focus listener can highlight it.
			helpIntroButton.setFocusableInTouchMode(true);
			helpIntroButton.setOnTouchListener(mOnTouchListener);
			helpIntroButton.init(MenuImageFactory.menuImageCreator(this, 0, 13, getResources().getString(R.string.help_intro)));
			//Done callback
			helpIntroButton.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					// The key put in the extra must equal one of the strings HelpText compares
					// with equals; for example "help_intro" selects the help_intro layout there.
					Intent intent = new Intent(HelpMenu.this, HelpText.class);
					intent.putExtra("helpmenu_text", "help_intro");
					startActivity(intent);
				}});
			
	        //Help Rules Button set-up
			helpRulesButton = (MenuButton)findViewById(R.id.help_rules_button);
			helpRulesButton.setOnClickListener(mOnClickListener);
			helpRulesButton.setOnFocusChangeListener(mFocusListener);
			helpRulesButton.setFocusableInTouchMode(true);
			helpRulesButton.setOnTouchListener(mOnTouchListener);
			helpRulesButton.init(MenuImageFactory.menuImageCreator(this, 0, 12, getResources().getString(R.string.help_rules)));
			//Done callback
			helpRulesButton.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(HelpMenu.this, HelpText.class);
					intent.putExtra("helpmenu_text", "help_rules");
					startActivity(intent);
				}});
			
			//Help Controls Button set-up
	        helpControlsButton = (MenuButton)findViewById(R.id.help_controls_button);
	        helpControlsButton.setOnClickListener(mOnClickListener);
	        helpControlsButton.setOnFocusChangeListener(mFocusListener);
	        helpControlsButton.setFocusableInTouchMode(true);
	        helpControlsButton.setOnTouchListener(mOnTouchListener);
	        helpControlsButton.init(MenuImageFactory.menuImageCreator(this, 0, 11, getResources().getString(R.string.help_controls)));
	      //Done callback
			helpControlsButton.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(HelpMenu.this, HelpText.class);
					intent.putExtra("helpmenu_text", "help_controls");
					startActivity(intent);
				}});
			
			//Help Options Button set-up
	        helpOptionsButton = (MenuButton)findViewById(R.id.help_options_button);
	        helpOptionsButton.setOnClickListener(mOnClickListener);
	        helpOptionsButton.setOnFocusChangeListener(mFocusListener);
	        helpOptionsButton.setFocusableInTouchMode(true);
	        helpOptionsButton.setOnTouchListener(mOnTouchListener);
	        helpOptionsButton.init(MenuImageFactory.menuImageCreator(this, 0, 10, getResources().getString(R.string.help_options)));
	      //Done callback
			helpOptionsButton.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(HelpMenu.this, HelpText.class);
					intent.putExtra("helpmenu_text", "help_options");
					startActivity(intent);
				}});
	        
	      //Help Hints Button set-up
	        helpHintsButton = (MenuButton)findViewById(R.id.help_hints_button);
	        helpHintsButton.setOnClickListener(mOnClickListener);
	        helpHintsButton.setOnFocusChangeListener(mFocusListener);
	        helpHintsButton.setFocusableInTouchMode(true);
	        helpHintsButton.setOnTouchListener(mOnTouchListener);
	        helpHintsButton.init(MenuImageFactory.menuImageCreator(this, 0, 9, getResources().getString(R.string.help_hints)));
	      //Done callback
			helpHintsButton.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(HelpMenu.this, HelpText.class);
					intent.putExtra("helpmenu_text", "help_hints");
					startActivity(intent);
				}});
		
		
			//Help About Button set-up
	        helpAboutButton = (MenuButton)findViewById(R.id.help_about_button);
	        helpAboutButton.setOnClickListener(mOnClickListener);
	        helpAboutButton.setOnFocusChangeListener(mFocusListener);
	        helpAboutButton.setFocusableInTouchMode(true);
	        helpAboutButton.setOnTouchListener(mOnTouchListener);
	        helpAboutButton.init(MenuImageFactory.menuImageCreator(this, 0, 14, getResources().getString(R.string.help_about)));
	      //Done callback
			helpAboutButton.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(HelpMenu.this, HelpText.class);
					intent.putExtra("helpmenu_text", "help_about");
					startActivity(intent);
				}});
	        
			
			//title logo
			View view = findViewById(R.id.help_title);
	        // The title is drawn as a generated image set as the view's background, the same
	        // factory the buttons get their images from through init.
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.help_title)));
        }//end of if statement
    }
    
    /**
     * Swaps a button's background between two drawables, the _2 image while it holds focus and the
     * _1 image otherwise, which is how the current choice is highlighted.
     */
    private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener(){
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus) {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2));
			} else {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1));
			}
		}
	};
	/**
	 * Only ACTION_DOWN acts: the touched button goes to goToScreen if it has focus or can take it.
	 * After one press, goToScreen has made every other button unfocusable in both modes, so
	 * touches on them do nothing until onResume.
	 */
	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener(){
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				if(v.hasFocus()) goToScreen(v);
				else if(v.isFocusable() || v.isFocusableInTouchMode()) goToScreen(v);
			}
			// Returning true consumes every touch event, including moves and lifts, so the view's
			// own click handling never fires from a touch and goToScreen runs once per press
			// rather than twice.
			return true;
		}
	};
	private View.OnClickListener mOnClickListener = new View.OnClickListener()
	{
		// Reached only by clicks that do not come from touches, since the touch listener consumes
		// those.
		public void onClick(View v) {
			goToScreen(v); //go to this screen
		}
	};
	
	@Override
	public void onResume()
	{
		// Returning from HelpText, the buttons are still locked by goToScreen; this re-enables
		// focus on all six so another choice can be made.
		super.onResume();
		//on resume, set all buttons to be focusable
		if(helpIntroButton != null) helpIntroButton.setFocusable(true);
		if(helpRulesButton != null) helpRulesButton.setFocusable(true);
		if(helpControlsButton != null) helpControlsButton.setFocusable(true);
		if(helpOptionsButton != null) helpOptionsButton.setFocusable(true);
		if(helpHintsButton != null) helpHintsButton.setFocusable(true);
		if(helpAboutButton != null) helpAboutButton.setFocusable(true);
		//on resume, set all buttons to be focusable in touch mode
		if(helpIntroButton != null) helpIntroButton.setFocusableInTouchMode(true);
		if(helpRulesButton != null) helpRulesButton.setFocusableInTouchMode(true);
		if(helpControlsButton != null) helpControlsButton.setFocusableInTouchMode(true);
		if(helpOptionsButton != null) helpOptionsButton.setFocusableInTouchMode(true);
		if(helpHintsButton != null) helpHintsButton.setFocusableInTouchMode(true);
		if(helpAboutButton != null) helpAboutButton.setFocusableInTouchMode(true);
	}
	
	//when a button is pressed, to go to a new activity, this method is called  
	public void goToScreen(View view)
	{
		//set all buttons to be un-focusable so that there will not be multiple selection
		helpIntroButton.setFocusable(false);
		helpRulesButton.setFocusable(false);
		helpControlsButton.setFocusable(false);
		helpOptionsButton.setFocusable(false);
		helpHintsButton.setFocusable(false);
		helpAboutButton.setFocusable(false);
		//set all buttons to be un-focusable in touch mode so that there will not be multiple selection
		helpIntroButton.setFocusableInTouchMode(false);
		helpRulesButton.setFocusableInTouchMode(false);
		helpControlsButton.setFocusableInTouchMode(false);
		helpOptionsButton.setFocusableInTouchMode(false);
		helpHintsButton.setFocusableInTouchMode(false);
		helpAboutButton.setFocusableInTouchMode(false);
		//now set the button that was pressed
		MenuButton s = (MenuButton)view;
		// Only the pressed button is made focusable again, so requestFocus can move focus to it
		// and the focus listener shows its highlight before setSelected is called. The cast holds
		// because onCreate attaches these listeners only to the six MenuButton views.
		s.setFocusable(true);
		s.setFocusableInTouchMode(true);
		s.requestFocus();//request focus on the button
		s.setSelected();
	}
	
}
