package com.bytedance.android.libui.utils

/**
 * Why a traffic screen (the home tab, month and app traffic) cannot show its data. text is the
 * message shown to the user.
 */
enum class ErrorState(val text: String) {
    NO_SIM("无法为您提供精准流量信息服务，请插入SIM卡"),
    APP_OPS_NOT_ALLOWED("无法为您提供精准流量信息服务，请开启使用情况访问权限"),
    NO_READ_PHONE("无法为您提供精准流量信息服务，请授予电话权限"),
}
