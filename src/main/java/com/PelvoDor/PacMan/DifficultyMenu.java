/*
 * Shows a portrait-only menu for picking one of three difficulty levels, and shows an orientation
 * prompt instead when the screen is wider than tall. Each button reacts to a click or a touch
 * press through onSelect, which leaves only that button focusable and marks it selected. Its done
 * listener then stores the level code (0, 1 or 2) in PreferenceManager, saves the preferences and
 * closes the activity. Focus starts on the button that matches the stored level, and onResume
 * makes all buttons focusable again.
 */
package com.PelvoDor.PacMan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

// DifficultyMenu class dictates the events on the Difficulty menu.
public class DifficultyMenu extends BaseActivity {
	
	// UI components for the Difficulty menu.
	MenuButton easyButton, normalButton, originalButton;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// In landscape the buttons are never looked up, so the three fields stay null; onResume
		// checks for that.
		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight()) {
			setContentView(R.layout.screenorientationprompt);
		} else {
			// Read before any button can change the setting, so the initial focus below reflects
			// the stored value.
			final int gameDifficulty = PreferenceManager.difficulty;

			// Intialize the difficulty Screen.
			setContentView(R.layout.difficultymenu);
			easyButton = (MenuButton) findViewById(R.id.difficulty_menu_easy);
			easyButton.init(MenuImageFactory.menuImageCreator(this, 0, 4, getResources().getString(R.string.difficulty_menu_easy)));
			// The done listener writes code 0 for easy; normal writes 1 and original writes 2,
			// matching the focus choice at the end of this method.
			easyButton.setOnDoneListener(new OnDoneListener() {
				public void onDone() {
					PreferenceManager.difficulty = 0;
					PreferenceManager.savePrefs(DifficultyMenu.this.getApplication());
					DifficultyMenu.this.finish();
				}
			});
			easyButton.setOnClickListener(mOnClickListener);
			easyButton.setOnFocusChangeListener(mFocusListener);
			easyButton.setFocusableInTouchMode(true);
			easyButton.setOnTouchListener(mOnTouchListener);
			
			normalButton = (MenuButton) findViewById(R.id.difficulty_menu_normal);
			normalButton.init(MenuImageFactory.menuImageCreator(this, 0, 2, getResources().getString(R.string.difficulty_menu_normal)));
			normalButton.setOnDoneListener(new OnDoneListener() {
				public void onDone() {
					PreferenceManager.difficulty = 1;
					PreferenceManager.savePrefs(DifficultyMenu.this.getApplication());
					DifficultyMenu.this.finish();
				}
			});
			normalButton.setOnClickListener(mOnClickListener);
			normalButton.setOnFocusChangeListener(mFocusListener);
			normalButton.setFocusableInTouchMode(true);
			normalButton.setOnTouchListener(mOnTouchListener);
			
			originalButton = (MenuButton) findViewById(R.id.difficulty_menu_original);
			originalButton.init(MenuImageFactory.menuImageCreator(this, 0, 3, getResources().getString(R.string.difficulty_menu_original)));
			originalButton.setOnDoneListener(new OnDoneListener() {
				public void onDone() {
					PreferenceManager.difficulty = 2;
					PreferenceManager.savePrefs(DifficultyMenu.this.getApplication());
					DifficultyMenu.this.finish();
				}

			});
			originalButton.setOnClickListener(mOnClickListener);
			originalButton.setOnFocusChangeListener(mFocusListener);
			originalButton.setFocusableInTouchMode(true);
			originalButton.setOnTouchListener(mOnTouchListener);

			// Any value other than 0 or 1 focuses the original button, e.g. a stored 2, or an
			// out-of-range 5.
			if (gameDifficulty == 0) {
				easyButton.requestFocus();
			} else if (gameDifficulty == 1) {
				normalButton.requestFocus();
			} else {
				originalButton.requestFocus();
			}

			findViewById(R.id.difficulty_menu_title).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.play_game_menu_mode)));
		}
	}

	/**
	 * After onSelect has made the other buttons unfocusable, returning here lets all three be
	 * navigated again; the null checks cover the landscape layout.
	 */
	public void onResume() {
		super.onResume();
		
		// Make buttons focusable again.
		if (easyButton != null)
			easyButton.setFocusable(true);
		if (normalButton != null)
			normalButton.setFocusable(true);
		if (originalButton != null)
			originalButton.setFocusable(true);
		if (easyButton != null)
			easyButton.setFocusableInTouchMode(true);
		if (normalButton != null)
			normalButton.setFocusableInTouchMode(true);
		if (originalButton != null)
			originalButton.setFocusableInTouchMode(true);
	}

	// When a difficulty button is clicked the other buttons lose focusability,
	// so only the selected button keeps focus.
	private void onSelect(View view) {
		easyButton.setFocusable(false);
		normalButton.setFocusable(false);
		originalButton.setFocusable(false);
		easyButton.setFocusableInTouchMode(false);
		normalButton.setFocusableInTouchMode(false);
		originalButton.setFocusable(false);

		// The cast holds because these listeners are only attached to the three MenuButtons.
		MenuButton menuButton = (MenuButton)view;
		
		menuButton.setFocusable(true);
		menuButton.setFocusableInTouchMode(true);
		menuButton.requestFocus();
		menuButton.setSelected();
	}

	/**
	 * The focused button gets the ui_2 background and one losing focus gets ui_1, so the highlight
	 * follows focus.
	 */
	private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2));
			} else {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1));
			}
		}
	};

	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			onSelect(v);
		}
	};
	
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener()
    {
		// Only ACTION_DOWN selects, and both branches call onSelect. A press on a button that
		// onSelect left unfocusable does nothing.
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{				
				if (v.hasFocus())
				{
					onSelect(v);
				}
				else if (v.isFocusable() || v.isFocusableInTouchMode())
				{
					onSelect(v);
				}
			}
			// Returning true consumes every touch event, so the view's own touch handling,
			// including its click, does not run for touches.
			return true;
		}
    		
    };
}
