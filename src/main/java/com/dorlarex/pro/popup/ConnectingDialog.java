/*
 * Shows Wi-Fi connection progress as three steps whose icons spin one after another. onStart hides
 * the close button and starts the chain, in which the end of each spin marks that step done (new
 * icon, blue text) and starts the next. onStop puts all three steps back to the loading look. What
 * follows the third spin is set by showResultAfterAnimation: either a reward ad followed by the
 * not-connected layout, or marking the third step and asking SpeedWifiManagerUtil to connect.
 */
package com.dorlarex.pro.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlarex.pro.R;
import com.dorlarex.pro.manager.RewardAdManager;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.yijuliuliangzhushou.wifl.StringFog;

/**
 * <p>连接Wi-Fi Dialog</p>
 */
public class ConnectingDialog extends Dialog {

    /**
     * img1 to img3 and text1 to text3 are the icon and label of the three steps, in order.
     */
    public ImageView img1, img2, img3, adCloseBtn;
    public TextView text1, text2, text3, deviceName;
    public Activity activity;
    /**
     * Only the first and third animations are fields: the first is attached to img1 and the third
     * must be reachable by showResultAfterAnimation, while the second lives only inside the first
     * one's listener.
     */
    public RotateAnimation rotateAnimation1, rotateAnimation3;
    public ConstraintLayout connectLayout, notConnectLayout;

    public ConnectingDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, since the cast throws otherwise; it is kept for showing
        // reward ads.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connecting);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        initViews();
    }
    
    /**
     * Builds three 1000 ms spins, each repeated twice, so each runs three times for about 3000 ms
     * and the whole chain lasts about 9000 ms. This runs on every onStart, so new animation
     * objects replace the old ones, and a listener set earlier on rotateAnimation3 stays with the
     * old object.
     */
    public void startRotateAnimations() {
        // 初始化第一个旋转动画
        rotateAnimation1 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation1.setDuration(1000); // 设置动画持续时间
        rotateAnimation1.setRepeatCount(2); // 重复两次
        rotateAnimation1.setFillAfter(true);
        // img1's spin is only attached, not started; the view starts it when it next draws.
        img1.setAnimation(rotateAnimation1);

        // 初始化第二个旋转动画
        RotateAnimation rotateAnimation2 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation2.setDuration(1000); // 设置动画持续时间
        rotateAnimation2.setRepeatCount(2); // 重复两次
        rotateAnimation2.setFillAfter(true);

        // 初始化第三个旋转动画
        rotateAnimation3 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation3.setDuration(1000); // 设置动画持续时间
        rotateAnimation3.setRepeatCount(2); // 重复两次
        rotateAnimation3.setFillAfter(true);

        // 为第一个动画设置监听器
        rotateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onAnimationEnd(Animation animation) {
                // 第一个动画完成后，对它进行处理
                Log.d(StringFog.a("", ""), StringFog.a("", ""));
                // Step one becomes the finished icon and blue text, and only then does img2 start
                // spinning; the same pattern links step two to step three.
                img1.setBackground(getContext().getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                text1.setTextColor(getContext().getResources().getColor(R.color.color_057AEF));
                img2.setAnimation(rotateAnimation2);
                // 启动第二个动画
                img2.startAnimation(rotateAnimation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复
            }
        });

        // 为第二个动画设置监听器
        rotateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onAnimationEnd(Animation animation) {
                // 第二个动画完成后，对它进行处理
                img2.setBackground(getContext().getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                text2.setTextColor(getContext().getResources().getColor(R.color.color_057AEF));
                // No listener is set on the third spin here, so its end does nothing unless
                // showResultAfterAnimation attaches one after this chain is built.
                img3.setAnimation(rotateAnimation3);
                // 启动第三个动画
                img3.startAnimation(rotateAnimation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复
            }
        });
    }


    /**
     * Must run after setContentView, as onCreate does, or the lookups find no views.
     */
    public final void initViews() {
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        adCloseBtn = findViewById(R.id.ad_close_btn);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        ConstraintLayout adOpenLayout = findViewById(R.id.ad_open);
        TextView adOpenText = findViewById(R.id.ad_open_text);
        deviceName = findViewById(R.id.device_name);
        connectLayout = findViewById(R.id.connect_layout);
        notConnectLayout = findViewById(R.id.not_connect_layout);

        adCloseBtn.setOnClickListener(this::onCloseClicked);
        adOpenLayout.setOnClickListener(this::onAdOpenClicked);
    }
    
    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onAdOpenClicked(View view) {
        // Shows a reward ad with no listener, so nothing in this dialog reacts to its outcome.
        RewardAdManager.getInstance().showRewardAd("", activity, null);
    }

    /**
     * A null name is ignored and the previous text stays.
     */
    public void setDeviceName(String name) {
        if (name != null) {
            deviceName.setText(name);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The close button stays hidden while the steps run; only showNotConnectLayout makes it
        // visible again.
        adCloseBtn.setVisibility(View.GONE);
        // 启动第一个旋转动画
        startRotateAnimations();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStop() {
        // Resets all three steps to the loading icon and grey text, so the next onStart begins
        // from a clean look; text3 is reset too because the no-ad branch of
        // showResultAfterAnimation turns it blue.
        super.onStop();
        // 重置回来
        img1.setBackground(getContext().getResources().getDrawable(R.mipmap.loading));
        img2.setBackground(getContext().getResources().getDrawable(R.mipmap.loading));
        img3.setBackground(getContext().getResources().getDrawable(R.mipmap.loading));
        text1.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        text2.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        text3.setTextColor(getContext().getResources().getColor(R.color.color_999999));
    }


    public void showConnectedLayout() {
        // The null checks skip the switch when the layouts have not been looked up yet, that is
        // before onCreate.
        if (connectLayout != null && notConnectLayout != null) {
            connectLayout.setVisibility(View.VISIBLE);
            notConnectLayout.setVisibility(View.GONE);
        }
    }

    public void showNotConnectLayout() {
        if (notConnectLayout != null && connectLayout != null) {
            adCloseBtn.setVisibility(View.VISIBLE);
            notConnectLayout.setVisibility(View.VISIBLE);
            connectLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the listener of the current third spin, so it must be called after onStart has
     * built the animations; before that rotateAnimation3 is null. With showAd true the reward ad
     * is shown, and both its close and its error end in the not-connected layout. Otherwise step
     * three is marked done and the connection is requested with ssid and password.
     */
    public void showResultAfterAnimation(boolean showAd, String ssid, String password) {
        rotateAnimation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onAnimationEnd(Animation animation) {
                // 第三个动画完成后，对它进行处理
                if (showAd) {
                    RewardAdManager.getInstance().showRewardAd("", activity, new RewardAdManager.IRewardListener() {
                        @Override
                        public void close() {
                            showNotConnectLayout();
                        }

                        @Override
                        public void error() {
                            showNotConnectLayout();
                        }

                        // Showing the ad changes nothing here; only its close or error do.
                        @Override
                        public void show() {}

                    });
                } else {
                    img3.setBackground(getContext().getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                    text3.setTextColor(getContext().getResources().getColor(R.color.color_057AEF));
                    SpeedWifiManagerUtil.getInstance().connectWifi(ssid, password);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复
            }
        });
    }
}
