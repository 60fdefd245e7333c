/*
 * Runs the launch splash. A progress bar widens to its parent's width over four seconds while
 * SplashManager loads a full-screen ad into adContainerOne. When the ad closes or fails,
 * openMainHomeActivity posts a SplashCloseEvent on RxBus, starts MainHomeActivity with a false
 * boolean extra, and finishes. When the ad loads, the welcome view is hidden so the ad shows
 * through.
 */
package com.dorlarex.pro.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.event.RxBus;
import com.dorlarex.pro.event.SplashCloseEvent;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.manager.SplashManager;
import com.dorlarex.pro.utils.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yijuliuliangzhushou.wifl.StringFog;

public class SplashActivity extends BaseActivity {

    private LinearLayout mProgressLayout;
    private ValueAnimator mValueAnimator;
    private View mProgress;
    private View mWelcomeView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mProgressLayout = findViewById(R.id.progressLayout);
        mProgress = findViewById(R.id.progress);
        mWelcomeView = findViewById(R.id.welcomeView);
        // Passing 0 for both animations makes the splash appear with no transition.
        overridePendingTransition(0, 0);
        // The progress is started first, but its animator is only built after layout. That is why
        // loadSuccess null-checks mValueAnimator.
        startProgress();
        showSplashAd();
    }

    //打开首页
    private void openMainHomeActivity() {
        // Both close and error lead here, possibly after the activity is already finishing. The
        // guard keeps MainHomeActivity from being started twice and the close event from being
        // posted twice.
        if (isFinishing()) return;
        RxBus.getInstance().post(new SplashCloseEvent());
        Intent intent = new Intent(SplashActivity.this, MainHomeActivity.class);
        intent.putExtra(StringFog.a("", ""), false);
        startActivity(intent);
        SplashActivity.this.finish();
    }

    //显示闪屏广告
    private void showSplashAd() {
        FrameLayout container = findViewById(R.id.adContainerOne);
        SplashManager.getInstance().loadAd(this, AdCodeHelper.AdCode.splash,
                ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight(),
                container, new SplashManager.ISplashListener() {
                    @Override
                    public void close() {
                        openMainHomeActivity();
                    }

                    @Override
                    public void error() {
                        openMainHomeActivity();
                    }

                    @Override
                    public void loadSuccess() {
                        if (mValueAnimator != null) {
                            mValueAnimator.removeAllListeners();
                        }
                        if (mWelcomeView != null) {
                            mWelcomeView.setVisibility(View.GONE);
                        }
                    }
                },StringFog.a("", ""));
    }

    /**
     * Back is swallowed with no call to super, so the splash cannot be left with the back key.
     */
    @Override
    public void onBackPressed() {
    }

    //启动加载进度条
    private void startProgress() {
        // Posting defers the work until after layout. Called directly, getWidth would still return
        // 0 and the bar would never grow.
        mProgressLayout.post(() -> {
            int progressTotalWidth = mProgressLayout.getWidth();
            final ViewGroup.LayoutParams layoutParams = mProgress.getLayoutParams();
            // The animator runs from 0 to the full width in pixels. With a 1080 px layout and the
            // default accelerate-decelerate easing, the value is exactly 540 at the 2-second mark.
            mValueAnimator = ValueAnimator.ofFloat(0, progressTotalWidth);
            mValueAnimator.setDuration(4000);
            mValueAnimator.addUpdateListener(animator -> mActivity.runOnUiThread(() -> {
                // getAnimatedValue returns a boxed Float. The first cast unboxes it and the second
                // truncates it to whole pixels.
                layoutParams.width = (int) (float) animator.getAnimatedValue();
                mProgress.setLayoutParams(layoutParams);
            }));
            mValueAnimator.start();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further update callbacks from resizing views of a destroyed activity.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
            mValueAnimator.removeAllListeners();
        }
    }
}
