/*
 * Wraps a LinearLayout-rooted layout with a single TextView child in a holder with typed fields.
 * Inflation always goes through the three-argument inflate and then bind. bind is the step that
 * checks the child exists, so callers that inflate the view themselves can call bind directly on
 * its root.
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

public final class AeComYijuliuliangzhushouWiflVocura0ActivityIwewsh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKejpdq;

  private AeComYijuliuliangzhushouWiflVocura0ActivityIwewsh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKejpdq) {
    this.rootView = rootView;
    this.tvTextKejpdq = tvTextKejpdq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityIwewsh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityIwewsh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means root is always the inflated layout,
    // whether or not it gets attached.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vocura0_activity_iwewsh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityIwewsh7Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for a lookup failure, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.tv_text_kejpdq;
      TextView tvTextKejpdq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKejpdq == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root view is cast to the LinearLayout type
      // the holder stores.
      return new AeComYijuliuliangzhushouWiflVocura0ActivityIwewsh7Binding((LinearLayout) rootView, tvTextKejpdq);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
