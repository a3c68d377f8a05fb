/*
 * Binds the item_zaoye layout: its root LinearLayout, an icon ImageView and two TextViews, all
 * public and final apart from the private root. inflate builds the tree from the layout resource
 * and hands it to bind. bind resolves the three children in a fixed order and constructs the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class ItemZaoyeBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which is typed as LinearLayout because bind casts the incoming view
     * to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgItemZaoyeIcon;

    @NonNull
    public final TextView tvItemZaoyeName;

    @NonNull
    public final TextView tvItemZaoyeTitle;

    private ItemZaoyeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemZaoyeIcon,
            @NonNull TextView tvItemZaoyeName, @NonNull TextView tvItemZaoyeTitle) {
        this.rootView = rootView;
        this.imgItemZaoyeIcon = imgItemZaoyeIcon;
        this.tvItemZaoyeName = tvItemZaoyeName;
        this.tvItemZaoyeTitle = tvItemZaoyeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZaoyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZaoyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the parent's layout parameters apply while attachment
        // stays under attachToParent. If that flag is true, parent has to be non-null for addView.
        View root = inflater.inflate(R.layout.item_zaoye, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZaoyeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, name, title. Before each one, id is set to the ID about to be
        // searched. For example, if the icon and name exist but the title does not, the break
        // leaves id as R.id.tv_item_zaoye_title.
        missingId: {
            id = R.id.img_item_zaoye_icon;
            ImageView imgItemZaoyeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgItemZaoyeIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_zaoye_name;
            TextView tvItemZaoyeName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemZaoyeName == null) {
                break missingId;
            }

            id = R.id.tv_item_zaoye_title;
            TextView tvItemZaoyeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemZaoyeTitle == null) {
                break missingId;
            }

            // The cast happens only after every child is found, so a missing child is reported
            // before a wrongly typed root would be.
            return new ItemZaoyeBinding((LinearLayout) rootView, imgItemZaoyeIcon, tvItemZaoyeName,
                    tvItemZaoyeTitle);
        }
        // Only the break path arrives here; the resource name of id forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
