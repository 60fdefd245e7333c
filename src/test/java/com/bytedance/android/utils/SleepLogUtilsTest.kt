/*
 * Checks that sleep logs stay newest first through deletes and adds, and that elapsed time shows
 * hours beyond 24.
 */
package com.bytedance.android.utils

import com.bytedance.android.app
import com.bytedance.android.utils.SleepLogUtils.SleepData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SleepLogUtilsTest {

    @Test
    fun keepsTheOrderNewestFirstAcrossDeletesAndShowsHoursPast24() {
        fun add(id: String) = SleepLogUtils.addSleep(app, SleepData("d$id", "1.0", "22:00", "23:00", id))
        listOf("a", "b", "c").forEach(::add)
        SleepLogUtils.deleteSleep(app, "b")
        add("d")
        // Adding a, b, c stores c, b, a; removing b and adding d gives d, c, a.
        assertEquals(listOf("d", "c", "a"), SleepLogUtils.getSleepData(app).map { it.id })
        // 90 061 000 ms = 90 061 s = 25 h 1 min 1 s; the hours do not wrap at 24.
        assertEquals("25:01:01", SleepLogUtils.formatElapsedTime(90_061_000))
    }
}
