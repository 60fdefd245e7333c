/*
 * Rates the current Wi-Fi signal as a gauge score and offers a shortcut back to the home screen.
 * initView maps RSSI to a band and picks a random score inside it. It animates the InstrumentView
 * up to that score over one second and shows a half-screen ad when the animation reaches it. With
 * no network, only a notice text is shown. A feed ad is rendered into fl_ad in both cases.
 */
package com.dorlarex.pro.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.HalfScreenManager;
import com.dorlarex.pro.manager.NativeAdLoadManager;
import com.dorlarex.pro.manager.NativeAdManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.dorlarex.pro.view.InstrumentView;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.Random;

public class SignalDetectionActivity extends BaseActivity {

    private static final String TAG = StringFog.a("", "");


    @Override
    public int getLayoutId() {
        return R.layout.activity_signal_detection;
    }

    @Override
    public void init() {
        initView();
    }

    /**
     * @param min 最小值
     * @param max 最大值
     * @return 随机数
     * 获取随机数
     */
    public static int getNum(int min, int max) {
        // Returns min..max-1, e.g. getNum(91, 99) gives 91..98; when max is not greater than min
        // it returns 50.
        if(max > min){
            Random random = new Random();
            int num = random.nextInt(max - min) + min;
            Log.d(StringFog.a("", ""), StringFog.a("", "") + num);
            return num;
        } else {
            return 50;
        }
    }

    @SuppressLint("")
    private void initView() {

        SPUtils.put(StringFog.a("", ""), true);

        findViewById(R.id.back_img).setOnClickListener(view -> finish());

        TextView text = findViewById(R.id.text);
        TextView deviceName = findViewById(R.id.device_name);

        FrameLayout frameLayout = findViewById(R.id.fl_ad);

        TextView description = findViewById(R.id.description);
        TextView description2 = findViewById(R.id.description2);
        TextView toConnect = findViewById(R.id.toConnect);

        // Clear-top plus single-top returns to an existing MainHomeActivity instead of stacking a
        // new one; the button is hidden just below, so this listener acts only if something shows
        // it later.
        toConnect.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        description.setText(StringFog.a("", ""));
        description2.setVisibility(View.GONE);
        toConnect.setVisibility(View.GONE);

        // The gauge runs only when the SSID differs from a fixed constant.
        if (!TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) {
            text.setText(StringFog.a("", ""));
            deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
            deviceName.setVisibility(View.VISIBLE);



            int rssi = SpeedWifiManagerUtil.getInstance().getRssi();
            int num;
            // Bands are checked top down, so the shared edges -55 and -67 fall into the better
            // band, and any positive RSSI or anything below -78 lands in the last band; e.g. rssi
            // -60 gives a score from 71..88.
            if (rssi <= 0 && rssi >= -55) {
                //很好
                num = getNum(91,99);
            }else if(rssi <= -55 && rssi >= -67) {
                //好
                num = getNum(71, 89);
            } else if(rssi <= -67 && rssi >= -78) {
                //一般
                num = getNum(51, 70);
            } else {
                //差
                num = getNum(2, 50);
            }
            Log.d(StringFog.a("", ""), StringFog.a("", "")+num + StringFog.a("", "")+rssi);


            InstrumentView mInstrumentView = findViewById(R.id.instrumentView);
            // Animates from 0 to num over 1000 ms; the ad is shown from the update whose value
            // equals num, the animator's end value.
            ValueAnimator valueAnim = ValueAnimator.ofInt(0, num);
            valueAnim.setDuration(1000);
            valueAnim.addUpdateListener(animation -> {
                // The animated Integer is turned into text and parsed back to an int before it
                // drives the gauge.
                int value = Integer.parseInt(animation.getAnimatedValue().toString());
                mInstrumentView.setProgress(value);
                if (value == num) {
                    HalfScreenManager.getInstance().showAd(SignalDetectionActivity.this);
                }
            });

            valueAnim.start();

        }else {
            text.setText(StringFog.a("", ""));
            deviceName.setVisibility(View.INVISIBLE);
        }

        TTFeedAd ttFeedAd = NativeAdLoadManager.getInstance().pollAd(this);
        NativeAdManager.getInstance().renderExpressAd(this, frameLayout, ttFeedAd);
    }
}
