/*
 * Static constants that Device inherits: two identifier strings and five boolean switches, all of
 * them false here.
 */
package com.PelvoDor.PacMan;

public class DeviceDefault
{
   public static final String ATT_DBA_IID = " ";
   public static final String ATT_MRC_IID = " ";
   public static final boolean ATT_LIVE_SERVER = false;
   public static final boolean ENABLE_ATT_DBA_MRC = false;
   public static final boolean ENABLE_ATT_MORE_NAMCO_GAMES = false;
   public static final boolean NAVIGATION_TYPE_DPAD = false;
   public static final boolean ACCELEROMETER_NOT_SUPPORTED = false;
}
