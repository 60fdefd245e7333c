/*
 * Checks that each card of the Assistant tab shows a half-screen ad and then opens its tool page,
 * and that a failed ad load still opens that page. AssistantFixture hosts SpeedAssistantFragment
 * in a bare FragmentActivity held at CREATED, inflates the card layout on its own and hands those
 * views to the fragment's onClick. Choreographer frames are paused, so nothing moves until idle
 * advances the clock. Each tap is therefore checked twice: nothing is started right after the
 * click, then after 600 ms there is one more eCPM report and the page's intent. resetStatics must
 * run before every test, because the activity stack and the manager singletons are static and
 * would carry one test's state into the next.
 */
package com.dorlarex.pro.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.dorlarex.pro.App
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.AntiRubbingNetActivity
import com.dorlarex.pro.activity.ConsumptionDetectionActivity
import com.dorlarex.pro.activity.GarbageCleanupActivity
import com.dorlarex.pro.activity.NetworkAccelerationActivity
import com.dorlarex.pro.activity.PhoneAccelerationActivity
import com.dorlarex.pro.activity.PhoneCoolsDownActivity
import com.dorlarex.pro.activity.SecurityDetectionActivity
import com.dorlarex.pro.activity.SignalDetectionActivity
import com.dorlarex.pro.fragment.AssistantFixture.adShows
import com.dorlarex.pro.fragment.AssistantFixture.assistantTab
import com.dorlarex.pro.fragment.AssistantFixture.idle
import com.dorlarex.pro.fragment.AssistantFixture.resetStatics
import com.dorlarex.pro.manager.FullScreenManager
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.manager.RewardAdManager
import com.dorlarex.pro.utils.SpeedWifiManagerUtil
import com.tracking.connect.ConnectAppUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Shared by the Assistant-tab, tool-page and result-page tests. */
internal object AssistantFixture {
    /** Runs the main looper for ms of clock time, frame by frame. */
    fun idle(ms: Long = 0) {
        // Runs whatever is already due without moving the clock, so idle() with the default 0 only
        // drains work that has been posted.
        shadowOf(Looper.getMainLooper()).idle()
        // Steps are 16 ms long and the last one is cut to what remains, so the total is exactly
        // ms. For 600 there are 37 full steps and a final one of 8 ms; for 0 the loop does not
        // run.
        for (t in 0 until ms step 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(16, ms - t)))
    }

    /** Ads shown so far: every shown ad reports its eCPM to the tracking stand-in. */
    fun adShows(): Int =
        ReflectionHelpers.getStaticField<List<*>>(ConnectAppUser::class.java, "ecpmReports").size

    /**
     * Static state that outlives a test: the activity stack, the ad singletons, the Wi-Fi helper.
     * Frames run only as the test advances the clock, so animations take their real durations.
     */
    fun resetStatics() {
        ShadowChoreographer.reset()
        ShadowChoreographer.setPaused(true)
        // Each test then gets fresh singletons from its first getInstance call instead of ones
        // built during an earlier test.
        App.activityStack.clear()
        HalfScreenManager.instance = null
        FullScreenManager.instance = null
        RewardAdManager.instance = null
        SpeedWifiManagerUtil.instance = null
    }

    /**
     * The Assistant tab hosted as the app does, but with its view not built: building it polls the
     * feed ad, which stops on the hidden window-service name (SpeedAssistantFragment.kt:22).
     */
    fun assistantTab(): Pair<FragmentActivity, SpeedAssistantFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SpeedAssistantFragment()
        // With no tag and no container the fragment is added headless. Capping it at CREATED keeps
        // onCreateView from running, and commitNow applies the transaction before the pair is
        // returned.
        host.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        return host to fragment
    }

    /** Taps a card of the Assistant tab; returns the intent started once the half-screen ad closes. */
    fun tapCard(cardId: Int): Intent {
        val (host, fragment) = assistantTab()
        // The card comes from a separate inflation because the fragment never builds a view of its
        // own here.
        fragment.onClick(host.layoutInflater.inflate(R.layout.speed_fragment_home_assistant, null).findViewById(cardId))
        // 600 ms is the span after which the main test sees the ad counted and the page started.
        idle(600)
        // nextStartedActivity also removes the intent from the shadow's queue, and it is null if
        // nothing was started.
        return shadowOf(host).nextStartedActivity
    }
}

@RunWith(RobolectricTestRunner::class)
class AssistantCardsTest {

    @Before
    fun reset() = resetStatics()

    @Test
    fun eachCardShowsTheHalfScreenAdThenOpensItsToolPage() {
        val (host, fragment) = assistantTab()
        val cards = host.layoutInflater.inflate(R.layout.speed_fragment_home_assistant, null)
        val expected = mapOf(
            R.id.assistant_online_acceleration_layout to NetworkAccelerationActivity::class.java,
            R.id.assistant_power_consumption_layout to ConsumptionDetectionActivity::class.java,
            R.id.assistant_security_detection_layout to SecurityDetectionActivity::class.java,
            R.id.assistant_garbage_cleanup_layout to GarbageCleanupActivity::class.java,
            R.id.assistant_anti_rubbing_net_layout to AntiRubbingNetActivity::class.java,
            R.id.assistant_phone_acceleration_layout to PhoneAccelerationActivity::class.java,
            R.id.assistant_phone_cools_down_layout to PhoneCoolsDownActivity::class.java,
            R.id.assistant_signal_detection_layout to SignalDetectionActivity::class.java,
        )
        // One host and one fragment serve all eight cards. Popping each intent and re-reading the
        // ad count every round keeps each check to its own tap.
        for ((id, page) in expected) {
            val shown = adShows()
            fragment.onClick(cards.findViewById<View>(id))
            idle()
            // idle() without a duration moves no time, so the ad cannot have finished yet.
            assertNull(shadowOf(host).nextStartedActivity) // the ad is still loading
            idle(600)
            // Exactly one ad is counted per tap.
            assertEquals(shown + 1, adShows())
            assertEquals(page.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aFailedAdStillOpensTheToolPage() {
        // No ad is loaded in this test: the listener pair the fragment hands to HalfScreenManager
        // is built directly and told that the load failed.
        val (host, fragment) = assistantTab()
        val card = host.layoutInflater.inflate(R.layout.speed_fragment_home_assistant, null)
            .findViewById<View>(R.id.assistant_garbage_cleanup_layout)
        // HalfScreenManager reports a failed load as error() on the listener the fragment passes.
        ForwardingHalfScreenListener(AssistantCardPageListener(card, fragment)).error()
        // The page is started from error() itself, with no idle in between.
        assertEquals(GarbageCleanupActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
