/*
 * Binds the frag_my_gz_list layout, whose root is the app's SwipeRefreshContainer and which holds
 * a RecyclerView with ID rcy. inflate builds the layout and hands its root to bind. bind looks up
 * rcy and throws with its resource name if it is absent. It then stores the root both as the
 * private root and as the public swiperefreshlayout field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

/*
frag_my_gz_list
*/
public final class FragMyGzListBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshContainer rootView;

    @NonNull
    public final RecyclerView rcy;

    /**
     * Same object as the root; bind fills it by casting rootView, not by searching children.
     */
    @NonNull
    public final SwipeRefreshContainer swiperefreshlayout;

    private FragMyGzListBinding(@NonNull SwipeRefreshContainer rootView,
            @NonNull RecyclerView rcy, @NonNull SwipeRefreshContainer swiperefreshlayout) {
        this.rootView = rootView;
        this.rcy = rcy;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    @NonNull
    public SwipeRefreshContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMyGzListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMyGzListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root rather than parent;
        // attaching, when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_my_gz_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMyGzListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }

            // The root must be a SwipeRefreshContainer, otherwise this cast throws
            // ClassCastException before the instance is built.
            SwipeRefreshContainer swiperefreshlayout = (SwipeRefreshContainer) rootView;

            return new FragMyGzListBinding((SwipeRefreshContainer) rootView, rcy, swiperefreshlayout);
        }
        // Reached only when rcy is missing, so id is R.id.rcy and the message ends with that entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
