/*
 * Shows a phone cool-down screen: it reads the CPU temperature and plays a one-shot Lottie
 * animation. When that animation ends, the screen swaps the empty layout for a list of randomly
 * picked installed apps. getAppList is called twice. The first call, at startup with no callback,
 * fills appInfoList in the background. The second call reuses the list when it is already filled
 * and hands it to the adapter. The cool-down button shows a full-screen ad, then opens
 * ResultsPageActivity, stores the time in a preference, sets result code 101 and finishes.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.adapter.PhoneCoolsAdapter;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.bean.AppInfo;
import com.dorlarex.pro.manager.FullScreenManager;
import com.dorlarex.pro.utils.GetAppUtils;
import com.dorlarex.pro.utils.OnMultiClickListener;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.ThreadUtils;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PhoneCoolsDownActivity extends BaseActivity {
    /**
     * Created empty in initView and appended to only inside runOnUiThread blocks, so adds and
     * adapter hand-offs happen on the UI thread.
     */
    private List<AppInfo> appInfoList;
    private LottieAnimationView acceleration;

    @SuppressLint("")

    private void getAppList(Runnable runnable) {
        // The count is a random 10 to 14 while the list is empty, otherwise the list size. It is
        // shown at once, before any app is loaded.
        int count = CollectionUtils.isEmpty(appInfoList) ? getNum(10, 15) : appInfoList.size();
        ((TextView) findViewById(R.id.text_value)).setText(count + StringFog.a("", ""));

        // Apps already picked: just run the callback.
        if (appInfoList != null && !CollectionUtils.isEmpty(appInfoList)) {
            runOnUiThread(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
            return;
        }

        // Otherwise pick random installed apps in the background.
        ThreadUtils.executeInBackground(() -> {
            // This runs on a background thread. An empty result adds nothing and never calls the
            // callback.
            List<AppInfo> installedApps = GetAppUtils.getInstalledApps(PhoneCoolsDownActivity.this);
            if (installedApps.size() != 0) {
                for (int i = 0; i < count; i++) {
                    // The index is drawn from [i, size), e.g. with 40 apps and i = 3 it is 3 to
                    // 39, so one app can be picked more than once.
                    int number = getNum(i, installedApps.size());
                    if (number < installedApps.size()){
                        AppInfo info = installedApps.get(number);
                        // Each pick is added on the UI thread and the callback runs after every
                        // add, so the adapter is refreshed once per app.
                        runOnUiThread(() -> {
                            appInfoList.add(info);
                            if (runnable != null) {
                                runnable.run();
                            }
                        });
                    }
                }
            }
        },true);
    }

    // Random value in [min, max), or 1 when that range is empty.
    public static int getNum(int min, int max) {
        int number = 1;
        if (max > min) {
            Random r = new Random();
            // nextInt(max - min) gives 0 to max - min - 1, and adding min shifts that range, e.g.
            // (10, 15) gives 10 to 14.
            number = r.nextInt(max - min) + min;
            Log.d(StringFog.a("", ""), StringFog.a("", "") + number);
        }
        return number;
    }

    @SuppressLint("")
    private void initView() {
        SPUtils.put(StringFog.a("", ""), Boolean.TRUE);
        // The list must exist before getAppList runs, because getAppList reads and appends to it.
        appInfoList = new ArrayList<>();

        TextView startDetectionTv = findViewById(R.id.numeric_value);
        TextView accelerateInstantly = findViewById(R.id.cool_down);
        TextView decelerate = findViewById(R.id.decelerate);
        decelerate.setText(StringFog.a("", ""));
        accelerateInstantly.setText(StringFog.a("", ""));

        RecyclerView cools_recyclerView = findViewById(R.id.cools_recyclerView);
        cools_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        PhoneCoolsAdapter mAdapter = new PhoneCoolsAdapter(PhoneCoolsDownActivity.this);
        cools_recyclerView.setAdapter(mAdapter);

        // The first call, with no callback, starts picking apps while the animation plays.
        getAppList(null);

        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        accelerateInstantly.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAdThenResultPage();
            }
        });

        ConstraintLayout nullLayout = findViewById(R.id.layout_not_data);
        ConstraintLayout layoutData = findViewById(R.id.layout_data);
        acceleration = findViewById(R.id.acceleration);
        // A repeat count of 0 plays the animation once, so the end listener below fires.
        acceleration.setRepeatCount(0);
        acceleration.playAnimation();
        // The int cast truncates the temperature to whole degrees.
        int cpuTemperature = (int) GetAppUtils.getCpuTemperature();
        startDetectionTv.setText(String.valueOf(cpuTemperature));
        Log.d(StringFog.a("", ""), StringFog.a("", "") + cpuTemperature);
        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                acceleration.pauseAnimation();
                nullLayout.setVisibility(View.GONE);
                layoutData.setVisibility(View.VISIBLE);
                accelerateInstantly.setVisibility(View.VISIBLE);

                // Here getAppList runs its callback with the list if it is already filled;
                // otherwise it picks apps again and calls the callback after each add.
                getAppList(() -> mAdapter.setAppInfoList(appInfoList));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_cools_down;
    }

    @Override
    public void init() {
        initView();
    }

    public void showAdThenResultPage() {
        FullScreenManager.getInstance().showAd(PhoneCoolsDownActivity.this, new FullScreenManager.IFullScreenListener() {
            @Override
            public void close() {
                startResultPage();
            }

            @Override
            public void error() {
                // On an ad error the results page opens after a 3 s delay rather than at once.
                ThreadUtils.executeDelayed(() -> {
                    startResultPage();
                }, 3000);
            }
        });
    }

    public void startResultPage() {
        SPUtils.put(StringFog.a("", ""), System.currentTimeMillis());
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""), StringFog.a("", ""));
        startActivity(intent);
        // The result code is set before finish, so the calling screen receives 101.
        setResult(101);
        finish();
    }
}
