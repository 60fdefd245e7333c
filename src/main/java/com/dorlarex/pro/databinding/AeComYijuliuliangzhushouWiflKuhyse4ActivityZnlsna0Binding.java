/*
 * Inflates the layout ae_com_yijuliuliangzhushou_wifl_kuhyse4_activity_znlsna0 and binds its root
 * LinearLayout together with the TextView whose id is tv_text_oumjin. The private constructor is
 * reached only through bind, which both inflate overloads call after inflating. A binding keeps
 * just the root and that one view, and neither reference changes after construction.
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

public final class AeComYijuliuliangzhushouWiflKuhyse4ActivityZnlsna0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private AeComYijuliuliangzhushouWiflKuhyse4ActivityZnlsna0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflKuhyse4ActivityZnlsna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved and adds the view nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflKuhyse4ActivityZnlsna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the returned view is the layout root rather than the
    // parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_kuhyse4_activity_znlsna0, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflKuhyse4ActivityZnlsna0Binding bind(@NonNull View rootView) {
    // A missing required child view fails with its resource name.
    int id;
    missingId: {
      // The id is assigned first so the code after the labeled block can look up its resource
      // name.
      id = R.id.tv_text_oumjin;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflKuhyse4ActivityZnlsna0Binding((LinearLayout) rootView, textView);
    }
    // This line is reached only through the break, and getResourceName yields the
    // package:type/entry form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("",
                "").concat(missingId));
  }
}
