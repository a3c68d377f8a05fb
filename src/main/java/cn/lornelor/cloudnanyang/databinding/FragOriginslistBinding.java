/*
 * Binds the frag_originslist layout, whose root is a SwipeRefreshContainer holding a ListView.
 * inflate builds the tree and passes its root to bind. bind finds listview, or throws a
 * NullPointerException naming that id if it is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

public final class FragOriginslistBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshContainer rootView;

    @NonNull
    public final ListView listview;

    /**
     * The same object as rootView. The layout's root is the refresh container itself, so it is
     * exposed under its own name as well as through getRoot.
     */
    @NonNull
    public final SwipeRefreshContainer swiperefreshlayout;

    private FragOriginslistBinding(@NonNull SwipeRefreshContainer rootView,
            @NonNull ListView listview, @NonNull SwipeRefreshContainer swiperefreshlayout) {
        this.rootView = rootView;
        this.listview = listview;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    @NonNull
    public SwipeRefreshContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static FragOriginslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragOriginslistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens in the next step, so the
        // inflated root, not parent, is what gets bound.
        View root = inflater.inflate(R.layout.frag_originslist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragOriginslistBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // Taken by a cast, not by a lookup, because findChildViewById never returns rootView
            // itself; a root of any other type throws ClassCastException here.
            SwipeRefreshContainer swiperefreshlayout = (SwipeRefreshContainer) rootView;

            return new FragOriginslistBinding((SwipeRefreshContainer) rootView, listview,
                    swiperefreshlayout);
        }
        // Reached only when listview was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
