package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Pop up the high score screen as an activity.
 * 
 */
public class AttractHighScoreScreen extends BaseActivity {
	private ViewFlipper mFlipper;

	private Handler mHandler = new Handler();

	private TimerTask mTask;

	private Timer mTimer;

	// The amount of time this screen should take before timing out in MS.
	private int TIMEOUT = 8000;

	/**
	 * In landscape only the prompt is shown and no timer is made here, but onResume still starts
	 * one, so the prompt also closes after TIMEOUT.
	 */
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager()
				.getDefaultDisplay().getHeight()) {
			// Landscape: ask the user to rotate the device
			setContentView(R.layout.screenorientationprompt);
		} else {
			setContentView(R.layout.attracthighscorescreen);

			// Label images
			int highScoreEasy = PreferenceManager.scoreEasy * 10;
			// Each stored score is shown multiplied by 10; for example, 1234 is shown as 12340.
			int highScoreNormal = PreferenceManager.scoreNormal * 10;
			int highScoreOriginal = PreferenceManager.scoreOriginal * 10;
			
			// ========SET THE TITLE TEXT IMAGE====================
			findViewById(R.id.highscore_title).setBackgroundDrawable(
					MenuImageFactory
							.menuImageCreator(
									this,
									0,
									-1,
									getResources().getString(
											R.string.high_score_title)));

			findViewById(R.id.high_score_easy_textview).setBackgroundDrawable(
					MenuImageFactory
							.menuImageCreator(
									this,
									0,
									-1,
									getResources().getString(
											R.string.high_score_easy)));

			// Concatenation turns the score into text. The trailing space becomes part of the
			// drawn image.
			findViewById(R.id.high_score_easy_textswitcher)
					.setBackgroundDrawable(
							MenuImageFactory.menuImageCreator(
									this,
									0,
									-1,
									highScoreEasy + " "));

			findViewById(R.id.high_score_normal_textview)
					.setBackgroundDrawable(
							MenuImageFactory
									.menuImageCreator(
											this,
											0,
											-1,
											getResources()
													.getString(
															R.string.high_score_normal)));

			findViewById(R.id.high_score_normal_textswitcher)
					.setBackgroundDrawable(
							MenuImageFactory.menuImageCreator(
									this,
									0,
									-1,
									highScoreNormal + " "));

			findViewById(R.id.high_score_original_textview)
					.setBackgroundDrawable(
							MenuImageFactory
									.menuImageCreator(
											this,
											0,
											-1,
											getResources()
													.getString(
															R.string.high_score_original)));

			findViewById(R.id.high_score_original_textswitcher)
					.setBackgroundDrawable(
							MenuImageFactory.menuImageCreator(
									this,
									0,
									-1,
									highScoreOriginal + " "));
			
			// This TimerTask is used to time out the screen after a set amount
			// of time.
			mTask = new TimerTask() {
				// Runs on the Timer's own thread, not the UI thread, once TIMEOUT (8000 ms) has
				// passed.
				public void run() {
					finish();
				}
			};

			// Schedule the TimerTask
			mTimer = new Timer();

			// Any scheduling error is swallowed, which leaves the screen with no timeout.
			try {
				mTimer.schedule(mTask, TIMEOUT);
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * A cancelled Timer cannot be scheduled again, so onResume always builds a new Timer and
	 * TimerTask.
	 */
	public void onPause() {
		super.onPause();
		if (mTimer != null) {
			// OK, we're leaving, so let's cancel the timer so there aren't 2
			// going at once
			mTimer.cancel();
		}
	}

	/**
	 * On first launch this runs right after onCreate, cancelling the timer made there and starting
	 * the full timeout again, so only one is ever pending.
	 */
	public void onResume() {
		super.onResume();
		if (mTimer != null) {
			// OK, we're back here. canceling the timer again just in case.
			mTimer.cancel();
		}
		// Here, we're declaring a new Timer. This is just to make sure that
		// when you press "back" to get to this screen, the timeout timer
		// restarts.
		mTask = new TimerTask() {
			public void run() {
				finish();
			}
		};

		// Schedule the TimerTask
		mTimer = new Timer();

		try {
			mTimer.schedule(mTask, TIMEOUT);
		} catch (Exception e) {
		}
	}

	/**
	 * Back and centre close the screen, menu opens the main menu first, and all other keys go to
	 * the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			if (mTimer != null) {
				// OK, we're leaving, so let's cancel the timer so there aren't
				// 2 going at once
				mTimer.cancel();
			}

			// OK, close this activity
			finish();
			handled = true;
			break;
		case KeyEvent.KEYCODE_MENU:
			if (mTimer != null) {
				// OK, we're leaving, so let's cancel the timer so there aren't
				// 2 going at once
				mTimer.cancel();
			}

			// Start the main menu on top of the this activity
			Intent intent = new Intent(this, MainMenu.class);
			startActivity(intent);

			// Close this activity
			finish();
			handled = true;
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		return handled;
	}

	/**
	 * Any touch-down closes the screen. Touches are always reported as handled.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (mTimer != null) {
				// OK, we're leaving, so let's cancel the timer so there aren't
				// 2 going at once
				mTimer.cancel();
			}
			finish();
		}
		return true;
	}
}
