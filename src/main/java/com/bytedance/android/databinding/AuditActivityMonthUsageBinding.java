/*
 * Inflates one layout and binds ten of its views to public final fields. The inflate overloads
 * produce the root and pass it to bind. bind checks each id in a fixed sequence and builds the
 * binding only when every view is present. The first absent id ends the call with a
 * NullPointerException naming that id's resource. The root is cast to NestedScrollView, so a
 * layout with another root type fails in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditActivityMonthUsageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnObtain;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMonthUsed;

  @NonNull
  public final TextView tvMonthUsedByte;

  @NonNull
  public final View view;

  /**
   * Private constructor: bind supplies every argument after confirming that each one was found.
   */
  private AuditActivityMonthUsageBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull TextView btnObtain, @NonNull LinearLayout dataLayout,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull ConstraintLayout myTitle, @NonNull TextView title, @NonNull TextView tvMonthUsed,
      @NonNull TextView tvMonthUsedByte, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnObtain = btnObtain;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.myTitle = myTitle;
    this.title = title;
    this.tvMonthUsed = tvMonthUsed;
    this.tvMonthUsedByte = tvMonthUsedByte;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; placing the returned root is left to the
   * caller.
   */
  @NonNull
  public static AuditActivityMonthUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityMonthUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root rather than the parent. A non-null
    // parent still provides layout parameters for the root.
    View root = inflater.inflate(R.layout.audit_activity_month_usage, parent, false);
    // Attaches manually; this dereferences parent, so a true flag requires one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityMonthUsageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each search keeps it equal to the id being checked. After a break it
      // therefore names the view that was not found, for example data_layout if only back_img and
      // btn_obtain resolved.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_obtain;
      TextView btnObtain = rootView.findViewById(id);
      if (btnObtain == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed.
      return new AuditActivityMonthUsageBinding((NestedScrollView) rootView, backImg, btnObtain,
          dataLayout, errorLayout, errorText, myTitle, title, tvMonthUsed, tvMonthUsedByte, view);
    }
    // Gives the message a readable resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
