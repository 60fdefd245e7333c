/*
 * Fills the about screen after BaseActivity has set its layout. init() makes the back icon close
 * the activity, then writes the app name resource and the string from CommonUtils.getVersionName()
 * into two text views.
 */
package com.dorlarex.pro.activity;

import android.widget.TextView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.utils.CommonUtils;

/**
 * 关于我们：应用名称和版本号
 */
public class SpeedAboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.speed_activity_about_us;
    }

    @Override
    public void init() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        TextView appName = findViewById(R.id.about_app_name);
        appName.setText(R.string.app_name);
        TextView version = findViewById(R.id.about_version);
        version.setText(CommonUtils.getVersionName());
    }
}
