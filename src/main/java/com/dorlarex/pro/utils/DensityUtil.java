package com.dorlarex.pro.utils;

import android.content.res.Resources;

/**
 * 尺寸转换
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
