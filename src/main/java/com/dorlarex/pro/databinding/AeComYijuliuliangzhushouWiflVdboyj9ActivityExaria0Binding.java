/*
 * Exposes a layout of one LinearLayout root and one TextView child through typed final fields.
 * Either inflate overload creates the views and routes them through bind. bind resolves the child
 * id and builds the binding, or stops with an exception naming the missing id, so no half-filled
 * binding is returned.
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

public final class AeComYijuliuliangzhushouWiflVdboyj9ActivityExaria0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null for every constructed binding, as bind throws before construction when the id
     * lookup fails.
     */
    @NonNull
    public final TextView tvTextKzjjbc;

    private AeComYijuliuliangzhushouWiflVdboyj9ActivityExaria0Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvTextKzjjbc = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflVdboyj9ActivityExaria0Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attach false, so the returned root belongs to no
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflVdboyj9ActivityExaria0Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach stays false in the inflater call so the returned view is the root, not the
        // parent; the optional addView then attaches it.
        View inflate = layoutInflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_vdboyj9_activity_exaria0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflVdboyj9ActivityExaria0Binding bind(@NonNull View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_kzjjbc);
        if (textView != null) {
            // Requires the bound view to be this layout's root, since it is cast straight to
            // LinearLayout.
            return new AeComYijuliuliangzhushouWiflVdboyj9ActivityExaria0Binding((LinearLayout) view, textView);
        }
        // The failure message ends with the resource name of tv_text_kzjjbc, identifying which
        // view was missing.
        throw new NullPointerException(StringFog.a("", "").concat(view.getResources().getResourceName(R.id.tv_text_kzjjbc)));
    }
}
