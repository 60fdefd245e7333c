/*
 * Seeds two sleep logs, then checks how the assistant tab lists and deletes them. Logs show newest
 * first. A double tap on a row's delete removes only one log, and removing the last log swaps the
 * list for the empty layout.
 */
package com.bytedance.android.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.R
import com.bytedance.android.app
import com.bytedance.android.click
import com.bytedance.android.device
import com.bytedance.android.idle
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.android.rows
import com.bytedance.android.shown
import com.bytedance.android.utils.SleepLogUtils
import com.bytedance.android.utils.SleepLogUtils.SleepData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuditFragmentAssistantTest {

    @Test
    fun listsTheSleepLogsNewestFirstAndDeletesThemUntilEmpty() {
        device(sim = false)
        // Log a is added before b, so b, the later one, heads the list.
        SleepLogUtils.addSleep(app, SleepData("2026/12/13 星期日", "7.5", "23:00", "06:30", "a"))
        SleepLogUtils.addSleep(app, SleepData("2026/12/14 星期一", "8.0", "22:30", "06:30", "b"))
        val activity = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        activity.click(R.id.tab_assistant)
        val list = activity.findViewById<RecyclerView>(R.id.rv_sleep)
        // Each row joins the date, the time span such as "22:30-06:30", and the hours such as
        // "8.0".
        fun rows() = activity.rows(R.id.rv_sleep, R.id.tv_date, R.id.tv_hours, R.id.tv_total_hours)
        assertEquals(listOf("2026/12/14 星期一 22:30-06:30 8.0", "2026/12/13 星期日 23:00-06:30 7.5"), rows())
        assertFalse(activity.shown(R.id.empty_layout))

        list.getChildAt(0).findViewById<TextView>(R.id.btn_delete).run { performClick(); performClick() } // a double tap deletes one
        idle()
        // Only the newer log, b, is gone; one row is left and the list stays visible.
        assertEquals(listOf("a"), SleepLogUtils.getSleepData(app).map { it.id })
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.isShown)

        // Takes the row now bound at adapter position 0; one tap on its delete removes the last
        // log.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_delete).performClick()
        idle()
        assertTrue(SleepLogUtils.getSleepData(app).isEmpty())
        // With no logs left, the empty layout replaces the list.
        assertTrue(activity.shown(R.id.empty_layout))
        assertFalse(list.isShown)
    }
}
