/*
 * Holds typed references to the views of the multi_area_imgcenter layout: a LinearLayout root, two
 * image views, a rounded image view and four text views. A caller gets an instance from inflate,
 * which builds the layout and then hands its root to bind, or from bind alone on a view tree that
 * already exists. bind must find every child id before the private constructor runs, so a finished
 * binding never holds a null field. getRoot then returns the top view, ready to be placed on
 * screen.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class MultiAreaImgcenterBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the very view that was passed to bind, narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commentimg;

    @NonNull
    public final RoundAngleImageView img;

    @NonNull
    public final TextView titletext;

    @NonNull
    public final TextView tvComNum;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStateEnd;

    @NonNull
    public final TextView tvViewNum;

    @NonNull
    public final ImageView viewNumImg;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup has
     * succeeded.
     */
    private MultiAreaImgcenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
                                      @NonNull RoundAngleImageView img, @NonNull TextView titletext,
                                      @NonNull TextView tvComNum, @NonNull TextView tvState,
                                      @NonNull TextView tvStateEnd, @NonNull TextView tvViewNum,
                                      @NonNull ImageView viewNumImg) {
        this.rootView = rootView;
        this.commentimg = commentimg;
        this.img = img;
        this.titletext = titletext;
        this.tvComNum = tvComNum;
        this.tvState = tvState;
        this.tvStateEnd = tvStateEnd;
        this.tvViewNum = tvViewNum;
        this.viewNumImg = viewNumImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no layout params for the root, so the root's
     * layout_width and layout_height attributes are not applied until some container gives it
     * params.
     */
    @NonNull
    public static MultiAreaImgcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiAreaImgcenterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params that suit it,
        // while attaching is left to the addView below; with attachToParent true the parent must
        // not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.multi_area_imgcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eight children in field order and stops at the first one absent. For example,
     * if both titletext and tvViewNum are missing, titletext is checked first, so the message
     * names titletext and tvViewNum is never looked up.
     */
    @NonNull
    public static MultiAreaImgcenterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.commentimg;
            // The local variable's type sets the cast, so a view under this id that is not an
            // ImageView throws ClassCastException here rather than reaching the null check.
            ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
            if (commentimg == null) {
                break missingId;
            }

            id = R.id.img;
            RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.titletext;
            TextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            id = R.id.tv_comNum;
            TextView tvComNum = ViewBindings.findChildViewById(rootView, id);
            if (tvComNum == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_state_end;
            TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvStateEnd == null) {
                break missingId;
            }

            id = R.id.tv_viewNum;
            TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
            if (tvViewNum == null) {
                break missingId;
            }

            id = R.id.viewNumImg;
            ImageView viewNumImg = ViewBindings.findChildViewById(rootView, id);
            if (viewNumImg == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other root class throws
            // ClassCastException here, even after every child was found.
            return new MultiAreaImgcenterBinding((LinearLayout) rootView, commentimg, img, titletext,
                    tvComNum, tvState, tvStateEnd, tvViewNum, viewNumImg);
        }
        // Reached only through a break, with id still holding the missing view's id;
        // getResourceName expands it to the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
