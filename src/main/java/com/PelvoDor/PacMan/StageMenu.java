/*
 * Lets the player pick the starting level, shown as a number drawn as an image between two arrow
 * buttons. An arrow press goes through onSelect to toggleLevel, which changes
 * PreferenceManager.level by one, wrapping between 1 and maxLevel, saves the preferences at once
 * and redraws the number. The okay button disables both arrows, and its onDone listener finishes
 * the activity. In landscape only the orientation prompt is shown and every view field stays null.
 */
package com.PelvoDor.PacMan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class StageMenu extends BaseActivity {
	ArrowButton mLeftFlipper;
	ArrowButton mRightFlipper;
	MenuButton okayButton;
	TextView stageText;
	TextView textview;
	
	private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener()
	{
		@Override
		public void onFocusChange(View v, boolean hasFocus) 
		{
			// Only the okay button switches its wide background image here; the arrows' focus
			// changes get no background change.
			if ( v == okayButton )
			{
				if ( hasFocus ) {
					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2));
				} else {
					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1));
				}
			}
		}
		
	};
	
	
	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (v.hasFocus()) {
					onSelect(v);
				} else {
					// After okay is chosen the arrows are no longer focusable, so taps on them
					// fail this test and the level can't change any more.
					if (v.isFocusable() || v.isFocusableInTouchMode()) {
						onSelect(v);
					}
				}
			}
			// Consuming the touch keeps the view's own click from firing too, so one tap calls
			// onSelect once.
			return true;
		}
	};
	
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			onSelect(v);
		}};

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		
		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
		{
			setContentView(R.layout.screenorientationprompt);
		}
		else
		{
			int gameLevel = PreferenceManager.level;
			setContentView(R.layout.stagemenu);
			
			stageText = (TextView)findViewById(R.id.stage_menu_level_select);
			stageText.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, "" + gameLevel));
			
			mLeftFlipper = (ArrowButton)findViewById(R.id.stage_menu_left_arrow_flipper);
			mLeftFlipper.init(ArrowButton.LEFT_ARROW);
			mLeftFlipper.setOnClickListener(mOnClickListener);
			mLeftFlipper.setOnFocusChangeListener(mFocusListener);
			mLeftFlipper.setFocusable(true);
			mLeftFlipper.setFocusableInTouchMode(true);
			mLeftFlipper.setOnTouchListener(mOnTouchListener);
			
			mRightFlipper = (ArrowButton)findViewById(R.id.stage_menu_right_arrow_flipper);
			mRightFlipper.init(ArrowButton.RIGHT_ARROW);
			mRightFlipper.setOnClickListener(mOnClickListener);
			mRightFlipper.setOnFocusChangeListener(mFocusListener);
			mRightFlipper.setFocusable(true);
			mRightFlipper.setFocusableInTouchMode(true);
			mRightFlipper.setOnTouchListener(mOnTouchListener);
			
			int maxLevel = PreferenceManager.maxLevel;
			// With maxLevel 1 there is nothing to choose, since toggleLevel would wrap 1 back to 1
			// either way.
			if (maxLevel == 1)
			{
				mRightFlipper.setDeadArrows(true);
				mLeftFlipper.setDeadArrows(true);
			}
		
			okayButton = (MenuButton)findViewById(R.id.stage_menu_okay_button);
		
			okayButton.init(MenuImageFactory.menuImageCreator(this, 
				0, 
				7,  
				getResources().getString(R.string.generic_menu_okay)));


			okayButton.setOnDoneListener(new OnDoneListener() 
			{
				@Override
				public void onDone() 
				{	
					StageMenu.this.finish();	
				}
			});
			
			okayButton.setOnClickListener(mOnClickListener);
			okayButton.setOnFocusChangeListener(mFocusListener);
			okayButton.setFocusableInTouchMode(true);
			okayButton.setOnTouchListener(mOnTouchListener);
			
			// Default button
			okayButton.requestFocus();
		
			View levelTitle = findViewById(R.id.stage_menu_title);
			levelTitle.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 
					1, 
					-1,  
					getResources().getString(R.string.play_game_menu_level)
					));
		}
	}
	
	/**
	 * Wraps rather than clamps: with maxLevel 5, level 1 and -1 gives 0, which becomes 5; level 5
	 * and +1 gives 6, which becomes 1. Saving on every step means okay only has to finish.
	 */
	private void toggleLevel(int value)
	{
		int gameLevel = PreferenceManager.level;
		int maxLevel  = PreferenceManager.maxLevel;
		
		gameLevel += value;
		
		if ( gameLevel < 1 ) {
			gameLevel = maxLevel;
		}
		
		if ( gameLevel > maxLevel ) {
			gameLevel = 1;
		}
		
		
		PreferenceManager.level = gameLevel;
	
		
		PreferenceManager.savePrefs(StageMenu.this.getApplication());
		
		
		stageText.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, "" + gameLevel));
	}
	
	/**
	 * Restores focusability that onSelect took from the arrows when okay was picked; the null
	 * checks cover the landscape layout.
	 */
	@Override
	public void onResume()
	{	
		super.onResume();
		
		if ( okayButton != null )
		{
			okayButton.setFocusable(true);
		}
		
		if ( okayButton != null )
		{
			okayButton.setFocusableInTouchMode(true);	
		}
		
		if ( mRightFlipper != null )
		{
			mRightFlipper.setFocusable(true);
		}
		
		if ( mRightFlipper != null )
		{
			mRightFlipper.setFocusableInTouchMode(true);
		}
		
		if ( mLeftFlipper != null )
		{
			mLeftFlipper.setFocusable(true);
		}
		
		if ( mLeftFlipper != null )
		{
			mLeftFlipper.setFocusableInTouchMode(true);
		}
	}
	
	/**
	 * Arrow presses change the level right away and leave every button usable; only okay locks the
	 * arrows before calling setSelected.
	 */
	private void onSelect(View v)
	{
		v.requestFocus();
		
		if ( v == okayButton )
		{
			// Disable the arrows so they can't be pressed alongside the okay button.
			mRightFlipper.setFocusable(false);
			mRightFlipper.setFocusableInTouchMode(false);
			mLeftFlipper.setFocusable(false);
			mLeftFlipper.setFocusableInTouchMode(false);
			
			okayButton.setSelected();
		}
		else if ( v == mLeftFlipper )
		{	
			mLeftFlipper.setSelected();
			toggleLevel(-1);
		}
		else if ( v == mRightFlipper )
		{
			mRightFlipper.setSelected();
			toggleLevel(1);
		}
	}
}
