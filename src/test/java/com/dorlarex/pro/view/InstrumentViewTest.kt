package com.dorlarex.pro.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstrumentViewTest {

    @Test
    fun progressStaysOnTheGaugeScale() {
        val gauge = InstrumentView(RuntimeEnvironment.getApplication())
        gauge.setProgress(140)
        assertEquals(100, gauge.progress)
        gauge.setProgress(-5)
        assertEquals(0, gauge.progress)
        gauge.setProgress(63)
        assertEquals(63, gauge.progress)
    }
}
