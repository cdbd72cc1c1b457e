package com.PelvoDor.PacMan;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/***
 * Class: CoffeeBreakView
 * This class displays the three coffee break intermissions. The act follows the level just
 * cleared, read from the hosting activity's intent extra "coffeebreak_level": level 2 gives act 1,
 * 5 gives act 2, 9 and later act 3.
 ***/
public class CoffeeBreakView extends View {
	/** Set by CoffeeBreak while the app is paused; the animation stands still meanwhile. */
	public static boolean APP_PAUSED = false;
	public boolean _paused = false;

	// animation objects (index into _animationData)
	static final int CB_DATA_PAC = 0;
	static final int CB_DATA_GHOST = 1;

	// images (index into images and _imageSize)
	static final int CB_IMG_PACLEFT = 0;
	static final int CB_IMG_BLINKY = 1;
	static final int CB_IMG_BLUEGHOST = 2;
	static final int CB_IMG_GIANTPAC = 3;
	static final int CB_IMG_SNAG = 4;
	static final int CB_IMG_STITCHED = 5;
	static final int CB_IMG_NUDE = 6;

	// marks a value that keeps the current setting
	private static final int CB_KEEP = Integer.MIN_VALUE;

	// Fixed time added per onDraw, the same 720 units as the attract screen. Thresholds are time
	// per pixel, their sign gives the direction: 240 moves 3 pixels a step, 225 about 3.2.
	private static final int CB_STEP_TIME = 720;
	private static final int CB_PAC_T = 240;
	private static final int CB_GHOST_T = 225;
	private static final int CB_NUDE_T = 360;
	// time until the animation frame advances (every second step)
	private static final int CB_ANIMATION_THRESHOLD = 1440;

	// Read when the view is made, after GameData.setGameSize, not at class load.
	private final int SCRN_W = GameData.SCRN_W, SCRN_H = GameData.SCRN_H;
	private final int ANIM_SIZE = GameScreenView.ANIM_SIZE;
	private final int CB_Y = SCRN_H / 2; // the line all sprites run on (their centre)
	private final int NAIL_X = SCRN_W / 2; // act 2: the nail the cloak snags on

	// frame width and height of each image
	private final int[][] _imageSize = { { GameData.CB_PACMAN_SIZE_W, GameData.CB_PACMAN_SIZE_H },
			{ ANIM_SIZE, ANIM_SIZE }, { ANIM_SIZE, ANIM_SIZE },
			{ GameData.CB_GIANT_PAC_SIZE_W, GameData.CB_GIANT_PAC_SIZE_H },
			{ GameData.CB_BLINKY_SNAG_SIZE_W, GameData.CB_BLINKY_SNAG_SIZE_H },
			{ GameData.CB_BLINKY_STITCHED_SIZE_W, GameData.CB_BLINKY_STITCHED_SIZE_H },
			{ GameData.CB_BLINKY_NUDE_SIZE_W, GameData.CB_BLINKY_NUDE_SIZE_H } };

