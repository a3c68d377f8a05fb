/*
 * Binds the item_zbhn_live_massage layout to its root LinearLayout, a RoundAngleImageView, a
 * FrameLayout and a TextView. The two inflate overloads create views from the layout resource and
 * call bind. bind looks up image, lin and text in order and wraps them with the root. A missing
 * child stops binding with a NullPointerException naming its ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemZbhnLiveMassageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundAngleImageView image;

    /**
     * The child with ID lin, found below the root; its declared type is FrameLayout, so a view of
     * another class under that ID fails with a ClassCastException when assigned.
     */
    @NonNull
    public final FrameLayout lin;

    @NonNull
    public final TextView text;

    private ItemZbhnLiveMassageBinding(@NonNull LinearLayout rootView,
            @NonNull RoundAngleImageView image, @NonNull FrameLayout lin, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.lin = lin;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZbhnLiveMassageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZbhnLiveMassageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent for layout parameters without attaching. Attaching happens
        // below with addView only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_zbhn_live_massage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZbhnLiveMassageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id; a null result breaks out with that ID kept. For
        // example, with image and lin present but text absent, the exception names text.
        missingId: {
            id = R.id.image;
            RoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lin;
            FrameLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemZbhnLiveMassageBinding((LinearLayout) rootView, image, lin, text);
        }
        // Runs only after a break, turning the stored ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
