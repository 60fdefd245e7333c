/*
 * Provides a typed view binding for a layout whose LinearLayout root contains one TextView. The
 * order is: inflate the layout, optionally add it to a parent, then bind. bind finds the TextView
 * by id, stores it with the root in a new immutable instance, or throws NullPointerException
 * naming the id when the lookup returns null.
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

public final class AeComYijuliuliangzhushouWiflZqfwxg6ActivityXdqkzk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once in the constructor; bind only reaches that constructor with a non-null
   * lookup result.
   */
  @NonNull
  public final TextView tvTextGuuybi;

  private AeComYijuliuliangzhushouWiflZqfwxg6ActivityXdqkzk10Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGuuybi) {
    this.rootView = rootView;
    this.tvTextGuuybi = tvTextGuuybi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityXdqkzk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so layout params from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityXdqkzk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching separately keeps root pointing at the layout itself, which
    // bind then searches by id.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_zqfwxg6_activity_xdqkzk10, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflZqfwxg6ActivityXdqkzk10Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_guuybi;
      TextView tvTextGuuybi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGuuybi == null) {
        break missingId;
      }

      return new AeComYijuliuliangzhushouWiflZqfwxg6ActivityXdqkzk10Binding((LinearLayout) rootView,
          tvTextGuuybi);
    }
    // getResourceName resolves the id to its full resource name, so the error identifies the
    // missing view rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
