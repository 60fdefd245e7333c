/*
 * Runs a timed scan screen. A Lottie animation plays twice, then the card shows the current Wi-Fi
 * SSID and a count read from SpeedWifiManagerUtil, and a rewarded ad is requested. Tapping the
 * button before the animation ends requests the same ad early. When the ad closes, or 3000 ms
 * after it fails, startResultPage opens ResultsPageActivity with the stored count and finishes
 * this screen.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.RewardAdManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.yijuliuliangzhushou.wifl.StringFog;

public class AntiRubbingNetActivity extends BaseActivity {
    private static final String TAG =StringFog.a("","");
    /**
     * Count read when the animation ends and passed to ResultsPageActivity. It stays 0 if the
     * result page opens before that point.
     */
    private int wifiConnectDevice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_rubbing_net;
    }

    @Override
    public void init() {
       initView();
    }

    @SuppressLint("")
    private void initView() {
        // Stores a true flag under a fixed key as soon as the screen is built.
        SPUtils.put(StringFog.a("",""),true);
        TextView deviceName = findViewById(R.id.device_name);
        TextView connectDevice = findViewById(R.id.connect_device);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        TextView clickCleanup = findViewById(R.id.click_Cleanup);
        // Lets the user skip the wait. The same ad request is also made from onAnimationEnd.
        clickCleanup.setOnClickListener(view -> {
            loadRewardAd();
        });
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        // One repeat means the animation plays twice before onAnimationEnd fires.
        animationView.setRepeatCount(1);
        animationView.playAnimation();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationView.pauseAnimation();
                constraintLayout.setVisibility(View.VISIBLE);

                // The SSID is shown only when it differs from a fixed string. Otherwise the label
                // keeps its space but is hidden.
                if (!TextUtils.equals(StringFog.a("","") , SpeedWifiManagerUtil.getInstance().getSsid())){
                    deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
                    deviceName.setVisibility(View.VISIBLE);
                }else {
                    deviceName.setVisibility(View.INVISIBLE);
                }

                wifiConnectDevice = SpeedWifiManagerUtil.getInstance().getWifiDownstreamSpeed(AntiRubbingNetActivity.this);
                connectDevice.setText(StringFog.a("","") + wifiConnectDevice + StringFog.a("",""));
                // The button is removed because the ad is requested automatically on the next
                // line.
                clickCleanup.setVisibility(View.GONE);
                loadRewardAd();
            }
        });
    }

    /**
     * 播放激励广告
     */
    private void loadRewardAd(){
        RewardAdManager.getInstance().showRewardAd("", this, new RewardAdManager.IRewardListener() {
            private void returnToResultPage() {
                startResultPage();
            }

            @Override
            public void close() {
              startResultPage();
            }

            @Override
            public void error() {
                // On failure the result page still opens, 3000 ms later on the UI thread.
                ThreadUtils.runOnUiThreadDelayed(this::returnToResultPage, 3000);
            }
        });
    }


    public void startResultPage(){
        Intent intent = new Intent(this,ResultsPageActivity.class);
        intent.putExtra(StringFog.a("",""),StringFog.a("",""));
        // Sends the count under ResultsPageActivity's own key so the result page can display it.
        intent.putExtra(ResultsPageActivity.ANTI_RUBBING_NET_QUANTITY, wifiConnectDevice);
        startActivity(intent);
        finish();
    }

    /**
     * 保存时间
     */
    private void saveKey(){
        SPUtils.put(StringFog.a("",""),System.currentTimeMillis());
    }
}
