/*
 * Binds the activity_user_tag_interest layout to typed view references. inflate builds the view
 * tree from the layout resource, adds it to a parent only on request, and passes the root to bind.
 * bind looks up seven child views by ID and hands them, with the root cast to RelativeLayout, to
 * the private constructor. Every public field is final and refers to a view inside the tree that
 * getRoot returns. If any ID is missing, binding stops with a NullPointerException that names that
 * ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityUserTagInterestBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot, whose RelativeLayout return type
     * spares callers a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView chooseGender;

    @NonNull
    public final TextView content;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rlvInterest;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Only bind calls this, and only after it has confirmed that every argument is non-null, so
     * the fields keep their NonNull annotations.
     */
    private ActivityUserTagInterestBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView chooseGender, @NonNull TextView content,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlFinish,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvInterest,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.chooseGender = chooseGender;
        this.content = content;
        this.rlBack = rlBack;
        this.rlFinish = rlFinish;
        this.rlTitle = rlTitle;
        this.rlvInterest = rlvInterest;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserTagInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a standalone tree: with no parent, the layout attributes on the root element are
        // not turned into layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserTagInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that container,
        // while false keeps the tree detached. Attaching in the next step means bind always
        // receives the layout's own root rather than the parent. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_user_tag_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserTagInterestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID of the lookup in progress, so after a break it names the first
        // view that was not found. Lookups run in the order below, so if two views are missing
        // only the earlier one is reported.
        missingId: {
            id = R.id.choose_gender;
            TextView chooseGender = ViewBindings.findChildViewById(rootView, id);
            if (chooseGender == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rlv_interest;
            RecyclerView rlvInterest = ViewBindings.findChildViewById(rootView, id);
            if (rlvInterest == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
            // ClassCastException here, and only after all seven lookups have succeeded.
            return new ActivityUserTagInterestBinding((RelativeLayout) rootView, chooseGender,
                    content, rlBack, rlFinish, rlTitle, rlvInterest, tvConfirm);
        }
        // getResourceName returns the full package:type/name form, so a missing choose_gender
        // gives a message ending in id/choose_gender.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
