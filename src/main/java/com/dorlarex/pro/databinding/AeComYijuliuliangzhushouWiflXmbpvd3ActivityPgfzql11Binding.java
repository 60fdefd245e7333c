/*
 * Connects one layout to code: a LinearLayout root and a single TextView found by id. The inflate
 * overloads inflate the tree, attach it if asked, and call bind. Bind returns the binding on a
 * successful lookup, else throws NullPointerException with the id's resource name.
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

/**
 * A view binding for a layout file, {@code ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_pgfzql11}.
 */
public final class AeComYijuliuliangzhushouWiflXmbpvd3ActivityPgfzql11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, because construction happens only after the lookup in bind succeeds.
   */
  @NonNull
  public final TextView tvTextYrlpmj;

  private AeComYijuliuliangzhushouWiflXmbpvd3ActivityPgfzql11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYrlpmj) {
    this.rootView = rootView;
    this.tvTextYrlpmj = tvTextYrlpmj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityPgfzql11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityPgfzql11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_xmbpvd3_activity_pgfzql11, parent, false);
    // The parent is dereferenced here, so true requires it to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflXmbpvd3ActivityPgfzql11Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves this block and the method throws below.
    missingId: {
      id = R.id.tv_text_yrlpmj;
      TextView tvTextYrlpmj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYrlpmj == null) {
        break missingId;
      }

      // Any root type other than LinearLayout causes ClassCastException at this cast.
      return new AeComYijuliuliangzhushouWiflXmbpvd3ActivityPgfzql11Binding((LinearLayout) rootView, tvTextYrlpmj);
    }
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
