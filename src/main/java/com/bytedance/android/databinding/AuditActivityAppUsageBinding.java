/*
 * Inflates one layout and exposes thirteen of its views, among them two radio buttons and a radio
 * group, as public final fields. Either inflate overload ends in bind, and bind alone calls the
 * private constructor, once every id has been found under the root. The first absent id in bind's
 * order raises a NullPointerException that carries its resource name. A returned binding therefore
 * always has all of its fields set. The root must be a NestedScrollView for bind's cast to
 * succeed.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditActivityAppUsageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, kept with its concrete type.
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

  /**
   * Looked up by id anywhere under the root, like every other field; bind does not check whether
   * it sits inside trafficTypeGroup.
   */
  @NonNull
  public final RadioButton totalDuration;

  @NonNull
  public final RadioButton totalNumber;

  @NonNull
  public final RadioGroup trafficTypeGroup;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only with references it has already checked for null.
   */
  private AuditActivityAppUsageBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull TextView btnObtain, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull LinearLayout loadingLayout, @NonNull ConstraintLayout myTitle,
      @NonNull RecyclerView rvTraffic, @NonNull TextView title, @NonNull RadioButton totalDuration,
      @NonNull RadioButton totalNumber, @NonNull RadioGroup trafficTypeGroup, @NonNull View view) {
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
    this.totalDuration = totalDuration;
    this.totalNumber = totalNumber;
    this.trafficTypeGroup = trafficTypeGroup;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the caller adds the root
   * to the hierarchy.
   */
  @NonNull
  public static AuditActivityAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent. The parent, if
    // any, is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.audit_activity_app_usage, parent, false);
    // Attachment is done by hand after inflation; with a true flag the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityAppUsageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id pointing at the missing
      // view. If the first nine views resolve but totalDuration does not, the exception names
      // totalDuration, and totalNumber, trafficTypeGroup and view are not searched.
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

      id = R.id.totalDuration;
      RadioButton totalDuration = rootView.findViewById(id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      RadioButton totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.traffic_type_group;
      RadioGroup trafficTypeGroup = rootView.findViewById(id);
      if (trafficTypeGroup == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups found a view; a root of another type fails the
      // cast with ClassCastException.
      return new AuditActivityAppUsageBinding((NestedScrollView) rootView, backImg, btnObtain,
          emptyLayout, errorLayout, errorText, loadingLayout, myTitle, rvTraffic, title,
          totalDuration, totalNumber, trafficTypeGroup, view);
    }
    // Resolves the integer id to its resource name, so the message identifies the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
