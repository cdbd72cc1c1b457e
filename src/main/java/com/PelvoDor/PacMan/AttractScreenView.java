/*
 * Plays a timed, table-driven attract sequence on a custom View and then starts the game activity
 * in demo mode. The constructor decodes every sprite bitmap into images and prepares scene 0.
 * After that, each onDraw calls update, paints the current scene into an offscreen bitmap, copies
 * it to the screen and invalidates itself, so the loop runs for as long as the view keeps being
 * redrawn. Every update adds a fixed 720 time units to the scene timer and to each listed object's
 * elapsed times, and getNumberPixelsMovedX and getNumberPixelsMovedY turn those elapsed times into
 * whole pixels. When a scene's time from _animationTable runs out, updateScene moves to the next
 * row and initSceneData rebuilds _animationData from it, keeping objects flagged persistent. After
 * the last scene, update launches the game screen and finishes the activity.
 */
package com.PelvoDor.PacMan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/***
 * Class: AttractScreenView
 * This class displays the attract scene
 ***/
public class AttractScreenView extends View {

	public static final int WORLD_ANIM_SIZE = 16;
	public static final int WORLD_TUNNEL_SIZE = 16;
	/**
	 * Map size in cells; MAP_WIDTH and MAP_HEIGHT below multiply these by CHRW, so a CHRW of 12
	 * gives a 336 by 372 pixel map.
	 */
	public static final int MAP_CELLS_X = 28, MAP_CELLS_Y = 31;
	public static final int SPEED_ORIG = 100;
	public static final int SPEED_NORM = 85;
	public static final int SPEED_EASY = 75;
	public static final int YORG = 15;

	public static final int ADJUST_GAME_START_WAIT = 1500;
	public static final int ADJUST_GAME_START_WAIT2 = 2000;
	public static final int ADJUST_SCREEN_POSITION = 0;
	public static final int ADJUST_SCORE_Y = 0;
	public static final int ADJUST_HIGH_SCORE_Y = 0;
	public static final int ADJUST_FRUIT_X = 0;
	public static final int ADJUST_FRUIT_SIZE = 0;
	public static final int ADJUST_LIVES_X = 0;
	public static final int ADJUST_LIVES_BOX = 0; 
	public static final int ADJUST_SCORE_DISP_X = 0;
	public static final int ADJUST_SCORE_DISP_Y = 0;
	public static final int ADJUST_LIVES_DISP_X = 0;
	public static final int ADJUST_LIVES_DISP_Y = 0;

	/**
	 * Appears as both multiplier and divisor in updatePositions, so any nonzero value small enough
	 * for the product to fit an int cancels out and leaves the step at 720; zero would divide by
	 * zero there.
	 */
	private static final int ADJUST_ATSPEED = 100;

	/**
	 * Most positions and frame sizes in the scene and image tables are multiples or fractions of
	 * CHRW, so the whole attract layout scales with this one value.
	 */
	public static final int CHRW = GameData.CHRW; // tile/character width and
													// height (square)
	public static final int SCRN_W = GameData.SCRN_W; // screen width and height
	public static final int SCRN_H = GameData.SCRN_H;

	public static final boolean FRONT = true;
	public static final boolean BACK = false;

	public static final int NUMBER_IMAGE_CHAR_WIDTH = 8;

	public static final int TUNNEL_SIZE = CHRW * 2;
	/**
	 * Sprite frame size is two cells minus a third of a cell, plus one. With a CHRW of 12 this is
	 * 24 - (4 - 1) = 21 pixels. Because CHRW / 3 is integer division, a CHRW of 13 gives 26 - (4 -
	 * 1) = 23.
	 */
	public static final int ANIM_SIZE = TUNNEL_SIZE - (CHRW / 3 - 1);
	public static final int MAP_WIDTH = CHRW * MAP_CELLS_X;
	public static final int MAP_HEIGHT = CHRW * MAP_CELLS_Y;
	/**
	 * Left margin that centres the map: half of the spare width, with >> 1 flooring the halving. A
	 * 480-wide screen and a 336-pixel map give (480 - 336) >> 1 = 72.
	 */
	public static final int XORG = (SCRN_W - MAP_WIDTH) >> 1; // centered
	/**
	 * Feeds CHAR_BOX_BASE_WIDTH below, which adds a 1.5-sprite column for the ghost, 30 cells for
	 * the text and one more cell of gap. With a CHRW of 12 and an ANIM_SIZE of 21, that is (63 >>
	 * 1) + 360 + 12 = 403 pixels.
	 */
	private static final int SIZE_ATTRACT_BOX_CELLS = 30; // width of the
															// character box in
															// cells
	private static final int CHAR_BOX_BASE_WIDTH = ((ANIM_SIZE * 3) >> 1)
			+ (CHRW * SIZE_ATTRACT_BOX_CELLS) + CHRW;

	/**
	 * Clamped to the screen: a base width wider than SCRN_W becomes SCRN_W - 2, otherwise it is
	 * used unchanged. The right-anchored names (blinky, pinky, inky, clyde) are placed at
	 * CHAR_BOX_X + CHAR_BOX_WIDTH, so this value fixes where they are anchored.
	 */
	private static final int CHAR_BOX_WIDTH = CHAR_BOX_BASE_WIDTH > SCRN_W ? SCRN_W - 2
			: CHAR_BOX_BASE_WIDTH;
	/**
	 * Left edge of the legend. The ghost sprites sit at this x, and the chase thresholds in scenes
	 * 15 to 23 measure their distances from it.
	 */
	private static final int CHAR_BOX_X = GameData.CHAR_BOX_X;
	/**
	 * Four cells down from the top; the nickname header is placed at this y in scene 0.
	 */
	private static final int CHAR_BOX_Y = CHRW << 2;
	/**
	 * Legend rows sit three cells apart below the header, at CHAR_BOX_Y plus 3, 6, 9 and 12 cells.
	 * Each ghost sprite uses its row's y, and both of its name labels use that y + 5.
	 */
	private static final int ROW_1_Y = CHAR_BOX_Y + CHRW * 3;
	private static final int ROW_2_Y = CHAR_BOX_Y + CHRW * 6;
	private static final int ROW_3_Y = CHAR_BOX_Y + CHRW * 9;
	private static final int ROW_4_Y = CHAR_BOX_Y + CHRW * 12;
	/**
	 * Despite the name, this is an absolute y and not a height: ROW_4_Y plus three cells, which is
	 * CHRW * 19. The pellet legend, the chase-lane power pellet and the chase sprites are all
	 * placed at offsets from it.
	 */
	private static final int CHAR_BOX_HEIGHT = ROW_4_Y + CHRW * 3;
	/**
	 * One and a half sprite sizes, truncated: an ANIM_SIZE of 21 gives 63 / 2 = 31. The chase uses
	 * it as spacing, so in scene 15 the ghosts start at SCRN_W + AT_ANIM_SIZE * 4 through * 7, one
	 * step apart behind pacman.
	 */
	private static final int AT_ANIM_SIZE = (ANIM_SIZE * 3) / 2;

