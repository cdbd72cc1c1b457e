package com.PelvoDor.PacMan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/*
 * The button every menu lays out. It draws its label image over its background and, when
 * selected, plays a short press flash before telling its OnDoneListener.
 */
class MenuButton extends Button {

	public Drawable label;

	public int mTick = 0;

	public boolean wasPressed = false;

	private OnDoneListener odl;

	public MenuButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the label image; called again to change it.
	 */
	public void init(Drawable label) {
		this.label = label;
		setMinimumWidth(label.getIntrinsicWidth());
		setMinimumHeight(label.getIntrinsicHeight());
		invalidate();
	}

	public void setOnDoneListener(OnDoneListener odl) {
		this.odl = odl;
	}

	/**
	 * Starts the three-tick press flash; onDone is called once when it ends.
	 */
	public void setSelected() {
		wasPressed = true;
		mTick = 0;
		invalidate();
	}

	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (wasPressed && mTick % 2 == 0) {
			// Flash frames: the button lights up on ticks 0 and 2
			canvas.drawColor(Color.argb(160, 255, 255, 255));
		}

		if (label != null) {
			label.setBounds((getWidth() - label.getIntrinsicWidth()) / 2, (getHeight() - label.getIntrinsicHeight()) / 2,
					(getWidth() + label.getIntrinsicWidth()) / 2, (getHeight() + label.getIntrinsicHeight()) / 2);
			label.draw(canvas);
		}

		if (wasPressed) {
			mTick++;
			if (mTick > 2) {
				// The flash is over: tell the listener once, after this frame is drawn
				wasPressed = false;
				post(new Runnable() {
					public void run() {
						if (odl != null) {
							odl.onDone();
						}
					}
				});
			} else {
				postInvalidateDelayed(30);
			}
		}
	}
}
