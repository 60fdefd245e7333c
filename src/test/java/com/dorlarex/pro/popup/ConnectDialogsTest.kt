/*
 * Tests the dialogs behind a tapped network row of the Connect tab: ConnectOptionsDialog, then
 * PasswordConnectDialog or ConnectingDialog. optionsForOffice uses the ConnectTab fixture to build
 * the tab, load the scan and tap the Office row. showing returns the newest dialog, so each step
 * checks which dialog came up after a click and an idle span. Joining a network is checked on
 * ShadowWifiManager. The system's answers are sent as broadcasts once the Wi-Fi util's receiver is
 * registered.
 */
package com.dorlarex.pro.popup

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.View
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.SignalDetectionActivity
import com.dorlarex.pro.fragment.ConnectTab
import com.dorlarex.pro.fragment.SpeedConnectFragment
import com.dorlarex.pro.utils.SpeedWifiManagerUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ConnectDialogsTest {

    @Before
    fun setUp() = ConnectTab.reset()

    /** Opens the Connect tab with the scan list and taps the "Office" row. */
    private fun optionsForOffice(): Pair<SpeedConnectFragment, ConnectOptionsDialog> {
        val f = ConnectTab.open()
        ConnectTab.scan(f)
        // This is the second row, because the connected Home sorts first.
        val row = ConnectTab.rows(f)[1]
        assertEquals("Office", ConnectTab.name(row))
        row.performClick()
        // This is the latest dialog shown, so the cast fails if the tap opened any other dialog.
        val options = ShadowDialog.getLatestDialog() as ConnectOptionsDialog
        assertTrue(options.isShowing)
        return f to options
    }

    private fun showing() = ShadowDialog.getLatestDialog()

    @Test
    fun passwordConnectionJoinsTheNetworkAndReportsTheResult() {
        val (_, options) = optionsForOffice()
        options.findViewById<View>(R.id.password_connection).performClick()
        // 1000 ms lets the options dialog close and the password dialog open.
        ConnectTab.idle(1000)
        assertFalse(options.isShowing)
        val password = showing() as PasswordConnectDialog
        // endsWith is used because the name may be shown after a label.
        assertTrue(password.deviceName.text.endsWith("Office"))

        password.passwordEdit.setText("secret 12")
        // The space is dropped as it is typed, so the field holds only "secret12".
        assertEquals("secret12", password.passwordEdit.text.toString())
        password.connectButton.performClick()
        // No log line collected by ShadowLog contains the password.
        assertTrue(ShadowLog.getLogs().none { "secret12" in it.msg })
        val connecting = showing() as ConnectingDialog
        assertEquals("Office", connecting.deviceName.text.toString())
        assertEquals(View.VISIBLE, connecting.connectLayout.visibility)
        // Nothing is enabled while the connecting steps are still animating.
        assertNull(ConnectTab.wifi.lastEnabledNetwork)

        // the three steps animate, then the util joins the network
        ConnectTab.idle(10_000)
        // lastEnabledNetwork is a pair whose first value is the network id handed to
        // enableNetwork.
        val joined = ConnectTab.wifi.getWifiConfiguration(ConnectTab.wifi.lastEnabledNetwork.first)
        // WifiConfiguration keeps SSID and preSharedKey wrapped in double quotes.
        assertEquals("\"Office\"", joined.SSID)
        assertEquals("\"secret12\"", joined.preSharedKey)

        // the system's answers reach ConnectListener (in the app the receiver is registered by
        // whetherOpenGPS, which the hidden permission "" never reaches)
        SpeedWifiManagerUtil.getInstance().registerReceiver()
        // An authentication error leaves the password dialog closed and switches the connecting
        // dialog to its not-connected layout.
        ConnectTab.app.sendBroadcast(Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING))
        ConnectTab.idle()
        assertFalse(password.isShowing)
        assertTrue(connecting.isShowing)
        assertEquals(View.VISIBLE, connecting.notConnectLayout.visibility)
        assertEquals(View.GONE, connecting.connectLayout.visibility)

        // A connected Wi-Fi NetworkInfo closes the connecting dialog.
        val connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        ConnectTab.app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, connected))
        ConnectTab.idle()
        assertFalse(connecting.isShowing)
    }

    @Test
    fun secureConnectionShowsTheNotConnectedLayoutAfterTheRewardAd() {
        val (_, options) = optionsForOffice()
        options.findViewById<View>(R.id.secure_connection).performClick()
        ConnectTab.idle(1000)
        assertFalse(options.isShowing)
        val connecting = showing() as ConnectingDialog
        assertEquals("Office", connecting.deviceName.text.toString())
        assertEquals(View.VISIBLE, connecting.connectLayout.visibility)
        // The close button stays hidden while the steps run.
        assertEquals(View.GONE, connecting.adCloseBtn.visibility)

        ConnectTab.idle(10_000)
        assertEquals(View.VISIBLE, connecting.notConnectLayout.visibility)
        assertEquals(View.VISIBLE, connecting.adCloseBtn.visibility)
        // The secure path ends not connected and never adds a configured network.
        assertTrue(ConnectTab.wifiManager.configuredNetworks.isEmpty())
        connecting.adCloseBtn.performClick()
        assertFalse(connecting.isShowing)
    }

    @Test
    fun dialogsOtherChoices() {
        val (f, options) = optionsForOffice()
        // Cancel only dismisses the options dialog.
        options.findViewById<View>(R.id.cancel).performClick()
        assertFalse(options.isShowing)

        ConnectTab.rows(f)[1].performClick()
        // The same ConnectOptionsDialog instance is shown again on the next tap.
        assertTrue(options.isShowing)
        options.findViewById<View>(R.id.signal_monitoring).performClick()
        assertFalse(options.isShowing)
        val started = shadowOf(f.requireActivity()).nextStartedActivity
        // Signal monitoring closes the dialog and starts the signal page.
        assertEquals(SignalDetectionActivity::class.java.name, started.component!!.className)

        // an empty password connects nothing; cancel closes the password dialog
        ConnectTab.rows(f)[1].performClick()
        options.findViewById<View>(R.id.password_connection).performClick()
        ConnectTab.idle(1000)
        val password = showing() as PasswordConnectDialog
        password.connectButton.performClick()
        // With an empty password the click opens no new dialog, so the password dialog is still
        // the latest one.
        assertSame(password, showing())
        password.findViewById<View>(R.id.cancel).performClick()
        // Cancel dismisses the password dialog.
        assertFalse(password.isShowing)
    }
}
