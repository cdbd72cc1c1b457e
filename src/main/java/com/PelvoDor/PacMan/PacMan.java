/*
 * Launcher activity that records device details in GameData and hands off to SplashScreen.
 * getDeviceInfo stores configuration and resources and sets accelerometer_supported from the
 * sensor bitmask.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;

public class PacMan extends BaseActivity {

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		getDeviceInfo();
		
		// finish only marks the activity to close, so the start below still runs and this screen
		// drops off the back stack.
		finish();
		
		Intent intent = new Intent(this, SplashScreen.class);
		startActivity(intent);
	}

	public void getDeviceInfo() {

		SensorManager mSensorManager;
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		GameData.mConfig = getResources().getConfiguration();
		GameData.mRes = getResources();

		if (mSensorManager != null) {
			int sensors = mSensorManager.getSensors();
			if ((sensors & SensorManager.SENSOR_ACCELEROMETER) != 0) {
				GameData.accelerometer_supported = true;
			}
		}
	} //end method getDeviceInfo

}
