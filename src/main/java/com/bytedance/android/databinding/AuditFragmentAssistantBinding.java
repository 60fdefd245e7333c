/*
 * Inflates one layout and binds four of its views to public final fields. Either inflate overload
 * passes the new root to bind. bind looks up each id in a fixed order and builds the binding only
 * when all four exist. The first absent id ends the call with a NullPointerException carrying its
 * resource name. The root must be a NestedScrollView for the final cast.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditFragmentAssistantBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view given to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView goRecordSleep;

  @NonNull
  public final RecyclerView rvSleep;

  @NonNull
  public final TextView tvOne;

  /**
   * Private, so instances only come from bind after every view was found.
   */
  private AuditFragmentAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView goRecordSleep,
      @NonNull RecyclerView rvSleep, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.goRecordSleep = goRecordSleep;
    this.rvSleep = rvSleep;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller decides where the root goes.
   */
  @NonNull
  public static AuditFragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the root instead of the parent; the parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.audit_fragment_assistant, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentAssistantBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the missing view. If
      // empty_layout and go_record_sleep resolve but rv_sleep does not, the message names
      // rv_sleep.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.go_record_sleep;
      TextView goRecordSleep = rootView.findViewById(id);
      if (goRecordSleep == null) {
        break missingId;
      }

      id = R.id.rv_sleep;
      RecyclerView rvSleep = rootView.findViewById(id);
      if (rvSleep == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      return new AuditFragmentAssistantBinding((NestedScrollView) rootView, emptyLayout,
          goRecordSleep, rvSleep, tvOne);
    }
    // Converts the integer id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
