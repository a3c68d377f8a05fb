/*
 * Gives typed access to the multi_disclosure_1imgcenter layout: its LinearLayout root and twelve
 * child views, among them text views, image views, a RelativeLayout, a GzLayout and a plain
 * separator View. inflate builds the layout and passes its root to bind; bind can also be used
 * alone on a tree that already exists. bind checks the children one by one in field order and
 * builds the binding only when all of them are present, so no field of a returned binding is null.
 * getRoot and the public root field both give back the same top view.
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

public final class MultiDisclosure1imgcenterBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same object as the public root field.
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
    public final RoundAngleImageView img;

    @NonNull
    public final TextView origintext;

    @NonNull
    public final ImageView praiseimg;

    /**
     * Not found by id: bind fills it by casting the view it was given, so this view can never be
     * the reason bind fails.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as plain View, so whatever view class the layout uses under seperateline is accepted
     * without a cast failure.
     */
    @NonNull
    public final View seperateline;

    @NonNull
    public final TextView timetext;

    @NonNull
    public final TextView titletext;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final ImageView videocenterimg;

    /**
     * Private; bind is its only caller and calls it only once every lookup has succeeded, which is
     * what keeps each field non-null.
     */
    private MultiDisclosure1imgcenterBinding(@NonNull LinearLayout rootView,
                                             @NonNull RelativeLayout actionlayout,
                                             @NonNull ImageView commentimg,
                                             @NonNull GzLayout gzlayout,
                                             @NonNull RoundImageView headimg,
                                             @NonNull RoundAngleImageView img,
                                             @NonNull TextView origintext,
                                             @NonNull ImageView praiseimg,
                                             @NonNull LinearLayout root,
                                             @NonNull View seperateline,
                                             @NonNull TextView timetext,
                                             @NonNull TextView titletext,
                                             @NonNull TextView tvPraise,
                                             @NonNull ImageView videocenterimg) {
        this.rootView = rootView;
        this.actionlayout = actionlayout;
        this.commentimg = commentimg;
        this.gzlayout = gzlayout;
        this.headimg = headimg;
        this.img = img;
        this.origintext = origintext;
        this.praiseimg = praiseimg;
        this.root = root;
        this.seperateline = seperateline;
        this.timetext = timetext;
        this.titletext = titletext;
        this.tvPraise = tvPraise;
        this.videocenterimg = videocenterimg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiDisclosure1imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater sets no layout params on the root and its
        // layout_width and layout_height attributes stay unapplied until a container supplies
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiDisclosure1imgcenterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit it; attaching
        // is done by the addView below, and attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.multi_disclosure_1imgcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiDisclosure1imgcenterBinding bind(@NonNull View rootView) {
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
            // The generic result is cast to GzLayout at this assignment, so a view under gzlayout
            // of another class throws ClassCastException here instead of reaching the null check.
            GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
            if (gzlayout == null) {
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

            // Taken from the passed view itself, between the praiseimg and seperateline lookups;
            // the cast throws ClassCastException if the layout's top view is not a LinearLayout.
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

            id = R.id.tv_praise;
            TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.videocenterimg;
            ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
            if (videocenterimg == null) {
                break missingId;
            }

            // The same rootView is cast a second time here, so the rootView and root fields refer
            // to one object.
            return new MultiDisclosure1imgcenterBinding((LinearLayout) rootView, actionlayout,
                    commentimg, gzlayout, headimg, img, origintext, praiseimg, root, seperateline,
                    timetext, titletext, tvPraise, videocenterimg);
        }
        // Reached only through a break, with id still holding the first missing view's id;
        // getResourceName turns it into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