	// sprite size adjustments
	private static final int AT_SPR_ADJ_1 = 0;
	/**
	 * In the sprite rows of _imageData, the _1 value is added to the frame width and this _2 value
	 * to the frame height. Changing either resizes every ghost and pacman frame, and with the
	 * width, the frame count that initSceneData derives.
	 */
	private static final int AT_SPR_ADJ_2 = 0;
	private static final int AT_TEXT_ADJ = 5;
	/**
	 * Multiplies ANIM_SIZE in the sprite rows of _imageData and CHRW in the numbers row, scaling
	 * those frame sizes together.
	 */
	private static final int AT_ANIM_MULT = 1;

	// time until the animation frame advances
	private static final int AT_ANIMATION_THRESHOLD = 1200;

	// anchors
	private static final int ANIM_ANCHOR_LEFT = 0;
	/**
	 * Anchor codes are copied from columns 3 and 4 of _imageData into each object's _anchorX and
	 * _anchorY. The horizontal and vertical sets reuse the same values 0, 1 and 2, so the column
	 * decides which meaning applies.
	 */
	private static final int ANIM_ANCHOR_HCENTER = 1;
	private static final int ANIM_ANCHOR_RIGHT = 2;
	private static final int ANIM_ANCHOR_TOP = 0;
	private static final int ANIM_ANCHOR_VCENTER = 1;
	private static final int ANIM_ANCHOR_BOTTOM = 2;

	// animation objects (index into _animationData)
	private static final int AT_DATA_BLINKYRIGHT = 0;
	/**
	 * Object slots in _animationData, picked by the first column of every scene row. Slots 0 to 25
	 * share their numbers with the matching AT_IMG constants, but from 26 on they differ: the
	 * chase object AT_DATA_BLINKY (26) shows AT_IMG_BLINKY (27) and later AT_IMG_BLUEGHOST (26).
	 */
	private static final int AT_DATA_BLINKY2 = 1;
	private static final int AT_DATA_CLYDERIGHT = 2;
	private static final int AT_DATA_CLYDE = 3;
	private static final int AT_DATA_GHOST_SCORE_1600 = 4;
	private static final int AT_DATA_GHOST_SCORE_200 = 5;
	private static final int AT_DATA_GHOST_SCORE_400 = 6;
	private static final int AT_DATA_GHOST_SCORE_800 = 7;
	private static final int AT_DATA_INKYRIGHT = 8;
	private static final int AT_DATA_INKY = 9;
	/**
	 * The single pacman object of the chase. Scenes 15 and 16 give it AT_IMG_PACLEFT, and scenes
	 * 17, 19, 21 and 23 give it AT_IMG_PACRIGHT, so turning around swaps the bitmap on the same
	 * object while its x carries over. Scenes 18, 20, 22 and 24 do not list it, so it is neither
	 * moved nor drawn while a score is shown.
	 */
	private static final int AT_DATA_PAC = 10;
	/**
	 * Legend pellet from scene 13, placed two sprite widths left of centre (SCRN_W / 2 - 2 *
	 * ANIM_SIZE). The 10-point label sits the same distance right of centre, and both use centred
	 * anchors.
	 */
	private static final int AT_DATA_PELLET = 11;
	private static final int AT_DATA_PINKYRIGHT = 12;
	private static final int AT_DATA_PINKY = 13;
	/**
	 * Two power pellet objects share AT_IMG_POWERPELLET. AT_DATA_POWERPELLET_DISPLAY is the legend
	 * icon from scene 13, and this one is placed in the chase lane in scene 14. Scene 15 lists it
	 * with every value kept, and no scene from 16 on lists it, so it stops being drawn once the
	 * ghosts turn blue.
	 */
	private static final int AT_DATA_POWERPELLET = 14;
	private static final int AT_DATA_TEXT_10_PTS = 15;
	private static final int AT_DATA_TEXT_50_PTS = 16;
	private static final int AT_DATA_TEXT_BASHFUL = 17;
	private static final int AT_DATA_TEXT_BLINKY = 18;
	/**
	 * Created in scene 0 at SCRN_W / 2, CHAR_BOX_Y and relisted with kept values in every later
	 * scene, so the header stays on screen for the whole sequence. Scene 24 finally marks it
	 * non-persistent together with the rest of the legend.
	 */
	private static final int AT_DATA_TEXT_CHARACTER_NICKNAME = 19;
	private static final int AT_DATA_TEXT_CLYDE = 20;
	private static final int AT_DATA_TEXT_INKY = 21;
	private static final int AT_DATA_TEXT_PINKY = 22;
	private static final int AT_DATA_TEXT_POKEY = 23;
	private static final int AT_DATA_TEXT_SHADOW = 24;
	private static final int AT_DATA_TEXT_SPEEDY = 25;
	/**
	 * Chase ghost, separate from the legend sprite AT_DATA_BLINKYRIGHT. It gets its own position,
	 * timers and image, and scene 18 replaces its image with the 200 score.
	 */
	private static final int AT_DATA_BLINKY = 26;
	private static final int AT_DATA_PACLEFT = 27;
	private static final int AT_DATA_POWERPELLET_DISPLAY = 28;
	private static final int AT_DATA_NUMBERS = 29;

