package com.dorlarex.pro.activity

import android.widget.RadioButton
import com.dorlarex.pro.R
import com.dorlarex.pro.fragment.ConnectTab
import com.dorlarex.pro.fragment.SpeedMyFragment
import com.dorlarex.pro.manager.FullScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Assistant tab is not tapped: its view polls a feed ad, and ScreenUtils' getSystemService("")
 * is null there (see ConnectTab for the Connect tab's stops).
 */
@RunWith(RobolectricTestRunner::class)
class MainHomeActivityTest {

    @Before
    fun setUp() = ConnectTab.reset()

    @Test
    fun opensOnTheConnectTabAndTheTabBarSwitchesTabs() {
        val connect = ConnectTab.open()
        val home = connect.requireActivity() as MainHomeActivity
        assertTrue(home.findViewById<RadioButton>(R.id.tab_connect).isChecked)
        assertEquals(R.id.content_frame, connect.id)
        assertTrue(connect.isVisible)

        home.findViewById<RadioButton>(R.id.tab_my).performClick()
        ConnectTab.idle()
        val my = home.supportFragmentManager.fragments.filterIsInstance<SpeedMyFragment>().single()
        assertTrue(my.isVisible)
        assertFalse(connect.isVisible)

        home.findViewById<RadioButton>(R.id.tab_connect).performClick()
        ConnectTab.idle()
        assertTrue(connect.isVisible)
        assertFalse(my.isVisible)

        // coming back to My loads its full-screen ad (BaseVBFragment allows one per 500 ms of
        // System.currentTimeMillis(), which the looper does not move)
        assertNull(FullScreenManager.instance)
        Thread.sleep(600)
        home.findViewById<RadioButton>(R.id.tab_my).performClick()
        ConnectTab.idle()
        assertTrue(my.isVisible)
        assertTrue(FullScreenManager.instance.loading)
    }
}
