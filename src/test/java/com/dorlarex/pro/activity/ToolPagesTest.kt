/*
 * Checks the assistant's tool pages under Robolectric: each test sets the device state a page
 * reads (Wi-Fi connection info, installed packages, today's app usage, a cache file), opens the
 * page from the intent tapCard returns, and advances the main looper clock through its timed
 * steps. Assertions cover the views at chosen times, ad shows counted by AssistantFixture, and the
 * activity the page starts last, usually ResultsPageActivity. App lookups that run on ThreadUtils'
 * background pool are waited for in real time through awaitBackground, because idling the looper
 * does not move other threads. ToolPageFixture's helpers are shared with the result-page tests.
 */
package com.dorlarex.pro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.usedToday
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.ToolPageFixture.connectWifi
import com.dorlarex.pro.activity.ToolPageFixture.open
import com.dorlarex.pro.activity.ToolPageFixture.openUpToFeedAd
import com.dorlarex.pro.activity.ToolPageFixture.text
import com.dorlarex.pro.activity.ToolPageFixture.visibility
import com.dorlarex.pro.fragment.AssistantFixture.adShows
import com.dorlarex.pro.fragment.AssistantFixture.idle
import com.dorlarex.pro.fragment.AssistantFixture.resetStatics
import com.dorlarex.pro.fragment.AssistantFixture.tapCard
import com.dorlarex.pro.utils.GetAppUtils
import com.dorlarex.pro.utils.ThreadUtils
import com.dorlarex.pro.view.InstrumentView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit.HOURS

/**
 * A getter rather than a stored value, so each use reads the application of the test that is
 * running.
 */
private val app get() = RuntimeEnvironment.getApplication()

/** Shared by the tool-page and result-page tests. */
internal object ToolPageFixture {
    // Pages read the connection when they start, so call this before opening one. The default link
    // speed 72 is what the anti-rubbing-net page shows as its device count.
    fun connectWifi(ssid: String, rssi: Int = -50, linkSpeed: Int = 72, ip: String = "192.168.1.23") {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setNetworkId(1)
        shadowOf(info).setRssi(rssi)
        shadowOf(info).setLinkSpeed(linkSpeed)
        shadowOf(info).setInetAddress(InetAddress.getByName(ip))
        // The built WifiInfo becomes what WifiManager.getConnectionInfo returns for the rest of
        // the test.
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    // setup() takes the activity through create, start and resume; any exception reaches the test.
    fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Opens a page whose start polls the feed ad and stops there (hidden window-service name). */
    fun <T : Activity> openUpToFeedAd(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent)
        // The exception thrown during setup is swallowed, so the test gets the activity in
        // whatever state it reached; assertions can only cover what ran before that point.
        runCatching { controller.setup() }
        return controller.get()
    }

    // If the id is not in the page's layout, findViewById returns null and these helpers throw.
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Activity.visibility(id: Int) = findViewById<View>(id).visibility
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the Lottie end listeners drive four of these pages
@Config(qualifiers = "w360dp-h1200dp") // tall enough to show the app lists whole
class ToolPagesTest {

    /**
     * Ad managers and show counters are static, so they are reset before each test.
     */
    @Before
    fun reset() = resetStatics()

