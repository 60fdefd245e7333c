/*
 * Holds one Wi-Fi scan entry as a name, a signal level kept as a numeric string and the raw
 * ScanResult. Entries are ordered by that level, so sorting puts the strongest signal first.
 */
package com.dorlarex.pro.bean;

import android.net.wifi.ScanResult;

import com.yijuliuliangzhushou.wifl.StringFog;

public class ScanResultsBean implements Comparable<ScanResultsBean>{

    private String wifiname;

    private String level;

    private ScanResult scanWifiResult;

    public String getLevel() {
        return level;
    }

    public ScanResult getScanWifiResult() {
        return scanWifiResult;
    }

    public String getWifiname() {
        return wifiname;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setScanWifiResult(ScanResult scanWifiResult) {
        this.scanWifiResult = scanWifiResult;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    @Override
    public String toString() {
        return StringFog.a("", "") + wifiname + '\'' +
                StringFog.a("", "") + level + '\'' +
                StringFog.a("", "") + scanWifiResult +
                '}';
    }

    @Override
    public int compareTo(ScanResultsBean o) {
        // Both levels must parse as integers. Subtracting gives descending order: for -40 against
        // -70 it yields -70 - (-40) = -30, so the -40 entry sorts first.
        Integer l1 = Integer.parseInt(this.getLevel());
        Integer l2 = Integer.parseInt(o.getLevel());
        return l2 - l1;
    }
}
