/*
 * Binds audit_timer_finish_dialog: a LinearLayout root holding a confirm TextView and a close
 * ImageView. inflate creates the layout detached, optionally adds it to a parent, and passes it to
 * bind. bind checks both views and throws with the resource name of whichever is absent first.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

/**
 * Holds the views of audit_timer_finish_dialog.
 */
public final class AuditTimerFinishDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; bind calls it only after both views are found.
   */
  private AuditTimerFinishDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView
      btnConfirm, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditTimerFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root unattached, so the caller can use it as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditTimerFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so the returned view is always this layout's
    // root.
    View root = inflater.inflate(R.layout.audit_timer_finish_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditTimerFinishDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id holds btn_confirm, then iv_close. A break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AuditTimerFinishDialogBinding((LinearLayout) rootView, btnConfirm, ivClose);
    }
    // The message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
