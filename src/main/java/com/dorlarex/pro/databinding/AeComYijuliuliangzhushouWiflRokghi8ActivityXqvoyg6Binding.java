/*
 * Wraps one inflated layout in a binding object: a LinearLayout root with a TextView child exposed
 * as tvTextGfhcdr. inflate builds the view tree from the layout resource, adds it to the parent
 * only when asked, and passes the root to bind. bind finds the TextView by id and throws a
 * NullPointerException if it is absent.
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

public final class AeComYijuliuliangzhushouWiflRokghi8ActivityXqvoyg6Binding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextGfhcdr;

    private AeComYijuliuliangzhushouWiflRokghi8ActivityXqvoyg6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextGfhcdr) {
        this.rootView = rootView;
        this.tvTextGfhcdr = tvTextGfhcdr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityXqvoyg6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityXqvoyg6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_rokghi8_activity_xqvoyg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityXqvoyg6Binding bind(@NonNull View rootView) {
        int id;
        // Leaves the block when the child view is missing.
        missingId: {
            id = R.id.tv_text_gfhcdr;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new AeComYijuliuliangzhushouWiflRokghi8ActivityXqvoyg6Binding((LinearLayout) rootView, textView
                    );
        }
        // Only the break leads here; the label and the local string share the name missingId,
        // which Java allows because labels live in their own namespace.
        String missingId = StringFog.a("",
                                    "")
                            .concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
