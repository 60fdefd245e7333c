/*
 * Account settings page that shows the app's cache size, clears it on request and records a
 * logout. initView formats the cache size and wires two buttons. Both buttons call doClean; the
 * cancel button also writes true under the LOGGED_OUT key and shows a toast.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedCacheDataManager;
import com.yijuliuliangzhushou.wifl.StringFog;

public class SpeedCancelAccountActivity extends BaseActivity {

    /**
     * Public, non-final preference key; the cancel button writes true under it.
     */
    public static String LOGGED_OUT = StringFog.a("", "");

    @Override
    public int getLayoutId() {
        return R.layout.speed_activity_cancel_account;
    }

    @Override
    public void init() {
        initView();
    }

    @SuppressLint("")
    private void doClean(TextView clean, TextView cacheSizeView) {
        try {
            // 已清理过时不再处理
            if (SpeedCacheDataManager.getFormattedCacheSize(SpeedCancelAccountActivity.this).equals(StringFog.a("", "")) &&
                    clean.getText().equals(StringFog.a("", ""))) {
                return;
            }
            SpeedCacheDataManager.clearCache(SpeedCancelAccountActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This second block runs even if the first one threw; the views change only when the size
        // read again equals the fixed constant.
        try {
            String cache = SpeedCacheDataManager.getFormattedCacheSize(SpeedCancelAccountActivity.this);
            if (cache.equals(StringFog.a("", ""))) {
                cacheSizeView.setText(cache + StringFog.a("", ""));
                clean.setText(StringFog.a("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("")
    private void initView() {

        findViewById(R.id.back_img).setOnClickListener(view -> finish());

        TextView textView = findViewById(R.id.copyText);
        textView.setText(StringFog.a("", "")+ getResources().getString(R.string.app_name)+ StringFog.a("", "")+ getResources().getString(R.string.app_name)+ StringFog.a("", ""));

        TextView cacheSizeView = findViewById(R.id.cache_size);
        TextView clean = findViewById(R.id.clean);

        TextView cancelAccount = findViewById(R.id.cancel_account);

        try {
            String cache = SpeedCacheDataManager.getFormattedCacheSize(this);
            // A value above 1024 is split into quotient and remainder joined by a separator, e.g.
            // 2500 gives 2 and 452; a non-numeric string throws NumberFormatException, which is
            // caught below, leaving the view text unchanged.
            if (Integer.parseInt(cache) > 1024) {
                int size = Integer.parseInt(cache) / 1024;
                int sizep = Integer.parseInt(cache) % 1024;
                cache = size + StringFog.a("", "") + sizep;
            }
            cacheSizeView.setText(cache + StringFog.a("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }


        clean.setOnClickListener(view -> doClean(clean, cacheSizeView));

        cancelAccount.setOnClickListener(view -> {
            // The flag is written before clearing, and the toast is shown whether or not clearing
            // did anything.
            SPUtils.put(LOGGED_OUT, true);
            doClean(clean, cacheSizeView);
            Toast.makeText(this, StringFog.a("", ""), Toast.LENGTH_SHORT).show();
        });
    }
}
