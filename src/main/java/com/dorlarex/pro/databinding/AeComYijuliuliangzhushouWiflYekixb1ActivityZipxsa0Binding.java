/*
 * Wraps a layout made of a LinearLayout root and a single TextView, holding each in a final field.
 * Every inflate call inflates detached, attaches the root to the parent only when the flag is
 * true, and then calls bind. bind searches the tree for the TextView by id, returning a binding on
 * success and throwing NullPointerException otherwise. The private constructor is called only from
 * bind.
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

public final class AeComYijuliuliangzhushouWiflYekixb1ActivityZipxsa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the view with R.id.tv_text_aiwrvm in bind, which throws rather than pass a null
   * here.
   */
  @NonNull
  public final TextView tvTextAiwrvm;

  private AeComYijuliuliangzhushouWiflYekixb1ActivityZipxsa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAiwrvm) {
    this.rootView = rootView;
    this.tvTextAiwrvm = tvTextAiwrvm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityZipxsa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityZipxsa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_yekixb1_activity_zipxsa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityZipxsa0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.tv_text_aiwrvm;
      TextView tvTextAiwrvm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAiwrvm == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast; any other root type produces
      // ClassCastException.
      return new AeComYijuliuliangzhushouWiflYekixb1ActivityZipxsa0Binding((LinearLayout) rootView,
          tvTextAiwrvm);
    }
    // The resource name of the missing id, in package:type/entry form, is appended to build the
    // exception message.
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
