/*
 * Binds the item_zbhn_tab_list layout to an ImageView, a RecyclerView, a material TabLayout, a
 * TextView and the layout's root LinearLayout. inflate builds the tree from the layout resource
 * and passes it to bind. bind finds each child in order. The root also appears as the public root
 * field, next to getRoot. A missing child makes bind throw a NullPointerException naming that
 * child's ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class ItemZbhnTabListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final RecyclerView rcy;

    /**
     * Holds the root view itself, assigned in bind by a cast instead of a lookup, so it is
     * identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabList;

    @NonNull
    public final TextView tvTltle;

    private ItemZbhnTabListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
            @NonNull RecyclerView rcy, @NonNull LinearLayout root, @NonNull TabLayout tabList,
            @NonNull TextView tvTltle) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.rcy = rcy;
        this.root = root;
        this.tabList = tabList;
        this.tvTltle = tvTltle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZbhnTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZbhnTabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached even when a parent is given, so the parent's layout
        // parameters apply. addView below attaches it only when attachToParent is true, and that
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_zbhn_tab_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZbhnTabListBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is img_more, rcy, tab_list, tv_tltle, with id set to each one first. For
        // example, if rcy is found but tab_list is not, the break leaves id as R.id.tab_list and
        // the message names it.
        missingId: {
            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }

            // root comes straight from rootView. It needs no ID, so this step cannot break to the
            // missing-ID path, though a non-LinearLayout root throws a ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tab_list;
            // The declared TabLayout type makes a view of another class under tab_list fail with a
            // ClassCastException on assignment, not the missing-ID exception.
            TabLayout tabList = ViewBindings.findChildViewById(rootView, id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.tv_tltle;
            TextView tvTltle = ViewBindings.findChildViewById(rootView, id);
            if (tvTltle == null) {
                break missingId;
            }

            return new ItemZbhnTabListBinding((LinearLayout) rootView, imgMore, rcy, root, tabList,
                    tvTltle);
        }
        // Only a null lookup gets here. getResourceName maps the stored id to its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
