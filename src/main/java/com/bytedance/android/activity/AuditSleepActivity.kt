/*
 * Runs a sleep timer that starts as soon as the screen is set up, refreshes an elapsed-time label
 * once a second, and ends with a dialog that holds the finished sleep record. The recording flag,
 * the two start times and the timer runnable are shared by init, the back handler, the end flow
 * and onDestroy. init assigns the runnable before any later step posts or removes it. Ending is
 * asked for from the end button or from back while recording, and the activity only finishes from
 * the dialog's dismiss action.
 */
package com.bytedance.android.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.android.databinding.AuditActivitySleepRecordBinding
import com.bytedance.android.dialog.EndSleepDialog
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.utils.SleepLogUtils
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class AuditSleepActivity : BaseActivity<AuditActivitySleepRecordBinding>() {

    /**
     * 是否正在记录睡眠的Flag
     */
    private var isRecording: Boolean = false

    /**
     * Main-thread handler that drives the elapsed time display.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Both start times are read from the clock in startSleepRecording. startTime feeds the elapsed
     * figures, and startTimePure feeds the dialog's date and clock times.
     */
    private var startTime: Long = 0L
    private var startTimePure: Long = 0L

    private lateinit var updateTimeRunnable: Runnable
    private lateinit var endSleepDialog: EndSleepDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The back handler is registered when the activity reaches ON_START. While recording, back
        // opens the end dialog instead of closing the screen, so the timer cannot be left without
        // confirming.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (isRecording) endSleepRecording() else finish()
                    }
                })
            }
        })
    }

    override fun getVB(): AuditActivitySleepRecordBinding {
        return AuditActivitySleepRecordBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Status bar settings
        ImmersionBar.with(this).init()

        // Button click listeners
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.btnEndSleep.setOnClickListener {
            endSleepRecording()
        }

        // Update time handler
        updateTimeRunnable = object : Runnable {
            override fun run() {
                updateElapsedTime()
                handler.postDelayed(this, 1000)
            }
        }

        // Start sleep recording
        if (!isRecording) {
            startSleepRecording()
        }
    }


    /*
      Shows the EndSleepDialog with the recorded sleep data.
      Confirming stops the timer and closes the activity.
     */
    fun endSleepRecording() {
        // A tap on the end button and a back press can both land here, and this check stops a
        // second dialog from stacking on the first.
        if (::endSleepDialog.isInitialized && endSleepDialog.isShowing) return
        if (isRecording) {
            val endTime = System.currentTimeMillis()
            val elapsedTime = endTime - startTime
            val sleepData = createSleepData(startTimePure, endTime, elapsedTime)
            // The timer keeps running while the dialog is open. Only dismissal clears the flag,
            // stops the updates and finishes the activity. When not recording, the call does
            // nothing.
            endSleepDialog = EndSleepDialog(this, sleepData, onDismiss = {
                isRecording = false
                handler.removeCallbacks(updateTimeRunnable)
                finish()
            })
            endSleepDialog.show()
        }
    }


    private fun startSleepRecording() {
        isRecording = true
        startTimePure = System.currentTimeMillis()
        startTime = System.currentTimeMillis()
        // post runs the first update at once, so the label fills in before the first one-second
        // delay.
        handler.post(updateTimeRunnable)
    }

    @SuppressLint("DefaultLocale")
    private fun updateElapsedTime() {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - startTime
        val formattedTime = SleepLogUtils.formatElapsedTime(elapsedTime)
        binding.tvRunningTime.text = formattedTime
    }

    private fun createSleepData(
        startTime: Long, endTime: Long, elapsedTime: Long
    ): SleepLogUtils.SleepData {
        // The date uses Chinese locale, so the weekday name is in Chinese. Clock times use the
        // default locale in 24-hour form, for example 21:05.
        val dateFormatter = SimpleDateFormat("yyyy/MM/dd EEEE", Locale.CHINESE)
        val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        val startDate = Date(startTime)
        val endDate = Date(endTime)

        // duration is in hours with one decimal, e.g. 5,400,000 ms gives "1.5". String.format
        // uses the default locale, so the separator may be a comma.
        return SleepLogUtils.SleepData(
            date = dateFormatter.format(startDate),
            duration = String.format("%.1f", elapsedTime / (1000.0 * 60 * 60)),
            startTimeStr = timeFormatter.format(startDate),
            endTimeStr = timeFormatter.format(endDate),
            id = UUID.randomUUID().toString()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the self-posting runnable so it does not keep firing after the activity is
        // gone.
        handler.removeCallbacks(updateTimeRunnable)
    }
}
