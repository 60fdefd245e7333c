/*
 * Holds one inflated layout whose root is a LinearLayout, plus its single TextView. Both inflate
 * paths build the view tree and pass it to bind. Bind finds the TextView by id and constructs the
 * binding, or throws NullPointerException when that id is absent.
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
 * A view binding for a layout file, {@code ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_jmzbdi8}.
 */
public final class AeComYijuliuliangzhushouWiflXmbpvd3ActivityJmzbdi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEvwplv;

  private AeComYijuliuliangzhushouWiflXmbpvd3ActivityJmzbdi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEvwplv) {
    this.rootView = rootView;
    this.tvTextEvwplv = tvTextEvwplv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityJmzbdi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityJmzbdi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens only in the branch below; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_jmzbdi8, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityJmzbdi8Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.tv_text_evwplv;
      TextView tvTextEvwplv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEvwplv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AeComYijuliuliangzhushouWiflXmbpvd3ActivityJmzbdi8Binding((LinearLayout) rootView, tvTextEvwplv);
    }
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
