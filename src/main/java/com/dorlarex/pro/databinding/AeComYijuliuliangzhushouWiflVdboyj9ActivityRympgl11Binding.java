/*
 * Wraps a LinearLayout-rooted layout and its single TextView: inflate produces the view tree and
 * hands it to bind, which finds the TextView by id or throws if absent.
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

public final class AeComYijuliuliangzhushouWiflVdboyj9ActivityRympgl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always set in a constructed binding, since bind throws before construction when this view is
   * not found.
   */
  @NonNull
  public final TextView tvTextIuqwok;

  private AeComYijuliuliangzhushouWiflVdboyj9ActivityRympgl11Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIuqwok) {
    this.rootView = rootView;
    this.tvTextIuqwok = tvTextIuqwok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityRympgl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityRympgl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not the parent, and a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vdboyj9_activity_rympgl11, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityRympgl11Binding bind(
      @NonNull View rootView) {
    // Falls through to report the resource name when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_iuqwok;
      TextView tvTextIuqwok = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIuqwok == null) {
        break missingId;
      }

      // Reached only after the TextView was found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AeComYijuliuliangzhushouWiflVdboyj9ActivityRympgl11Binding(
          (LinearLayout) rootView, tvTextIuqwok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a(
        "", "").concat(missingId));
  }
}
