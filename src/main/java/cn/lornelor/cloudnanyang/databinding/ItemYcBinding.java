/*
 * Binds the item_yc layout to typed fields: an image view and two text views, kept with the
 * layout's root in one immutable object. Both inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child by ID and returns the finished
 * binding. Callers can also call bind on a view already inflated from this layout. If any required
 * child is missing, bind throws a NullPointerException that names its ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemYcBinding implements ViewBinding {
    /**
     * The top of the tree, returned by getRoot. bind casts whatever view it gets to LinearLayout,
     * so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundAngleImageView img;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPs;

    private ItemYcBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
            @NonNull TextView tvName, @NonNull TextView tvPs) {
        this.rootView = rootView;
        this.img = img;
        this.tvName = tvName;
        this.tvPs = tvPs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false gives the row the parent's layout parameters but does not
        // attach it; attaching is done by hand below. With attachToParent true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.item_yc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYcBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and break leaves the block,
        // id still holds the failing ID. For example, if img is found but tv_name is not, the
        // message names tv_name.
        missingId: {
            id = R.id.img;
            RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ps;
            TextView tvPs = ViewBindings.findChildViewById(rootView, id);
            if (tvPs == null) {
                break missingId;
            }

            return new ItemYcBinding((LinearLayout) rootView, img, tvName, tvPs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
