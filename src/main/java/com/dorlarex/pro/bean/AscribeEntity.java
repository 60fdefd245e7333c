/*
 * Carries the result code and advertiser_id returned by an attribution report.
 */
package com.dorlarex.pro.bean;

/**
 * 归因上报的返回结果
 */
public class AscribeEntity {
    public int code;
    public long advertiser_id;
}
