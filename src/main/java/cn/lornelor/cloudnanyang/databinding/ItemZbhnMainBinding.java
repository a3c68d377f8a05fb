/*
 * Binds the item_zbhn_main layout to an ImageView, two TextViews and its own root, which is
 * exposed twice: privately through getRoot and publicly as the root field. inflate creates the
 * tree from the layout resource and passes it to bind. bind resolves img, playnumtext and
 * titletext by ID. It throws a NullPointerException naming the first one missing.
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

public final class ItemZbhnMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView playnumtext;

    /**
     * The same object as rootView, set in bind by casting the root itself rather than by a lookup,
     * so this field and getRoot always return one view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titletext;

    private ItemZbhnMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView playnumtext, @NonNull LinearLayout root, @NonNull TextView titletext) {
        this.rootView = rootView;
        this.img = img;
        this.playnumtext = playnumtext;
        this.root = root;
        this.titletext = titletext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZbhnMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZbhnMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only; a later addView attaches the row when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_zbhn_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZbhnMainBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the error after the block can name it; the cast for root
        // below does not touch id because it cannot fail as a missing child.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.playnumtext;
            TextView playnumtext = ViewBindings.findChildViewById(rootView, id);
            if (playnumtext == null) {
                break missingId;
            }

            // No lookup is done for root: the root view is taken directly. A root that is not a
            // LinearLayout throws a ClassCastException here, after img and playnumtext were found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.titletext;
            TextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            return new ItemZbhnMainBinding((LinearLayout) rootView, img, playnumtext, root,
                    titletext);
        }
        // Reached only through break, with id naming the lookup that returned null; its resource
        // name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
