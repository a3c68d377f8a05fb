/*
 * Binds the item_yshn_special layout: its root LinearLayout, an image view and a view with the ID
 * top, all final and set once. inflate turns the layout resource into a view tree and hands it to
 * bind. bind finds each child under the root and builds the object, or throws naming the first ID
 * it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemYshnSpecialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundAngleImageView img;

    /**
     * Typed only as View, so the lookup for top accepts a child of any class; callers get no
     * widget-specific methods without a cast.
     */
    @NonNull
    public final View top;

    private ItemYshnSpecialBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
            @NonNull View top) {
        this.rootView = rootView;
        this.img = img;
        this.top = top;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYshnSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYshnSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout parameters and never attaches; the explicit
        // addView below does that when attachToParent is true. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_yshn_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYshnSpecialBinding bind(@NonNull View rootView) {
        int id;
        // The lookup checks the root's children and their subtrees, not the root itself. If
        // rootView is not a ViewGroup, every lookup returns null, so bind throws on img, the first
        // ID tried.
        missingId: {
            id = R.id.img;
            RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            return new ItemYshnSpecialBinding((LinearLayout) rootView, img, top);
        }
        // Reached only through break; getResourceName turns the integer ID into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
