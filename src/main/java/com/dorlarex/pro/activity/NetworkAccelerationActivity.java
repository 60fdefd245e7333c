/*
 * Shows a network-acceleration screen that plays a Lottie animation and shows the Wi-Fi SSID
 * unless it equals a fixed string. It then spins four loading icons one after another. Each
 * rotation's end listener swaps that icon's background and starts the next icon's rotation, so the
 * icons finish strictly in order. The fourth icon hands off to a full-screen ad. Whether the ad
 * closes or fails, startResultPage opens ResultsPageActivity and finishes this screen, and it adds
 * a one-time extra that a boolean preference tracks.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.FullScreenManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.dorlarex.pro.utils.UmStaticsUtils;
import com.yijuliuliangzhushou.wifl.StringFog;

public class NetworkAccelerationActivity extends BaseActivity {

    /**
     * Runs from init on every launch: it reports a progress event and sets a boolean preference to
     * true before wiring the views.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        UmStaticsUtils.reportProcess(StringFog.a("", ""), StringFog.a("", ""));
        SPUtils.put(StringFog.a("", ""), Boolean.TRUE);

        findViewById(R.id.back_img).setOnClickListener(v -> finish());

        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();
        TextView deviceName = findViewById(R.id.device_name);
        // When the SSID matches the fixed string, the name view becomes INVISIBLE rather than
        // GONE, so the layout keeps its space.
        if (!TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) {
            deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
            deviceName.setVisibility(View.VISIBLE);
        } else {
            deviceName.setVisibility(View.INVISIBLE);
        }


        ImageView loading1 = findViewById(R.id.loading1);
        ImageView loading2 = findViewById(R.id.loading2);
        ImageView loading3 = findViewById(R.id.loading3);
        ImageView loading4 = findViewById(R.id.loading4);

        // A pivot of 0.5 of the view's own size on both axes spins the icon around its centre.
        RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        // With 300 ms and a repeat count of 2, each icon turns three times, 900 ms in all, so the
        // four chained icons take about 3.6 s before the ad.
        rotate.setDuration(300);
        rotate.setRepeatCount(2);
        // fillAfter keeps the end state, and a 360-degree turn leaves the icon upright.
        rotate.setFillAfter(true);
        // This rotation is only attached with setAnimation, not startAnimation, so it begins when
        // the icon is drawn, and its end starts the chain below.
        loading1.setAnimation(rotate);


        // rotate2 to rotate4 repeat the same settings, but each one starts only from the previous
        // listener's onAnimationEnd.
        RotateAnimation rotate2 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        rotate2.setDuration(300);
        rotate2.setRepeatCount(2);
        rotate2.setFillAfter(true);

        RotateAnimation rotate3 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        rotate3.setDuration(300);
        rotate3.setRepeatCount(2);
        rotate3.setFillAfter(true);

        RotateAnimation rotate4 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        rotate4.setDuration(300);
        rotate4.setRepeatCount(2);
        rotate4.setFillAfter(true);

        // The loading icons spin one after another; the last one leads to the full-screen ad.
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The icon gets its finished image before the next icon starts spinning.
                loading1.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading2.setAnimation(rotate2);
                loading2.startAnimation(rotate2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        rotate2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading2.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading3.setAnimation(rotate3);
                loading3.startAnimation(rotate3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        rotate3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading3.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading4.setAnimation(rotate4);
                loading4.startAnimation(rotate4);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        rotate4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading4.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                // The last icon ends the chain by asking for the full-screen ad.
                showAdThenResultPage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_acceleration;
    }

    @Override
    public void init() {
        initView();
    }

    /**
     * Reports the step, then shows the ad. Both close and error lead to startResultPage, so a
     * failed ad does not stop the flow.
     */
    public void showAdThenResultPage() {
        UmStaticsUtils.reportProcess(StringFog.a("", ""), StringFog.a("", ""));


        FullScreenManager.getInstance().showAd(NetworkAccelerationActivity.this,new FullScreenManager.IFullScreenListener() {
            @Override
            public void close() {
                startResultPage();
            }

            @Override
            public void error() {
                startResultPage();
            }
        });
    }

    public void startResultPage() {
        UmStaticsUtils.reportProcess(StringFog.a("", ""), StringFog.a("", ""));
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""), StringFog.a("", ""));
        // The boolean extra is added only on the first run: the preference read defaults to false
        // and is set to true right after, so later runs skip it.
        if (!SPUtils.getBoolean(StringFog.a("", ""),false)) {
            intent.putExtra(StringFog.a("", ""),true);
            SPUtils.put(StringFog.a("", ""), Boolean.TRUE);
        }
        startActivity(intent);
        // finish removes this screen, so going back from the results does not return here.
        finish();
    }
}
