/*
 * Shows the saved best score for the easy, normal and original modes, with each label and each
 * value drawn as a generated image and set as a view background, under a title image drawn the
 * same way.
 */
package com.PelvoDor.PacMan;

import android.os.Bundle;
import android.view.View;

/**
 *  This class is used to set up the High Score Menu screen
 */
public class HighScoreMenu extends BaseActivity {
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // In landscape only the orientation prompt is shown and no score is read.
        if(getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
        {
        	setContentView(R.layout.screenorientationprompt);
        }
        else
        {
            setContentView(R.layout.highscore);
            
            //get saved high score data
            int easyHighScore = 10 * PreferenceManager.scoreEasy;
            // Each saved score is multiplied by 10 for display, as for easy on the line above, so
            // a stored value of 123 is shown as 1230.
            int normalHighScore = 10 * PreferenceManager.scoreNormal;
            int originalHighScore = 10 * PreferenceManager.scoreOriginal;
            
            View view = findViewById(R.id.high_score_easy_textview);
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, getResources().getString(R.string.high_score_easy)));
            
	        view = findViewById(R.id.high_score_easy_textswitcher);
	        // Appending "" turns the int into the string the image factory draws; a score of 0 is
	        // drawn as "0".
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, easyHighScore+""));
	        
            view = findViewById(R.id.high_score_normal_textview);
            view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, getResources().getString(R.string.high_score_normal)));
            
	        view = findViewById(R.id.high_score_normal_textswitcher);
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, normalHighScore+""));
	        
	        view = findViewById(R.id.high_score_original_textview);
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, getResources().getString(R.string.high_score_original)));
            
	        view = findViewById(R.id.high_score_original_textswitcher);
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 0, -1, originalHighScore+""));
			
			//title logo
			view = findViewById(R.id.highscore_title);
	        view.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.high_score_title)));
        }//end of if statement
	}
}
