/*
 * Gives typed access to the multi_disclosure_gridimgs layout: a LinearLayout root plus eleven
 * child views, among them an InnerGridview, a GzLayout, a RelativeLayout, text views, image views
 * and a plain separator View. inflate creates the layout and hands its root to bind, and bind can
 * also be used alone on an existing tree. bind looks the children up in field order and builds the
 * binding only when each one is found, otherwise throwing NullPointerException that names the
 * first absent id. getRoot and the public root field return the same LinearLayout.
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
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.InnerGridview;

public final class MultiDisclosureGridimgsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as the public root field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout actionlayout;

    @NonNull
    public final ImageView commentimg;

    @NonNull
    public final InnerGridview gridview;

    @NonNull
    public final GzLayout gzlayout;

    @NonNull
    public final RoundImageView headimg;

    @NonNull
    public final TextView origintext;

    @NonNull
    public final ImageView praiseimg;

    /**
     * Not looked up by id: bind sets it by casting the view it was given, so it never causes a
     * missing-view failure.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Declared as plain View, so any view class under seperateline is accepted.
     */
    @NonNull
    public final View seperateline;

    @NonNull
    public final TextView timetext;

    @NonNull
    public final TextView titletext;

    @NonNull
    public final TextView tvPraise;

    /**
     * Private; bind constructs it only after all eleven lookups succeeded, so each reference is
     * non-null.
     */
    private MultiDisclosureGridimgsBinding(@NonNull LinearLayout rootView,
                                           @NonNull RelativeLayout actionlayout,
                                           @NonNull ImageView commentimg,
                                           @NonNull InnerGridview gridview,
                                           @NonNull GzLayout gzlayout,
                                           @NonNull RoundImageView headimg,
                                           @NonNull TextView origintext,
                                           @NonNull ImageView praiseimg,
                                           @NonNull LinearLayout root,
                                           @NonNull View seperateline,
                                           @NonNull TextView timetext,
                                           @NonNull TextView titletext,
                                           @NonNull TextView tvPraise) {
        this.rootView = rootView;
        this.actionlayout = actionlayout;
        this.commentimg = commentimg;
        this.gridview = gridview;
        this.gzlayout = gzlayout;
        this.headimg = headimg;
        this.origintext = origintext;
        this.praiseimg = praiseimg;
        this.root = root;
        this.seperateline = seperateline;
        this.timetext = timetext;
        this.titletext = titletext;
        this.tvPraise = tvPraise;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiDisclosureGridimgsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from the inflater, so its layout_width
        // and layout_height attributes are not applied until a container supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiDisclosureGridimgsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done by the addView
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.multi_disclosure_gridimgs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiDisclosureGridimgsBinding bind(@NonNull View rootView) {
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

            id = R.id.gridview;
            // The generic result is cast to InnerGridview at this assignment, so a view under
            // gridview of another class throws ClassCastException here instead of reaching the
            // null check.
            InnerGridview gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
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

            // Comes from the passed view itself, between praiseimg and seperateline; a top view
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

            id = R.id.tv_praise;
            TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            // The same rootView is cast again, so the rootView and root fields refer to one
            // object.
            return new MultiDisclosureGridimgsBinding((LinearLayout) rootView, actionlayout,
                    commentimg, gridview, gzlayout, headimg, origintext, praiseimg, root,
                    seperateline, timetext, titletext, tvPraise);
        }
        // Reached only by a break, with id still holding the missing view's id; getResourceName
        // expands it to package:type/entry form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
