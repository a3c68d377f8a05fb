/*
 * Wraps one inflated item_podcast_sub_list row so callers reach its two ImageViews and four
 * TextViews as typed fields instead of repeating lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind searches for the six children by id in a fixed order and builds
 * the holder only when all of them are found. Otherwise it throws an exception naming the first id
 * it could not find.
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

public final class ItemPodcastSubListBinding implements ViewBinding {
    /**
     * Root of the row, handed back by getRoot with the narrower LinearLayout type so callers need
     * no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgItemPodcastChaDelete;

    @NonNull
    public final ImageView imgItemPodcastChaIcon;

    @NonNull
    public final TextView tvItemPodcastChaIndex;

    @NonNull
    public final TextView tvItemPodcastChaName;

    @NonNull
    public final TextView tvItemPodcastChaNum;

    @NonNull
    public final TextView tvItemPodcastChaPs;

    private ItemPodcastSubListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgItemPodcastChaDelete, @NonNull ImageView imgItemPodcastChaIcon,
            @NonNull TextView tvItemPodcastChaIndex, @NonNull TextView tvItemPodcastChaName,
            @NonNull TextView tvItemPodcastChaNum, @NonNull TextView tvItemPodcastChaPs) {
        this.rootView = rootView;
        this.imgItemPodcastChaDelete = imgItemPodcastChaDelete;
        this.imgItemPodcastChaIcon = imgItemPodcastChaIcon;
        this.tvItemPodcastChaIndex = tvItemPodcastChaIndex;
        this.tvItemPodcastChaName = tvItemPodcastChaName;
        this.tvItemPodcastChaNum = tvItemPodcastChaNum;
        this.tvItemPodcastChaPs = tvItemPodcastChaPs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ItemPodcastSubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastSubListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent generate the root's layout params
        // while inflate still returns the row itself rather than the parent, which it would return
        // if asked to attach.
        View root = inflater.inflate(R.layout.item_podcast_sub_list, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastSubListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // Each failed lookup jumps past the return while id still holds the id just searched. For
        // example, if the delete image is found but the icon is not, id equals
        // R.id.img_item_podcast_cha_icon when control reaches the message below.
        missingId: {
            id = R.id.img_item_podcast_cha_delete;
            // findChildViewById searches inside the root's children, never the root itself, and
            // yields null if the root is not a ViewGroup. The assignment casts the result, so a
            // view with this id but of another type throws ClassCastException here.
            ImageView imgItemPodcastChaDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgItemPodcastChaDelete == null) {
                break missingId;
            }

            id = R.id.img_item_podcast_cha_icon;
            ImageView imgItemPodcastChaIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgItemPodcastChaIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_podcast_cha_index;
            TextView tvItemPodcastChaIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPodcastChaIndex == null) {
                break missingId;
            }

            id = R.id.tv_item_podcast_cha_name;
            TextView tvItemPodcastChaName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPodcastChaName == null) {
                break missingId;
            }

            id = R.id.tv_item_podcast_cha_num;
            TextView tvItemPodcastChaNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPodcastChaNum == null) {
                break missingId;
            }

            id = R.id.tv_item_podcast_cha_ps;
            TextView tvItemPodcastChaPs = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPodcastChaPs == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six children are found, so a root of
            // another type fails with ClassCastException, not the missing-view message.
            return new ItemPodcastSubListBinding((LinearLayout) rootView, imgItemPodcastChaDelete,
                    imgItemPodcastChaIcon, tvItemPodcastChaIndex, tvItemPodcastChaName,
                    tvItemPodcastChaNum, tvItemPodcastChaPs);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
