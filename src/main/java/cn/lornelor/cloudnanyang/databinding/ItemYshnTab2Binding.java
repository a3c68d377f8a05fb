/*
 * Binds the item_yshn_tab2 layout to one object holding its root LinearLayout, an ImageView and a
 * TextView called title. The two inflate overloads create the views from the layout resource and
 * delegate to bind. bind searches the new tree for each child in turn, returning the binding when
 * all are present and throwing a NullPointerException with the missing ID otherwise.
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

public final class ItemYshnTab2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView title;

    private ItemYshnTab2Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
    public static ItemYshnTab2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYshnTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching even when a parent is given. This lets the parent supply
        // layout parameters while addView alone decides attachment; a null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.item_yshn_tab2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYshnTab2Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit. Each null lookup breaks out with id still
        // holding that lookup's ID. For example, when img is found but title is missing, control
        // skips the constructor and id is R.id.title.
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

            return new ItemYshnTab2Binding((LinearLayout) rootView, img, title);
        }
        // The thrown message is the constant prefix joined with the resource name of the ID that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
