/*
 * Click-throttling helpers, plus getters for device and app details read through App.application.
 * setThrottledClickListener installs a listener that makes the view unclickable, runs the real
 * listener at once, and posts a re-enable after the delay. setClickListener uses 500 ms.
 * setDelayedClickAction wraps a Runnable in a listener and uses 1500 ms. The getters need
 * App.application set before they are called.
 */
package com.dorlarex.pro.utils;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.dorlarex.pro.App;
import com.meituan.android.walle.WalleChannelReader;
import com.yijuliuliangzhushou.wifl.StringFog;

public class CommonUtils {

    public static void onThrottledClick(View view, View.OnClickListener listener, long delayInMillis, final View view1) {
        // The view is made unclickable before the listener runs, so taps that arrive while the
        // listener runs or during the delay are ignored.
        view.setClickable(false); // 禁用视图以避免连续点击
        listener.onClick(view);
        // The re-enable runs on the view's own queue after delayInMillis, for example 500 ms when
        // set through setClickListener.
        view.postDelayed(new RunnableWrapper(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true); // 在延迟时间后重新启用视图
            }
        }), delayInMillis);
    }

    public static void setThrottledClickListener(final View view, long delayInMillis, final View.OnClickListener listener) {
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThrottledClick(view, listener, delayInMillis, v);
            }
        });
    }

    public static void setClickListener(final View view, final View.OnClickListener listener) {
        setThrottledClickListener(view, 500, listener);
    }


    public static void runRunnable(Runnable runnable, final View view){
        // Runs the runnable at once on the calling thread.
        runnable.run();
    }



    public static void setDelayedClickAction(View view, final Runnable action) {
        // The action fires on the first tap, and the view accepts no new tap for 1500 ms.
        setThrottledClickListener(view, 1500, new RunnableClickListener(action));
    }

    public static void enableClick(View v) {
        v.setClickable(true);
    }

    private static class RunnableWrapper implements Runnable {
        private final Runnable mRunnable;

        RunnableWrapper(Runnable runnable) {
            mRunnable = runnable;
        }

        @Override
        public void run() {
            mRunnable.run();
        }
    }

    private static class RunnableClickListener implements View.OnClickListener {
        private final Runnable action;

        RunnableClickListener(Runnable action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            action.run();
        }
    }

    public static String getChannel(){
        String channel = WalleChannelReader.getChannel(App.application.getApplicationContext(), null);
        // A null or empty channel from WalleChannelReader is logged and replaced with a fixed
        // fallback string. A non-empty channel is logged and returned unchanged.
        if (TextUtils.isEmpty(channel)) {
            Logger.logError(StringFog.decrypt("", "")+channel);
            return StringFog.decrypt("", "");
        }
        Logger.logError(StringFog.decrypt("", "")+channel);
        return channel;
    }

    public static String getAndroidId(){
        // Reads through Settings.System with the key from the decrypt call, so the result is null
        // when no such setting exists.
        return Settings.System.getString(App.application.getContentResolver(), StringFog.decrypt("", ""));
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // Always returns an empty string.
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(){

        // Reads the address from the connection info of the WifiManager service found under the
        // decrypted name.
        return ((WifiManager)App.application.getSystemService(StringFog.decrypt("", ""))).getConnectionInfo().getMacAddress();
    }

    public static String getNetworkType() {
        String strNetworkType = "";

        ConnectivityManager connectivityManager = (ConnectivityManager) App.application.getSystemService(StringFog.decrypt("", ""));
        // No active network gives a fixed string. Mobile and Wi-Fi get their own strings, and any
        // other type falls through to "".
        if(connectivityManager.getActiveNetworkInfo()==null){
            return StringFog.decrypt("", "");
        }
        int networkType = connectivityManager.getActiveNetworkInfo().getType();
        switch(networkType){
            case ConnectivityManager.TYPE_MOBILE:
                strNetworkType = StringFog.decrypt("", "");
                break;
            case ConnectivityManager.TYPE_WIFI:
                strNetworkType = StringFog.decrypt("", "");
                break;
        }
        return strNetworkType;
    }

    public static String getDeviceModel(){
        return Build.MODEL;
    }



    public static String getPlatformName(){
        return StringFog.decrypt("", "");
    }

    public static String getVersionName(){
        PackageManager packageManager = App.application.getPackageManager();
        PackageInfo packageinfo = null;
        try {
            packageinfo = packageManager.getPackageInfo(App.application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo != null) {
            return packageinfo.versionName;
        }
        // Returns "" on failure, unlike AppUtils.getVersionName, which returns null.
        return "";
    }
}
