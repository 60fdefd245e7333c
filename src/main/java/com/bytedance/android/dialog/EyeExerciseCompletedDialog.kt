/*
 * A centred confirmation dialog shown at the end of a timer. Its close icon and its confirm button
 * both just dismiss it. It stores nothing and reports nothing back to its caller. Its window is
 * laid out the same way as the end-of-sleep dialog: full width with a 60-pixel transparent margin
 * on each side.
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
import com.bytedance.android.databinding.AuditTimerFinishDialogBinding

class EyeExerciseCompletedDialog(context: Context) : Dialog(context) {

    private lateinit var binding: AuditTimerFinishDialogBinding

    private fun setupWindow() {
        val window: Window = window!!
        val wParam: WindowManager.LayoutParams = window.attributes

        wParam.gravity = Gravity.CENTER
        window.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60, 0, 60, 0)
        )
        wParam.width = WindowManager.LayoutParams.MATCH_PARENT
        wParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies the centring and size.
        window.attributes = wParam
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditTimerFinishDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        // Both controls only close the dialog.
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { dismiss() }
    }
}
