package com.PelvoDor.PacMan;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class BaseActivity extends Activity {

    /**
     * Every screen extends this, so preferences are loaded and the no-title feature is requested
     * before the subclass calls setContentView, which Android requires for window features.
     */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        PreferenceManager.loadPrefs(this.getApplication());

        // Remove the titlebar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove the notification bar and keep the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set the stream type for volume buttons
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
}
