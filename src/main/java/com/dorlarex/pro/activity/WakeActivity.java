/*
 * Entry screen that first checks a stored agreement flag and sends users who lack it to
 * WelcomeActivity. Otherwise it runs a ten-second progress bar and picks a route once attribution
 * is known. Default-type users go straight to openActivity, and others see a full-screen ad.
 * openActivity is then reached from the ad's close or from the progress animation ending,
 * whichever comes first. Separately, the launch intent's tag extra chooses a tracking event. One
 * tag also bumps a stored counter, and another calls NotifyHelper.e.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.internal.notification.NotifyHelper;
import com.bytedance.android.libui.ui.activity.AuditMainActivity;
import com.dorlarex.pro.App;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.helper.UserHelper;
import com.dorlarex.pro.manager.FullScreenManager;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tracking.connect.vo.response.AttributionAccurateResponse;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class WakeActivity extends BaseActivity {

    private static final String TAG = StringFog.a("", "");
    private LinearLayout mProgressLayout;
    private View mProgress;
    private ValueAnimator mValueAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void init() {
        // The flag defaults to false when never stored, so a fresh install takes this branch.
        // finish and return skip the rest of init, so no progress or animator is ever created.
        boolean readProtocol = SPUtils.getBoolean(StringFog.a("", ""), false);
        if (!readProtocol) {
            //第一次安装的话，显示协议界面
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mProgressLayout = findViewById(R.id.progressLayout);
        mProgress = findViewById(R.id.progress);
        // Routing starts before the tag is read, so the tag only affects tracking, never the
        // destination.
        start();

        Intent intent = getIntent();
        if (intent != null) {
            String tag = intent.getStringExtra(StringFog.a("", ""));
            // One JSONObject per launch gets a single key for the matching tag. A null or unknown
            // tag matches no branch, and nothing is tracked.
            JSONObject jsonObject = new JSONObject();
            // JSONException from put, or anything thrown by tracking or the helpers, is printed
            // and dropped, so tag handling never interrupts the launch.
            try {
                if (StringFog.a("", "").equals(tag)) {
                    jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
                    ThinkEventUtils.INSTANCE.track(StringFog.a("", ""), jsonObject);
                    // The stored count is read, incremented by one, logged, and written back under
                    // the same key. A first read of 0 is stored as 1.
                    int count = com.alibaba.internal.sp.SPUtils.d(StringFog.a("", "")) + 1;
                    Logger.logError(StringFog.a("", "")+count);
                    com.alibaba.internal.sp.SPUtils.h(StringFog.a("", ""), count);
                } else if (StringFog.a("", "").equals(tag)) {
                    jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
                    ThinkEventUtils.INSTANCE.track(StringFog.a("", ""), jsonObject);
                } else if (StringFog.a("", "").equals(tag)) {
                    jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
                    ThinkEventUtils.INSTANCE.track(StringFog.a("", ""), jsonObject);
                } else if (StringFog.a("", "").equals(tag)) {
                    jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
                    ThinkEventUtils.INSTANCE.track(StringFog.a("", ""), jsonObject);
                    NotifyHelper.e(this);
                } else if (StringFog.a("", "").equals(tag)) {
                    jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
                    ThinkEventUtils.INSTANCE.track(StringFog.a("", ""), jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //打开对应的页面
    private void openActivity() {
        // openActivity can be reached from the attribution path, the ad's close, and the
        // animation's end. The first call finishes the activity, and the guard turns any later
        // call into a no-op.
        if (isFinishing()) return;
        // Default-type users get AuditMainActivity. Everyone else gets MainHomeActivity with a
        // Bundle holding this class's name and a fixed string.
        if (UserHelper.INSTANCE.isDefaultType()) {
            Intent intent = new Intent(mActivity, AuditMainActivity.class);
            startActivity(intent);
            finish();
        } else {
                Intent intent = new Intent(mActivity, com.dorlarex.pro.activity.MainHomeActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString(StringFog.a("", ""), this.getClass().getName());
                bundle.putString(StringFog.a("", ""), StringFog.a("", ""));
                intent.putExtra(StringFog.a("", ""),bundle);

                Log.d(TAG, StringFog.a("", "") + bundle);

                startActivity(intent);
                finish();
        }
    }

    //启动对应的流程
    private void start() {
        startProgress();
        // A null attribution means the result has not arrived yet. The same branch is then
        // deferred into a callback registered on App, so both paths route identically.
        if (UserHelper.INSTANCE.getCurrentAttribution() == null) {
            //归因结果尚未返回，等待回调
            App.setAttributionCallback((AttributionAccurateResponse attribution) -> {
                if (UserHelper.INSTANCE.isDefaultType()) {
                    openActivity();
                } else {
                    showFullScreenAd();
                    preloadAd();
                }
            });
        } else {
            if (UserHelper.INSTANCE.isDefaultType()) {
                openActivity();
            } else {
                showFullScreenAd();
                preloadAd();
            }
        }
    }

    //目前为空实现
    private void preloadAd() {
    }

    //广告显示相关操作
    private void showFullScreenAd() {
        // The static flag on MainHomeActivity is set before the ad is requested, and nothing here
        // resets it.
        MainHomeActivity.interceptSplashAd = true;
        FullScreenManager.getInstance().showAd(this, new FullScreenManager.IFullScreenListener() {
            @Override
            public void close() {
                openActivity();
            }

            @Override
            public void show() {
                // Pausing stops the bar from reaching its end while the ad is on screen, so
                // onAnimationEnd cannot route away mid-ad. close then does the routing.
                mValueAnimator.pause();
            }
        });
    }

    //启动加载进度条
    private void startProgress() {
        mProgressLayout.post(() -> {
            int progressTotalWidth = mProgressLayout.getWidth();
            final ViewGroup.LayoutParams layoutParams = mProgress.getLayoutParams();
            mValueAnimator = ValueAnimator.ofFloat(0, progressTotalWidth);
            // Ten seconds is the fallback limit. If no ad closes first, the end listener calls
            // openActivity.
            mValueAnimator.setDuration(TimeUnit.SECONDS.toMillis(10));
            mValueAnimator.addUpdateListener(animator -> mActivity.runOnUiThread(() -> {
                layoutParams.width = (int) (float) animator.getAnimatedValue();
                mProgress.setLayoutParams(layoutParams);
            }));
            mValueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    // cancel also delivers onAnimationEnd. Because onDestroy removes listeners
                    // before cancelling, this only runs on a natural finish.
                    openActivity();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
            mValueAnimator.start();
        });
    }

    /**
     * Back is ignored, so the user waits for routing.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This makes later getIntent calls see the newest intent. The tag is read only in init,
        // though, so a new intent's tag is not tracked here.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mValueAnimator != null) {
            // Listeners are removed before cancel. Otherwise cancel would deliver onAnimationEnd
            // and call openActivity while the activity is being destroyed.
            mValueAnimator.removeAllListeners();
            mValueAnimator.cancel();
        }
    }

}
