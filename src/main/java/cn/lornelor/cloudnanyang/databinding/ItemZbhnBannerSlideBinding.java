/*
 * Binds the item_zbhn_banner_slide layout, whose root is a FrameLayout, to two ImageViews and a
 * TextView. inflate builds the views from the layout resource and passes the root to bind. bind
 * finds bannerImage, img and textSlider in that order and returns the binding. It throws a
 * NullPointerException naming the first ID that has no matching child.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemZbhnBannerSlideBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout roots of similar bindings, this root is a FrameLayout. bind casts to
     * that type, so a view with another root class throws a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView textSlider;

    private ItemZbhnBannerSlideBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView bannerImage, @NonNull ImageView img, @NonNull TextView textSlider) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.img = img;
        this.textSlider = textSlider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZbhnBannerSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZbhnBannerSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attachment is a separate addView step that
        // runs when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_zbhn_banner_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZbhnBannerSlideBinding bind(@NonNull View rootView) {
        int id;
        // id always names the lookup in progress. When a lookup yields null, break skips the
        // constructor and the code after the block reports that ID.
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.text_slider;
            TextView textSlider = ViewBindings.findChildViewById(rootView, id);
            if (textSlider == null) {
                break missingId;
            }

            // Reached only when all three lookups return non-null views, so the constructor never
            // receives a null child.
            return new ItemZbhnBannerSlideBinding((FrameLayout) rootView, bannerImage, img,
                    textSlider);
        }
        // Converts the numeric ID left from the failed lookup into its resource name and throws
        // with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
