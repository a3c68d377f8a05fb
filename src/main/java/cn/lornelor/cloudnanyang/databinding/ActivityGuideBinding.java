/*
 * Binds R.layout.activity_guide, a ConstraintLayout root with one required ViewPager child,
 * vp_launch. inflate builds the tree and passes its root to bind. bind finds the pager by id and
 * returns the binding, or throws a NullPointerException naming the id when the pager is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager vpLaunch;

    private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager vpLaunch) {
        this.rootView = rootView;
        this.vpLaunch = vpLaunch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. Attaching by hand below means bind always gets
        // the layout's root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.vp_launch;
            // findChildViewById searches the root's children and their descendants, returning null
            // when none has this id. A non-ViewPager match throws ClassCastException here.
            ViewPager vpLaunch = ViewBindings.findChildViewById(rootView, id);
            if (vpLaunch == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityGuideBinding((ConstraintLayout) rootView, vpLaunch);
        }
        // Only one lookup exists, so id is always R.id.vp_launch at this point, resolved to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
