package com.PelvoDor.PacMan;

import java.util.Random;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/***
 * Class: GameScreenView
 * The game itself: the maze with its dots and energizers, the player's character, the four ghosts
 * and the bonus fruit. As in the attract screen, each onDraw runs one fixed update step, paints
 * the back buffer and invalidates, so the game speed follows the draw rate.
 ***/
public class GameScreenView extends View {

	public static final int MAP_CELLS_X = 28, MAP_CELLS_Y = 31;
	// percent speeds by PreferenceManager.difficulty 2 / 1 / 0
	public static final int SPEED_ORIG = 100;
	public static final int SPEED_NORM = 85;
	public static final int SPEED_EASY = 75;
	public static final int YORG = 15;

	public static final int CHRW = GameData.CHRW; // tile/character width and height (square)
	public static final int SCRN_W = GameData.SCRN_W; // screen width and height
	public static final int SCRN_H = GameData.SCRN_H;
	public static final int TUNNEL_SIZE = CHRW * 2;
	public static final int ANIM_SIZE = TUNNEL_SIZE - (CHRW / 3 - 1);
	public static final int MAP_WIDTH = CHRW * MAP_CELLS_X;
	public static final int MAP_HEIGHT = CHRW * MAP_CELLS_Y;
	public static final int XORG = (SCRN_W - MAP_WIDTH) >> 1; // centered

	// fixed update steps a second, as in the attract screen (TIME_LAST_FRAME = 1000 / 22)
	public static final int FPS = 22;
	// length of the trial (GameData.demo_mode): two minutes of game frames
	public static final int DEMO_TIME = 2 * 60 * FPS;
	// timers of the game states, in frames
	static final int READY_TIME = 2 * FPS, DIE_TIME = 2 * FPS, CLEAR_TIME = 2 * FPS, OVER_TIME = 2 * FPS;
	static final int EXTRA_LIFE_SCORE = 10000;

	// A tile is FP position units and a tile centre sits at HALF. Speeds are units a frame; 100%
	// is BASE_SPEED, about nine and a half tiles a second. Every speed stays under one tile a frame.
	static final int FP = 256, HALF = 128;
	private static final int BASE_SPEED = 110;

	// directions in the ghosts' tie-break order; the opposite of d is d ^ 2. Key bits are 1 << d.
	static final int UP = 0, LEFT = 1, DOWN = 2, RIGHT = 3;
	private static final int[] DX = { 0, -1, 0, 1 }, DY = { -1, 0, 1, 0 };

	// game states
	static final int ST_READY = 0, ST_PLAY = 1, ST_DYING = 2, ST_CLEAR = 3, ST_OVER = 4;
	// ghost modes (actors 1 to 4 are blinky, pinky, inky and clyde; actor 0 is the player)
	static final int G_HOUSE = 0, G_LEAVE = 1, G_CHASE = 2, G_EYES = 3, G_ENTER = 4;

	// the door above the ghost house, the house middle row and the start spots
	static final int DOOR_X = 14 * FP, DOOR_Y = 11 * FP + HALF, HOUSE_Y = 14 * FP + HALF;
	private static final int[] START_X = { 14 * FP, 14 * FP, 14 * FP, 12 * FP, 16 * FP };
	private static final int[] START_Y = { 23 * FP + HALF, DOOR_Y, HOUSE_Y, HOUSE_Y, HOUSE_Y };
	private static final int[] SCATTER_X = { 0, 25, 2, 27, 0 }, SCATTER_Y = { 0, -3, -3, 31, 31 };
	static final int FRUIT_X = 14 * FP, FRUIT_Y = 17 * FP + HALF;

	// scatter and chase phases in seconds (level 1, levels 2-4, level 5 on); chase after the last
	private static final int[][] PHASES = { { 7, 20, 7, 20, 5, 20, 5 }, { 7, 20, 7, 20, 5, 1033, 1 },
			{ 5, 20, 5, 20, 5, 1037, 1 } };
	// seconds the ghosts stay blue after an energizer, by level
	private static final int[] FRIGHT = { 6, 5, 4, 3, 2, 5, 2, 2, 1, 5, 2, 1, 1, 3, 1, 1, 0, 1 };
	// dots eaten before pinky, inky and clyde leave (level 1, level 2, later, after a death)
	private static final int[][] RELEASE = { { 0, 30, 60 }, { 0, 0, 50 }, { 0, 0, 0 }, { 7, 17, 32 } };
	private static final int[] FRUIT_POINTS = { 100, 300, 500, 500, 700, 700, 1000, 1000, 2000, 2000, 3000, 3000, 5000 };
	private static final int[] FRUIT_COLOR = { Color.RED, 0xFFFF2060, 0xFFFFA020, 0xFFFFA020, 0xFFE00000,
			0xFFE00000, 0xFF40E040, 0xFF40E040, Color.YELLOW, Color.YELLOW, Color.CYAN, Color.CYAN, Color.WHITE };
	// levels followed by an intermission
	private static final int[] INTERMISSIONS = { 2, 5, 9, 13, 17 };

	/**
	 * The maze: '#' wall, '.' dot, 'o' energizer, '-' ghost house door, ' ' open. Row 14 is the
	 * tunnel, open at both ends.
	 */
	static final String[] MAZE = {
		"############################",
		"#............##............#",
		"#.####.#####.##.#####.####.#",
		"#o####.#####.##.#####.####o#",
		"#.####.#####.##.#####.####.#",
		"#..........................#",
		"#.####.##.########.##.####.#",
		"#.####.##.########.##.####.#",
		"#......##....##....##......#",
		"######.##### ## #####.######",
		"######.##### ## #####.######",
		"######.##          ##.######",
		"######.## ###--### ##.######",
		"######.## #      # ##.######",
		"      .   #      #   .      ",
		"######.## #      # ##.######",
		"######.## ######## ##.######",
		"######.##          ##.######",
		"######.## ######## ##.######",
		"######.## ######## ##.######",
		"#............##............#",
		"#.####.#####.##.#####.####.#",
		"#.####.#####.##.#####.####.#",
		"#o..##.......  .......##..o#",
		"###.##.##.########.##.##.###",
		"###.##.##.########.##.##.###",
		"#......##....##....##......#",
		"#.##########.##.##########.#",
		"#.##########.##.##########.#",
		"#..........................#",
		"############################" };

