/*
 * Runs each ad-slot manager against the ad SDK after the startup fixture is reset and the
 * consent-time setup has run. Listener callbacks are appended to a shared list, so a test can
 * assert both which callbacks fired and in what order. The fixture's eCPM-report and event
 * counters are read before and after a show, to check that one shown ad reports exactly once. Time
 * moves only through the fixture's idle, so an asynchronous load can be checked both before and
 * after it completes.
 */
package com.dorlarex.pro

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dorlarex.pro.StartupFixture.ecpmReports
import com.dorlarex.pro.StartupFixture.idle
import com.dorlarex.pro.manager.FullScreenManager
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.manager.NativeAdLoadManager
import com.dorlarex.pro.manager.NativeAdManager
import com.dorlarex.pro.manager.RewardAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each ad slot through its manager, as the pages call it, after consent (SDK set up). */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {

    /**
     * The plain activity each manager shows its ad into.
     */
    private lateinit var host: Activity
    /**
     * Callback names in arrival order; JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        // The fixture is reset first so each test starts from its initial state, then the SDK is
        // set up as it is after consent.
        StartupFixture.reset()
        App.initAfterConsent()
        // Idle lets the SDK setup finish before any manager is used.
        idle()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun record(name: String) {
        calls += name
    }

    @Test
    fun fullScreenAdLoadsShowsReportsAndCloses() {
        val reports = ecpmReports()
        val events = StartupFixture.tdEvents()
        FullScreenManager.getInstance().showAd(host, object : FullScreenManager.IFullScreenListener {
            override fun show() = record("show")
            override fun close() = record("close")
            override fun error() = record("error")
        })
        idle(100)
        // Right after the request nothing has fired, because the ad loads asynchronously.
        assertTrue(calls.isEmpty())
        idle(500)
        // Once loaded, the ad shows and then closes, adding one eCPM report and at least one
        // event.
        assertEquals(listOf("show", "close"), calls)
        assertEquals(reports + 1, ecpmReports())
        assertTrue(StartupFixture.tdEvents() > events)
    }

    @Test
    fun halfScreenAdShowsThenClosesForAnAttributedUser() {
        // Marks the user as attributed before the half-screen ad is requested.
        StartupFixture.attribute(2)
        val reports = ecpmReports()
        HalfScreenManager.getInstance().showAdWithListener(host, object : HalfScreenManager.IHalfScreenListener {
            override fun show() = record("show")
            override fun close() = record("close")
            override fun error() = record("error")
        })
        idle(600)
        assertEquals(listOf("show", "close"), calls)
        assertEquals(reports + 1, ecpmReports())
    }

    @Test
    fun fullAndHalfScreenAdsAskedForWhileAPreloadRunsStillShow() {
        StartupFixture.attribute(2)
        FullScreenManager.getInstance().preload()
        FullScreenManager.getInstance().showAd(host, object : FullScreenManager.IFullScreenListener {
            override fun show() = record("full show")
            override fun close() = record("full close")
            override fun error() = record("full error")
        })
        HalfScreenManager.getInstance().loadAd()
        HalfScreenManager.getInstance().showAdWithListener(host, object : HalfScreenManager.IHalfScreenListener {
            override fun show() = record("half show")
            override fun close() = record("half close")
            override fun error() = record("half error")
        })
        idle(600)
        // Sorted because the two slots finish in no fixed order; each still shows and closes even
        // though a preload or load was already running.
        assertEquals(listOf("full close", "full show", "half close", "half show"), calls.sorted())
    }

    private fun rewardListener(tag: String) = object : RewardAdManager.IRewardListener {
        override fun show() = record("$tag show")
        override fun close() = record("$tag close")
        override fun error() = record("$tag error")
    }

    @Test
    fun rewardAdShowsThenCloses() {
        val reports = ecpmReports()
        RewardAdManager.getInstance().showRewardAd("", host, rewardListener("a"))
        idle(600)
        assertEquals(listOf("a show", "a close"), calls)
        assertEquals(reports + 1, ecpmReports())
    }

    @Test
    fun rewardAdAskedAgainWhileLoadingFailsAtOnceAndNullListenerIsAllowed() {
        RewardAdManager.getInstance().showRewardAd("", host, rewardListener("a"))
        RewardAdManager.getInstance().showRewardAd("", host, rewardListener("b"))
        // A second request while the first is still loading fails at once with its own error,
        // before any idling.
        assertEquals(listOf("b error"), calls)
        idle(600)
        // The first request is unaffected and still shows, then closes.
        assertEquals(listOf("b error", "a show", "a close"), calls)

        // ConnectingDialog shows it without a listener.
        val reports = ecpmReports()
        // A null listener is accepted, and the shown ad still reports once.
        RewardAdManager.getInstance().showRewardAd("", host, null)
        idle(600)
        assertEquals(reports + 1, ecpmReports())
    }

    @Test
    fun feedAdFromTheCacheRendersIntoItsContainerAndReports() {
        // pollAd on an empty cache loads at once and stops at ScreenUtils' hidden service name, so
        // the cache is filled by the manager's own feed listener, as the SDK answers its load.
        val loader = NativeAdLoadManager.getInstance()
        // Loads three ads with the manager's code id and hands the answer to the manager's own
        // feed listener, which fills the cache.
        TTAdSdk.getAdManager().createAdNative(host).loadFeedAd(
            AdSlot.Builder().setCodeId(NativeAdLoadManager.getCodeId()).setAdCount(3).build(),
            loader.createFeedListener()
        )
        idle(600)
        // pollAd takes one cached ad; with three loaded, the cache still holds more.
        val ad = loader.pollAd(host)!!
        assertTrue(loader.hasAds())

        // The container starts hidden and carries the id the manager looks for; rendering must
        // make it visible.
        val container = FrameLayout(host).apply { id = R.id.fl_ad; visibility = View.GONE }
        host.setContentView(container)
        val reports = ecpmReports()
        NativeAdManager.getInstance().renderExpressAd(host, container, ad)
        idle()
        assertEquals(View.VISIBLE, container.visibility)
        // The ad's own view becomes the container's first child, and exactly one eCPM report is
        // made.
        assertSame(ad.adView, container.getChildAt(0))
        assertEquals(reports + 1, ecpmReports())

        // Destroying the ad hides the container again.
        NativeAdManager.getInstance().destroyAndHide(container)
        assertEquals(View.GONE, container.visibility)
    }
}
