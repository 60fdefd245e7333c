/*
 * Shows a cache-size scan and clears the cache on exit. setResultNum reads the formatted cache
 * size from SpeedCacheDataManager and animates a counter from 0 to it over 6000 ms.
 * setGarbageResults reformats each step into numText and suffix. The clean-up button appears once
 * the Lottie animation ends and shows a full-screen ad. startResultPage then clears the cache,
 * stores a timestamp and passes the last shown size, suffix and widget flag to
 * ResultsPageActivity.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.FullScreenManager;
import com.dorlarex.pro.utils.OnMultiClickListener;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedCacheDataManager;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.math.BigDecimal;

public class GarbageCleanupActivity extends BaseActivity {
    private static final String TAG = StringFog.a("","");
    private TextView numText;
    /**
     * Set to the raw string from SpeedCacheDataManager, then overwritten with the formatted value
     * whenever an animation step exceeds 1024. This is the value the result page receives.
     */
    private String totalCacheSize;
    private TextView suffix;
    /**
     * Read from the launching intent with a default of false, and forwarded unchanged to the
     * result page.
     */
    private boolean widgetClean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_garbage_cleanup;
    }

    @Override
    public void init() {
     initView();
    }

    private void initView() {
        SPUtils.put(StringFog.a("",""),true);
        if (getIntent()!=null){
            widgetClean = getIntent().getBooleanExtra(StringFog.a("",""),false);
        }
        numText = findViewById(R.id.num);
        suffix = findViewById(R.id.suffix);
        TextView cleanUpNow = findViewById(R.id.clean_up_now);
        findViewById(R.id.back_img).setOnClickListener(v->finish());
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        animationView.playAnimation();
        animationView.setRepeatCount(2);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The clean-up button is shown only after the animation's end callback.
                cleanUpNow.setVisibility(View.VISIBLE);
            }
        });
        setResultNum();
        cleanUpNow.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAdThenResultPage();
            }
        });
    }

    @SuppressLint("")
    private void setResultNum() {
        try {
            // The raw string is stored before parsing. If it is not a plain integer, the exception
            // is caught, no counter runs, and that raw string is still what the result page gets.
            int num = Integer.parseInt(totalCacheSize = SpeedCacheDataManager.getFormattedCacheSize(this));
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, num);
            valueAnimator.setDuration(6000);
            // Each frame passes the current int as text, so setGarbageResults parses and reformats
            // it on every step.
            valueAnimator.addUpdateListener(animation -> {
                setGarbageResults(animation.getAnimatedValue().toString());
            });
            valueAnimator.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("")
    private void setGarbageResults(String totalCacheSize) {
        // Values up to 1024 are shown as they are with a fixed suffix. Larger ones are split into
        // whole 1024 units (mb) and the remainder (kb), so 2560 gives mb 2 and kb 512.
        if (Integer.parseInt(totalCacheSize)>1024) {
            int mb = Integer.parseInt(totalCacheSize) / 1024;
            int kb = Integer.parseInt(totalCacheSize) % 1024;
            // mb and kb are joined around a fixed string and parsed as a BigDecimal. The scale
            // then depends on mb: 2 places below 10, 1 for 10 to 99, 0 for 100 to 999. At exactly
            // 100 the later check wins.
            BigDecimal bd = new BigDecimal(mb + StringFog.a("","") + kb);
            BigDecimal divide = bd.setScale(2, BigDecimal.ROUND_HALF_DOWN);
            if (mb >= 10 && mb <= 100) {
                divide = bd.setScale(1, BigDecimal.ROUND_HALF_DOWN);
            }
            if (mb >= 100 && mb <= 1000) {
                divide = bd.setScale(0, BigDecimal.ROUND_HALF_DOWN);
            }
            suffix.setText(StringFog.a("",""));
            BigDecimal gb = null;
            int i = 0;
            // From mb 1000 up, i = mb / 1024 and the value is rebuilt from i and mb with 2 places
            // and another suffix. For example, mb 2048 gives i 2.
            if (mb >= 1000) {
                i = mb / 1024;
                gb = new BigDecimal(i + StringFog.a("","") + mb);
                divide = gb.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                suffix.setText(StringFog.a("",""));
            }
            // i is non-zero only after the branch above, so gb is always set when this runs. Ten
            // or more units keep 1 place.
            if (i >= 10) {
                divide = gb.setScale(1, BigDecimal.ROUND_HALF_DOWN);
            }
            this.totalCacheSize = divide.toString();
            numText.setText(this.totalCacheSize);
        }else {
            this.numText.setText(totalCacheSize);
            this.suffix.setText(StringFog.a("",""));
        }
    }

    public void showAdThenResultPage() {
        FullScreenManager.getInstance().showAd(this, new FullScreenManager.IFullScreenListener() {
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
        // The cache is cleared only here, after the ad closes or fails. A current timestamp is
        // then stored under a fixed key.
        SpeedCacheDataManager.clearCache(this);
        SPUtils.put(StringFog.a("",""),System.currentTimeMillis());
        Intent intent = new Intent(this,ResultsPageActivity.class);
        intent.putExtra(StringFog.a("",""),StringFog.a("",""));
        intent.putExtra(StringFog.a("",""),totalCacheSize);
        // Forwards whatever suffix the last animation step set.
        intent.putExtra(StringFog.a("",""),suffix.getText().toString());
        intent.putExtra(StringFog.a("",""),widgetClean);
        startActivity(intent);
        finish();
    }
}
