/*
 * Renders express-style feed ads into a caller's container and reports what each shown ad earned.
 * renderExpressAd installs a render listener and then calls render. On render success the ad view
 * is moved into the container, and the ad is stored as a tag keyed by the container's own id,
 * which is where destroyAd later finds it. On show, the eCPM info from the mediation manager is
 * cached in ecpmInfo, tracked as revenue and reported to the server.
 */
package com.dorlarex.pro.manager;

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
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.UIUtils;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.dto.ReportEcpmDto;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.math.BigDecimal;

// 信息流广告
public class NativeAdManager {

	@SuppressLint("StaticFieldLeak")
	public static NativeAdManager instance;

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static NativeAdManager getInstance() {
		if (null == instance) {
			instance = new NativeAdManager();
		}
		return instance;
	}

	public interface IEcpm {
		void ecpm(float ecpm);
	}

	public void destroyAndHide(ViewGroup adContainer){
		destroyAd(adContainer,true);
	}

	/**
	 * Finds the ad through the tag that onRenderSuccess set. If no ad was rendered into this
	 * container, nothing is destroyed and the visibility stays as it is.
	 */
	public void destroyAd( ViewGroup adContainer,boolean hide) {
		TTFeedAd ad = (TTFeedAd)adContainer.getTag(adContainer.getId());
		if(ad != null) {
			ad.destroy();
			if(hide) {
				adContainer.setVisibility(View.GONE);
			}
		}
	}

	public MediationAdEcpmInfo ecpmInfo;

	/**
	 * Never returns null. When there is no manager or no show info, it returns an empty info
	 * object whose fields are unset.
	 */
	public static MediationAdEcpmInfo fetchShowEcpm(TTFeedAd ad) {
		MediationBaseManager manager = ad.getMediationManager();
		if (manager != null && manager.getShowEcpm() != null) {
			return manager.getShowEcpm();
		}
		return new MediationAdEcpmInfo();
	}

	/**
	 * Divides the eCPM string by 100, so "250" gives 2.5. It returns 0 when the manager, the info
	 * or the string is missing. A non-numeric string makes parseFloat throw.
	 */
	public final float parseEcpm(TTFeedAd ad) {
		MediationBaseManager manager = ad.getMediationManager();
		MediationAdEcpmInfo ecpmInfo = null;
		if (manager != null) {
			ecpmInfo = manager.getShowEcpm();
			if (null != ecpmInfo) {
				String ecpm = ecpmInfo.getEcpm();
				if (!TextUtils.isEmpty(ecpm)) {
					return Float.parseFloat(ecpm) / 100;
				}
			}
		}
		return 0f;
	}

	public void renderExpressAd(Activity act, ViewGroup adContainer, TTFeedAd ad) {
		// Any null argument makes the call return without rendering anything.
		if(act == null || adContainer == null || ad == null) {
			return;
		}
		MediationNativeManager manager = ad.getMediationManager();
		// Only express ads are rendered here. Other ads are left untouched.
		if (null != manager && manager.isExpress()) {
			ad.setExpressRenderListener(new MediationExpressRenderListener() {

				@Override
				public void onRenderFail(View view, String msg, int code) {
					Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + msg);
				}

				@Override
				public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
					Logger.logError(StringFog.a("", ""));
					View mAdView = ad.getAdView();
					// A view can have only one parent, so the ad view must be detached from any
					// previous one before addView.
					UIUtils.removeFromParent(mAdView);
					adContainer.removeAllViews();
					adContainer.addView(mAdView);
					adContainer.setVisibility(View.VISIBLE);
					// Ties the ad to this container so that destroyAd can find and destroy it
					// later.
					adContainer.setTag(adContainer.getId(),ad);
				}

				@Override
				public void onAdShow() {
					Logger.logError(StringFog.a("", ""));
					// This field is shared by every container that uses the singleton, so each new
					// show overwrites it.
					ecpmInfo = fetchShowEcpm(ad);

					ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""),
							AdCodeHelper.instance.getCodeId(AdCodeHelper.AdCode.NATIVE), AdType.nativeAd, ecpmInfo.getEcpm(),ecpmInfo.getSdkName(),ecpmInfo.getSlotId(),ecpmInfo.getRequestId(),"");

					ReportEcpmDto dto = new ReportEcpmDto();
					// An empty eCPM is reported as 0. A non-numeric string would make the
					// BigDecimal constructor throw.
					dto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
					dto.setCodeLoc(ecpmInfo.getSlotId());
					ConnectAppUser.reportEcpm(dto, new EmptyEcpmCallback());

					parseEcpm(ad);
				}

				@Override
				public void onAdClick() {
					Logger.logError(StringFog.a("", ""));
					ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""),
							AdCodeHelper.instance.getCodeId(AdCodeHelper.AdCode.NATIVE), AdType.nativeAd);
				}
			});
			// Called after the listener is set, so the render callbacks reach it.
			ad.render();
		}
	}

}
