/*
 * Represents a single inflated layout, a LinearLayout root containing one TextView, through two
 * final fields. Each inflate inflates the layout without attaching, adds the root to the parent
 * only on request, and passes the result to bind. bind finds the TextView by id and creates the
 * binding, or throws NullPointerException when it is not present. Since the constructor is
 * private, bind is the only way to obtain an instance.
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

public final class AeComYijuliuliangzhushouWiflYekixb1ActivityNoowig6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by R.id.tv_text_iqxtxe during bind; a binding is never created without
   * it.
   */
  @NonNull
  public final TextView tvTextIqxtxe;

  private AeComYijuliuliangzhushouWiflYekixb1ActivityNoowig6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIqxtxe) {
    this.rootView = rootView;
    this.tvTextIqxtxe = tvTextIqxtxe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityNoowig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityNoowig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, so bind gets the view it
    // casts and searches.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_yekixb1_activity_noowig6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityNoowig6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.tv_text_iqxtxe;
      TextView tvTextIqxtxe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIqxtxe == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new AeComYijuliuliangzhushouWiflYekixb1ActivityNoowig6Binding((LinearLayout) rootView,
          tvTextIqxtxe);
    }
    // The missing id is converted to its package:type/entry resource name, which completes the
    // exception message.
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