	public static boolean _paused, _demoMode, APP_PAUSED, force_redraw, is_game_complete;
	public static boolean SOUND_ENABLED, VIBRATION_ENABLED;
	public static int KEY_PRESS_FLAG, KEY_TRIG_FLAG, nJoystickState;
	public static int HISCORE_EASY, HISCORE_NORMAL, HISCORE_ORIGINAL;
	public static String control_type = "";
	public static Vibrator _vibrator;

	// the view of the running game, for the static calls of GameScreen and the menus
	static GameScreenView current;
	// level where the last game ended, for a continue
	static int continueLevel = 0;

	// images, decoded by loadGameScreen (or lazily by the constructor); the walls are drawn once
	// from the maze data and kept
	private static Bitmap pacLeft, pacRight, blueGhost, mazeWalls;
	private static final Bitmap[][] ghostImages = new Bitmap[5][2];
	private static final Bitmap[] ghostScores = new Bitmap[4];

	// game state, all of it saved by onSaveInstanceState
	byte[] dots = new byte[MAP_CELLS_X * MAP_CELLS_Y];
	int[] ax = new int[5], ay = new int[5], adir = new int[5];
	int[] gmode = new int[5], gfright = new int[5], gface = new int[5];
	int score, lives, level, wantDir = -1, state, stateTimer;
	int freezeTimer, frightTimer, ghostsEaten, eatenGhost, phaseIdx, phaseTimer;
	int dotsLeft, dotsEaten, dotsThisLife, noDotTimer, fruitTimer, fruitScoreTimer, eatTimer;
	int trialFrames, tick, continueCount;
	boolean gotBonusLife1P, diedThisLevel, pacMoving;

	private final Random random = new Random();
	// the saved control type that steers by tilt, looked up once instead of every frame
	private final String accelerometerControls = getResources().getString(R.string.controls_accelerometer);
	private float touchX, touchY, ballX, ballY;

	// draw buffer properties
	public Paint mPaint;
	public Canvas backCanvas;
	public Bitmap backBuffer;
	private final Rect src = new Rect(), dst = new Rect();
	private final RectF arc = new RectF();
	private static final LightingColorFilter WHITE = new LightingColorFilter(0, 0xFFFFFF);
	// the walls with the dots still left, redrawn only when dirty; an eaten dot is erased from it
	private Bitmap board;
	private Canvas boardCanvas;
	private boolean boardDirty = true;

