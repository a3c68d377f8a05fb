/*
 * Binds the item_yshn_tab layout to fields for its root LinearLayout, an ImageView named img and a
 * TextView named title. Inflation and binding are separate steps: inflate creates the tree, and
 * bind, which can also be called on an existing view, resolves the children by ID. bind fails fast
 * with a NullPointerException naming the first absent child.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemYshnTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView title;

    private ItemYshnTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.img = img;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYshnTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row gets no parent layout parameters and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYshnTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument keeps the inflater from attaching; when attachToParent is true the
        // row is added afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_yshn_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYshnTabBinding bind(@NonNull View rootView) {
        int id;
        // Children are looked up in a fixed order, img then title, with id updated before each
        // one. The first missing child ends the block and is the one reported.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemYshnTabBinding((LinearLayout) rootView, img, title);
        }
        // getResourceName works from the same id left by the last lookup attempt, so the error
        // always points at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
