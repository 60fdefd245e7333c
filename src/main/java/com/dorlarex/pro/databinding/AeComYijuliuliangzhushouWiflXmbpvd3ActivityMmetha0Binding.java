/*
 * Wraps a layout with a LinearLayout root and one TextView, exposing both as fields. Each inflate
 * overload produces the views and hands them to bind. Bind either builds the binding from a
 * successful id lookup or throws NullPointerException naming the id it could not find.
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
 * A view binding for a layout file, {@code ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_mmetha0}.
 */
public final class AeComYijuliuliangzhushouWiflXmbpvd3ActivityMmetha0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAzsmau;

  private AeComYijuliuliangzhushouWiflXmbpvd3ActivityMmetha0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAzsmau) {
    this.rootView = rootView;
    this.tvTextAzsmau = tvTextAzsmau;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityMmetha0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityMmetha0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, even with a parent, keeps a single addView call below as the only attach
    // point.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_mmetha0, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityMmetha0Binding bind(@NonNull View rootView) {
    int id;
    // The break path exists only for a failed lookup; success returns from inside the block.
    missingId: {
      id = R.id.tv_text_azsmau;
      TextView tvTextAzsmau = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAzsmau == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AeComYijuliuliangzhushouWiflXmbpvd3ActivityMmetha0Binding((LinearLayout) rootView, tvTextAzsmau);
    }
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
