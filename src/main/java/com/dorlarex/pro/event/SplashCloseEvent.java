package com.dorlarex.pro.event;

/**
 * 闪屏页关闭事件
 */
public class SplashCloseEvent {
}
