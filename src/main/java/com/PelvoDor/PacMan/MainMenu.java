package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 *  This class is used to set up the Main Menu screen and handle button events
 */
public class MainMenu extends BaseActivity {
	/**
	 * Only the four buttons assigned in onCreate take part in the focus locking and unlocking
	 * below.
	 */
	MenuButton mainMenuPlayGame;
	MenuButton mainMenuOptions;
	MenuButton mainMenuHighScore;
	MenuButton mainMenuMoreNamcoGames;
	MenuButton mainMenuHelp;
	MenuButton mainMenuBuyGame;
	
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // In landscape only the prompt is shown and all button fields stay null.
        if(getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
        {
        	setContentView(R.layout.screenorientationprompt);
        }
        else
        {
	        setContentView(R.layout.mainmenu);
	        
	        //Main Menu Play Game Button set-up
	        mainMenuPlayGame = (MenuButton)findViewById(R.id.main_menu_play_game_button);
			// Image first, then callback and listeners. Each button's onDone opens its own screen.
			mainMenuPlayGame.init(MenuImageFactory.menuImageCreator(this, 0, 7, getResources().getString(R.string.main_menu_play_game)));
			//Done callback
			mainMenuPlayGame.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(MainMenu.this, PlayGameMenu.class);
		            startActivity(intent);			}});
			mainMenuPlayGame.setOnClickListener(mOnClickListener);
			mainMenuPlayGame.setOnFocusChangeListener(mFocusListener);
			mainMenuPlayGame.setFocusableInTouchMode(true);
			mainMenuPlayGame.setOnTouchListener(mOnTouchListener);
			
			//Main Menu Options Button set-up
	        mainMenuOptions = (MenuButton)findViewById(R.id.main_menu_options_button);
			mainMenuOptions.init(MenuImageFactory.menuImageCreator(this, 0, 17, getResources().getString(R.string.main_menu_options)));
			//Done callback
			mainMenuOptions.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(MainMenu.this, OptionsMenu.class);
		            startActivity(intent);			}});
			mainMenuOptions.setOnClickListener(mOnClickListener);
			mainMenuOptions.setOnFocusChangeListener(mFocusListener);
			mainMenuOptions.setFocusableInTouchMode(true);
			mainMenuOptions.setOnTouchListener(mOnTouchListener);
			
			//Main Menu HighScore Button set-up
			mainMenuHighScore = (MenuButton)findViewById(R.id.main_menu_high_score_button);
			mainMenuHighScore.init(MenuImageFactory.menuImageCreator(this, 0, 13, getResources().getString(R.string.main_menu_high_score)));
			//Done callback
			mainMenuHighScore.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(MainMenu.this, HighScoreMenu.class);
		            startActivity(intent);			}});
			mainMenuHighScore.setOnClickListener(mOnClickListener);
			mainMenuHighScore.setOnFocusChangeListener(mFocusListener);
			mainMenuHighScore.setFocusableInTouchMode(true);
			mainMenuHighScore.setOnTouchListener(mOnTouchListener);
			
			//Main Menu Help Button set-up
			mainMenuHelp = (MenuButton)findViewById(R.id.main_menu_help_button);
			mainMenuHelp.init(MenuImageFactory.menuImageCreator(this, 0, 9, getResources().getString(R.string.main_menu_help)));
			//Done callback
			  mainMenuHelp.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					Intent intent = new Intent(MainMenu.this, HelpMenu.class);
		            startActivity(intent);			}});
			mainMenuHelp.setOnClickListener(mOnClickListener);
			mainMenuHelp.setOnFocusChangeListener(mFocusListener);
			mainMenuHelp.setFocusableInTouchMode(true);
			mainMenuHelp.setOnTouchListener(mOnTouchListener);
			
			//Main Menu Title Logo
			View view = findViewById(R.id.main_menu_title);
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.main_menu_title)));
        }//end of if statement
    }
    
    /**
     * Shared by all four buttons: the _2 background marks focus and _1 marks no focus.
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
	 * Acts at ACTION_DOWN and returns true, so a touch never also fires mOnClickListener. Clicks
	 * come only from keys or the trackball.
	 */
	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener(){
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				// Once goToScreen has run, only the pressed button is focusable, so touches on the
				// others are ignored until onResume.
				if(v.hasFocus()) goToScreen(v);
				else if(v.isFocusable() || v.isFocusableInTouchMode()) goToScreen(v);
			}
			return true;
		}
	};
	private View.OnClickListener mOnClickListener = new View.OnClickListener()
	{
		public void onClick(View v) {
			goToScreen(v); //go to this screen
		}
	};
	
	/**
	 * This unlocks the buttons after returning from a sub-screen. The null checks cover the
	 * landscape case.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		//on resume, set all buttons to be focusable
		if(mainMenuPlayGame != null) mainMenuPlayGame.setFocusable(true);
		if(mainMenuOptions != null) mainMenuOptions.setFocusable(true);
		if(mainMenuHighScore != null) mainMenuHighScore.setFocusable(true);
		if(mainMenuHelp != null) mainMenuHelp.setFocusable(true);
		//on resume, set all buttons to be focusable in touch mode
		if(mainMenuPlayGame != null) mainMenuPlayGame.setFocusableInTouchMode(true);
		if(mainMenuOptions != null) mainMenuOptions.setFocusableInTouchMode(true);
		if(mainMenuHighScore != null) mainMenuHighScore.setFocusableInTouchMode(true);
		if(mainMenuHelp != null) mainMenuHelp.setFocusableInTouchMode(true);
	}
	
	//when a button is pressed, to go to a new activity, this method is called  
	public void goToScreen(View view)
	{
		//set all buttons to be un-focusable so that there will not be multiple selection
		mainMenuPlayGame.setFocusable(false);
		// All four fields must be non-null, so this is only valid after portrait setup. The view
		// must be a MenuButton.
		mainMenuOptions.setFocusable(false);
		mainMenuHighScore.setFocusable(false);
		mainMenuHelp.setFocusable(false);
		//set all buttons to be un-focusable in touch mode so that there will not be multiple selection
		mainMenuPlayGame.setFocusableInTouchMode(false);
		mainMenuOptions.setFocusableInTouchMode(false);
		mainMenuHighScore.setFocusableInTouchMode(false);
		mainMenuHelp.setFocusableInTouchMode(false);
		//now set the button that was pressed
		MenuButton s = (MenuButton)view;
		// Only the pressed button regains focus and is selected. The next screen is started from
		// its onDone callback, not here.
		s.setFocusable(true);
		s.setFocusableInTouchMode(true);
		s.requestFocus();//request focus on the button
		s.setSelected();
	}
	
}
