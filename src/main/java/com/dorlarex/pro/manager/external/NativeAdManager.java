/*
 * Renders express native feed ads into a container, reports their impressions and eCPM, and
 * destroys them later. renderExpressAd installs a render listener and starts rendering. On
 * success, the ad view replaces the container's children and the ad is stored as a tag on the
 * container, keyed by the container's own id; destroyAd reads the ad back from there. The eCPM of
 * the most recently shown ad is kept in lastEcpmInfo, and one instance comes from getInstance.
 */
package com.dorlarex.pro.manager.external;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.manager.EmptyEcpmCallback;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.UIUtils;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.dto.ReportEcpmDto;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.math.BigDecimal;

public class NativeAdManager {

    @SuppressLint("StaticFieldLeak")
    public static NativeAdManager instance;
    /**
     * Overwritten on each show; holds an empty info when the shown ad had no show eCPM.
     */
    public MediationAdEcpmInfo lastEcpmInfo;

    public static NativeAdManager getInstance() {
        if (instance == null) instance = new NativeAdManager();
        return instance;
    }

    public interface IEcpm {
        void ecpm(float ecpm);
    }

    public void destroyAndHide(ViewGroup frameLayout) {
        destroyAd(frameLayout, true);
    }


    /**
     * When the container holds no ad tag, for example before a render has succeeded, nothing is
     * destroyed and visibility is left unchanged.
     */
    public void destroyAd(ViewGroup frameLayout, boolean hide) {
        TTFeedAd ad = (TTFeedAd) frameLayout.getTag(frameLayout.getId());
        if (ad != null) {
            ad.destroy();
            if (hide) {
                frameLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Converts the show eCPM string to a float divided by 100, e.g. "1250" becomes 12.5. A missing
     * manager, info or string gives 0, and Float.parseFloat throws NumberFormatException on
     * non-numeric text.
     */
    public final float parseEcpm(TTFeedAd ad) {
        float remoteEcpm = 0f;
        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null) {
            final MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
            if (ecpmInfo != null) {
                String ecpmStr = ecpmInfo.getEcpm();
                if (!TextUtils.isEmpty(ecpmStr)) {
                    remoteEcpm = Float.parseFloat(ecpmStr);
                    remoteEcpm /= 100;
                }
            }
        }
        return remoteEcpm;
    }

    /**
     * Null arguments or a non-express ad end the call without rendering or touching the container.
     */
    public void renderExpressAd(Activity activity, ViewGroup container, final TTFeedAd ad) {
        if (activity == null || container == null || ad == null) {
            return;
        }

        MediationNativeManager manager = ad.getMediationManager();
        if (manager == null || !manager.isExpress()) {
            return;
        }
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Logger.logError(StringFog.a("", ""));
                ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), AdCodeHelper.INSTANCE.getCodeId(AdCodeHelper.AdCode.NATIVE), AdType.nativeAd);
            }


            @Override
            public void onAdShow() {
                //feed广告显示回调
                Logger.logError(StringFog.a("", ""));
                // The revenue event and the report below are both built from this saved info.
                lastEcpmInfo = getEcpmInfo(ad);

                ThinkEventUtils.INSTANCE.trackAdRevenue(
                        StringFog.a("", ""), AdCodeHelper.INSTANCE.getCodeId(AdCodeHelper.AdCode.NATIVE), AdType.nativeAd,
                        lastEcpmInfo.getEcpm(), lastEcpmInfo.getSdkName(), lastEcpmInfo.getSlotId(), lastEcpmInfo.getRequestId(), ""
                );

                ReportEcpmDto dto = new ReportEcpmDto();
                // An empty eCPM is reported as 0; otherwise the string goes to BigDecimal
                // unchanged, so its units are those of the mediation info.
                dto.setEcpm(
                        TextUtils.isEmpty(lastEcpmInfo.getEcpm())
                                ? new BigDecimal(0)
                                : new BigDecimal(lastEcpmInfo.getEcpm())
                );
                dto.setCodeLoc(lastEcpmInfo.getSlotId());
                dto.setAdGroup(StringFog.a("", ""));

                ConnectAppUser.reportEcpm(dto, new EmptyEcpmCallback());

                parseEcpm(ad);
            }


            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Logger.logError(StringFog.a("", ""));
                View adView = ad.getAdView();
                // The ad view is detached from any earlier parent first, since a View can have
                // only one parent and addView throws otherwise.
                UIUtils.removeFromParent(adView);

                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                // setTag with an int key needs an id defined in resources, so the container must
                // carry such an id; destroyAd reads the ad back with the same key.
                container.setTag(container.getId(), ad);
            }
        });
        ad.render();
    }

    /**
     * Falls back to a new empty info instead of null, so the show callback can read fields
     * directly.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFeedAd mTtFeedAd) {
        MediationAdEcpmInfo ecpmInfo;
        if (mTtFeedAd.getMediationManager() != null && mTtFeedAd.getMediationManager().getShowEcpm() != null) {
            ecpmInfo = mTtFeedAd.getMediationManager().getShowEcpm();
        } else {
            ecpmInfo = new MediationAdEcpmInfo();
        }
        return ecpmInfo;
    }
}
