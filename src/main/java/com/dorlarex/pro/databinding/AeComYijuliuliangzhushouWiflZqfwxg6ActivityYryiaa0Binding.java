/*
 * Turns a layout with a LinearLayout root and one TextView into an object with typed fields for
 * both. Both inflate methods delegate to bind, which performs the only lookup. bind either
 * constructs the binding around the found TextView or throws with the missing id's resource name,
 * so a partial binding is never produced.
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

public final class AeComYijuliuliangzhushouWiflZqfwxg6ActivityYryiaa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single bound child; bind guarantees it is non-null before the constructor runs.
   */
  @NonNull
  public final TextView tvTextSazdvn;

  private AeComYijuliuliangzhushouWiflZqfwxg6ActivityYryiaa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextSazdvn) {
    this.rootView = rootView;
    this.tvTextSazdvn = tvTextSazdvn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityYryiaa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityYryiaa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so inflate returns the layout root itself; when attachToParent is true
    // the view is added to parent in the next step instead.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_zqfwxg6_activity_yryiaa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityYryiaa0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_sazdvn;
      TextView tvTextSazdvn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSazdvn == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout, matching the
      // return type of getRoot.
      return new AeComYijuliuliangzhushouWiflZqfwxg6ActivityYryiaa0Binding((LinearLayout) rootView,
          tvTextSazdvn);
    }
    // Only reached when the lookup failed; the resource name of the id is appended to the
    // StringFog.a result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
