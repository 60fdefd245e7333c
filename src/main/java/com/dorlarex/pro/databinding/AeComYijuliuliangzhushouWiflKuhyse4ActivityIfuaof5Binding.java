/*
 * Maps one layout resource onto a holder exposing its LinearLayout root and the text view
 * tv_text_eqcduy. Inflating leads into bind, which resolves the text view once and constructs the
 * holder. This succeeds only if the layout has a LinearLayout root and that id.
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

public final class AeComYijuliuliangzhushouWiflKuhyse4ActivityIfuaof5Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction, because bind throws before the constructor runs when the lookup
   * fails.
   */
  @NonNull
  public final TextView tvTextEqcduy;

  private AeComYijuliuliangzhushouWiflKuhyse4ActivityIfuaof5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEqcduy) {
    this.rootView = rootView;
    this.tvTextEqcduy = tvTextEqcduy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflKuhyse4ActivityIfuaof5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent; nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflKuhyse4ActivityIfuaof5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater
        .inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_kuhyse4_activity_ifuaof5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflKuhyse4ActivityIfuaof5Binding bind(
      @NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.tv_text_eqcduy;
      // This lookup result is the only check made; any other content in the layout is ignored.
      TextView tvTextEqcduy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEqcduy == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflKuhyse4ActivityIfuaof5Binding(
          (LinearLayout) rootView, tvTextEqcduy);
    }
    // Reached only after the break, and getResourceName converts the failing id to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
