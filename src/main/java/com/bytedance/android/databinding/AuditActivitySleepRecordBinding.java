/*
 * Inflates one layout and exposes six of its views as public final fields. Both inflate paths
 * finish in bind, which looks up each id under the root and calls the private constructor only
 * when all of them resolve. Otherwise it throws a NullPointerException naming the first missing
 * resource. The root must be a NestedScrollView.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditActivitySleepRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was given to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnEndSleep;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRunningTime;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only source of instances.
   */
  private AuditActivitySleepRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull TextView btnEndSleep,
      @NonNull ConstraintLayout myTitle, @NonNull TextView title,
      @NonNull TextView tvRunningTime, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnEndSleep = btnEndSleep;
    this.myTitle = myTitle;
    this.title = title;
    this.tvRunningTime = tvRunningTime;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the caller adds the root itself.
   */
  @NonNull
  public static AuditActivitySleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivitySleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects. A
    // given parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.audit_activity_sleep_record, parent, false);
    if (attachToParent) {
      // Manual attachment that needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivitySleepRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it at the missing view. If
      // tv_running_time is absent, the lookup of view never runs and the message names
      // tv_running_time.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_end_sleep;
      TextView btnEndSleep = rootView.findViewById(id);
      if (btnEndSleep == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_running_time;
      TextView tvRunningTime = rootView.findViewById(id);
      if (tvRunningTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView.
      return new AuditActivitySleepRecordBinding((NestedScrollView) rootView, backImg, btnEndSleep,
          myTitle, title, tvRunningTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
