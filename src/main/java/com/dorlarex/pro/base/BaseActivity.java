/*
 * Base for screens that supply a layout id and an init() hook. onCreate sets the content view and
 * assigns mActivity before calling init(), so subclasses can look up views and use mActivity
 * there.
 */
package com.dorlarex.pro.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 布局型 Activity 基类：子类给出布局并在 init() 中初始化
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mActivity = this;
        init();
    }
}
