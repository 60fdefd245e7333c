/*
 * Three ad kinds; each constant's name() is the reported value, so renaming a constant changes
 * what is reported.
 */
package com.dorlarex.pro.thinkevent;

/**
 * 广告类型（上报时取 name）
 */
public enum AdType {
    inter,
    nativeAd,
    splash
}
