/*
 * Shows the summary screen after one of several tool features, choosing its texts by which string
 * extra of the launching Intent is non-null, then fills an ad container and shows a half-screen
 * ad. init runs initView, which reads the extras, stores three routing flags and wires the back
 * image. Both the back image and the hardware back key end in finishPage, which reads those flags,
 * so initView must set them before the user can leave. The back image first plays a reward ad and
 * finishes only once the ad closes or fails.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.HalfScreenManager;
import com.dorlarex.pro.manager.NativeAdLoadManager;
import com.dorlarex.pro.manager.NativeAdManager;
import com.dorlarex.pro.manager.RewardAdManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.dorlarex.pro.utils.UmStaticsUtils;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.Random;

public class ResultsPageActivity extends BaseActivity {

    /**
     * Intent extra keys: a non-null string under one of the feature keys selects that result mode,
     * and the companion keys carry that mode's values.
     */
    static final String GARBAGE_CLEANUP = StringFog.a("", "");
    static final String GARBAGE_CLEANUP_SIZE = StringFog.a("", "");
    static final String GARBAGE_CLEANUP_SUFFIX = StringFog.a("", "");
    static final String NETWORK_ACCELERATION = StringFog.a("", "");
    static final String PHONE_ACCELERATION = StringFog.a("", "");
    static final String PHONE_COOLS_DOWN = StringFog.a("", "");
    static final String CONSUMPTION_DETECTION = StringFog.a("", "");
    static final String ANTI_RUBBING_NET = StringFog.a("", "");
    static final String ANTI_RUBBING_NET_QUANTITY = StringFog.a("", "");
    public static final String NEWBIE_PROCESS = StringFog.a("", "");
    /**
     * Routing flags read from the Intent in initView and checked by finishPage; they stay false
     * when there is no Intent.
     */
    private boolean newbieProcess;
    private boolean widgetAcceleration;
    private boolean widgetClean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_results_page;
    }

    @Override
    public void init() {
        initView();
    }

    // 从新手流程或小组件进入时先跳转主页，然后关闭当前页
    private void finishPage() {
        // Each set flag starts MainHomeActivity; finish() then closes this page in every case.
        if(newbieProcess) {
            startActivity(new Intent(this, MainHomeActivity.class));
        }

        if (widgetAcceleration||widgetClean) {
            startActivity(new Intent(this, MainHomeActivity.class));
        }
        finish();
    }

    /**
     * @param min 最小值
     * @param max 最大值
     * @return 随机数
     * 获取随机数
     */
    public static int getNum(int min, int max) {
        // nextInt(max - min) + min returns min up to max - 1, e.g. getNum(0, 60) gives 0..59; when
        // max is not greater than min, the fixed value 50 is returned instead of passing a
        // non-positive bound to nextInt, which would throw.
        if(max > min){
            Random random = new Random();
            int num = random.nextInt(max - min) + min;
            Log.d(StringFog.a("", ""), StringFog.a("", "") + num);
            return num;
        } else {
            return 50;
        }
    }

    // 页面初始化数据逻辑
    @SuppressLint({"", "UseCompatLoadingForDrawables"})
    private void initView() {
        // Reports a statistics event and sets a preference flag every time this page opens.
        UmStaticsUtils.reportProcess(StringFog.a("", ""), StringFog.a("", ""));
        SPUtils.put(StringFog.a("", ""), true);

        TextView titleView = findViewById(R.id.title);
        TextView titleResultView = findViewById(R.id.result_title);
        TextView resultNum = findViewById(R.id.result_num);
        TextView suffixView = findViewById(R.id.result_suffix);
        TextView resultDescription = findViewById(R.id.result_description);
        TextView deviceName = findViewById(R.id.device_name);

        RelativeLayout relativeLayout = findViewById(R.id.relative);
        ConstraintLayout resultLayout = findViewById(R.id.result_layout);

        // The back image shows a reward ad first. On close the page finishes at once; on error it
        // waits 3000 ms on the UI thread and then finishes, so a failed ad still leaves the page.
        findViewById(R.id.back_img).setOnClickListener(view -> RewardAdManager.getInstance().showRewardAd("", this, new RewardAdManager.IRewardListener() {
            @Override
            public void close() {
                finishPage();
            }

            @Override
            public void error() {
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    finishAfterError();
                }, 3000);
            }

            private void finishAfterError() {
                finishPage();
            }
        }));

        if(getIntent() != null) {

            // The mode blocks are separate if statements, not else-if, so when an Intent carries
            // several mode extras, later blocks overwrite the texts and visibilities set by
            // earlier ones.
            if(getIntent().getStringExtra(GARBAGE_CLEANUP) != null) {
                String size = getIntent().getStringExtra(GARBAGE_CLEANUP_SIZE);
                String suffix = getIntent().getStringExtra(GARBAGE_CLEANUP_SUFFIX);
                // Size and suffix are copied only when the size extra exists; otherwise both views
                // keep their layout text.
                if(size != null) {
                    resultNum.setText(size);
                    suffixView.setText(suffix);
                }

                titleView.setText(StringFog.a("", ""));
                titleResultView.setText(StringFog.a("", ""));

                resultDescription.setVisibility(View.GONE);
                deviceName.setVisibility(View.GONE);

            }

            if(getIntent().getStringExtra(NETWORK_ACCELERATION) != null) {
                titleView.setText(StringFog.a("", ""));
                suffixView.setText(StringFog.a("", ""));
                titleResultView.setText(StringFog.a("", ""));
                // The shown number is random (0..59 from getNum), not measured.
                int num = getNum(0,60);
                resultNum.setText(String.valueOf(num));
                resultDescription.setVisibility(View.VISIBLE);

                // The network name is shown only when the SSID differs from a fixed constant;
                // otherwise the device name row is hidden.
                if (!TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())){
                    deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
                    deviceName.setVisibility(View.VISIBLE);
                }else {
                    deviceName.setVisibility(View.GONE);
                }
            }

            if(getIntent().getStringExtra(PHONE_ACCELERATION) != null) {
                titleView.setText(StringFog.a("", ""));
                suffixView.setText(StringFog.a("", ""));
                // One random value, 4..17, appears both as the big number and inside the
                // description text.
                int num = getNum(4,18);
                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringFog.a("", "") + num + StringFog.a("", ""));
                resultNum.setText(String.valueOf(num));
                deviceName.setVisibility(View.GONE);
            }

            if(getIntent().getStringExtra(PHONE_COOLS_DOWN) != null) {
                titleView.setText(StringFog.a("", ""));
                suffixView.setText(StringFog.a("", ""));
                // Random value in 5..9.
                int num = getNum(5,10);
                resultNum.setText(String.valueOf(num));
                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringFog.a("", ""));
                titleResultView.setText(StringFog.a("", ""));
                deviceName.setVisibility(View.GONE);
            }

            if(getIntent().getStringExtra(CONSUMPTION_DETECTION) != null) {
                titleView.setText(StringFog.a("", ""));
                suffixView.setText(StringFog.a("", ""));
                titleResultView.setText(StringFog.a("", ""));
                // Random value in 5..9, drawn the same way as the block above.
                int num = getNum(5,10);
                resultNum.setText(String.valueOf(num));
                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringFog.a("", ""));
                deviceName.setVisibility(View.GONE);
            }

            if(getIntent().getStringExtra(ANTI_RUBBING_NET) != null) {
                titleView.setText(StringFog.a("", ""));
                // This mode hides the whole numeric result layout and swaps the page background,
                // so only the description and device name rows carry the result.
                relativeLayout.setBackground(getResources().getDrawable(R.mipmap.anti_results_page_background));
                resultLayout.setVisibility(View.GONE);
                // Integer division halves the count and drops the remainder, e.g. 7 becomes 3; a
                // missing extra defaults to 0 and shows 0.
                int qua = getIntent().getIntExtra(ANTI_RUBBING_NET_QUANTITY,0);
                resultDescription.setText(StringFog.a("", "") + qua/2 + StringFog.a("", ""));
                deviceName.setText(StringFog.a("", ""));
                deviceName.setVisibility(View.VISIBLE);
                resultDescription.setVisibility(View.VISIBLE);
            }

            // Flags are stored here and only read later when the user leaves the page.
            newbieProcess = getIntent().getBooleanExtra(NEWBIE_PROCESS,false);
            widgetAcceleration = getIntent().getBooleanExtra(StringFog.a("", ""), false);
            widgetClean = getIntent().getBooleanExtra(StringFog.a("", ""), false);
        }

        FrameLayout frameLayout = findViewById(R.id.fl_ad);
        // Takes one preloaded feed ad from the load manager and renders it into fl_ad, whichever
        // mode was shown.
        TTFeedAd ttFeedAd = NativeAdLoadManager.getInstance().pollAd(this);
        NativeAdManager.getInstance().renderExpressAd(this, frameLayout, ttFeedAd);

        HalfScreenManager.getInstance().showAd(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes straight to finishPage without the reward ad that the back
        // image shows; super is not called and false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }
        return false;
    }
}
