package com.bytedance.android.libui.utils

import android.annotation.SuppressLint
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.bytedance.android.fragment.getMonthStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Reads each installed app's mobile data use for today and for this month.
 * Callers check the SIM, usage access and READ_PHONE_STATE first.
 */
class AppTrafficUtils(private val context: Context) {

    /**
     * One entry per installed app that used mobile data this month. progress and progressBytes
     * are left empty: the adapter fills them for the period it shows.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    suspend fun fetchAppTrafficDataOnce(): List<AppTraffic> = withContext(Dispatchers.IO) {
        val statsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val subscriberId = telephonyManager.subscriberId
        val now = System.currentTimeMillis()

        val daily = bytesPerUid(statsManager, subscriberId, startOfDay(), now)
        val monthly = bytesPerUid(statsManager, subscriberId, getMonthStart(), now)

        val packageManager = context.packageManager
        val result = ArrayList<AppTraffic>()
        for (app in packageManager.getInstalledApplications(0)) {
            // Removed once listed: packages that share a uid count its traffic once.
            val monthlyTraffic = monthly.remove(app.uid) ?: 0L
            // Today is part of this month, so an app with nothing this month has nothing today.
            if (monthlyTraffic <= 0L) continue
            result.add(
                AppTraffic(
                    app.loadLabel(packageManager).toString(),
                    app.loadIcon(packageManager),
                    daily[app.uid] ?: 0L,
                    monthlyTraffic,
                    0.0,
                    ""
                )
            )
        }
        result
    }

    /**
     * Sums received and sent mobile bytes per UID between start and end.
     */
    private fun bytesPerUid(
        statsManager: NetworkStatsManager,
        subscriberId: String?,
        start: Long,
        end: Long
    ): MutableMap<Int, Long> {
        val totals = HashMap<Int, Long>()
        val stats = statsManager.querySummary(ConnectivityManager.TYPE_MOBILE, subscriberId, start, end)
        val bucket = NetworkStats.Bucket()
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket)
            totals[bucket.uid] = (totals[bucket.uid] ?: 0L) + bucket.rxBytes + bucket.txBytes
        }
        stats.close()
        return totals
    }

    private fun startOfDay(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    companion object {
        /**
         * 1024-based size with two decimals, e.g. 1342177280 gives "1.25:GB" with withColon and
         * "1.25GB" without. Below 1 KB the whole byte count is shown, e.g. "500:B".
         */
        fun getDataUsageFormatted(bytes: Long, withColon: Boolean): String {
            val separator = if (withColon) ":" else ""
            return when {
                bytes < 1024 -> "$bytes${separator}B"
                bytes < 1024 * 1024 -> "${String.format("%.2f", bytes / 1024.0)}${separator}KB"
                bytes < 1024 * 1024 * 1024 ->
                    "${String.format("%.2f", bytes / (1024.0 * 1024.0))}${separator}MB"
                else -> "${String.format("%.2f", bytes / (1024.0 * 1024.0 * 1024.0))}${separator}GB"
            }
        }
    }
}
