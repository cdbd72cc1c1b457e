package com.PelvoDor.PacMan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CoffeeBreakView extends View {
	public static boolean APP_PAUSED = false;
	public boolean _paused = false;

	public CoffeeBreakView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
