package com.bytedance.android.libui.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.bytedance.android.libui.R

/**
 * Plain box that tells the user why a permission is asked. Callers show it next to the system
 * prompt and dismiss it when the result arrives.
 */
open class PermissionDescriptionDialog(
    context: Context,
    private val title: String,
    private val message: String
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.audit_permission_description_dialog, null)
        setContentView(root)
        root.findViewById<TextView>(R.id.tv_title).text = title
        root.findViewById<TextView>(R.id.tv_message).text = message
    }
}
