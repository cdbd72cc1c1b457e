/*
 * Drives the intermission screens through the Phone helper and checks, frame by frame, what the
 * sprites do. setUp resets the statics the views read, since they outlive each test: game size,
 * resources, and the completion and pause flags. coffeeBreak launches CoffeeBreak with a level
 * extra and takes its view out of the content frame. sprite reads one entry of that view's
 * animation data, so each test compares x positions and images before and after a number of
 * frames. The Callbacks adapter lets a test hook a single lifecycle step.
 */
package com.PelvoDor.PacMan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoffeeBreakTest {
	private final Phone phone = new Phone();

	@Before
	public void setUp() {
		// Each static is set before any screen is launched, and is_game_complete starts false so
		// the first test can see the break set it.
		GameData.mRes = RuntimeEnvironment.getApplication().getResources();
		GameData.setGameSize(320, 480);
		GameScreenView.is_game_complete = false;
		CoffeeBreakView.APP_PAUSED = false;
	}

	/**
	 * The view is taken as the first child of android.R.id.content, so this relies on CoffeeBreak
	 * making it the whole content. The level goes in as the coffeebreak_level extra, the same
	 * extra GameTest reads back from the intent the game opens.
	 */
	private CoffeeBreakView coffeeBreak(int level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoffeeBreak.class);
		Activity a = phone.launch(intent.putExtra("coffeebreak_level", level));
		return (CoffeeBreakView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static AnimationData sprite(CoffeeBreakView v, int obj) {
		return v._animationData[obj];
	}

	@Test
	public void act1ChasesBothWaysThenFinishesBackToTheGame() {
		// MainMenu is launched first so there is a screen beneath the break; the test later waits
		// for it to be on top again.
		phone.launch(MainMenu.class);
		// The break must have ended, and told the game so, by the time Android pauses it.
		boolean[] completeWhenFinished = { false };
		// onActivityPrePaused is a default method of the interface, so it is the only one
		// overridden. It runs before the pause, so it checks that isFinishing and is_game_complete
		// were both already set when the break left the screen.
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Callbacks() {
			public void onActivityPrePaused(Activity a) {
				if (a instanceof CoffeeBreak)
					completeWhenFinished[0] = a.isFinishing() && GameScreenView.is_game_complete;
			}
		});
		CoffeeBreakView v = coffeeBreak(2);
		Activity cb = phone.top();
		// Both start x values are read before any frame runs, so the 5 frames that follow show
		// which way each sprite moved.
		int pac = sprite(v, CoffeeBreakView.CB_DATA_PAC)._x, ghost = sprite(v, CoffeeBreakView.CB_DATA_GHOST)._x;
		phone.frames(5);
		// blinky chases the character to the left, behind it
		assertTrue(sprite(v, CoffeeBreakView.CB_DATA_PAC)._x < pac);
		assertTrue(sprite(v, CoffeeBreakView.CB_DATA_GHOST)._x < ghost);
		assertTrue(sprite(v, CoffeeBreakView.CB_DATA_GHOST)._x > sprite(v, CoffeeBreakView.CB_DATA_PAC)._x);
		// then the giant one chases the blue blinky back to the right
		assertTrue(phone.until(() -> sprite(v, CoffeeBreakView.CB_DATA_PAC)._image == v.images[CoffeeBreakView.CB_IMG_GIANTPAC], 400));
		assertEquals(v.images[CoffeeBreakView.CB_IMG_BLUEGHOST], sprite(v, CoffeeBreakView.CB_DATA_GHOST)._image);
		ghost = sprite(v, CoffeeBreakView.CB_DATA_GHOST)._x;
		phone.frames(3);
		assertTrue(sprite(v, CoffeeBreakView.CB_DATA_GHOST)._x > ghost);
		// Reaching MainMenu again ends the act, and the captured CoffeeBreak must be destroyed,
		// not merely covered.
		assertTrue(phone.until(MainMenu.class, 400));
		assertTrue(cb.isDestroyed());
		assertTrue(completeWhenFinished[0]);
	}

	@Test
	public void actFollowsTheLevelJustCleared() {
		// 5 gives act 2 (the snagged cloak), 9 and later act 3 (naked blinky)
		int[][] cases = { { 5, CoffeeBreakView.CB_IMG_SNAG }, { 9, CoffeeBreakView.CB_IMG_NUDE },
				{ 13, CoffeeBreakView.CB_IMG_NUDE } };
		// Each case launches a fresh break and waits for the ghost image named in the case. It
		// then finishes the break and settles, so the next case starts only after the previous
		// screen is gone.
		for (int[] c : cases) {
			CoffeeBreakView v = coffeeBreak(c[0]);
			assertTrue("level " + c[0], phone.until(() -> sprite(v, CoffeeBreakView.CB_DATA_GHOST)._image == v.images[c[1]], 400));
			phone.top().finish();
			phone.settle();
		}
	}

	@Test
	public void pausedStandsStill() {
		CoffeeBreakView v = coffeeBreak(2);
		phone.frames(3);
		// The test sets the static flag directly rather than pausing the activity. While the flag
		// is true, neither the character's x nor _sceneTimer may change over 10 frames; clearing
		// it must get the leftward run moving again.
		CoffeeBreakView.APP_PAUSED = true;
		int pac = sprite(v, CoffeeBreakView.CB_DATA_PAC)._x, timer = v._sceneTimer;
		phone.frames(10);
		assertEquals(pac, sprite(v, CoffeeBreakView.CB_DATA_PAC)._x);
		assertEquals(timer, v._sceneTimer);
		CoffeeBreakView.APP_PAUSED = false;
		phone.frames(3);
		assertTrue(sprite(v, CoffeeBreakView.CB_DATA_PAC)._x < pac);
	}

	@Test
	public void demoTimeOverChaseTurnsIntoTheRetreat() {
		// DemoTimeOverScreen has its own view with plain fields pac_loc, ghost_loc and retreat, so
		// it is found by its id rather than through coffeeBreak.
		DemoTimeOverScreenView v = (DemoTimeOverScreenView) phone.launch(DemoTimeOverScreen.class)
				.findViewById(R.id.demotimeoverscreen);
		int pac = v.pac_loc;
		phone.frames(3);
		// the ghost chases the character left...
		assertTrue(v.pac_loc < pac);
		assertTrue(v.ghost_loc > v.pac_loc);
		// ...until the character turns on the blue ghost and chases it back right
		assertTrue(phone.until(() -> v.retreat, 300));
		assertTrue(v.pac_loc >= v.padding);
		pac = v.pac_loc;
		phone.frames(3);
		assertTrue(v.pac_loc > pac);
		assertTrue(v.ghost_loc > v.pac_loc);
	}

	/** Lifecycle callbacks that do nothing unless overridden. */
	private static class Callbacks implements Application.ActivityLifecycleCallbacks {
		public void onActivityCreated(Activity a, Bundle b) {}
		public void onActivityStarted(Activity a) {}
		public void onActivityResumed(Activity a) {}
		public void onActivityPaused(Activity a) {}
		public void onActivityStopped(Activity a) {}
		public void onActivitySaveInstanceState(Activity a, Bundle b) {}
		public void onActivityDestroyed(Activity a) {}
	}
}
