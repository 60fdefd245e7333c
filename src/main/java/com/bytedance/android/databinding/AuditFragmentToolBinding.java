/*
 * Binds the six timer TextViews of audit_fragment_tool under its NestedScrollView root. The
 * inflate overloads inflate the layout detached, attach it only on request, and pass the root to
 * bind. bind looks the buttons up from btn_timer1 to btn_timer6 and stops at the first one
 * missing, throwing with that view's resource name. A returned binding therefore always holds all
 * six views.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

/**
 * Holds the views of audit_fragment_tool: the six timer buttons.
 */
public final class AuditFragmentToolBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnTimer1;

  @NonNull
  public final TextView btnTimer2;

  @NonNull
  public final TextView btnTimer3;

  @NonNull
  public final TextView btnTimer4;

  @NonNull
  public final TextView btnTimer5;

  @NonNull
  public final TextView btnTimer6;

  /**
   * Only bind calls this, once every timer button has been found.
   */
  private AuditFragmentToolBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnTimer1,
      @NonNull TextView btnTimer2, @NonNull TextView btnTimer3, @NonNull TextView btnTimer4,
      @NonNull TextView btnTimer5, @NonNull TextView btnTimer6) {
    this.rootView = rootView;
    this.btnTimer1 = btnTimer1;
    this.btnTimer2 = btnTimer2;
    this.btnTimer3 = btnTimer3;
    this.btnTimer4 = btnTimer4;
    this.btnTimer5 = btnTimer5;
    this.btnTimer6 = btnTimer6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the layout root even when
    // attaching. Asking the inflater to attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.audit_fragment_tool, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentToolBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to that view. For example, if btn_timer4 is
    // absent, the three views already found are dropped and the message names btn_timer4.
    missingId: {
      id = R.id.btn_timer1;
      TextView btnTimer1 = rootView.findViewById(id);
      if (btnTimer1 == null) {
        break missingId;
      }

      id = R.id.btn_timer2;
      TextView btnTimer2 = rootView.findViewById(id);
      if (btnTimer2 == null) {
        break missingId;
      }

      id = R.id.btn_timer3;
      TextView btnTimer3 = rootView.findViewById(id);
      if (btnTimer3 == null) {
        break missingId;
      }

      id = R.id.btn_timer4;
      TextView btnTimer4 = rootView.findViewById(id);
      if (btnTimer4 == null) {
        break missingId;
      }

      id = R.id.btn_timer5;
      TextView btnTimer5 = rootView.findViewById(id);
      if (btnTimer5 == null) {
        break missingId;
      }

      id = R.id.btn_timer6;
      TextView btnTimer6 = rootView.findViewById(id);
      if (btnTimer6 == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw instead of returning a
      // binding.
      return new AuditFragmentToolBinding((NestedScrollView) rootView, btnTimer1, btnTimer2,
          btnTimer3, btnTimer4, btnTimer5, btnTimer6);
    }
    // Converting the id to its resource name makes the error point at the view missing from the
    // layout rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
