/*
 * Loads, caches and shows one full-screen video ad through the ad SDK's mediation layer, and
 * reports its impressions, clicks and eCPM. A load stores the ad in cachedAd once the SDK reports
 * its video cached. showAd then takes that ad, clears the field and attaches a ShowAdListenerImpl.
 * When nothing is ready, showAd starts a load whose cached callback calls showAd again. The
 * loading flag and cachedAd are shared between the load callbacks and the show path, and callers
 * receive show, close and error hooks through IHalfScreenListener.
 */
package com.dorlarex.pro.manager.external;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.dorlarex.pro.App;
import com.dorlarex.pro.helper.UserHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.AppUtils;
import com.dorlarex.pro.utils.DateUtil;
import com.dorlarex.pro.utils.Logger;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.core.Callback;
import com.tracking.connect.dto.ReportEcpmDto;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class HalfScreenManager {


    public final boolean enabled = false;

    /**
     * Set just before a request is sent, and cleared only on error or in the cached callback that
     * receives the ad, so it stays set between the load and cached callbacks.
     */
    public boolean loading = false;

    /**
     * The ad that is ready to show; showAd moves it out and sets this back to null, so each cached
     * ad is shown once.
     */
    public TTFullScreenVideoAd cachedAd;

    /**
     * Code id used for every request and tracked event of this manager.
     */
    public static String adCodeId = "";

    public static HalfScreenManager instance;

    public HalfScreenManager() {
    }

    public static String getCodeId() {
        return adCodeId;
    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static HalfScreenManager getInstance() {
        if (instance == null) {
            instance = new HalfScreenManager();
        }
        UserHelper userHelper = UserHelper.INSTANCE;
        if (userHelper.getCurrentAttribution() != null) {
            Date firstTime = DateUtil.parseDate(userHelper.getCurrentAttribution().getFirstTime(), StringFog.a("", ""));
            long now = AppUtils.currentServerTimeMillis();
            long firstTimeMillis = firstTime.getTime();
            long days = TimeUnit.DAYS.toMillis(1);
        }
        return instance;
    }

    /**
     * Returns the shown ad's eCPM info from its mediation manager, or a new empty info object when
     * the manager or its show eCPM is null, so callers can read fields without a null check.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd mTtFeedAd) {
        MediationAdEcpmInfo ecpmInfo;
        if (mTtFeedAd.getMediationManager() != null && mTtFeedAd.getMediationManager().getShowEcpm() != null) {
            ecpmInfo = mTtFeedAd.getMediationManager().getShowEcpm();
        } else {
            ecpmInfo = new MediationAdEcpmInfo();
        }
        return ecpmInfo;
    }

    /**
     * Ready only when an ad is cached and its mediation manager reports it ready; an ad taken by
     * showAd is no longer in cachedAd, so it no longer counts.
     */
    public boolean isAdReady() {
        if (cachedAd == null) {
            return false;
        }
        return cachedAd.getMediationManager().isReady();
    }

    /**
     * Warms the cache with no caller listener; loadAd skips it while another load is running or an
     * ad is ready.
     */
    public void preload() {
        loadAd(null);
    }

    /**
     * Requests one vertical, muted full-screen video with bid notification, against the topmost
     * activity in App.activityStack.
     */
    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener adListener) {
        // A preload with no listener is dropped while a load is in flight, but a call with a
        // listener (as from showAd) starts its own request even then; either kind is dropped once
        // an ad is ready.
        if ((loading && adListener == null) || isAdReady()) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .setBidNotify(true)
                                .build())
                .build();
        // Returns before loading is set, so an empty activity stack does not leave the flag set.
        if (App.activityStack.isEmpty()) {
            return;
        }
        loading = true;
        // The last entry in the stack is the activity the SDK loads against.
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));

        ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), adCodeId, AdType.inter);

        // Each callback does the manager's own bookkeeping first and then forwards to adListener
        // when one was given.
        ttan.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing the flag lets the next preload or showAd request again.
                loading = false;

                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);
                if (adListener != null) {
                    adListener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Only logs and forwards; the ad is not stored until the cached callback below.
                Logger.logError(StringFog.a("", ""));
                if (adListener != null) {
                    adListener.onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.logError(StringFog.a("", ""));
                if (adListener != null) {
                    adListener.onFullScreenVideoCached();
                }
            }

            // The ad becomes usable here: it is stored for isAdReady and loading is cleared before
            // the caller is told, so a showAd triggered from this callback finds the ad ready.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Logger.logError(StringFog.a("", ""));
                cachedAd = ttFullScreenVideoAd;
                loading = false;

                ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), adCodeId, AdType.inter);

                if (adListener != null) {
                    adListener.onFullScreenVideoCached(ttFullScreenVideoAd);
                }

            }
        });
    }

    /**
     * Shows the ad with no caller hooks.
     */
    public void show5(Activity activity) {
        showAd(activity, null);
    }

    /**
     * With no ready ad, records the event and loads; once the loaded ad is cached, the inner
     * listener calls showAd again, which then takes the ready path below.
     */
    public void showAd(Activity activity, @Nullable IHalfScreenListener listener) {
        if (!isAdReady()) {
            ThinkEventUtils.INSTANCE.trackAdEventWithScene(
                    StringFog.a("", ""), adCodeId, AdType.inter, StringFog.a("", ""));
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // A failed load reaches the caller only while the activity is still running.
                    if (listener != null && !activity.isFinishing()) {
                        listener.error();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                }

                @Override
                public void onFullScreenVideoCached() {

                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    // Re-enters showAd; isAdReady is now true because cachedAd was set before this
                    // callback ran.
                    showAd(activity, listener);
                }
            });
            return;
        }
        // The ad leaves the cache before it is shown, so a later isAdReady returns false and a
        // preload can fetch a fresh ad.
        TTFullScreenVideoAd ad = cachedAd;
        cachedAd = null;
        // The interaction listener gets an empty code id, which becomes the last value in its
        // revenue events.
        ad.setFullScreenVideoAdInteractionListener(new ShowAdListenerImpl("", ad, listener));
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * Optional caller hooks for show, close and load failure; each defaults to doing nothing.
     */
    public interface IHalfScreenListener {
        default void show() {

        }

        default void close() {

        }

        default void error() {

        }
    }

    /**
     * Handles the interactions of one shown ad; as a non-static inner class it keeps a reference
     * to its HalfScreenManager.
     */
    public class ShowAdListenerImpl implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        public String codeId;
        public TTFullScreenVideoAd ad;
        public IHalfScreenListener listener;

        public ShowAdListenerImpl(String codeId, @NonNull TTFullScreenVideoAd ad, @Nullable IHalfScreenListener listener) {
            this.codeId = codeId;
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdClose() {
            // 广告关闭事件
            Logger.logError(StringFog.a("", ""));

            // getEcpmInfo returns an empty info rather than null, so revenue is tracked on each
            // close; the mediation manager is then destroyed because this ad has already left the
            // cache.
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            if (ecpmInfo != null) {
                ThinkEventUtils.INSTANCE.trackAdRevenue(
                        StringFog.a("", ""), ecpmInfo.getSlotId(), AdType.inter,
                        ecpmInfo.getEcpm(), ecpmInfo.getSdkName(),
                        ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), codeId
                );
            }
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }
            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public void onAdShow() {
            // 广告展示事件
            Logger.logError(StringFog.a("", ""));
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);

            //有显示的时候，上报ecpm数据
            ThinkEventUtils.INSTANCE.trackAdRevenue(
                    StringFog.a("", ""), ecpmInfo.getSlotId(), AdType.inter, ecpmInfo.getEcpm(),
                    ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), codeId
            );

            // An empty eCPM string is reported as 0; otherwise BigDecimal parses the string, and
            // it throws NumberFormatException on non-numeric text.
            ReportEcpmDto dto = new ReportEcpmDto();
            dto.setEcpm(
                    TextUtils.isEmpty(ecpmInfo.getEcpm())
                            ? new BigDecimal(0)
                            : new BigDecimal(ecpmInfo.getEcpm())
            );
            dto.setCodeLoc(ecpmInfo.getSlotId());
            dto.setAdGroup(StringFog.a("", ""));

            // The report's outcome is ignored, since all three callbacks are empty.
            ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
                @Override
                public void ok(Void inputVoid) {
                }

                @Override
                public void error(Integer errorCode, String errorMsg) {
                }

                @Override
                public void warn(Integer errorCode, String errorMsg) {
                }
            });

            // The caller's show hook runs after both reports have been started.
            if (listener != null) {
                listener.show();
            }
        }


        @Override
        public void onAdVideoBarClick() {
            // 广告点击事件
            Logger.logError(StringFog.a("", ""));
            // Click tracking uses the static code id, not this listener's codeId.
            ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), getCodeId(), AdType.inter);
        }

        @Override
        public void onSkippedVideo() {
            // 广告跳过事件
            Logger.logError(StringFog.a("", ""));
        }

        @Override
        public void onVideoComplete() {
            // 广告视频播放完成事件
            Logger.logError(StringFog.a("", ""));
        }
    }
}
