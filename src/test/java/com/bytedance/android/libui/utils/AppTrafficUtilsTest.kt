package com.bytedance.android.libui.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTrafficUtilsTest {

    @Test
    fun splitsValueAndUnitAt1024Steps() {
        val cases = mapOf(
            0L to "0:B", 1_023L to "1023:B", 1_024L to "1.00:KB", 1_572_864L to "1.50:MB",
            1_073_741_823L to "1024.00:MB", 1_342_177_280L to "1.25:GB"
        )
        cases.forEach { (bytes, text) -> assertEquals(text, AppTrafficUtils.getDataUsageFormatted(bytes, true)) }
        assertEquals("1.25GB", AppTrafficUtils.getDataUsageFormatted(1_342_177_280L, false))
    }
}
