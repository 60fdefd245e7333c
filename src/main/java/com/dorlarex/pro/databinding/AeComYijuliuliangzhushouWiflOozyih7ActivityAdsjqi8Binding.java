/*
 * Connects the adsjqi8 layout to code. inflate builds the view tree from
 * R.layout.ae_com_yijuliuliangzhushou_wifl_oozyih7_activity_adsjqi8 and hands the root to bind.
 * bind finds the TextView with id tv_text_ortbxe and wraps the root and that view in an immutable
 * holder. getRoot returns the same LinearLayout that bind received, which callers then show or
 * attach. The constructor is private, so every instance comes from bind, and both fields are set
 * exactly once.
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

public final class AeComYijuliuliangzhushouWiflOozyih7ActivityAdsjqi8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextOrtbxe;

    private AeComYijuliuliangzhushouWiflOozyih7ActivityAdsjqi8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextOrtbxe) {
        this.rootView = rootView;
        this.tvTextOrtbxe = tvTextOrtbxe;
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflOozyih7ActivityAdsjqi8Binding bind(@NonNull View view) {
        int id = R.id.tv_text_ortbxe;
        // The id is searched for inside view, so view must be an inflated copy of this layout. The
        // cast on the next line throws ClassCastException when the root is not a LinearLayout.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) return new AeComYijuliuliangzhushouWiflOozyih7ActivityAdsjqi8Binding((LinearLayout)view, textView);
        String missingId = view.getResources().getResourceName(id);
        // A missing view fails here instead of leaving tvTextOrtbxe null. The exception message is
        // the text from StringFog.decrypt followed by the full resource name of the id.
        throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflOozyih7ActivityAdsjqi8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflOozyih7ActivityAdsjqi8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_oozyih7_activity_adsjqi8, parent, false);
        // Inflation always passes false, so the parent only supplies layout params. Attaching
        // happens on this line instead, which means attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
