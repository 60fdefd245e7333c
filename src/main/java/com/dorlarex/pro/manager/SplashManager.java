/*
 * Loads a splash ad for a code id, places it in a container once it has rendered, and reports
 * revenue when it shows and when it closes. loadAd starts the load. A load success notifies the
 * listener, and a render success passes the ad to showSplashAd. showSplashAd attaches the show,
 * close and click callbacks and inserts the splash view. On close the listener is told first,
 * revenue is tracked again, and then the mediation manager is destroyed. extraInfo is replaced by
 * each loadAd call and read by later callbacks, so a second load before an earlier show changes
 * what that show reports.
 */
package com.dorlarex.pro.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.core.Callback;
import com.tracking.connect.dto.ReportEcpmDto;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.math.BigDecimal;

// 开屏管理
public class SplashManager {

	public static SplashManager instance;

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static SplashManager getInstance() {
		if (null == instance) {
			instance = new SplashManager();
		}
		return instance;
	}
	
	public interface ISplashListener{
		void close();
		void loadSuccess();
		void error();
	}

	/**
	 * width and height become the accepted image size. listener may be null, and every callback
	 * checks it before use.
	 */
	public void loadAd(Activity act, AdCodeHelper.AdCode adCode, int width, int height,
					   ViewGroup container, ISplashListener listener, String extraInfo) {
		this.extraInfo = extraInfo;
		String codeId = AdCodeHelper.instance.getCodeId(adCode);
		TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(act);
		AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(width, height).build();

		// Tracks the request before the load starts, so a request is counted even when the load
		// fails.
		ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), codeId, AdType.splash);
		// The trailing 3500 is the load timeout in milliseconds passed to loadSplashAd.
		adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

			@Override
			public void onSplashLoadSuccess(CSJSplashAd ad) {
				Logger.logError(StringFog.a("", ""));

				if (null != listener) {
					listener.loadSuccess();
				}
				ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), codeId, AdType.splash);

			}

			@Override
			public void onSplashRenderSuccess(CSJSplashAd ad) {
				Logger.logError(StringFog.a("", ""));

				// With a null container the rendered ad is never shown, and no show or close
				// callbacks are installed.
				if (null != container) {
					showSplashAd(codeId, ad, container, listener);
				}
			}

			@Override
			public void onSplashLoadFail(CSJAdError adError) {
				Logger.logError(StringFog.a("", "") + adError.getMsg() + StringFog.a("", "") + adError.getCode());

				if (null != listener) {
					listener.error();
				}
				// Only a load failure is tracked as an error event. A render failure only notifies
				// the listener.
				ThinkEventUtils.INSTANCE.trackAdError(StringFog.a("", ""), codeId,
						adCode.getDesc(), AdType.splash, adError.getMsg(),
						adError.getCode());

			}

			@Override
			public void onSplashRenderFail(CSJSplashAd ad, CSJAdError adError) {
				Logger.logError(StringFog.a("", "") + adError.getMsg());

				if (null != listener) {
					listener.error();
				}
			}
		}, 3500);
	}

	/**
	 * Does nothing when the ad or its mediation manager is null.
	 */
	public void destroyAd(CSJSplashAd ad) {
		if (ad != null && ad.getMediationManager() != null) {
			ad.getMediationManager().destroy();
		}
	}

	/**
	 * Overwritten when an ad shows and again when it closes.
	 */
	public MediationAdEcpmInfo showEcpm;
	public String extraInfo;

	public void showSplashAd(String codeId, CSJSplashAd ad, ViewGroup container, ISplashListener listener) {
		ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
			@Override
			public void onSplashAdShow(CSJSplashAd csjSplashAd) {
				Logger.logError(StringFog.a("", ""));
				showEcpm = fetchShowEcpm(csjSplashAd);
				ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), codeId, AdType.splash, showEcpm.getEcpm(), showEcpm.getSdkName(),showEcpm.getSlotId(),showEcpm.getRequestId(),extraInfo);

				ReportEcpmDto dto = new ReportEcpmDto();
				dto.setEcpm(TextUtils.isEmpty(showEcpm.getEcpm()) ? new BigDecimal(0) : new BigDecimal(showEcpm.getEcpm()));
				dto.setCodeLoc(showEcpm.getSlotId());
				// All three outcomes of the report are ignored.
				ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
					@Override
					public void ok(Void aVoid) {

					}

					@Override
					public void error(Integer i, String s) {

					}

					@Override
					public void warn(Integer i, String s) {

					}
				});
			}
			
			@Override
			public void onSplashAdClose(CSJSplashAd csjSplashAd, int code) {
				Logger.logError(StringFog.a("", ""));
				if (null != listener) {
					listener.close();
				}

				// Fetched again on close so that the close event carries the info current at that
				// moment.
				showEcpm = fetchShowEcpm(csjSplashAd);
				if(null!=showEcpm){
					ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), codeId, AdType.splash, showEcpm.getEcpm(), showEcpm.getSdkName(),showEcpm.getSlotId(),
							showEcpm.getRequestId(),extraInfo);
				}

				// Destroyed after the listener call and the tracking, so the eCPM info is read
				// before teardown.
				destroyAd(csjSplashAd);
			}

			@Override
			public void onSplashAdClick(CSJSplashAd ad) {
				Logger.logError(StringFog.a("", ""));
				ThinkEventUtils.INSTANCE.trackAdEvent(StringFog.a("", ""), codeId, AdType.splash);
			}
		});
		View splashView = ad.getSplashView();
		if (splashView != null) {
			// Removes the splash view from any former parent, because addView below needs a view
			// that has no parent.
			ViewParent parent = splashView.getParent();
			if (parent != null && parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(splashView);
			}
		}
		// Clears the container so that only the splash view remains in it.
		container.removeAllViews();
		container.addView(splashView);
	}


	/**
	 * Never returns null, falling back to an empty info object with unset fields.
	 */
	public static MediationAdEcpmInfo fetchShowEcpm(CSJSplashAd csjSplashAd) {
		MediationBaseManager baseManager=csjSplashAd.getMediationManager();
		if(null!=baseManager && null!=baseManager.getShowEcpm()){
			return baseManager.getShowEcpm();
		}

		return new MediationAdEcpmInfo();
	}

}
