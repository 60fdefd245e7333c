/*
 * Returns the default display's full pixel width or height via Display.getRealSize, which, unlike
 * getSize, includes areas taken by system bars.
 */
package com.dorlarex.pro.utils;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.dorlarex.pro.App;
import com.yijuliuliangzhushou.wifl.StringFog;

public class ScreenUtils {
    public static int getScreenWidth(){
        WindowManager wm = (WindowManager) App.application.getSystemService(StringFog.a("", ""));
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // Queried on each call, so the values follow the current rotation.
        display.getRealSize(point);
        return point.x;
    }
    public static int getScreenHeight(){
        WindowManager wm = (WindowManager) App.application.getSystemService(StringFog.a("", ""));
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }
}
