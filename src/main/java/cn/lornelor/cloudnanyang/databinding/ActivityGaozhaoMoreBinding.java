/*
 * Binds R.layout.activity_gaozhao_more: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a TitleLayout. inflate builds the tree and hands its root to bind. bind
 * looks up rcy_gaozhao_school, swp_gaozhao_school and titlebar in that order. It builds the
 * binding only when all three are found; otherwise it throws a NullPointerException naming the
 * first id that failed.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityGaozhaoMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcyGaozhaoSchool;

    @NonNull
    public final SwipeRefreshLayout swpGaozhaoSchool;

    @NonNull
    public final TitleLayout titlebar;

    private ActivityGaozhaoMoreBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcyGaozhaoSchool,
            @NonNull SwipeRefreshLayout swpGaozhaoSchool, @NonNull TitleLayout titlebar) {
        this.rootView = rootView;
        this.rcyGaozhaoSchool = rcyGaozhaoSchool;
        this.swpGaozhaoSchool = swpGaozhaoSchool;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGaozhaoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGaozhaoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching by hand below keeps the layout's
        // root, not the parent, as the input to bind.
        View root = inflater.inflate(R.layout.activity_gaozhao_more, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGaozhaoMoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.rcy_gaozhao_school;
            // findChildViewById searches below the root, not the root itself, and returns null on
            // no match. A wrong view type surfaces as a ClassCastException at this assignment.
            RecyclerView rcyGaozhaoSchool = ViewBindings.findChildViewById(rootView, id);
            if (rcyGaozhaoSchool == null) {
                break missingId;
            }

            id = R.id.swp_gaozhao_school;
            SwipeRefreshLayout swpGaozhaoSchool = ViewBindings.findChildViewById(rootView, id);
            if (swpGaozhaoSchool == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityGaozhaoMoreBinding((LinearLayout) rootView, rcyGaozhaoSchool,
                    swpGaozhaoSchool, titlebar);
        }
        // Example: if rcy_gaozhao_school is found but swp_gaozhao_school is not, id still holds
        // R.id.swp_gaozhao_school here, the message names that resource, and titlebar is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
