/*
 * Exposes a layout's LinearLayout root and its one TextView through typed fields. The one-argument
 * inflate delegates with a null parent, the other inflates and optionally attaches, and both end
 * in bind, which resolves the TextView by id or throws a NullPointerException naming the id it
 * could not find.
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

public final class AeComYijuliuliangzhushouWiflKuhyse4ActivityYbtqcn13Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextEvjsvm;


    private AeComYijuliuliangzhushouWiflKuhyse4ActivityYbtqcn13Binding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.tvTextEvjsvm = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflKuhyse4ActivityYbtqcn13Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflKuhyse4ActivityYbtqcn13Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so the parent only supplies layout params; the
        // addView below attaches it when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_kuhyse4_activity_ybtqcn13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflKuhyse4ActivityYbtqcn13Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block has one exit for success, the return, and one for failure, the break
        // that leads to the throw.
        missingId: {
            id = R.id.tv_text_evjsvm;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown.
            return new AeComYijuliuliangzhushouWiflKuhyse4ActivityYbtqcn13Binding((LinearLayout) rootView, textView
                    );
        }
        // The missing id is converted to its resource name so the thrown exception says which view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.a("",
                "").concat(missingId));
    }
}
