package com.bytedance.android.libui.models

/**
 * One foreground session of an app, from its start to its end.
 */
data class AppOpenEvent(
    val startTime: Long,
    val endTime: Long,
    val time: String,
    val timeMillis: Long,
    val startTimeStr: String,
    val endTimeStr: String,
)
