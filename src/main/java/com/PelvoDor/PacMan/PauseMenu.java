package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * The menu the game opens when it is paused: resume, options, or quit through AbandonMenu.
 */
public class PauseMenu extends BaseActivity {
	// Set by AbandonMenu, so this menu closes when it comes back.
	public static boolean finish_on_resume = false;

	MenuButton pauseMenuResume;
	MenuButton pauseMenuOptions;
	MenuButton pauseMenuQuit;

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
			setContentView(R.layout.pausemenu);

			//Resume Button set-up
			pauseMenuResume = (MenuButton)findViewById(R.id.pause_menu_resume_button);
			pauseMenuResume.init(MenuImageFactory.menuImageCreator(this, 0, 7, getResources().getString(R.string.pause_menu_resume)));
			//Done callback: back to the game
			pauseMenuResume.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					finish();
				}});
			pauseMenuResume.setOnClickListener(mOnClickListener);
			pauseMenuResume.setOnFocusChangeListener(mFocusListener);
			pauseMenuResume.setFocusableInTouchMode(true);
			pauseMenuResume.setOnTouchListener(mOnTouchListener);

			//Options Button set-up
			pauseMenuOptions = (MenuButton)findViewById(R.id.pause_menu_options_button);
			pauseMenuOptions.init(MenuImageFactory.menuImageCreator(this, 0, 17, getResources().getString(R.string.main_menu_options)));
			//Done callback
			pauseMenuOptions.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					startActivity(new Intent(PauseMenu.this, OptionsMenu.class));
				}});
			pauseMenuOptions.setOnClickListener(mOnClickListener);
			pauseMenuOptions.setOnFocusChangeListener(mFocusListener);
			pauseMenuOptions.setFocusableInTouchMode(true);
			pauseMenuOptions.setOnTouchListener(mOnTouchListener);

			//Quit Button set-up
			pauseMenuQuit = (MenuButton)findViewById(R.id.pause_menu_quit_button);
			pauseMenuQuit.init(MenuImageFactory.menuImageCreator(this, 0, 14, getResources().getString(R.string.pause_menu_quit)));
			//Done callback
			pauseMenuQuit.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					startActivity(new Intent(PauseMenu.this, AbandonMenu.class));
				}});
			pauseMenuQuit.setOnClickListener(mOnClickListener);
			pauseMenuQuit.setOnFocusChangeListener(mFocusListener);
			pauseMenuQuit.setFocusableInTouchMode(true);
			pauseMenuQuit.setOnTouchListener(mOnTouchListener);

			//Title Logo
			findViewById(R.id.pause_menu_title).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.pause_menu_title)));
		}
	}

	private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener(){
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus) {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2));
			} else {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1));
			}
		}
	};

	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener(){
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				if(v.hasFocus()) goToScreen(v);
				else if(v.isFocusable() || v.isFocusableInTouchMode()) goToScreen(v);
			}
			return true;
		}
	};

	private View.OnClickListener mOnClickListener = new View.OnClickListener()
	{
		public void onClick(View v) {
			goToScreen(v);
		}
	};

	@Override
	public void onResume()
	{
		super.onResume();
		// Quit was confirmed: close, and the game closes after this menu
		if (finish_on_resume)
		{
			finish_on_resume = false;
			finish();
		}
		//on resume, set all buttons to be focusable
		if(pauseMenuResume != null) pauseMenuResume.setFocusable(true);
		if(pauseMenuOptions != null) pauseMenuOptions.setFocusable(true);
		if(pauseMenuQuit != null) pauseMenuQuit.setFocusable(true);
		if(pauseMenuResume != null) pauseMenuResume.setFocusableInTouchMode(true);
		if(pauseMenuOptions != null) pauseMenuOptions.setFocusableInTouchMode(true);
		if(pauseMenuQuit != null) pauseMenuQuit.setFocusableInTouchMode(true);
	}

	//when a button is pressed, this method is called
	public void goToScreen(View view)
	{
		//set all buttons to be un-focusable so that there will not be multiple selection
		pauseMenuResume.setFocusable(false);
		pauseMenuOptions.setFocusable(false);
		pauseMenuQuit.setFocusable(false);
		pauseMenuResume.setFocusableInTouchMode(false);
		pauseMenuOptions.setFocusableInTouchMode(false);
		pauseMenuQuit.setFocusableInTouchMode(false);
		//now set the button that was pressed
		MenuButton s = (MenuButton)view;
		s.setFocusable(true);
		s.setFocusableInTouchMode(true);
		s.requestFocus();
		s.setSelected();
	}
}
