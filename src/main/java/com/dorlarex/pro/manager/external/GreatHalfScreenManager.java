/*
 * Manages one full-screen interstitial video ad through the ad SDK's mediation layer, using a
 * lazily created singleton that keeps one loaded ad in fullScreenVideoAd. getInstance also picks
 * the ad slot: the new-user code until more than a day has passed since the user's first-seen
 * time, then the old-user code, stored in static fields shared by every caller. loadFullScreenAd
 * fills the ad field once the video is cached, and showAd takes it or, when nothing is ready,
 * loads first and calls itself again. ShowAdListenerImpl reports show, click and close events,
 * sends an eCPM report, and destroys the ad's mediation manager on close.
 */
package com.dorlarex.pro.manager.external;

import android.app.Activity;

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
 * 半场插屏广告
 */
public class GreatHalfScreenManager {

    /**
     * Created on the first getInstance call; public and static, so every caller shares the same
     * object and its loaded ad.
     */
    public static GreatHalfScreenManager instance;
    /**
     * Starts as the new-user slot; getInstance may switch it to the old-user slot, and nothing in
     * this class switches it back.
     */
    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.HALF_SCREEN_NEW_USER;
    /**
     * Resolved from adCode when the class loads; getInstance re-resolves it, but only when an
     * attribution exists.
     */
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
    /**
     * Set only when the video is cached, and cleared by showAd just before display, so each loaded
     * ad is shown at most once.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * True from a started request until its onError or cached-with-ad callback;
     * onFullScreenVideoAdLoad leaves it set.
     */
    public boolean loading = false;

    public final boolean enabled = false;

    /**
     * The slot check runs on every call, not just the first. Example: with a first time one day
     * earlier and server time 1 ms past that day, the difference is 86,400,001 ms, which is more
     * than 86,400,000, so the old-user slot is chosen; exactly 86,400,000 ms keeps the new-user
     * slot because the comparison is strict.
     */
    public static GreatHalfScreenManager getInstance() {
        if (instance == null) {
            instance = new GreatHalfScreenManager();
        }
        // Without an attribution, adCode and codeId keep whatever values they already hold.
        if(UserHelper.INSTANCE.getCurrentAttribution() != null){
            codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
            Date date = DateUtil
                    .parseDate(UserHelper.INSTANCE.getCurrentAttribution().getFirstTime(), StringFog.decrypt("", ""));
            // 首次使用超过一天后切换广告位
            if(AppUtils.currentServerTimeMillis() - date.getTime() > TimeUnit.DAYS.toMillis(1L)){
                adCode = AdCodeHelper.AdCode.HALF_SCREEN_OLD_USER;
                codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
            }
        }
        return instance;
    }

    public static AdCodeHelper.AdCode getAdCode() { return adCode; }

    public static String getCodeId() {return codeId;}

    public boolean isAdReady() {
        if (fullScreenVideoAd == null){
            return false;
        }
        // Both a stored ad and a ready mediation manager are needed; a stored ad whose manager is
        // not ready counts as not ready.
        return fullScreenVideoAd.getMediationManager().isReady();
    }

