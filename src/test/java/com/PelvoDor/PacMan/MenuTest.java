/*
 * Tries each menu screen on the Phone helper and checks where its buttons lead and what it saves.
 * device resets the statics the screens read, with a copy of the configuration so a test can
 * change navigation. Text on these screens is drawn as images, so shows compares a view's
 * background bitmap with the one MenuImageFactory makes for a string. Saved values are checked by
 * setting the statics to something else and calling PreferenceManager.loadPrefs, which stands in
 * for a new process.
 */
package com.PelvoDor.PacMan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The menus, each tried from its own screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	Phone phone = new Phone();

	@Before
	public void device() {
		GameData.mRes = RuntimeEnvironment.getApplication().getResources();
		// A copy rather than the resources' own object, so the help test can change navigation on
		// it.
		GameData.mConfig = new Configuration(GameData.mRes.getConfiguration());
		GameData.accelerometer_supported = false;
		GameData.setGameSize(320, 480);
	}

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** The text image a view shows is the one MenuImageFactory makes for the given text. */
	static boolean shows(View v, String text) {
		// The factory arguments 0 and -1 must match the ones the screen used, or the bitmaps
		// differ even for the same text.
		return ((BitmapDrawable) v.getBackground()).getBitmap().sameAs(
				((BitmapDrawable) MenuImageFactory.menuImageCreator(v.getContext(), 0, -1, text)).getBitmap());
	}

	@Test
	public void soundPromptSavesTheAnswerAndOpensTheTitle() {
		phone.launch(SoundPromptMenu.class);
		phone.tap(R.id.sound_prompt_menu_no_button);
		assertTrue(phone.top() instanceof TitleScreen);
		// The statics are set to the opposite of the tapped answer, so only loadPrefs can bring
		// back false.
		PreferenceManager.isSoundOn = true;
		PreferenceManager.isFirstLaunch = true;
		// a new process reads what was saved
		PreferenceManager.loadPrefs(RuntimeEnvironment.getApplication());
		assertFalse(PreferenceManager.isSoundOn);
		assertFalse(PreferenceManager.isFirstLaunch);
	}

	@Test
	public void mainMenuOpensEachScreen() {
		// Buttons and screens pair by index, and Back after each must return to the very same
		// MainMenu instance.
		int[] buttons = { R.id.main_menu_play_game_button, R.id.main_menu_options_button, R.id.main_menu_high_score_button, R.id.main_menu_help_button };
		Class<?>[] screens = { PlayGameMenu.class, OptionsMenu.class, HighScoreMenu.class, HelpMenu.class };
		Activity menu = phone.launch(MainMenu.class);
		for (int i = 0; i < buttons.length; i++) {
			phone.tap(buttons[i]);
			assertTrue(screens[i].isInstance(phone.top()));
			phone.key(KeyEvent.KEYCODE_BACK);
			assertSame(menu, phone.top());
		}
	}

	@Test
	public void optionsSwitchSoundAndVibrationOffAndTheLabelFollows() {
		OptionsMenu options = (OptionsMenu) phone.launch(OptionsMenu.class);
		// The controls button is hidden while accelerometer_supported is false, as device leaves
		// it; with the flag true at the end it opens ControlsMenu.
		assertEquals(View.GONE, options.findViewById(R.id.options_controls_button).getVisibility());
		phone.tap(R.id.options_sound_button);
		// Sound opens an on/off screen with optionsmenu_option naming the setting, and off returns
		// to the same OptionsMenu.
		assertEquals("option_sound", phone.top().getIntent().getStringExtra("optionsmenu_option"));
		phone.tap(R.id.off_button);
		assertSame(options, phone.top());
		phone.tap(R.id.options_vibrate_button);
		phone.tap(R.id.off_button);
		PreferenceManager.loadPrefs(options);
		assertFalse(PreferenceManager.isSoundOn);
		assertFalse(PreferenceManager.isVibrateOn);
		// After off, the sound button's label must be the factory image of options_sfx_off made
		// with 0 and 16.
		assertTrue(((BitmapDrawable) options.optionsSoundButton.label).getBitmap().sameAs(((BitmapDrawable) MenuImageFactory
				.menuImageCreator(options, 0, 16, string(R.string.options_sfx_off))).getBitmap()));

		GameData.accelerometer_supported = true;
		phone.launch(OptionsMenu.class);
		phone.tap(R.id.options_controls_button);
		assertTrue(phone.top() instanceof ControlsMenu);
	}

	@Test
	public void controlsArrowsCycleTheTypesAndOkaySavesIt() {
		ControlsMenu menu = (ControlsMenu) phone.launch(ControlsMenu.class);
		TextView text = (TextView) menu.findViewById(R.id.controls_menu_text);
		// Each right arrow moves to the next type, swipe and then accelerometer. One more right
		// and one left land back on accelerometer, which the start button saves before finishing
		// the menu.
		phone.tap(R.id.stage_menu_right_arrow_flipper);
		assertEquals(string(R.string.controls_swipe_desc_text), text.getText().toString());
		phone.tap(R.id.stage_menu_right_arrow_flipper);
		assertTrue(shows(menu.findViewById(R.id.controls_type), string(R.string.controls_accelerometer)));
		phone.tap(R.id.stage_menu_right_arrow_flipper);
		phone.tap(R.id.stage_menu_left_arrow_flipper);
		assertEquals(string(R.string.controls_accelerometer_desc_text), text.getText().toString());
		phone.tap(R.id.controls_menu_start_game_button);
		assertTrue(menu.isDestroyed());
		PreferenceManager.loadPrefs(menu);
		assertEquals(string(R.string.controls_accelerometer), PreferenceManager.controlType);
	}

	@Test
	public void difficultyStartsOnTheSavedOneAndSavesTheChoice() {
		// Normal has focus on the first launch. Easy closes the screen with nothing left on top,
		// saves difficulty 0 and has focus on the next launch.
		assertTrue(phone.launch(DifficultyMenu.class).findViewById(R.id.difficulty_menu_normal).hasFocus());
		phone.tap(R.id.difficulty_menu_easy);
		assertEquals(null, phone.top());
		PreferenceManager.difficulty = 1;
		PreferenceManager.loadPrefs(RuntimeEnvironment.getApplication());
		assertEquals(0, PreferenceManager.difficulty);
		assertTrue(phone.launch(DifficultyMenu.class).findViewById(R.id.difficulty_menu_easy).hasFocus());
	}

	@Test
	public void stageArrowsWrapWithinTheLevelsReached() {
		StageMenu single = (StageMenu) phone.launch(StageMenu.class);
		// Before this test saves any levels, both arrows are dead.
		assertTrue(single.mLeftFlipper.deadArrows && single.mRightFlipper.deadArrows);
		phone.key(KeyEvent.KEYCODE_BACK);

		// With maxLevel 3 and level 3, right wraps to 1; two lefts then go to 3 and then 2, and 2
		// is what gets saved.
		PreferenceManager.maxLevel = 3;
		PreferenceManager.level = 3;
		PreferenceManager.savePrefs(RuntimeEnvironment.getApplication());
		StageMenu menu = (StageMenu) phone.launch(StageMenu.class);
		assertFalse(menu.mRightFlipper.deadArrows);
		phone.tap(R.id.stage_menu_right_arrow_flipper);
		assertEquals(1, PreferenceManager.level);
		assertTrue(shows(menu.stageText, "1"));
		phone.tap(R.id.stage_menu_left_arrow_flipper);
		phone.tap(R.id.stage_menu_left_arrow_flipper);
		PreferenceManager.loadPrefs(menu);
		assertEquals(2, PreferenceManager.level);
	}

	@Test
	public void highScoresShowTheSavedScoresTimesTen() throws Exception {
		// Scores are stored in tens, so each is shown times ten: 1234 appears as 12340. The
		// attract version adds a trailing space and is finishing after 8.5 s of real time.
		PreferenceManager.scoreEasy = 1234;
		PreferenceManager.scoreNormal = 56;
		PreferenceManager.scoreOriginal = 7;
		PreferenceManager.savePrefs(RuntimeEnvironment.getApplication());
		Activity menu = phone.launch(HighScoreMenu.class);
		assertTrue(shows(menu.findViewById(R.id.high_score_easy_textswitcher), "12340"));
		assertTrue(shows(menu.findViewById(R.id.high_score_normal_textswitcher), "560"));
		assertTrue(shows(menu.findViewById(R.id.high_score_original_textswitcher), "70"));

		Activity attract = phone.launch(AttractHighScoreScreen.class);
		assertTrue(shows(attract.findViewById(R.id.high_score_easy_textswitcher), "12340 "));
		Thread.sleep(8500);
		assertTrue(attract.isFinishing());
	}

	@Test
	public void helpOpensEachPageAndTheTextsFollowTheDevice() {
		phone.launch(HelpMenu.class);
		// Each help button opens HelpText with helpmenu_text naming its page; the two arrays pair
		// by index.
		int[] buttons = { R.id.help_intro_button, R.id.help_rules_button, R.id.help_controls_button, R.id.help_options_button, R.id.help_hints_button, R.id.help_about_button };
		String[] pages = { "help_intro", "help_rules", "help_controls", "help_options", "help_hints", "help_about" };
		for (int i = 0; i < buttons.length; i++) {
			phone.tap(buttons[i]);
			assertEquals(pages[i], phone.top().getIntent().getStringExtra("helpmenu_text"));
			phone.key(KeyEvent.KEYCODE_BACK);
		}

		// without an accelerometer the control type stays trackball, and swipes are ignored
		GameData.mConfig.navigation = Configuration.NAVIGATION_TRACKBALL;
		// The text is lowercased so the control names are found whatever their case.
		String controls = helpText("help_controls", R.id.help_controls_text).toLowerCase();
		assertTrue(controls.contains(string(R.string.controls_trackball).toLowerCase()));
		assertFalse(controls.contains(string(R.string.controls_swipe).toLowerCase()));
		// With a d-pad the controls text is two strings joined with nothing between them.
		GameData.mConfig.navigation = Configuration.NAVIGATION_DPAD;
		assertEquals(string(R.string.help_controls_text_no_accelerometer_main) + string(R.string.help_controls_text_no_accelerometer_dpad),
				helpText("help_controls", R.id.help_controls_text));
		assertEquals(string(R.string.help_options_text), helpText("help_options", R.id.help_options_text));
		GameData.accelerometer_supported = true;
		assertEquals(string(R.string.help_controls_text), helpText("help_controls", R.id.help_controls_text));
		// With an accelerometer the hints text is three strings joined in order.
		String hints = helpText("help_hints", R.id.help_hints_text);
		assertEquals(string(R.string.help_hints_text_main) + string(R.string.help_hints_text_accelerometer) + string(R.string.help_hints_text_end), hints);
		// the joined sentences keep a space between them
		assertFalse(hints, hints.matches(".*\\.\\S.*"));
	}

	/**
	 * Launches HelpText for one page and returns the text of the given view, built from whatever
	 * statics the test set just before.
	 */
	String helpText(String page, int id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpText.class).putExtra("helpmenu_text", page);
		return ((TextView) phone.launch(intent).findViewById(id)).getText().toString();
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land")
	public void everyScreenAsksToTurnThePhoneInLandscape() {
		// In landscape, each listed screen must show the orientation prompt as the first child of
		// its content. The class name is the assertion message, so a failure names the screen.
		Class<?>[] screens = { SplashScreen.class, SoundPromptMenu.class, TitleScreen.class, MainMenu.class, PlayGameMenu.class,
				DifficultyMenu.class, StageMenu.class, ControlsMenu.class, OptionsMenu.class, OnOffMenu.class, HighScoreMenu.class,
				HelpMenu.class, HelpText.class, AttractScreen.class, AttractHighScoreScreen.class, GameScreen.class, PauseMenu.class,
				AbandonMenu.class, ContinueMenu.class, CoffeeBreak.class, DemoTimeOverScreen.class, MrcMenu.class };
		for (Class<?> screen : screens) {
			Activity a = phone.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
			TextView prompt = (TextView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(screen.getSimpleName(), string(R.string.screen_orientation_prompt), prompt.getText().toString());
		}
	}
}
