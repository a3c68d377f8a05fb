/*
 * Binds an inflated item_political_big_img layout to typed fields for a CardView, an ImageView, a
 * title TextView and the root RelativeLayout. bind looks up three children by id and reuses the
 * root as the content container. If any lookup returns null, bind throws an exception naming the
 * missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPoliticalBigImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView img;

    /**
     * The same object as rootView, because bind casts the root into this field rather than
     * searching for it.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvTitle;

    private ItemPoliticalBigImgBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardview, @NonNull ImageView img, @NonNull RelativeLayout rlContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.img = img;
        this.rlContent = rlContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoliticalBigImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoliticalBigImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_political_big_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoliticalBigImgBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // id tracks the lookup in progress, so a break reports the right view. If cardview is
        // found but img is not, the message names R.id.img.
        missingId: {
            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The root serves as rlContent. A lookup could not return it, since findChildViewById
            // only matches views below the root.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again for the rootView field. Both casts need the layout's root to
            // be a RelativeLayout, or they throw ClassCastException.
            return new ItemPoliticalBigImgBinding((RelativeLayout) rootView, cardview, img, rlContent,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
