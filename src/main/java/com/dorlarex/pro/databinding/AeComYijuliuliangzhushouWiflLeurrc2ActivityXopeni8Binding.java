/*
 * Binds the xopeni8 activity layout, whose LinearLayout root holds one TextView, to typed fields.
 * inflate loads the layout under an optional parent and passes it to bind; bind resolves the
 * TextView and either returns a binding or throws a NullPointerException carrying the missing id's
 * resource name.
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

public final class AeComYijuliuliangzhushouWiflLeurrc2ActivityXopeni8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPuxxvv;

  private AeComYijuliuliangzhushouWiflLeurrc2ActivityXopeni8Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextPuxxvv) {
    this.rootView = rootView;
    this.tvTextPuxxvv = tvTextPuxxvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflLeurrc2ActivityXopeni8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflLeurrc2ActivityXopeni8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is only needed below when attachToParent is true.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_leurrc2_activity_xopeni8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflLeurrc2ActivityXopeni8Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_puxxvv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root must be a LinearLayout for this cast.
      return new AeComYijuliuliangzhushouWiflLeurrc2ActivityXopeni8Binding(
          (LinearLayout) rootView, textView);
    }
    // Built only after the break, when id holds the value that was looked up.
    String missingId = StringFog.a("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
