/*
 * Collects a Wi-Fi password and hands it to a PasswordConnectInterface. While typing, spaces are
 * removed and the connect button turns clickable and blue only at eight or more characters. Two
 * icons toggle masking of the password and a share marker. Each onStart clears the field and
 * restores the default icons, then 300 ms later focuses the field and toggles the soft keyboard;
 * onStop cancels that pending timer.
 */
package com.dorlarex.pro.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorlarex.pro.R;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.Timer;
import java.util.TimerTask;

public class PasswordConnectDialog extends Dialog {

    public static final String TAG = StringFog.a("", "");

    public ImageView statusShareImg, selectStatusImg;
    public TextView connectButton, deviceName;
    public EditText passwordEdit;
    /**
     * passwordVisible starts true to match onStart, which shows the password as plain text.
     */
    public boolean passwordVisible = true, shareVisible = true;
    public PasswordConnectInterface callback;
    public String password;
    /**
     * A fresh Timer is made on every onStart and cancelled in onStop, since a cancelled Timer
     * cannot schedule again.
     */
    public Timer timer;

    public PasswordConnectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password_connect);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        initViews();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initViews() {
        deviceName = findViewById(R.id.connect_device_name);
        passwordEdit = findViewById(R.id.password_edit);
        selectStatusImg = findViewById(R.id.select_status_img);
        statusShareImg = findViewById(R.id.status_share);
        connectButton = findViewById(R.id.connect);

        selectStatusImg.setOnClickListener(this::togglePasswordVisibility);
        statusShareImg.setOnClickListener(this::toggleShareStatus);
        findViewById(R.id.cancel).setOnClickListener(this::onCancelClicked);

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence st, int start, int count, int after) {
                Log.d(StringFog.a("", ""),StringFog.a("", "") + st.length() + StringFog.a("", "") + start + StringFog.a("", "") + count + StringFog.a("", "") + after);

            }

            // Strips every space: the text is split on spaces, rejoined and set back, which fires
            // this watcher again with no space left, so it stops there. E.g. typing a space after
            // "ab" gives "ab " with start 2; the rejoined text is "ab" and the caret goes back to
            // 2.
            @Override
            public void onTextChanged(CharSequence st, int start, int before, int count) {
                // 去掉输入中的空格
                if (st.toString().contains(" ")) {
                    String[] parts = st.toString().split(" ");
                    StringBuilder joined = new StringBuilder();
                    for (String s : parts) {
                        joined.append(s);
                    }
                    passwordEdit.setText(joined.toString());
                    passwordEdit.setSelection(start);
                }
                Log.d(StringFog.a("", ""),StringFog.a("", "") + st.length() + StringFog.a("", "") + start + StringFog.a("", "") + before + StringFog.a("", "") + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(StringFog.a("", ""),StringFog.a("", "") + s.length());
                // Connect is clickable only from 8 characters on, i.e. length > 7; e.g. 7
                // characters leave it unclickable and grey, 8 make it clickable and blue.
                connectButton.setClickable(s.length() > 7);
                if (s.length() < 8) {
                    connectButton.setTextColor(getContext().getResources().getColor(R.color.color_CCCCCC));
                } else {
                    connectButton.setTextColor(getContext().getResources().getColor(R.color.color_057AEF));
                }
            }
        });
        connectButton.setOnClickListener(this::onConnectClicked);
    }

    @SuppressLint("")
    public void setDeviceName(String name) {
        if (name != null) {
            // A fixed prefix is put before the name; null leaves the previous text.
            deviceName.setText(StringFog.a("", "") + name);
            Log.d(TAG, StringFog.a("", "") + name);
        }
    }
    private void togglePasswordVisibility(View view) {
        if (passwordVisible) {
            selectStatusImg.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_close_img));
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
        } else {
            selectStatusImg.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_open_img));
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
        }
        // Moves the caret to the end after switching between masked and plain text.
        passwordEdit.setSelection(passwordEdit.length());
    }

    /**
     * Only swaps the icon and flips shareVisible; no other method in this dialog reads the flag.
     */
    private void toggleShareStatus(View view) {
        if (shareVisible) {
            statusShareImg.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_close_share));
            shareVisible = false;
        } else {
            statusShareImg.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_open_share));
            shareVisible = true;
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConnectClicked(View view) {
        // Sends the field's current text, which has no spaces; with no callback set, the click
        // only logs.
        if(callback != null){
            callback.passwordConnect(String.valueOf(passwordEdit.getText()));
        }
        Log.d(TAG,StringFog.a("", "")+passwordEdit.length());
    }

    public void setPasswordConnectListener(PasswordConnectInterface callback) {
        this.callback = callback;
    }

    
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onStart() {
        super.onStart();
        // Every showing starts with an empty field shown as plain text and the default icons,
        // whatever the previous showing left.
        passwordEdit.setText("");
        selectStatusImg.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_open_img));
        passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        statusShareImg.setBackground(getContext().getDrawable(R.mipmap.connect_dialog_close_share));
        timer = new Timer();
        // The TimerTask runs on the Timer's background thread after 300 ms, so the focus and
        // keyboard work is posted back to the field's UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                passwordEdit.post(() -> {
                    try {
                        passwordEdit.setFocusable(true);
                        passwordEdit.requestFocus();
                        final InputMethodManager inputManager = (InputMethodManager) passwordEdit.getContext().getSystemService(StringFog.a("", ""));
                        // Any exception from focusing or from the keyboard request is caught and
                        // only printed.
                        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }, 300L);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the delayed focus task if the dialog stops within 300 ms; this relies on onStart
        // having run, since timer is only created there.
        timer.cancel();
    }



    /**
     * Receives the field's text when connect is clicked.
     */
    public interface PasswordConnectInterface {
        /**
         * 连接
         */
        void passwordConnect(String password);
    }
}
