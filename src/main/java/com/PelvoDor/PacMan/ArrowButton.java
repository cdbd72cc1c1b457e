/*
 * A button that draws one of eight arrow drawables per pass, chosen by the gray flag, focus and a
 * tick counter, without calling Button's own onDraw. init must run first with LEFT_ARROW or
 * RIGHT_ARROW to load the matching set. Each onDraw advances mTick and, while focused, schedules
 * another draw 30 ms later, which is what animates the arrow. setSelected starts a three-frame
 * flash that then hands back to the idle loop.
 */
package com.PelvoDor.PacMan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/*
 * This button class animates itself
 */

class ArrowButton extends Button {

	public static final int LEFT_ARROW = 0;
	public static final int RIGHT_ARROW = 1;

	public Drawable arrowFrame1;
	public Drawable arrowFrame2;
	public Drawable arrowFrame3;
	public Drawable arrowFrame4;
	public Drawable arrowHiliteFrame1;
	public Drawable arrowHiliteFrame2;
	public Drawable arrowHiliteFrame3;
	public Drawable arrowGray;

	/**
	 * Counts draw passes; onDraw picks frames from it by modulo 3 during a flash and modulo 6
	 * otherwise.
	 */
	public int mTick = 0;
	public long frameTimer = 0;

	/**
	 * Set by setSelected and cleared on the last frame of the flash.
	 */
	public boolean wasPressed = false;

	// Are the arrows drawn grayed out?
	public boolean deadArrows = false;

	public ArrowButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Any value other than LEFT_ARROW or RIGHT_ARROW leaves the drawables null, and the setBounds
	 * calls below then throw a NullPointerException.
	 */
	public void init(int whichArrow) {

		if (whichArrow == LEFT_ARROW) {
			arrowFrame1 = getResources().getDrawable(
					R.drawable.gad_img_arrowl_frame1);
			arrowFrame2 = getResources().getDrawable(
					R.drawable.gad_img_arrowl_frame2);
			arrowFrame3 = getResources().getDrawable(
					R.drawable.gad_img_arrowl_frame3);
			arrowFrame4 = getResources().getDrawable(
					R.drawable.gad_img_arrowl_frame4);

			arrowHiliteFrame1 = getResources().getDrawable(
					R.drawable.gad_img_arrowl_flash_frame1);
			arrowHiliteFrame2 = getResources().getDrawable(
					R.drawable.gad_img_arrowl_flash_frame2);
			arrowHiliteFrame3 = getResources().getDrawable(
					R.drawable.gad_img_arrowl_flash_frame3);

			arrowGray = getResources().getDrawable(
					R.drawable.gad_img_arrowl_gray);
		}

		else if (whichArrow == RIGHT_ARROW) {
			arrowFrame1 = getResources().getDrawable(
					R.drawable.gad_img_arrowr_frame1);
			arrowFrame2 = getResources().getDrawable(
					R.drawable.gad_img_arrowr_frame2);
			arrowFrame3 = getResources().getDrawable(
					R.drawable.gad_img_arrowr_frame3);
			arrowFrame4 = getResources().getDrawable(
					R.drawable.gad_img_arrowr_frame4);

			arrowHiliteFrame1 = getResources().getDrawable(
					R.drawable.gad_img_arrowr_flash_frame1);
			arrowHiliteFrame2 = getResources().getDrawable(
					R.drawable.gad_img_arrowr_flash_frame2);
			arrowHiliteFrame3 = getResources().getDrawable(
					R.drawable.gad_img_arrowr_flash_frame3);

			arrowGray = getResources().getDrawable(
					R.drawable.gad_img_arrowr_gray);
		}

		arrowFrame1.setBounds(0, 0, arrowFrame1.getIntrinsicWidth(),
				arrowFrame1.getIntrinsicHeight());
		arrowFrame2.setBounds(0, 0, arrowFrame2.getIntrinsicWidth(),
				arrowFrame2.getIntrinsicHeight());
		arrowFrame3.setBounds(0, 0, arrowFrame3.getIntrinsicWidth(),
				arrowFrame3.getIntrinsicHeight());
		arrowFrame4.setBounds(0, 0, arrowFrame4.getIntrinsicWidth(),
				arrowFrame4.getIntrinsicHeight());

		// Each highlight frame takes the size of the matching normal frame, so both sets draw in
		// the same box.
		arrowHiliteFrame1.setBounds(0, 0, arrowFrame1.getIntrinsicWidth(),
				arrowFrame1.getIntrinsicHeight());
		arrowHiliteFrame2.setBounds(0, 0, arrowFrame2.getIntrinsicWidth(),
				arrowFrame2.getIntrinsicHeight());
		arrowHiliteFrame3.setBounds(0, 0, arrowFrame3.getIntrinsicWidth(),
				arrowFrame3.getIntrinsicHeight());

		arrowGray.setBounds(0, 0, arrowGray.getIntrinsicWidth(),
				arrowGray.getIntrinsicHeight());
	}

	// Indicates that the arrows should be drawn grayed out
	public void setDeadArrows(boolean dead) {
		deadArrows = dead;
	}

	/**
	 * Zeroing the tick makes the flash start on its first frame.
	 */
	public void setSelected() {
		wasPressed = true;
		resetAnim();
	}

	public void resetAnim() {
		mTick = 0;
	}

	public void onDraw(Canvas canvas) {
		// Change the colors based on focus
		if (deadArrows) {
			arrowGray.draw(canvas);
		} else if (hasFocus()) {
			if (wasPressed) {
				// Flash order for ticks 0, 1, 2 is highlight 2, 3, 1; the tick is then 3, so the
				// idle loop resumes at 3%6=3 and shows arrowFrame4.
				if (mTick % 3 == 0) {
					arrowHiliteFrame2.draw(canvas);
				} else if (mTick % 3 == 1) {
					arrowHiliteFrame3.draw(canvas);
				} else if (mTick % 3 == 2) {
					// at the end of this animation, it will flicker back to one
					arrowHiliteFrame1.draw(canvas);
					// then turn off the "was pressed" flag.
					wasPressed = false;
				}
			} else {
				// The idle loop plays frames 1, 2, 3, 4, 3, 2 and repeats, so the arrow pulses
				// back and forth.
				if (mTick % 6 == 0) {
					arrowFrame1.draw(canvas);
				} else if (mTick % 6 == 1) {
					arrowFrame2.draw(canvas);
				} else if (mTick % 6 == 2) {
					arrowFrame3.draw(canvas);
				} else if (mTick % 6 == 3) {
					arrowFrame4.draw(canvas);
				} else if (mTick % 6 == 4) {
					arrowFrame3.draw(canvas);
				} else if (mTick % 6 == 5) {
					arrowFrame2.draw(canvas);
				}
			}
		} else {
			// Without focus the arrow shows one still frame, and no redraw is scheduled.
			arrowHiliteFrame1.draw(canvas);
		}

		mTick++;

		// Make sure it keeps redrawing to perform animations
		if (hasFocus()) {
			// Only a focused arrow keeps redrawing, so the flash needs focus to play out.
			postInvalidateDelayed(30);
		}
	}
}
