/*
 * Reads device build and system-property information through Build and reflection. getProperty and
 * isHarmonyOs each load a class by a name from StringFog.a and call one of its methods
 * reflectively. Any failure becomes a fallback value (the caller's default, or false), so callers
 * never see an exception from these lookups.
 */
package com.dorlarex.pro.utils;

import android.os.Build;
import android.text.TextUtils;

import com.yijuliuliangzhushou.wifl.StringFog;

import java.lang.reflect.Method;

public class HarmonyUtils {
    public static String getDisplayVersion(){
        return Build.DISPLAY;
    }

    public static String getPropertyOrEmpty(){
        return getProperty(StringFog.a("", ""),"");
    }

    public static String getProperty(String key, String defaultValue) {
        String value = "";
        try {
            Class<?> clz = Class.forName(StringFog.a("", ""));
            Method getter = clz.getDeclaredMethod(StringFog.a("", ""), String.class);
            value = (String) getter.invoke(clz, key);
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
        return value;
    }

    public static boolean isHarmonyOs() {
        try {
            Class<?> targetClass = Class.forName(StringFog.a("", ""));
            Object result = targetClass.getMethod(StringFog.a("", "")).invoke(targetClass);
            // A null result throws NullPointerException at toString, which the catch turns into
            // false.
            return StringFog.a("", "").equalsIgnoreCase(result.toString());
        } catch (Throwable e) {
            return false;
        }
    }


}
