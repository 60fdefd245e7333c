/*
 * Holds the root LinearLayout and its one TextView, tvTextHprhgo, for a single layout. Both
 * inflate overloads inflate that layout and pass its root to bind, which looks the TextView up by
 * id and then either builds the holder or throws.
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

public final class AeComYijuliuliangzhushouWiflOozyih7ActivityQywolc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHprhgo;

  private AeComYijuliuliangzhushouWiflOozyih7ActivityQywolc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHprhgo) {
    this.rootView = rootView;
    this.tvTextHprhgo = tvTextHprhgo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflOozyih7ActivityQywolc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflOozyih7ActivityQywolc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params and the add happens once, below.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_oozyih7_activity_qywolc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflOozyih7ActivityQywolc2Binding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after break it still names the view that
    // was not found.
    missingId: {
      id = R.id.tv_text_hprhgo;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflOozyih7ActivityQywolc2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the StringFog.a result
    // followed by that id's resource name.
    throw new NullPointerException(StringFog.a("",
        "").concat(missingId));
  }
}
