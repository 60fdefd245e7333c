/*
 * Wraps a LinearLayout-rooted layout and its one TextView: inflate builds the views and passes the
 * root to bind, which locates the TextView by id or throws when it is missing.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.pro.R;
import com.yijuliuliangzhushou.wifl.StringFog;

public final class AeComYijuliuliangzhushouWiflVdboyj9ActivityRcgkpi8Binding implements ViewBinding {
  /**
   * Holds the root that bind cast to LinearLayout; a root of another type fails in bind with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAaonxh;

  private AeComYijuliuliangzhushouWiflVdboyj9ActivityRcgkpi8Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAaonxh) {
    this.rootView = rootView;
    this.tvTextAaonxh = tvTextAaonxh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityRcgkpi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityRcgkpi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root needs attachToRoot false; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vdboyj9_activity_rcgkpi8, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityRcgkpi8Binding bind(
      @NonNull View rootView) {
    // Falls through to report the resource name when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_aaonxh;
      TextView tvTextAaonxh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAaonxh == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflVdboyj9ActivityRcgkpi8Binding((LinearLayout) rootView,
          tvTextAaonxh);
    }
    // Looks up the name of the missing id and appends it to the StringFog.a result for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a(
        "", "").concat(missingId));
  }
}
