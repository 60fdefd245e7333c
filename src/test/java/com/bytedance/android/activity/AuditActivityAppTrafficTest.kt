/*
 * Robolectric tests of the per-app mobile data screen, with the network-stats shadow installed
 * fresh before each test. The first opens the screen from its home row and holds the per-app query
 * to see the loading state. It then releases the query and checks the sorted list, the progress
 * bars and the back button. The second checks the no-SIM error, and that the empty state appears
 * once a SIM is present.
 */
package com.bytedance.android.activity

import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.R
import com.bytedance.android.ShadowNetworkStatsManager
import com.bytedance.android.ShadowNetworkStatsManager.Use
import com.bytedance.android.click
import com.bytedance.android.device
import com.bytedance.android.installApp
import com.bytedance.android.rows
import com.bytedance.android.libui.utils.ErrorState
import com.bytedance.android.shown
import com.bytedance.android.tapHomeRow
import com.bytedance.android.text
import com.bytedance.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkStatsManager::class])
class AuditActivityAppTrafficTest {

    /**
     * 1 MiB, so 5 * mb shows as 5.0MB.
     */
    private val mb = 1024L * 1024

    @Before
    fun setUp() = ShadowNetworkStatsManager.install()

    @Test
    fun loadsThenListsEachAppsMobileDataThisMonthLargestFirst() {
        device()
        installApp("com.example.news", "News", uid = 10_101)
        installApp("com.example.video", "Video", uid = 10_102)
        installApp("com.example.quiet", "Quiet", uid = 10_103)
        installApp("com.example.mail", "Mail", uid = 10_104)
        // Shares uid 10_104 with Mail, so the two packages must collapse into one row.
        installApp("com.example.mail.sync", "Mail Sync", uid = 10_104)
        val now = System.currentTimeMillis()
        // Per uid: News 1 MB; Video 3 MB received plus 1 MB sent, 4 MB; Mail 5 MB. Quiet has no
        // traffic, and the month adds up to 10 MB.
        ShadowNetworkStatsManager.uses += listOf(Use(10_101, now, mb, 0), Use(10_102, now, 3 * mb, mb), Use(10_104, now, 5 * mb, 0))
        val intent = tapHomeRow(R.id.go_app_traffic_usage)
        // Set after the home tap and before the screen is built, so the screen's per-app query
        // blocks and the loading layout stays up.
        val hold = CountDownLatch(1).also { ShadowNetworkStatsManager.hold = it }

        val activity = Robolectric.buildActivity(AuditActivityAppTraffic::class.java, intent).setup().get()
        // The month total comes from querySummaryForDevice, which does not wait on hold, so it
        // already reads 10 MB while the list loads.
        assertEquals("10.00", activity.text(R.id.tv_month_used))
        assertEquals("MB", activity.text(R.id.tv_month_used_byte))
        assertTrue(activity.shown(R.id.loading_layout))
        assertFalse(activity.shown(R.id.rv_traffic))
        assertFalse(activity.shown(R.id.empty_layout))

        hold.countDown()
        // The per-app query finishes off the main thread, so this polls until the loading layout
        // goes away.
        waitFor("the app list") { !activity.shown(R.id.loading_layout) }
        val list = activity.findViewById<RecyclerView>(R.id.rv_traffic)
        assertTrue(list.isShown)
        assertFalse(activity.shown(R.id.empty_layout))
        // The two packages of one uid are listed once, with the uid's traffic.
        val rows = activity.rows(R.id.rv_traffic, R.id.app_name, R.id.app_traffic)
        // Either label may stand for the shared uid, so both are accepted.
        assertTrue(rows[0] in setOf("Mail 5.0MB", "Mail Sync 5.0MB"))
        assertEquals(listOf("Video 4.0MB", "News 1.0MB"), rows.drop(1))
        // Each bar is its app's share of the 10 MB total: 5, 4 and 1 MB give 50, 40 and 10.
        assertEquals(listOf(50, 40, 10), (0..2).map {
            list.getChildAt(it).findViewById<ProgressBar>(R.id.app_traffic_progressBar).progress
        })

        activity.click(R.id.back_img)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsTheErrorWithoutSimAndTheEmptyStateWithoutTraffic() {
        device(sim = false)
        val controller = Robolectric.buildActivity(AuditActivityAppTraffic::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.shown(R.id.error_layout))
        assertEquals(ErrorState.NO_SIM.text, activity.text(R.id.error_text))
        // No obtain button is offered for the missing-SIM error.
        assertFalse(activity.shown(R.id.btn_obtain))
        assertFalse(activity.shown(R.id.loading_layout))

        device()
        // Pausing and resuming makes the screen check the device again after the SIM is added.
        controller.pause().resume()
        waitFor("the empty state") { activity.shown(R.id.empty_layout) }
        assertFalse(activity.shown(R.id.error_layout))
        assertFalse(activity.shown(R.id.loading_layout))
        assertFalse(activity.shown(R.id.rv_traffic))
        // With no traffic the month total reads 0 with unit B.
        assertEquals("0", activity.text(R.id.tv_month_used))
        assertEquals("B", activity.text(R.id.tv_month_used_byte))
    }
}
