/*
 * Loads and shows rewarded video ads for the REWARD slot through TTAdSdk. showRewardAd() shows a
 * cached ad at once, or starts a load and calls itself again once caching finishes. Two fields
 * hold shared state. loading blocks a second load. ad holds one cached ad and is cleared as it is
 * shown, so it is never shown twice. Showing reports the ad's eCPM, and closing destroys its
 * mediation manager before the caller's close().
 */
package com.dorlarex.pro.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.dto.ReportEcpmDto;

import java.math.BigDecimal;

/**
 * 穿山甲激励视频广告管理
 */
public class RewardAdManager {

    public static RewardAdManager instance;

    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.REWARD;
    /**
     * Computed once from adCode when the class loads; assigning adCode later does not change it.
     */
    public static String codeId = AdCodeHelper.getInstance().getCodeId(adCode);

    /**
     * True from the start of loadAd() until onError or the cached-with-ad callback. While true,
     * loadAd() refuses to start another load.
     */
    public boolean loading = false;
    public TTRewardVideoAd ad;

    public static RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    /**
     * Ready means an ad is cached and its mediation manager still reports it showable. An empty
     * field gives false without asking the SDK.
     */
    public boolean isAdReady() {
        if (ad == null) return false;

        return ad.getMediationManager().isReady();
    }

    /**
     * Falls back to an empty MediationAdEcpmInfo when there is no manager or no show eCPM, so
     * callers always get an object back.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTRewardVideoAd ttRewardVideoAd) {
        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
        if (manager != null && manager.getShowEcpm() != null) {
            return manager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    /**
     * 加载广告，正在加载时返回 false
     */
    public boolean loadAd(Activity activity, @NonNull TTAdNative.RewardVideoAdListener listener) {
        if (loading) return false;
        loading = true;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The flag is cleared before forwarding, so the listener may start a new load from
                // its onError.
                loading = false;
                listener.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // loading stays true here; only the cached callback below stores the ad and ends
                // the load.
                listener.onRewardVideoAdLoad(ttRewardVideoAd);
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // The ad is stored and the flag cleared before the listener runs, so a listener
                // that calls showRewardAd() finds isAdReady() true.
                ad = ttRewardVideoAd;
                loading = false;
                listener.onRewardVideoCached(ttRewardVideoAd);
            }
        });
        return true;
    }

    //-------------------------------------
    // 展示激励视频：先加载，缓存完成后展示
    //
    public void showRewardAd(String scene, Activity activity, @Nullable IRewardListener listener) {
        // With nothing cached, this starts a load and retries the show from the cached callback.
        // error() reaches the caller only while the activity is not finishing.
        if (!isAdReady()) {
            boolean started = loadAd(activity, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null && !activity.isFinishing()) {
                        listener.error();
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                    if (!activity.isFinishing()) {
                        // On this second call ad is set, so normally the show branch below runs.
                        showRewardAd(scene, activity, listener);
                    }
                }
            });
            // loadAd() returns false while another load is running. The caller then gets error()
            // at once, and the running load's result goes only to that load's own listener.
            if (!started && listener != null) {
                listener.error();
            }
            return;
        }

        TTRewardVideoAd ttRewardVideoAd = ad;
        // The ad is removed from the field before showing, so a second showRewardAd() call cannot
        // show it again and starts a fresh load instead.
        ad = null;
        ttRewardVideoAd.setRewardAdInteractionListener(new ShowAdListenerImpl(ttRewardVideoAd, listener));
        ttRewardVideoAd.showRewardVideoAd(activity);
    }

    public class ShowAdListenerImpl implements TTRewardVideoAd.RewardAdInteractionListener {

        public final IRewardListener listener;
        public final TTRewardVideoAd ad;

        public ShowAdListenerImpl(@NonNull TTRewardVideoAd ttRewardVideoAd, @Nullable IRewardListener listener) {
            this.ad = ttRewardVideoAd;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            ReportEcpmDto dto = new ReportEcpmDto();
            // An empty eCPM string becomes zero, since new BigDecimal throws on an empty string.
            dto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
            dto.setCodeLoc(ecpmInfo.getSlotId());
            // The report is sent before the caller's show(), and whether or not a listener was
            // given.
            ConnectAppUser.reportEcpm(dto, new EmptyEcpmCallback());

            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
            // The shown ad is never reused, because showRewardAd() already took it out of the
            // field, so its mediation resources are released here.
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }
            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }

        @Override
        public void onSkippedVideo() {
        }
    }

    /**
     * show() has an empty default, so callers must implement only close() and error().
     */
    public interface IRewardListener {

        default void show() {
        }

        void close();

        void error();
    }
}
