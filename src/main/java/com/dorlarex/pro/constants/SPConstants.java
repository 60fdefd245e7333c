/*
 * Holds ten public final string constants. Each is assigned once during class initialization from
 * its own StringFog.a call, and callers read the stored value without recomputing it.
 */
package com.dorlarex.pro.constants;

import com.yijuliuliangzhushou.wifl.StringFog;

/**
 * SP常量类
 */
public final class SPConstants {
    /**
     * The ten initializers run top to bottom, and an exception from any of them fails
     * initialization of the whole class.
     */
    public static final String spValueOne = StringFog.a("", "");
    public static final String spValueTwo = StringFog.a("", "");
    public static final String spValueThree = StringFog.a("", "");
    public static final String spValueFour = StringFog.a("", "");
    public static final String spValueFive = StringFog.a("", "");
    public static final String spValueSix = StringFog.a("", "");
    public static final String spValueSeven = StringFog.a("", "");
    public static final String spValueEight = StringFog.a("", "");
    public static final String spValueNine = StringFog.a("", "");
    public static final String spValueTen = StringFog.a("", "");
}
