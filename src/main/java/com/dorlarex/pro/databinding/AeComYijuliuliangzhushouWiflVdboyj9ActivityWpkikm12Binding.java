/*
 * Wraps a LinearLayout-rooted layout and its one TextView: inflate creates the view tree and hands
 * the root to bind, which finds the TextView by id or throws when absent.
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

public final class AeComYijuliuliangzhushouWiflVdboyj9ActivityWpkikm12Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast to LinearLayout means a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDsmvml;

  private AeComYijuliuliangzhushouWiflVdboyj9ActivityWpkikm12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextDsmvml) {
    this.rootView = rootView;
    this.tvTextDsmvml = tvTextDsmvml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityWpkikm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityWpkikm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vdboyj9_activity_wpkikm12, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVdboyj9ActivityWpkikm12Binding bind(
      @NonNull View rootView) {
    // Falls through to report the resource name when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_dsmvml;
      TextView tvTextDsmvml = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDsmvml == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflVdboyj9ActivityWpkikm12Binding((LinearLayout) rootView,
          tvTextDsmvml);
    }
    // Resolves the missing id to its resource name, which follows the StringFog.a result in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a(
        "", "").concat(missingId));
  }
}
