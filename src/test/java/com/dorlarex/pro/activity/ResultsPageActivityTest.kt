package com.dorlarex.pro.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.ToolPageFixture.openUpToFeedAd
import com.dorlarex.pro.activity.ToolPageFixture.text
import com.dorlarex.pro.activity.ToolPageFixture.visibility
import com.dorlarex.pro.fragment.AssistantFixture.adShows
import com.dorlarex.pro.fragment.AssistantFixture.idle
import com.dorlarex.pro.fragment.AssistantFixture.resetStatics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The result page polls the feed ad at the end of its start and stops there (ScreenUtils'
 * hidden window-service name), so its half-screen ad is never reached; these tests check what the
 * page does up to that point, and its back path.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsPageActivityTest {

    @Before
    fun reset() = resetStatics()

    private fun resultPage(extras: Intent.() -> Unit) = openUpToFeedAd(ResultsPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ResultsPageActivity::class.java).apply(extras))

    @Test
    fun aToolPageMarkerFillsTheResultTexts() {
        // Every hidden extra key reads "", so a tool page's marker string matches every branch;
        // they run in order and the last ones (consumption, then anti-rubbing-net) stay on screen.
        val page = resultPage { putExtra(ResultsPageActivity.CONSUMPTION_DETECTION, "") }
        assertTrue(page.text(R.id.result_num).toInt() in 5..9)
        assertEquals(View.GONE, page.visibility(R.id.result_layout))
        assertNotNull(page.findViewById<RelativeLayout>(R.id.relative).background)
        assertEquals(View.VISIBLE, page.visibility(R.id.result_description))
        assertEquals("0", page.text(R.id.result_description)) // quantity 0 halved
        assertEquals(View.VISIBLE, page.visibility(R.id.device_name))
    }

    @Test
    fun backShowsTheRewardAdThenLeadsANewUserHome() {
        val page = resultPage { putExtra(ResultsPageActivity.NEWBIE_PROCESS, true) }
        val shown = adShows()
        page.findViewById<View>(R.id.back_img).performClick()
        idle()
        assertFalse(page.isFinishing) // the reward ad is loading
        idle(600)
        assertEquals(shown + 1, adShows())
        assertEquals(MainHomeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun backWithoutNewbieFlagOnlyCloses_andTheBackKeySkipsTheAd() {
        val page = resultPage { putExtra(ResultsPageActivity.CONSUMPTION_DETECTION, "") }
        page.findViewById<View>(R.id.back_img).performClick()
        idle(600)
        assertTrue(page.isFinishing)
        assertNull(shadowOf(page).nextStartedActivity)

        resetStatics()
        val other = resultPage { putExtra(ResultsPageActivity.NEWBIE_PROCESS, true) }
        val shown = adShows()
        other.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(other.isFinishing)
        assertEquals(MainHomeActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
        idle(600)
        assertEquals(shown, adShows())
    }
}