    /**
     * Returns an empty info object rather than null, so callers can read its getters without a
     * null check.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad){
        MediationBaseManager mediationManager = ad.getMediationManager();
        if(mediationManager != null && mediationManager.getShowEcpm() != null) return mediationManager.getShowEcpm();
        return new MediationAdEcpmInfo();
    }


    public void preload() {
        // Passing no listener means a load already in progress turns this into a no-op.
        loadFullScreenAd(null);
    }

    public void loadFullScreenAd(@Nullable TTAdNative.FullScreenVideoAdListener fullScreenListener) {
        // 避免重复加载广告
        if ((loading && fullScreenListener == null) || isAdReady()) {
            return;
        }

        // With no Activity on the stack nothing is requested, loading stays unchanged, and the
        // listener is never notified.
        if(App.activityStack.isEmpty()) return;

        // Set only after the early returns, so skipped calls never leave the flag stuck.
        loading = true;

        // Built from codeId as it is at request time; later slot switches do not change this
        // request.
        final AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                // 竖屏
                .setOrientation(TTAdConstant.VERTICAL)
                //GroMore扩展参数
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7F)
                        .setBidNotify(true)
                        .build())
                .build();

        // The last entry of App.activityStack is used as the context for the ad loader.
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));

        ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.decrypt("", ""), codeId, AdType.inter);
        ttan.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                Logger.logError(StringFog.decrypt("", "") + code + StringFog.decrypt("", "") + message);
                // codeId and adCode are read when the callback runs, so a slot switch made
                // meanwhile shows up in this event.
                ThinkEventUtils.INSTANCE.trackAdError(StringFog.decrypt("", ""), codeId, adCode.getDesc(), AdType.inter, message, code);
                if (fullScreenListener != null) {
                    fullScreenListener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is not stored here; isAdReady stays false until the cached-with-ad
                // callback.
                Logger.logError(StringFog.decrypt("", ""));
                if (fullScreenListener != null) {
                    fullScreenListener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.logError(StringFog.decrypt("", ""));
                if (fullScreenListener != null) {
                    fullScreenListener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.logError(StringFog.decrypt("", ""));
                // Stored before the listener is forwarded at the end of this method, so a listener
                // that calls showAd then finds the ad ready.
                fullScreenVideoAd = ad;
                loading = false;
                ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.decrypt("", ""), codeId, AdType.inter);
                if (fullScreenListener != null) {
                    fullScreenListener.onFullScreenVideoCached(ad);
                }
            }
        });
    }

    public void show(Activity activity) {
        showAd(activity, null);
    }

    /**
     * Gives the listener error() only if loading fails while the activity is still running; if no
     * Activity is on the stack, the listener hears nothing.
     */
    public void showAd(final Activity activity, @Nullable final IHalfScreenListener listener) {

        if (!isAdReady()) {
            ThinkEventUtils.INSTANCE.trackAdEventWithScene(StringFog.decrypt("", ""), codeId, AdType.inter, StringFog.decrypt("", ""));
            loadFullScreenAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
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
                    // Re-enters showAd with the newly stored ad; if it is still not ready, another
                    // load with this listener starts.
                    showAd(activity, listener);
                }
            });
            return;
        }

        final TTFullScreenVideoAd ad = fullScreenVideoAd;
        // Clearing the field before display stops a second showAd from showing the same ad; the
        // next call loads a new one.
        fullScreenVideoAd = null;

        ad.setFullScreenVideoAdInteractionListener(new ShowAdListenerImpl("", ad, listener));
        ad.showFullScreenVideoAd(activity);
    }


    /**
     * One instance per display, bound to the ad it was created with; events use the shared static
     * codeId at callback time.
     */
    public class ShowAdListenerImpl implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{

        public String tag;
        public TTFullScreenVideoAd ad;
        public IHalfScreenListener listener;

        public ShowAdListenerImpl(String tag, @NonNull TTFullScreenVideoAd ad, @Nullable IHalfScreenListener listener) {
            this.tag = tag;
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            Logger.logError(StringFog.decrypt("", ""));
            MediationAdEcpmInfo showEcpm = getEcpmInfo(ad);
            ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.decrypt("", ""), codeId, AdType.inter, showEcpm.getEcpm(), showEcpm.getSdkName(), showEcpm.getSlotId(), showEcpm.getRequestId(), tag);

            ReportEcpmDto dto = new ReportEcpmDto();
            // A null or empty eCPM is reported as 0; any other string is parsed by BigDecimal,
            // which throws on non-numeric text.
            dto.setEcpm(android.text.TextUtils.isEmpty(showEcpm.getEcpm()) ? new BigDecimal(0) : new BigDecimal(showEcpm.getEcpm()));
            dto.setCodeLoc(showEcpm.getSlotId());
            dto.setAdGroup(StringFog.decrypt("", ""));
            // All three outcomes are ignored, so the report's result never affects the show flow.
            ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
                @Override
                public void ok(Void value) {

                }

                @Override
                public void warn(Integer code, String message) {

                }

                @Override
                public void error(Integer code, String message) {

                }
            });

            if (listener != null) {
                // Runs after both reports have been sent.
                listener.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            Logger.logError(StringFog.decrypt("", ""));
            ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.decrypt("", ""), getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            Logger.logError(StringFog.decrypt("", ""));
            MediationAdEcpmInfo showEcpm = getEcpmInfo(ad);
            // Revenue is tracked again at close with the same tag as at show.
            if(showEcpm != null) ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.decrypt("", ""), codeId, AdType.inter, showEcpm.getEcpm(), showEcpm.getSdkName(), showEcpm.getSlotId(), showEcpm.getRequestId(), tag);
            // Releases the mediation manager before the caller's close(); the ad is not reused,
            // because showAd already cleared the field.
            if(ad.getMediationManager() != null) ad.getMediationManager().destroy();

            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public void onVideoComplete() {
            Logger.logError(StringFog.decrypt("", ""));
        }

        @Override
        public void onSkippedVideo() {
            Logger.logError(StringFog.decrypt("", ""));
        }
    }

    /**
     * Every callback has an empty default, so callers override only the ones they need.
     */
    public interface IHalfScreenListener {

        default void show() {
        }

        default void close() {
        }

        default void error() {
        }
    }

}
