/*
 * Maps one layout resource to a final object exposing its LinearLayout root and its one TextView.
 * The inflate methods produce the view tree and bind turns it into the object. bind looks up the
 * child by id and calls the private constructor only when it is found, so the fields are set once
 * and never change.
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

public final class AeComYijuliuliangzhushouWiflVocura0ActivityZlegqn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMunnbq;

  private AeComYijuliuliangzhushouWiflVocura0ActivityZlegqn13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMunnbq) {
    this.rootView = rootView;
    this.tvTextMunnbq = tvTextMunnbq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityZlegqn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without parent-derived
    // layout params, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityZlegqn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vocura0_activity_zlegqn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityZlegqn13Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_munnbq;
      TextView tvTextMunnbq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMunnbq == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflVocura0ActivityZlegqn13Binding((LinearLayout) rootView,
          tvTextMunnbq);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the
    // exception says which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
