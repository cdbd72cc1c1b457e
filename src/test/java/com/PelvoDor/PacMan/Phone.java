package com.PelvoDor.PacMan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Android's part, which Robolectric leaves to the caller: the activity stack (each activity that
 * the current one starts is brought up, finished ones are closed and the one below resumes) and
 * the drawing of the current screen, a frame at a time.
 */
public class Phone {
	public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/** Every activity that has been brought up, in order. */
	public final List<Activity> opened = new ArrayList<>();
	private Bitmap screen;

	public Phone() {
		// The phone plays the raw sounds: each is a short clip
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	public Activity launch(Class<? extends Activity> cls) {
		return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	@SuppressWarnings("unchecked")
	public Activity launch(Intent intent) {
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
			if (below != null && !below.get().isFinishing()) {
				below.pause();
			}
			ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
			stack.add(c);
			opened.add(c.get());
			if (below != null && !below.get().isFinishing()) {
				below.saveInstanceState(new Bundle()).stop();
			}
			settle();
			return top();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Brings up what was started and closes what finished, as Android would. */
	public void settle() {
		boolean changed = true;
		while (changed) {
			changed = false;
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				launch(next);
				changed = true;
			}
			for (int i = stack.size() - 1; i >= 0; i--) {
				ActivityController<? extends Activity> c = stack.get(i);
				if (c.get().isFinishing()) {
					boolean wasTop = i == stack.size() - 1;
					stack.remove(i);
					c.pause().stop().destroy();
					if (wasTop && !stack.isEmpty()) {
						stack.get(stack.size() - 1).restart().resume();
					}
					changed = true;
				}
			}
		}
	}

	/** One frame: the clock moves on, the current screen is drawn, then the stack settles. */
	public Bitmap frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		Activity a = top();
		if (a != null) {
			View decor = a.getWindow().getDecorView();
			int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
			if (screen == null || screen.getWidth() != w || screen.getHeight() != h) {
				screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			}
			decor.draw(new Canvas(screen));
		}
		settle();
		return screen;
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/** Draws frames until the condition holds; false if it did not within the given count. */
	public boolean until(BooleanSupplier condition, int maxFrames) {
		for (int i = 0; i < maxFrames; i++) {
			if (condition.getAsBoolean()) {
				return true;
			}
			frame();
		}
		return condition.getAsBoolean();
	}

	public boolean until(Class<? extends Activity> cls, int maxFrames) {
		return until(() -> cls.isInstance(top()), maxFrames);
	}

	/** A finger down and up on the view. */
	public void tap(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
	}

	/** Taps the view of the current screen with the given id, and plays the frames that follow. */
	public void tap(int id) {
		tap(top().findViewById(id));
		frames(5);
	}

	public void key(int keyCode) {
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		settle();
	}
}