    /**
     * Four packages: three user apps with no flags and one with FLAG_SYSTEM, which the cooling and
     * consumption tests expect the pages to leave out.
     */
    private fun installApps() {
        fun install(name: String, label: String, flags: Int) = shadowOf(app.packageManager).installPackage(
            PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; this.flags = flags }
            })
        install("com.example.maps", "Maps", 0)
        install("com.example.music", "Music", 0)
        install("com.example.mail", "Mail", 0)
        install("com.android.settings", "Settings", ApplicationInfo.FLAG_SYSTEM)
    }

    /** Labels of the installed user apps: the three above and this app. */
    private fun userApps() = setOf("Maps", "Music", "Mail", app.applicationInfo.loadLabel(app.packageManager).toString())

    /** Lets the pages' background app lookups (ThreadUtils.executeInBackground) finish. */
    private fun awaitBackground() {
        // Polls every 50 ms until no pool thread is active and completed tasks catch up with
        // submitted ones, which also covers tasks still queued, then idles so results posted back
        // to the main thread run.
        val pool = ThreadUtils.ioExecutor as ThreadPoolExecutor
        // 5,000,000,000 ns is 5 s; a stuck task ends the wait there, so a later assertion fails
        // instead of the test hanging.
        val deadline = System.nanoTime() + 5_000_000_000
        do Thread.sleep(50) while ((pool.activeCount > 0 || pool.completedTaskCount < pool.taskCount) && System.nanoTime() < deadline)
        idle()
    }

    /** The rows the list shows on screen. */
    private fun rows(page: Activity, recycler: Int): List<View> {
        // A short idle lets the RecyclerView lay out; only attached children are returned, so the
        // tall screen qualifier is what makes every row count.
        idle(50)
        val list = page.findViewById<RecyclerView>(recycler)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns the started intent so callers can check its extras; nextStartedActivity removes it
     * from the queue.
     */
    private fun assertResultPage(page: Activity): Intent {
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ResultsPageActivity::class.java.name, next.component!!.className)
        assertTrue(page.isFinishing)
        return next
    }

    /**
     * The shadow keeps the resource id a drawable was created from, so backgrounds are compared by
     * id.
     */
    private fun Drawable.resId() = shadowOf(this).createdFromResId

    @Test
    fun networkAcceleration_spinsTheFourChecksThenFullScreenAdThenResultPage() {
        connectWifi("HomeNet")
        val page = open(NetworkAccelerationActivity::class.java, tapCard(R.id.assistant_online_acceleration_layout))
        assertEquals("HomeNet", page.text(R.id.device_name))
        assertEquals(View.VISIBLE, page.visibility(R.id.device_name))
        val shown = adShows()
        // Four seconds cover all four checks: each loading icon ends on the same mipmap, one
        // full-screen ad has shown, and the result page has opened.
        idle(4000)
        for (id in listOf(R.id.loading1, R.id.loading2, R.id.loading3, R.id.loading4)) {
            assertEquals(R.mipmap.connect_dialog_open_share, page.findViewById<ImageView>(id).background.resId())
        }
        assertEquals(shown + 1, adShows())
        assertResultPage(page)
    }

    @Test
    fun phoneAcceleration_progressRunsToTheEndThenResultPage() {
        val screen = Robolectric.buildActivity(PhoneAccelerationActivity::class.java, tapCard(R.id.assistant_phone_acceleration_layout)).setup()
        val page = screen.get()
        val bar = page.findViewById<ProgressBar>(R.id.hastenProgressBar)
        assertEquals(View.GONE, bar.visibility)
        page.findViewById<View>(R.id.accelerate_instantly).performClick()
        // After the double tap only one run starts, shown by the bar appearing and the button
        // hiding.
        page.findViewById<View>(R.id.accelerate_instantly).performClick() // a double tap starts one run only
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(View.GONE, page.visibility(R.id.accelerate_instantly))
        idle(1500)
        // Timing example: partway at 1.5 s; 3 s stopped starts nothing; 1.7 s after resuming the
        // bar is at 100. So the run needs over 1.5 s but at most 3.2 s of resumed time.
        assertTrue(bar.progress in 1..99)
        screen.pause().stop() // leaving pauses the progress; coming back goes on from there
        idle(3000)
        assertNull(shadowOf(page).nextStartedActivity)
        screen.restart().start().resume()
        idle(1700)
        assertEquals(100, bar.progress)
        assertResultPage(page)
        // The result page is started once only: nothing is queued after the one assertResultPage
        // took.
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun garbageCleanup_countsUpToTheCacheSizeThenCleansIt() {
        // A 300 × 1024 = 307,200-byte file in the cache; the page is expected to count up to 300
        // for it.
        val junk = File(app.cacheDir, "junk.bin").apply { writeBytes(ByteArray(300 * 1024)) }
        val page = open(GarbageCleanupActivity::class.java, tapCard(R.id.assistant_garbage_cleanup_layout))
        idle(2000)
        // At 2 s the count is still climbing, between 1 and 299, and the clean button is hidden;
        // 4.1 s later it shows 300 and the button appears.
        assertTrue(page.text(R.id.num).toInt() in 1..299)
        assertEquals(View.GONE, page.visibility(R.id.clean_up_now))
        idle(4100)
        assertEquals("300", page.text(R.id.num))
        assertEquals(View.VISIBLE, page.visibility(R.id.clean_up_now))
        val shown = adShows()
        page.findViewById<View>(R.id.clean_up_now).performClick()
        idle(600)
        assertEquals(shown + 1, adShows())
        // The clean tap shows one ad, deletes the cache file and then opens the result page.
        assertFalse(junk.exists())
        assertResultPage(page)
    }

    @Test
    fun phoneCoolsDown_showsTheTemperatureAndInstalledUserApps() {
        installApps()
        val page = open(PhoneCoolsDownActivity::class.java, tapCard(R.id.assistant_phone_cools_down_layout))
        awaitBackground()
        // CPU temperature read from the host machine; the test only accepts values of zero or
        // more.
        assertTrue(page.text(R.id.numeric_value).toInt() >= 0) // the host's CPU temperature, or 0 without one
        assertEquals(View.GONE, page.visibility(R.id.layout_data))
        idle(1100)
        awaitBackground()
        assertEquals(View.GONE, page.visibility(R.id.layout_not_data))
        assertEquals(View.VISIBLE, page.visibility(R.id.layout_data))
        assertEquals(View.VISIBLE, page.visibility(R.id.cool_down))
        // The figure and the adapter's item count are both expected in 10..14, while the rows on
        // screen must all be user-app labels.
        assertTrue(page.text(R.id.text_value).toInt() in 10..14)
        // GetAppUtils must return exactly the four user apps, so the FLAG_SYSTEM package is left
        // out.
        assertEquals(userApps(), GetAppUtils.getInstalledApps(page).map { it.label.toString() }.toSet()) // no system app
        assertTrue(page.findViewById<RecyclerView>(R.id.cools_recyclerView).adapter!!.itemCount in 10..14)
        val labels = rows(page, R.id.cools_recyclerView).map { it.findViewById<TextView>(R.id.label).text.toString() }
        assertTrue(labels.isNotEmpty() && userApps().containsAll(labels))
        page.findViewById<View>(R.id.cool_down).performClick()
        idle(600)
        assertResultPage(page)
        // The page sets result code 101 before it finishes.
        assertEquals(101, shadowOf(page).resultCode)
    }

    @Test
    fun consumptionDetection_listsInstalledAppsByTheirShareOfTodaysUseDescending() {
        installApps()
        usedToday("com.example.maps", HOURS.toMillis(3))
        usedToday("com.example.music", HOURS.toMillis(1))
        // Worked numbers: only user apps count, so the total is 3 h + 1 h = 4 h, which gives Maps
        // 3/4 = 75, Music 1/4 = 25, and Mail and this app 0.
        usedToday("com.android.settings", HOURS.toMillis(4)) // a system app: not in the total
        val page = open(ConsumptionDetectionActivity::class.java, tapCard(R.id.assistant_power_consumption_layout))
        awaitBackground()
        assertEquals(View.GONE, page.visibility(R.id.cardView))
        idle(4100)
        awaitBackground()
        assertEquals(View.VISIBLE, page.visibility(R.id.cardView))
        assertEquals(View.VISIBLE, page.visibility(R.id.cool_down))
        assertEquals(View.INVISIBLE, page.visibility(R.id.description))
        val rows = rows(page, R.id.consumption_recycler)
        assertTrue(rows.isNotEmpty())
        assertTrue(userApps().containsAll(rows.map { it.findViewById<TextView>(R.id.label).text.toString() }))
        val share = mapOf("Maps" to 75, "Music" to 25, "Mail" to 0, app.applicationInfo.loadLabel(app.packageManager).toString() to 0)
        val levels = rows.map { it.findViewById<TextView>(R.id.num).text.toString().toInt() }
        assertEquals(rows.map { share[it.findViewById<TextView>(R.id.label).text.toString()] }, levels)
        // Each row's number must match its label's share, and the rows must be in descending
        // order.
        assertEquals(levels.sortedDescending(), levels)
        val shown = adShows()
        page.findViewById<View>(R.id.cool_down).performClick()
        idle(600)
        assertEquals(shown + 1, adShows())
        assertResultPage(page)
    }

    @Test
    fun securityDetection_showsSsidAndIpThenTheResultBlockAndHalfScreenAd() {
        connectWifi("HomeNet", ip = "192.168.1.23")
        val page = open(SecurityDetectionActivity::class.java, tapCard(R.id.assistant_security_detection_layout))
        assertEquals("HomeNet", page.text(R.id.device_name))
        // SSID and IP show as soon as the page opens, before its 5 s check.
        assertEquals("192.168.1.23", page.text(R.id.ip_address))
        assertEquals(View.GONE, page.visibility(R.id.constraintLayout))
        val shown = adShows()
        idle(5100)
        assertEquals(View.VISIBLE, page.visibility(R.id.constraintLayout))
        assertEquals(View.INVISIBLE, page.visibility(R.id.text))
        // After 5.1 s the result block shows and the progress text and spinner become invisible;
        // they keep their space rather than being removed.
        assertEquals(View.INVISIBLE, page.visibility(R.id.loading))
        idle(600)
        // 600 ms later one more ad show has been counted.
        assertEquals(shown + 1, adShows())
    }

    @Test
    fun signalDetection_scoresTheRssiOnTheGaugeThenHalfScreenAdAndLeadsHome() {
        connectWifi("HomeNet", rssi = -50)
        // The page polls the feed ad at the end of its start and stops there (hidden window-service name).
        val page = openUpToFeedAd(SignalDetectionActivity::class.java, tapCard(R.id.assistant_signal_detection_layout))
        assertEquals("HomeNet", page.text(R.id.device_name))
        val shown = adShows()
        idle(1100)
        // At an RSSI of -50 the gauge settles between 91 and 98 after 1.1 s.
        assertTrue(page.findViewById<InstrumentView>(R.id.instrumentView).progress in 91..98)
        idle(600)
        assertEquals(shown + 1, adShows())
        page.findViewById<View>(R.id.toConnect).performClick()
        val home = shadowOf(page).nextStartedActivity
        assertEquals(MainHomeActivity::class.java.name, home.component!!.className)
        // assertEquals on the whole flags value, so CLEAR_TOP and SINGLE_TOP must be the only
        // flags set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, home.flags)
    }

    @Test
    fun signalDetection_rssiBandsAndNoWifi() {
        // RSSI to gauge bands: -60 gives 71..88, -70 gives 51..69, -90 gives 2..49. Statics are
        // reset and a new page is built for each RSSI.
        for ((rssi, band) in listOf(-60 to 71..88, -70 to 51..69, -90 to 2..49)) {
            resetStatics()
            connectWifi("HomeNet", rssi = rssi)
            val page = openUpToFeedAd(SignalDetectionActivity::class.java, Intent(app, SignalDetectionActivity::class.java))
            idle(1100)
            assertTrue("$rssi", page.findViewById<InstrumentView>(R.id.instrumentView).progress in band)
        }
        resetStatics()
        // An empty WifiInfo stands for no connection: the name becomes invisible and the gauge
        // stays at 0.
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(ShadowWifiInfo.newInstance())
        val page = openUpToFeedAd(SignalDetectionActivity::class.java, Intent(app, SignalDetectionActivity::class.java))
        idle(1100)
        assertEquals(View.INVISIBLE, page.visibility(R.id.device_name))
        assertEquals(0, page.findViewById<InstrumentView>(R.id.instrumentView).progress)
    }

    @Test
    fun antiRubbingNet_countsDevicesThenRewardAdThenHandsTheCountToTheResultPage() {
        connectWifi("HomeNet", linkSpeed = 72)
        val page = open(AntiRubbingNetActivity::class.java, tapCard(R.id.assistant_anti_rubbing_net_layout))
        assertEquals(View.GONE, page.visibility(R.id.constraintLayout))
        idle(2100)
        // The result block shows within 2.1 s; the SSID and link speed are on screen while the
        // cleanup button stays gone.
        assertEquals(View.VISIBLE, page.visibility(R.id.constraintLayout))
        assertEquals("HomeNet", page.text(R.id.device_name))
        assertEquals("72", page.text(R.id.connect_device))
        assertEquals(View.GONE, page.visibility(R.id.click_Cleanup))
        val shown = adShows()
        idle(600)
        assertEquals(shown + 1, adShows())
        val result = assertResultPage(page)
        // The link speed, 72, is handed on as the quantity extra; the -1 default tells a missing
        // extra apart from 0.
        assertEquals(72, result.getIntExtra(ResultsPageActivity.ANTI_RUBBING_NET_QUANTITY, -1))
    }
}
