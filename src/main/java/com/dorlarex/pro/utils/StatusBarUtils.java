/*
 * Returns the status bar height in pixels as reported by utilcode's BarUtils.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
