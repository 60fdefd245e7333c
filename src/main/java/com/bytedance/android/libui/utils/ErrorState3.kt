package com.bytedance.android.libui.utils

/**
 * Message toasted after the user denies the phone permission.
 */
enum class ErrorState3(val text: String) {
    NO_READ_PHONE("无法为您提供精准流量信息服务，请授予电话权限"),
}
