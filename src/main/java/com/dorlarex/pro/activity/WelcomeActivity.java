/*
 * Shows the agreement popup once the window exists. When the user accepts, it runs
 * App.initAfterConsent(), then opens WakeActivity and finishes itself.
 */
package com.dorlarex.pro.activity;

import android.content.Intent;

import com.dorlarex.pro.App;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.popup.AgreementPopup;

/**
 * 首次安装：显示用户协议和隐私政策，同意后进入启动页
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void init() {
        //窗口附着后才能显示弹窗
        getWindow().getDecorView().post(() -> new AgreementPopup(this, this::agree).show());
    }

    //同意协议（标记已由弹窗保存）
    private void agree() {
        App.initAfterConsent();
        startActivity(new Intent(this, WakeActivity.class));
        // Finishing here keeps Back from WakeActivity from returning to the agreement screen.
        finish();
    }
}
