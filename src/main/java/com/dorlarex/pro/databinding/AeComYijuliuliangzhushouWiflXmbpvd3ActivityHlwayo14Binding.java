/*
 * Turns one inflated layout, a LinearLayout root with a single TextView, into an object holding
 * both as typed fields. The shorter inflate forwards to the longer one with no parent, and the
 * longer one inflates and may attach. Both finish in bind, which looks up the child and builds the
 * binding, or throws if the id is not found.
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

public final class AeComYijuliuliangzhushouWiflXmbpvd3ActivityHlwayo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUdegyc;

  private AeComYijuliuliangzhushouWiflXmbpvd3ActivityHlwayo14Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUdegyc) {
    this.rootView = rootView;
    this.tvTextUdegyc = tvTextUdegyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityHlwayo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityHlwayo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false returns the root itself and gives it layout
    // params from parent; the optional addView follows.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_hlwayo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityHlwayo14Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_udegyc;
      TextView tvTextUdegyc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUdegyc == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflXmbpvd3ActivityHlwayo14Binding((LinearLayout) rootView,
          tvTextUdegyc);
    }
    // Reached only through the break above; id still holds the looked-up id, so the message names
    // the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
