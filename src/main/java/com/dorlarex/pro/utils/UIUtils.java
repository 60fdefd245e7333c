/*
 * Detaches a view from its parent so it can be added elsewhere, since adding a view that still has
 * a parent throws IllegalStateException.
 */
package com.dorlarex.pro.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 视图工具
 */
public class UIUtils {

    public static void removeFromParent(View view) {
        // A null view, or one without a ViewGroup parent, is left alone.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }
}
