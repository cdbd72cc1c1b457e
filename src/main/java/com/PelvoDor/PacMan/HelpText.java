/*
 * Shows one help page chosen by the "helpmenu_text" extra that HelpMenu puts on the intent. Each
 * key selects a layout; for controls, options and hints the body text is assembled from string
 * resources according to GameData's accelerometer flag and its configured navigation type. Every
 * help layout needs a help_title view, whose background is set after the page is chosen.
 */
package com.PelvoDor.PacMan;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 *  This class is used to set up the Help Text screen.  It retrieves information from a previous screen to figure out which piece of information to display.
 */
public class HelpText extends BaseActivity{
	
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Same landscape test as the menus: a display wider than tall shows only the orientation
        // prompt and reads no extra.
        if(getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
        {
        	setContentView(R.layout.screenorientationprompt);
        }
        else
        {
			//get text id from previous screen
			String textID = getIntent().getStringExtra("helpmenu_text");
			
			// The keys compared here must match the strings HelpMenu's done callbacks put in the
			// intent.
			if(textID.equals("help_intro")) setContentView(R.layout.help_intro);
			else if(textID.equals("help_rules")) setContentView(R.layout.help_rules);
			else if(textID.equals("help_controls"))
			{
				setContentView(R.layout.help_controls);
				TextView tv = (TextView)findViewById(R.id.help_controls_text);
				String text = "";
				// The accelerometer text is used alone when supported; otherwise a trackball or a
				// d-pad appends its own ending to the shared no-accelerometer text. If none of the
				// three applies, text stays "" and the view is set to an empty string.
				if(GameData.accelerometer_supported) {
					text = (String) getResources().getText(R.string.help_controls_text);
				} else if(GameData.mConfig.navigation == Configuration.NAVIGATION_TRACKBALL) {
					text = (String) getResources().getText(R.string.help_controls_text_no_accelerometer_main);
					text += getResources().getText(R.string.help_controls_text_no_accelerometer_trackball);
				} else if(GameData.mConfig.navigation == Configuration.NAVIGATION_DPAD) {
					text = (String) getResources().getText(R.string.help_controls_text_no_accelerometer_main);
					text += getResources().getText(R.string.help_controls_text_no_accelerometer_dpad);
				}
				tv.setText(text);
			}
			else if(textID.equals("help_options"))
			{
				setContentView(R.layout.help_options);
				TextView tv = (TextView)findViewById(R.id.help_options_text);
				String text = "";
				// With an accelerometer, the controls section is appended after the common options
				// text; otherwise only the common text is shown.
				if(GameData.accelerometer_supported) {
					text = (String) getResources().getText(R.string.help_options_text);
					text += getResources().getText(R.string.help_options_text_controls);
				} else
					text = (String) getResources().getText(R.string.help_options_text);
				tv.setText(text);
			}
			else if(textID.equals("help_hints"))
			{
				setContentView(R.layout.help_hints);
				TextView tv = (TextView)findViewById(R.id.help_hints_text);
				// The page is built as main text, then the accelerometer hints only when
				// supported, then the closing text, so the order of these appends fixes the order
				// on screen.
				String text = (String) getResources().getText(R.string.help_hints_text_main);
				if(GameData.accelerometer_supported) text += (String) getResources().getText(R.string.help_hints_text_accelerometer);
				text += (String) getResources().getText(R.string.help_hints_text_end);
				tv.setText(text);
			}
			else if(textID.equals("help_about")) setContentView(R.layout.help_about);
			
			//title logo
			View view = findViewById(R.id.help_title);
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.help_title)));
        }//end of if statement
	}
	
}
