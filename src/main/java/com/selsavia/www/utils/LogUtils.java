/*
 * Writes msg to the Android error log under the fixed tag "tag".
 */
package com.selsavia.www.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    public static void e(String msg) {
        Log.e("tag", msg);
    }
}
