/*
 * Keeps sound, vibration, first-run flags, difficulty, level progress, control type and high
 * scores in static fields that mirror one private SharedPreferences file, storing each value under
 * a key equal to its field name. Until loadPrefs runs, the fields hold their initializers, and
 * changes reach storage only when savePrefs is called.
 */
package com.PelvoDor.PacMan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's own settings store. Every screen reads and writes these static fields, loadPrefs
 * fills them from the app's SharedPreferences and savePrefs writes them back.
 */
public final class PreferenceManager {

	private static final String PREFS_NAME = "PacManPrefs";

	public static boolean isSoundOn = true;
	public static boolean isVibrateOn = true;
	public static boolean isFirstLaunch = true;
	/**
	 * While this is true and an accelerometer exists, PlayGameMenu sends the player to
	 * ControlsMenu before the game starts.
	 */
	public static boolean isFirstGameStart = true;
	// 0 easy, 1 normal, 2 original
	public static int difficulty = 1;
	// Levels count from 1; StageMenu offers 1 to maxLevel.
	public static int level = 1;
	public static int maxLevel = 1;
	// One of the controls_* strings.
	public static String controlType = "";
	// High scores are stored in tens.
	public static int scoreEasy = 0;
	public static int scoreNormal = 0;
	public static int scoreOriginal = 0;
	public static boolean mrcFullPurchase = false;
	public static boolean mrcGraceRun = false;

	public static void loadPrefs(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		// Each default here equals the field's initializer, so a fresh install reads the same
		// values as before loading, except controlType below.
		isSoundOn = prefs.getBoolean("isSoundOn", true);
		isVibrateOn = prefs.getBoolean("isVibrateOn", true);
		isFirstLaunch = prefs.getBoolean("isFirstLaunch", true);
		isFirstGameStart = prefs.getBoolean("isFirstGameStart", true);
		difficulty = prefs.getInt("difficulty", 1);
		level = prefs.getInt("level", 1);
		maxLevel = prefs.getInt("maxLevel", 1);
		// A missing controlType falls back to the trackball controls string rather than the
		// field's empty initializer.
		controlType = prefs.getString("controlType", context.getResources().getString(R.string.controls_trackball));
		scoreEasy = prefs.getInt("scoreEasy", 0);
		scoreNormal = prefs.getInt("scoreNormal", 0);
		scoreOriginal = prefs.getInt("scoreOriginal", 0);
		mrcFullPurchase = prefs.getBoolean("mrcFullPurchase", false);
		mrcGraceRun = prefs.getBoolean("mrcGraceRun", false);
	}

	public static void savePrefs(Context context) {
		// commit writes synchronously, blocking the calling thread until the file is saved, and
		// its success result is ignored.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
			.putBoolean("isSoundOn", isSoundOn)
			.putBoolean("isVibrateOn", isVibrateOn)
			.putBoolean("isFirstLaunch", isFirstLaunch)
			.putBoolean("isFirstGameStart", isFirstGameStart)
			.putInt("difficulty", difficulty)
			.putInt("level", level)
			.putInt("maxLevel", maxLevel)
			.putString("controlType", controlType)
			.putInt("scoreEasy", scoreEasy)
			.putInt("scoreNormal", scoreNormal)
			.putInt("scoreOriginal", scoreOriginal)
			.putBoolean("mrcFullPurchase", mrcFullPurchase)
			.putBoolean("mrcGraceRun", mrcGraceRun)
			.commit();
	}
}
