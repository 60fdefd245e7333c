/*
 * Binds one inflated layout made of a LinearLayout root and a single TextView, keeping both in
 * final fields. Calls to inflate always inflate the layout unattached, add the root to the parent
 * only when attachToParent is true, and then delegate to bind. bind resolves the TextView by id
 * and builds the binding, or throws when it cannot. The private constructor is called only from
 * bind.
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

public final class AeComYijuliuliangzhushouWiflYekixb1ActivityLcnolo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under the root by R.id.tv_text_vusnxh; bind throws instead of storing a
   * null here.
   */
  @NonNull
  public final TextView tvTextVusnxh;

  private AeComYijuliuliangzhushouWiflYekixb1ActivityLcnolo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVusnxh) {
    this.rootView = rootView;
    this.tvTextVusnxh = tvTextVusnxh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityLcnolo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityLcnolo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root rather than the parent, which is
    // what bind needs to cast.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_yekixb1_activity_lcnolo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityLcnolo14Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.tv_text_vusnxh;
      TextView tvTextVusnxh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVusnxh == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; a root of another type makes this cast
      // throw ClassCastException.
      return new AeComYijuliuliangzhushouWiflYekixb1ActivityLcnolo14Binding((LinearLayout) rootView,
          tvTextVusnxh);
    }
    // getResourceName turns the missing id into its package:type/entry name, which is appended to
    // form the exception message.
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
