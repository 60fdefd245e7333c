// Stand-in for the ad platform's conversion SDK (com.bytedance.ads.convert.BDConvert, not served by
// the registry). init keeps the application context; nothing is sent in this build.
package com.bytedance.ads.convert

import android.content.Context
import android.util.Log

object BDConvert {

    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
        Log.i("BDConvert", "init")
    }
}
