/*
 * Keeps a queue of native feed ads, loaded up to three per request, and hands them out one at a
 * time. `loadAd` sends a request only when the queue is empty and no request is in flight. The
 * listener from `createFeedListener` appends the results and clears the shared `loading` flag.
 * `pollAd` removes the head of the queue and starts a refill once the queue runs empty.
 * `logFeedEcpm` and `logEcpm` write an ad's show eCPM details to the log.
 */
package com.dorlarex.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.helper.UserHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.AppUtils;
import com.dorlarex.pro.utils.DateUtil;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.ScreenUtils;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NativeAdLoadManager {

    /**
     * Created on the first `getInstance` call and returned by every later call.
     */
    @SuppressLint("StaticFieldLeak")
    public static NativeAdLoadManager instance;

    // 广告位类型
    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.NATIVE;
    // 广告位id
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);

    /**
     * Set just before a request is sent and cleared in both the error and the load callback.
     */
    public boolean loading;

    /**
     * Used as a FIFO queue: results are appended at the end and `pollAd` removes index 0.
     */
    public final List<TTFeedAd> ads = new ArrayList<>();

    public String getCurrentCodeId() {
        return codeId;
    }

    /**
     * 取出一条缓存的广告，缓存用完时继续加载
     */
    @Nullable
    public TTFeedAd pollAd(Activity activity) {
        // Example: with two ads, the first poll returns one and leaves one without loading; the
        // second poll returns the last one and starts `loadAd`. With an empty queue it starts a
        // load and returns null, so callers must handle null.
        if (hasAds()) {
            TTFeedAd ad = ads.remove(0);
            if (!hasAds()) {
                loadAd(activity);
            }
            return ad;
        }
        loadAd(activity);
        return null;
    }


    public NativeAdLoadManager() {

    }

    public static String getCodeId() {
        return codeId;
    }

    public static AdCodeHelper.AdCode getAdCode() {
        return adCode;
    }

    /**
     * Same lazy creation as the other managers; when an attribution exists, `codeId` is re-read
     * from `AdCodeHelper`.
     */
    public static NativeAdLoadManager getInstance() {
        if (instance == null) {
            instance = new NativeAdLoadManager();
        }
        if (UserHelper.INSTANCE.getCurrentAttribution() != null) {
            codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
            Date firstInstallTime = DateUtil.parseDate(UserHelper.INSTANCE.getCurrentAttribution().getFirstTime(), StringFog.a("", ""));
            if (AppUtils.currentServerTimeMillis() - firstInstallTime.getTime() > TimeUnit.DAYS.toMillis(1)) {
                codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
            }
        }
        return instance;
    }


    public void loadAd(Activity activity) {
        // Prevents overlapping requests and refills while cached ads remain.
        if (hasAds() || loading) return;

        // Requests images as wide as the screen and 32.1% of its height. For example, 1080 by 2400
        // gives 1080 by 770, because 770.4 is truncated by the int cast.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(
                        ScreenUtils.getScreenWidth(),
                        (int) (ScreenUtils.getScreenHeight() * 0.321f)
                )
                .setAdCount(3)
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Set only after the loader is created, so a failure before this point leaves `loading`
        // false.
        loading = true;

        ThinkEventUtils.INSTANCE
                .trackAdEvent(StringFog.a("", ""), codeId, AdType.nativeAd);


        mTTAdNative.loadFeedAd(adSlot, createFeedListener());
    }

    /**
     * Each call returns a new listener, but every listener writes to this instance's `ads` and
     * `loading`.
     */
    public final TTAdNative.FeedAdListener createFeedListener() {
        return new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);

                ThinkEventUtils.INSTANCE
                        .trackAdError(StringFog.a("", ""), codeId, adCode.getDesc(), AdType.nativeAd, message, code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                loading = false;
                // An empty result clears `loading` without adding anything, so the next `loadAd`
                // call can retry.
                if (list == null || list.isEmpty()) {
                    Logger.logError(StringFog.a("", ""));
                    return;
                }
                Logger.logError(StringFog.a("", ""));
                ThinkEventUtils.INSTANCE
                        .trackAdEvent(StringFog.a("", ""), codeId, AdType.nativeAd);

                ads.addAll(list);

            }
        };
    }

    public boolean hasAds() {
        return !ads.isEmpty();
    }

    /**
     * Logs only when both the mediation manager and its show eCPM are present.
     */
    public static void logFeedEcpm(TTFeedAd ad) {
        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null) {
            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
            if (showEcpm != null) logEcpm(showEcpm);
        }
    }

    /**
     * Joins every eCPM field into a single error-level log line.
     */
    public static void logEcpm(MediationAdEcpmInfo showEcpm) {
        Logger.logError(StringFog.a("", "") + showEcpm.getSdkName()
                + StringFog.a("", "") + showEcpm.getCustomSdkName()
                + StringFog.a("", "") + showEcpm.getSlotId()
                + StringFog.a("", "") + showEcpm.getEcpm()
                + StringFog.a("", "") + showEcpm.getReqBiddingType()
                + StringFog.a("", "") + showEcpm.getErrorMsg()
                + StringFog.a("", "") + showEcpm.getRequestId()
                + StringFog.a("", "") + showEcpm.getRitType()
                + StringFog.a("", "") + showEcpm.getAbTestId()
                + StringFog.a("", "") + showEcpm.getScenarioId()
                + StringFog.a("", "") + showEcpm.getSegmentId()
                + StringFog.a("", "") + showEcpm.getChannel()
                + StringFog.a("", "") + showEcpm.getSubChannel()
                + StringFog.a("", "") + showEcpm.getCustomData()
        );
    }


}