	/**
	 * One table per act. Each scene has its time in row 0, then one row per object shown:
	 * { object, image, centre x, centre y, thresholdX }. CB_KEEP keeps the object's x. Only the
	 * listed objects are moved and drawn. The chase scenes last until the last one is off screen.
	 */
	private final int[][][][] _actTable = {
			{ // act 1: blinky chases the character off to the left...
					{ { (SCRN_W + ANIM_SIZE * 4) * CB_PAC_T },
							{ CB_DATA_PAC, CB_IMG_PACLEFT, SCRN_W + ANIM_SIZE / 2, CB_Y, -CB_PAC_T },
							{ CB_DATA_GHOST, CB_IMG_BLINKY, SCRN_W + ANIM_SIZE * 5 / 2, CB_Y, -CB_GHOST_T } },
					// ...then a giant one chases the blue blinky back to the right
					{ { (SCRN_W + ANIM_SIZE * 5) * CB_PAC_T },
							{ CB_DATA_GHOST, CB_IMG_BLUEGHOST, -ANIM_SIZE / 2, CB_Y, CB_PAC_T },
							{ CB_DATA_PAC, CB_IMG_GIANTPAC, -ANIM_SIZE * 2 - GameData.CB_GIANT_PAC_SIZE_W / 2,
									CB_Y, CB_GHOST_T } } },
			{ // act 2: the chase, until blinky's trailing edge reaches the nail...
					{ { (SCRN_W + ANIM_SIZE * 3 - NAIL_X) * CB_GHOST_T },
							{ CB_DATA_PAC, CB_IMG_PACLEFT, SCRN_W + ANIM_SIZE / 2, CB_Y, -CB_PAC_T },
							{ CB_DATA_GHOST, CB_IMG_BLINKY, SCRN_W + ANIM_SIZE * 5 / 2, CB_Y, -CB_GHOST_T } },
					// ...where its cloak snags while the character runs off...
					{ { NAIL_X * CB_PAC_T },
							{ CB_DATA_PAC, CB_IMG_PACLEFT, CB_KEEP, CB_Y, -CB_PAC_T },
							{ CB_DATA_GHOST, CB_IMG_SNAG, CB_KEEP, CB_Y, 0 } },
					// ...and it is left hanging there
					{ { 40 * CB_STEP_TIME }, { CB_DATA_GHOST, CB_IMG_SNAG, CB_KEEP, CB_Y, 0 } } },
			{ // act 3: the stitched blinky chases the character off...
					{ { (SCRN_W + ANIM_SIZE * 4) * CB_PAC_T },
							{ CB_DATA_PAC, CB_IMG_PACLEFT, SCRN_W + ANIM_SIZE / 2, CB_Y, -CB_PAC_T },
							{ CB_DATA_GHOST, CB_IMG_STITCHED, SCRN_W + ANIM_SIZE * 5 / 2, CB_Y, -CB_GHOST_T } },
					// ...and comes back naked, dragging its cloak
					{ { (SCRN_W + ANIM_SIZE * 2) * CB_NUDE_T },
							{ CB_DATA_GHOST, CB_IMG_NUDE, -ANIM_SIZE / 2, CB_Y, CB_NUDE_T } } } };

	/** 1 to 3, from the level in the intent. */
	int _act = 1;
	/** Index into the act's scenes, or -1 once the act has ended. */
	int _scene = 0;
	int _sceneTimer = 0;
	private int _animationTimer = 0;
	private int _animationFrame = 0;

	Bitmap[] images = new Bitmap[_imageSize.length];
	AnimationData[] _animationData = { new AnimationData(), new AnimationData() };

	// draw buffer properties
	private final Paint mPaint = new Paint();
	private final Rect _src = new Rect(), _dst = new Rect();
	private Bitmap backBuffer;
	private Canvas backCanvas;

	public CoffeeBreakView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Resources r = context.getResources();

		// set up the buffer and its canvas
		backBuffer = Bitmap.createBitmap(SCRN_W, SCRN_H, Bitmap.Config.ARGB_8888);
		backCanvas = new Canvas(backBuffer);

		// Each slot number must equal its CB_IMG_ constant and its row in _imageSize.
		int[] ids = { R.drawable.cb_pacleft_anim, R.drawable.blinkyleft_anim, R.drawable.blueghost_anim,
				R.drawable.cb1_giantpac_anim, R.drawable.cb2_blinky_snag_0, R.drawable.cb3_blinkystich_anim,
				R.drawable.cb3_blinkynude_anim };
		for (int i = 0; i < ids.length; i++)
			images[i] = BitmapFactory.decodeResource(r, ids[i]);

		// the act follows the level just cleared
		int level = context instanceof Activity ? ((Activity) context).getIntent().getIntExtra(
				"coffeebreak_level", 2) : 2;
		_act = level >= 9 ? 3 : level >= 5 ? 2 : 1;
		initSceneData();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// once the act has ended and the activity is finishing, nothing more is stepped or drawn
		if (((Activity) getContext()).isFinishing())
			return;

