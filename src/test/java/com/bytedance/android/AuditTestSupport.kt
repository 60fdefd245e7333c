/*
 * Kotlin helpers for Robolectric tests that set the device state the screens read, install
 * packages, feed usage stats, drive the main looper and read views. Most of them work through
 * Robolectric shadows of the application and its system services. Anything that touches views or
 * posted work relies on idle() to run the main looper's pending tasks. waitFor pairs idle() with
 * real sleeps for work that finishes on background threads.
 */
package com.bytedance.android

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.Dialog
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import java.time.LocalDate
import java.time.ZoneId

/** Shared set-up for the audit tests: the device state the screens check, and a few view helpers. */
val app: Application get() = RuntimeEnvironment.getApplication()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds; work on Dispatchers.IO needs real time. */
fun waitFor(what: String, done: () -> Boolean) {
    // 400 tries, 25 ms apart, give about ten seconds of real time before the test fails.
    repeat(400) {
        idle()
        if (done()) return
        Thread.sleep(25)
    }
    fail("timed out waiting for $what")
}

/** The three things the traffic screens check: a SIM, usage access, READ_PHONE_STATE. */
fun device(sim: Boolean = true, usageAccess: Boolean = true, phone: Boolean = true) {
    shadowOf(app.getSystemService(TelephonyManager::class.java))
        .setSimState(if (sim) TelephonyManager.SIM_STATE_READY else TelephonyManager.SIM_STATE_ABSENT)
    // Usage access is an app op rather than a runtime permission, so it is set in AppOpsManager
    // for this app's own uid and package.
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
        if (usageAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
    )
    if (phone) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    else shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
}

/**
 * Several packages can be given the same uid to test how a screen treats a shared uid; system
 * marks the package with FLAG_SYSTEM.
 */
fun installApp(pkg: String, label: String, uid: Int = 0, system: Boolean = false) {
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            this.uid = uid
            // With no string resource, loadLabel returns nonLocalizedLabel, so this becomes the
            // name the screen shows.
            nonLocalizedLabel = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
    })
}

/** Taps [row] on the audit home, as a user opens a screen, and returns the intent the tap started. */
fun tapHomeRow(row: Int): Intent {
    // setup() takes the home activity through create, start and resume, so its rows exist before
    // the click.
    val home = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
    home.click(row)
    return shadowOf(home).nextStartedActivity
}

/** Answers the system's permission prompt, if the screen opened one, as the user would. */
fun answerPhonePrompt(activity: Activity, grant: Boolean): Boolean {
    // Robolectric records requestPermissions as an activity started for a result; without one the
    // screen asked nothing and the helper returns false.
    val prompt = shadowOf(activity).nextStartedActivityForResult?.intent ?: return false
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.action)
    val names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
    // Fails unless the screen asked for exactly READ_PHONE_STATE.
    assertArrayEquals(arrayOf(Manifest.permission.READ_PHONE_STATE), names)
    // The grant reaches the shadow application before the result, so a permission check in the
    // result callback already sees it.
    if (grant) shadowOf(app).grantPermissions(*names)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // Names and per-name results travel in the platform's own extras, so the activity's
    // onRequestPermissionsResult receives them.
    shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
    idle()
    return true
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
fun Activity.shown(id: Int): Boolean = findViewById<View>(id).isShown
fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    // Runs what the click posted to the main looper, so the test sees its effects.
    idle()
}
/**
 * Unlike Activity.click, this does not run the looper afterwards.
 */
fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

/** The rows a RecyclerView shows, each as the texts of the views [ids] joined by spaces. */
fun Activity.rows(list: Int, vararg ids: Int): List<String> = findViewById<RecyclerView>(list).let { rv ->
    (0 until rv.childCount).map { row -> ids.joinToString(" ") { rv.getChildAt(row).findViewById<TextView>(it).text } }
}

/**
 * Local midnight in the default zone, the same instant as a Calendar set to 0:00:00.000 today.
 */
fun startOfToday(): Long = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** Today's use of [pkg] as UsageStatsManager reports it, with its launches at the given times. */
fun usedToday(pkg: String, foreground: Long, lastUsed: Long = startOfToday(), launches: List<Long> = emptyList()) {
    val usm = shadowOf(app.getSystemService(UsageStatsManager::class.java))
    // The daily bucket spans midnight to now, so it falls inside a query for today.
    usm.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
        .setPackageName(pkg).setFirstTimeStamp(startOfToday()).setLastTimeStamp(System.currentTimeMillis())
        .setTotalTimeInForeground(foreground).setLastTimeUsed(lastUsed).build())
    // Each launch time becomes a MOVE_TO_FOREGROUND event for the package.
    launches.forEach { usm.addEvent(pkg, it, UsageEvents.Event.MOVE_TO_FOREGROUND) }
}
