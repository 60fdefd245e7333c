/*
 * Runs startup initialization with the given context, in this order: attribution SDK, analytics
 * with the app's channel, the OAID lookup, the LitePal database and then the event-tracking
 * utility.
 */
package com.dorlarex.pro.helper;

import android.content.Context;

import com.bytedance.ads.convert.BDConvert;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.CommonUtils;
import com.dorlarex.pro.utils.OaidUtils;
import com.umeng.commonsdk.UMConfigure;
import com.yijuliuliangzhushou.wifl.StringFog;

import org.litepal.LitePal;

public class AppInitHelper {

    public static void init(Context context) {
        BDConvert.INSTANCE.init(context);
        UMConfigure.init(context, StringFog.a("", ""), CommonUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        OaidUtils.fetchOaid();
        LitePal.initialize(context);
        ThinkEventUtils.INSTANCE.init(context);
    }

}
