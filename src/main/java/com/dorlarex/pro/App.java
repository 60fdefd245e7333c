/*
 * Application class that keeps process-wide state in static fields: the live activities, a
 * main-thread Handler, the logged-in flag and an attribution listener. On start it registers
 * lifecycle callbacks and, if a stored consent flag is already set, calls initAfterConsent. That
 * method sets up the ad and helper modules once and requests attribution. The callbacks count
 * started activities to detect a return from the background, and then open SplashActivity unless
 * MainHomeActivity asked to skip it or the user is of the default type.
 */
package com.dorlarex.pro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.pro.activity.MainHomeActivity;
import com.dorlarex.pro.activity.SpeedCancelAccountActivity;
import com.dorlarex.pro.activity.SplashActivity;
import com.dorlarex.pro.helper.AppInitHelper;
import com.dorlarex.pro.helper.UserHelper;
import com.dorlarex.pro.manager.AdManager;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.AppUtils;
import com.dorlarex.pro.utils.AscribeUtils;
import com.dorlarex.pro.utils.SPUtils;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.core.Callback;
import com.tracking.connect.vo.response.AttributionAccurateResponse;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    public static App application;
    public static final List<Activity> activityStack = new ArrayList<>();
    public static Handler mainHandler;
    public static boolean loggedIn;

    public static AttributionCallback attributionCallback;
    public static boolean initialized = false;

    // 已启动（可见）的页面数，从 0 到 1 且之前进过后台即为热启动
    public int startedCount = 0;
    public boolean inBackground = false;

    public interface AttributionCallback {
        void onAttribution(AttributionAccurateResponse a);
    }

    public static void setAttributionCallback(AttributionCallback cb) {
        attributionCallback = cb;
    }

    @Override
    public void onCreate() {
        application = this;
        super.onCreate();
        mainHandler = new Handler(Looper.getMainLooper());
        // loggedIn is the inverse of the stored LOGGED_OUT flag, which defaults to false, so a
        // fresh install counts as logged in.
        loggedIn = !SPUtils.getBoolean(SpeedCancelAccountActivity.LOGGED_OUT, false);
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        // 已同意协议
        if (SPUtils.getBoolean(StringFog.a("", ""), false)) {
            initAfterConsent();
        }
    }

    /**
     * 同意协议后初始化（只执行一次），然后请求归因
     */
    public static void initAfterConsent() {
        // The flag makes a second call a no-op, for example when onCreate has already run this and
        // consent is handled again later.
        if (initialized) return;
        initialized = true;
        AdManager.getInstance().init(application);
        AppInitHelper.init(application);
        AscribeUtils.startReport();
        AppUtils.syncServerTimeAsync();
        // On success the result is stored and reported first, then passed to attributionCallback
        // if one is set at that moment. A listener set afterwards does not get this result.
        ConnectAppUser.requestAttribution(new Callback<AttributionAccurateResponse>() {
            @Override
            public void ok(AttributionAccurateResponse a) {
                UserHelper.INSTANCE.setAttribution(a);
                ThinkEventUtils.INSTANCE.reportAttribution(a);
                if (attributionCallback != null) {
                    attributionCallback.onAttribution(a);
                }
            }

            // Errors and warnings are ignored, so on failure nothing is stored and
            // attributionCallback is not called.
            @Override
            public void error(Integer code, String message) {
            }

            @Override
            public void warn(Integer code, String message) {
            }
        });
    }

    /**
     * An inner class, so it updates this App instance's startedCount and inBackground.
     */
    public class ActivityCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activityStack.add(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            startedCount++;
            // For example, leaving the app drops the count from 1 to 0 and sets inBackground.
            // Reopening raises it back to 1, so this branch runs once and clears the flag.
            if (startedCount == 1 && inBackground) {
                inBackground = false;
                // 回到前台：显示开屏广告（默认用户走审核页面，不展示广告）
                if (MainHomeActivity.interceptSplashAd) {
                    // The flag is cleared here, so it skips the splash for exactly one return.
                    MainHomeActivity.interceptSplashAd = false;
                } else if (!UserHelper.INSTANCE.isDefaultType()) {
                    Intent intent = new Intent(application, SplashActivity.class);
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    application.startActivity(intent);
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            startedCount--;
            // A stop caused by a configuration change such as rotation does not count as going to
            // the background, because the re-created activity starts again right away.
            if (startedCount == 0 && !activity.isChangingConfigurations()) {
                inBackground = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removing the destroyed activity stops the list from holding on to it.
            activityStack.remove(activity);
        }
    }
}
