/*
 * Binds an inflated item_political_tab_item row to typed fields for a rounded image and three
 * TextViews under a root LinearLayout. Either inflate overload passes the tree to bind. bind looks
 * up the four children in order and returns a holder only when all are found. Otherwise it throws
 * an exception naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemPoliticalTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the custom RoundAngleImageView, so the view with this id must be of that class
     * or bind throws ClassCastException.
     */
    @NonNull
    public final RoundAngleImageView img;

    /**
     * Field names follow their resource ids, R.id.origintext here and R.id.timetext below.
     */
    @NonNull
    public final TextView origintext;

    @NonNull
    public final TextView timetext;

    @NonNull
    public final TextView tvTitle;

    private ItemPoliticalTabItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundAngleImageView img, @NonNull TextView origintext,
            @NonNull TextView timetext, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.origintext = origintext;
        this.timetext = timetext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoliticalTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoliticalTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params; adding to parent happens below and needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.item_political_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoliticalTabItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // The lookup order is img, origintext, timetext, tv_title, and the first null ends it. If
        // both timetext and tv_title are missing, only timetext is reported.
        missingId: {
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

            id = R.id.timetext;
            TextView timetext = ViewBindings.findChildViewById(rootView, id);
            if (timetext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four views are found.
            return new ItemPoliticalTabItemBinding((LinearLayout) rootView, img, origintext, timetext,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
