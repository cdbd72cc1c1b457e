package com.PelvoDor.PacMan;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

// GameScreen class determines what happens when the game button is pressed.
// This class stores the bundled information of the game. 
public class GameScreen extends BaseActivity {

	private GameScreenView mGameScreenView;
	public static Bundle mGameBundle;

	public static boolean finishOnResume = false;
	public static String debugText = "";

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Without saved state the static bundle from an earlier instance in this process is kept.
		if (icicle != null)
		{
			mGameBundle = icicle.getBundle("game_bundle");
		}

		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight()) {
			setContentView(R.layout.screenorientationprompt);
		} else {
			GameScreenView._vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

			if (mGameBundle == null)
			{
				// No saved game state exists yet.
				finishOnResume = false;
				setContentView(R.layout.gamescreen);
				mGameScreenView = (GameScreenView) findViewById(R.id.gamescreen);
			}
			else
			{
				// A demo game that was paused ends here without a game view, so mGameScreenView
				// stays null and onResume skips the game setup.
				if (finishOnResume) {
					finishOnResume = false;		
					mGameBundle = null;
					finish();
				}
				else {
					// If this section of code is ran it's because game screen has been loaded at least ones 
					// before this call.
					setContentView(R.layout.gamescreen);
					mGameScreenView = (GameScreenView) findViewById(R.id.gamescreen);
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outBundle) {
		super.onSaveInstanceState(outBundle);
		
		// Save the game state.
		mGameBundle = new Bundle();
		GameScreenView.onSaveInstanceState(mGameBundle);
		outBundle.putBundle("game_bundle", mGameBundle);
	}

	@Override
	public void onPause() {
		super.onPause();
				
		if (getIntent() != null)
		{
			// A game started in demo mode finishes when it is resumed.
			if (getIntent().getBooleanExtra("gamescreen_demoMode", false)) {
				finishOnResume = true;
			}
		}
		if (mGameScreenView != null)
		{
			// If we are not in the pause menu, the activity is not finishing, and we are not in demo mode, 
			// then the game must be paused.
			if (!GameScreenView._paused && !isFinishing() && !GameScreenView._demoMode)
			{
				GameScreenView.goToPauseMenu();
			}

			// The accelerometer is always turned off on pause; onResume turns it on again only for
			// accelerometer controls outside demo mode.
			AccelerometerManager.turnOff(getApplication(), mGameScreenView.sl);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	
		if (mGameScreenView != null)
		{
			// Reset initial flag values when you launch the game.
			GameScreenView.KEY_PRESS_FLAG = 0;
			GameScreenView.KEY_TRIG_FLAG = 0;
	
			GameScreenView.SOUND_ENABLED = PreferenceManager.isSoundOn;
			GameScreenView.VIBRATION_ENABLED = PreferenceManager.isVibrateOn;
			GameScreenView._paused = false;
			GameScreenView.APP_PAUSED = false;
			GameScreenView.HISCORE_EASY = PreferenceManager.scoreEasy;
			GameScreenView.HISCORE_NORMAL = PreferenceManager.scoreNormal;
			GameScreenView.HISCORE_ORIGINAL = PreferenceManager.scoreOriginal;
			GameScreenView.control_type = PreferenceManager.controlType;
	
			// Set before drawAll so the whole screen is repainted after resuming.
			GameScreenView.force_redraw = true;
			GameScreenView.drawAll();
	
			if (!GameScreenView._demoMode)
			{
				if (GameScreenView.control_type.equals(getResources().getString(R.string.controls_accelerometer)))
				{
					AccelerometerManager.turnOn(getApplication(), mGameScreenView.sl);
	
				}
				else
				{
					AccelerometerManager.turnOff(getApplication(), mGameScreenView.sl);
				}
			}
	
			else
			{
				AccelerometerManager.turnOff(getApplication(), mGameScreenView.sl);
			}
	
			GameScreenView.nJoystickState  = 0;
			
		}	
		
		// Also runs when no game view exists, such as on the orientation prompt; clearing the
		// bundle makes the next launch start a new game.
		if (finishOnResume)
		{
			finishOnResume = false;
			mGameBundle = null;
			finish();
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();		
	}
}
