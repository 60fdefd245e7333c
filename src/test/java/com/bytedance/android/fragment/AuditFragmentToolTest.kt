/*
 * Checks the six one-minute countdown buttons on the tools tab by moving the main looper's clock
 * forward. A tapped button counts down in its own label and opens the done dialog at zero. Tapping
 * another button moves the countdown to that button, and a repeat tap on the running one is
 * ignored. Destroying the activity stops the countdown, so the done dialog never opens.
 */
package com.bytedance.android.fragment

import android.os.Looper
import com.bytedance.android.R
import com.bytedance.android.click
import com.bytedance.android.device
import com.bytedance.android.dialog.EyeExerciseCompletedDialog
import com.bytedance.android.libui.ui.activity.AuditMainActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuditFragmentToolTest {

    /**
     * The controller is kept so a test can destroy the activity mid-countdown.
     */
    private lateinit var main: ActivityController<AuditMainActivity>
    private lateinit var activity: AuditMainActivity
    /**
     * All six timer buttons in screen order; labels() reads them in this order.
     */
    private val timers = listOf(R.id.btn_timer1, R.id.btn_timer2, R.id.btn_timer3, R.id.btn_timer4, R.id.btn_timer5, R.id.btn_timer6)

    /**
     * Advances the main looper's clock, which runs every countdown tick due in that span.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun labels() = timers.map { activity.text(it) }

    @Before
    fun setUp() {
        device(sim = false)
        main = Robolectric.buildActivity(AuditMainActivity::class.java).setup()
        activity = main.get()
        activity.click(R.id.tab_tool)
    }

    @Test
    fun theTappedButtonCountsDownAMinuteThenTheDoneDialogShows() {
        activity.click(R.id.btn_timer3)
        pass(1)
        // One second in, only the third button counts down; the others keep the idle label.
        assertEquals(listOf("开启", "开启", "00:00:59", "开启", "开启", "开启"), labels())
        pass(58)
        assertEquals("00:00:01", activity.text(R.id.btn_timer3))
        // At one second left the done dialog has not yet opened.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        pass(1)
        // At sixty seconds every button is back to idle and the done dialog opens.
        assertEquals(List(6) { "开启" }, labels())
        val done = ShadowDialog.getLatestDialog() as EyeExerciseCompletedDialog
        assertTrue(done.isShowing)
        done.click(R.id.btn_confirm)
        assertFalse(done.isShowing)
    }

    @Test
    fun leavingTheToolsEndsTheCountdownWithoutTheDoneDialog() {
        activity.click(R.id.btn_timer1)
        pass(10)
        // Destroying the activity ten seconds in stops the countdown, so sixty more seconds bring
        // no dialog.
        main.pause().stop().destroy()
        pass(60)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun anotherButtonRestartsTheMinuteThereAndTheSameButtonIsIgnored() {
        activity.click(R.id.btn_timer1)
        pass(10)
        assertEquals("00:00:50", activity.text(R.id.btn_timer1))
        // Tapping another button resets the first and starts a fresh minute on the new one.
        activity.click(R.id.btn_timer2)
        pass(1)
        assertEquals(listOf("开启", "00:00:59"), labels().take(2))
        // A second tap on the running button changes nothing: the count goes on from 59 to 58.
        activity.click(R.id.btn_timer2)
        pass(1)
        assertEquals("00:00:58", activity.text(R.id.btn_timer2))
    }
}
