/*
 * Decides whether a runtime permission still needs asking and caps how often it may be asked, with
 * a per-permission count kept in SPUtils.
 */
package com.dorlarex.pro.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dorlarex.pro.App;

/**
 * 权限申请记录：未授权时最多申请 2 次
 */
public class PermissionRequestRecordUtil {

    public static final String KEY_PREFIX = "permission_request_count_";
    public static final int MAX_REQUEST_COUNT = 2;

    /**
     * 权限未授予时需要申请
     */
    public static boolean shouldRequest(String permission) {
        return ContextCompat.checkSelfPermission(App.application, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否还能再次申请；能申请时记录一次。
     * 权限仍未授予时，之前的每次申请都被拒绝了。
     */
    public static boolean canRequestAgain(String permission) {
        // Each permission has its own counter, so asking for one never uses up another's
        // allowance.
        String key = KEY_PREFIX + permission;
        int count = SPUtils.getInt(key);
        // With a limit of 2, the first two calls return true and store 1 then 2; every later call
        // returns false. The count is written before any request is made.
        if (count >= MAX_REQUEST_COUNT) {
            return false;
        }
        SPUtils.put(key, count + 1);
        return true;
    }
}