	// images (index into images and _imageData)
	private static final int AT_IMG_NONE = -1;
	/**
	 * Bitmap slots: the constructor decodes one drawable into each, and scene rows name them in
	 * their second column. A value of AT_IMG_NONE (-1) in that column leaves the object's current
	 * image and frame data unchanged, because initSceneData only reads _imageData for indexes of 0
	 * or more.
	 */
	private static final int AT_IMG_BLINKYRIGHT = 0;
	private static final int AT_IMG_BLINKY2 = 1;
	private static final int AT_IMG_CLYDERIGHT = 2;
	private static final int AT_IMG_CLYDE = 3;
	/**
	 * Score frames are 3 cells wide, 1600 slightly wider at 27/8 cells, and all are 1.5 cells
	 * high. With a CHRW of 12 that is 36 by 18 pixels, or 40 by 18 for 1600 (324 / 8 = 40).
	 */
	private static final int AT_IMG_GHOST_SCORE_1600 = 4;
	private static final int AT_IMG_GHOST_SCORE_200 = 5;
	private static final int AT_IMG_GHOST_SCORE_400 = 6;
	private static final int AT_IMG_GHOST_SCORE_800 = 7;
	private static final int AT_IMG_INKYRIGHT = 8;
	private static final int AT_IMG_INKY = 9;
	private static final int AT_IMG_PACRIGHT = 10;
	/**
	 * Its _imageData frame is a fixed 3 by 3 pixels, centred horizontally, so it does not scale
	 * with CHRW.
	 */
	private static final int AT_IMG_PELLET = 11;
	private static final int AT_IMG_PINKYRIGHT = 12;
	private static final int AT_IMG_PINKY = 13;
	/**
	 * Its frame width comes from GameData.ATTRACT_POWER_PELLET_W and its height is one cell,
	 * centred both ways. It therefore sits centred on the coordinates that scenes 13 and 14 give
	 * it.
	 */
	private static final int AT_IMG_POWERPELLET = 14;
	/**
	 * The point labels use frames 7.5 cells wide ((CHRW * 5 * 3) / 2) and 2 cells high, centred
	 * both ways, so their x in scene 13 is their midpoint.
	 */
	private static final int AT_IMG_TEXT_10_PTS = 15;
	private static final int AT_IMG_TEXT_50_PTS = 16;
	/**
	 * Name labels are 12 cells wide ((CHRW * 8 * 3) / 2) and 2 cells high. Nicknames (shadow,
	 * speedy, bashful, pokey) are left-anchored at the column after the sprite, and names (blinky,
	 * pinky, inky, clyde) are right-anchored at the box's right edge.
	 */
	private static final int AT_IMG_TEXT_BASHFUL = 17;
	private static final int AT_IMG_TEXT_BLINKY = 18;
	/**
	 * Its frame width is a fixed 210 pixels while its height is two cells, so unlike the other
	 * text it does not scale horizontally with CHRW.
	 */
	private static final int AT_IMG_TEXT_CHARACTER_NICKNAME = 19;
	private static final int AT_IMG_TEXT_CLYDE = 20;
	private static final int AT_IMG_TEXT_INKY = 21;
	private static final int AT_IMG_TEXT_PINKY = 22;
	private static final int AT_IMG_TEXT_POKEY = 23;
	private static final int AT_IMG_TEXT_SHADOW = 24;
	private static final int AT_IMG_TEXT_SPEEDY = 25;
	/**
	 * Shared by all four chase ghosts from scene 16 on. Each object points at the same Bitmap,
	 * while its position and timers stay separate.
	 */
	private static final int AT_IMG_BLUEGHOST = 26;
	private static final int AT_IMG_BLINKY = 27;
	private static final int AT_IMG_PACLEFT = 28;
	private static final int AT_IMG_NUMBERS = 29;

	// fixed frame time, used for movement speed
	public static long TIME_LAST_FRAME = 1000 / 22;

	/**
	 * Index into _animationTable, or SCENE_FINISHED (-1) once the last scene has ended. It
	 * starts at 0 to match the initSceneData(SCENE_0) call.
	 */
	private byte _scene;

	/**
	 * Indexed by the AT_IMG constants and sized to _imageData.length, so every row of _imageData
	 * has a slot. initSceneData copies bitmaps out of it, so it must be filled before the first
	 * scene is set up.
	 */
	private Bitmap[] images = null;

	// scene timer
	private int _sceneTimer = 0;
	/**
	 * Time units not yet turned into animation frames. It grows by the update step every update
	 * but is only drained from scene 15 on.
	 */
	private int _animationTimer = 0;
	/**
	 * Frame number passed to every object's draw call. It starts at 0, only increases, and stays 0
	 * through scenes 0 to 14, so the legend is drawn with frame 0.
	 */
	private int _animationFrame = 0;
	/**
	 * When true, update returns at once, freezing scene time and positions while onDraw keeps
	 * repainting the same state.
	 */
	private boolean _suspended = false;

	/**
	 * One slot per AT_DATA constant, null until a scene row first names it. initSceneData clears
	 * non-persistent slots at each scene start. paint and updateScene only touch slots named by
	 * the current scene's rows, so a persistent object left out of a scene keeps its state but is
	 * neither moved nor drawn.
	 */
	private AnimationData[] _animationData;

	/**
	 * Builds the paint and a fixed SCRN_W by SCRN_H ARGB back buffer with its canvas, then decodes
	 * the bitmaps and loads scene 0. The buffer size does not depend on the view's measured size,
	 * and onDraw copies it unscaled at (0, 0). An exception during decoding or scene setup is
	 * swallowed, so slots after the failing one stay null.
	 */
	public AttractScreenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Resources r = context.getResources();

		// gen paint, buffer, and canvas
		mPaint = new Paint();
		// set up the buffer and it's canvas
        backBuffer = Bitmap.createBitmap(SCRN_W, SCRN_H, Bitmap.Config.ARGB_8888);
        // All frame drawing goes to this canvas; paint never draws on the view's own canvas.
        backCanvas = new Canvas(backBuffer);
		
