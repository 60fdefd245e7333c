/*
 * Shows a phone-acceleration screen whose button, once tapped, hides itself and drives a progress
 * bar from 0 to 100 over 3 seconds. When that animation ends, the screen stores the current time
 * in a preference and opens ResultsPageActivity, forwarding a boolean read from the launching
 * intent. Then it finishes. The animator is paused in onStop and resumed in onRestart, so the bar
 * does not advance while the screen is stopped.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.utils.OnMultiClickListener;
import com.dorlarex.pro.utils.SPUtils;
import com.yijuliuliangzhushou.wifl.StringFog;

public class PhoneAccelerationActivity extends BaseActivity {
    private ProgressBar hastenProgressBar;

    private TextView accelerateInstantly;
    private ValueAnimator animator;
    private TextView description;
    /**
     * Read from the launching intent, and false when the extra or the intent is absent. It is
     * passed to the results page unchanged.
     */
    boolean widgetAcceleration;

    private void initView() {
        SPUtils.put(StringFog.a("", ""), Boolean.TRUE);

        if (getIntent() != null) {
            widgetAcceleration = getIntent().getBooleanExtra(StringFog.a("", ""), false);
        }
        findViewById(R.id.back_img).setOnClickListener(v -> {
            finish();
        });

        accelerateInstantly = findViewById(R.id.accelerate_instantly);
        hastenProgressBar = findViewById(R.id.hastenProgressBar);
        description = findViewById(R.id.description);

        description.setText(StringFog.a("", ""));
        accelerateInstantly.setText(StringFog.a("", ""));

        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();

        // After a tap the button is GONE, so setProgressBar runs once per visit in normal use.
        accelerateInstantly.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setProgressBar();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_acceleration;
    }

    @Override
    public void init() {
        initView();
    }


    @Override
    public void onStop() {
        super.onStop();
        // animator stays null until the button is tapped, hence the check here and in onRestart.
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (animator != null) {
            animator.resume();
        }
    }

    public void setProgressBar() {
        description.setText(StringFog.a("", ""));
        hastenProgressBar.setVisibility(View.VISIBLE);
        accelerateInstantly.setVisibility(View.GONE);
        // The values 0 to 100 map straight to progress, so over 3000 ms the bar gains about one
        // step every 30 ms.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3000);
        animator.addUpdateListener(valueAnimator ->
                hastenProgressBar.setProgress(Integer.parseInt(valueAnimator.getAnimatedValue().toString())));
        animator.start();
        // The listener is added right after start() on the same thread, before any frame runs, so
        // onAnimationEnd still fires when the 3 s end.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startResultPage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    public void startResultPage() {
        // Stores the finish time in milliseconds since the epoch.
        SPUtils.put(StringFog.a("", ""), System.currentTimeMillis());
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""), StringFog.a("", ""));
        intent.putExtra(StringFog.a("", ""), widgetAcceleration);
        startActivity(intent);
        finish();
    }

}
