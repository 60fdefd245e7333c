/*
 * Reads and writes int and String values in the single private SharedPreferences file named by
 * FILE_NAME. Each call fetches the file through sp. Writes use apply, so a new value is readable
 * at once and reaches disk later.
 */
package com.bytedance.android.libui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small store for the audit screens, kept in one SharedPreferences file.
 */
public final class SPUtils {
    private static final String FILE_NAME = "libui_sp";

    private SPUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        // A key never written reads as 0, so a stored 0 cannot be told apart from a missing key.
        return sp(context).getInt(key, 0);
    }

    public static void put(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }
}
