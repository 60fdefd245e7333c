/*
 * Keeps a queue of preloaded native feed ads and refills it through the ad SDK. pollAd takes the
 * oldest ad and starts a new load when that empties the queue; when the queue is already empty, it
 * starts a load and returns null. loadAds asks for three ads at a time, and the listener from
 * createFeedListener appends them to adList and clears the loading flag. The queue, the flag and
 * the code id are shared through the single instance from getInstance.
 */
package com.dorlarex.pro.manager.external;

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
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.ScreenUtils;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadManager {

    @SuppressLint("StaticFieldLeak")
    public static NativeAdLoadManager instance;
    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.NATIVE;
    /**
     * Read once, when the class is initialised, from the native ad code.
     */
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
    /**
     * Guards loadAds against overlapping requests; both the error and the load callbacks clear it.
     */
    public boolean loading = false;
    /**
     * First-in, first-out queue: new batches go to the end, and pollAd removes from index 0.
     */
    public final List<TTFeedAd> adList = new ArrayList<>();

    public static String getCodeId() {
        return codeId;
    }

    public static AdCodeHelper.AdCode getAdCode() {
        return adCode;
    }

    public static NativeAdLoadManager getInstance() {
        if (instance == null) {
            instance = new NativeAdLoadManager();
        }
        return instance;
    }

    /**
     * Writes every eCPM field of one info to the error log as a single line.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo info) {
        Logger.logError(StringFog.a("", "") + info.getSdkName()
                + StringFog.a("", "") + info.getCustomSdkName()
                + StringFog.a("", "") + info.getSlotId()
                + StringFog.a("", "") + info.getEcpm()
                + StringFog.a("", "") + info.getReqBiddingType()
                + StringFog.a("", "") + info.getErrorMsg()
                + StringFog.a("", "") + info.getRequestId()
                + StringFog.a("", "") + info.getRitType()
                + StringFog.a("", "") + info.getAbTestId()
                + StringFog.a("", "") + info.getScenarioId()
                + StringFog.a("", "") + info.getSegmentId()
                + StringFog.a("", "") + info.getChannel()
                + StringFog.a("", "") + info.getSubChannel()
                + StringFog.a("", "") + info.getCustomData());
    }

    /**
     * Logs only when both the mediation manager and its show eCPM exist.
     */
    public static void logShowEcpm(TTFeedAd ad) {
        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null) {
            MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
            if (ecpmInfo != null) {
                logEcpmInfo(ecpmInfo);
            }
        }
    }

    public String getCodeIdValue() {
        return codeId;
    }

    @Nullable
    public TTFeedAd pollAd(Activity activity) {
        if (hasAds()) {
            TTFeedAd res = adList.remove(0);
            if (!hasAds()) {
                loadAds(activity);
            }
            return res;
        }
        // With an empty queue, starts a load and returns null, so the caller gets an ad only on a
        // later poll.
        loadAds(activity);
        return null;
    }

    public final TTAdNative.FeedAdListener createFeedListener() {
        return new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);
                ThinkEventUtils.INSTANCE.trackAdError(
                        StringFog.a("", ""), codeId, adCode.getDesc(), AdType.nativeAd, message, code
                );
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                loading = false;
                if (list != null && !list.isEmpty()) {
                    Logger.logError(StringFog.a("", ""));
                    ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), codeId, AdType.nativeAd);
                    adList.addAll(list);
                } else {
                    Logger.logError(StringFog.a("", ""));
                }
            }
        };
    }

    public boolean hasAds() {
        return !adList.isEmpty();
    }

    public void loadAds(Activity activity) {
        // Loads only into an empty queue while no request is running.
        if (hasAds() || loading) {
            return;
        }
        // Images are requested at full screen width and 32.1% of screen height; on a 1080x2400
        // screen that is 1080x770, since the int cast truncates 0.321*2400=770.4.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(
                        ScreenUtils.getScreenWidth(),
                        (int) (0.321f * ScreenUtils.getScreenHeight())
                )
                .setAdCount(3)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Set before the request so that a poll during loading does not start a second one.
        loading = true;
        ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), codeId, AdType.nativeAd);
        mTTAdNative.loadFeedAd(adSlot, createFeedListener());
    }

}