	public SensorEventListener sl = new SensorEventListener() {
		public void onSensorChanged(SensorEvent event) {
			// Tilting a side down reads as a negative value on its axis; the larger tilt wins.
			float x = event.values[0], y = event.values[1];
			if (Math.max(Math.abs(x), Math.abs(y)) < 2.0f)
				nJoystickState = 0;
			else if (Math.abs(x) > Math.abs(y))
				nJoystickState = 1 << (x < 0 ? RIGHT : LEFT);
			else
				nJoystickState = 1 << (y < 0 ? UP : DOWN);
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	/**
	 * Restores the game from GameScreen.mGameBundle when there is one, so a re-created GameScreen
	 * goes on where it was; otherwise starts a new game from the intent extras.
	 */
	public GameScreenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Resources r = context.getResources();
		for (int i = 0; i < 10; i++)
			loadStep(r, i);

		// gen paint, buffer, and canvas
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backBuffer = Bitmap.createBitmap(SCRN_W, SCRN_H, Bitmap.Config.ARGB_8888);
		backCanvas = new Canvas(backBuffer);

		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		current = this;

		Bundle b = GameScreen.mGameBundle;
		if (b != null && b.containsKey("dots"))
			restore(b);
		else
			newGame(context instanceof Activity ? ((Activity) context).getIntent() : null);
	}

	/**
	 * Loads what the game needs and moves the caller's loading bar for steps step to 9. A load
	 * means a new game, so the saved game is dropped.
	 */
	public static void loadGameScreen(Context context, int step) {
		GameScreen.mGameBundle = null;
		LoadingBar bar = null;
		if (context instanceof ContinueMenu)
			bar = ContinueMenu.progressHorizontal;
		else if (context instanceof ControlsMenu)
			bar = ControlsMenu.progressHorizontal;
		else if (context instanceof PlayGameMenu)
			bar = PlayGameMenu.progressHorizontal;
		for (int i = step; i < 10; i++) {
			loadStep(context.getResources(), i);
			if (bar != null)
				bar.setProgress((i + 1) * 10);
		}
	}

	// one loading step (8 and 9 draw the walls, the attract screen loads from step 9); steps
	// already done are skipped
	private static synchronized void loadStep(Resources r, int i) {
		final int[][] ids = { { R.drawable.blinkyleft_anim, R.drawable.blinkyright_anim },
				{ R.drawable.pinkyleft_anim, R.drawable.pinkyright_anim },
				{ R.drawable.inkyleft_anim, R.drawable.inkyright_anim },
				{ R.drawable.clydeleft_anim, R.drawable.clyderight_anim } };
		if (i == 0 && pacLeft == null) {
			pacLeft = BitmapFactory.decodeResource(r, R.drawable.pacleft_anim);
			pacRight = BitmapFactory.decodeResource(r, R.drawable.pacright_anim);
		} else if (i >= 1 && i <= 4 && ghostImages[i][0] == null) {
			ghostImages[i][0] = BitmapFactory.decodeResource(r, ids[i - 1][0]);
			ghostImages[i][1] = BitmapFactory.decodeResource(r, ids[i - 1][1]);
		} else if (i == 5 && blueGhost == null) {
			blueGhost = BitmapFactory.decodeResource(r, R.drawable.blueghost_anim);
		} else if (i == 6 && ghostScores[0] == null) {
			ghostScores[0] = BitmapFactory.decodeResource(r, R.drawable.ghost_score_200);
			ghostScores[1] = BitmapFactory.decodeResource(r, R.drawable.ghost_score_400);
		} else if (i == 7 && ghostScores[2] == null) {
			ghostScores[2] = BitmapFactory.decodeResource(r, R.drawable.ghost_score_800);
			ghostScores[3] = BitmapFactory.decodeResource(r, R.drawable.ghost_score_1600);
		} else if (i >= 8 && mazeWalls == null) {
			mazeWalls = drawMaze();
		}
	}

	/**
	 * Draws the walls from the maze data: a line through the middle of each wall tile on the sides
	 * that face an open tile, so every wall block gets an outline half a tile inside its edge.
	 */
	private static Bitmap drawMaze() {
		Bitmap b = Bitmap.createBitmap(MAP_WIDTH, MAP_HEIGHT, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setStrokeWidth(2);
		p.setColor(0xFF2121FF);
		int h = CHRW / 2;
		for (int ty = 0; ty < MAP_CELLS_Y; ty++) {
			for (int tx = 0; tx < MAP_CELLS_X; tx++) {
				if (MAZE[ty].charAt(tx) != '#')
					continue;
				int x0 = tx * CHRW, y0 = ty * CHRW, cx = x0 + h, cy = y0 + h;
				boolean u = !wall(tx, ty - 1), d = !wall(tx, ty + 1), l = !wall(tx - 1, ty), rt = !wall(tx + 1, ty);
				if (u || d)
					c.drawLine(l ? cx : x0, cy, rt ? cx : x0 + CHRW, cy, p);
				if (l || rt)
					c.drawLine(cx, u ? cy : y0, cx, d ? cy : y0 + CHRW, p);
				if (!u && !d && !l && !rt) {
					// inner corner: join the lines of the two neighbours beside the open diagonal
					for (int dy = -1; dy <= 1; dy += 2) {
						for (int dx = -1; dx <= 1; dx += 2) {
							if (!wall(tx + dx, ty + dy)) {
								c.drawLine(cx, cy, cx + dx * (h + 1), cy, p);
								c.drawLine(cx, cy, cx, cy + dy * (h + 1), p);
							}
						}
					}
				}
			}
		}
		// the ghost house door
		p.setColor(0xFFFFB8DE);
		c.drawLine(13 * CHRW, 12 * CHRW + h, 15 * CHRW, 12 * CHRW + h, p);
		return b;
	}

	// wall or door, for drawing; outside the rows counts as wall and columns wrap
	private static boolean wall(int tx, int ty) {
		if (ty < 0 || ty >= MAP_CELLS_Y)
			return true;
		char c = MAZE[ty].charAt((tx + MAP_CELLS_X) % MAP_CELLS_X);
		return c == '#' || c == '-';
	}

	// open for moving: not a wall and not the door (the house is entered and left on rails)
	static boolean open(int tx, int ty) {
		return !wall(tx, ty);
	}

	static int tile(int x, int y) {
		return (y >> 8) * MAP_CELLS_X + (x >> 8);
	}

	/**
	 * Pauses the game and opens the pause menu over it.
	 */
	public static void goToPauseMenu() {
		_paused = true;
		SoundManager.stopAllFX();
		GameScreenView v = current;
		if (v != null) {
			v.saveHiScore();
			v.getContext().startActivity(new Intent(v.getContext(), PauseMenu.class));
		}
	}

	/**
	 * Asks the current game view for a new frame; with force_redraw the whole screen is painted.
	 */
	public static void drawAll() {
		if (current != null)
			current.invalidate();
	}

	/**
	 * Writes the whole state of the current game into the bundle.
	 */
	public static void onSaveInstanceState(Bundle bundle) {
		if (current != null)
			current.save(bundle);
	}

	private void save(Bundle b) {
		// copies, so the bundle keeps the state of this moment
		b.putByteArray("dots", dots.clone());
		b.putIntArray("ax", ax.clone());
		b.putIntArray("ay", ay.clone());
		b.putIntArray("adir", adir.clone());
		b.putIntArray("gmode", gmode.clone());
		b.putIntArray("gfright", gfright.clone());
		b.putIntArray("gface", gface.clone());
		b.putIntArray("vars", new int[] { score, lives, level, wantDir, state, stateTimer, freezeTimer, frightTimer,
				ghostsEaten, eatenGhost, phaseIdx, phaseTimer, dotsLeft, dotsEaten, dotsThisLife, noDotTimer,
				fruitTimer, fruitScoreTimer, eatTimer, trialFrames, tick, continueCount });
		b.putBooleanArray("flags", new boolean[] { gotBonusLife1P, diedThisLevel, pacMoving, _demoMode });
	}

	private void restore(Bundle b) {
		dots = b.getByteArray("dots").clone();
		ax = b.getIntArray("ax").clone();
		ay = b.getIntArray("ay").clone();
		adir = b.getIntArray("adir").clone();
		gmode = b.getIntArray("gmode").clone();
		gfright = b.getIntArray("gfright").clone();
		gface = b.getIntArray("gface").clone();
		int[] v = b.getIntArray("vars");
		int i = 0;
		score = v[i++]; lives = v[i++]; level = v[i++]; wantDir = v[i++]; state = v[i++]; stateTimer = v[i++];
		freezeTimer = v[i++]; frightTimer = v[i++]; ghostsEaten = v[i++]; eatenGhost = v[i++];
		phaseIdx = v[i++]; phaseTimer = v[i++]; dotsLeft = v[i++]; dotsEaten = v[i++]; dotsThisLife = v[i++];
		noDotTimer = v[i++]; fruitTimer = v[i++]; fruitScoreTimer = v[i++]; eatTimer = v[i++];
		trialFrames = v[i++]; tick = v[i++]; continueCount = v[i++];
		boolean[] f = b.getBooleanArray("flags");
		gotBonusLife1P = f[0];
		diedThisLevel = f[1];
		pacMoving = f[2];
		_demoMode = f[3];
	}

	/**
	 * A new game from the intent: a demo, a continue (count > 0: the remembered level with the
	 * score and bonus flag carried on) or a fresh game at PreferenceManager.level.
	 */
	private void newGame(Intent intent) {
		_demoMode = intent != null && intent.getBooleanExtra("gamescreen_demoMode", false);
		continueCount = intent == null ? 0 : intent.getByteExtra("gamescreen_continue_count", (byte) 0);
		level = _demoMode ? 1 : Math.max(1, PreferenceManager.level);
		if (continueCount > 0) {
			if (continueLevel > 0)
				level = continueLevel;
			score = intent.getIntExtra("gamescreen_current_score", 0);
			gotBonusLife1P = intent.getBooleanExtra("gamescreen_gotBonusLife1P", false);
		}
		lives = 3;
		_paused = false;
		// GameScreen.onResume sets this only after the view is made, too late for the intro
		SOUND_ENABLED = PreferenceManager.isSoundOn;
		startLevel();
	}

	// fills the maze and puts everyone at the start
	private void startLevel() {
		dotsLeft = 0;
		for (int i = 0; i < dots.length; i++) {
			char c = MAZE[i / MAP_CELLS_X].charAt(i % MAP_CELLS_X);
			dots[i] = (byte) (c == '.' ? 1 : c == 'o' ? 2 : 0);
			dotsLeft += dots[i] != 0 ? 1 : 0;
		}
		dotsEaten = 0;
		diedThisLevel = false;
		boardDirty = true;
		resetActors();
		if (!_paused)
			sound(R.raw.pacintro);
		// each level reached is offered by the stage menu
		if (!_demoMode && level > PreferenceManager.maxLevel) {
			PreferenceManager.maxLevel = level;
			PreferenceManager.savePrefs(getContext().getApplicationContext());
		}
	}

	private void resetActors() {
		for (int k = 0; k < 5; k++) {
			ax[k] = START_X[k];
			ay[k] = START_Y[k];
			adir[k] = k < 2 ? LEFT : UP;
			gmode[k] = k < 2 ? G_CHASE : G_HOUSE;
			gfright[k] = 0;
			gface[k] = LEFT;
		}
		wantDir = -1;
		freezeTimer = frightTimer = ghostsEaten = eatenGhost = phaseIdx = phaseTimer = 0;
		dotsThisLife = noDotTimer = fruitTimer = eatTimer = 0;
		pacMoving = false;
		state = ST_READY;
		stateTimer = READY_TIME;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Activity a = getContext() instanceof Activity ? (Activity) getContext() : null;
		boolean running = !_paused && !APP_PAUSED && (a == null || !a.isFinishing());
		if (running)
			update();
		if (running || force_redraw || tick == 0) {
			paint(backCanvas);
			force_redraw = false;
		}
		// draw the buffer scaled to fit and centred, then invalidate
		float s = Math.min(getWidth() / (float) SCRN_W, getHeight() / (float) SCRN_H);
		if (s <= 0)
			s = 1;
		canvas.save();
		canvas.translate((getWidth() - SCRN_W * s) / 2, (getHeight() - SCRN_H * s) / 2);
		canvas.scale(s, s);
		canvas.drawBitmap(backBuffer, 0, 0, null);
		canvas.restore();
		if (a == null || !a.isFinishing())
			invalidate();
	}

	/**
	 * One fixed step of the game.
	 */
	void update() {
		tick++;
		// the trial ends after a fixed number of game frames
		if (GameData.demo_mode && !_demoMode && ++trialFrames >= DEMO_TIME) {
			leave(new Intent(getContext(), DemoTimeOverScreen.class));
			return;
		}
		switch (state) {
		case ST_READY:
			if (--stateTimer <= 0)
				state = ST_PLAY;
			break;
		case ST_PLAY:
			play();
			break;
		case ST_DYING:
			if (--stateTimer <= 0)
				afterDeath();
			break;
		case ST_CLEAR:
			if (--stateTimer <= 0)
				nextLevel();
			break;
		case ST_OVER:
			if (--stateTimer <= 0)
				gameOver();
			break;
		}
	}

	private void play() {
		if (fruitScoreTimer > 0)
			fruitScoreTimer--;
		// a ghost was just eaten: everything waits while its score shows
		if (freezeTimer > 0) {
			if (--freezeTimer == 0)
				eatenGhost = 0;
			return;
		}
		steer();
		movePac();
		if (dotsLeft == 0) {
			stopEating();
			saveHiScore();
			state = ST_CLEAR;
			stateTimer = CLEAR_TIME;
			return;
		}
		if (eatTimer > 0 && --eatTimer == 0)
			stopEating();

		// blue time, then the scatter and chase phases (which wait while the ghosts are blue)
		if (frightTimer > 0) {
			if (--frightTimer == 0)
				for (int k = 1; k < 5; k++)
					gfright[k] = 0;
		} else if (phaseIdx < 7 && ++phaseTimer >= PHASES[level == 1 ? 0 : level < 5 ? 1 : 2][phaseIdx] * FPS) {
			phaseIdx++;
			phaseTimer = 0;
			reverseGhosts();
		}
		noDotTimer++;
		release();
		if (fruitTimer > 0)
			fruitTimer--;
		if (fruitTimer > 0 && near(FRUIT_X, FRUIT_Y)) {
			fruitTimer = 0;
			fruitScoreTimer = 2 * FPS;
			addScore(fruitPoints());
		}
		for (int k = 1; k < 5; k++)
			moveGhost(k);
		collide();
	}

	// the wanted direction from the keys, the trackball and the tilt
	private void steer() {
		int bits = KEY_TRIG_FLAG != 0 ? KEY_TRIG_FLAG : KEY_PRESS_FLAG;
		KEY_TRIG_FLAG = 0;
		if (bits == 0 && control_type.equals(accelerometerControls))
			bits = nJoystickState;
		for (int d = 0; d < 4; d++) {
			if ((bits & (1 << d)) != 0) {
				wantDir = d;
				break;
			}
		}
	}

	private int speed(int percent) {
		int diff = PreferenceManager.difficulty == 2 ? SPEED_ORIG : PreferenceManager.difficulty == 0 ? SPEED_EASY
				: SPEED_NORM;
		return BASE_SPEED * percent * diff / 10000;
	}

	private void movePac() {
		int base = Math.min(80 + 5 * (level - 1), 100);
		// a wanted reverse is taken at once, anywhere
		if (wantDir == (adir[0] ^ 2)) {
			adir[0] = wantDir;
			wantDir = -1;
		}
		int x = ax[0], y = ay[0];
		travel(0, speed(frightTimer > 0 ? Math.min(base + 10, 100) : base));
		pacMoving = x != ax[0] || y != ay[0];
		int t = tile(ax[0], ay[0]);
		if (dots[t] != 0)
			eatDot(t);
	}

	private void eatDot(int t) {
		boolean energizer = dots[t] == 2;
		dots[t] = 0;
		if (!energizer && boardCanvas != null) {
			mPaint.setColor(Color.BLACK);
			boardCanvas.drawRect((t % MAP_CELLS_X) * CHRW, (t / MAP_CELLS_X) * CHRW, (t % MAP_CELLS_X + 1) * CHRW,
					(t / MAP_CELLS_X + 1) * CHRW, mPaint);
		}
		dotsLeft--;
		dotsEaten++;
		dotsThisLife++;
		noDotTimer = 0;
		addScore(energizer ? 50 : 10);
		if (SOUND_ENABLED && !_demoMode && SoundManager.getIdFGFX() != R.raw.paceatdot)
			sound(R.raw.paceatdot);
		eatTimer = 6;
		if (dotsEaten == 70 || dotsEaten == 170)
			fruitTimer = 10 * FPS;
		if (energizer) {
			int lv = Math.min(level, FRIGHT.length) - 1;
			frightTimer = FRIGHT[lv] * FPS;
			ghostsEaten = 0;
			reverseGhosts();
			for (int k = 1; k < 5; k++)
				if (gmode[k] != G_EYES && gmode[k] != G_ENTER)
					gfright[k] = frightTimer > 0 ? 1 : 0;
		}
	}

	private void stopEating() {
		if (SoundManager.getIdFGFX() == R.raw.paceatdot)
			SoundManager.stopFGFX();
	}

	void addScore(int points) {
		score += points;
		if (!gotBonusLife1P && score >= EXTRA_LIFE_SCORE) {
			gotBonusLife1P = true;
			lives++;
		}
	}

	private int fruitPoints() {
		return FRUIT_POINTS[Math.min(level, FRUIT_POINTS.length) - 1];
	}

	private void reverseGhosts() {
		for (int k = 1; k < 5; k++)
			if (gmode[k] == G_CHASE)
				adir[k] ^= 2;
	}

	// ghosts leave the house one by one, on dots eaten or when no dot has been eaten for a while
	private void release() {
		for (int k = 1; k < 5; k++)
			if (gmode[k] == G_LEAVE)
				return;
		int[] limits = RELEASE[diedThisLevel ? 3 : Math.min(level, 3) - 1];
		for (int k = 2; k < 5; k++) {
			if (gmode[k] == G_HOUSE) {
				if (dotsThisLife >= limits[k - 2] || noDotTimer >= 4 * FPS) {
					gmode[k] = G_LEAVE;
					noDotTimer = 0;
				}
				return;
			}
		}
	}

	private void moveGhost(int k) {
		int lv = Math.min(level - 1, 2), tx = ax[k] >> 8, s;
		boolean tunnel = ay[k] >> 8 == 14 && (tx <= 5 || tx >= 22);
		if (gmode[k] == G_EYES || gmode[k] == G_ENTER)
			s = speed(180);
		else if (tunnel)
			s = speed(40 + 5 * lv);
		else if (gfright[k] != 0)
			s = speed(50 + 5 * lv);
		else
			s = speed(Math.min(75 + 5 * (level - 1), 95));
		switch (gmode[k]) {
		case G_HOUSE:
			// bob up and down
			ay[k] += DY[adir[k]] * 16;
			if (Math.abs(ay[k] - HOUSE_Y) >= 64)
				adir[k] ^= 2;
			break;
		case G_LEAVE:
			// to the middle, then up through the door
			adir[k] = UP;
			if (ax[k] != DOOR_X)
				ax[k] += Math.max(-s, Math.min(s, DOOR_X - ax[k]));
			else if (ay[k] > DOOR_Y)
				ay[k] -= Math.min(s, ay[k] - DOOR_Y);
			else {
				gmode[k] = G_CHASE;
				adir[k] = gface[k] = LEFT;
			}
			break;
		case G_ENTER:
			// eyes: to the middle, then down into the house, then out again
			adir[k] = DOWN;
			if (ax[k] != DOOR_X)
				ax[k] += Math.max(-s, Math.min(s, DOOR_X - ax[k]));
			else if (ay[k] < HOUSE_Y)
				ay[k] += Math.min(s, HOUSE_Y - ay[k]);
			else
				gmode[k] = G_LEAVE;
			break;
		default:
			travel(k, s);
			if (gmode[k] == G_EYES && ay[k] >> 8 == 11 && Math.abs(ax[k] - DOOR_X) <= HALF)
				gmode[k] = G_ENTER;
		}
	}

	/**
	 * Moves actor k dist units in its direction. At each tile centre on the way atCentre may turn
	 * it; the move stops there when the way ahead is closed. The tunnel wraps around.
	 */
	private void travel(int k, int dist) {
		while (dist > 0) {
			int d = adir[k];
			boolean horiz = (d & 1) == 1;
			int p = horiz ? ax[k] : ay[k];
			int sgn = d >= DOWN ? 1 : -1;
			int toCentre = (((p & ~255) + HALF) - p) * sgn;
			if (toCentre == 0) {
				if (!atCentre(k))
					return;
				d = adir[k];
				horiz = (d & 1) == 1;
				sgn = d >= DOWN ? 1 : -1;
				toCentre = FP;
			} else if (toCentre < 0)
				toCentre += FP;
			int step = Math.min(dist, toCentre);
			if (horiz)
				ax[k] = (ax[k] + sgn * step + MAP_CELLS_X * FP) % (MAP_CELLS_X * FP);
			else
				ay[k] += sgn * step;
			dist -= step;
		}
	}

	// at a tile centre: true if actor k goes on, in the direction it has then
	private boolean atCentre(int k) {
		int tx = ax[k] >> 8, ty = ay[k] >> 8;
		if (k == 0) {
			if (_demoMode)
				wantDir = demoDir();
			// the remembered turn is taken where it is open
			if (wantDir >= 0 && open(tx + DX[wantDir], ty + DY[wantDir])) {
				adir[0] = wantDir;
				wantDir = -1;
			}
			return open(tx + DX[adir[0]], ty + DY[adir[0]]);
		}
		// a ghost never turns back by itself; it takes the way closest to its target
		int[] t = target(k);
		int best = -1, n = 0;
		long bestDist = Long.MAX_VALUE;
		for (int d = 0; d < 4; d++) {
			int nx = tx + DX[d], ny = ty + DY[d];
			if (d == (adir[k] ^ 2) || !open(nx, ny))
				continue;
			long dist = (long) (nx - t[0]) * (nx - t[0]) + (long) (ny - t[1]) * (ny - t[1]);
			if (gfright[k] != 0 ? random.nextInt(++n) == 0 : dist < bestDist) {
				best = d;
				bestDist = dist;
			}
		}
		adir[k] = best >= 0 ? best : adir[k] ^ 2;
		if ((adir[k] & 1) == 1)
			gface[k] = adir[k];
		return true;
	}

	// the tile ghost k heads for
	int[] target(int k) {
		int px = ax[0] >> 8, py = ay[0] >> 8, d = adir[0];
		if (gmode[k] == G_EYES)
			return new int[] { 13, 11 };
		if (phaseIdx % 2 == 0 && phaseIdx < 7)
			return new int[] { SCATTER_X[k], SCATTER_Y[k] };
		switch (k) {
		case 2:
			return new int[] { px + 4 * DX[d], py + 4 * DY[d] };
		case 3:
			// the doubled vector from blinky through two tiles ahead of the player
			int qx = px + 2 * DX[d], qy = py + 2 * DY[d];
			return new int[] { 2 * qx - (ax[1] >> 8), 2 * qy - (ay[1] >> 8) };
		case 4:
			int cx = (ax[4] >> 8) - px, cy = (ay[4] >> 8) - py;
			if (cx * cx + cy * cy <= 64)
				return new int[] { SCATTER_X[4], SCATTER_Y[4] };
		}
		return new int[] { px, py };
	}

	/**
	 * The demo's steering, at each tile centre: the first step of the shortest way to a dot that
	 * keeps two tiles away from every dangerous ghost, or else any open way.
	 */
	private int demoDir() {
		int n = dots.length, start = tile(ax[0], ay[0]), head = 0, tail = 0;
		int[] first = new int[n], queue = new int[n];
		boolean[] seen = new boolean[n];
		for (int k = 1; k < 5; k++) {
			if (gmode[k] != G_CHASE || gfright[k] != 0)
				continue;
			for (int dy = -2; dy <= 2; dy++)
				for (int dx = Math.abs(dy) - 2; dx <= 2 - Math.abs(dy); dx++) {
					int gx = (ax[k] >> 8) + dx, gy = (ay[k] >> 8) + dy;
					if (gy >= 0 && gy < MAP_CELLS_Y)
						seen[gy * MAP_CELLS_X + (gx + MAP_CELLS_X) % MAP_CELLS_X] = true;
				}
		}
		seen[start] = true;
		queue[tail++] = start;
		while (head < tail) {
			int t = queue[head++];
			if (t != start && dots[t] != 0)
				return first[t];
			for (int d = 0; d < 4; d++) {
				int nx = (t % MAP_CELLS_X + DX[d] + MAP_CELLS_X) % MAP_CELLS_X, ny = t / MAP_CELLS_X + DY[d];
				if (!open(nx, ny) || seen[ny * MAP_CELLS_X + nx])
					continue;
				int u = ny * MAP_CELLS_X + nx;
				seen[u] = true;
				first[u] = t == start ? d : first[t];
				queue[tail++] = u;
			}
		}
		int tx = start % MAP_CELLS_X, ty = start / MAP_CELLS_X, d = adir[0];
		for (int o : new int[] { 0, 1, 3, 2 })
			if (open(tx + DX[d ^ o], ty + DY[d ^ o]))
				return d ^ o;
		return -1;
	}

	// within half a tile of the player
	private boolean near(int x, int y) {
		return Math.abs(x - ax[0]) < HALF && Math.abs(y - ay[0]) < HALF;
	}

	private void collide() {
		for (int k = 1; k < 5; k++) {
			if (gmode[k] != G_CHASE || !near(ax[k], ay[k]))
				continue;
			if (gfright[k] != 0) {
				// eaten: 200, 400, 800, 1600; the eyes go home
				sound(R.raw.paceatghost);
				addScore(200 << Math.min(ghostsEaten, 3));
				ghostsEaten++;
				gmode[k] = G_EYES;
				gfright[k] = 0;
				eatenGhost = k;
				freezeTimer = FPS / 2;
				return;
			}
			// caught
			sound(R.raw.pacdeath);
			if (VIBRATION_ENABLED && _vibrator != null && !_demoMode)
				_vibrator.vibrate(400);
			saveHiScore();
			state = ST_DYING;
			stateTimer = DIE_TIME;
			return;
		}
	}

	private void afterDeath() {
		if (_demoMode) {
			leave(null);
			return;
		}
		if (--lives <= 0) {
			state = ST_OVER;
			stateTimer = OVER_TIME;
			return;
		}
		diedThisLevel = true;
		resetActors();
	}

	private void nextLevel() {
		int cleared = level++;
		boolean intermission = false;
		for (int l : INTERMISSIONS)
			intermission |= l == cleared && !_demoMode;
		// the next level waits behind the intermission; GameScreen.onResume clears _paused
		if (intermission)
			_paused = true;
		startLevel();
		if (intermission)
			getContext().startActivity(new Intent(getContext(), CoffeeBreak.class).putExtra("coffeebreak_level", cleared));
	}

	private void gameOver() {
		continueLevel = level;
		leave(new Intent(getContext(), ContinueMenu.class).putExtra("gamescreen_continue_count", (byte) continueCount)
				.putExtra("gamescreen_current_score", score).putExtra("gamescreen_gotBonusLife1P", gotBonusLife1P));
	}

	// the game ends: the saved game is dropped, the next screen (if any) starts and GameScreen closes
	private void leave(Intent next) {
		SoundManager.stopAllFX();
		saveHiScore();
		GameScreen.mGameBundle = null;
		if (next != null)
			getContext().startActivity(next);
		if (getContext() instanceof Activity)
			((Activity) getContext()).finish();
	}

	// the high score of the current difficulty, in tens, saved when beaten (never in the demo)
	void saveHiScore() {
		int s = score / 10;
		if (_demoMode || s <= hiScore())
			return;
		if (PreferenceManager.difficulty == 0)
			HISCORE_EASY = PreferenceManager.scoreEasy = s;
		else if (PreferenceManager.difficulty == 2)
			HISCORE_ORIGINAL = PreferenceManager.scoreOriginal = s;
		else
			HISCORE_NORMAL = PreferenceManager.scoreNormal = s;
		PreferenceManager.savePrefs(getContext().getApplicationContext());
	}

	private static int hiScore() {
		return PreferenceManager.difficulty == 0 ? HISCORE_EASY : PreferenceManager.difficulty == 2 ? HISCORE_ORIGINAL
				: HISCORE_NORMAL;
	}

	private void sound(int id) {
		if (SOUND_ENABLED && !_demoMode) {
			SoundManager.loadFGFX(getContext(), id);
			SoundManager.startFGFX();
		}
	}

	// input

	private static int keyBit(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return 1 << UP;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return 1 << LEFT;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return 1 << DOWN;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return 1 << RIGHT;
		}
		return 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (_demoMode) {
			leave(null);
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goToPauseMenu();
			return true;
		}
		int bit = keyBit(keyCode);
		if (bit == 0)
			return super.onKeyDown(keyCode, event);
		KEY_PRESS_FLAG |= bit;
		KEY_TRIG_FLAG |= bit;
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		KEY_PRESS_FLAG &= ~keyBit(keyCode);
		return keyCode == KeyEvent.KEYCODE_BACK || keyBit(keyCode) != 0 || super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent e) {
		if (_demoMode || !control_type.equals(getResources().getString(R.string.controls_trackball)))
			return false;
		ballX += e.getX();
		ballY += e.getY();
		if (Math.max(Math.abs(ballX), Math.abs(ballY)) >= 0.5f) {
			wantDir = Math.abs(ballX) > Math.abs(ballY) ? (ballX < 0 ? LEFT : RIGHT) : (ballY < 0 ? UP : DOWN);
			ballX = ballY = 0;
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (_demoMode) {
			if (e.getAction() == MotionEvent.ACTION_DOWN)
				leave(null);
			return true;
		}
		if (!control_type.equals(getResources().getString(R.string.controls_swipe)))
			return true;
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			touchX = e.getX();
			touchY = e.getY();
			return true;
		}
		// a drag longer than a few pixels sets the wanted direction and starts a new drag
		float dx = e.getX() - touchX, dy = e.getY() - touchY;
		if (Math.max(Math.abs(dx), Math.abs(dy)) >= 8 * getResources().getDisplayMetrics().density) {
			wantDir = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? LEFT : RIGHT) : (dy < 0 ? UP : DOWN);
			touchX = e.getX();
			touchY = e.getY();
		}
		return true;
	}

