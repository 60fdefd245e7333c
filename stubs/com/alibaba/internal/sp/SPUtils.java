// Stand-in for the maker's internal preferences helper (com.alibaba.internal.sp.SPUtils, not served
// by the registry): d reads an int (default 0), h writes one. It shares the app's preferences
// through com.dorlarex.pro.utils.SPUtils.
package com.alibaba.internal.sp;

public class SPUtils {

    public static int d(String key) {
        return com.dorlarex.pro.utils.SPUtils.getInt(key);
    }

    public static void h(String key, int value) {
        com.dorlarex.pro.utils.SPUtils.put(key, value);
    }
}
