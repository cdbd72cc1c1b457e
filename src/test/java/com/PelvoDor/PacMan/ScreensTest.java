/*
 * Each test drives the game's screens through Phone, which opens the activities they start and
 * closes those they finish, as a device would. A test launches one screen, taps buttons by id or
 * touches the window, then uses settle, frame or a polling helper before checking which activity
 * is on top. The game keeps state in static fields of GameData, GameScreenView, GameScreen and
 * PreferenceManager, so the tests set some of them up front and read others as results.
 */
package com.PelvoDor.PacMan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The title and its attract loop, the play game and pause menus, and the licence check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
	/**
	 * JUnit 4 makes a new test instance per test method, so each test starts with an empty stack.
	 */
	Phone phone = new Phone();

	@Before
	public void device() {
		// The game reads resources, configuration and screen size from static GameData fields, so
		// they are set before any screen is launched.
		GameData.mRes = RuntimeEnvironment.getApplication().getResources();
		GameData.mConfig = GameData.mRes.getConfiguration();
		GameData.accelerometer_supported = false;
		GameData.demo_mode = false;
		GameData.setGameSize(320, 480);
	}

	/**
	 * Sends only a down event at (10,10), with no matching up, to the whole window rather than to
	 * one view.
	 */
	static void touch(Activity a) {
		a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	@Test
	public void titleOpensTheMainMenuOnATouch() {
		phone.launch(TitleScreen.class);
		touch(phone.top());
		// A started activity is only recorded until settle launches it, so top would still be the
		// title without this call.
		phone.settle();
		assertTrue(phone.top() instanceof MainMenu);
	}

	@Test
	public void idleTitleRunsTheAttractScreensInTurn() {
		Activity title = phone.launch(TitleScreen.class);
		// Each frame moves the looper clock 33 ms, so 300 frames allow about ten seconds and 1000
		// about thirty-three.
		assertTrue(phone.until(AttractScreen.class, 300));
		// the ghost introductions end in the self-playing demo game
		assertTrue(phone.until(GameScreen.class, 1000));
		assertTrue(GameScreenView._demoMode);
		touch(phone.top());
		phone.settle();
		// The touch finishes the demo game, and settle then closes it and resumes the title
		// beneath.
		assertEquals(title, phone.top());
		assertTrue(phone.until(AttractHighScoreScreen.class, 300));
		touch(phone.top());
		phone.settle();
		assertEquals(title, phone.top());
	}

	@Test
	public void playGameMenuOpensTheModeAndLevelMenus() {
		phone.launch(PlayGameMenu.class);
		phone.tap(R.id.play_game_menu_mode_button);
		assertTrue(phone.top() instanceof DifficultyMenu);
		// Finishing the submenu and settling brings PlayGameMenu back on top, so the next tap
		// finds its button.
		phone.top().finish();
		phone.settle();
		phone.tap(R.id.play_game_menu_level_button);
		assertTrue(phone.top() instanceof StageMenu);
		phone.top().finish();
		phone.settle();
		// the loading bar grows from empty to its full width
		LoadingBar bar = PlayGameMenu.progressHorizontal;
		bar.setVisibility(View.VISIBLE);
		phone.frame();
		// Bounds are checked after a frame because the bar is drawn during it.
		assertEquals(0, bar.bar.getBounds().width());
		bar.setProgress(50);
		phone.frame();
		// A progress of 50 expects half the intrinsic width, rounded down by integer division.
		assertEquals(bar.bar.getIntrinsicWidth() / 2, bar.bar.getBounds().width());
	}

	@Test
	public void firstGameStartAsksForTheControlsWhichStartTheGame() throws Exception {
		GameData.accelerometer_supported = true;
		phone.launch(MainMenu.class);
		phone.tap(R.id.main_menu_play_game_button);
		phone.tap(R.id.play_game_menu_start_button);
		assertTrue(phone.top().getIntent().getBooleanExtra("playgamemenu_isControlsPrompt", false));
		phone.tap(R.id.controls_menu_start_game_button);
		assertTrue(untilLoaded(GameScreen.class));
		assertFalse(PreferenceManager.isFirstGameStart);
		// after the game the player lands on the main menu
		phone.top().finish();
		phone.settle();
		assertTrue(phone.top() instanceof MainMenu);
	}

	/** The game loads on a thread: frames until the screen it starts is up. */
	boolean untilLoaded(Class<? extends Activity> cls) throws Exception {
		// The sleep gives the loading thread real time, since each frame only advances the
		// simulated looper clock.
		for (int i = 0; i < 200 && !cls.isInstance(phone.top()); i++) {
			Thread.sleep(20);
			phone.frame();
		}
		return cls.isInstance(phone.top());
	}

	@Test
	public void pauseResumesOpensOptionsOrQuits() throws Exception {
		phone.launch(PlayGameMenu.class);
		phone.tap(R.id.play_game_menu_start_button);
		assertTrue(untilLoaded(GameScreen.class));
		Activity game = phone.top();

		GameScreenView.goToPauseMenu();
		phone.settle();
		assertTrue(phone.top() instanceof PauseMenu);
		phone.tap(R.id.pause_menu_resume_button);
		assertEquals(game, phone.top());
		assertFalse(GameScreenView._paused);

		GameScreenView.goToPauseMenu();
		phone.settle();
		phone.tap(R.id.pause_menu_options_button);
		assertTrue(phone.top() instanceof OptionsMenu);
		phone.top().finish();
		phone.settle();

		phone.tap(R.id.pause_menu_quit_button);
		phone.tap(R.id.abandon_menu_yes_button);
		assertTrue(game.isDestroyed());
		// A null top means settle emptied the stack, so everything up to and including the game
		// finished.
		assertEquals(null, phone.top());
		assertEquals(null, GameScreen.mGameBundle);
	}

	@Test
	public void licenceCheckEndsInItsNetworkErrorThenRetryOrDemo() throws Exception {
		PreferenceManager.isFirstLaunch = false;
		// The prefs are saved before MrcMenu launches.
		PreferenceManager.savePrefs(RuntimeEnvironment.getApplication());
		MrcMenu menu = (MrcMenu) phone.launch(MrcMenu.class);
		String error = RuntimeEnvironment.getApplication().getString(R.string.mrc_menu_network_error);
		assertTrue(untilText(menu.textview, error));
		assertEquals(View.VISIBLE, menu.MrcMenuRetry.getVisibility());

		// Retry validates again, and the error comes back
		menu.textview.setText("");
		phone.tap(R.id.mrc_menu_yes_button);
		assertTrue(untilText(menu.textview, error));
		assertTrue(GameData.demo_mode);

		phone.tap(R.id.mrc_menu_no_button);
		assertTrue(phone.top() instanceof TitleScreen);
		assertTrue(GameData.demo_mode);
		assertFalse(PreferenceManager.mrcFullPurchase);
	}

	boolean untilText(TextView view, String text) throws Exception {
		for (int i = 0; i < 300 && !text.equals(view.getText().toString()); i++) {
			Thread.sleep(20);
			phone.frame();
		}
		return text.equals(view.getText().toString());
	}
}
