/*
 * Binds the three required views of the activity_insurance_list layout to final fields under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each ID under the root and
 * throws a NullPointerException naming the first one missing. Otherwise bind builds the object
 * through the private constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Instances exist only through bind, so all three view fields were found non-null in the same
 * tree.
 */
public final class ActivityInsuranceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rcy;

    @NonNull
    public final TextView tvName;

    private ActivityInsuranceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull RecyclerView rcy, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rcy = rcy;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, and attaching happens below only when asked; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_insurance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsuranceListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // The lookup result is assigned straight to RecyclerView, so a view of another class
            // under R.id.rcy throws ClassCastException here rather than breaking out.
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws after every lookup has
            // succeeded.
            return new ActivityInsuranceListBinding((LinearLayout) rootView, imgBack, rcy, tvName);
        }
        // id still holds the ID whose lookup failed; for example, a missing tv_name leaves
        // R.id.tv_name, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
