/*
 * Static helpers for the app's own package info, duration formatting, a network check, a same-day
 * test and a clock tied to server time. The clock keeps a pair of anchors: baseServerTimeMillis
 * starts as the device wall clock and baseElapsedRealtime as time since boot. syncServerTime
 * replaces both with the Date header of an HTTP response and the boot time at that moment.
 * currentServerTimeMillis then adds boot time elapsed since the anchor, so later changes to the
 * device clock do not move it. The package-info getters catch every exception and return null or 0
 * instead.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import androidx.annotation.StringRes;
import androidx.core.graphics.drawable.DrawableKt;

import com.dorlarex.pro.App;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

public class AppUtils {
    // 服务器时间基准值（毫秒）
    public static long baseServerTimeMillis = System.currentTimeMillis();

    // 手机启动至今的基准时间（毫秒）
    public static long baseElapsedRealtime = SystemClock.elapsedRealtime();

    /**
     * 将时长（毫秒）转换为 时:分:秒 的格式
     */
    public static String formatDuration(long durationMillis) {
        // Integer division drops the milliseconds. For example, 3725500 ms becomes 3725 s, which
        // splits into 1 h, 2 min and 5 s.
        int seconds = (int) (durationMillis / 1000);

        int sec = seconds % 60;
        int minutes = (seconds / 60) % 60;
        // Hours are not wrapped at 24, so 90000 s gives 25 hours.
        int hours = seconds / 3600;
        // The first format takes three values and is used only when there is at least one hour.
        // Otherwise the two-value format gets minutes and seconds.
        if(hours > 0) {
            return String.format(StringFog.decrypt("", ""), hours, minutes, sec);
        }
        return String.format(StringFog.decrypt("", ""), minutes, sec);

    }

    public static synchronized String getAppName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // labelRes is 0 when the label is plain text rather than a resource. getString then
            // throws, and the method returns null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public synchronized static Bitmap getAppIcon(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        Drawable d = packageManager.getApplicationIcon(applicationInfo);
        // The drawable becomes a Bitmap at its intrinsic size through the AndroidX toBitmap
        // extension; passing null lets the extension choose the bitmap config.
        return DrawableKt.toBitmap(d, d.getIntrinsicWidth(), d.getIntrinsicHeight(), null);
    }

    // 计算当前服务器时间
    public static long currentServerTimeMillis() {
        // 经过的时间 = 当前时间 - 基准时间
        long elapsedTime = SystemClock.elapsedRealtime() - baseElapsedRealtime;
        // 当前服务器时间 = 服务器时间基准 + 经过的时间
        return baseServerTimeMillis + elapsedTime;
    }

    public static synchronized String getPackageName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // Any failure during the lookup is printed and gives null.
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getString(@StringRes int resId){
        return formatString(resId);
    }
    public static String formatString(@StringRes int id, Object... args) {
        // With no args, getString is called without formatting, so getString(resId) never formats.
        // Both methods read App.application, which must already be set.
        return args.length > 0 ? App.application.getString(id, args) : App.application.getString(id);
    }

    public static synchronized int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // Returns 0 when the lookup throws, so a caller cannot tell failure from a real code
            // of 0.
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static synchronized String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized void startActivity(Context context, final Class<?> cls) {
        // The intent gets no flags, so the context must be able to start an activity as is, such
        // as an Activity.
        context.startActivity(new Intent(context, cls));
    }

    public static synchronized boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
        Network nw = connectivityManager.getActiveNetwork();
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(nw);
        // True only when the active network reports NET_CAPABILITY_VALIDATED. Null capabilities
        // give false.
        return nc != null ? nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) : false;
    }

    // 判断时间戳是否是当天时间戳
    public static boolean isSameDay(long timestampInMillis) {
        // 获取当天的日期（年、月、日）
        Calendar currentDate = Calendar.getInstance();

        // 将传入的时间戳转换为日期
        Calendar timestampDate = Calendar.getInstance();
        // Both calendars use the default time zone. A match needs the same year and the same day
        // of year, so 31 Dec of one year and 31 Dec of the next do not match.
        timestampDate.setTimeInMillis(timestampInMillis);

        // 比较日期是否相同
        return currentDate.get(Calendar.YEAR) == timestampDate.get(Calendar.YEAR) &&
                currentDate.get(Calendar.DAY_OF_YEAR) == timestampDate.get(Calendar.DAY_OF_YEAR);
    }

    // 同步网络时间
    public static void syncServerTime() {
        try {
            // 获取服务器时间
            URL url = new URL(StringFog.decrypt("", ""));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // getDate gives the Date header in ms, or 0 when the header is missing. Only a nonzero
            // value moves the anchors.
            long serverTime = connection.getDate();
            if (serverTime != 0) {
                baseServerTimeMillis = serverTime;
                // Both anchors are set together, so elapsed time is measured from when the header
                // was read. Request latency is not subtracted.
                baseElapsedRealtime = SystemClock.elapsedRealtime();
            }
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 异步同步网络时间，避免阻塞主线程
    public static void syncServerTimeAsync() {
        new Thread(() -> syncServerTime()).start();
    }
}
