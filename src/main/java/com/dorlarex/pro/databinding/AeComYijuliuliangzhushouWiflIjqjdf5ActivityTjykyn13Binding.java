/*
 * Connects a LinearLayout-rooted layout to code through one object holding the root and its single
 * TextView. inflate builds the tree from the layout resource and passes it to bind. bind performs
 * the only lookup and throws if the TextView's id is missing, so a returned binding always has
 * both fields set. getRoot returns the same LinearLayout every time.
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

public final class AeComYijuliuliangzhushouWiflIjqjdf5ActivityTjykyn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIeaevn;

  private AeComYijuliuliangzhushouWiflIjqjdf5ActivityTjykyn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIeaevn) {
    this.rootView = rootView;
    this.tvTextIeaevn = tvTextIeaevn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflIjqjdf5ActivityTjykyn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflIjqjdf5ActivityTjykyn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the branch below adds the root only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_ijqjdf5_activity_tjykyn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComYijuliuliangzhushouWiflIjqjdf5ActivityTjykyn13Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // id stays visible outside the labelled block, so the error path can report it.
      id = R.id.tv_text_ieaevn;
      TextView tvTextIeaevn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIeaevn == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; another root type throws ClassCastException.
      return new AeComYijuliuliangzhushouWiflIjqjdf5ActivityTjykyn13Binding((LinearLayout) rootView,
          tvTextIeaevn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("","").concat(missingId));
  }
}
