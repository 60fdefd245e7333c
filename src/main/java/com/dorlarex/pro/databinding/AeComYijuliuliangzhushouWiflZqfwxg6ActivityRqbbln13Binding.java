/*
 * Wraps a layout whose root is a LinearLayout holding one TextView, so callers get typed
 * references instead of calling findViewById. Both inflate methods end in bind, and bind can also
 * be called directly on a view inflated elsewhere. It looks the TextView up by id and either
 * builds the binding or throws when the view is absent.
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

public final class AeComYijuliuliangzhushouWiflZqfwxg6ActivityRqbbln13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only after the lookup in bind found it, so it is never null on a constructed binding.
   */
  @NonNull
  public final TextView tvTextHxiroa;

  private AeComYijuliuliangzhushouWiflZqfwxg6ActivityRqbbln13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHxiroa) {
    this.rootView = rootView;
    this.tvTextHxiroa = tvTextHxiroa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityRqbbln13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityRqbbln13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, because inflating with
    // true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_zqfwxg6_activity_rqbbln13, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, despite its
      // Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityRqbbln13Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_hxiroa;
      TextView tvTextHxiroa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHxiroa == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflZqfwxg6ActivityRqbbln13Binding((LinearLayout) rootView,
          tvTextHxiroa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
