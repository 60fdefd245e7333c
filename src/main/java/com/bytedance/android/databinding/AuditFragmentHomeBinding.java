/*
 * Binds the six TextViews of the audit_fragment_home layout under its NestedScrollView root, so
 * callers reach them as fields instead of repeated lookups. Both inflate overloads go through the
 * three-argument one. It always inflates detached, adds the root to the parent only when asked,
 * and then hands the root to bind. bind looks each view up by id in a fixed order and either
 * builds the binding or throws, so a caller never gets a binding that holds a null view.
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
 * Holds the views of audit_fragment_home: this month's use, the obtain button and the three entries.
 */
public final class AuditFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnObtain;

  @NonNull
  public final TextView goAppTrafficUsage;

  @NonNull
  public final TextView goAppUsage;

  @NonNull
  public final TextView goMonthTraffic;

  @NonNull
  public final TextView tvMonthUsed;

  @NonNull
  public final TextView tvMonthUsedByte;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private AuditFragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnObtain,
      @NonNull TextView goAppTrafficUsage, @NonNull TextView goAppUsage, @NonNull TextView
      goMonthTraffic, @NonNull TextView tvMonthUsed, @NonNull TextView tvMonthUsedByte) {
    this.rootView = rootView;
    this.btnObtain = btnObtain;
    this.goAppTrafficUsage = goAppTrafficUsage;
    this.goAppUsage = goAppUsage;
    this.goMonthTraffic = goMonthTraffic;
    this.tvMonthUsed = tvMonthUsed;
    this.tvMonthUsedByte = tvMonthUsedByte;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attaching is done by
    // addView below, so the view returned here is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.audit_fragment_home, parent, false);
    // attachToParent needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // break missingId leaves this block with id still holding the id that was not found. The
    // return inside is reached only when all six lookups succeed.
    missingId: {
      id = R.id.btn_obtain;
      TextView btnObtain = rootView.findViewById(id);
      if (btnObtain == null) {
        break missingId;
      }

      id = R.id.go_app_traffic_usage;
      TextView goAppTrafficUsage = rootView.findViewById(id);
      if (goAppTrafficUsage == null) {
        break missingId;
      }

      id = R.id.go_app_usage;
      TextView goAppUsage = rootView.findViewById(id);
      if (goAppUsage == null) {
        break missingId;
      }

      id = R.id.go_month_traffic;
      TextView goMonthTraffic = rootView.findViewById(id);
      if (goMonthTraffic == null) {
        break missingId;
      }

      id = R.id.tv_month_used;
      TextView tvMonthUsed = rootView.findViewById(id);
      if (tvMonthUsed == null) {
        break missingId;
      }

      id = R.id.tv_month_used_byte;
      TextView tvMonthUsedByte = rootView.findViewById(id);
      if (tvMonthUsedByte == null) {
        break missingId;
      }

      // The cast expects the layout root to be a NestedScrollView; a root of another type throws
      // ClassCastException here.
      return new AuditFragmentHomeBinding((NestedScrollView) rootView, btnObtain, goAppTrafficUsage,
          goAppUsage, goMonthTraffic, tvMonthUsed, tvMonthUsedByte);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
