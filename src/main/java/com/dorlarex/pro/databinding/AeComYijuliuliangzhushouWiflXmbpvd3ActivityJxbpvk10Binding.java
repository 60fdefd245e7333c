/*
 * Gives typed access to one inflated layout: a LinearLayout root and its TextView. Inflation ends
 * in bind, which resolves the TextView by id and returns a new binding. If the id is absent, bind
 * throws NullPointerException instead.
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

/**
 * A view binding for a layout file, {@code ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_jxbpvk10}.
 */
public final class AeComYijuliuliangzhushouWiflXmbpvd3ActivityJxbpvk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is never null.
   */
  @NonNull
  public final TextView tvTextAxyekj;

  private AeComYijuliuliangzhushouWiflXmbpvd3ActivityJxbpvk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAxyekj) {
    this.rootView = rootView;
    this.tvTextAxyekj = tvTextAxyekj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityJxbpvk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityJxbpvk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attachToRoot stays false, so attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_jxbpvk10, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityJxbpvk10Binding bind(@NonNull View rootView) {
    int id;
    // Exiting this labeled block by break bypasses the return and leads to the exception.
    missingId: {
      id = R.id.tv_text_axyekj;
      TextView tvTextAxyekj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAxyekj == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflXmbpvd3ActivityJxbpvk10Binding((LinearLayout) rootView, tvTextAxyekj);
    }
    // The message appends the missing id's resource name to the StringFog.a result.
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
