/*
 * Asks on first launch whether sound should be on and records the answer. In portrait it sets up a
 * yes and a no MenuButton; touch-down and click both go to onSelect, which leaves only the chosen
 * button focusable, focuses it and calls its setSelected. Each button's onDone listener writes
 * isSoundOn (true for yes, false for no), clears isFirstLaunch, saves the preferences, opens
 * TitleScreen and finishes. In landscape only the orientation prompt is shown, so both button
 * fields stay null.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public class SoundPromptMenu  extends BaseActivity {
	MenuButton soundPromptMenuYes;
	MenuButton soundPromptMenuNo;
	
	private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener()
	{
		@Override
		public void onFocusChange(View v, boolean hasFocus) 
		{
			// Swaps the wide button background between the focused and unfocused images.
			if ( hasFocus ) {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2));
			} else {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1));
			}
		}
		
	};
	
	
	/**
	 * Returning true consumes every touch, so the view's own touch handling and its click never
	 * run for a tap; taps reach onSelect only through this listener on ACTION_DOWN.
	 */
	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (v.hasFocus()) {
					onSelect(v);
				} else {
					// A button that lost focusability in onSelect fails both tests, so once one
					// answer is picked, a tap on the other button is ignored.
					if (v.isFocusable() || v.isFocusableInTouchMode()) {
						onSelect(v);
					}
				}
			}
			return true;
		}
	};
	
	/**
	 * Handles clicks that do not come from a touch, such as a key press on the focused button.
	 */
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			onSelect(v);
		}};



	@Override
	public void onCreate(Bundle icicle)
	{ 	
		super.onCreate(icicle);
		
		// Wider than tall counts as landscape, which gets only the orientation prompt and no
		// buttons.
		if (getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
		{
			setContentView(R.layout.screenorientationprompt);
		}
		else
		{
			setContentView(R.layout.soundpromptmenu);
			
			soundPromptMenuYes = (MenuButton)findViewById(R.id.sound_prompt_menu_yes_button);
			soundPromptMenuYes.setOnClickListener(mOnClickListener);
			soundPromptMenuYes.setOnFocusChangeListener(mFocusListener);
			soundPromptMenuYes.setFocusableInTouchMode(true);
			soundPromptMenuYes.setOnTouchListener(mOnTouchListener);
			
			soundPromptMenuYes.init(MenuImageFactory.menuImageCreator(this, 
					0, 
					0,  
					getResources().getString(R.string.sound_prompt_yes)
					));
			
			soundPromptMenuYes.setOnDoneListener(new OnDoneListener() {
				@Override
				public void onDone() {
					// The choice is saved before TitleScreen starts, and finish removes the prompt
					// so going back does not return to it.
					Intent intent = new Intent(SoundPromptMenu.this, TitleScreen.class); 
					
					PreferenceManager.isSoundOn     = true;
					PreferenceManager.isFirstLaunch = false;
					
					PreferenceManager.savePrefs(SoundPromptMenu.this.getApplication());
					
					startActivity(intent);

					finish();
				}
			});
			
			soundPromptMenuNo = (MenuButton)findViewById(R.id.sound_prompt_menu_no_button);
			soundPromptMenuNo.setOnClickListener(mOnClickListener);
			soundPromptMenuNo.setOnFocusChangeListener(mFocusListener);
			soundPromptMenuNo.setFocusableInTouchMode(true);
			soundPromptMenuNo.setOnTouchListener(mOnTouchListener);
			
			soundPromptMenuNo.init(MenuImageFactory.menuImageCreator(this, 
					0, 
					1,  
					getResources().getString(R.string.sound_prompt_no)
					));
			
			soundPromptMenuNo.setOnDoneListener(new OnDoneListener() {
				@Override
				public void onDone() {
					Intent intent = new Intent(SoundPromptMenu.this, TitleScreen.class); 
					
					PreferenceManager.isSoundOn     = false;
					PreferenceManager.isFirstLaunch = false;
					
					PreferenceManager.savePrefs(SoundPromptMenu.this.getApplication());
					
					startActivity(intent);
				
					finish();
				}
			});
			
			View textView = findViewById(R.id.sound_prompt_menu_text);
			textView.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 
					0, 
					-1,  
					getResources().getString(R.string.sound_prompt_menu_text_split_1)
					));
			
			View textView2 = findViewById(R.id.sound_prompt_menu_text_2);
			textView2.setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 
					0, 
					-1, 
					getResources().getString(R.string.sound_prompt_menu_text_split_2)
					));
		}
	}
	
	@Override
	public void onResume()
	{	
		super.onResume();
		
		// Undoes onSelect's disabling when the activity comes back; the null checks cover the
		// landscape layout, where the buttons were never found.
		if (soundPromptMenuYes != null) {
			soundPromptMenuYes.setFocusable(true);
		}
		
		if (soundPromptMenuNo != null) {
			soundPromptMenuNo.setFocusable(true);
		}
		
		if (soundPromptMenuYes != null) {
			soundPromptMenuYes.setFocusableInTouchMode(true);
		}
		
		if (soundPromptMenuNo != null) {
			soundPromptMenuNo.setFocusableInTouchMode(true);
		}
	}
	
	public void onSelect(View v)
	{	
		// Disable both buttons so only the selected one stays focusable.
		soundPromptMenuYes.setFocusable(false);
		soundPromptMenuNo.setFocusable(false);
		
		soundPromptMenuYes.setFocusableInTouchMode(false);
		soundPromptMenuNo.setFocusableInTouchMode(false);
		
		// Only the two MenuButtons have listeners that call this, so the cast holds.
		MenuButton b = (MenuButton)v;
		
		b.setFocusable(true);
		b.setFocusableInTouchMode(true);
		b.requestFocus();
		
		b.setSelected();
	}
}
