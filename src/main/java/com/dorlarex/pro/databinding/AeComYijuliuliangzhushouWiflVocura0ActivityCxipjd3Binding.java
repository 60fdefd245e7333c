/*
 * Gives typed access to a layout made of a LinearLayout root holding one TextView. Both inflate
 * overloads build the view tree and hand it to bind. bind finds the TextView by id and builds the
 * holder, and because the constructor is private, bind is the only way to get an instance.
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

public final class AeComYijuliuliangzhushouWiflVocura0ActivityCxipjd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXlsxlg;

  private AeComYijuliuliangzhushouWiflVocura0ActivityCxipjd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXlsxlg) {
    this.rootView = rootView;
    this.tvTextXlsxlg = tvTextXlsxlg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityCxipjd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityCxipjd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params, and the inflated
    // root itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vocura0_activity_cxipjd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflVocura0ActivityCxipjd3Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.tv_text_xlsxlg;
      TextView tvTextXlsxlg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXlsxlg == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflVocura0ActivityCxipjd3Binding((LinearLayout) rootView, tvTextXlsxlg);
    }
    // Turns the id into its resource name, so the exception message ends by naming the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
