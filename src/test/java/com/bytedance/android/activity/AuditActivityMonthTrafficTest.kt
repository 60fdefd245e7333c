/*
 * Drives the month-traffic screen, with the shadowed network stats supplying the bytes and the
 * device helper switching SIM, usage access and phone permission on or off. The first test walks
 * the checks in the order the screen reports them: no SIM, then usage access, then phone
 * permission. The checks run again on each resume, and the monthly figure appears once all three
 * pass. The second test shows that after two refused phone prompts the screen stops prompting and
 * shows a toast instead.
 */
package com.bytedance.android.activity

import android.provider.Settings
import com.bytedance.android.R
import com.bytedance.android.ShadowNetworkStatsManager
import com.bytedance.android.ShadowNetworkStatsManager.Use
import com.bytedance.android.answerPhonePrompt
import com.bytedance.android.click
import com.bytedance.android.device
import com.bytedance.android.idle
import com.bytedance.android.libui.ui.dialog.AppOpsPermissionDialog
import com.bytedance.android.libui.utils.ErrorState
import com.bytedance.android.shown
import com.bytedance.android.tapHomeRow
import com.bytedance.android.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkStatsManager::class])
class AuditActivityMonthTrafficTest {

    @Test
    fun showsEachMissingCheckInTurnThenTheMonthFigure() {
        ShadowNetworkStatsManager.install()
        val now = System.currentTimeMillis()
        // The two byte counts make 1 000 + 536 = 1 536 bytes, and 1 536 / 1024 = 1.50, which the
        // screen later shows as "1.50" with the unit "KB".
        ShadowNetworkStatsManager.uses += Use(10_001, now, 1_000, 536)
        device(sim = false, usageAccess = false, phone = false)
        // Started with the intent a home-row tap produces, so the screen opens as it does from the
        // home tab.
        val controller = Robolectric.buildActivity(AuditActivityMonthTraffic::class.java, tapHomeRow(R.id.go_month_traffic)).setup()
        val activity = controller.get()
        // Yields the error text only while the error layout is visible, so null means no error is
        // on screen.
        fun error() = if (activity.shown(R.id.error_layout)) activity.text(R.id.error_text) else null

        assertEquals(ErrorState.NO_SIM.text, error())
        assertFalse(activity.shown(R.id.btn_obtain))
        assertFalse(activity.shown(R.id.data_layout))

        // Back from system settings, each check is made again.
        device(usageAccess = false, phone = false)
        // Pausing and resuming stands in for the return from settings; idle lets the re-check run
        // before the asserts.
        controller.pause().resume()
        idle()
        assertEquals(ErrorState.APP_OPS_NOT_ALLOWED.text, error())
        activity.click(R.id.btn_obtain)
        (ShadowDialog.getLatestDialog() as AppOpsPermissionDialog).click(R.id.btn_ok)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        device(phone = false)
        controller.pause().resume()
        idle()
        assertEquals(ErrorState.NO_READ_PHONE.text, error())
        activity.click(R.id.btn_obtain)
        // Granting the prompt clears the last missing check, so the error goes away and the data
        // layout appears without another resume.
        assertTrue(answerPhonePrompt(activity, grant = true))
        assertEquals(null, error())
        assertTrue(activity.shown(R.id.data_layout))
        assertEquals("1.50", activity.text(R.id.tv_month_used))
        assertEquals("KB", activity.text(R.id.tv_month_used_byte))

        activity.click(R.id.back_img)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterTwoDenialsTheScreenStopsAsking() {
        ShadowNetworkStatsManager.install()
        device(phone = false)
        val activity = Robolectric.buildActivity(AuditActivityMonthTraffic::class.java).setup().get()
        // Each of the first two refusals still brings a prompt and leaves the screen on the
        // phone-permission error with no data.
        repeat(2) {
            activity.click(R.id.btn_obtain)
            assertTrue(answerPhonePrompt(activity, grant = false))
            assertEquals(ErrorState.NO_READ_PHONE.text, activity.text(R.id.error_text))
            assertFalse(activity.shown(R.id.data_layout))
        }
        activity.click(R.id.btn_obtain)
        // The third tap brings no prompt; only the manual-grant toast appears.
        assertFalse(answerPhonePrompt(activity, grant = false))
        assertEquals("无法为您提供精准流量信息服务，\n请手动授予电话权限", ShadowToast.getTextOfLatestToast())
    }
}
