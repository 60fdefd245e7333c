package com.bytedance.android.libui.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the audit screens. The binding is both a field and a getter, because subclasses use
 * both forms. init runs in onCreate, so it may register activity result launchers.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    public VB getBinding() {
        return binding;
    }

    public abstract VB getVB();

    public abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getVB();
        setContentView(binding.getRoot());
        init();
    }
}
