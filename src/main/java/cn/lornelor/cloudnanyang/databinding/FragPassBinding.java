/*
 * Binds the frag_pass layout: a RelativeLayout root containing a ListView and a
 * SmartRefreshLayout. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up lv before refreshLayout and throws a NullPointerException naming the first of them that
 * is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragPassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView lv;

    /**
     * Found by lookup like lv; unlike the container in the originslist binding, it is not the root
     * of this layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragPassBinding(@NonNull RelativeLayout rootView, @NonNull ListView lv,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.lv = lv;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the explicit addView below does the attaching, so
        // bind always gets the inflated root.
        View root = inflater.inflate(R.layout.frag_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragPassBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            // Checked only after lv was found; if both views are missing, the error names lv.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root and throws ClassCastException for any other
            // type, after both lookups have passed.
            return new FragPassBinding((RelativeLayout) rootView, lv, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
