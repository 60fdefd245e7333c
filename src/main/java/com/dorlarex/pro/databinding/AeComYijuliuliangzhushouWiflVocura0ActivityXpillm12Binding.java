/*
 * Binds a layout made of a LinearLayout root and one TextView, so callers reach them as fields
 * instead of looking them up. Inflating goes through the three-argument inflate, which always ends
 * in bind. bind resolves the child id and either returns a new instance or throws, so no
 * half-filled binding is built.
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

public final class AeComYijuliuliangzhushouWiflVocura0ActivityXpillm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEokgci;

  private AeComYijuliuliangzhushouWiflVocura0ActivityXpillm12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEokgci) {
    this.rootView = rootView;
    this.tvTextEokgci = tvTextEokgci;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityXpillm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityXpillm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for sizing the root; with attach false it returns the
    // inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vocura0_activity_xpillm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityXpillm12Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_eokgci;
      // The lookup searches below rootView, not rootView itself, and yields null when the id is
      // absent, which sends control to the exception.
      TextView tvTextEokgci = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEokgci == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflVocura0ActivityXpillm12Binding((LinearLayout) rootView,
          tvTextEokgci);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
