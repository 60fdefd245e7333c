/*
 * Robolectric shadow that answers NetworkStatsManager's two summary queries from a shared
 * in-memory list of uses. A test calls install() first, which clears the list and the hold latch
 * and publishes a placeholder netstats binder. It then adds Use entries and may set hold to keep
 * per-app queries waiting. Both queries filter through within(), which keeps only mobile uses
 * whose time lies in the window.
 */
package com.bytedance.android

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.INetworkStatsService
import android.net.NetworkTemplate
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import android.net.NetworkStats as Summary

/**
 * Robolectric 4.18.1 has no NetworkStatsManager shadow and publishes no "netstats" service, so
 * getSystemService(NETWORK_STATS_SERVICE) is null. [install] publishes an empty service, so the
 * system builds the real manager, whose two summary queries this shadow answers from [uses]:
 * mobile bytes per uid, each at a time. Other network types have none.
 */
@Implements(NetworkStatsManager::class)
class ShadowNetworkStatsManager {

    /**
     * One transfer: bytes a uid received and sent, counted at a single instant.
     */
    class Use(val uid: Int, val time: Long, val rxBytes: Long, val txBytes: Long)

    @Implementation
    fun querySummaryForDevice(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats.Bucket {
        val within = within(networkType, startTime, endTime)
        return NetworkStats.Bucket().also {
            // Bucket has no public setters, so the totals go into its private fields; the device
            // bucket sums every use in the window, whatever its uid.
            ReflectionHelpers.setField(it, "mRxBytes", within.sumOf { u -> u.rxBytes })
            ReflectionHelpers.setField(it, "mTxBytes", within.sumOf { u -> u.txBytes })
        }
    }

    @Implementation
    fun querySummary(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats {
        // Waits at most ten seconds, so a latch never counted down slows the test but does not
        // hang it.
        hold?.await(10, TimeUnit.SECONDS)
        var summary = Summary(0L, 0)
        // One entry per uid, with received and sent bytes summed over that uid's uses and packet
        // and operation counts left at 0. Two uses of 2 and 3 MB by one uid become a single 5 MB
        // entry.
        within(networkType, startTime, endTime).groupBy { it.uid }.forEach { (uid, list) ->
            summary = summary.insertEntry(Summary.IFACE_ALL, uid, Summary.SET_DEFAULT, Summary.TAG_NONE,
                list.sumOf { it.rxBytes }, 0L, list.sumOf { it.txBytes }, 0L, 0L)
        }
        // The constructor is not public, so it is reached by reflection. mSummary then receives
        // the entries built above.
        val stats = ReflectionHelpers.callConstructor(NetworkStats::class.java,
            from(Context::class.java, RuntimeEnvironment.getApplication()),
            from(NetworkTemplate::class.java, null), from(Int::class.java, 0),
            from(Long::class.java, startTime), from(Long::class.java, endTime),
            from(INetworkStatsService::class.java, INetworkStatsService.Default()))
        ReflectionHelpers.setField(stats, "mSummary", summary)
        return stats
    }

    /**
     * in start..end includes both ends, so a use stamped exactly at a bound counts.
     */
    private fun within(networkType: Int, start: Long, end: Long) =
        if (networkType != ConnectivityManager.TYPE_MOBILE) emptyList()
        else uses.filter { it.time in start..end }

    companion object {
        /**
         * Lives in the companion object, so it outlasts a single test unless install() clears it.
         */
        val uses = mutableListOf<Use>()

        /** While set, per-app queries wait for it, so a screen can be seen loading. */
        @Volatile var hold: CountDownLatch? = null

        fun install() {
            uses.clear()
            hold = null
            // Publishing a binder under NETWORK_STATS_SERVICE lets getSystemService build a real
            // NetworkStatsManager, whose query methods this shadow then answers.
            ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE,
                INetworkStatsService::class.java, INetworkStatsService.Default())
        }
    }
}
