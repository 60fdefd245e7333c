/*
 * Opens the app-usage screen over installed apps and seeded usage records. The first test checks
 * the per-app list, the duration and launch totals, and the switch between usage time and
 * last-used time. The second starts without usage access, shows the error and the permission
 * dialog, then resumes with access granted and reaches the empty state. Loading runs
 * asynchronously, so the checks poll with waitFor instead of asserting at once.
 */
package com.bytedance.android.activity

import com.bytedance.android.R
import com.bytedance.android.ShadowNetworkStatsManager
import com.bytedance.android.click
import com.bytedance.android.device
import com.bytedance.android.installApp
import com.bytedance.android.rows
import com.bytedance.android.libui.ui.dialog.AppOpsPermissionDialog
import com.bytedance.android.shown
import com.bytedance.android.startOfToday
import com.bytedance.android.tapHomeRow
import com.bytedance.android.text
import com.bytedance.android.usedToday
import com.bytedance.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkStatsManager::class]) // the home reads this month's traffic
class AuditBatteryUsageActivityTest {

    /**
     * Flattens each list row into the app name and its figure, e.g. "Video 2小时".
     */
    private fun AuditBatteryUsageActivity.rows() = rows(R.id.rv_traffic, R.id.app_name, R.id.app_traffic)

    @Test
    fun listsTodaysAppsWithTotalsAndTheLastUsedFilter() {
        device()
        val day = startOfToday()
        installApp("com.example.video", "Video")
        installApp("com.example.news", "News")
        // A system app with usage; it must stay out of the list and out of the totals.
        installApp("com.android.settings", "Settings", system = true)
        // Video has 2 h of use, was last used at 9 × 60 + 5 minutes past midnight (09:05), and has
        // two launches. News adds 30 min and one launch, which gives the totals of 2 h 30 min and
        // 3 launches checked below.
        usedToday("com.example.video", HOURS.toMillis(2), day + MINUTES.toMillis(9 * 60 + 5), listOf(day + 1_000, day + 5_000))
        usedToday("com.example.news", MINUTES.toMillis(30), day + MINUTES.toMillis(14 * 60 + 30), listOf(day + 9_000))
        usedToday("com.android.settings", HOURS.toMillis(1), launches = listOf(day + 12_000))
        ShadowNetworkStatsManager.install()

        val activity = Robolectric.buildActivity(AuditBatteryUsageActivity::class.java, tapHomeRow(R.id.go_app_usage)).setup().get()
        // Usage loads off the main thread, so the test polls until rows appear.
        waitFor("today's apps") { activity.rows().isNotEmpty() }
        assertEquals(listOf("Video 2小时", "News 30分钟"), activity.rows())
        assertEquals("2小时30分钟\n使用总时长", activity.text(R.id.totalDuration))
        assertEquals("3次\n启动次数", activity.text(R.id.totalNumber))
        assertFalse(activity.shown(R.id.loading_layout))

        // Tapping the launch total switches the rows to last-used times; tapping the duration
        // total switches them back to usage times.
        activity.click(R.id.totalNumber)
        waitFor("the last-used times") { activity.rows() == listOf("Video 早上 9:05", "News 下午 14:30") }
        activity.click(R.id.totalDuration)
        waitFor("the usage times") { activity.rows() == listOf("Video 2小时", "News 30分钟") }
    }

    @Test
    fun withoutUsageAccessShowsTheErrorThenTheEmptyStateOnceGranted() {
        // Without usage access the error shows at once and no loading starts.
        device(usageAccess = false)
        val controller = Robolectric.buildActivity(AuditBatteryUsageActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.shown(R.id.error_layout))
        assertFalse(activity.shown(R.id.loading_layout))
        activity.click(R.id.btn_obtain)
        assertTrue((ShadowDialog.getLatestDialog() as AppOpsPermissionDialog).isShowing)

        device()
        // Resuming with access granted runs the check again: loading shows first, then the empty
        // state, since no app has any usage.
        controller.pause().resume()
        assertTrue(activity.shown(R.id.loading_layout))
        waitFor("the empty state") { activity.shown(R.id.empty_layout) }
        assertFalse(activity.shown(R.id.error_layout))
        assertFalse(activity.shown(R.id.loading_layout))
        assertEquals("0次\n启动次数", activity.text(R.id.totalNumber))
    }
}
