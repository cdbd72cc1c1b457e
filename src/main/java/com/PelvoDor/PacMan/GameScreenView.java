package com.PelvoDor.PacMan;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.Sensor;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

public class GameScreenView extends View {
	public static final int CHRW = GameData.CHRW;
	public static final int TUNNEL_SIZE = CHRW * 2;
	public static final int ANIM_SIZE = TUNNEL_SIZE - (CHRW / 3 - 1);

	public static boolean _paused, _demoMode, APP_PAUSED, force_redraw, is_game_complete;
	public static boolean SOUND_ENABLED, VIBRATION_ENABLED;
	public static int KEY_PRESS_FLAG, KEY_TRIG_FLAG, nJoystickState;
	public static int HISCORE_EASY, HISCORE_NORMAL, HISCORE_ORIGINAL;
	public static String control_type = "";
	public static Vibrator _vibrator;

	public SensorEventListener sl = new SensorEventListener() {
		public void onSensorChanged(SensorEvent event) {
		}
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	public GameScreenView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void loadGameScreen(Context context, int step) {
	}

	public static void goToPauseMenu() {
	}

	public static void drawAll() {
	}

	public static void onSaveInstanceState(Bundle bundle) {
	}
}
