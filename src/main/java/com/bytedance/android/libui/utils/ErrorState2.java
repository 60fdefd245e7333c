package com.bytedance.android.libui.utils;

/**
 * Why a traffic screen cannot show its data. The text is shown in the screen's error layout.
 */
public enum ErrorState2 {
    NO_SIM("无法为您提供精准流量信息服务，请插入SIM卡"),
    APP_OPS_NOT_ALLOWED("无法为您提供精准流量信息服务，请开启使用情况访问权限"),
    NO_READ_PHONE("无法为您提供精准流量信息服务，请授予电话权限");

    private final String text;

    ErrorState2(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
