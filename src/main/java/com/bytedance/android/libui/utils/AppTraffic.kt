package com.bytedance.android.libui.utils

import android.graphics.drawable.Drawable

/**
 * Mobile data use of one app. progress (percent of the total) and progressBytes are filled in by
 * the adapter for the period it shows.
 */
data class AppTraffic(
    val appName: String,
    val appIcon: Drawable?,
    val dailyTraffic: Long,
    val monthlyTraffic: Long,
    val progress: Double,
    val progressBytes: String,
)
