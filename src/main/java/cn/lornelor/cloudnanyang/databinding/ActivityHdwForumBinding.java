/*
 * Binds R.layout.activity_hdw_forum, a RelativeLayout root with four required children: a
 * FrameLayout, two ImageViews and a TitleLayout. inflate builds the tree and passes its root to
 * bind. bind looks up frameLayout, img_to_top, img_up and titlelayout in that order. It returns
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityHdwForumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imgToTop;

    @NonNull
    public final ImageView imgUp;

    @NonNull
    public final TitleLayout titlelayout;

    private ActivityHdwForumBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imgToTop,
            @NonNull ImageView imgUp, @NonNull TitleLayout titlelayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imgToTop = imgToTop;
        this.imgUp = imgUp;
        this.titlelayout = titlelayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHdwForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHdwForumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. The manual addView below keeps the layout's
        // root, not the parent, as bind's input.
        View root = inflater.inflate(R.layout.activity_hdw_forum, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHdwForumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.frameLayout;
            // findChildViewById searches below the root, not the root itself, and returns null on
            // no match. id is updated before each lookup so the failure path knows which one
            // failed.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.img_to_top;
            // img_to_top and img_up are both ImageViews, so swapping their ids would still bind
            // without error but attach each field to the other view.
            ImageView imgToTop = ViewBindings.findChildViewById(rootView, id);
            if (imgToTop == null) {
                break missingId;
            }

            id = R.id.img_up;
            ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
            if (imgUp == null) {
                break missingId;
            }

            id = R.id.titlelayout;
            TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
            if (titlelayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityHdwForumBinding((RelativeLayout) rootView, frameLayout, imgToTop,
                    imgUp, titlelayout);
        }
        // Example: if frameLayout and img_to_top are found but img_up is not, id holds R.id.img_up
        // here, the message names that resource, and titlelayout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
