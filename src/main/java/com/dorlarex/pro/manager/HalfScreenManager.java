/*
 * Loads and shows one full-screen video ad through the mediation SDK, caching at most one ready ad
 * in the shared `ad` field behind a lazily created singleton. `loadAdWithListener` requests an ad
 * for the topmost activity in `App.activityStack`, and its cache callback stores the ad and clears
 * `loading`. `showAdWithListener` shows a ready ad by taking it out of `ad` and attaching
 * `ShowAdListenerImpl`, which reports revenue and eCPM on show and destroys the mediation manager
 * on close. If no ad is ready, it loads first with a listener that re-enters `showAdWithListener`
 * once the ad is cached.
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

/**
 * 穿山甲全屏视频广告管理
 */
public class HalfScreenManager {

    public final boolean enabled = false;

    /**
     * Created on the first `getInstance` call and returned by every later call.
     */
    public static HalfScreenManager instance;

    // 广告位类型
    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.HALF_SCREEN;
    // 广告位id
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);

    // 是否正在加载
    public boolean loading = false;

    /**
     * Set only by the cache callback that receives an ad, and cleared by `showAdWithListener`, so
     * each cached ad is shown at most once.
     */
    public TTFullScreenVideoAd ad;


    public static String getCodeId() {
        return codeId;
    }

    public static AdCodeHelper.AdCode getAdCode() {
        return adCode;
    }

    /**
     * Besides creating the instance lazily, this re-reads the static `codeId` from `AdCodeHelper`
     * whenever an attribution exists, so later loads use the id current at that moment.
     */
    public static HalfScreenManager getInstance() {
        if (instance == null) {
            instance = new HalfScreenManager();
        }
        if(UserHelper.INSTANCE.getCurrentAttribution()!=null){
            codeId =  AdCodeHelper.INSTANCE.getCodeId(adCode);
            Date firstInstallTime = DateUtil.parseDate(UserHelper.INSTANCE.getCurrentAttribution().getFirstTime(), StringFog.a("", ""));
            if (AppUtils.currentServerTimeMillis() - firstInstallTime.getTime() > TimeUnit.DAYS.toMillis(1)) {
                codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
            }
        }
        return instance;
    }

    /**
     * Never returns null: when the mediation manager or its show eCPM is missing, an empty
     * `MediationAdEcpmInfo` is returned so callers can read its getters directly.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTFullScreenVideoAd ad) {
        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null && manager.getShowEcpm() != null) {
            return manager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }


    /**
     * Readiness needs both a cached ad and a mediation manager that reports ready; loads are
     * skipped while this is true.
     */
    public boolean isAdReady() {
        return ad != null && ad.getMediationManager().isReady();
    }

    /**
     * Preload with no listener; it does nothing while another request is in flight or an ad is
     * ready.
     */
    public void loadAd() {
        loadAdWithListener(null);
    }

    /**
     * 加载广告
     */
    public void loadAdWithListener(@Nullable TTAdNative.FullScreenVideoAdListener listener) {
        // A request with a listener is issued even while another load is running, so a pending
        // show is not dropped; a bare preload is not. Example: `loading` true, no listener, so
        // skipped; `loading` true, listener present, no ready ad, so a new request is sent.
        if ((!loading || listener != null) && !isAdReady()) {
            loading = true;
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setMediationAdSlot(
                            new MediationAdSlot.Builder()
                                    /*
                                     * true ：全屏播放时，视频默认开启声音
                                     * false : 全屏播放时，视频默认关闭声音
                                     */
                                    .setMuted(true)
                                    /*
                                     * 0.0-1.0：代表音量大小，0.2表示音量为20%
                                     */
                                    .setVolume(0.7f)
                                    /*
                                     * 是否开启bidding功能（竞价）
                                     * true：开启bidding功能 （竞价）
                                     * false：关闭bidding功能，走以前的分层请求逻辑
                                     */
                                    .setBidNotify(true)
                                    .build())
                    .build();

            // The SDK needs an activity to create the native loader; with an empty stack `loading`
            // is reset and the method returns without calling the listener.
            if(App.activityStack.isEmpty()) {
                loading = false;
                return;
            }
            // The last entry of the stack is used as the host activity.
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));

            ThinkEventUtils.INSTANCE
                    .trackAdEvent(StringFog.a("", ""), codeId, AdType.inter);

            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    // Clearing `loading` lets the next `loadAd` try again after a failure.
                    loading = false;
                    Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);

                    ThinkEventUtils.INSTANCE
                            .trackAdError(StringFog.a("", ""), codeId, adCode.getDesc(), AdType.inter, message, code);

                    if (listener != null) listener.onError(code, message);
                }

                @Override
                public void onFullScreenVideoCached() {
                    // This no-argument variant only forwards; the ad is stored only in the variant
                    // that receives it.
                    Logger.logError(StringFog.a("", ""));
                    if (listener != null) listener.onFullScreenVideoCached();
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    Logger.logError(StringFog.a("", ""));
                    // The ad counts as ready only from here; `onFullScreenVideoAdLoad` below only
                    // forwards and leaves `loading` set.
                    ad = ttFullScreenVideoAd;
                    loading = false;
                    ThinkEventUtils.INSTANCE
                            .trackAdEvent(StringFog.a("", ""), codeId, AdType.inter);
                    if (listener != null) listener.onFullScreenVideoCached(ttFullScreenVideoAd);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    Logger.logError(StringFog.a("", ""));
                    if (listener != null) listener.onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                }
            });

        }
    }

    public void showAd(Activity activity) {

        showAdWithListener(activity, null);
    }

    /**
     * 广告显示，未就绪时先加载，缓存完成后再显示
     */
    public void showAdWithListener(Activity activity, @Nullable IHalfScreenListener listener) {
        // No ready ad: load first, then retry the show from the cache callback.
        if (!isAdReady()) {
            ThinkEventUtils.INSTANCE
                    .trackAdEventWithScene(StringFog.a("", ""), codeId, AdType.inter, StringFog.a("", ""));

            loadAdWithListener(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The caller's listener is told about a failure only while the activity is
                    // still alive.
                    if (listener != null && !activity.isFinishing()) {
                        listener.error();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

                }

                @Override
                public void onFullScreenVideoCached() {

                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // Re-entering checks readiness again, so the ad is shown only if its mediation
                    // manager now reports ready.
                    if (!activity.isFinishing()) {
                        showAdWithListener(activity, listener);
                    }
                }
            });
            return;
        }

        // The ad is taken out of the field before it is shown, so a second call cannot show it
        // again and `isAdReady` lets the next load start.
        TTFullScreenVideoAd ad = this.ad;
        this.ad = null;

        // The interaction listener is installed before showing so that the show callback is not
        // missed.
        ad.setFullScreenVideoAdInteractionListener(new ShowAdListenerImpl("", ad, listener));

        ad.showFullScreenVideoAd(activity);
    }


    /**
     * 广告监听类
     */
    public class ShowAdListenerImpl implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        /**
         * Passed unchanged to the revenue tracking calls on show and close.
         */
        public String scene;
        @NonNull
        public TTFullScreenVideoAd ad;
        @Nullable
        public IHalfScreenListener listener;

        public ShowAdListenerImpl(String scene, @NonNull TTFullScreenVideoAd ad, @Nullable IHalfScreenListener listener) {
            this.scene = scene;
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            Logger.logError(StringFog.a("", ""));
            // `getShowEcpm` never returns null, so the fields below can be read without a check.
            MediationAdEcpmInfo showEcpm = getShowEcpm(ad);
            ThinkEventUtils.INSTANCE
                    .trackAdRevenue(StringFog.a("", ""), showEcpm.getSlotId(), AdType.inter, showEcpm.getEcpm(), showEcpm.getSdkName(), showEcpm.getSlotId(), showEcpm.getRequestId(), scene
                    );

            ReportEcpmDto ecpmDto = new ReportEcpmDto();
            // A null or empty eCPM is reported as 0; any other string is parsed by `BigDecimal`,
            // for example "12.5" becomes 12.5.
            ecpmDto.setEcpm(
                    TextUtils.isEmpty(showEcpm.getEcpm())
                            ? new BigDecimal(0)
                            : new BigDecimal(showEcpm.getEcpm())
            );
            ecpmDto.setCodeLoc(showEcpm.getSlotId());// 使用code上报
            // The report's result is ignored; all three callbacks are empty.
            ConnectAppUser.reportEcpm(ecpmDto, new Callback<Void>() {
                @Override
                public void ok(Void obj) {
                }

                @Override
                public void error(Integer code, String msg) {

                }

                @Override
                public void warn(Integer code, String msg) {

                }
            });
            // The caller is notified only after revenue tracking and the eCPM report have been
            // started.
            if (listener != null) listener.show();
        }

        @Override
        public void onAdVideoBarClick() {
            Logger.logError(StringFog.a("", ""));
            // Click events use the manager's static `codeId` rather than the slot id from the eCPM
            // info.
            ThinkEventUtils.INSTANCE
                    .trackAdEvent(StringFog.a("", ""), HalfScreenManager.getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            Logger.logError(StringFog.a("", ""));
            MediationAdEcpmInfo showEcpm = getShowEcpm(ad);
            if (showEcpm != null) {
                ThinkEventUtils.INSTANCE
                        .trackAdRevenue(StringFog.a("", ""), showEcpm.getSlotId(), AdType.inter, showEcpm.getEcpm(), showEcpm.getSdkName(), showEcpm.getSlotId(), showEcpm.getRequestId(),scene);
            }

            // Releases the mediation resources once the ad closes; the ad was already removed from
            // the field when shown.
            if (ad.getMediationManager() != null) ad.getMediationManager().destroy();

            // `close` runs after the mediation manager has been destroyed.
            if (listener != null) listener.close();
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
     * 外部监听类
     */
    public interface IHalfScreenListener {
        /**
         * All three callbacks default to no-ops, so callers override only the ones they need.
         */
        default void show() {
        }

        default void close() {
        }

        default void error() {
        }
    }


    public HalfScreenManager() {
    }
}
