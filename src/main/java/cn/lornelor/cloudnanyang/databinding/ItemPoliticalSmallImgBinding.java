/*
 * Wraps an inflated item_political_small_img layout, exposing its rounded image and the root
 * RelativeLayout. bind performs one lookup, for the RoundAngleImageView, and uses the root itself
 * as rlContent. If the image is absent, it throws an exception naming that id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemPoliticalSmallImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundAngleImageView img;

    /**
     * The same object as rootView, assigned from the root in bind.
     */
    @NonNull
    public final RelativeLayout rlContent;

    private ItemPoliticalSmallImgBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundAngleImageView img, @NonNull RelativeLayout rlContent) {
        this.rootView = rootView;
        this.img = img;
        this.rlContent = rlContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoliticalSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoliticalSmallImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false gives the root its layout params and
        // still returns the row rather than the parent.
        View root = inflater.inflate(R.layout.item_political_small_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoliticalSmallImgBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // Only one lookup can fail here, so a break always reports R.id.img.
        missingId: {
            id = R.id.img;
            RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById skips the root. A root
            // that is not a RelativeLayout throws ClassCastException.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            return new ItemPoliticalSmallImgBinding((RelativeLayout) rootView, img, rlContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
