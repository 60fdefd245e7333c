/*
 * Runs a one-minute countdown on whichever of six timer buttons was last tapped, sharing one
 * CountDownTimer among them. currentView marks the button that receives each tick's remaining
 * time; when it is null, no countdown is shown. When the timer finishes, it resets that button,
 * clears currentView and shows the completion dialog. onDestroyView cancels the timer.
 */
package com.bytedance.android.fragment

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.android.databinding.AuditFragmentToolBinding
import com.bytedance.android.dialog.EyeExerciseCompletedDialog
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.utils.SleepLogUtils
import java.util.concurrent.TimeUnit

@Route(path = "/liuliang/fragment/toolfragment")
class AuditFragmentTool :
    AppBaseFragment<AuditFragmentToolBinding>() {
    private var currentTimer: CountDownTimer? = null
    private var  currentView: TextView? = null
    private lateinit var eyeExerciseCompletedDialog:EyeExerciseCompletedDialog

    override fun init() {
        eyeExerciseCompletedDialog = EyeExerciseCompletedDialog(requireContext())
        // 60,000 ms with a 1,000 ms interval gives one label update per second.
        val millisInFuture = TimeUnit.MINUTES.toMillis(1)
        currentTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onFinish() {
                currentView?.text = "开启"
                // Clearing it lets the next tap take the fresh-start branch.
                currentView = null
                // Prevents a second completion dialog over one still open.
                if (!eyeExerciseCompletedDialog.isShowing)
                    eyeExerciseCompletedDialog.show()
            }
            override fun onTick(millisUntilFinished: Long) {
                currentView?.text = SleepLogUtils.formatElapsedTime(millisUntilFinished)
            }
        }

        binding?.run {
            listOf(
                btnTimer1,
                btnTimer2,
                btnTimer3,
                btnTimer4,
                btnTimer5,
                btnTimer6,
            ).forEach {
                it.setOnClickListener { button ->
                    if (currentView == null) {
                        // First tap with nothing running: this button becomes the target and the
                        // minute starts.
                        currentView = button as TextView
                        currentTimer?.start()
                    } else if (currentView === button) return@setOnClickListener
                    else {
                        // Switching buttons resets the old label, cancels the timer and restarts
                        // it from the full minute on the new button.
                        currentView?.text = "开启"
                        currentTimer?.cancel()
                        currentView = button as TextView
                        currentTimer?.start()
                    }

                }
            }


        }

    }

    override fun onDestroyView() {
        // Leaving the tab ends its countdown, so the done dialog never shows over a closed screen.
        currentTimer?.cancel()
        super.onDestroyView()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AuditFragmentToolBinding = AuditFragmentToolBinding.inflate(inflater)
}
