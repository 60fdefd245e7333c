/*
 * Checks the unit steps of the traffic formatter, which returns the value and the unit joined by a
 * colon.
 */
package com.bytedance.android.libui.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTrafficUtilsTest {

    @Test
    fun stepsAt1024AndRoundsJustUnder1GbInMb() {
        assertEquals("1023:B", AppTrafficUtils.getDataUsageFormatted(1_023L, true))
        assertEquals("1.00:KB", AppTrafficUtils.getDataUsageFormatted(1_024L, true))
        // 1 073 741 823 is one byte under 1024³, so it stays in MB: divided by 1024² it is just
        // under 1024, which rounds to 1024.00.
        assertEquals("1024.00:MB", AppTrafficUtils.getDataUsageFormatted(1_073_741_823L, true))
    }
}
