/*
 * Binds a layout whose LinearLayout root holds one TextView, both exposed as final fields. Both
 * inflate overloads inflate the layout without attaching it, add the root to the parent only when
 * asked, and hand it to bind. bind finds the TextView by id and returns a new binding, or throws
 * NullPointerException if the view is not there. Instances come only from bind, since the
 * constructor is private.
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

public final class AeComYijuliuliangzhushouWiflZqfwxg6ActivityFmuiii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by id R.id.tv_text_yqjqls inside bind; a binding exists only when this lookup
   * succeeded.
   */
  @NonNull
  public final TextView tvTextYqjqls;

  private AeComYijuliuliangzhushouWiflZqfwxg6ActivityFmuiii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYqjqls) {
    this.rootView = rootView;
    this.tvTextYqjqls = tvTextYqjqls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityFmuiii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityFmuiii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root, not the parent, so bind receives the LinearLayout it
    // expects.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_zqfwxg6_activity_fmuiii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityFmuiii8Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.tv_text_yqjqls;
      TextView tvTextYqjqls = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYqjqls == null) {
        break missingId;
      }

      // Casting works only when the layout root is a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new AeComYijuliuliangzhushouWiflZqfwxg6ActivityFmuiii8Binding((LinearLayout) rootView,
          tvTextYqjqls);
    }
    // getResourceName gives the missing id as a package:type/entry name, which is appended to form
    // the exception message.
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
