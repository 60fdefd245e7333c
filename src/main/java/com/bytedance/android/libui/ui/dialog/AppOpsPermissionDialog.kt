package com.bytedance.android.libui.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.bytedance.android.libui.R

/**
 * Explains why usage access is needed. OK runs onOkClicked (the callers open the system
 * settings) and closes; cancel only closes.
 */
class AppOpsPermissionDialog(
    context: Context,
    private val onOkClicked: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.audit_app_ops_permission_dialog, null)
        setContentView(root)
        root.findViewById<View>(R.id.btn_ok).setOnClickListener {
            onOkClicked()
            dismiss()
        }
        root.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }
}
