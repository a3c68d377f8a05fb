/*
 * Holds typed references to the multi_disclosure_2imgcenter layout: its LinearLayout root and
 * thirteen child views, including two rounded image views, each with a paired image view, as well
 * as text views, a RelativeLayout, a GzLayout and a plain separator View. inflate builds the
 * layout and passes its root to bind, and bind can also be called alone on an existing tree. bind
 * needs every child to be present and checks them in field order, throwing NullPointerException
 * for the first gap. getRoot and the public root field both return the same LinearLayout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class MultiDisclosure2imgcenterBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as the public root field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout actionlayout;

    @NonNull
    public final ImageView commentimg;

    @NonNull
    public final GzLayout gzlayout;

    @NonNull
    public final RoundImageView headimg;

    @NonNull
    public final RoundAngleImageView img1;

    @NonNull
    public final RoundAngleImageView img2;

    @NonNull
    public final TextView origintext;

    @NonNull
    public final ImageView praiseimg;

    /**
     * Filled by casting the view given to bind rather than by an id lookup, so it can never be
     * reported as missing.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Plain View type, so whatever view class the layout uses under seperateline is accepted.
     */
    @NonNull
    public final View seperateline;

    @NonNull
    public final TextView timetext;

    @NonNull
    public final TextView titletext;

    @NonNull
    public final ImageView videocenterimg1;

    @NonNull
    public final ImageView videocenterimg2;

    /**
     * Private; only bind calls it, once all thirteen lookups have found their views, so no field
     * is null.
     */
    private MultiDisclosure2imgcenterBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout actionlayout, @NonNull ImageView commentimg,
            @NonNull GzLayout gzlayout, @NonNull RoundImageView headimg,
            @NonNull RoundAngleImageView img1, @NonNull RoundAngleImageView img2,
            @NonNull TextView origintext, @NonNull ImageView praiseimg, @NonNull LinearLayout root,
            @NonNull View seperateline, @NonNull TextView timetext, @NonNull TextView titletext,
            @NonNull ImageView videocenterimg1, @NonNull ImageView videocenterimg2) {
        this.rootView = rootView;
        this.actionlayout = actionlayout;
        this.commentimg = commentimg;
        this.gzlayout = gzlayout;
        this.headimg = headimg;
        this.img1 = img1;
        this.img2 = img2;
        this.origintext = origintext;
        this.praiseimg = praiseimg;
        this.root = root;
        this.seperateline = seperateline;
        this.timetext = timetext;
        this.titletext = titletext;
        this.videocenterimg1 = videocenterimg1;
        this.videocenterimg2 = videocenterimg2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiDisclosure2imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater gives the root no layout params and its
        // layout_width and layout_height attributes stay unapplied until a container supplies
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiDisclosure2imgcenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the inflater does not attach, and the
        // addView below attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.multi_disclosure_2imgcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiDisclosure2imgcenterBinding bind(@NonNull View rootView) {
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

            id = R.id.gzlayout;
            GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
            if (gzlayout == null) {
                break missingId;
            }

            id = R.id.headimg;
            RoundImageView headimg = ViewBindings.findChildViewById(rootView, id);
            if (headimg == null) {
                break missingId;
            }

            id = R.id.img1;
            // img1 and img2 are separate ids checked one after the other; a layout holding only
            // one of them fails at the other, and a view of the wrong class throws
            // ClassCastException at the assignment.
            RoundAngleImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            RoundAngleImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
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

            // Taken from the passed view itself, between praiseimg and seperateline; a top view
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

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

            id = R.id.videocenterimg1;
            ImageView videocenterimg1 = ViewBindings.findChildViewById(rootView, id);
            if (videocenterimg1 == null) {
                break missingId;
            }

            id = R.id.videocenterimg2;
            ImageView videocenterimg2 = ViewBindings.findChildViewById(rootView, id);
            if (videocenterimg2 == null) {
                break missingId;
            }

            // rootView is cast again here, so the rootView and root fields hold one object.
            return new MultiDisclosure2imgcenterBinding((LinearLayout) rootView, actionlayout,
                    commentimg, gzlayout, headimg, img1, img2, origintext, praiseimg, root,
                    seperateline, timetext, titletext, videocenterimg1, videocenterimg2);
        }
        // Reached only through a break, with id naming the first missing view; getResourceName
        // gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
