/*
 * Drives the app's start-up under Robolectric: the first-start agreement popup, the cold start
 * through WakeActivity to the audit UI or MainHomeActivity by attribution type, the splash on
 * coming back to the foreground, and the splash ad manager. Each test starts from
 * StartupFixture.reset() and paused Choreographer frames, so timed progress only moves as
 * StartupFixture.idle advances the main looper clock. The attribution type is picked through a
 * system property before coldStart() or welcome() runs. Each step is checked by reading the next
 * started intent from the activity's or the application's shadow, and static counters are compared
 * with values read before the step.
 */
package com.dorlarex.pro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import cn.thinkingdata.analytics.TDAnalytics
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dorlarex.pro.activity.MainHomeActivity
import com.dorlarex.pro.activity.SplashActivity
import com.dorlarex.pro.activity.WakeActivity
import com.dorlarex.pro.activity.WelcomeActivity
import com.dorlarex.pro.helper.AdCodeHelper
import com.dorlarex.pro.helper.ProductProtocolHelper
import com.dorlarex.pro.helper.ProductProtocolHelper.ProtocolEnum
import com.dorlarex.pro.helper.UserHelper
import com.dorlarex.pro.manager.AdManager
import com.dorlarex.pro.manager.FullScreenManager
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.manager.NativeAdLoadManager
import com.dorlarex.pro.manager.NativeAdManager
import com.dorlarex.pro.manager.RewardAdManager
import com.dorlarex.pro.manager.SplashManager
import com.dorlarex.pro.thinkevent.ThinkEventUtils
import com.dorlarex.pro.utils.SPUtils
import com.dorlarex.pro.webview.WebViewActivity
import com.tracking.connect.ConnectAppUser
import com.tracking.connect.vo.response.AttributionAccurateResponse
import com.yijuliuliangzhushou.wifl.StringFog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Static state shared by the start-up and ad-slot tests (it outlives one test in the JVM). */
internal object StartupFixture {
    /**
     * Key of the system property the tests set to "1" or "2" before start-up to choose the
     * attribution type; tearDown clears it as well.
     */
    const val ATTRIBUTION = "tracking.attribution.type"

    /**
     * Every static the start-up writes goes back to its idle value: flags to false, the stored
     * attribution and callback to null, queues cleared and each ad manager's instance to null.
     * Call it before any activity is built; one test calls it again midway to run a second cold
     * start.
     */
    fun reset() {
        System.clearProperty(ATTRIBUTION)
        App.initialized = false
        App.attributionCallback = null
        App.activityStack.clear()
        // These two are private statics set by field name through reflection, so renaming either
        // field breaks this at run time rather than at compile time.
        ReflectionHelpers.setStaticField(UserHelper::class.java, "attribution", null)
        ReflectionHelpers.setStaticField(TTAdSdk::class.java, "ready", false)
        MainHomeActivity.interceptSplashAd = false
        ThinkEventUtils.initialized = false
        ThinkEventUtils.pendingEvents.clear()
        AdManager.instance = null
        FullScreenManager.instance = null
        HalfScreenManager.instance = null
        RewardAdManager.instance = null
        SplashManager.instance = null
        NativeAdLoadManager.instance = null
        NativeAdManager.instance = null
    }

    // With paused frames a posted task can wait behind a frame's sync barrier: idle past a frame.
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Size of ConnectAppUser's static ecpmReports list. reset() does not clear it and it grows
     * across tests in one JVM, so tests compare it with a count taken before the step.
     */
    fun ecpmReports() = ReflectionHelpers.getStaticField<List<*>>(ConnectAppUser::class.java, "ecpmReports").size

    /**
     * Size of TDAnalytics' static events list, also left alone by reset(), so it is compared the
     * same way.
     */
    fun tdEvents() = ReflectionHelpers.getStaticField<List<*>>(TDAnalytics::class.java, "events").size

