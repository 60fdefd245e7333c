/*
 * Full-screen PopupWindow base where a subclass supplies only a layout id and, optionally, show
 * and dismiss animations. The constructor inflates that layout once and keeps it as the content
 * view. show() centres the window over the activity's decor view and then animates the content.
 * dismiss() lets a dismiss animation finish before the window really closes.
 */
package com.dorlarex.pro.popup.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * PopupWindow 封装：构造时加载 getLayoutId()，显示时居中于页面并播放显示动画，关闭时播放关闭动画
 */
public abstract class BasePopup extends PopupWindow {

    protected Activity mActivity;
    private final View mContentView;

    public BasePopup(Activity activity) {
        super(activity);
        mActivity = activity;
        // getLayoutId() runs here, in the base constructor, before any subclass field initialiser,
        // so it must not depend on subclass fields. With a null parent the root's layout_
        // attributes are dropped, and the window size below applies instead.
        mContentView = LayoutInflater.from(activity).inflate(getLayoutId(), null, false);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public abstract int getLayoutId();

    /**
     * Searches only the inflated content, so ids from the host activity's layout are not found.
     */
    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public Animation onCreateShowAnimation() {
        return null;
    }

    public Animation onCreateDismissAnimation() {
        return null;
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        Animation animation = onCreateDismissAnimation();
        // With no animation there is nothing to wait for, and a window that is not showing would
        // not run the animation to its end, so both cases close at once.
        if (animation == null || !isShowing()) {
            super.dismiss();
            return;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Calls PopupWindow's dismiss directly; calling this class's dismiss() here would
                // start the animation again instead of closing.
                BasePopup.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        mContentView.startAnimation(animation);
    }
}
