/*
 * Plays the game through its real screens on the Phone helper and checks state on GameScreenView
 * directly: mode, positions, dots, score, lives and timers. setUp resets the statics that outlive
 * a test. start taps Start Game, and arrive steps frames until GameScreen is on top and keeps its
 * view in v. Tests then force a situation by writing fields and wait with phone.until for the
 * outcome: put places an actor, catchPlayer sends blinky at the player and oneDotLeft empties the
 * maze. go must follow arrive, since it cuts the READY wait short and expects ST_PLAY after one
 * frame.
 */
package com.PelvoDor.PacMan;

import static com.PelvoDor.PacMan.GameScreenView.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The game, played through the app's own screens on the Phone. Real drawing (native graphics)
 * keeps the frames fast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	/**
	 * The dot count of a full maze; a new game and each new level must come back to it.
	 */
	static final int ALL_DOTS = 244;
	Application app = RuntimeEnvironment.getApplication();
	Phone phone;
	GameScreenView v;

	@Before
	public void setUp() {
		GameData.mRes = app.getResources();
		GameData.setGameSize(320, 480);
		GameData.accelerometer_supported = false;
		GameData.demo_mode = false;
		GameScreen.mGameBundle = null;
		GameScreen.finishOnResume = false;
		// the statics still hold the last test's settings
		PreferenceManager.loadPrefs(app);
		PreferenceManager.isFirstGameStart = false;
		PreferenceManager.savePrefs(app);
		phone = new Phone();
	}

	/** Start Game on the play menu, frames until the loading thread has brought up the game. */
	GameScreenView start() throws Exception {
		phone.launch(PlayGameMenu.class);
		phone.tap(R.id.play_game_menu_start_button);
		return arrive();
	}

	GameScreenView arrive() throws Exception {
		// The game comes up from a loading thread, so frames alone may not be enough. Each of up
		// to 400 rounds sleeps 5 ms of real time before stepping a frame, and the assertion
		// message names whatever screen is on top if GameScreen never arrives.
		for (int i = 0; i < 400 && !(phone.top() instanceof GameScreen); i++) {
			Thread.sleep(5);
			phone.frame();
		}
		assertTrue(String.valueOf(phone.top()), phone.top() instanceof GameScreen);
		return v = (GameScreenView) phone.top().findViewById(R.id.gamescreen);
	}

	/** Ends the READY wait. */
	void go() {
		// Setting stateTimer to 1 makes the next frame end the READY wait, so tests skip the intro
		// without depending on READY_TIME.
		v.stateTimer = 1;
		phone.frame();
		assertEquals(ST_PLAY, v.state);
	}

	void put(int k, int tx, int ty, int dir) {
		// Positions are a tile index times FP plus HALF, the same form the assertions compare
		// with: tile (12, 23) is 12*FP+HALF across and 23*FP+HALF down.
		v.ax[k] = tx * FP + HALF;
		v.ay[k] = ty * FP + HALF;
		v.adir[k] = dir;
	}

	/** Blinky chases from two tiles left of the player's start. */
	void catchPlayer() {
		// Actor 1 is put at tile 11 of row 23 heading RIGHT. Row 23 is the player's starting row,
		// as the first test asserts, so the two meet within a few frames.
		v.phaseIdx = 1;
		put(1, 11, 23, RIGHT);
	}

	/** Only the dot two tiles left of the player's start is left. */
	void oneDotLeft() {
		// dots is indexed by tile(), and dotsLeft is set to 1 to match the array. Eating the
		// single dot at (12, 23) therefore clears the level.
		java.util.Arrays.fill(v.dots, (byte) 0);
		v.dots[tile(12 * FP, 23 * FP)] = 1;
		v.dotsLeft = 1;
	}

	@Test
	public void aNewGameStartsAndThePlayerEatsDots() throws Exception {
		// the level chosen in the stage menu
		PreferenceManager.level = PreferenceManager.maxLevel = 2;
		// a fresh process: sound saved on, the game's flag still at its default
		PreferenceManager.isSoundOn = true;
		PreferenceManager.savePrefs(app);
		// The flag is off while the saved preference is on, so the intro and eating sounds
		// asserted below show that starting a game takes sound from the saved prefs.
		SOUND_ENABLED = false;
		SoundManager.stopAllFX();
		start();
		assertEquals(ST_READY, v.state);
		assertEquals(R.raw.pacintro, SoundManager.getIdFGFX());
		assertEquals(3, v.lives);
		assertEquals(2, v.level);
		assertEquals(ALL_DOTS, v.dotsLeft);
		assertTrue(phone.until(() -> v.state == ST_PLAY, READY_TIME + 2));
		int x = v.ax[0];
		phone.frames(15);
		assertTrue(v.ax[0] < x);
		assertEquals(23 * FP + HALF, v.ay[0]);
		int eaten = ALL_DOTS - v.dotsLeft;
		assertTrue(eaten >= 3);
		// Each dot is worth 10, so the score is 10 times the dots gone; the player runs left along
		// row 23 from its start.
		assertEquals(10 * eaten, v.score);
		assertEquals(R.raw.paceatdot, SoundManager.getIdFGFX());
		// it stops at the wall at the end of the row, and so does the eating sound
		phone.frames(30);
		// At the wall the player sits at tile 6 with 70 points, that is 7 dots.
		assertEquals(6 * FP + HALF, v.ax[0]);
		assertEquals(70, v.score);
		assertNotEquals(R.raw.paceatdot, SoundManager.getIdFGFX());
	}

	@Test
	public void aGhostCatchesThePlayerAndALifeGoes() throws Exception {
		start();
		go();
		v.score = 5000;
		catchPlayer();
		assertTrue(phone.until(() -> v.state == ST_DYING, 10));
		assertEquals(R.raw.pacdeath, SoundManager.getIdFGFX());
		// The vibrator shadow records the last duration asked for; a death asks for 400 ms.
		assertEquals(400, shadowOf(GameScreenView._vibrator).getMilliseconds());
		// the high score was beaten: saved in tens
		PreferenceManager.loadPrefs(app);
		// Scores are stored divided by ten, so 5000 is saved as 500.
		assertEquals(v.score / 10, PreferenceManager.scoreNormal);
		assertTrue(phone.until(() -> v.state == ST_READY, DIE_TIME + 2));
		assertEquals(2, v.lives);
		// After the death the player and actor 1 are both back at x 14*FP, with no HALF added, and
		// actor 2 is back in the house.
		assertEquals(14 * FP, v.ax[0]);
		assertEquals(14 * FP, v.ax[1]);
		assertEquals(G_HOUSE, v.gmode[2]);
	}

	@Test
	public void afterAnEnergizerAGhostIsEatenFor200AndItsEyesGoHome() throws Exception {
		start();
		go();
		// In column 1, rows 1 to 5 are emptied except for a 2 at row 3. The player starts at row 5
		// going up and actor 1 at row 2, so the player eats the energizer just before they meet.
		for (int ty = 1; ty <= 5; ty++)
			v.dots[tile(FP, ty * FP)] = (byte) (ty == 3 ? 2 : 0);
		int score = v.score;
		put(0, 1, 5, UP);
		put(1, 1, 2, UP);
		assertTrue(phone.until(() -> v.gmode[1] == G_EYES, 20));
		// 50 for the energizer plus 200 for the first ghost.
		assertEquals(score + 50 + 200, v.score);
		assertEquals(R.raw.paceatghost, SoundManager.getIdFGFX());
		assertTrue(v.frightTimer > 0);
		// seen has one slot per gmode value and marks each mode actor 1 passes through until it
		// chases again. The eyes must have entered and left the house, and the ghost must come out
		// at the door.
		boolean[] seen = new boolean[5];
		assertTrue(phone.until(() -> {
			seen[v.gmode[1]] = true;
			return v.gmode[1] == G_CHASE;
		}, 200));
		assertTrue(seen[G_ENTER] && seen[G_LEAVE]);
		assertEquals(DOOR_X, v.ax[1]);
		assertEquals(DOOR_Y, v.ay[1]);
	}

	@Test
	public void clearingALevelGoesOnAndLevelTwoEndsInAnIntermission() throws Exception {
		start();
		go();
		oneDotLeft();
		// The level goes up within CLEAR_TIME plus 20 frames on the same GameScreen with the maze
		// refilled, and maxLevel has been saved as 2.
		assertTrue(phone.until(() -> v.level == 2, CLEAR_TIME + 20));
		assertTrue(phone.top() instanceof GameScreen);
		assertEquals(ALL_DOTS, v.dotsLeft);
		PreferenceManager.loadPrefs(app);
		assertEquals(2, PreferenceManager.maxLevel);
		go();
		oneDotLeft();
		// Clearing level 2 opens CoffeeBreak with coffeebreak_level 2 while the game has already
		// moved to level 3. No PauseMenu may have opened along the way, even though the game
		// screen was covered.
		assertTrue(phone.until(CoffeeBreak.class, CLEAR_TIME + 20));
		assertEquals(2, phone.top().getIntent().getIntExtra("coffeebreak_level", 0));
		assertEquals(3, v.level);
		for (Activity a : phone.opened)
			assertFalse(a instanceof PauseMenu);
		// the intermission ends: level 3 plays
		phone.top().finish();
		phone.frame();
		assertTrue(phone.top() instanceof GameScreen);
		assertTrue(phone.until(() -> v.state == ST_PLAY, READY_TIME + 2));
		assertEquals(ALL_DOTS, v.dotsLeft);
	}

	@Test
	public void gameOverOpensContinueAndYesCarriesTheScoreOn() throws Exception {
		start();
		go();
		v.lives = 1;
		v.score = 1230;
		v.level = 4;
		catchPlayer();
		// With one life left, the death leads through the game-over wait to ContinueMenu. Its
		// intent carries the score, continue count 0 and the bonus flag; the defaults 9 and true
		// make a missing extra fail, and no game bundle is kept.
		assertTrue(phone.until(ContinueMenu.class, DIE_TIME + OVER_TIME + 20));
		Intent i = phone.top().getIntent();
		int score = v.score;
		assertTrue(score >= 1230);
		assertEquals(0, i.getByteExtra("gamescreen_continue_count", (byte) 9));
		assertEquals(score, i.getIntExtra("gamescreen_current_score", 0));
		assertFalse(i.getBooleanExtra("gamescreen_gotBonusLife1P", true));
		assertNull(GameScreen.mGameBundle);
		// Yes brings up a new game screen with the carried score and level, full lives and
		// continueCount 1.
		phone.tap(R.id.continue_menu_yes_button);
		arrive();
		assertEquals(score, v.score);
		assertEquals(4, v.level);
		assertEquals(3, v.lives);
		assertEquals(1, v.continueCount);
	}

	@Test
	public void pauseOpensThePauseMenuAndARecreatedGameGoesOnFromTheBundle() throws Exception {
		start();
		go();
		phone.frames(10);
		// Back opens PauseMenu and sets the static _paused; finishing the menu clears it on the
		// next frame.
		phone.key(KeyEvent.KEYCODE_BACK);
		assertTrue(phone.top() instanceof PauseMenu);
		assertTrue(GameScreenView._paused);
		// resume, play on, then leave the game for another screen: onPause opens the menu
		phone.top().finish();
		phone.frame();
		assertFalse(GameScreenView._paused);
		phone.frames(5);
		phone.launch(new Intent(app, Activity.class));
		assertTrue(phone.top() instanceof PauseMenu);
		// Being covered also stores mGameBundle, which the GameScreen launched next is checked
		// against.
		assertNotNull(GameScreen.mGameBundle);
		GameScreenView old = v;
		// The new GameScreen must be a different view, yet hold the same dots, positions, modes,
		// score and state as before.
		phone.launch(GameScreen.class);
		v = (GameScreenView) phone.top().findViewById(R.id.gamescreen);
		assertNotSame(old, v);
		assertArrayEquals(old.dots, v.dots);
		assertArrayEquals(old.ax, v.ax);
		assertArrayEquals(old.ay, v.ay);
		assertArrayEquals(old.gmode, v.gmode);
		assertEquals(old.score, v.score);
		assertEquals(old.state, v.state);
		assertTrue(v.score > 0);
	}

	@Test
	public void theDemoGameSteersItselfAndEndsOnATouch() throws Exception {
		phone.launch(AttractScreen.class);
		// the attract scenes run out and start the demo game
		assertTrue(phone.until(GameScreen.class, 1000));
		v = (GameScreenView) phone.top().findViewById(R.id.gamescreen);
		assertTrue(GameScreenView._demoMode);
		go();
		phone.frames(60);
		// without steering it would have stopped at the end of the row with 70
		assertTrue(String.valueOf(v.score), v.score > 70);
		// A tap ends the demo and leaves no screen on top, and the demo's score is not saved as a
		// high score.
		phone.tap(v);
		phone.settle();
		assertNull(phone.top());
		PreferenceManager.loadPrefs(app);
		assertEquals(0, PreferenceManager.scoreNormal);
	}

	@Test
	public void theTrialEndsWithDemoTimeOverScreen() throws Exception {
		GameData.demo_mode = true;
		phone.launch(MainMenu.class);
		start();
		phone.frames(5);
		assertTrue(phone.top() instanceof GameScreen);
		// trialFrames is set 3 short of DEMO_TIME, so the trial runs out within the 5 frames
		// allowed, and the game bundle is dropped.
		v.trialFrames = DEMO_TIME - 3;
		assertTrue(phone.until(DemoTimeOverScreen.class, 5));
		assertNull(GameScreen.mGameBundle);
		// its first button names the screen that it goes back to
		MenuButton back = (MenuButton) phone.top().findViewById(R.id.demo_time_over_title);
		assertTrue(((BitmapDrawable) back.label).getBitmap().sameAs(((BitmapDrawable) MenuImageFactory.menuImageCreator(app, 0, 0,
				app.getString(R.string.main_menu_title))).getBitmap()));
		phone.tap(R.id.demo_time_over_title);
		assertTrue(phone.until(MainMenu.class, 30));
	}

	@Test
	public void aWantedTurnWaitsForAnOpeningAndWallsStopThePlayer() throws Exception {
		start();
		go();
		// The wanted turn is kept while the player runs left on row 23. It leaves the row at tile
		// 12, climbs to row 20 and stops against a wall with pacMoving false.
		phone.key(KeyEvent.KEYCODE_DPAD_UP);
		// the way up is closed at tile 13 and open at tile 12
		assertTrue(phone.until(() -> v.ay[0] != 23 * FP + HALF, 20));
		assertEquals(12 * FP + HALF, v.ax[0]);
		phone.frames(15);
		assertEquals(20 * FP + HALF, v.ay[0]);
		assertFalse(v.pacMoving);
		// a swipe to the left
		GameScreenView.control_type = app.getString(R.string.controls_swipe);
		long t = SystemClock.uptimeMillis();
		// A 50-pixel move left with 4 pixels down is read as a left swipe once swipe control is
		// chosen.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 104, 0));
		phone.frames(3);
		assertTrue(v.ax[0] < 12 * FP);
		assertEquals(20 * FP + HALF, v.ay[0]);
		// a tilt away from the player: up at the next opening, tile 9
		GameScreenView.control_type = app.getString(R.string.controls_accelerometer);
		// A reading of y -5 and z 8 goes straight to the view's sensor listener sl, with no real
		// sensor needed.
		v.sl.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { 0, -5, 8 }).setTimestamp(0).build());
		assertTrue(phone.until(() -> v.ay[0] < 20 * FP + HALF, 15));
		assertEquals(9 * FP + HALF, v.ax[0]);
	}

	@Test
	public void theTunnelWrapsAndSlowsTheGhosts() throws Exception {
		start();
		go();
		// The player starts at tile 1 of row 14 heading left into the tunnel and actor 1 at tile 3
		// heading right. After the wrap the player appears past tile 26 on the same row and keeps
		// going left.
		put(0, 1, 14, LEFT);
		put(1, 3, 14, RIGHT);
		phone.frame();
		// inTunnel is actor 1's one-frame step inside the tunnel. put then moves actor 1 to tile
		// 10 of row 17 for one normal step, and the tunnel step must be under two thirds of that
		// step.
		int inTunnel = v.ax[1] - (3 * FP + HALF);
		assertTrue(phone.until(() -> v.ax[0] > 26 * FP, 5));
		assertEquals(14 * FP + HALF, v.ay[0]);
		int x = v.ax[0];
		phone.frame();
		assertTrue(v.ax[0] < x);
		put(1, 10, 17, RIGHT);
		phone.frame();
		assertTrue(inTunnel > 0 && inTunnel < (v.ax[1] - (10 * FP + HALF)) * 2 / 3);
	}

	@Test
	public void ghostsLeaveTheHouseOneByOneAndThePlayerCannotGoIn() throws Exception {
		start();
		// Actor 1 is already chasing before go. After go, actor 2 comes out at the door while
		// actor 3 stays home the whole time.
		assertEquals(G_CHASE, v.gmode[1]);
		go();
		assertTrue(phone.until(() -> {
			assertEquals(G_HOUSE, v.gmode[3]);
			return v.gmode[2] == G_CHASE;
		}, 30));
		assertEquals(DOOR_X, v.ax[2]);
		assertEquals(DOOR_Y, v.ay[2]);
		assertEquals(G_HOUSE, v.gmode[4]);
		phone.frames(5);
		assertEquals(G_HOUSE, v.gmode[3]);
		// enough dots for inky (30) and clyde (60): still one at a time
		v.dotsThisLife = 60;
		assertTrue(phone.until(() -> {
			assertEquals(G_HOUSE, v.gmode[4]);
			return v.gmode[3] == G_CHASE;
		}, 30));
		phone.frame();
		assertEquals(G_LEAVE, v.gmode[4]);
		// The player is put at tile 13 of row 11 heading down and must still be on row 11 three
		// frames later.
		put(0, 13, 11, DOWN);
		phone.frames(3);
		assertEquals(11 * FP + HALF, v.ay[0]);
	}

	@Test
	public void theBonusLifeComesOnceAt10000() throws Exception {
		start();
		go();
		// Crossing 10000 gives a fourth life and sets gotBonusLife1P; crossing 20000 afterwards
		// gives none.
		v.score = 9990;
		assertTrue(phone.until(() -> v.score >= 10000, 10));
		assertEquals(4, v.lives);
		assertTrue(v.gotBonusLife1P);
		v.score = 19990;
		assertTrue(phone.until(() -> v.score >= 20000, 10));
		assertEquals(4, v.lives);
	}
}
