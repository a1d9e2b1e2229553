/*
 * Reads and writes string values in one private SharedPreferences file named by NAME.
 */
package com.selsavia.www.utils;

import android.content.Context;

/**
 * SharedPreferences 存取（键见 PreferencesKeyUtils）
 */
public class SpUitls {

    private static final String NAME = "selsavia";

    /**
     * 没有保存过的键返回 ""
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so no
        // success result is returned.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
