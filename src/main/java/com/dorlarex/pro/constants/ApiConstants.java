/*
 * Holds two public string constants, each set once at class load by StringFog.a.
 */
package com.dorlarex.pro.constants;

import com.yijuliuliangzhushou.wifl.StringFog;

/**
 * 接口常量类
 */
public final class ApiConstants {
    public static final String apiValuePrimary = StringFog.a("", "");

    public static final String apiValueSecondary = StringFog.a("", "");

}
