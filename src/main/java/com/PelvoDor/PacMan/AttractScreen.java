/*
 * Shows the attract view in portrait, or a rotate prompt when the display is wider than tall.
 * Back, centre key, touch or pause closes it; the menu key opens MainMenu first.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class AttractScreen extends BaseActivity {
	private AttractScreenView mAttractScreenView;

	// This Bundle is used to save our Game State
	public Bundle mGameBundle;

	public static boolean finishOnResume = false;

	/**
	 * Set to the wall-clock time in milliseconds at onCreate; stays 0 in the landscape branch.
	 */
	private long mTimer = 0;
	final private long TIMER_DURATION = 5000;

	// Used to call into the main thread
	private Handler mHandler = new Handler();

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager()
				.getDefaultDisplay().getHeight()) {
			// Landscape: ask the user to rotate the device
			setContentView(R.layout.screenorientationprompt);
		} else {
			setContentView(R.layout.attractscreen);

			mAttractScreenView = (AttractScreenView) findViewById(R.id.attractscreen);
			mTimer = System.currentTimeMillis();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void onPause() {
		super.onPause();
		// Finishing on pause means that leaving this screen never returns to it.
		finish();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			finish();
			break;
		case KeyEvent.KEYCODE_MENU:
			Intent intent = new Intent(this, MainMenu.class);
			startActivity(intent);
			finish();
			break;
		}
		// Every key returns true, so keys not listed are consumed rather than passed to super.
		return true;
	}

	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			finish();
		}
		return true;
	}
}
