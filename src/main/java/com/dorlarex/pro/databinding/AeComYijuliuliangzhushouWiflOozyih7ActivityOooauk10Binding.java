/*
 * Binds the oooauk10 layout, a LinearLayout containing one TextView with id tv_text_tvzeaj.
 * inflate turns R.layout.ae_com_yijuliuliangzhushou_wifl_oozyih7_activity_oooauk10 into views,
 * attaches them only if asked, and calls bind. bind confirms the text view exists and stores it
 * with the root. The one-argument inflate is a shortcut for a detached tree. getRoot returns the
 * root for setContentView or for adding to a container.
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

public final class AeComYijuliuliangzhushouWiflOozyih7ActivityOooauk10Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextTvzeaj;

    private AeComYijuliuliangzhushouWiflOozyih7ActivityOooauk10Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextTvzeaj) {
        this.rootView = rootView;
        this.tvTextTvzeaj = tvTextTvzeaj;
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflOozyih7ActivityOooauk10Binding bind(@NonNull View view) {
        int id = R.id.tv_text_tvzeaj;
        // The search is limited to the subtree of view. A tree built from another layout returns
        // null and triggers the exception below.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) return new AeComYijuliuliangzhushouWiflOozyih7ActivityOooauk10Binding((LinearLayout)view, textView);
        String missingId = view.getResources().getResourceName(id);
        // The exception message is the string from StringFog.decrypt followed by the resource name
        // of tv_text_tvzeaj, which points to the missing id.
        throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflOozyih7ActivityOooauk10Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params come only from the layout file, and the root
        // stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflOozyih7ActivityOooauk10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_oozyih7_activity_oooauk10, parent, false);
        // The inflater is told not to attach, so this addView does the attaching. It throws
        // NullPointerException when attachToParent is true but parent is null.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
