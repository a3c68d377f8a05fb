/*
 * Binds the activity_vertical_elephant_video layout to typed references for ten child views: three
 * ImageViews, four RelativeLayouts, a SwipeRefreshLayout, a RecyclerView and a TextView. inflate
 * creates the tree, attaches it to a parent only when asked, and passes the root to bind. bind
 * finds each child by ID in a fixed order and calls the private constructor once all are present.
 * The root view is exposed twice, through getRoot and through the public root field, and both
 * point to the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityVerticalElephantVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBackButton;

    @NonNull
    public final RelativeLayout rlShadow;

    @NonNull
    public final RelativeLayout rlShareButton;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rlv;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by a lookup, so it
     * can never be reported missing.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView titletext;

    /**
     * rootView and root receive the same argument from bind, so the root field and getRoot are
     * interchangeable.
     */
    private ActivityVerticalElephantVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivShadow, @NonNull ImageView ivShare,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlBackButton,
            @NonNull RelativeLayout rlShadow, @NonNull RelativeLayout rlShareButton,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlv,
            @NonNull RelativeLayout root, @NonNull TextView titletext) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShadow = ivShadow;
        this.ivShare = ivShare;
        this.refreshLayout = refreshLayout;
        this.rlBackButton = rlBackButton;
        this.rlShadow = rlShadow;
        this.rlShareButton = rlShareButton;
        this.rlTitle = rlTitle;
        this.rlv = rlv;
        this.root = root;
        this.titletext = titletext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerticalElephantVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerticalElephantVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind always gets the layout root. When attachToParent is true,
        // parent must be non-null because addView is called on it next.
        View root = inflater.inflate(R.layout.activity_vertical_elephant_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerticalElephantVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the first child not found.
        // For example, if iv_back and iv_shadow exist but iv_share does not, the message names
        // iv_share and the later IDs are never checked.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_shadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The lookup's return type is inferred from the declared variable. A view of another
            // class under this ID therefore fails with ClassCastException at this assignment
            // instead of returning null.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_back_button;
            RelativeLayout rlBackButton = ViewBindings.findChildViewById(rootView, id);
            if (rlBackButton == null) {
                break missingId;
            }

            id = R.id.rl_shadow;
            RelativeLayout rlShadow = ViewBindings.findChildViewById(rootView, id);
            if (rlShadow == null) {
                break missingId;
            }

            id = R.id.rl_share_button;
            RelativeLayout rlShareButton = ViewBindings.findChildViewById(rootView, id);
            if (rlShareButton == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            // This cast runs before titletext is looked up. A root that is not a RelativeLayout
            // throws ClassCastException here, even if titletext is also missing.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.titletext;
            TextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            // rootView is passed twice, once as the binding root and once as the root field, and
            // by this point it is known to be a RelativeLayout.
            return new ActivityVerticalElephantVideoBinding((RelativeLayout) rootView, ivBack,
                    ivShadow, ivShare, refreshLayout, rlBackButton, rlShadow, rlShareButton, rlTitle,
                    rlv, root, titletext);
        }
        // Reached only through a break. getResourceName gives the package:id/name form of the
        // missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
