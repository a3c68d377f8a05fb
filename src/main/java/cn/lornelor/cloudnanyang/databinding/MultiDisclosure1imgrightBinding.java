/*
 * Binds the multi_disclosure_1imgright layout, whose root is a RelativeLayout, to eleven typed
 * child views, among them a FrameLayout, a rounded image view, text views, image views and a plain
 * separator View. inflate creates the layout and then calls bind on its root; bind also works
 * alone on a tree built elsewhere. bind looks the children up in field order, stops at the first
 * absent one and throws NullPointerException naming it, so a returned binding never holds a null
 * field. getRoot returns the RelativeLayout, which is also held in the public root field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class MultiDisclosure1imgrightBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as RelativeLayout, and the same object as the public root field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionlayout;

    @NonNull
    public final ImageView commentimg;

    @NonNull
    public final RoundImageView headimg;

    @NonNull
    public final RoundAngleImageView img;

    @NonNull
    public final FrameLayout imglayout;

    @NonNull
    public final TextView origintext;

    @NonNull
    public final ImageView praiseimg;

    /**
     * Set by casting the view passed to bind, not by an id lookup, so it cannot be missing; only a
     * root of another class fails, through the cast.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Typed as plain View, so any view class under seperateline passes without a cast error.
     */
    @NonNull
    public final View seperateline;

    @NonNull
    public final TextView timetext;

    @NonNull
    public final TextView titletext;

    @NonNull
    public final ImageView videocenterimg;

    /**
     * Private; bind calls it only after all eleven lookups succeeded, so each stored reference is
     * non-null.
     */
    private MultiDisclosure1imgrightBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout actionlayout,
                                            @NonNull ImageView commentimg,
                                            @NonNull RoundImageView headimg,
                                            @NonNull RoundAngleImageView img,
                                            @NonNull FrameLayout imglayout,
                                            @NonNull TextView origintext,
                                            @NonNull ImageView praiseimg,
                                            @NonNull RelativeLayout root,
                                            @NonNull View seperateline,
                                            @NonNull TextView timetext,
                                            @NonNull TextView titletext,
                                            @NonNull ImageView videocenterimg) {
        this.rootView = rootView;
        this.actionlayout = actionlayout;
        this.commentimg = commentimg;
        this.headimg = headimg;
        this.img = img;
        this.imglayout = imglayout;
        this.origintext = origintext;
        this.praiseimg = praiseimg;
        this.root = root;
        this.seperateline = seperateline;
        this.timetext = timetext;
        this.titletext = titletext;
        this.videocenterimg = videocenterimg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiDisclosure1imgrightBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater sets no layout params on the root, so its layout_width
        // and layout_height attributes are not applied until a container supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiDisclosure1imgrightBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent lets the inflater build matching layout params for the root, but the inflater
        // is told not to attach; addView below does that, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.multi_disclosure_1imgright, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiDisclosure1imgrightBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.actionlayout;
            RelativeLayout actionlayout = ViewBindings.findChildViewById(rootView, id);
            if (actionlayout == null) {
                break missingId;
            }

            id = R.id.commentimg;
            ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
            if (commentimg == null) {
                break missingId;
            }

            id = R.id.headimg;
            RoundImageView headimg = ViewBindings.findChildViewById(rootView, id);
            if (headimg == null) {
                break missingId;
            }

            id = R.id.img;
            RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imglayout;
            // The generic result is cast to FrameLayout at this assignment; a view under imglayout
            // of another class throws ClassCastException here rather than being reported as
            // missing.
            FrameLayout imglayout = ViewBindings.findChildViewById(rootView, id);
            if (imglayout == null) {
                break missingId;
            }

            id = R.id.origintext;
            TextView origintext = ViewBindings.findChildViewById(rootView, id);
            if (origintext == null) {
                break missingId;
            }

            id = R.id.praiseimg;
            ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
            if (praiseimg == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after the
            // earlier lookups have already run.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.seperateline;
            View seperateline = ViewBindings.findChildViewById(rootView, id);
            if (seperateline == null) {
                break missingId;
            }

            id = R.id.timetext;
            TextView timetext = ViewBindings.findChildViewById(rootView, id);
            if (timetext == null) {
                break missingId;
            }

            id = R.id.titletext;
            TextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            id = R.id.videocenterimg;
            ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
            if (videocenterimg == null) {
                break missingId;
            }

            // The passed view is cast once more, so rootView and root end up as the same object.
            return new MultiDisclosure1imgrightBinding((RelativeLayout) rootView, actionlayout,
                    commentimg, headimg, img, imglayout, origintext, praiseimg, root, seperateline,
                    timetext, titletext, videocenterimg);
        }
        // Reached only by a break; id still holds the missing view's id, and getResourceName
        // expands it to package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
