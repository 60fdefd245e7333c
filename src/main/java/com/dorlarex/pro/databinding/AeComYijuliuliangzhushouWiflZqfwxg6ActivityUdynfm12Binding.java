/*
 * Gives typed access to a layout made of a LinearLayout root and a single TextView. The
 * one-argument inflate calls the three-argument inflate with no parent. That method inflates the
 * view, optionally attaches it, and passes the root to bind. bind resolves the TextView by its id
 * and, if the view is missing, throws an exception that names the id.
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

public final class AeComYijuliuliangzhushouWiflZqfwxg6ActivityUdynfm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTaikon;

  private AeComYijuliuliangzhushouWiflZqfwxg6ActivityUdynfm12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextTaikon) {
    this.rootView = rootView;
    this.tvTextTaikon = tvTextTaikon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityUdynfm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityUdynfm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_zqfwxg6_activity_udynfm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityUdynfm12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_taikon;
      TextView tvTextTaikon = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTaikon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new AeComYijuliuliangzhushouWiflZqfwxg6ActivityUdynfm12Binding((LinearLayout) rootView,
          tvTextTaikon);
    }
    // Converts the numeric id back into its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
