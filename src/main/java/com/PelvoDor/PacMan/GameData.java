package com.PelvoDor.PacMan;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

// Singular instances of parameters that are used in various classes.
// Acts as a global data store for the platform layer.
public class GameData
{
	public static int SCRN_W;	// Screen width.
	public static int SCRN_H;	// Screen height.
	public static int CB_BLINKY_NUDE_SIZE_W;
	public static int CB_BLINKY_NUDE_SIZE_H;
	public static int CB_BLINKY_SNAG_SIZE_W;
	public static int CB_BLINKY_SNAG_SIZE_H;
	public static int CB_BLINKY_STITCHED_SIZE_W;
	public static int CB_BLINKY_STITCHED_SIZE_H;
	public static int CB_GIANT_PAC_SIZE_W;
	public static int CB_GIANT_PAC_SIZE_H;
	public static int CB_PACMAN_SIZE_W;
	public static int CB_PACMAN_SIZE_H;
	public static int CHAR_BOX_X;		// character position on x offset
	public static int CHRW;				// Character width. (Either 11 or 8 depending on screen size)
	public static int ATTRACT_POWER_PELLET_W;
	
	public static Resources mRes;			// The games resources.
	public static Configuration mConfig;	// The games configuration.
	public static boolean demo_mode = false;	// Are we in demo mode or not.
	public static boolean accelerometer_supported;	// Does the accelerometer exist or not.
	
	// Handshake urls
	public static final String url_base = "http://redirect.vendor.example?id=";
	public static final String url_att_proxy = "proxy.carrier.example";
	public static final String url_buy_full_game_hash = "BUY_FULL_GAME_ID";			// buy full game
	public static final String url_more_namco_games_hash = "MORE_GAMES_ID";		// more games
    
	// Security url's.
	public static final String url_mrc_live_server = "http://live.vendor.example/mrcdba/validate/";
	public static final String url_mrc_staging_server = "http://staging.vendor.example/mrc/validate3.php";
	
	public static boolean size_set = false;
	
	// Used to debug SDK.
	public static String debug_string = "";
	
	// Used to intialize the game coords and resize chars if needed.
    public static void setGameSize(int x, int y)
    {

		// With a zero dimension all sizes stay as they were and size_set stays false.
		if(x == 0 || y == 0) return;

		// Only an exact 240 by 320 screen, in either orientation, gets the small layout; every
		// other nonzero size, larger or smaller, maps to 320 by 480, so SCRN_W is always less than
		// SCRN_H.
		if((x == 240 && y == 320) || (y == 240 && x == 320)) {
			SCRN_W = 240;
			SCRN_H = 320;
			CHRW = 8;
			CHAR_BOX_X = 10;
			ATTRACT_POWER_PELLET_W = 10;
		}
		else {
			SCRN_W = 320;
			SCRN_H = 480;
			CHRW = 11;
			CHAR_BOX_X = 30;
			ATTRACT_POWER_PELLET_W = CHRW;
		}

		// Frame sizes of the animation strips.
		CB_GIANT_PAC_SIZE_W = BitmapFactory.decodeResource(mRes, R.drawable.cb1_giantpac_anim).getWidth()/4;
		CB_GIANT_PAC_SIZE_H = BitmapFactory.decodeResource(mRes, R.drawable.cb1_giantpac_anim).getHeight();

		CB_PACMAN_SIZE_W = BitmapFactory.decodeResource(mRes, R.drawable.cb_pacleft_anim).getWidth()/4;
		CB_PACMAN_SIZE_H = BitmapFactory.decodeResource(mRes, R.drawable.cb_pacleft_anim).getHeight();
		
		CB_BLINKY_NUDE_SIZE_W = BitmapFactory.decodeResource(mRes, R.drawable.cb3_blinkynude_anim).getWidth()/3;
		CB_BLINKY_NUDE_SIZE_H = BitmapFactory.decodeResource(mRes, R.drawable.cb3_blinkynude_anim).getHeight();
		
		CB_BLINKY_STITCHED_SIZE_W = BitmapFactory.decodeResource(mRes, R.drawable.cb3_blinkystich_anim).getWidth()/2;
		CB_BLINKY_STITCHED_SIZE_H = BitmapFactory.decodeResource(mRes, R.drawable.cb3_blinkystich_anim).getHeight();
		
		// This image holds one frame, so its full width is used.
		CB_BLINKY_SNAG_SIZE_W = BitmapFactory.decodeResource(mRes, R.drawable.cb2_blinky_snag_0).getWidth();
		CB_BLINKY_SNAG_SIZE_H = BitmapFactory.decodeResource(mRes, R.drawable.cb2_blinky_snag_0).getHeight();
       
        // Set last so it is true only after every size above has been computed.
        size_set = true;
    }
}
