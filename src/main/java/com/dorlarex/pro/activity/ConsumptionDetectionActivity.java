/*
 * Shows an app-usage scan. While a Lottie animation runs four times, a background task picks up to
 * seven installed apps at random indexes into appInfoList. When the animation ends, the list is
 * requested again with a callback that pushes it into ConsumptionAdapter, and the card and action
 * button appear. appInfoList and repeatNum are shared between the background task and UI-thread
 * callbacks, and items are added and sorted only on the UI thread. The button shows a full-screen
 * ad and then opens ResultsPageActivity.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.adapter.ConsumptionAdapter;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.bean.AppInfo;
import com.dorlarex.pro.manager.FullScreenManager;
import com.dorlarex.pro.utils.GetAppUtils;
import com.dorlarex.pro.utils.OnMultiClickListener;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.ThreadUtils;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ConsumptionDetectionActivity extends BaseActivity {
    /**
     * Index picked in the previous loop step, kept across calls. It stops two consecutive steps
     * from adding the same app.
     */
    private int repeatNum;
    private List<AppInfo>appInfoList;
    private ConsumptionAdapter consumptionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption_detection;
    }

    @SuppressLint("")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void init() {
        initView();
    }

    private void initView() {
        // Stores a true flag under a fixed key on entry.
        SPUtils.put(StringFog.a("",""),true);
        // Starts loading early with no callback, so the list may already hold items by the time
        // the animation ends.
        getAppList(null);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        // Three repeats give four plays before onAnimationEnd fires.
        animationView.setRepeatCount(3);
        animationView.playAnimation();
        CardView cardView = findViewById(R.id.cardView);
        TextView coolDown = findViewById(R.id.cool_down);
        TextView description = findViewById(R.id.description);
        description.setText(StringFog.a("",""));
        coolDown.setText(StringFog.a("",""));
        coolDown.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAdThenResultPage();
            }
        });
        RecyclerView consumptionRecycler = findViewById(R.id.consumption_recycler);
        consumptionRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        consumptionRecycler.setAdapter(consumptionAdapter = new ConsumptionAdapter(this));
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                description.setVisibility(View.INVISIBLE);
                animationView.pauseAnimation();
                // If the early load already added items, this only posts the adapter refresh.
                // Otherwise it starts a new load that refreshes after every added item.
                getAppList(() -> refreshAppList());
                cardView.setVisibility(View.VISIBLE);
                coolDown.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getAppList(Runnable runnable) {
        // Reloads only when the list is null or empty. A non-empty list is reused as it is.
        if (appInfoList == null || CollectionUtils.isEmpty(appInfoList)){
            ThreadUtils.executeInBackground(() -> {
                //耗时操作
                //获取应用列表
                appInfoList = new ArrayList<>();
                List<AppInfo> installedApps = GetAppUtils.getInstalledApps(ConsumptionDetectionActivity.this);
                // With no installed apps, nothing is added and the callback never runs.
                if (installedApps.size()!=0) {
                    // Step i draws an index from [i, size), so at most seven apps are added.
                    for (int i = 0; i < 7; i++) {
                        int num = getNum(i, installedApps.size());
                        // The num < size check drops the fallback value 1 from getNum. For
                        // example, with one installed app, step 0 draws 0 and step 1 gets 1, which
                        // is skipped. Only the immediately previous pick is compared.
                        if (repeatNum != num && num<installedApps.size()) {
                            AppInfo appInfo = installedApps.get(num);
                            // Each add, sort and callback runs on the UI thread, so the adapter is
                            // refreshed once per added app.
                            runOnUiThread(() -> {
                                appInfoList.add(appInfo);
                                sort(appInfoList);
                                if (runnable != null) {
                                    runnable.run();
                                }
                            });
                        }
                        repeatNum = num;
                    }
                }
            },true);
        }else {
            runOnUiThread(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
        }
    }


    /**
     * 获取一个范围内的随机数
     */
    public static int getNum(int start, int end) {
        // Returns a random int in [start, end) when the range is non-empty, so getNum(2, 10) gives
        // 2 to 9. Otherwise it returns 1.
        if (end>start) {
            int num = new Random().nextInt(end - start) + start;
            Log.d(StringFog.a("",""),StringFog.a("","")+num);
            return num;
        }
        return 1;
    }
    /**
     * 排序
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public <T extends Comparable<? super T>> void sort(List<T> list) {
        // Sorts the list in place by AppInfo's natural order.
        Collections.sort(list);
    }


    /**
     * 刷新applist
     */
    private void refreshAppList(){
        consumptionAdapter.setAppInfoList(appInfoList);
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
                    // On failure the result page still opens after 3000 ms, scheduled through the
                    // project's ThreadUtils.
                    ThreadUtils.executeDelayed(this::returnToResultPage, 3000);
            }
        });
    }

    public void startResultPage(){
        Intent intent = new Intent(this,ResultsPageActivity.class);
        intent.putExtra(StringFog.a("",""),StringFog.a("",""));
        startActivity(intent);
        finish();
    }
}
