/*
 * Reads this app's versionName from the package manager, and returns an empty string if the lookup
 * of its own package fails.
 */
package com.selsavia.www.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class APKVersionCodeUtils {

    /**
     * 当前版本名称，例如 "1.0"
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
