/*
 * Click listener that forwards to onMultiClick at most once per second and drops clicks that come
 * sooner.
 */
package com.dorlarex.pro.utils;

import android.view.View;

/**
 * 防重复点击：两次点击间隔不足 1 秒时忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 1000;
    public long lastClickTime = 0;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes. After one at 5000 ms, a
        // click at 5800 is dropped and one at 6000 passes, since the test is >=.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
