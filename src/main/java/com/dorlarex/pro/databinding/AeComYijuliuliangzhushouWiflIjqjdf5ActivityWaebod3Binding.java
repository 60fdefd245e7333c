/*
 * Inflates or binds one layout and keeps its LinearLayout root and a single text view found by id.
 * Both inflate overloads end in bind, so an instance exists only once the text view has been
 * found. If the view is absent, bind throws instead of building a holder.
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

public final class AeComYijuliuliangzhushouWiflIjqjdf5ActivityWaebod3Binding implements ViewBinding {

  /**
   * Kept private and reached only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHqeypu;

  private AeComYijuliuliangzhushouWiflIjqjdf5ActivityWaebod3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHqeypu) {
    this.rootView = rootView;
    this.tvTextHqeypu = tvTextHqeypu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflIjqjdf5ActivityWaebod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflIjqjdf5ActivityWaebod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater
        .inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_ijqjdf5_activity_waebod3, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with false a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflIjqjdf5ActivityWaebod3Binding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.tv_text_hqeypu;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflIjqjdf5ActivityWaebod3Binding((LinearLayout) rootView,
          textView);
    }
    // The id still holds the value set inside the block, so the resource name identifies the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
