/*
 * Holds typed references into an inflated item_political_director_news row: a RelativeLayout, date
 * and title TextViews, a divider View, and the root LinearLayout. bind resolves four children by
 * id and reuses the root as llContent. It throws an exception naming the first id it cannot find,
 * so a returned binding has all fields non-null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPoliticalDirectorNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout alarm;

    /**
     * The same instance as rootView. bind assigns the root here instead of looking it up.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so any view type with this id passes the lookup.
     */
    @NonNull
    public final View viewDivider;

    private ItemPoliticalDirectorNewsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout alarm, @NonNull LinearLayout llContent, @NonNull TextView tvDate,
            @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.alarm = alarm;
        this.llContent = llContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoliticalDirectorNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoliticalDirectorNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching it, so the root takes its layout params from
        // parent and the returned view is the row itself.
        View root = inflater.inflate(R.layout.item_political_director_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoliticalDirectorNewsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // The lookups run in field order, and id is reassigned before each one. If tv_date is
        // missing, the break leaves id at R.id.tv_date and the exception names that view.
        missingId: {
            id = R.id.alarm;
            RelativeLayout alarm = ViewBindings.findChildViewById(rootView, id);
            if (alarm == null) {
                break missingId;
            }

            // Cast rather than found by id, because findChildViewById never matches the root
            // itself. A non-LinearLayout root throws ClassCastException here.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, which keeps every field non-null.
            return new ItemPoliticalDirectorNewsBinding((LinearLayout) rootView, alarm, llContent,
                    tvDate, tvTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
