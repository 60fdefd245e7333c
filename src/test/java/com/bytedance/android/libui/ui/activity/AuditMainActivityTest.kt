/*
 * Checks that the main activity hosts the home, assistant and tool fragments in tab order, and
 * that each tab click shows only that tab's content.
 */
package com.bytedance.android.libui.ui.activity

import com.bytedance.android.R
import com.bytedance.android.ShadowNetworkStatsManager
import com.bytedance.android.click
import com.bytedance.android.device
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool
import com.bytedance.android.shown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkStatsManager::class])
class AuditMainActivityTest {

    @Test
    fun hostsTheThreeTabsAndSwitchesBetweenThem() {
        ShadowNetworkStatsManager.install()
        device()
        val activity = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        // All three fragments are added at setup, in tab order.
        val fragments = activity.supportFragmentManager.fragments
        assertEquals(
            listOf(AuditFragmentHome::class, AuditFragmentAssistant::class, AuditFragmentTool::class),
            fragments.map { it::class })
        // One marker view per tab; a tab counts as on screen while its marker is shown.
        val marks = listOf(R.id.go_month_traffic, R.id.go_record_sleep, R.id.btn_timer1)
        fun onScreen() = marks.map { activity.shown(it) }

        // Home is the starting tab.
        assertEquals(listOf(true, false, false), onScreen())
        activity.click(R.id.tab_assistant)
        assertEquals(listOf(false, true, false), onScreen())
        activity.click(R.id.tab_tool)
        assertEquals(listOf(false, false, true), onScreen())
        activity.click(R.id.tab_home)
        assertEquals(listOf(true, false, false), onScreen())
    }
}
