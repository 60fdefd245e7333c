/*
 * Reports whether the active network is available, using the ConnectivityManager obtained from
 * App.application with a service name from StringFog.a.
 */
package com.dorlarex.pro.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorlarex.pro.App;
import com.yijuliuliangzhushou.wifl.StringFog;

public class NetworkUtils {
    public static boolean isNetworkAvailable() {
        // 检查网络连接的方法
        ConnectivityManager connectivityManager = (ConnectivityManager) App.application.getSystemService(StringFog.a("", ""));
        if (connectivityManager != null) {
            // With no active network this is null, and the method falls through to false, as it
            // does for a null manager.
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null) {
                return netInfo.isAvailable();
            }
        }
        return false;
    }
}
