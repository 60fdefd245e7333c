package com.bytedance.android.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.dorlarex.pro.utils.DateUtil
import java.util.Date

/*
 * Checks and readings shared by the audit traffic screens. They are meant to run in the order
 * SIM, usage access, phone permission; getTrafficResult needs all three.
 */

fun hasSimCard(context: Context): Boolean {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
}

fun hasReadNetworkStatsPermission(context: Context): Boolean {
    val aom = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val mode = aom.checkOpNoThrow(
        AppOpsManager.OPSTR_GET_USAGE_STATS,
        Process.myUid(),
        context.packageName
    )
    return mode == AppOpsManager.MODE_ALLOWED
}

fun hasReadPhoneStatePermission(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Start of the current month (day 1, 00:00) in milliseconds: the period getTrafficResult reads.
 */
fun getMonthStart(): Long = DateUtil.getFirstDayOfMonth(Date()).time

/**
 * Mobile bytes received and sent by the whole device from monthStart until now.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun getTrafficResult(context: Context, monthStart: Long): Long {
    val statsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val bucket = statsManager.querySummaryForDevice(
        ConnectivityManager.TYPE_MOBILE,
        telephonyManager.subscriberId,
        monthStart,
        System.currentTimeMillis()
    )
    return bucket.rxBytes + bucket.txBytes
}

/**
 * Opens the system page where the user grants usage access.
 */
fun startSettings(context: Context) {
    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
    context.startActivity(intent)
}
