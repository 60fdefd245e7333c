/*
 * Binds a one-TextView layout rooted in a LinearLayout and hands out the root and the text view as
 * typed fields. Inflation and attachment happen in inflate, and bind does the id lookup. Because
 * bind either returns a fully filled binding or throws, code holding an instance never needs null
 * checks on its fields.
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

public final class AeComYijuliuliangzhushouWiflZqfwxg6ActivityWzmfvf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.tv_text_lbzdyl in bind; renaming that id in the layout without updating
   * bind makes every bind call throw.
   */
  @NonNull
  public final TextView tvTextLbzdyl;

  private AeComYijuliuliangzhushouWiflZqfwxg6ActivityWzmfvf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextLbzdyl) {
    this.rootView = rootView;
    this.tvTextLbzdyl = tvTextLbzdyl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityWzmfvf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityWzmfvf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: the manual addView below keeps the return value equal to
    // the inflated root, which bind casts.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_zqfwxg6_activity_wzmfvf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityWzmfvf5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_lbzdyl;
      TextView tvTextLbzdyl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLbzdyl == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new AeComYijuliuliangzhushouWiflZqfwxg6ActivityWzmfvf5Binding((LinearLayout) rootView,
          tvTextLbzdyl);
    }
    // The message is the StringFog.a result followed by the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
