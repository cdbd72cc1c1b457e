/*
 * Hosts the splash view in portrait, or the orientation prompt in landscape; SplashScreenView does
 * the timing and the move to the next screen.
 */
package com.PelvoDor.PacMan;

import android.os.Bundle;
import android.os.Handler;

public class SplashScreen  extends BaseActivity {
	
	private SplashScreenView mSplashScreenView;
	
	private long mTimer = 0;
	private final long TIMER_DURATION = 2000;
	
	private Handler mHandler = new Handler();
	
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
			setContentView(R.layout.splashscreen);
			mSplashScreenView = (SplashScreenView)findViewById(R.id.splashscreen);
			mTimer = System.currentTimeMillis();
		}

	}

}
