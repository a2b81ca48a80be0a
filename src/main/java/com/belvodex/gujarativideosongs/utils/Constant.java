package com.belvodex.gujarativideosongs.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Preference keys of the ad settings, the default ad timer, and the stored times of the last
 * shown ad ("adtime", "adtime1").
 */
public class Constant {
    public static final String UNITYGAMEID = "unity_game_id";
    public static final String UNITYINTERID = "unity_inter_id";
    public static final String UNITYBANNERID = "unity_banner_id";
    public static final String APPODEALADTIMER2 = "appodeal_ad_timer2";
    public static final String UNITYTIMER = "unity_timer";

    /** Time gate, in milliseconds, used when no timer has been fetched. */
    public static final int catAdLoadTime = 30000;

    /** The stored time in milliseconds, 0 when it was never stored. */
    public static long getDefaults(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    public static void setDefaults(String key, long value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }
}
