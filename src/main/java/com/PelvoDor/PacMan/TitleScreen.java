package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The title. A touch or a key opens the main menu; left idle, it runs the attract loop, in turn
 * the attract screen and the high scores, and comes back after each.
 */
public class TitleScreen extends BaseActivity {

	// The amount of time the title waits before the attract loop, in MS.
	private final long IDLE_TIMEOUT = 8000;

	// Which attract screen comes next.
	private static boolean showHighScores = false;

	private Handler mHandler = new Handler();

	private Runnable mAttractTask = new Runnable() {
		public void run() {
			Intent intent = new Intent(TitleScreen.this, showHighScores ? AttractHighScoreScreen.class : AttractScreen.class);
			showHighScores = !showHighScores;
			startActivity(intent);
		}
	};

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager()
				.getDefaultDisplay().getHeight()) {
			// Landscape: ask the user to rotate the device
			setContentView(R.layout.screenorientationprompt);
		} else {
			setContentView(R.layout.titlescreen);

			findViewById(R.id.title_screen_title).setBackgroundDrawable(
					MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.app_name)));
			findViewById(R.id.title_screen_text).setBackgroundDrawable(
					MenuImageFactory.menuImageCreator(this, 0, -1, getResources().getString(R.string.title_screen_text)));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Restart the idle timer each time the title comes back.
		mHandler.removeCallbacks(mAttractTask);
		mHandler.postDelayed(mAttractTask, IDLE_TIMEOUT);
	}

	@Override
	public void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mAttractTask);
	}

	private void goToMainMenu() {
		mHandler.removeCallbacks(mAttractTask);
		startActivity(new Intent(this, MainMenu.class));
	}

	/**
	 * Back leaves the game; every other key opens the main menu.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		goToMainMenu();
		return true;
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			goToMainMenu();
		}
		return true;
	}
}
