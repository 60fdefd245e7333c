/*
 * Dialog pinned to the bottom of the screen that lists ways to connect to a Wi-Fi network.
 * Password and secure connection only forward the tap to listeners the caller set. Signal
 * detection and cancel are handled inside. The click lambdas read the listener fields when tapped,
 * so the setters work before or after show().
 */
package com.dorlarex.pro.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorlarex.pro.activity.SignalDetectionActivity;
import com.dorlarex.pro.databinding.DialogConnectOptionsBinding;

/**
 * <p>点击 Wi-Fi 后的连接方式选择 Dialog</p>
 */
public class ConnectOptionsDialog extends Dialog {

    private View.OnClickListener passwordOnClickListener;
    private View.OnClickListener secureOnClickListener;

    public ConnectOptionsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogConnectOptionsBinding binding = DialogConnectOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Window attributes are set after setContentView so the dialog sits at the bottom edge,
        // full width and as tall as its content.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        //密码连接
        binding.passwordConnection.setOnClickListener(v -> {
            // With no listener set the tap does nothing and the dialog stays open. Dismissing is
            // up to the listener.
            if (passwordOnClickListener != null) {
                passwordOnClickListener.onClick(v);
            }
        });
        //安全连接
        binding.secureConnection.setOnClickListener(v -> {
            if (secureOnClickListener != null) {
                secureOnClickListener.onClick(v);
            }
        });
        //信号检测
        binding.signalMonitoring.setOnClickListener(v -> {
            // Dismisses first, then opens signal detection using the dialog's own context.
            dismiss();
            getContext().startActivity(new Intent(getContext(), SignalDetectionActivity.class));
        });
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    public void setPasswordOnClickListener(View.OnClickListener listener) {
        passwordOnClickListener = listener;
    }

    public void setSecureOnClickListener(View.OnClickListener listener) {
        secureOnClickListener = listener;
    }
}
