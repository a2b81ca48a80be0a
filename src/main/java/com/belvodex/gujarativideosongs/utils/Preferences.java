/*
 * Holds the fetched ad settings in a private SharedPreferences file named "ad_settings", separate
 * from the default preferences that Constant uses for ad times. Writes use apply(), so they are
 * visible at once and reach disk later.
 */
package com.belvodex.gujarativideosongs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings fetched from the ad-settings server, kept in SharedPreferences.
 */
public class Preferences {
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        // A missing string reads as "", while a missing int gets the caller's default.
        return sharedPreferences.getString(key, "");
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
