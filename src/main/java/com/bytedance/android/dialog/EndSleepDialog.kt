/*
 * Shows a finished sleep record's duration and time range and lets the user keep or discard it.
 * The save button writes the record through SleepLogUtils.addSleep, then calls onDismiss and
 * closes. The delete button only calls onDismiss and closes, so nothing is stored. Both paths run
 * onDismiss before dismiss(). setupWindow centres the dialog at full width with side margins.
 */
package com.bytedance.android.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.bytedance.android.databinding.AuditEndSleepDialogBinding
import com.bytedance.android.utils.SleepLogUtils

class EndSleepDialog(
    context: Context,
    private val sleepData: SleepLogUtils.SleepData,
    private val onDismiss: () -> Unit
) :
    Dialog(context) {

    private lateinit var binding: AuditEndSleepDialogBinding

    /**
     * With width MATCH_PARENT, the inset transparent background leaves a 60-pixel margin on the
     * left and right.
     */
    private fun setupWindow() {
        val window: Window = window!!
        val wParam: WindowManager.LayoutParams = window.attributes

        wParam.gravity = Gravity.CENTER
        window.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60, 0, 60, 0)
        )
        wParam.width = WindowManager.LayoutParams.MATCH_PARENT
        wParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning attributes back is what applies the edited gravity and size to the window.
        window.attributes = wParam
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditEndSleepDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()

        binding.btnSave.setOnClickListener {
            // The record is stored before onDismiss runs, so the callback can already read it from
            // storage.
            SleepLogUtils.addSleep(context, sleepData)
            onDismiss()
            dismiss()
        }

        binding.btnDelete.setOnClickListener {
            onDismiss()
            dismiss()
        }

        binding.tvHour.text = sleepData.duration

        binding.tvDuration.text = "${sleepData.startTimeStr}-${sleepData.endTimeStr}"
    }
}
