/*
 * Starts the ad SDK once per process through a lazily created instance. init builds a config with
 * the app id, a custom controller, mediation and multi-process support, then starts the SDK
 * asynchronously. The initializing flag blocks a second start while one is pending and is cleared
 * on success or failure, so a later init call can retry after a failed start.
 */
package com.dorlarex.pro.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.utils.Logger;
import com.yijuliuliangzhushou.wifl.StringFog;

public class AdManager {

    public static AdManager instance;
    public boolean initializing = false;

    public AdManager() {}

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Returns without doing anything when the SDK already reports ready or a start is still in
        // progress.
        if (!TTAdSdk.isSdkReady() && !initializing) {
            initializing = true;
            TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                    .appId(AdCodeHelper.getInstance().getAppId())
                    .customController(createController())
                    .useMediation(true)
                    .supportMultiProcess(true)
                    .build();
            TTAdSdk.init(context, ttAdConfig);
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Logger.logInfo(StringFog.a("", "") + TTAdSdk.isSdkReady());
                    initializing = false;
                }

                @Override
                public void fail(int code, String msg) {
                    Logger.logInfo(StringFog.a("", "") + code + StringFog.a("", "") + msg);
                    initializing = false;
                }
            });
        }
    }

    /**
     * The anonymous controller overrides no methods, so every setting keeps the controller's
     * default.
     */
    public static TTCustomController createController() {
        return new TTCustomController() {
        };
    }
}
