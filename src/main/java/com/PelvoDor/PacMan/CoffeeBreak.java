package com.PelvoDor.PacMan;

import android.os.Bundle;
import android.view.KeyEvent;

/**
 * 
 * CoffeeBreak.java
 * 
 * Activity that shows the coffee break intermission and implements some
 * pausing/resuming methods.
 * 
 */
public class CoffeeBreak extends BaseActivity {
	/**
	 * Null when the landscape prompt is shown, which skips all pause handling in onPause and
	 * onResume.
	 */
	private CoffeeBreakView mCoffeeBreakView;

	// This Bundle is used to save our Game State
	public Bundle mGameBundle;

	/** Called when the activity is first created. */
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager()
				.getDefaultDisplay().getHeight()) {
			// Landscape: ask the user to rotate the device
			setContentView(R.layout.screenorientationprompt);
		}

		else {
			/* Create a new CoffeeBreakView. */
			mCoffeeBreakView = new CoffeeBreakView(this, null);
			setContentView(R.layout.coffeebreak);

		}

	}

	// Methods
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;

		switch (keyCode) {
		// Back is swallowed, so it cannot end the intermission.
		case KeyEvent.KEYCODE_BACK:
			handled = true;
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}

		return handled;
	}

	/**
	 * The screen finishes in both branches. Only an unplanned pause (not finishing, game not
	 * complete, view not already paused) also opens the pause menu. is_game_complete is reset in
	 * both branches.
	 */
	public void onPause() {
		super.onPause();

		if (mCoffeeBreakView != null && !mCoffeeBreakView._paused
				&& !isFinishing() && !GameScreenView.is_game_complete) {
			// stop all sounds if we are pausing.
			SoundManager.stopAllFX();

			// Indicate the app is paused, so animation will get stopped.
			mCoffeeBreakView._paused = true;
			CoffeeBreakView.APP_PAUSED = true;

			// stop all sounds if we are pausing.
			SoundManager.stopAllFX();

			GameScreenView.is_game_complete = false;

			// Trigger the pause menu
			finish();
			GameScreenView.goToPauseMenu();
		} else if (mCoffeeBreakView != null) {
			// stop all sounds if we are pausing.
			SoundManager.stopAllFX();

			// Indicate the app is paused, so animation will get stopped.
			mCoffeeBreakView._paused = true;
			CoffeeBreakView.APP_PAUSED = true;

			// stop all sounds if we are pausing.
			SoundManager.stopAllFX();

			GameScreenView.is_game_complete = false;

			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Clears the pause flags set in onPause so the animation can run again.
		if (mCoffeeBreakView != null) {
			mCoffeeBreakView._paused = false;
			CoffeeBreakView.APP_PAUSED = false;
		}
	}
}
