/*
 * Provides typed fields for a layout consisting of a LinearLayout root and one TextView. Every
 * inflate call ends in bind, which searches the root for the TextView's id. If the lookup fails,
 * bind turns the id into its resource name and throws a NullPointerException, so a returned
 * binding always has both views.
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

public final class AeComYijuliuliangzhushouWiflYekixb1ActivityDdgnzl11Binding implements ViewBinding {
  /**
   * Root view as given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXxfwtl;

  private AeComYijuliuliangzhushouWiflYekixb1ActivityDdgnzl11Binding(
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.tvTextXxfwtl = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityDdgnzl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityDdgnzl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated unattached so the layout root itself is returned; a non-null parent still provides
    // its layout params.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_yekixb1_activity_ddgnzl11, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflYekixb1ActivityDdgnzl11Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before the lookup so that the error path below can name the id that failed.
      id = R.id.tv_text_xxfwtl;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new AeComYijuliuliangzhushouWiflYekixb1ActivityDdgnzl11Binding((LinearLayout) rootView, text);
    }
    // Resolves the resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
