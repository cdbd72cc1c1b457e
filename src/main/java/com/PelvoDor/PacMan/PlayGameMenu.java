package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 *  This class is used to set up the Play Game menu: start a game, or choose its mode and level
 */
public class PlayGameMenu extends BaseActivity {
	// Set by ControlsMenu when it starts the game itself, so this menu closes when it comes back.
	public static boolean finish_on_resume = false;

	public static LoadingBar progressHorizontal;

	MenuButton playGameMenuStart;
	MenuButton playGameMenuMode;
	MenuButton playGameMenuLevel;
	StartGameThread startGameThread;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// In landscape only the prompt is shown and all button fields stay null.
		if(getWindowManager().getDefaultDisplay().getWidth() > getWindowManager().getDefaultDisplay().getHeight())
		{
			setContentView(R.layout.screenorientationprompt);
		}
		else
		{
			setContentView(R.layout.playgamemenu);
			progressHorizontal = (LoadingBar)findViewById(R.id.progress_horizontal);

			//Start Game Button set-up
			playGameMenuStart = (MenuButton)findViewById(R.id.play_game_menu_start_button);
			playGameMenuStart.init(MenuImageFactory.menuImageCreator(this, 0, 7, getResources().getString(R.string.play_game_menu_start)));
			//Done callback
			playGameMenuStart.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					startGame();
				}});
			playGameMenuStart.setOnClickListener(mOnClickListener);
			playGameMenuStart.setOnFocusChangeListener(mFocusListener);
			playGameMenuStart.setFocusableInTouchMode(true);
			playGameMenuStart.setOnTouchListener(mOnTouchListener);

			//Mode Button set-up
			playGameMenuMode = (MenuButton)findViewById(R.id.play_game_menu_mode_button);
			playGameMenuMode.init(MenuImageFactory.menuImageCreator(this, 0, 4, getResources().getString(R.string.play_game_menu_mode)));
			//Done callback
			playGameMenuMode.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					startActivity(new Intent(PlayGameMenu.this, DifficultyMenu.class));
				}});
			playGameMenuMode.setOnClickListener(mOnClickListener);
			playGameMenuMode.setOnFocusChangeListener(mFocusListener);
			playGameMenuMode.setFocusableInTouchMode(true);
			playGameMenuMode.setOnTouchListener(mOnTouchListener);

			//Level Button set-up
			playGameMenuLevel = (MenuButton)findViewById(R.id.play_game_menu_level_button);
			playGameMenuLevel.init(MenuImageFactory.menuImageCreator(this, 0, 5, getResources().getString(R.string.play_game_menu_level)));
			//Done callback
			playGameMenuLevel.setOnDoneListener(new OnDoneListener(){
				public void onDone() {
					startActivity(new Intent(PlayGameMenu.this, StageMenu.class));
				}});
			playGameMenuLevel.setOnClickListener(mOnClickListener);
			playGameMenuLevel.setOnFocusChangeListener(mFocusListener);
			playGameMenuLevel.setFocusableInTouchMode(true);
			playGameMenuLevel.setOnTouchListener(mOnTouchListener);

			//Title Logo
			findViewById(R.id.play_game_menu_title).setBackgroundDrawable(MenuImageFactory.menuImageCreator(this, 1, -1, getResources().getString(R.string.main_menu_play_game)));
		}
	}

	/**
	 * On the first game start where an accelerometer exists the controls are asked for first, and
	 * ControlsMenu starts the game. Otherwise the game loads here.
	 */
	private void startGame() {
		if (PreferenceManager.isFirstGameStart && GameData.accelerometer_supported) {
			Intent intent = new Intent(this, ControlsMenu.class);
			intent.putExtra("playgamemenu_isControlsPrompt", true);
			startActivity(intent);
		} else {
			progressHorizontal.setVisibility(View.VISIBLE);
			playGameMenuStart.setFocusable(false);
			playGameMenuMode.setFocusable(false);
			playGameMenuLevel.setFocusable(false);
			playGameMenuStart.setFocusableInTouchMode(false);
			playGameMenuMode.setFocusableInTouchMode(false);
			playGameMenuLevel.setFocusableInTouchMode(false);
			startGameThread = new StartGameThread();
			startGameThread.start();
		}
	}

	private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener(){
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus) {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2));
			} else {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1));
			}
		}
	};

	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener(){
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				if(v.hasFocus()) goToScreen(v);
				else if(v.isFocusable() || v.isFocusableInTouchMode()) goToScreen(v);
			}
			return true;
		}
	};

	private View.OnClickListener mOnClickListener = new View.OnClickListener()
	{
		public void onClick(View v) {
			goToScreen(v);
		}
	};

	@Override
	public void onResume()
	{
		super.onResume();
		if (finish_on_resume)
		{
			finish_on_resume = false;
			finish();
			return;
		}
		if(progressHorizontal != null) progressHorizontal.setVisibility(View.GONE);
		//on resume, set all buttons to be focusable
		if(playGameMenuStart != null) playGameMenuStart.setFocusable(true);
		if(playGameMenuMode != null) playGameMenuMode.setFocusable(true);
		if(playGameMenuLevel != null) playGameMenuLevel.setFocusable(true);
		if(playGameMenuStart != null) playGameMenuStart.setFocusableInTouchMode(true);
		if(playGameMenuMode != null) playGameMenuMode.setFocusableInTouchMode(true);
		if(playGameMenuLevel != null) playGameMenuLevel.setFocusableInTouchMode(true);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if(startGameThread != null)
		{
			// Leaving during loading stops run() from opening the game screen.
			startGameThread.isInterrupted = true;
		}
	}

	//when a button is pressed, to go to a new activity, this method is called
	public void goToScreen(View view)
	{
		//set all buttons to be un-focusable so that there will not be multiple selection
		playGameMenuStart.setFocusable(false);
		playGameMenuMode.setFocusable(false);
		playGameMenuLevel.setFocusable(false);
		playGameMenuStart.setFocusableInTouchMode(false);
		playGameMenuMode.setFocusableInTouchMode(false);
		playGameMenuLevel.setFocusableInTouchMode(false);
		//now set the button that was pressed
		MenuButton s = (MenuButton)view;
		s.setFocusable(true);
		s.setFocusableInTouchMode(true);
		s.requestFocus();
		s.setSelected();
	}

	/**
	 * Handles starting a new game in a thread that continues to increment a loading bar onscreen.
	 */
	class StartGameThread extends Thread
	{
		public boolean isInterrupted = false;

		public void run()
		{
			// preload game screen
			GameScreenView.loadGameScreen(PlayGameMenu.this, 0);

			if(!isInterrupted)
			{
				// proceed to game screen; the menu closes so the player lands on the main menu after
				// the game
				PlayGameMenu.this.startActivity(new Intent(PlayGameMenu.this, GameScreen.class));
				PlayGameMenu.this.finish();
			}
		}
	}
}
