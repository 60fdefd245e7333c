/*
 * Gives the app its own type for the permission-purpose dialog; the constructor passes the title
 * and content straight to PermissionDescriptionDialog and adds no behaviour.
 */
package com.dorlarex.pro.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.android.libui.ui.dialog.PermissionDescriptionDialog;

/**
 * <p>申请权限时的用途说明 Dialog</p>
 */
public class SpeedPermissionDescriptionDialog extends PermissionDescriptionDialog {

    public SpeedPermissionDescriptionDialog(@NonNull Context context, String title, String content) {
        super(context, title, content);
    }
}