		// one fixed step per frame; paused, the last positions are drawn again
		if (!_paused && !APP_PAUSED)
			update();

		paint(backCanvas);

		// draw the buffer scaled to the view, then invalidate to get the next frame
		_dst.set(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(backBuffer, null, _dst, mPaint);
		if (_scene >= 0)
			invalidate();
	}

	/**
	 * Clears the buffer and draws the nail (act 2) and the objects of the current scene.
	 */
	void paint(Canvas g) {
		g.drawColor(Color.BLACK);
		if (_scene < 0)
			return;

		if (_act == 2) {
			mPaint.setColor(Color.LTGRAY);
			g.drawRect(NAIL_X - 1, CB_Y, NAIL_X + 1, CB_Y + ANIM_SIZE * 3 / 4, mPaint);
		}

		int[][] scene = _actTable[_act - 1][_scene];
		for (int j = 1; j < scene.length; j++) {
			// Drawn through source and destination rectangles rather than AnimationData.draw,
			// whose Region.Op.REPLACE clip is refused from API 28 on.
			AnimationData a = _animationData[scene[j][0]];
			int sourceX = a._numFrames > 1 ? a._frameWidth * (_animationFrame % a._numFrames) : 0;
			int left = a._x - a._frameWidth / 2, top = a._y - a._frameHeight / 2;
			_src.set(sourceX, 0, sourceX + a._frameWidth, a._frameHeight);
			_dst.set(left, top, left + a._frameWidth, top + a._frameHeight);
			g.drawBitmap(a._image, _src, _dst, mPaint);
		}
	}

	/**
	 * Moves the scene's objects by one fixed step and goes on to the next scene when its time is
	 * up. After the last scene the game is told the break is over, and the activity finishes.
	 */
	void update() {
		if (_scene < 0)
			return;

		_animationTimer += CB_STEP_TIME;
		_animationFrame += _animationTimer / CB_ANIMATION_THRESHOLD;
		_animationTimer %= CB_ANIMATION_THRESHOLD;

		int[][] scene = _actTable[_act - 1][_scene];
		for (int j = 1; j < scene.length; j++) {
			AnimationData a = _animationData[scene[j][0]];
			// Same rule as the attract screen: elapsed time over the threshold gives the pixels,
			// the remainder carries to the next step. A zero threshold stands still.
			if (a._thresholdX != 0) {
				int threshold = Math.abs(a._thresholdX);
				a._elapsedTimeX += CB_STEP_TIME;
				a._x += (a._thresholdX < 0 ? -1 : 1) * (a._elapsedTimeX / threshold);
				a._elapsedTimeX %= threshold;
			}
		}

		_sceneTimer += CB_STEP_TIME;
		if (_sceneTimer > scene[0][0]) {
			_sceneTimer -= scene[0][0];
			_scene++;
			if (_scene < _actTable[_act - 1].length) {
				initSceneData();
			} else {
				// Act over: the game goes on with the next level.
				_scene = -1;
				GameScreenView.is_game_complete = true;
				((Activity) getContext()).finish();
			}
		}
	}

	// get the current scene's rows into _animationData
	private void initSceneData() {
		int[][] scene = _actTable[_act - 1][_scene];
		for (int j = 1; j < scene.length; j++) {
			AnimationData a = _animationData[scene[j][0]];
			int image = scene[j][1];
			a._image = images[image];
			a._frameWidth = (short) _imageSize[image][0];
			a._frameHeight = (short) _imageSize[image][1];
			// frames sit side by side in one strip
			a._numFrames = (short) (a._image.getWidth() / a._frameWidth);
			if (scene[j][2] != CB_KEEP)
				a._x = (short) scene[j][2];
			a._y = (short) scene[j][3];
			a._thresholdX = (short) scene[j][4];
			a._elapsedTimeX = 0;
		}
	}
}
