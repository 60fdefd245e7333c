/*
 * Seeds installed apps and today's usage, runs the usage load on an unconfined dispatcher, then
 * checks the resulting rows: which apps are kept, the merging by label, the sort order, the
 * percentages and the launch counts, plus the duration formatter.
 */
package com.bytedance.android.utils

import com.bytedance.android.app
import com.bytedance.android.idle
import com.bytedance.android.installApp
import com.bytedance.android.startOfToday
import com.bytedance.android.usedToday
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class BatteryUsageUseCasesTest {

    @Test
    fun keepsUserAppsAndBrowsersMergesSameLabelsAndCountsLaunches() {
        val day = startOfToday()
        // Chrome is a system app yet stays in the list; Settings, also a system app, is dropped.
        installApp("com.android.chrome", "Chrome", system = true)
        installApp("com.android.settings", "Settings", system = true)
        installApp("com.example.video", "Video")
        // Two packages share the label Mail and end up as one row of 20 + 10 = 30 minutes.
        installApp("com.example.mail", "Mail")
        installApp("com.example.mail2", "Mail")
        installApp("com.example.blip", "Blip")
        usedToday("com.android.chrome", HOURS.toMillis(5), launches = listOf(day + 1_000))
        usedToday("com.android.settings", HOURS.toMillis(1))
        // Foreground events within 2 s of the last counted launch are the same launch.
        usedToday("com.example.video", HOURS.toMillis(1), launches = listOf(day + 10_000, day + 11_500, day + 13_000))
        usedToday("com.example.mail", MINUTES.toMillis(20))
        usedToday("com.example.mail2", MINUTES.toMillis(10))
        // Thirty seconds of use leaves Blip out of the list.
        usedToday("com.example.blip", SECONDS.toMillis(30))
        // The app's own launches count one fewer (the one that opened this screen).
        usedToday(app.packageName, MINUTES.toMillis(10), launches = listOf(day + 20_000, day + 30_000))
        // This app's own label, expected as the last row with 2 − 1 = 1 launch.
        val own = app.applicationInfo.loadLabel(app.packageManager).toString()

        // Unconfined runs the work on the calling thread, so runBlocking returns after the load,
        // and idle lets any main-thread posting finish before the value is read.
        val useCases = BatteryUsageUseCases(app, Dispatchers.Unconfined)
        runBlocking { useCases.getAppUsages() }
        idle()
        val usages = useCases.appUsages.value!!
        // Rows are sorted by usage time, longest first.
        assertEquals(listOf("Chrome", "Video", "Mail", own), usages.map { it.appName })
        assertEquals(listOf("5小时", "1小时", "30分钟", "10分钟"), usages.map { it.timeUsageStr })
        assertEquals(listOf(100, 25, 13, 4), usages.map { it.progress })
        assertEquals(listOf(1, 2, 0, 1), usages.map { it.totalOpenCount })
        // 3 725 000 ms = 3 725 s = 1 h 2 min 5 s.
        assertEquals("1小时2分钟5秒", useCases.formatTime(3_725_000))
    }
}
