/*
 * Holds typed references to a layout whose root is a LinearLayout containing one TextView. inflate
 * creates the tree without attaching, attaches it when asked, and hands the root to bind. bind
 * finds the TextView by id and returns the holder, or throws with the resource name when the view
 * is absent.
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

public final class AeComYijuliuliangzhushouWiflVocura0ActivityRzcbgc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWpvgit;

  private AeComYijuliuliangzhushouWiflVocura0ActivityRzcbgc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWpvgit) {
    this.rootView = rootView;
    this.tvTextWpvgit = tvTextWpvgit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityRzcbgc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityRzcbgc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent lets bind receive the layout's own top
    // view in both cases.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vocura0_activity_rzcbgc2, parent, false);
    // Only when true is parent touched, so a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityRzcbgc2Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block funnels a missing view to the single throw after it.
    missingId: {
      id = R.id.tv_text_wpvgit;
      TextView tvTextWpvgit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWpvgit == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflVocura0ActivityRzcbgc2Binding((LinearLayout) rootView, tvTextWpvgit);
    }
    // The resource name looked up for id becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
