package com.PelvoDor.PacMan;

import android.app.Activity;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts PacMan under Robolectric, as the phone's launcher would: `mvn test -Dtest=Launcher`.
 * It draws the current screen about 30 times a second for -Dseconds (10 by default) of real time
 * and saves a picture of each screen that opens under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void run() throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 10);
		Phone phone = new Phone();
		phone.launch(PacMan.class);
		Activity shown = null;
		int framesShown = 0;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(33);
			Bitmap screen = phone.frame();
			if (phone.top() != shown) {
				shown = phone.top();
				framesShown = 0;
			} else if (++framesShown == 10 && shown != null) {
				String name = String.format("%02d-%s.png", phone.opened.indexOf(shown), shown.getClass().getSimpleName());
				try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
					screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("Launcher: " + shown.getClass().getSimpleName() + " -> target/screens/" + name);
			}
		}
	}
}
