/*
 * Exposes typed fields for a LinearLayout root and its TextView with id tv_text_thqcro from one
 * inflated layout. Both inflate overloads pass their result to bind. bind does one checked lookup
 * and throws on failure, so construction only happens with non-null views.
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

public final class AeComYijuliuliangzhushouWiflZqfwxg6ActivityKknxxo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextThqcro;

  private AeComYijuliuliangzhushouWiflZqfwxg6ActivityKknxxo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextThqcro = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityKknxxo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityKknxxo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_zqfwxg6_activity_kknxxo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityKknxxo14Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_thqcro;
      // A single lookup by id; null means the layout lacks the expected child.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the inflated root view to be a LinearLayout.
      return new AeComYijuliuliangzhushouWiflZqfwxg6ActivityKknxxo14Binding((LinearLayout) rootView, textView);
    }
    // Names the missing child by its resource name in the thrown exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