		// Scene 0 can only be prepared after images is filled, because initSceneData copies
		// bitmaps and frame data out of it; that is why the initSceneData call comes last.
		try {
			// _animationData and images are both sized by _imageData.length, which is 30. That
			// count also has to cover the highest AT_DATA index, 29.
			this._animationData = new AnimationData[_imageData.length];
			// _animationTable is an instance field initializer, which Java runs before this body,
			// so it is already filled here. With the current table the sum is 315200 units, about
			// 438 updates of 720.
			this.attract_length = getAttractTime();
			images = new Bitmap[_imageData.length];
			// Each slot must also be its AT_IMG_ constant's row in _imageData. initSceneData
			// takes the bitmap and the frame size from the same index.
			images[AT_IMG_BLINKYRIGHT] = BitmapFactory.decodeResource(r,
					R.drawable.blinkyright_anim);
			images[AT_IMG_BLINKY2] = BitmapFactory.decodeResource(r,
					R.drawable.blinkyleft_anim);
			images[AT_IMG_CLYDERIGHT] = BitmapFactory.decodeResource(r,
					R.drawable.clyderight_anim);
			images[AT_IMG_CLYDE] = BitmapFactory.decodeResource(r,
					R.drawable.clydeleft_anim);
			images[AT_IMG_GHOST_SCORE_1600] = BitmapFactory.decodeResource(r,
					R.drawable.ghost_score_1600);
			images[AT_IMG_GHOST_SCORE_200] = BitmapFactory.decodeResource(r,
					R.drawable.ghost_score_200);
			images[AT_IMG_GHOST_SCORE_400] = BitmapFactory.decodeResource(r,
					R.drawable.ghost_score_400);
			images[AT_IMG_GHOST_SCORE_800] = BitmapFactory.decodeResource(r,
					R.drawable.ghost_score_800);
			images[AT_IMG_INKYRIGHT] = BitmapFactory.decodeResource(r,
					R.drawable.inkyright_anim);
			images[AT_IMG_INKY] = BitmapFactory.decodeResource(r, R.drawable.inkyleft_anim);
			images[AT_IMG_PACRIGHT] = BitmapFactory.decodeResource(r,
					R.drawable.pacright_anim);
			images[AT_IMG_PELLET] = BitmapFactory.decodeResource(r,
					R.drawable.attract_pellet);
			images[AT_IMG_PINKYRIGHT] = BitmapFactory.decodeResource(r,
					R.drawable.pinkyright_anim);
			images[AT_IMG_PINKY] = BitmapFactory
					.decodeResource(r, R.drawable.pinkyleft_anim);
			images[AT_IMG_POWERPELLET] = BitmapFactory.decodeResource(r,
					R.drawable.attract_power_pellet);
			images[AT_IMG_TEXT_10_PTS] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_10_pts);
			images[AT_IMG_TEXT_50_PTS] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_50_pts);
			images[AT_IMG_TEXT_BASHFUL] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_bashful);
			images[AT_IMG_TEXT_BLINKY] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_blinky);
			images[AT_IMG_TEXT_CHARACTER_NICKNAME] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_char_nickname);
			images[AT_IMG_TEXT_CLYDE] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_clyde);
			images[AT_IMG_TEXT_INKY] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_inky);
			images[AT_IMG_TEXT_PINKY] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_pinky);
			images[AT_IMG_TEXT_POKEY] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_pokey);
			images[AT_IMG_TEXT_SHADOW] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_shadow);
			images[AT_IMG_TEXT_SPEEDY] = BitmapFactory.decodeResource(r,
					R.drawable.attract_text_speedy);
			images[AT_IMG_BLUEGHOST] = BitmapFactory.decodeResource(r,
					R.drawable.blueghost_anim);
			// Decodes the same resource as AT_IMG_BLINKY2, as a separate bitmap.
			images[AT_IMG_BLINKY] = BitmapFactory.decodeResource(r,
					R.drawable.blinkyleft_anim);
			images[AT_IMG_PACLEFT] = BitmapFactory
					.decodeResource(r, R.drawable.pacleft_anim);
			images[AT_IMG_NUMBERS] = BitmapFactory.decodeResource(r, R.drawable.text_numbers);
			// set up the first scene
			this.initSceneData(SCENE_0);
		} catch (Exception e) {
		}
	}

	/**
	 * Runs one update and one paint per draw pass, then invalidates itself to request the next
	 * pass, which keeps the animation going without a thread or timer. Once the activity is
	 * finishing, the whole body is skipped: there is no update, no copy to the screen and no
	 * further invalidate, and that ends the loop. The context is cast to Activity on every call,
	 * so this view must live in an Activity.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// check for an exiting state; if finishing, don't advance to updates
		if (!((Activity) this.getContext()).isFinishing()) {

			// Each onDraw is one 720-unit step, so attract speed follows the draw rate, not the
			// clock.
			// update sprite positions
			update();

			// draw frame on the offscreen buffer
			paint(this.backCanvas);

			// advance counters
			mTick++;
			// Both count drawn frames since construction; they are private and incremented only
			// here.
			mAnimCounter++;

			// draw the buffer, then invalidate
			canvas.drawBitmap(backBuffer, 0, 0, mPaint);
			// Calling invalidate from within onDraw schedules the next onDraw; this call is what
			// keeps the loop alive, and the isFinishing check above is what stops it.
			invalidate();
		}
	}

	/**
	 * This method is responsible for repainting the attract screen
	 */
	public void paint(Canvas g) {

		// At SCENE_FINISHED nothing is painted, and onDraw shows the back buffer's last frame until
		// the game screen takes over.
		try {
			// if attract autodemo ended flag
			if (this._scene == SCENE_FINISHED)
				return;

			// clear screen area
			mPaint.setColor(Color.BLACK);
			// Replaces any clip left on backCanvas, for instance by a draw call in the previous
			// frame, so the clear and every sprite can reach the whole buffer.
			g.clipRect(0, 0, SCRN_W, SCRN_H, Region.Op.REPLACE);
			// The back buffer keeps its pixels between frames, so filling it black is what erases
			// last frame's sprites; without this, moving objects would leave trails.
			g.drawRect(0, 0, SCRN_W, SCRN_H, mPaint);

			// show each scene animation
			for (int j = 1; j < this._animationTable[this._scene].length;) {
				// Rows are drawn in table order, so later rows paint over earlier ones; in the
				// chase, pacman and the ghosts come last and end up above the legend. Every object
				// receives the same global frame number.
				this._animationData[this._animationTable[this._scene][j][0]]
						.draw(g, this._animationFrame);
				j++;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * This method is responsible for updating positions for
	 * characters/text/points/score etc
	 */
	public void update() {

		// do not update if not in play
		if (this._suspended)
			return;

		// check for attract end (= end of demo)
		if (this._scene == SCENE_FINISHED) {
			// Begin game
        	GameScreenView.loadGameScreen(this.getContext(), 9);
			// This branch runs on every update while _scene is SCENE_FINISHED. The isFinishing
			// check in onDraw is what limits it to one launch.
			Intent newGame = new Intent(this.getContext(), GameScreen.class);
			// The extra tells the game screen to run in demo mode. The view's context builds the
			// intent, starts the activity and is then finished as an Activity.
			newGame.putExtra("gamescreen_demoMode", true);
			this.getContext().startActivity(newGame);
			((Activity) this.getContext()).finish();
		} else
			// update positions
			this.updatePositions();
	}

	// update all positions
	private final void updatePositions() {
		// Fixed step per update: TIME_LAST_FRAME is 1000 / 22 = 45 in integer arithmetic, so (100
		// * 45 * 16) / 100 = 720 units. It does not measure real elapsed time, and TIME_LAST_FRAME
		// is read here on every call, so changing it changes the step. Scene times and thresholds
		// share these units: a 12800 scene starting from an empty timer lasts 18 updates, because
		// 17 * 720 = 12240 is not past it and 18 * 720 = 12960 is.
		int updateTime = (int) (ADJUST_ATSPEED * TIME_LAST_FRAME * 16) / ADJUST_ATSPEED;

		// keep track of time since scene started
		this._sceneTimer += updateTime;

		// keep track of time since animation cooridates/frame updated
		this._animationTimer += updateTime;
		// Frames only advance from scene 15 on, adding one per 1200 units and keeping the
		// remainder. A timer of 720 gives none; 1440 gives one with 240 left; then 960 gives none
		// and 1680 gives one with 480 left, so the frame steps about every 1.67 updates. Before
		// scene 15 the timer is never drained, so the first update in scene 15 turns that whole
		// backlog into frames at once.
		if (this._scene >= SCENE_15) {
			this._animationFrame += this._animationTimer / AT_ANIMATION_THRESHOLD;
			// Subtracting the whole frames' worth leaves the same value as taking the timer modulo
			// 1200.
			this._animationTimer -= (this._animationTimer / AT_ANIMATION_THRESHOLD)
					* AT_ANIMATION_THRESHOLD;
		}

		// update objects
		this.updateScene(updateTime);
	}

	/**
	 * Moves every object listed in the current scene, then checks whether the scene has run out.
	 * Because movement comes first, on the update that ends a scene the objects still take one
	 * last step with the old thresholds before the next scene's values are loaded.
	 */
	private final void updateScene(int updateTime) {

		// assign positions
		for (int j = 1; j < this._animationTable[this._scene].length;) {
			int animObject = this._animationTable[this._scene][j][0];

			// Both elapsed times grow every update even when a threshold is 0. The pixel
			// conversion leaves the time untouched in that case, so it keeps building until the
			// scene ends and resets it.
			this._animationData[animObject]._elapsedTimeX += updateTime;
			this._animationData[animObject]._elapsedTimeY += updateTime;
			// Pixel steps are added to the current position; a negative threshold yields a
			// negative step, moving the object left.
			this._animationData[animObject]._x += this
					.getNumberPixelsMovedX(animObject);
			// _y is written back through a short cast (and _x narrows the same way through +=), so
			// positions must stay within -32768 to 32767.
			this._animationData[animObject]._y = (short) (this._animationData[animObject]._y + this
					.getNumberPixelsMovedY(animObject));

			j++;
		}

		// scene examination
		if (this._sceneTimer > this.getSceneTime(this._scene)) {

			// scene expired. Reset scene timer, elapsed positional times, and
			// move to next scene
			this._sceneTimer -= this.getSceneTime(this._scene);

			// The subtraction above keeps the overflow, so with 18 updates in a 12800 scene the
			// next scene starts 12960 - 12800 = 160 units in. At most one scene advances per
			// update. The loop then resets only the objects of the ending scene, dropping their
			// sub-pixel remainders so the next scene's movement starts from zero.
			for (int k = 1; k < this._animationTable[this._scene].length;) {

				// ResetObjectTime
				int animObject = this._animationTable[this._scene][k][0];
				this._animationData[animObject]._elapsedTimeX = 0;
				this._animationData[animObject]._elapsedTimeY = 0;

				k++;
			}

			// _scene is a byte, so the table must stay under 128 scenes. Past the last row (25
			// rows, index 24) it becomes SCENE_FINISHED, and update() then starts the game.
			this._scene++;
			// In the finished case initSceneData is not called, so _animationData keeps scene 24's
			// objects, but paint returns before drawing any of them.
			if (this._scene >= this._animationTable.length)
				this._scene = SCENE_FINISHED; // total autoplay done
			else {
				// init next scene animation
				try {
					// Called with the already incremented index, so the new scene's objects are
					// set up before the next paint. Rows of the new scene that hold AT_MIN_VALUE
					// inherit whatever the previous scene left in those fields.
					this.initSceneData(this._scene);
				} catch (Exception e) {
				}
			}
		}
	}

	/*
	 * Converts the elapsed time into the number of pixels moved, keeping the
	 * remainder for the next update.
	 */
	private final short getNumberPixelsMovedX(int animation) {
		// The threshold is time per pixel, and its sign gives the direction. With a threshold of
		// 300 and 720 units per update: 720 / 300 = 2 pixels with 120 kept; 840 gives 2 with 240
		// kept; 960 gives 3 with 60 kept, averaging 2.4 pixels per update. A threshold of -300
		// gives the same steps negated.
		short numPixelsMoved;
		// A threshold of 0 means stand still, and this check also keeps the division below from
		// dividing by zero.
		if (this._animationData[animation]._thresholdX == 0)
			numPixelsMoved = 0;
		else {

			// Division and remainder work on the positive magnitude, and the sign is applied
			// afterwards; Java's % on a negative divisor would otherwise still leave a remainder
			// with the dividend's sign.
			int threshold = Math.abs(this._animationData[animation]._thresholdX);
			numPixelsMoved = (short) (this._animationData[animation]._elapsedTimeX / threshold);
			if (this._animationData[animation]._thresholdX < 0)
				numPixelsMoved *= -1;

			// The fraction of a pixel stays in the elapsed time, so slow thresholds still move
			// smoothly over several updates instead of losing time each call.
			this._animationData[animation]._elapsedTimeX %= threshold;
		}

		return numPixelsMoved;
	}

	/**
	 * Same conversion as getNumberPixelsMovedX, for the vertical axis. In the current table every
	 * object is created with thresholdY 0 and later rows only set 0 or keep it, so this returns 0
	 * for every object here.
	 */
	private final short getNumberPixelsMovedY(int animation) {
		short numPixelsMoved;
		if (this._animationData[animation]._thresholdY == 0)
			numPixelsMoved = 0;
		else {

			int threshold = Math.abs(this._animationData[animation]._thresholdY);
			numPixelsMoved = (short) (this._animationData[animation]._elapsedTimeY / threshold);
			if (this._animationData[animation]._thresholdY < 0)
				numPixelsMoved *= -1;

			this._animationData[animation]._elapsedTimeY %= threshold;
		}

		return numPixelsMoved;
	}

	/*
	 * Returns the total time of all scenes.
	 */
	private final long getAttractTime() {

		long attractTime = 0;
		// A byte index is enough for the 25 scenes and matches getSceneTime's parameter type.
		for (byte i = 0; i < this._animationTable.length; i++)
			attractTime += this.getSceneTime(i);

		return attractTime;
	}

	/*
	 * Returns the time for the given scene.
	 */
	private final int getSceneTime(byte scene) {
		// Row 0 of each scene holds a single value, the scene length in update units. Object rows
		// start at index 1, which is why every loop over a scene begins at 1.
		return (this._animationTable[scene][0][0]);
	}

	// get the data into the _animationData variable
	private final void initSceneData(int animation) {

		// Works in two passes. First it clears every slot whose object is not persistent; then
		// each row creates its object if needed and overwrites only the fields whose column is not
		// AT_MIN_VALUE. Clearing comes before the rows are read, so an object that was
		// non-persistent in the previous scene and is listed again starts as a fresh AnimationData
		// with default fields. An exception stops the pass and is ignored, leaving the remaining
		// rows of that scene unapplied.
		try {
			// clear all elements not persistent
			for (int i = 0; i < this._animationData.length;) {
				// The flag checked here is the one set by the previous scene. Scene 18 marks
				// AT_DATA_BLINKY with 0, so entering scene 19 clears that slot and its 200 image
				// disappears.
				if (this._animationData[i] != null
						&& !this._animationData[i]._persistant)
					this._animationData[i] = null;

				i++;
			}

			for (int j = 1; j < this._animationTable[animation].length;) {
				int animObject = this._animationTable[animation][j][0];
				// A new object gets AnimationData's defaults for every field that the row leaves
				// at AT_MIN_VALUE.
				if (this._animationData[animObject] == null)
					this._animationData[animObject] = new AnimationData();

				int image = this._animationTable[animation][j][1];
				// Negative image indexes, such as AT_IMG_NONE, skip this block and keep the
				// object's current bitmap and frame data.
				if (image >= 0) {
					this._animationData[animObject]._image = this.images[image];
					// Frame size comes from the _imageData row with the same index as the bitmap,
					// which is why the two tables must stay in matching order.
					this._animationData[animObject]._frameWidth = (short) this._imageData[image][1];
					this._animationData[animObject]._frameHeight = (short) this._imageData[image][2];
					// Frames sit side by side in the bitmap, so the count is the bitmap width
					// divided by the frame width: 84 pixels with 21-pixel frames gives 4. It uses
					// the decoded bitmap's width, so if the decoder scales the drawable, the count
					// follows the scaled width; any partial frame is dropped by integer division.
					this._animationData[animObject]._numFrames = (short) (this._animationData[animObject]._image
							.getWidth() / this._animationData[animObject]._frameWidth);
					// Anchors are copied per image, so switching an object's image (for example
					// from a ghost to a score) also switches its anchoring.
					this._animationData[animObject]._anchorX = this._imageData[image][3];
					this._animationData[animObject]._anchorY = this._imageData[image][4];
				}

				// AT_MIN_VALUE is Integer.MIN_VALUE, which is outside the short range that
				// positions and thresholds are stored in, so it can mean "keep" without clashing
				// with a usable value.
				if (this._animationTable[animation][j][2] != AT_MIN_VALUE)
					this._animationData[animObject]._x = (short) this._animationTable[animation][j][2];

				if (this._animationTable[animation][j][3] != AT_MIN_VALUE)
					this._animationData[animObject]._y = (short) this._animationTable[animation][j][3];

				// Table thresholds are duration divided by distance. A ghost row with -51200 / 400
				// gets -128, so it moves 720 / 128 = 5 pixels with 80 kept on the first update,
				// averaging 5.625, and covers 400 pixels leftward within the 51200-unit scene 15.
				// Pacman's 52800 numerator makes it slightly slower per pixel than a ghost over
				// the same distance. Truncating the division makes each real threshold a little
				// smaller and each object a little faster.
				if (this._animationTable[animation][j][4] != AT_MIN_VALUE)
					this._animationData[animObject]._thresholdX = (short) this._animationTable[animation][j][4];

				if (this._animationTable[animation][j][5] != AT_MIN_VALUE)
					this._animationData[animObject]._thresholdY = (short) this._animationTable[animation][j][5];

				// Any nonzero value counts as persistent; only 0 lets the next scene clear the
				// object.
				if (this._animationTable[animation][j][6] == 0)
					this._animationData[animObject]._persistant = false;
				else
					this._animationData[animObject]._persistant = true;

				j++;
			}
		} catch (Exception e) {
		}
	}

	// marks a value that keeps the current setting
	private static final int AT_MIN_VALUE = Integer.MIN_VALUE;

	/**
	 * Scene numbers for _animationTable rows; the table has 25 rows, 0 to 24. Scenes 0 to 12 build
	 * the legend one item at a time: the header, then for each ghost its sprite for 12800 units,
	 * its nickname for 8000 and its name for 8000. Each later scene relists everything earlier
	 * with AT_MIN_VALUE so it stays drawn, and scene 13 adds the pellet legend with its point
	 * labels.
	 */
	private static final int SCENE_0 = 0;
	private static final int SCENE_1 = 1;
	private static final int SCENE_2 = 2;
	private static final int SCENE_3 = 3;
	private static final int SCENE_4 = 4;
	private static final int SCENE_5 = 5;
	private static final int SCENE_6 = 6;
	private static final int SCENE_7 = 7;
	private static final int SCENE_8 = 8;
	private static final int SCENE_9 = 9;
	private static final int SCENE_10 = 10;
	private static final int SCENE_11 = 11;
	private static final int SCENE_12 = 12;
	private static final int SCENE_13 = 13;
	/**
	 * Scene 14 places the power pellet in the chase lane. Its y and the chase sprites' y are
	 * offsets below CHAR_BOX_HEIGHT, so the chase runs under the pellet legend's left side.
	 */
	private static final int SCENE_14 = 14;
	/**
	 * First chase scene and the start of frame animation. Pacman enters from SCRN_W with the four
	 * ghosts following further right, all moving left. Scene 16 turns the ghosts blue and reverses
	 * them for 1600 units, while pacman keeps moving left. From scene 17 pacman moves right too,
	 * and scenes 18, 20, 22 and 24 each swap one ghost for its 200, 400, 800 or 1600 image and
	 * stop the remaining ghosts.
	 */
	private static final int SCENE_15 = 15;
	private static final int SCENE_16 = 16;
	private static final int SCENE_17 = 17;
	private static final int SCENE_18 = 18;
	private static final int SCENE_19 = 19;
	private static final int SCENE_20 = 20;
	private static final int SCENE_21 = 21;
	private static final int SCENE_22 = 22;
	private static final int SCENE_23 = 23;
	private static final int SCENE_24 = 24;
	private static final int SCENE_25 = 25;
	private static final int SCENE_26 = 26;
	private static final int SCENE_27 = 27;
	private static final int SCENE_28 = 28;
	private static final int SCENE_29 = 29;
	private static final int SCENE_30 = 30;
	/**
	 * Negative, so it can never equal a table index; update and paint test for it, and it still
	 * fits in the byte _scene.
	 */
	private static final int SCENE_FINISHED = -1;

	/**
	 * The following is a set of constants controlling the timing and order of
	 * various scenes of animation. It takes the following form:
	 * 
	 * time
	 * animationIndex,imageIndex,x,y,thresholdX,thresholdY,persistent
	 * animationIndex,imageIndex,x,y,thresholdX,thresholdY,persistent ...
	 * 
	 * Where time: the time for this scene; animationIndex: the index of the
	 * animation object; imageIndex: the image index of the animation; x, y:
	 * the position the animation is placed at; thresholdX, thresholdY: the
	 * amount of time needed until the position moves one pixel (negative
	 * moves backwards, 0 stands still); persistent: 0 if the object is
	 * removed when the next scene starts.
	 * 
	 * AT_MIN_VALUE keeps the value the object already has.
	 */
	private int[][][] _animationTable = {
			/* [0] character / nickname header */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, SCRN_W / 2, CHAR_BOX_Y, 0, 0, 1 } },

			/* [1] blinky sprite */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, CHAR_BOX_X, ROW_1_Y, 0, 0, 1 } },

			/* [2] "shadow" */
			{ { 8000 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, CHAR_BOX_X
							+ ((ANIM_SIZE * 3) >> 1) + CHRW, ROW_1_Y + 5, 0, 0,
							1 } },

			/* [3] "blinky" */
			{ { 8000 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, CHAR_BOX_X + CHAR_BOX_WIDTH, ROW_1_Y + 5,
							0, 0, 1 } },

			/* [4] pinky sprite */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, CHAR_BOX_X, ROW_2_Y, 0, 0, 1 } },

			/* [5] "speedy" */
			{ { 8000 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, CHAR_BOX_X
							+ ((ANIM_SIZE * 3) >> 1) + CHRW, ROW_2_Y + 5, 0, 0,
							1 } },

			/* [6] "pinky" */
			{ { 8000 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, CHAR_BOX_X + CHAR_BOX_WIDTH, ROW_2_Y + 5, 0,
							0, 1 } },

			/* [7] inky sprite */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, CHAR_BOX_X, ROW_3_Y, 0, 0, 1 } },

			/* [8] "bashful" */
			{ { 8000 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, CHAR_BOX_X
							+ ((ANIM_SIZE * 3) >> 1) + CHRW, ROW_3_Y + 5, 0, 0,
							1 } },

			/* [9] "inky" */
			{ { 8000 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, CHAR_BOX_X + CHAR_BOX_WIDTH, ROW_3_Y + 5,
							0, 0, 1 } },

			/* [10] clyde sprite */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, CHAR_BOX_X, ROW_4_Y, 0, 0, 1 } },

			/* [11] "pokey" */
			{ { 8000 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, CHAR_BOX_X
							+ ((ANIM_SIZE * 3) >> 1) + CHRW, ROW_4_Y + 5, 0, 0,
							1 } },

			/* [12] "clyde" */
			{ { 8000 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, CHAR_BOX_X + CHAR_BOX_WIDTH, ROW_4_Y + 5,
							0, 0, 1 } },

			/* [13] pellet and power pellet legend, 10pts / 50pts */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, (SCRN_W >> 1)
							- (ANIM_SIZE << 1), CHAR_BOX_HEIGHT + ANIM_SIZE * 3
							+ (CHRW + 1), 0, 0, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, (SCRN_W >> 1)
							- (ANIM_SIZE << 1), CHAR_BOX_HEIGHT + ANIM_SIZE * 4
							+ (CHRW << 1) + CHRW, 0, 0, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, (SCRN_W >> 1)
							+ (ANIM_SIZE << 1), CHAR_BOX_HEIGHT + ANIM_SIZE * 4,
							0, 0, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, (SCRN_W >> 1)
							+ (ANIM_SIZE << 1), CHAR_BOX_HEIGHT + ANIM_SIZE * 6
							+ (0), 0, 0, 1 } },

			/* [14] power pellet in front of the chase */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET, AT_IMG_POWERPELLET, CHAR_BOX_X + AT_ANIM_SIZE, CHAR_BOX_HEIGHT
							+ ((ANIM_SIZE * 3) >> 1) + CHRW + 1, 0, 0, 1 } },

			/* [15] pacman chased right --> left by the ghosts */
			{ { 51200 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PAC, AT_IMG_PACLEFT, SCRN_W, CHAR_BOX_HEIGHT + AT_ANIM_SIZE,
							-52800
									/ (SCRN_W - CHAR_BOX_X - (AT_ANIM_SIZE >> 1)),
							0, 1 },
					{ AT_DATA_BLINKY, AT_IMG_BLINKY, SCRN_W + AT_ANIM_SIZE * 4,
							CHAR_BOX_HEIGHT + ((ANIM_SIZE * 3) >> 1),
							-51200
									/ (SCRN_W - CHAR_BOX_X + AT_ANIM_SIZE * 2),
							0, 1 },
					{ AT_DATA_PINKY, AT_IMG_PINKY, SCRN_W + AT_ANIM_SIZE * 5,
							CHAR_BOX_HEIGHT + ((ANIM_SIZE * 3) >> 1),
							-51200
									/ (SCRN_W - CHAR_BOX_X + AT_ANIM_SIZE * 2),
							0, 1 },
					{ AT_DATA_INKY, AT_IMG_INKY, SCRN_W + AT_ANIM_SIZE * 6,
							CHAR_BOX_HEIGHT + ((ANIM_SIZE * 3) >> 1),
							-51200
									/ (SCRN_W - CHAR_BOX_X + AT_ANIM_SIZE * 2),
							0, 1 },
					{ AT_DATA_CLYDE, AT_IMG_CLYDE, SCRN_W + AT_ANIM_SIZE * 7,
							CHAR_BOX_HEIGHT + ((ANIM_SIZE * 3) >> 1),
							-51200
									/ (SCRN_W - CHAR_BOX_X + AT_ANIM_SIZE * 2),
							0, 1 } },

			/* [16] ghosts turn blue and flee left --> right */
			{ { 1600 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 52800
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 6), 0, 1 },
					{ AT_DATA_PINKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 52800
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 6), 0, 1 },
					{ AT_DATA_INKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 52800
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 6), 0, 1 },
					{ AT_DATA_CLYDE, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 52800
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 6), 0, 1 },
					{ AT_DATA_PAC, AT_IMG_PACLEFT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE,
							0, 1 } },

			/* [17] pacman turns around and chases the blue ghosts */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0, 1 },
					{ AT_DATA_PINKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0, 1 },
					{ AT_DATA_INKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0, 1 },
					{ AT_DATA_CLYDE, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0, 1 },
					{ AT_DATA_PAC, AT_IMG_PACRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 2 - AT_ANIM_SIZE / 2),
							0, 1 } },

			/* [18] blinky eaten, 200pts */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 1 },
					{ AT_DATA_INKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 1 },
					{ AT_DATA_CLYDE, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 1 },
					{ AT_DATA_BLINKY, AT_IMG_GHOST_SCORE_200, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 0 } },

			/* [19] chase continues */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 7), 0, 1 },
					{ AT_DATA_INKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 7), 0, 1 },
					{ AT_DATA_CLYDE, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 7), 0, 1 },
					{ AT_DATA_PAC, AT_IMG_PACRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 2 - AT_ANIM_SIZE / 2),
							0, 1 } },

			/* [20] pinky eaten, 400pts */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 1 },
					{ AT_DATA_CLYDE, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 1 },
					{ AT_DATA_PINKY, AT_IMG_GHOST_SCORE_400, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 0 } },

			/* [21] chase continues */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKY, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 7), 0, 1 },
					{ AT_DATA_CLYDE, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 7), 0, 1 },
					{ AT_DATA_PAC, AT_IMG_PACRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 2 - AT_ANIM_SIZE / 2),
							0, 1 } },

			/* [22] inky eaten, 800pts */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDE, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 1 },
					{ AT_DATA_INKY, AT_IMG_GHOST_SCORE_800, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 0 } },

			/* [23] chase continues */
			{ { 12800 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 1 },
					{ AT_DATA_CLYDE, AT_IMG_BLUEGHOST, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 7), 0, 1 },
					{ AT_DATA_PAC, AT_IMG_PACRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, 51200
							/ (SCRN_W - CHAR_BOX_X - AT_ANIM_SIZE * 2 - AT_ANIM_SIZE / 2),
							0, 1 } },

			/* [24] clyde eaten, 1600pts; nothing persists after this scene */
			{ { 19200 },
					{ AT_DATA_TEXT_CHARACTER_NICKNAME, AT_IMG_TEXT_CHARACTER_NICKNAME, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_BLINKYRIGHT, AT_IMG_BLINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_SHADOW, AT_IMG_TEXT_SHADOW, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_BLINKY, AT_IMG_TEXT_BLINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_PINKYRIGHT, AT_IMG_PINKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_SPEEDY, AT_IMG_TEXT_SPEEDY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_PINKY, AT_IMG_TEXT_PINKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_INKYRIGHT, AT_IMG_INKYRIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_BASHFUL, AT_IMG_TEXT_BASHFUL, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_INKY, AT_IMG_TEXT_INKY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_CLYDERIGHT, AT_IMG_CLYDERIGHT, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_POKEY, AT_IMG_TEXT_POKEY, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_CLYDE, AT_IMG_TEXT_CLYDE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_PELLET, AT_IMG_PELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_POWERPELLET_DISPLAY, AT_IMG_POWERPELLET, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_10_PTS, AT_IMG_TEXT_10_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_TEXT_50_PTS, AT_IMG_TEXT_50_PTS, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, AT_MIN_VALUE, 0 },
					{ AT_DATA_CLYDE, AT_IMG_GHOST_SCORE_1600, AT_MIN_VALUE, AT_MIN_VALUE, 0, 0, 0 } },

	};

	// Animation constants
	// index 0 - image
	// index 1 - width
	// index 2 - height
	// index 3 - horizontal anchor
	// index 4 - vertical anchor
	private int[][] _imageData = { // image, width x height, anchor
			{ AT_IMG_BLINKYRIGHT, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // blinky
																	// right
			{ AT_IMG_BLINKY2, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // blinky left
			{ AT_IMG_CLYDERIGHT, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // clyde
																	// right
			{ AT_IMG_CLYDE, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // clyde left
			{ AT_IMG_GHOST_SCORE_1600, CHRW * 27 / 8, CHRW * 3 / 2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // ghost score
																// 1600
			{ AT_IMG_GHOST_SCORE_200, CHRW * 3, CHRW * 3 / 2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // ghost score 200
			{ AT_IMG_GHOST_SCORE_400, CHRW * 3, CHRW * 3 / 2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // ghost score 400
			{ AT_IMG_GHOST_SCORE_800, CHRW * 3, CHRW * 3 / 2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // ghost score 800
			{ AT_IMG_INKYRIGHT, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // inky right
			{ AT_IMG_INKY, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // inky left
			{ AT_IMG_PACRIGHT, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // pacman
																	// right
			{ AT_IMG_PELLET, 3, 3, ANIM_ANCHOR_HCENTER, ANIM_ANCHOR_TOP }, // pellet
			{ AT_IMG_PINKYRIGHT, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // pinky right
			{ AT_IMG_PINKY, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // pinky left
			{ AT_IMG_POWERPELLET, GameData.ATTRACT_POWER_PELLET_W,
					CHRW, ANIM_ANCHOR_HCENTER, ANIM_ANCHOR_VCENTER }, // power
																				// pellet
			{ AT_IMG_TEXT_10_PTS, ((CHRW * 5) * 3) / 2, CHRW * 2, ANIM_ANCHOR_HCENTER, ANIM_ANCHOR_VCENTER }, // 10pts
			{ AT_IMG_TEXT_50_PTS, ((CHRW * 5) * 3) / 2, CHRW * 2, ANIM_ANCHOR_HCENTER, ANIM_ANCHOR_VCENTER }, // 50pts
			{ AT_IMG_TEXT_BASHFUL, ((CHRW * 8) * 3) / 2, CHRW * 2, ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // text
																				// bashful
			{ AT_IMG_TEXT_BLINKY, ((CHRW * 8) * 3) / 2, CHRW * 2, ANIM_ANCHOR_RIGHT, ANIM_ANCHOR_TOP }, // "blinky"
			{ AT_IMG_TEXT_CHARACTER_NICKNAME, 210, CHRW * 2, ANIM_ANCHOR_HCENTER, ANIM_ANCHOR_TOP }, // text
																			// character
																			// nickname
			{ AT_IMG_TEXT_CLYDE, ((CHRW * 8) * 3) / 2, CHRW * 2, ANIM_ANCHOR_RIGHT, ANIM_ANCHOR_TOP }, // "clyde"
			{ AT_IMG_TEXT_INKY, ((CHRW * 8) * 3) / 2, CHRW * 2, ANIM_ANCHOR_RIGHT, ANIM_ANCHOR_TOP }, // "inky"
			{ AT_IMG_TEXT_PINKY, ((CHRW * 8) * 3) / 2, CHRW * 2, ANIM_ANCHOR_RIGHT, ANIM_ANCHOR_TOP }, // "pinky"
			{ AT_IMG_TEXT_POKEY, ((CHRW * 8) * 3) / 2, CHRW * 2, ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // "pokey"
			{ AT_IMG_TEXT_SHADOW, ((CHRW * 8) * 3) / 2, CHRW * 2, ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // "shadow"
			{ AT_IMG_TEXT_SPEEDY, ((CHRW * 8) * 3) / 2, CHRW * 2, ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // "speedy"
			{ AT_IMG_BLUEGHOST, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // blue ghost
			{ AT_IMG_BLINKY, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // blinky
																	// left
			{ AT_IMG_PACLEFT, ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_1,
					ANIM_SIZE * AT_ANIM_MULT + AT_SPR_ADJ_2,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // pacman
																// left
			{ AT_IMG_NUMBERS, CHRW, CHRW * AT_ANIM_MULT,
					ANIM_ANCHOR_LEFT, ANIM_ANCHOR_TOP }, // text numbers

	};

	// scene timers
	private long attract_length;

	// general
	private int mTick = 0;

	// internal counters
	public String mText = "";
	/**
	 * Counts drawn frames alongside mTick; private, and incremented only in onDraw.
	 */
	private int mAnimCounter = 0;

	// draw buffer properties
	public Paint mPaint; // paint object for drawing

	// back buffer and its canvas
	public Canvas backCanvas;
	/**
	 * Created once in the constructor at SCRN_W by SCRN_H, drawn into only through backCanvas, and
	 * copied to the screen at (0, 0) by onDraw.
	 */
	public Bitmap backBuffer;

}