	// drawing

	private int sx(int x) {
		return XORG + x * CHRW / FP;
	}

	private int sy(int y) {
		return YORG + y * CHRW / FP;
	}

	// one frame of an image strip, centred on (x, y) in map units
	private void sprite(Canvas g, Bitmap img, int frame, int x, int y, Paint p) {
		if (img == null)
			return;
		int size = img.getHeight();
		src.set(frame * size, 0, frame * size + size, size);
		dst.set(sx(x) - ANIM_SIZE / 2, sy(y) - ANIM_SIZE / 2, sx(x) - ANIM_SIZE / 2 + ANIM_SIZE, sy(y) - ANIM_SIZE / 2
				+ ANIM_SIZE);
		g.drawBitmap(img, src, dst, p);
	}

	/**
	 * Paints the whole screen into the back buffer.
	 */
	public void paint(Canvas g) {
		Paint p = mPaint;
		p.setColorFilter(null);
		g.drawColor(Color.BLACK);
		g.save();
		g.clipRect(XORG, YORG, XORG + MAP_WIDTH, YORG + MAP_HEIGHT);

		// walls and dots; the walls flash when the level is cleared
		if (boardDirty || force_redraw)
			paintBoard();
		if (state == ST_CLEAR && stateTimer < CLEAR_TIME / 2 && (stateTimer / 4) % 2 == 0)
			p.setColorFilter(WHITE);
		g.drawBitmap(board, XORG, YORG, p);
		p.setColorFilter(null);

		// energizers blink
		p.setColor(0xFFFFB897);
		for (int t = 0; t < dots.length; t++) {
			if (dots[t] == 2 && (state != ST_PLAY || (tick / 5) % 2 == 0))
				g.drawCircle(XORG + (t % MAP_CELLS_X) * CHRW + CHRW / 2, YORG + (t / MAP_CELLS_X) * CHRW + CHRW / 2,
						CHRW / 2, p);
		}

		// fruit
		if (fruitTimer > 0) {
			int f = Math.min(level, FRUIT_COLOR.length) - 1;
			p.setColor(FRUIT_COLOR[f]);
			g.drawCircle(sx(FRUIT_X), sy(FRUIT_Y) + 1, CHRW / 2 + 1, p);
			p.setColor(0xFF00C000);
			p.setStrokeWidth(2);
			g.drawLine(sx(FRUIT_X), sy(FRUIT_Y) - 1, sx(FRUIT_X) + CHRW / 2, sy(FRUIT_Y) - CHRW / 2 - 2, p);
		}

		boolean dying = state == ST_DYING && stateTimer < DIE_TIME * 3 / 4;
		// ghosts
		for (int k = 1; k < 5 && !dying && state != ST_CLEAR && state != ST_OVER; k++) {
			if (k == eatenGhost) {
				Bitmap b = ghostScores[Math.min(ghostsEaten, 4) - 1];
				if (b != null)
					g.drawBitmap(b, sx(ax[k]) - b.getWidth() / 2, sy(ay[k]) - b.getHeight() / 2, p);
			} else if (gmode[k] == G_EYES || gmode[k] == G_ENTER) {
				drawEyes(g, p, k);
			} else if (gfright[k] != 0) {
				// flash in the last two seconds
				if (frightTimer < 2 * FPS && (tick / 4) % 2 == 0)
					p.setColorFilter(WHITE);
				sprite(g, blueGhost, (tick / 4) % 2, ax[k], ay[k], p);
				p.setColorFilter(null);
			} else {
				sprite(g, ghostImages[k][gface[k] == RIGHT ? 1 : 0], (tick / 4) % 2, ax[k], ay[k], p);
			}
		}

		// the player
		if (dying) {
			// shrinks away
			int r = ANIM_SIZE / 2 - 1;
			arc.set(sx(ax[0]) - r, sy(ay[0]) - r, sx(ax[0]) + r, sy(ay[0]) + r);
			p.setColor(Color.YELLOW);
			g.drawArc(arc, 270 - 180 * stateTimer / (DIE_TIME * 3 / 4), 360 * stateTimer / (DIE_TIME * 3 / 4), true, p);
		} else if (eatenGhost == 0 && state != ST_OVER) {
			int d = adir[0], frame = pacMoving ? (tick / 2) % 4 : 0;
			g.save();
			if (d == UP || d == DOWN)
				g.rotate(d == UP ? -90 : 90, sx(ax[0]), sy(ay[0]));
			sprite(g, d == LEFT ? pacLeft : pacRight, frame, ax[0], ay[0], p);
			g.restore();
		}
		g.restore();

		// texts
		p.setTextSize(CHRW + 1);
		p.setColor(Color.WHITE);
		p.setTextAlign(Paint.Align.LEFT);
		g.drawText("SCORE " + score, XORG, YORG - 3, p);
		p.setTextAlign(Paint.Align.RIGHT);
		g.drawText("HIGH " + Math.max(score, hiScore() * 10), XORG + MAP_WIDTH, YORG - 3, p);
		g.drawText("LEVEL " + level, XORG + MAP_WIDTH, YORG + MAP_HEIGHT + CHRW * 2, p);
		p.setTextAlign(Paint.Align.LEFT);
		g.drawText("LIVES " + lives, XORG, YORG + MAP_HEIGHT + CHRW * 2, p);
		p.setTextAlign(Paint.Align.CENTER);
		if (fruitScoreTimer > 0) {
			p.setColor(0xFFFFB8DE);
			g.drawText("" + fruitPoints(), sx(FRUIT_X), sy(FRUIT_Y) + CHRW / 2, p);
		}
		if (state == ST_READY || state == ST_OVER) {
			p.setColor(state == ST_READY ? Color.YELLOW : Color.RED);
			g.drawText(state == ST_READY ? "READY!" : "GAME OVER", sx(DOOR_X), sy(FRUIT_Y) + CHRW / 2, p);
		}
		if (_demoMode) {
			p.setColor(Color.RED);
			g.drawText("DEMO", sx(DOOR_X), YORG + MAP_HEIGHT + CHRW * 2, p);
		}
		// spare lives
		for (int i = 0; i < lives - 1 && i < 6; i++)
			sprite(g, pacLeft, 1, (2 + 2 * i) * FP, (MAP_CELLS_Y + 3) * FP + HALF, p);
	}

