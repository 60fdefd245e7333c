/*
 * Converts dp to pixels through utilcode's SizeUtils; at density 3, 10 dp gives 30 px.
 */
package com.dorlarex.pro.utils;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 尺寸转换
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
