/*
 * Holds an app's icon, label and level. compareTo swaps its arguments, so sorting levels 3 and 7
 * yields 7 then 3.
 */
package com.dorlarex.pro.bean;

import android.graphics.drawable.Drawable;

/**
 * 已安装应用信息
 */
public class AppInfo implements Comparable<AppInfo> {
    public Drawable icon;
    public CharSequence label;
    public int level;

    public int getLevel() {
        return level;
    }

    // 按 level 从高到低排序
    @Override
    public int compareTo(AppInfo o) {
        return Integer.compare(o.level, level);
    }
}
