/*
 * Binds R.layout.activity_guanzu, a LinearLayout root with one required child, listview, of type
 * RefreshRecylerView. inflate builds the tree and passes its root to bind. bind looks the child up
 * by id and either returns the binding or throws a NullPointerException naming the id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityGuanzuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RefreshRecylerView listview;

    private ActivityGuanzuBinding(@NonNull LinearLayout rootView,
            @NonNull RefreshRecylerView listview) {
        this.rootView = rootView;
        this.listview = listview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuanzuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuanzuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The addView below keeps the layout's root as
        // the value given to bind, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_guanzu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuanzuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.listview;
            // findChildViewById searches below the root, not the root itself, and returns null if
            // no view has this id. A view of another type makes this assignment throw
            // ClassCastException.
            RefreshRecylerView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityGuanzuBinding((LinearLayout) rootView, listview);
        }
        // With a single lookup, id can only be R.id.listview here, so the message always names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
