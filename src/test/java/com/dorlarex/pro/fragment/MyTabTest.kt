/*
 * Tests the My tab of MainHomeActivity and the pages its rows open, reusing the ConnectTab fixture
 * from the Connect-tab tests to build the home activity. open taps the tab and then a row, and
 * returns the intent that row started. page checks that intent's target class and builds that
 * activity from the intent, so every page runs with the exact extras its row sets.
 * ConnectTab.reset runs before each test, and the protocol test calls it again for each row so
 * every row starts from fresh statics.
 */
package com.dorlarex.pro.fragment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.SpeedAboutUsActivity
import com.dorlarex.pro.activity.SpeedCancelAccountActivity
import com.dorlarex.pro.activity.SpeedHelpAndFeedbackActivity
import com.dorlarex.pro.helper.ProductProtocolHelper
import com.dorlarex.pro.helper.ProductProtocolHelper.ProtocolEnum
import com.dorlarex.pro.utils.SPUtils
import com.dorlarex.pro.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The My tab of MainHomeActivity and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {

    @Before
    fun setUp() = ConnectTab.reset()

    /** Taps the My tab, then the row, and returns the page the row starts. */
    private fun open(row: Int): Intent {
        // The Connect fragment is only the way in; its activity is the home screen whose tab and
        // rows are clicked.
        val home = ConnectTab.open().requireActivity()
        home.findViewById<View>(R.id.tab_my).performClick()
        // Lets the tab switch run before the row is looked up and clicked.
        ConnectTab.idle()
        home.findViewById<View>(row).performClick()
        return shadowOf(home).nextStartedActivity
    }

    private inline fun <reified T : android.app.Activity> page(intent: Intent): T {
        // component is null for an intent without an explicit class, and in that case the !!
        // throws instead of the assertion failing.
        assertEquals(T::class.java.name, intent.component!!.className)
        // setup takes the page through create, start, resume and visible, so its views hold what
        // its lifecycle callbacks put there.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun aboutUsShowsNameAndVersion() {
        val about = page<SpeedAboutUsActivity>(open(R.id.about_us_layout))
        assertEquals(about.getString(R.string.app_name), about.findViewById<TextView>(R.id.about_app_name).text.toString())
        // The expected version is read from the package manager rather than written into the test.
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        assertEquals(version, about.findViewById<TextView>(R.id.about_version).text.toString())
    }

    @Test
    fun agreementAndPolicyOpenTheProtocolPages() {
        // without a channel in the APK the channel variants are picked
        mapOf(
            R.id.user_service_agreement_layout to ProtocolEnum.CHANNEL_USER_AGREEMENT,
            R.id.privacy_policy_layout to ProtocolEnum.CHANNEL_PRIVACY_POLICY,
        ).forEach { (row, protocol) ->
            setUp()
            // Each row gets a fresh home activity, after the setUp call above, so the second row's
            // intent is not mixed up with the first.
            val intent = open(row)
            val web = page<WebViewActivity>(intent)
            val webView = web.findViewById<WebView>(R.id.web_view)
            // The expected URL comes from ProductProtocolHelper for the same enum, so the test
            // fixes which protocol is loaded, not its address.
            assertEquals(ProductProtocolHelper.getProtocolUrl(protocol), shadowOf(webView).lastLoadedUrl)
            // The title shown on the page is the "title" extra that the row put on the intent.
            assertEquals(intent.getStringExtra("title"), web.findViewById<TextView>(R.id.title).text.toString())
        }
    }

    @Test
    fun helpAndFeedbackTakesOneReasonAndSubmitsAtMostEveryTwoSeconds() {
        val help = page<SpeedHelpAndFeedbackActivity>(open(R.id.help_and_feedback_layout))
        val radios = listOf(R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5, R.id.radio6, R.id.radio7)
            .map { help.findViewById<RadioButton>(it) }
        // Moving up to 6 and then back to 0 shows that a new choice clears the earlier one on
        // either side of it.
        for (chosen in listOf(2, 6, 0)) {
            radios[chosen].performClick()
            assertEquals(listOf(chosen), radios.indices.filter { radios[it].isChecked })
        }
        val content = help.findViewById<EditText>(R.id.feedback_content_edit)
        val contact = help.findViewById<EditText>(R.id.contact)
        val counter = help.findViewById<TextView>(R.id.edit_text_length)
        content.setText("slow wifi")
        // "slow wifi" is 9 characters long, so the counter begins with the typed length.
        assertTrue(counter.text.startsWith("9"))
        contact.setText("me@example.com")
        val submit = help.findViewById<View>(R.id.submit)
        val toasts = ShadowToast.shownToastCount()
        submit.performClick()
        ConnectTab.idle()
        // An accepted submit shows exactly one toast and then clears both fields and the counter.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("", content.text.toString())
        assertEquals("", contact.text.toString())
        assertTrue(counter.text.startsWith("0"))

        content.setText("again")
        submit.performClick()
        ConnectTab.idle()
        // A second submit within two seconds is ignored: the text stays and no toast is added.
        assertEquals("again", content.text.toString())
        Thread.sleep(2_100) // the page reads System.currentTimeMillis(), which the looper does not move
        // The 2,100 ms sleep leaves a margin past the two-second gap, so this submit is accepted.
        submit.performClick()
        ConnectTab.idle()
        assertEquals("", content.text.toString())
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
    }

    @Test
    fun cancelAccountShowsCacheCleansAndStoresTheLoggedOutFlag() {
        val app = ConnectTab.app
        // 3 × 1024 = 3,072 bytes, so the size shown on the page starts with 3.
        File(app.cacheDir, "a.bin").writeBytes(ByteArray(3 * 1024))
        val page = page<SpeedCancelAccountActivity>(open(R.id.cancel_your_account_layout))
        assertTrue(page.findViewById<TextView>(R.id.cache_size).text.startsWith("3"))
        // The clean button deletes the cache file while the page stays open.
        page.findViewById<View>(R.id.clean).performClick()
        assertFalse(File(app.cacheDir, "a.bin").exists())

        // A new cache file shows that cancelling clears the cache on its own, apart from the clean
        // button.
        File(app.cacheDir, "b.bin").writeBytes(ByteArray(1024))
        assertFalse(SPUtils.getBoolean(SpeedCancelAccountActivity.LOGGED_OUT, false))
        val toasts = ShadowToast.shownToastCount()
        page.findViewById<View>(R.id.cancel_account).performClick()
        // Cancelling stores LOGGED_OUT as true through SPUtils, deletes the cache and shows one
        // toast.
        assertTrue(SPUtils.getBoolean(SpeedCancelAccountActivity.LOGGED_OUT, false))
        assertFalse(File(app.cacheDir, "b.bin").exists())
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }
}
