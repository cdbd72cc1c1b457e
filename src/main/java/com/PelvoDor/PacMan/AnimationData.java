/*
 * Holds a strip of equal-width frames laid side by side in one bitmap and draws the requested
 * frame at (_x, _y), shifted by the anchor values.
 */
package com.PelvoDor.PacMan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;

public final class AnimationData {
	public Bitmap _image;

	public short _numFrames;

	public short _frameWidth;
	public short _frameHeight;

	public short _elapsedTimeX;
	public short _thresholdX;

	public short _elapsedTimeY;
	public short _thresholdY;

	public short _x;
	public short _y;

	public int _anchorX;
	public int _anchorY;

	public boolean _persistant;

	public void draw(Canvas canvas, int frame) {
		if (_image != null) {
			int sourceX = 0;
			if (_numFrames > 1) {
				// The frame index wraps and becomes the strip offset: with width 16 and 4 frames,
				// frame 6 gives 16*(6%4)=32, so the bitmap is drawn 32 pixels further left and
				// that frame falls inside the clip.
				sourceX = _frameWidth * (frame % _numFrames);
			}

			// Clip to one frame's box; an anchor of 0, 1 or 2 puts _x at the left edge, centre or
			// right edge (integer division).
			canvas.clipRect(_x - _frameWidth * _anchorX / 2, _y - _frameHeight
					* _anchorY / 2,
					_x + _frameWidth - _frameWidth * _anchorX / 2, _y
							+ _frameHeight - _frameHeight * _anchorY / 2,
					Region.Op.REPLACE);

			canvas.drawBitmap(_image, _x - sourceX - _frameWidth * _anchorX / 2,
					_y - _frameHeight * _anchorY / 2, new Paint());
		}
	}
}
