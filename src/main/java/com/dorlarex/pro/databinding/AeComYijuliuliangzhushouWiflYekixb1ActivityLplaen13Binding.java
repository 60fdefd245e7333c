/*
 * Gives typed access to one inflated layout: a LinearLayout root and a single TextView, both
 * stored in final fields. Every inflate path inflates without attaching, adds the root to the
 * parent only on request, and ends in bind. bind searches the tree for the TextView's id and
 * either constructs the binding or throws NullPointerException. With a private constructor, bind
 * alone creates instances.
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

public final class AeComYijuliuliangzhushouWiflYekixb1ActivityLplaen13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved in bind from R.id.tv_text_brfioz and guaranteed non-null for any constructed binding.
   */
  @NonNull
  public final TextView tvTextBrfioz;

  private AeComYijuliuliangzhushouWiflYekixb1ActivityLplaen13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBrfioz) {
    this.rootView = rootView;
    this.tvTextBrfioz = tvTextBrfioz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityLplaen13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityLplaen13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached, root is the layout's top element, and bind can cast
    // it directly.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_yekixb1_activity_lplaen13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityLplaen13Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.tv_text_brfioz;
      TextView tvTextBrfioz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBrfioz == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException
      // before a binding is built.
      return new AeComYijuliuliangzhushouWiflYekixb1ActivityLplaen13Binding((LinearLayout) rootView,
          tvTextBrfioz);
    }
    // The message ends with the id's package:type/entry resource name, naming the view that was
    // not found.
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
