/*
 * Sends error and info messages to Android's log, all under one tag taken from StringFog.a.
 */
package com.dorlarex.pro.utils;

import android.util.Log;

import com.yijuliuliangzhushou.wifl.StringFog;

public class Logger {
    public static final String TAG = StringFog.a("", "");
    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logInfo(String msg){
        Log.i(TAG, msg);
    }
}
