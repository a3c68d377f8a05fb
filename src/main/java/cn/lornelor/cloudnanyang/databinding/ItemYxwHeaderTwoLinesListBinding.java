/*
 * Binds the item_yxw_header_two_lines_list layout, keeping its root LinearLayout and a single
 * TextView, tvListTitle. inflate creates the views from the layout resource and passes the root to
 * bind. bind finds the text view below the root and throws a NullPointerException naming
 * tv_list_title if it is not there.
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

public final class ItemYxwHeaderTwoLinesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding resolves; bind succeeds exactly when a view with tv_list_title
     * exists under the root.
     */
    @NonNull
    public final TextView tvListTitle;

    private ItemYxwHeaderTwoLinesListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvListTitle) {
        this.rootView = rootView;
        this.tvListTitle = tvListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYxwHeaderTwoLinesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYxwHeaderTwoLinesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters at this point; the optional addView below
        // attaches the row and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_yxw_header_two_lines_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYxwHeaderTwoLinesListBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id can only be R.id.tv_list_title when the break is taken.
        missingId: {
            id = R.id.tv_list_title;
            TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvListTitle == null) {
                break missingId;
            }

            return new ItemYxwHeaderTwoLinesListBinding((LinearLayout) rootView, tvListTitle);
        }
        // Builds the error text from the resource name of the missing ID and throws instead of
        // returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
