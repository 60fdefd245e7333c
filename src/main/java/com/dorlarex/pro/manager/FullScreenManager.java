/*
 * Loads and shows one full-screen video ad at a time through the ad SDK's mediation layer. loadAd
 * requests an ad for the current code id and stores it in ad once it is cached. showAd shows the
 * stored ad, or loads one and calls itself again once caching finishes. ShowAdListenerImpl reports
 * show, click and close events and revenue to tracking and an eCPM report call, then forwards them
 * to an optional IFullScreenListener. The loading flag, the ad field and scene are shared between
 * these paths.
 */
package com.dorlarex.pro.manager;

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
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dorlarex.pro.App;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.SPUtils;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.dto.ReportEcpmDto;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.math.BigDecimal;

public class FullScreenManager {

    public static FullScreenManager instance;

    public final boolean enabled;

    /**
     * True from the moment a request starts until it either fails or delivers a cached ad, so
     * duplicate preload calls are suppressed.
     */
    public boolean loading = false;
    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.FULL_SCREEN;
    /**
     * Read once when the class loads and refreshed on every getInstance call.
     */
    public static String codeId = AdCodeHelper.getInstance().getCodeId(adCode);
    public TTFullScreenVideoAd ad;

    /**
     * Scene label set by showAd and attached to the revenue events sent from the interaction
     * listener.
     */
    public String scene;

    public FullScreenManager() {
        this.enabled = false;
    }

    /**
     * Besides returning the shared instance, each call re-reads codeId for the current adCode and
     * writes false to a stored preference; both branches leave codeId as the value from
     * AdCodeHelper.
     */
    public static FullScreenManager getInstance() {
        if (instance == null) {
            instance = new FullScreenManager();
        }

        codeId = AdCodeHelper.getInstance().getCodeId(adCode);

        boolean canShowAd = SPUtils.getBoolean(StringFog.a("", ""), true);
        if (!canShowAd) {
            codeId = AdCodeHelper.getInstance().getCodeId(adCode);
        }
        SPUtils.put(StringFog.a("", ""), false);
        return instance;
    }

    public static String getCodeId() {
        return codeId;
    }

    public static AdCodeHelper.AdCode getAdCode() {
        return adCode;
    }

    /**
     * Ready only when an ad is stored and its mediation manager also reports ready.
     */
    public boolean isAdReady() {
        if (ad == null) return false;

        return ad.getMediationManager().isReady();
    }

    /**
     * Falls back to an empty info object, so callers can read its fields without a null check.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ttFullScreenVideoAd) {
        MediationBaseManager manager = ttFullScreenVideoAd.getMediationManager();
        if (manager != null && manager.getShowEcpm() != null) {
            return manager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    public void preload() {
        // Passing no listener means the preload quietly returns if a request is already running.
        loadAd(null);
    }

    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener listener) {
        // A request with a listener starts even while another is loading, so the show path is
        // never dropped: with loading true, preload returns, but showAd still gets its own
        // request. Any call returns early when a ready ad is already stored.
        if ((loading && listener == null) || isAdReady()) return;

        loading = true;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build())
                .build();
        // Uses the topmost activity in App.activityStack, so at least one activity must be on the
        // stack.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));

        ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), codeId, AdType.inter);

        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clears the flag so a later preload or show can retry.
                loading = false;
                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);
                ThinkEventUtils.INSTANCE.trackAdError(StringFog.a("", ""), codeId, adCode.getDesc(), AdType.inter, message, code);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Loading stays true here; only the cached callback with the ad stores it and ends
                // loading.
                Logger.logError(StringFog.a("", ""));
                if (listener != null) {
                    listener.onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.logError(StringFog.a("", ""));
                if (listener != null) {
                    listener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Logger.logError(StringFog.a("", ""));
                // Only this callback fills ad, which makes isAdReady succeed and lets the retry in
                // showAd show it.
                ad = ttFullScreenVideoAd;
                loading = false;
                ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), codeId, AdType.inter);
                if (listener != null) {
                    listener.onFullScreenVideoCached(ttFullScreenVideoAd);
                }
            }
        });
    }

    //-------------------------------------
    // 展示广告插页广告
    //
    public void show(Activity activity) {
        showAd(activity, null);
    }

    public void showAd(Activity activity, @Nullable IFullScreenListener listener) {
        scene = StringFog.a("", "");
        // Without a ready ad, the code records the miss with the scene, loads an ad and returns;
        // showing happens later in the cached callback.
        if (!isAdReady()) {

            ThinkEventUtils.INSTANCE.trackAdEventWithScene(StringFog.a("", ""), codeId, AdType.inter, scene);

            // Load first, then show once the ad is cached
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Errors are passed on only while the activity is still alive, so the caller
                    // isn't notified for a finished screen.
                    if (listener != null && !activity.isFinishing()) {
                        listener.error();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    if (!activity.isFinishing()) {
                        // The second call normally finds the cached ad ready and shows it; if not,
                        // it starts another load.
                        showAd(activity, listener);
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                }
            });
            return;
        }

        TTFullScreenVideoAd ttFullScreenVideoAd = ad;
        // The field is cleared before showing so a second showAd can't show the same ad again; the
        // interaction listener keeps its own reference.
        ad = null;
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new ShowAdListenerImpl(ttFullScreenVideoAd, listener));
        ttFullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    /**
     * Tied to one shown ad; it reports that ad's events and forwards them to the caller's
     * listener, if any.
     */
    public class ShowAdListenerImpl implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        public IFullScreenListener listener;

        public final TTFullScreenVideoAd ad;

        public ShowAdListenerImpl(@NonNull TTFullScreenVideoAd ttFullScreenVideoAd, @Nullable IFullScreenListener listener) {
            this.ad = ttFullScreenVideoAd;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            Logger.logError(StringFog.a("", ""));

            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), codeId, AdType.inter, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), scene);

            ReportEcpmDto dto = new ReportEcpmDto();
            // An empty eCPM string is reported as zero; otherwise it is parsed as a BigDecimal,
            // which throws NumberFormatException for non-numeric text.
            dto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
            dto.setCodeLoc(ecpmInfo.getSlotId());
            ConnectAppUser.reportEcpm(dto, new EmptyEcpmCallback());

            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            Logger.logError(StringFog.a("", ""));
            ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), FullScreenManager.getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            Logger.logError(StringFog.a("", ""));
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            if(ecpmInfo!=null) {
                ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), ecpmInfo.getSlotId(), AdType.inter, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), scene);
            }
            if (ad.getMediationManager() != null) {
                // Destroys the shown ad's mediation resources after close; since ad is already
                // null, the next showAd loads a fresh ad.
                ad.getMediationManager().destroy();
            }
            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public void onVideoComplete() {
            Logger.logError(StringFog.a("", ""));
        }

        @Override
        public void onSkippedVideo() {
            Logger.logError(StringFog.a("", ""));
        }
    }

    /**
     * Every method has an empty default body, so callers override only the events they need.
     */
    public interface IFullScreenListener {

        default void show() {
        }

        default void close() {
        }

        default void error() {
        }
    }
}