    /**
     * Stores an attribution of the given type without going through start-up; the foreground test
     * uses it to switch between type 2 and type 1 inside one test.
     */
    fun attribute(type: Int) = UserHelper.setAttribution(AttributionAccurateResponse().apply {
        this.type = type
        firstTime = "2026-01-01 08:00:00"
    })
}

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    /**
     * The cast fails with ClassCastException if the manifest's application class is not App.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // Static state is cleared before frames are paused and before any activity exists, so
        // nothing from an earlier test is seen during setup().
        StartupFixture.reset()
        // Frames (the launcher's progress) follow the clock instead of running to their end at once.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // @After runs even when an assertion fails, so a set property never outlives its test.
        System.clearProperty(StartupFixture.ATTRIBUTION)
    }

    // First start: the launcher opens WelcomeActivity, which shows the agreement popup.
    private fun welcome(): Activity {
        // The intent is read without idling, so on first start WakeActivity must hand off to
        // WelcomeActivity and finish within setup() itself.
        val wake = Robolectric.buildActivity(WakeActivity::class.java).setup().get()
        val next = shadowOf(wake).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        assertTrue(wake.isFinishing)
        // WelcomeActivity is built from the intent WakeActivity started, so it receives the same
        // extras.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        // The agreement popup shows only after this idle; latestPopupWindow is the window that the
        // assertion and click() both act on.
        StartupFixture.idle()
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        return welcome
    }

    /**
     * Looks the view up in the latest popup's content rather than in the activity, because the
     * agreement's links and buttons live in a PopupWindow; an id not in it makes performClick
     * throw.
     */
    private fun click(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()

    @Test
    fun consentStoresFlagRunsSetUpAndGoesOnToColdStart() {
        val welcome = welcome()
        // The ad SDK is not ready before consent, so the ready state checked afterwards must come
        // from the consent tap.
        assertFalse(TTAdSdk.isSdkReady())
        click(R.id.tv_consent)
        // Runs the work the consent posts: afterwards the SDK is ready, ThinkEventUtils is
        // initialized and WelcomeActivity has restarted WakeActivity.
        StartupFixture.idle()
        assertTrue(TTAdSdk.isSdkReady())
        assertTrue(ThinkEventUtils.initialized)
        assertTrue(welcome.isFinishing)
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(WakeActivity::class.java.name, next.component!!.className)
        // With the flag stored, the launcher stays on its progress instead of the agreement.
        val wake = Robolectric.buildActivity(WakeActivity::class.java, next).setup().get()
        // This second WakeActivity starts nothing and stays open; the unattributed test below
        // follows it to the end of its progress.
        assertNull(shadowOf(wake).nextStartedActivity)
        assertFalse(wake.isFinishing)
    }

    @Test
    fun refusalClosesTheAppAndLinksOpenTheProtocolPages() {
        val welcome = welcome()
        mapOf(
            R.id.user_private_uri to ProtocolEnum.CHANNEL_USER_AGREEMENT,
            R.id.privacy_policy_uri to ProtocolEnum.CHANNEL_PRIVACY_POLICY
        ).forEach { (link, type) ->
            click(link)
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the page its own link opened.
            val page = shadowOf(welcome).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
            val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
            // The loaded URL must equal ProductProtocolHelper's URL for the protocol type mapped
            // to that link.
            assertEquals(ProductProtocolHelper.getProtocolUrl(type), url)
        }
        assertFalse(welcome.isFinishing)

        click(R.id.tv_refused)
        StartupFixture.idle()
        assertTrue(welcome.isFinishing)
        // Refusal only finishes: no activity is started and the SDK stays off.
        assertNull(shadowOf(welcome).nextStartedActivity)
        assertFalse(TTAdSdk.isSdkReady())
        // Nothing was stored: the next launch shows the agreement again.
        welcome()
    }

    // A returning user: App.onCreate finds the flag and runs the set-up, then the launcher waits.
    private fun coldStart(): Activity {
        // The consent flag is stored first; onCreate is then called by hand because the
        // application was already created before the flag existed, and App.initialized was reset.
        SPUtils.put(StringFog.a("", ""), true) // the (hidden) key AgreementPopup stores on consent
        app.onCreate()
        return Robolectric.buildActivity(WakeActivity::class.java).setup().get()
    }

    @Test
    fun unattributedUsersGoToTheAuditUi() {
        // No attribution: the launcher waits for its 10 s progress, then opens the audit UI.
        var wake = coldStart()
        // (Paused frames advance in steps: the progress moves one step of the clock at a time.)
        repeat(5) { StartupFixture.idle(1000) }
        // At 5 s into the 10 s progress nothing has opened; the ten further seconds bring the
        // clock to 15 s, past the end, when the audit UI must be open.
        assertNull(shadowOf(wake).nextStartedActivity)
        repeat(10) { StartupFixture.idle(1000) }
        assertEquals(AuditMainActivity::class.java.name, shadowOf(wake).nextStartedActivity.component!!.className)
        assertTrue(wake.isFinishing)

        // Type 1 (default) goes there as soon as the attribution arrives.
        StartupFixture.reset()
        // Set after reset() so the second cold start receives a type-1 attribution; 100 ms then
        // suffices, with no need to wait out the progress.
        System.setProperty(StartupFixture.ATTRIBUTION, "1")
        wake = coldStart()
        StartupFixture.idle(100)
        assertEquals(AuditMainActivity::class.java.name, shadowOf(wake).nextStartedActivity.component!!.className)
    }

    @Test
    fun attributedUsersGetTheFullScreenAdThenMainHome() {
        System.setProperty(StartupFixture.ATTRIBUTION, "2")
        val reports = StartupFixture.ecpmReports()
        val wake = coldStart()
        StartupFixture.idle(100)
        // After 100 ms the type-2 attribution has arrived and interceptSplashAd is set, while
        // nothing is started yet because the full-screen ad is still running.
        assertEquals(2, UserHelper.currentAttribution!!.type)
        assertTrue(MainHomeActivity.interceptSplashAd)
        assertNull(shadowOf(wake).nextStartedActivity)
        StartupFixture.idle(1000)
        // One more second finishes the ad: exactly one eCPM report is added, then MainHomeActivity
        // opens and WakeActivity finishes.
        assertEquals(reports + 1, StartupFixture.ecpmReports())
        assertEquals(MainHomeActivity::class.java.name, shadowOf(wake).nextStartedActivity.component!!.className)
        assertTrue(wake.isFinishing)
    }

    @Test
    fun eventsTrackedBeforeConsentReachThinkingDataOnceAttributed() {
        System.setProperty(StartupFixture.ATTRIBUTION, "2")
        val events = StartupFixture.tdEvents()
        welcome()
        // Events tracked before consent wait in pendingEvents and do not reach TDAnalytics.
        assertTrue(ThinkEventUtils.pendingEvents.isNotEmpty())
        assertEquals(events, StartupFixture.tdEvents())
        click(R.id.tv_consent)
        StartupFixture.idle()
        assertTrue(ThinkEventUtils.pendingEvents.isEmpty())
        // After consent and the type-2 attribution the queue is empty and at least three events
        // have been sent, under an account id equal to the attributed appUserId.
        assertTrue(StartupFixture.tdEvents() >= events + 3)
        assertEquals(UserHelper.currentAttribution!!.appUserId,
            ReflectionHelpers.getStaticField<String>(TDAnalytics::class.java, "accountId"))
    }

    @Test
    fun comingBackToTheForegroundOpensTheSplashForAttributedUsers() {
        StartupFixture.attribute(2)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        // Moving between pages is no hot start.
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // Stopping the first activity while the second is resumed is page-to-page navigation, so
        // nothing is started.
        first.pause().stop()
        assertNull(shadowOf(app).nextStartedActivity)

        second.pause().stop()
        // Stopping and restarting the only started activity counts as a return to the foreground
        // and opens SplashActivity.
        second.restart().resume()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // Infix and binds tighter than !=, so this tests the NEW_TASK bit, which a start from the
        // application context needs.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Set before the start-up's full-screen ad: skipped once, and cleared.
        MainHomeActivity.interceptSplashAd = true
        second.pause().stop()
        second.restart().resume()
        assertNull(shadowOf(app).nextStartedActivity)
        // With the flag set, one return skips the splash and clears the flag, so the following
        // return would open it again.
        assertFalse(MainHomeActivity.interceptSplashAd)

        // Default-type users (the audit UI) get no splash.
        StartupFixture.attribute(1)
        second.pause().stop()
        second.restart().resume()
        // After switching to a type-1 attribution, returning opens nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun splashAdLoadsIntoItsContainerShowsThenCloses() {
        // SplashActivity stops at ScreenUtils' hidden service name before it calls the manager, so
        // the manager is driven as SplashActivity calls it; its close() opens MainHomeActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(host)
        // The ad is loaded into a container attached to a resumed host activity, at 1080 × 1920.
        host.setContentView(container)
        val calls = mutableListOf<String>()
        val reports = StartupFixture.ecpmReports()
        SplashManager.getInstance().loadAd(host, AdCodeHelper.AdCode.splash, 1080, 1920, container,
            object : SplashManager.ISplashListener {
                override fun close() {
                    calls += "close"
                }

                override fun error() {
                    calls += "error"
                }

                override fun loadSuccess() {
                    calls += "loadSuccess"
                }
            }, "")
        StartupFixture.idle(100)
        // No callback within the first 100 ms.
        assertTrue(calls.isEmpty())
        StartupFixture.idle(500)
        // By 600 ms the listener has had loadSuccess, then close, in that order; the container
        // holds one ad view and one eCPM report has been added.
        assertEquals(listOf("loadSuccess", "close"), calls)
        assertEquals(1, container.childCount)
        assertEquals(reports + 1, StartupFixture.ecpmReports())
    }
}
