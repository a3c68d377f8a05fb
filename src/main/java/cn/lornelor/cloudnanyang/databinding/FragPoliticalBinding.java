/*
 * Binds the frag_political layout: a RelativeLayout root with a RefreshRecylerView and an included
 * no-data layout. inflate hands the new root to bind. bind finds refresh_layout, then finds the
 * view_no_data include and wraps it in IncludeNoDataBinding. A missing id ends in a
 * NullPointerException carrying that id's resource name.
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
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragPoliticalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RefreshRecylerView refreshLayout;

    /**
     * Holds the binding of the included no-data layout rather than its root view; the include's
     * inner views are reached through this object's fields.
     */
    @NonNull
    public final IncludeNoDataBinding viewNoData;

    private FragPoliticalBinding(@NonNull RelativeLayout rootView,
            @NonNull RefreshRecylerView refreshLayout, @NonNull IncludeNoDataBinding viewNoData) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.viewNoData = viewNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragPoliticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragPoliticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_political, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragPoliticalBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            RefreshRecylerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Two-step include check: the included root must exist before
            // IncludeNoDataBinding.bind is asked to bind what is inside it.
            id = R.id.view_no_data;
            View viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }
            IncludeNoDataBinding binding_viewNoData = IncludeNoDataBinding.bind(viewNoData);

            // Reached only when both ids were found. The include is passed as its binding, so the
            // plain view found above is not stored.
            return new FragPoliticalBinding((RelativeLayout) rootView, refreshLayout,
                    binding_viewNoData);
        }
        // Names the id left in id by the failing check. For example, when only the include is
        // missing, the message ends in id/view_no_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
