/*
 * Launches the app's entry activity and checks that it shows SplashScreen, then reaches
 * SoundPromptMenu, stepping a frame every 30 ms for up to 100 rounds.
 */
package com.PelvoDor.PacMan;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void firstLaunchGoesThroughTheSplashToTheSoundPrompt() throws Exception {
		Phone phone = new Phone();
		phone.launch(PacMan.class);
		assertTrue(phone.top() instanceof SplashScreen);
		for (int i = 0; i < 100 && !(phone.top() instanceof SoundPromptMenu); i++) {
			Thread.sleep(30);
			phone.frame();
		}
		assertTrue(String.valueOf(phone.top()), phone.top() instanceof SoundPromptMenu);
	}
}
