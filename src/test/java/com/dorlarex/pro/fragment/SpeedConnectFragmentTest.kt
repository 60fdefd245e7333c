/*
 * Tests the Connect tab of MainHomeActivity: the scan list and its badges, the limit on
 * location-permission requests, the Wi-Fi and GPS buttons, and the shortcut cards. ConnectTab is
 * shared with the My-tab and dialog tests. reset clears the static singletons and the activity
 * stack, and open builds the home activity and returns its only SpeedConnectFragment. scan loads
 * ShadowWifiManager with five results and a current connection, then hands the scan broadcast to
 * the fragment. rows and name read what the RecyclerView laid out, so every list check goes
 * through the adapter's binding.
 */
package com.dorlarex.pro.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dorlarex.pro.App
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.AntiRubbingNetActivity
import com.dorlarex.pro.activity.MainHomeActivity
import com.dorlarex.pro.activity.NetworkAccelerationActivity
import com.dorlarex.pro.activity.PhoneCoolsDownActivity
import com.dorlarex.pro.activity.SecurityDetectionActivity
import com.dorlarex.pro.adapter.SpeedConnectWifiAdapter
import com.dorlarex.pro.manager.FullScreenManager
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.manager.RewardAdManager
import com.dorlarex.pro.popup.ConnectingDialog
import com.dorlarex.pro.utils.PermissionRequestRecordUtil
import com.dorlarex.pro.utils.SpeedWifiManagerUtil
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import java.time.Duration

/**
 * Opens MainHomeActivity as far as it opens, with its Connect tab, and feeds Wi-Fi data from
 * ShadowWifiManager. Hidden-string stops: the tab requests the permission "" on creation, which
 * throws until PermissionRequestRecordUtil has recorded its two requests; its onResume polls a feed
 * ad whose ScreenUtils lookup (getSystemService("")) is null, so the activity is started, never
 * resumed; the scan receiver is registered for IntentFilter(""), so the tests hand the scan to the
 * fragment's own WifiScanReceiver.
 */
internal object ConnectTab {
    /**
     * These are getters, not stored values, so each use reads the application that Robolectric
     * creates for the running test.
     */
    val app get() = RuntimeEnvironment.getApplication()
    val wifiManager get() = app.getSystemService(WifiManager::class.java)
    val wifi: ShadowWifiManager get() = shadowOf(wifiManager)

    /**
     * Unlike AssistantFixture.resetStatics, this leaves the Choreographer as Robolectric sets it
     * up.
     */
    fun reset() {
        SpeedWifiManagerUtil.instance = null
        HalfScreenManager.instance = null
        RewardAdManager.instance = null
        FullScreenManager.instance = null
        App.activityStack.clear()
    }

    /**
     * Runs every main-looper task that falls due within ms, which is 100 by default.
     */
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun open(): SpeedConnectFragment {
        // This must come before the activity is built, because the tab asks for the permission on
        // creation.
        repeat(2) { PermissionRequestRecordUtil.canRequestAgain("") }
        // visible attaches the window so the RecyclerView is measured and lays out its rows.
        // Resume is left out, as the object comment explains.
        val activity = Robolectric.buildActivity(MainHomeActivity::class.java).create().start().visible().get()
        idle()
        // single fails the test unless there is exactly one Connect fragment.
        return activity.supportFragmentManager.fragments.filterIsInstance<SpeedConnectFragment>().single()
    }

    /** Nearby: Cafe twice, Home (connected), Office and a blank name; then the scan result arrives. */
    fun scan(f: SpeedConnectFragment) {
        // Each BSSID ends in the negated level (-70 gives "70"), so all five entries, both Cafe
        // ones included, have distinct BSSIDs. All of them share one WPA2 capability string and
        // one frequency.
        fun net(ssid: String, level: Int) =
            ShadowScanResult.newInstance(ssid, "02:00:00:00:00:${-level}", "[WPA2-PSK-CCMP][ESS]", level, 2437)
        // The input is unsorted, so the expected order shows that the fragment sorts it. Home is
        // connected and goes first even though Office at -40 is stronger. Cafe keeps its -60
        // entry. The blank name at -30, the strongest signal, is dropped.
        wifi.setScanResults(listOf(net("Cafe", -70), net("Home", -50), net("Office", -40), net("Cafe", -60), net("   ", -30)))
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home")
        shadowOf(info).setNetworkId(1)
        // Home, with a network id set, is reported as the current connection.
        wifi.setConnectionInfo(info)
        // WifiScanReceiver is an inner class, so this instance is bound to f.
        f.WifiScanReceiver().onReceive(app, Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // Lets the adapter update and the list lay out before the rows are read.
        idle()
    }

    fun rows(f: SpeedConnectFragment): List<View> =
        f.binding.connectRecyclerView.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    fun name(row: View) = row.findViewById<TextView>(R.id.device_name).text.toString()
}

@RunWith(RobolectricTestRunner::class)
class SpeedConnectFragmentTest {

    @Before
    fun setUp() = ConnectTab.reset()

