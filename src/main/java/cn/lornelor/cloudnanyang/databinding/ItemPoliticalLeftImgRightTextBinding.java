/*
 * Gives typed access to the views of an inflated item_political_left_img_right_text layout. There
 * are ten fields besides the root, including a RoundAngleImageView from the app's own personview
 * package. bind looks up nine children by id, reuses the root as rlContent, and constructs the
 * holder only after every lookup succeeds. Otherwise it throws an exception naming the first
 * absent id. Each inflate overload ends in bind, so they share its checks.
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

public final class ItemPoliticalLeftImgRightTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView comment;

    /**
     * Declared as the custom RoundAngleImageView, so the view found under R.id.img must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundAngleImageView img;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * Typed LinearLayout, so the view under R.id.rl_origin must be a LinearLayout for bind to
     * succeed.
     */
    @NonNull
    public final LinearLayout rlOrigin;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOrigin;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ItemPoliticalLeftImgRightTextBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView comment, @NonNull RoundAngleImageView img, @NonNull ImageView ivPlay,
            @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlOrigin,
            @NonNull RelativeLayout rlTime, @NonNull TextView tvDate, @NonNull TextView tvOrigin,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.comment = comment;
        this.img = img;
        this.ivPlay = ivPlay;
        this.rlContent = rlContent;
        this.rlOrigin = rlOrigin;
        this.rlTime = rlTime;
        this.tvDate = tvDate;
        this.tvOrigin = tvOrigin;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoliticalLeftImgRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoliticalLeftImgRightTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned root is always the row, whether or not it is later
        // added to parent. A true attachToParent needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_political_left_img_right_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoliticalLeftImgRightTextBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // The ids are checked in the order comment, img, iv_play, rl_origin, rl_time, tv_date,
        // tv_origin, tv_time, tv_title, and the first null stops the search. For example, if both
        // rl_time and tv_title are missing, only rl_time is reported, because id still holds it at
        // the break.
        missingId: {
            id = R.id.comment;
            ImageView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.img;
            // findChildViewById searches the root's child subtrees, not the root, and returns null
            // if the root is not a ViewGroup.
            RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            // The root is reused as rlContent because a lookup by id cannot return the root
            // itself. This cast also fails with ClassCastException for a non-RelativeLayout root.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rl_origin;
            LinearLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
            if (rlOrigin == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemPoliticalLeftImgRightTextBinding((RelativeLayout) rootView, comment, img,
                    ivPlay, rlContent, rlOrigin, rlTime, tvDate, tvOrigin, tvTime, tvTitle);
        }
        // id holds the lookup that failed, and getResourceName expands it to a readable
        // package:type/name string for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
