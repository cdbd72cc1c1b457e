package com.PelvoDor.PacMan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class sets up the Abandon Game Menu.
 * 
 */
public class AbandonMenu extends BaseActivity {
	/**
	 * Both buttons stay null when the landscape prompt is shown instead of the menu, which is why
	 * onResume checks them before use.
	 */
	MenuButton abandonMenuYes;

	MenuButton abandonMenuNo;

	// Create an anonymous implementation of OnFocusChangeListener
	private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				v.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.gad_img_wide_ui_2));
			} else {
				v.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.gad_img_wide_ui_1));
			}
		}
	};

	// Create an anonymous implementation of OnTouchListener
	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {
			// Only a press-down selects, and returning true consumes every touch, so touches never
			// reach the click listener.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (v.hasFocus()) {
					onSelect(v);
				} else if (v.isFocusable() || v.isFocusableInTouchMode()) {
					onSelect(v);
				}
			}

			return true;
		}
	};

	// Create an anonymous implementation of OnClickListener
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			onSelect(v);
		}
	};

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager()
				.getDefaultDisplay().getHeight()) {
			// Landscape: ask the user to rotate the device
			setContentView(R.layout.screenorientationprompt);
		}

		else {
			setContentView(R.layout.abandonmenu);

			// ===============YES BUTTON CODE================
			abandonMenuYes = (MenuButton) findViewById(R.id.abandon_menu_yes_button);

			// Connect listeners
			abandonMenuYes.setOnClickListener(mOnClickListener);
			abandonMenuYes.setOnFocusChangeListener(mFocusListener);
			abandonMenuYes.setFocusableInTouchMode(true);
			abandonMenuYes.setOnTouchListener(mOnTouchListener);

			// Give the abandon menu yes button an anonymous implementation of
			// OnDoneListener
			abandonMenuYes.setOnDoneListener(new OnDoneListener() {
				// Abandoning drops the saved game and flags the game and pause screens so they
				// close themselves when they next resume. The flags are set before finish() so
				// they are already in place when those screens come back.
				public void onDone() {
					// clear out the game bundle.
					// set the game and pause screens to finish on resume.
					// go ahead and finish this screen.
					GameScreen.mGameBundle = null;
					GameScreen.finishOnResume = true;
					PauseMenu.finish_on_resume = true;

					finish();
				}
			});

			abandonMenuYes.init(MenuImageFactory.menuImageCreator(this,
					0,
					1, getResources()
							.getString(R.string.generic_menu_yes)));

			// ===============NO BUTTON CODE================
			abandonMenuNo = (MenuButton) findViewById(R.id.abandon_menu_no_button);

			// Connect Listeners
			abandonMenuNo.setOnClickListener(mOnClickListener);
			abandonMenuNo.setOnFocusChangeListener(mFocusListener);
			abandonMenuNo.setFocusableInTouchMode(true);
			abandonMenuNo.setOnTouchListener(mOnTouchListener);

			// Give the abandon menu no button an anonymous implementation of
			// OnDoneListener
			abandonMenuNo.setOnDoneListener(new OnDoneListener() {
				public void onDone() {
					// go ahead and finish this screen.
					finish();
				}
			});

			abandonMenuNo.init(MenuImageFactory.menuImageCreator(this,
					0,
					0, getResources()
							.getString(R.string.generic_menu_no)));

			// =============SET TEXT IMAGES================
			findViewById(R.id.abandon_menu_title).setBackgroundDrawable(
					MenuImageFactory
							.menuImageCreator(
									this,
									1,
									-1,
									getResources().getString(
											R.string.abandon_menu_title)));

			findViewById(R.id.abandon_menu_text).setBackgroundDrawable(
					MenuImageFactory.menuImageCreator(
							this,
							0,
							-1,
							getResources().getString(
									R.string.abandon_menu_text_split_1)));

			findViewById(R.id.abandon_menu_text_2).setBackgroundDrawable(
					MenuImageFactory.menuImageCreator(
							this,
							0,
							-1,
							getResources().getString(
									R.string.abandon_menu_text_split_2)));			
		}
	}

	/**
	 * Restores the focusability that onSelect took away, so both buttons can be chosen again after
	 * returning here.
	 */
	public void onResume() {
		super.onResume();

		// Make sure the buttons get focus
		if (abandonMenuYes != null) {
			abandonMenuYes.setFocusable(true);
		}

		if (abandonMenuNo != null) {
			abandonMenuNo.setFocusable(true);
		}

		if (abandonMenuYes != null) {
			abandonMenuYes.setFocusableInTouchMode(true);
		}

		if (abandonMenuNo != null) {
			abandonMenuNo.setFocusableInTouchMode(true);
		}
	}

	/**
	 * Makes only the chosen button focusable, then focuses and selects it, so the other button
	 * cannot take focus during the selection.
	 */
	private void onSelect(View view) {
		// =============SET BUTTON SELECTED STATE============
		abandonMenuYes.setFocusable(false);
		abandonMenuNo.setFocusable(false);
		abandonMenuYes.setFocusableInTouchMode(false);
		abandonMenuNo.setFocusableInTouchMode(false);

		MenuButton menuButton = (MenuButton) view;

		// Set the focus on the clicked button and set it as selected
		menuButton.setFocusable(true);
		menuButton.setFocusableInTouchMode(true);
		menuButton.requestFocus();
		menuButton.setSelected();
	}
}
