/*
 * Wraps the view_recyclerview layout, whose root is the RecyclerView itself. bind does no child
 * lookup; it only casts the root, so rootView and normalRlv always refer to the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class ViewRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView normalRlv;

    private ViewRecyclerviewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView normalRlv) {
        this.rootView = rootView;
        this.normalRlv = normalRlv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the RecyclerView
        // root, which bind requires.
        View root = inflater.inflate(R.layout.view_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRecyclerviewBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check bind would return a binding whose
        // fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView fails here with ClassCastException.
        RecyclerView normalRlv = (RecyclerView) rootView;

        return new ViewRecyclerviewBinding((RecyclerView) rootView, normalRlv);
    }
}
