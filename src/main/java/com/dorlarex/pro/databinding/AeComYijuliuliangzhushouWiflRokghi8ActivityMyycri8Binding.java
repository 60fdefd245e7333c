/*
 * Holds typed references into one inflated layout: its LinearLayout root and the TextView
 * tvTextCzylbs. Both inflate overloads turn the layout resource into a view tree and pass it to
 * bind. bind finds the TextView by id and builds the instance through the private constructor.
 * Both references are final and are set once there.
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

public final class AeComYijuliuliangzhushouWiflRokghi8ActivityMyycri8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextCzylbs;

    private AeComYijuliuliangzhushouWiflRokghi8ActivityMyycri8Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextCzylbs) {
        this.rootView = rootView;
        this.tvTextCzylbs = tvTextCzylbs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityMyycri8Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityMyycri8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ae_com_yijuliuliangzhushou_wifl_rokghi8_activity_myycri8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AeComYijuliuliangzhushouWiflRokghi8ActivityMyycri8Binding bind(@NonNull View rootView) {
        int id;
        // Leaves the block when the child view is missing.
        missingId: {
            id = R.id.tv_text_czylbs;
            // findChildViewById searches below the root and returns null rather than throwing when
            // nothing matches, which is why the null check follows.
            TextView tvTextCzylbs = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCzylbs == null) {
                break missingId;
            }

            return new AeComYijuliuliangzhushouWiflRokghi8ActivityMyycri8Binding((LinearLayout) rootView,
                    tvTextCzylbs);
        }
        // Reached only through the break above, since the normal path inside the block returns;
        // the message is StringFog.a's result followed by the resource name of the id that was not
        // found.
        String missingId = StringFog.a("",
                                    "")
                            .concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
