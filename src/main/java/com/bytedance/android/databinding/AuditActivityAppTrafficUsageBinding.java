/*
 * Inflates one layout and binds twelve of its views to public final fields, so callers need no
 * lookups of their own. Control runs from either inflate overload into bind, which searches the
 * root for each id in a fixed order and only then calls the private constructor. bind can also be
 * called directly on a view inflated elsewhere. A missing id ends with a NullPointerException, so
 * a returned instance holds no null view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditActivityAppTrafficUsageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object handed to bind, cast to its concrete
   * container type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnObtain;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final RecyclerView rvTraffic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMonthUsed;

  @NonNull
  public final TextView tvMonthUsedByte;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded.
   */
  private AuditActivityAppTrafficUsageBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull TextView btnObtain, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull LinearLayout loadingLayout, @NonNull ConstraintLayout myTitle,
      @NonNull RecyclerView rvTraffic, @NonNull TextView title, @NonNull TextView tvMonthUsed,
      @NonNull TextView tvMonthUsedByte, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnObtain = btnObtain;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.loadingLayout = loadingLayout;
    this.myTitle = myTitle;
    this.rvTraffic = rvTraffic;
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
   * Uses no parent and no attachment, so the caller must place the returned root somewhere itself.
   */
  @NonNull
  public static AuditActivityAppTrafficUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityAppTrafficUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. The parent, when given, only supplies layout
    // parameters, and attachment happens separately below, so bind always receives the inflated
    // root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.audit_activity_app_traffic_usage, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityAppTrafficUsageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that was not
      // found. For example, if back_img and btn_obtain resolve but empty_layout does not, the
      // message names empty_layout.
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

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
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

      id = R.id.loading_layout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rv_traffic;
      RecyclerView rvTraffic = rootView.findViewById(id);
      if (rvTraffic == null) {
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

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new AuditActivityAppTrafficUsageBinding((NestedScrollView) rootView, backImg, btnObtain,
          emptyLayout, errorLayout, errorText, loadingLayout, myTitle, rvTraffic, title,
          tvMonthUsed, tvMonthUsedByte, view);
    }
    // Turns the failing integer id into its resource name, so the message says which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
