// Stand-in for Pangle's rewarded video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd).
// Showing it reports the ad shown, the reward earned (the video is watched to its end), then the
// ad closed, through its listener, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    /** Reward type of a plain watch-to-the-end reward. */
    static final int REWARD_TYPE_DEFAULT = 0;

    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
        mediationManager = new MediationBaseManager();
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        // These callbacks follow one another at once, with no video played, and the reward is
        // always valid; the SDK sends them as the user watches, and a skip or error can cut the
        // sequence short.
        handler.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        handler.post(() -> {
            if (listener != null) listener.onVideoComplete();
        });
        handler.post(() -> {
            if (listener != null) listener.onRewardArrived(true, REWARD_TYPE_DEFAULT, new Bundle());
        });
        handler.post(() -> {
            if (listener != null) listener.onAdClose();
        });
    }
}
