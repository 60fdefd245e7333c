/*
 * Provides a holder for a layout whose root is a LinearLayout with one TextView, reached through
 * typed fields. Inflating builds the views and optionally attaches them to a parent before bind
 * runs. bind does the only lookup and check, returning a holder when the TextView exists and
 * throwing otherwise.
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

public final class AeComYijuliuliangzhushouWiflVocura0ActivityMohlnj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDnxrce;

  private AeComYijuliuliangzhushouWiflVocura0ActivityMohlnj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDnxrce) {
    this.rootView = rootView;
    this.tvTextDnxrce = tvTextDnxrce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityMohlnj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityMohlnj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, which bind then
    // expects to be the LinearLayout.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vocura0_activity_mohlnj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityMohlnj9Binding bind(@NonNull View rootView) {
    int id;
    // The label lets a missing view skip the return with a break rather than a nested if/else.
    missingId: {
      id = R.id.tv_text_dnxrce;
      TextView tvTextDnxrce = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDnxrce == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout; a different root type fails here with
      // ClassCastException.
      return new AeComYijuliuliangzhushouWiflVocura0ActivityMohlnj9Binding((LinearLayout) rootView, tvTextDnxrce);
    }
    // id still holds the failed lookup's id, so the resource name reported is that of the missing
    // TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
