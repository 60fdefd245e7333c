package com.bytedance.android.libui.models

import android.graphics.drawable.Drawable

/**
 * Today's use of one app. totalOpenCount is the launch count.
 */
data class AppUsage(
    val appName: String,
    val appIcon: Drawable,
    val timeUsageStr: String,
    val timeUsage: Long,
    val progress: Int,
    val lastUsedTime: String,
    val totalOpenCount: Int,
    val packageName: String,
    val openEvents: List<AppOpenEvent>,
)
