/*
 * Wraps a LinearLayout-rooted layout and its one TextView: inflate creates the views and passes
 * the root to bind, which finds the TextView by id or throws when it is missing.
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

public final class AeComYijuliuliangzhushouWiflVdboyj9ActivitySqumoj9Binding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the incoming view to LinearLayout, so another root type
   * raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBreyfe;

  private AeComYijuliuliangzhushouWiflVdboyj9ActivitySqumoj9Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBreyfe) {
    this.rootView = rootView;
    this.tvTextBreyfe = tvTextBreyfe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivitySqumoj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivitySqumoj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of the parent, though a
    // non-null parent still gives layout params.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vdboyj9_activity_squmoj9, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivitySqumoj9Binding bind(
      @NonNull View rootView) {
    // Falls through to report the resource name when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_breyfe;
      TextView tvTextBreyfe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBreyfe == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflVdboyj9ActivitySqumoj9Binding(
          (LinearLayout) rootView, tvTextBreyfe);
    }
    // Turns the missing id into its resource name, appended to the StringFog.a result as the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a(
        "", "").concat(missingId));
  }
}
