/*
 * Keeps an OAID in a static field, loaded from SPUtils when the class initialises and updated when
 * UMConfigure.getOaid calls back.
 */
package com.dorlarex.pro.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorlarex.pro.App;
import com.umeng.commonsdk.UMConfigure;
import com.yijuliuliangzhushou.wifl.StringFog;

public class OaidUtils {
    public static String oaid = SPUtils.getString(StringFog.a("", ""), "");

    @NonNull
    public static String getOaid() {
        return oaid;
    }

    public static void fetchOaid() {
        UMConfigure.getOaid(App.application, oaid -> {
            saveOaid(oaid);
        });
    }

    public static void saveOaid(String oaidStr) {
        // Empty or null results are ignored, so this method never overwrites a cached value with
        // nothing.
        if (!TextUtils.isEmpty(oaidStr)) {
            oaid = oaidStr;
            SPUtils.put(StringFog.a("", ""), oaid);
        }
    }
}
