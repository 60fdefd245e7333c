/*
 * Plays a short scanning animation for the current Wi-Fi network, then reveals a result panel and
 * shows a half-screen ad. initView fills in the SSID and IP and starts a Lottie animation plus a
 * rotating spinner. The spinner's end callback switches the screen to its result state.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.HalfScreenManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.yijuliuliangzhushou.wifl.StringFog;

public class SecurityDetectionActivity extends BaseActivity {

    private static final String TAG = StringFog.a("", "");

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_detection;
    }

    @Override
    public void init() {
        initView();
    }

    private ImageView loading;

    @SuppressLint("")
    private void initView() {

        // Sets a preference flag every time this page opens.
        SPUtils.put(StringFog.a("", ""), true);

        findViewById(R.id.back_img).setOnClickListener(view -> finish());

        TextView deviceName = findViewById(R.id.device_name);
        TextView ipAddress = findViewById(R.id.ip_address);

        // The SSID row is visible only when the SSID differs from a fixed constant; INVISIBLE
        // rather than GONE keeps its space in the layout.
        if (!TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) {
            deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
            deviceName.setVisibility(View.VISIBLE);
        }else {
            deviceName.setVisibility(View.INVISIBLE);
        }
        // Concatenating with an empty literal turns the returned value into text for setText.
        ipAddress.setText("" + SpeedWifiManagerUtil.getInstance().getIpAddress());

        loading = findViewById(R.id.loading);

        TextView text = findViewById(R.id.text);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);

        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();

        Animation rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(1000);
        // A repeat count of 4 means five 1000 ms turns, so the result shows about 5 s after start;
        // setAnimation, unlike startAnimation, lets the animation begin when the view is next
        // drawn.
        rotateAnim.setRepeatCount(4);
        rotateAnim.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        loading.setAnimation(rotateAnim);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the spinner is the only trigger that moves the page into its result
                // state and shows the ad.
                constraintLayout.setVisibility(View.VISIBLE);
                acceleration.pauseAnimation();
                text.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.INVISIBLE);
                HalfScreenManager.getInstance().showAd(SecurityDetectionActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

}