    @Test
    fun scanListShowsConnectedNetworkFirstThenStrongestFirst() {
        val f = ConnectTab.open()
        // The list stays hidden until a scan arrives.
        assertEquals(View.GONE, f.binding.listData.visibility)
        ConnectTab.scan(f)
        assertEquals(View.VISIBLE, f.binding.listData.visibility)
        val rows = ConnectTab.rows(f)
        // duplicates collapse (the strongest Cafe stays), blank names drop out
        assertEquals(listOf("Home", "Office", "Cafe"), rows.map(ConnectTab::name))
        // Every row, connected or not, shows its badge.
        rows.forEach { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.security_detection_layout).visibility) }
        // The divider is hidden only on the last row.
        assertEquals(View.GONE, rows.last().findViewById<View>(R.id.view).visibility)
        assertEquals(View.VISIBLE, rows.first().findViewById<View>(R.id.view).visibility)
    }

    @Test
    fun connectedRowIsMarkedAndBadgesOpenDetectionOrFreeConnection() {
        val f = ConnectTab.open()
        ConnectTab.scan(f)
        val adapter = f.binding.connectRecyclerView.adapter as SpeedConnectWifiAdapter
        // The flag is set between two scans, so only the second scan's binding shows the connected
        // mark.
        adapter.setConnect(true)
        ConnectTab.scan(f)
        var rows = ConnectTab.rows(f)
        // Only the first row, Home, shows the connected text.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.wifi_status_text).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.wifi_status_text).visibility)
        // the connected row's badge opens security detection
        rows[0].findViewById<View>(R.id.security_detection_layout).performClick()
        // The connected row's badge starts its page at once, with no ad wait.
        val started = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(SecurityDetectionActivity::class.java.name, started.component!!.className)
        // after a disconnect the recycled first row drops its "connected" mark
        adapter.setConnect(false)
        ConnectTab.scan(f)
        rows = ConnectTab.rows(f)
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.wifi_status_text).visibility)
        // another row's badge is the free connection: the connecting dialog after the half-screen ad
        rows[2].findViewById<View>(R.id.security_detection_layout).performClick()
        ConnectTab.idle(1000)
        // After 1000 ms no page has been started; instead the dialog is shown, named after the
        // tapped row.
        assertNull(shadowOf(f.requireActivity()).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as ConnectingDialog
        assertTrue(dialog.isShowing)
        assertEquals("Cafe", dialog.deviceName.text.toString())
    }

    @Test
    fun locationPermissionIsAskedTwiceAtMost() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // These are the util's limits on a real permission name: while the permission is not
        // granted, shouldRequest is true and canRequestAgain answers true twice, then false.
        assertTrue(PermissionRequestRecordUtil.shouldRequest(permission))
        assertTrue(PermissionRequestRecordUtil.canRequestAgain(permission))
        assertTrue(PermissionRequestRecordUtil.canRequestAgain(permission))
        assertFalse(PermissionRequestRecordUtil.canRequestAgain(permission))
        shadowOf(ConnectTab.app).grantPermissions(permission)
        // Once the permission is granted, shouldRequest is false.
        assertFalse(PermissionRequestRecordUtil.shouldRequest(permission))

        val f = ConnectTab.open()
        // A granted answer leaves permissionsFrequency at 0, and each denied answer adds one.
        f.onRequestPermissionsResult(100, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(0, f.permissionsFrequency)
        repeat(2) { f.onRequestPermissionsResult(100, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED)) }
        assertEquals(2, f.permissionsFrequency)
        val toasts = ShadowToast.shownToastCount()
        // After two denials the button shows a toast, and lastRequestedPermission staying null
        // shows that no permission request reached the activity.
        f.binding.openPermissions.performClick()
        ConnectTab.idle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertNull(shadowOf(f.requireActivity()).lastRequestedPermission)
    }

    @Test
    fun wifiAndGpsButtonsTurnWifiOnAndOpenLocationSettings() {
        val f = ConnectTab.open()
        ConnectTab.wifiManager.isWifiEnabled = false
        f.binding.openWifi.performClick()
        // The button turns Wi-Fi on through WifiManager, which the shadow records.
        assertTrue(ConnectTab.wifiManager.isWifiEnabled)
        f.binding.openGps.performClick()
        // The GPS button starts an activity, and its intent carries FLAG_ACTIVITY_NEW_TASK.
        val settings = shadowOf(f.requireActivity()).nextStartedActivity
        // The infix and binds tighter than !=, so this reads as (flags and NEW_TASK) != 0.
        assertTrue(settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun shortcutsOpenTheirPagesAfterTheHalfScreenAd() {
        val f = ConnectTab.open()
        val activity = shadowOf(f.requireActivity())
        // The keys are the binding's views, and each shortcut is clicked in turn on the same
        // activity.
        mapOf(
            f.binding.connectAccelerateLayout to NetworkAccelerationActivity::class.java,
            f.binding.connectSecurityDetectionLayout to SecurityDetectionActivity::class.java,
            f.binding.connectAntiRubbingNetLayout to AntiRubbingNetActivity::class.java,
            f.binding.connectThePhoneCoolsDownLayout to PhoneCoolsDownActivity::class.java,
        ).forEach { (shortcut, page) ->
            shortcut.performClick()
            ConnectTab.idle(300)
            // 300 ms in, the half-screen ad is still holding the page back.
            assertNull(activity.nextStartedActivity)
            ConnectTab.idle(700)
            // By 1000 ms in total, the page has been started.
            assertEquals(page.name, activity.nextStartedActivity.component!!.className)
        }
    }
}
