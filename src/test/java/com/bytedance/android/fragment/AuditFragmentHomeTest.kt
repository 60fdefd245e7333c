/*
 * Checks the home tab's monthly-traffic button against the shadowed stats. Each tap asks only for
 * the first missing requirement: SIM, then usage access, then phone permission. The figure shows
 * once all three are present. The count of phone-permission refusals is stored, so after two
 * refusals no screen prompts again, and a later grant made outside the app lets the next tap show
 * the figure.
 */
package com.bytedance.android.fragment

import android.provider.Settings
import com.bytedance.android.R
import com.bytedance.android.ShadowNetworkStatsManager
import com.bytedance.android.ShadowNetworkStatsManager.Use
import com.bytedance.android.activity.AuditActivityMonthTraffic
import com.bytedance.android.answerPhonePrompt
import com.bytedance.android.click
import com.bytedance.android.device
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.android.libui.ui.dialog.AppOpsPermissionDialog
import com.bytedance.android.libui.ui.dialog.PermissionDescriptionDialog
import com.bytedance.android.libui.utils.ErrorState
import com.bytedance.android.shown
import com.bytedance.android.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
class AuditFragmentHomeTest {

    /**
     * The toast shown once the phone prompt is no longer offered.
     */
    private val manual = "无法为您提供精准流量信息服务，\n请手动授予电话权限"

    @Before
    fun setUp() {
        // Every test gets a fresh shadow; the two byte counts below sum to 1 342 177 280, and 1
        // 342 177 280 / 1024³ = 1.25.
        ShadowNetworkStatsManager.install()
        // 1.25 GB of mobile data this month.
        ShadowNetworkStatsManager.uses += Use(10_001, System.currentTimeMillis(), 1_000_000_000, 342_177_280)
    }

    /**
     * Builds a new main activity on each call, so the home tab reads the stored state afresh.
     */
    private fun home() = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()

    @Test
    fun obtainButtonAsksForWhatIsMissingInOrderThenShowsTheMonthFigure() {
        device(sim = false, usageAccess = false, phone = false)
        val activity = home()
        assertTrue(activity.shown(R.id.btn_obtain))

        // Without a SIM the tap only shows a toast; no dialog opens and no later check runs.
        activity.click(R.id.btn_obtain)
        assertEquals("无法为您提供精准流量信息服务，请插入SIM卡", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        device(usageAccess = false, phone = false)
        // With a SIM present, missing usage access opens the app-ops dialog, and its OK starts the
        // usage-access settings.
        activity.click(R.id.btn_obtain)
        val appOps = ShadowDialog.getLatestDialog() as AppOpsPermissionDialog
        appOps.click(R.id.btn_ok)
        assertFalse(appOps.isShowing)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        device(phone = false)
        // Only the phone permission is missing, so an explanation dialog comes before the system
        // prompt.
        activity.click(R.id.btn_obtain)
        assertTrue(ShadowDialog.getLatestDialog() is PermissionDescriptionDialog)
        assertTrue(answerPhonePrompt(activity, grant = true))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Once granted, the explanation dialog closes, the button hides and the figure reads 1.25
        // GB.
        assertFalse(activity.shown(R.id.btn_obtain))
        assertEquals("1.25", activity.text(R.id.tv_month_used))
        assertEquals("GB", activity.text(R.id.tv_month_used_byte))
    }

    @Test
    fun askingForThePhonePermissionStopsAfterTwoDenialsAlsoOnOtherScreens() {
        device(phone = false)
        val activity = home()
        // Without the phone permission the figure stays a placeholder.
        assertEquals("--", activity.text(R.id.tv_month_used))
        activity.click(R.id.btn_obtain)
        // The first refusal shows the phone-permission error as a toast.
        assertTrue(answerPhonePrompt(activity, grant = false))
        assertEquals(ErrorState.NO_READ_PHONE.text, ShadowToast.getTextOfLatestToast())
        activity.click(R.id.btn_obtain)
        assertTrue(answerPhonePrompt(activity, grant = false))
        // The third tap after two refusals brings no prompt, only the manual-grant toast.
        activity.click(R.id.btn_obtain)
        assertFalse(answerPhonePrompt(activity, grant = false))
        assertEquals(manual, ShadowToast.getTextOfLatestToast())

        // The count is stored, so a new home and the month screen do not ask either.
        val again = home()
        again.click(R.id.btn_obtain)
        assertFalse(answerPhonePrompt(again, grant = false))
        val month = Robolectric.buildActivity(AuditActivityMonthTraffic::class.java).setup().get()
        month.click(R.id.btn_obtain)
        // The month screen reads the same stored count, so it skips the prompt as well.
        assertFalse(answerPhonePrompt(month, grant = false))
        assertEquals(manual, ShadowToast.getTextOfLatestToast())

        // Granted by hand elsewhere: the next tap shows the figure.
        device()
        // The first home, still alive, now finds the permission and shows the figure with no
        // prompt.
        activity.click(R.id.btn_obtain)
        assertEquals("1.25", activity.text(R.id.tv_month_used))
        assertFalse(activity.shown(R.id.btn_obtain))
    }
}
