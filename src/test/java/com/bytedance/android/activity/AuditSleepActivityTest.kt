/*
 * Runs the sleep recorder. The first test opens it from the assistant tab, checks that the running
 * timer advances, and saves through the end dialog. The saved log must then appear in the tab's
 * list after the main activity resumes. The second test shows that back while recording opens the
 * end dialog, and that discarding there stores nothing.
 */
package com.bytedance.android.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.R
import com.bytedance.android.app
import com.bytedance.android.click
import com.bytedance.android.device
import com.bytedance.android.dialog.EndSleepDialog
import com.bytedance.android.idle
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.android.text
import com.bytedance.android.utils.SleepLogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuditSleepActivityTest {

    /**
     * Casts the latest dialog to EndSleepDialog and fails unless it is showing.
     */
    private fun endDialog(): EndSleepDialog = (ShadowDialog.getLatestDialog() as EndSleepDialog).also { assertTrue(it.isShowing) }

    @Test
    fun recordsASleepWithARunningTimerAndSaveStoresIt() {
        device(sim = false)
        val main = Robolectric.buildActivity(AuditMainActivity::class.java).setup()
        main.get().click(R.id.tab_assistant)
        main.get().click(R.id.go_record_sleep)
        // Reuses the intent the assistant tab fired, so the sleep screen starts as it does in the
        // app.
        val intent = shadowOf(main.get()).nextStartedActivity
        val sleep = Robolectric.buildActivity(AuditSleepActivity::class.java, intent).setup().get()
        assertEquals("00:00:00", sleep.text(R.id.tv_running_time))
        Thread.sleep(1_100) // the timer reads the wall clock
        // Idling the looper for a second lets the timer's tick run, so the label reads a second
        // count from 1 to 9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(sleep.text(R.id.tv_running_time).matches(Regex("00:00:0[1-9]")))

        sleep.click(R.id.btn_end_sleep)
        val dialog = endDialog()
        // About one second of sleep rounds to 0.0 hours.
        assertEquals("0.0", dialog.findViewById<android.widget.TextView>(R.id.tv_hour).text.toString())
        // Save closes the dialog, finishes the screen and stores exactly one log.
        dialog.click(R.id.btn_save)
        assertFalse(dialog.isShowing)
        assertTrue(sleep.isFinishing)
        assertEquals(1, SleepLogUtils.getSleepData(app).size)

        // Back on the list, the new log shows.
        main.pause().resume()
        // Idle lets the reload run on resume before the item count is read.
        idle()
        assertEquals(1, main.get().findViewById<RecyclerView>(R.id.rv_sleep).adapter!!.itemCount)
    }

    @Test
    fun backWhileRecordingAsksToEndAndDiscardStoresNothing() {
        val sleep = Robolectric.buildActivity(AuditSleepActivity::class.java).setup().get()
        // Back while recording does not finish the screen; it opens the end dialog instead.
        sleep.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(sleep.isFinishing)
        // Delete discards the recording: the screen finishes with no log stored.
        endDialog().click(R.id.btn_delete)
        assertTrue(sleep.isFinishing)
        assertTrue(SleepLogUtils.getSleepData(app).isEmpty())
    }
}
