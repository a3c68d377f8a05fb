/*
 * Binds the view_right_dialog layout: a LinearLayout root holding a list, a title text and a
 * dismiss text. inflate builds the layout and passes its root to bind. bind looks up the three
 * children in order and throws, naming the first one that is absent; otherwise it returns a holder
 * that exposes them as public final fields.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ViewRightDialogBinding implements ViewBinding {
    /**
     * The root, which getRoot returns; bind casts it to LinearLayout only after all three children
     * have been found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView redPacketDetailsDialogListview;

    @NonNull
    public final TextView redPacketDetailsDialogTitleTv;

    @NonNull
    public final TextView tvDismiss;

    private ViewRightDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ListView redPacketDetailsDialogListview,
            @NonNull TextView redPacketDetailsDialogTitleTv, @NonNull TextView tvDismiss) {
        this.rootView = rootView;
        this.redPacketDetailsDialogListview = redPacketDetailsDialogListview;
        this.redPacketDetailsDialogTitleTv = redPacketDetailsDialogTitleTv;
        this.tvDismiss = tvDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRightDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRightDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without being attached, so the view returned is the root itself
        // rather than parent, and it still gets layout params from parent.
        View root = inflater.inflate(R.layout.view_right_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRightDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // A failed lookup leaves id set to its own resource id and jumps past the return. For
        // example, if tv_dismiss is absent, the first two lookups pass, id becomes
        // R.id.tv_dismiss, and control reaches the throw below.
        missingId: {
            id = R.id.red_packet_details_dialog_listview;
            ListView redPacketDetailsDialogListview = ViewBindings.findChildViewById(rootView, id);
            if (redPacketDetailsDialogListview == null) {
                break missingId;
            }

            id = R.id.red_packet_details_dialog_title_tv;
            TextView redPacketDetailsDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (redPacketDetailsDialogTitleTv == null) {
                break missingId;
            }

            id = R.id.tv_dismiss;
            TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvDismiss == null) {
                break missingId;
            }

            return new ViewRightDialogBinding((LinearLayout) rootView, redPacketDetailsDialogListview,
                    redPacketDetailsDialogTitleTv, tvDismiss);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // error says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