	private void paintBoard() {
		if (board == null) {
			board = Bitmap.createBitmap(MAP_WIDTH, MAP_HEIGHT, Bitmap.Config.ARGB_8888);
			boardCanvas = new Canvas(board);
		}
		boardCanvas.drawColor(Color.BLACK);
		if (mazeWalls != null)
			boardCanvas.drawBitmap(mazeWalls, 0, 0, null);
		mPaint.setColor(0xFFFFB897);
		int ds = Math.max(2, CHRW / 5), o = (CHRW - ds) / 2;
		for (int t = 0; t < dots.length; t++)
			if (dots[t] == 1)
				boardCanvas.drawRect((t % MAP_CELLS_X) * CHRW + o, (t / MAP_CELLS_X) * CHRW + o, (t % MAP_CELLS_X) * CHRW + o
						+ ds, (t / MAP_CELLS_X) * CHRW + o + ds, mPaint);
		boardDirty = false;
	}

	private void drawEyes(Canvas g, Paint p, int k) {
		int x = sx(ax[k]), y = sy(ay[k]), d = adir[k], e = CHRW / 3 + 1;
		for (int side = -1; side <= 1; side += 2) {
			p.setColor(Color.WHITE);
			g.drawCircle(x + side * e, y - 1, e - 1, p);
			p.setColor(0xFF2121FF);
			g.drawCircle(x + side * e + DX[d] * (e / 2), y - 1 + DY[d] * (e / 2), e / 2, p);
		}
	}
}
