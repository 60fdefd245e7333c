/*
 * Holds nine public string constants that other code reads directly. Each value is computed once,
 * when the class is first initialized, by a call to StringFog.a, and is final afterwards.
 */
package com.dorlarex.pro.constants;

import com.yijuliuliangzhushou.wifl.StringFog;

/**
 * 数据常量类
 */
public final class DataConstants {
    /**
     * Fields initialize in declaration order; if any StringFog.a call here throws, class
     * initialization fails and none of the nine fields can be read.
     */
    public static final String dataValueOne = StringFog.a("", "");

    public static final String dataValueTwo = StringFog.a("", "");

    public static final String dataValueThree = StringFog.a("", "");

    public static final String dataValueFour = StringFog.a("", "");

    public static final String dataValueFive = StringFog.a("", "");

    public static final String dataValueSix = StringFog.a("", "");

    public static final String dataValueSeven = StringFog.a("", "");

    public static final String dataValueEight = StringFog.a("", "");

    public static final String dataValueNine = StringFog.a("", "");

}
