// Stand-in for Pangle's feed (native express) ad (com.bytedance.sdk.openadsdk.TTFeedAd). Its ad
// view is a plain View made from the loader's Context. render() reports the render done (with the
// slot's accepted size) on the main looper; once the view is on screen the ad reports it shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {

    private final Context context;
    private final AdSlot adSlot;
    private final MediationNativeManager mediationManager;
    private MediationExpressRenderListener expressRenderListener;
    private View adView;
    private boolean shown;

    TTFeedAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
        this.mediationManager = new MediationNativeManager();
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    public View getAdView() {
        if (adView == null) {
            adView = new View(context);
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown) return;
                    shown = true;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (expressRenderListener != null) expressRenderListener.onAdShow();
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return adView;
    }

    /**
     * Rendering never fails, and onAdClick is never called; the SDK reports a tap on the ad
     * through onAdClick.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (expressRenderListener != null) {
                expressRenderListener.onRenderSuccess(getAdView(),
                        adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight(), true);
            }
        });
    }

    public void destroy() {
        expressRenderListener = null;
        mediationManager.destroy();
    }
}
