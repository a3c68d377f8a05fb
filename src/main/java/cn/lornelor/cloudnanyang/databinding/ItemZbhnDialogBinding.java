/*
 * Binds the item_zbhn_dialog layout, holding its root LinearLayout and one TextView named tvName.
 * inflate creates the tree from the layout resource and delegates to bind. bind returns the
 * binding or throws a NullPointerException naming tv_name when that child is absent.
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

public final class ItemZbhnDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemZbhnDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZbhnDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the row is created detached and
        // without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZbhnDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; with attachToParent true the row is added by addView,
        // which requires the parent passed in to be non-null.
        View root = inflater.inflate(R.layout.item_zbhn_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZbhnDialogBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup means a failure here always reports tv_name. If rootView is not a
        // ViewGroup, the lookup finds nothing and takes this path.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemZbhnDialogBinding((LinearLayout) rootView, tvName);
        }
        // getResourceName supplies the readable ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
