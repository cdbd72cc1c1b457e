package com.PelvoDor.PacMan;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Static holder for one looping background player and one foreground player; loading a new sound
 * on either channel releases the one before it.
 */
public final class SoundManager {
	
	public static final boolean bLoadAllSoundsInMemory = false;

	public static final int STATE_NULL    = 0;
	public static final int STATE_LOADED  = 1;
	public static final int STATE_PLAYING = 2;
	public static final int STATE_PAUSED  = 3;
	public static final int STATE_STOPPED = 4;
	
	//
	// For foreground and background sounds, we only support one instance at a time here.
	//
	
	// BGFX
	private static MediaPlayer backgroundChannel      = null;
	private static int         backgroundChannelState = STATE_NULL;
	private static int         backgroundChannelId    = 0;
	
	// FGFX
	private static MediaPlayer foregroundChannel      = null;
	private static int         foregroundChannelState = STATE_NULL;
	private static int         foregroundChannelId    = 0;
	
	/**
	 * Sets both the size of the sounds array and the range isInBounds accepts.
	 */
	private static final int NUM_SOUNDS = 18;
	private static MediaPlayer [] sounds = new MediaPlayer[NUM_SOUNDS];
	
	public static int idToArrayIndex(int id) {
		// Maps a resource id to a slot by subtracting a fixed base. Ids below the base or past
		// NUM_SOUNDS give an index outside the array, so check it with isInBounds first.
		return id - 2131034112;
	}
	
	public static boolean isInBounds(int idx) {
		return ((idx >= 0) && (idx < NUM_SOUNDS));
	}
	
	// ================================================
	// Background FX handling

	/**
	 * Loads the sound resource with the specified id into memory.
	 * 
	 * @param context
	 * @param id
	 */
	public static void loadBGFX(Context context, int id) {
		
		// Releases any earlier player first, so with sound off the channel is left null, in
		// STATE_NULL, with id -1.
		stopBGFX();
		
		if(PreferenceManager.isSoundOn)
		{
			backgroundChannel      = MediaPlayer.create(context, id);
			backgroundChannel.setLooping(true);
			backgroundChannelState = STATE_LOADED;
			backgroundChannelId    = id;
		}
	}

	/**
	 * Start/continue playing the sound resource loaded in memory.
	 * 
	 */
	public static void startBGFX() {
		if (backgroundChannel != null) {
			// Calling start again on a player that is already playing is skipped, but the state is
			// still set to PLAYING.
			if (!backgroundChannel.isPlaying()) {
				backgroundChannel.start();
			}
			backgroundChannelState = STATE_PLAYING;
		}
	}

	/**
	 * Temporarily stops playing the sound resource loaded in memory.
	 * 
	 */
	public static void pauseBGFX() {
		if (backgroundChannel != null) {
			backgroundChannel.pause();
			backgroundChannelState = STATE_PAUSED;
		}
	}

	/**
	 * Stops playing and releases the sound resource loaded in memory.
	 * 
	 */
	public static void stopBGFX() {
		if (backgroundChannel != null) {
			backgroundChannel.stop();
			backgroundChannel.release();
			backgroundChannelState = STATE_STOPPED;
			backgroundChannelId    = -1;
		}
		// Whether or not a player existed, the channel always ends null, in STATE_NULL, with id
		// -1. The getters never report STATE_STOPPED after this call.
		backgroundChannel      = null;
		backgroundChannelState = STATE_NULL;
		backgroundChannelId    = -1;
	}

	/**
	 * Determines if the sound resource loaded in memory is playing. Returns true if it is, false
	 * if not.
	 * 
	 * @return boolean isPlaying
	 */
	public static boolean isPlayingBGFX() {
		// Returns false when nothing is loaded, for example when sound is off.
		return ((backgroundChannel != null) ? backgroundChannel.isPlaying() : false );
	}

	/**
	 * Gets the state of the sound resource loaded in memory.
	 *  0 = null; no resource established
	 *  1 = loaded
	 *  2 = playing
	 * 	3 = paused
	 *  4 = stopped
	 * @return Int representing the state of the sound resource.
	 */
	public static int getStateBGFX() {
		return backgroundChannelState;
	}
	
	/**
	 * Gets the id of the sound resource currently loaded.
	 */
	public static int getIdBGFX() {
		return backgroundChannelId;
	}
	
	// ================================================
	// Foreground FX handling

	/**
	 * Loads the sound resource with the specified id into memory.
	 * 
	 * @param context
	 * @param id
	 */
	public static void loadFGFX(Context context, int id) {
		
		stopFGFX();
		
		if(PreferenceManager.isSoundOn)
		{
			foregroundChannel      = MediaPlayer.create(context, id);
			// Only this sound loops; every other foreground sound plays once.
			if ( id == R.raw.paceatdot ) {
				foregroundChannel.setLooping(true);
			}
			foregroundChannelState = STATE_LOADED;
			foregroundChannelId    = id;
		}
	}

	/**
	 * Start/continue playing the sound resource loaded in memory.
	 * 
	 */
	public static void startFGFX() {
		if (foregroundChannel != null) {
			if (!foregroundChannel.isPlaying()) {
				foregroundChannel.start();
			}
			foregroundChannelState = STATE_PLAYING;
		}
	}

	/**
	 * Temporarily stops playing the sound resource loaded in memory.
	 * 
	 */
	public static void pauseFGFX() {
		if (foregroundChannel != null) {
			foregroundChannel.pause();
			foregroundChannelState = STATE_PAUSED;
		}
	}

	/**
	 * Stops playing and releases the sound resource loaded in memory.
	 * 
	 */
	public static void stopFGFX() {
		if (foregroundChannel != null) {
			foregroundChannel.stop();
			foregroundChannel.release();
			foregroundChannelState = STATE_STOPPED;
			foregroundChannelId    = -1;
		}
		foregroundChannel      = null;
		foregroundChannelState = STATE_NULL;
		foregroundChannelId    = -1;
	}

	/**
	 * Determines if the sound resource loaded in memory is playing. Returns true if it is, false
	 * if not.
	 * 
	 * @return boolean isPlaying
	 */
	public static boolean isPlayingFGFX() {
		return ((foregroundChannel != null) ? foregroundChannel.isPlaying() : false );
	}

	/**
	 * Gets the state of the sound resource loaded in memory.
	 *  0 = null; no resource established
	 *  1 = loaded
	 *  2 = playing
	 * 	3 = paused
	 *  4 = stopped
	 * @return Int representing the state of the sound resource.
	 */
	public static int getStateFGFX() {
		return foregroundChannelState;
	}
	
	/**
	 * Gets the id of the sound resource currently loaded.
	 */
	public static int getIdFGFX() {
		return foregroundChannelId;
	}
	
	/**
	 * Stops both the background and the foreground sound.
	 */
	public static void stopAllFX() {
		// Both channels end null and in STATE_NULL.
		stopBGFX();
		stopFGFX();
	}
}
