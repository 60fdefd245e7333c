/*
 * Wraps a LinearLayout-rooted layout and its single TextView: inflate builds the views and passes
 * the root to bind, which finds the TextView by id or throws if it is missing.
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

public final class AeComYijuliuliangzhushouWiflVocura0ActivityBnydmb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOyyqtr;

  private AeComYijuliuliangzhushouWiflVocura0ActivityBnydmb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextOyyqtr) {
    this.rootView = rootView;
    this.tvTextOyyqtr = tvTextOyyqtr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityBnydmb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityBnydmb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root instead of the parent; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vocura0_activity_bnydmb1, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityBnydmb1Binding bind(
      @NonNull View rootView) {
    // Falls through to report the resource name when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_oyyqtr;
      TextView tvTextOyyqtr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOyyqtr == null) {
        break missingId;
      }

      // Runs only once the TextView was found; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new AeComYijuliuliangzhushouWiflVocura0ActivityBnydmb1Binding((LinearLayout) rootView,
          tvTextOyyqtr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a(
        "", "").concat(missingId));
  }
}
