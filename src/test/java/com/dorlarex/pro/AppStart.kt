package com.dorlarex.pro

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher activity, then each
 * activity that the start-up opens, with the main looper run through the start-up. It prints the
 * activity on screen with its visible texts and writes a PNG of the screen to
 * target/app-start.png. With -Dapp.agree=true it taps the agreement popup's consent as a user
 * would. Not part of the test run: see README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = open(launch)
        var agreed = System.getProperty("app.agree") != "true"
        for (step in 0 until 8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
            if (!agreed) {
                roots(activity).firstNotNullOfOrNull { it.findViewById<View>(R.id.tv_consent) }?.let {
                    it.performClick()
                    agreed = true
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
            try {
                activity = open(next)
            } catch (e: Throwable) {
                println("${next.component!!.className} stopped on opening: $e")
                break
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("On screen: " + activity.javaClass.name)
        for (root in roots(activity)) {
            texts(root).forEach { println("  text: $it") }
        }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots(activity)) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/app-start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to " + file.absolutePath)
    }

    private fun open(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("Starting " + type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // The activity's windows on screen: its own first, then its popups and dialogs.
    private fun roots(activity: Activity): List<View> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .filter { it.isShown && it.applicationWindowToken == activity.window.decorView.windowToken }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
