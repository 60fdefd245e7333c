/*
 * Wraps a layout whose root LinearLayout contains a single TextView and exposes both through final
 * fields. The inflate overloads create the views, optionally add them to a parent, and delegate to
 * bind. bind resolves the child by id and builds the binding, or throws when the id is absent.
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

public final class AeComYijuliuliangzhushouWiflRokghi8ActivityZeufhk10Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Guaranteed non-null, since construction happens only after bind finds this id.
     */
    @NonNull
    public final TextView tvTextSexkvv;

    private AeComYijuliuliangzhushouWiflRokghi8ActivityZeufhk10Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvTextSexkvv = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityZeufhk10Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent, so nothing is attached and the root's layout params are
        // not resolved against a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityZeufhk10Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is forced off in the inflater call and done by hand below, so the view passed to
        // bind is the layout root itself.
        View inflate = layoutInflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_rokghi8_activity_zeufhk10, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityZeufhk10Binding bind(@NonNull View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_sexkvv);
        if (textView != null) {
            // Casting to LinearLayout requires bind to receive this layout's root, not some other
            // view.
            return new AeComYijuliuliangzhushouWiflRokghi8ActivityZeufhk10Binding((LinearLayout) view, textView);
        }
        // Failure reports the missing view as a NullPointerException whose message ends with the
        // resource name of tv_text_sexkvv.
        throw new NullPointerException(StringFog.a("", "").concat(view.getResources().getResourceName(R.id.tv_text_sexkvv)));
    }
}
