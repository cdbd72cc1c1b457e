/*
 * Draws a centered logo plus three clipped windows into one horizontal animation strip, shifting
 * the strip by mAnimCounter so each window shows a changing frame. The counter advances at most
 * once per 60 ms, and invalidate at the end of onDraw keeps the view redrawing until the 2000 ms
 * timer hands off to the next activity.
 */
package com.PelvoDor.PacMan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * Redraws itself every frame. After 2000 ms it starts MrcMenu when the device asks for the licence
 * check, else SoundPromptMenu on first launch, or TitleScreen otherwise, and finishes the hosting
 * SplashScreen.
 */
public class SplashScreenView extends View {

	private Paint mPaint;
	private Bitmap mSplashLogo;
	private Bitmap mSplashAnim;
	
	private int mTick = 0;
	private int mAnimCounter = 0;
	private long mAnimTimer = 0;
	private final long ANIM_TIMER_DURATION = 60;
	
	private long mTimer = 0L;
	private final long TIMER_DURATION = 2000L;
	
	public SplashScreenView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		Resources r = context.getResources();
		mPaint = new Paint();
		mSplashLogo = BitmapFactory.decodeResource(r, R.drawable.splash_logo);
		mSplashAnim = BitmapFactory.decodeResource(r, R.drawable.splash_anim);
		
		mTimer = System.currentTimeMillis();
		mAnimTimer = System.currentTimeMillis();
	}
	
	/**
	 * Render all of the elements that make up the splashscreen
	 * animation.
	 */
	@Override
	public void onDraw(Canvas c)
	{
		// Center the splashscreen 
		c.drawBitmap( mSplashLogo, (getWidth() - mSplashLogo.getWidth()) / 2, (getHeight() - mSplashLogo.getHeight()) / 2, mPaint );
		
		// Half the height minus a quarter leaves a quarter of it; for a height of 800, y is 400 -
		// 200 = 200, the bottom of the animation row.
		int y = (getHeight() >> 1 ) - (getHeight() >> 2 );
			
		final int SCRN_W = getWidth();
		final int SCRN_H = getHeight();
		
		// The strip's height serves as the width of one frame in every offset below.
		int t_anim_w = mSplashAnim.getHeight();
		final int ADJUST_SPLASH_OFFSET_X = -20;
		final int PacX = ( getWidth() >> 1 );
		// Places the ghost window one and a half frames right of Pac-Man; with a width of 480 and
		// frames of 40, PacX is 240 and GhostX 300.
		final int GhostX = PacX + t_anim_w + (t_anim_w >> 1);
					 
		final int PAC_OFFSET = 2;
		final int GHOST_OFFSET = 0;
		
		final int pellet_imageX = (t_anim_w >> 2);
		
		// Sizes the game from this view the first time it draws, guarded by size_set so it happens
		// once.
		if( !GameData.size_set )
			GameData.setGameSize( getWidth(), getHeight() );
		
		/* Clip region for pellets */
		c.clipRect( 0, y - t_anim_w, (SCRN_W >> 1 ) + ADJUST_SPLASH_OFFSET_X, mSplashAnim.getHeight() + y - t_anim_w, Region.Op.REPLACE);
		// The strip's right edge starts at the Pac-Man window's left edge and moves right a
		// quarter frame per counter step, wrapping every 4 steps, so the pellet window scrolls.
		c.drawBitmap( mSplashAnim, ((PacX - (t_anim_w >> 1) + ADJUST_SPLASH_OFFSET_X) + (mAnimCounter % 4) * pellet_imageX) - mSplashAnim.getWidth(), y - mSplashAnim.getHeight(), mPaint );
		
		// For frames of 40 and PacX 240 the window spans 200 to 240 after the -20 adjust; counter
		// steps 0 to 3 place the strip at 120, 80, 40, 0, showing frames 2, 3, 4 and 5 in turn.
		final int Pac_imageX = (PacX  - (t_anim_w * PAC_OFFSET)) - (mAnimCounter % 4) * t_anim_w;
		
		/* Clip region for Pacman */
		c.clipRect((PacX - (t_anim_w >> 1) + ADJUST_SPLASH_OFFSET_X), y - t_anim_w, (PacX - (t_anim_w >> 1) + ADJUST_SPLASH_OFFSET_X) + t_anim_w, y - t_anim_w + t_anim_w + 5, Region.Op.REPLACE);
		c.drawBitmap( mSplashAnim, (Pac_imageX ) - (t_anim_w >> 1) + ADJUST_SPLASH_OFFSET_X, y - mSplashAnim.getHeight(), mPaint );
		
		// With GhostX 300 the window spans 260 to 300 and the strip sits at 260 or 220, so the
		// ghost alternates between frames 0 and 1.
		final int Ghost_imageX = (GhostX  - (t_anim_w * GHOST_OFFSET)) - (mAnimCounter % 2) * t_anim_w;
		
		/* Clip region for Ghost */
		c.clipRect((GhostX - (t_anim_w >> 1) + ADJUST_SPLASH_OFFSET_X), y - t_anim_w, (GhostX - (t_anim_w >> 1) + ADJUST_SPLASH_OFFSET_X) + t_anim_w, t_anim_w + y - t_anim_w, Region.Op.REPLACE);
		c.drawBitmap( mSplashAnim, (Ghost_imageX ) - (t_anim_w >> 1) + ADJUST_SPLASH_OFFSET_X, y - mSplashAnim.getHeight(), mPaint );
		
		mTick++;
		
		// Ties the frame rate to the clock, not to how often onDraw runs.
		if ( ( System.currentTimeMillis() - mAnimTimer ) > ANIM_TIMER_DURATION )
		{
			mAnimTimer = System.currentTimeMillis();
			mAnimCounter++;
		}
		
		// onDraw keeps running after finish is requested; without the isFinishing check each later
		// frame would start the next activity again.
		if ( ( ( System.currentTimeMillis() - mTimer ) > TIMER_DURATION ) && !((Activity)getContext()).isFinishing() )
		{
			if (Device.ENABLE_ATT_DBA_MRC) {
				// The licence is validated first; MrcMenu goes on to the sound prompt or the title.
				getContext().startActivity(new Intent(getContext(), MrcMenu.class));
			}
			else if (PreferenceManager.isFirstLaunch) {
				Intent intent = new Intent(getContext(), SoundPromptMenu.class); 
				getContext().startActivity(intent);
			}
			else {
				Intent intent = new Intent(getContext(), TitleScreen.class); 
				getContext().startActivity(intent);
			}
			
			// Get the SplashScreen to finish
			((Activity)getContext()).finish();
		}
		
		// Schedules the next onDraw, which is what keeps the animation and the timer check
		// running.
		invalidate();
	}
}
