/*
 * Wraps a layout whose root is a LinearLayout and keeps its one TextView. Each inflate overload
 * builds the tree and calls bind, which resolves the TextView by id. On success bind returns the
 * binding; on a null lookup it throws NullPointerException.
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
 * A view binding for a layout file, {@code ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_yijyxh7}.
 */
public final class AeComYijuliuliangzhushouWiflXmbpvd3ActivityYijyxh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction, since bind only builds after the view is found.
   */
  @NonNull
  public final TextView tvTextHjfjkn;

  private AeComYijuliuliangzhushouWiflXmbpvd3ActivityYijyxh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHjfjkn) {
    this.rootView = rootView;
    this.tvTextHjfjkn = tvTextHjfjkn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityYijyxh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityYijyxh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; the root is returned unattached.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_yijyxh7, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityYijyxh7Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and falls through to the throw.
    missingId: {
      id = R.id.tv_text_hjfjkn;
      TextView tvTextHjfjkn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHjfjkn == null) {
        break missingId;
      }

      // Casting a root that is not a LinearLayout throws ClassCastException.
      return new AeComYijuliuliangzhushouWiflXmbpvd3ActivityYijyxh7Binding((LinearLayout) rootView, tvTextHjfjkn);
    }
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
