// Stand-in for Pangle's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd). The splash view is a
// plain View made from the loader's Context; once it is on screen the ad reports itself shown and
// then closed (its countdown over) through the listener, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }

    /** Close type reported when the countdown ends. */
    static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final Context context;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;
    private View splashView;
    private boolean shown;

    CSJSplashAd(Context context) {
        this.context = context;
        this.mediationManager = new MediationBaseManager();
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = new View(context);
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown) return;
                    shown = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                    });
                    // The close is posted straight after the show, with no countdown wait, and
                    // onSplashAdClick is never called; the SDK keeps the splash on screen until
                    // its countdown ends or it is skipped, and reports taps.
                    handler.post(() -> {
                        if (listener != null) listener.onSplashAdClose(CSJSplashAd.this, CLOSE_TYPE_COUNT_DOWN_OVER);
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return splashView;
    }
}
