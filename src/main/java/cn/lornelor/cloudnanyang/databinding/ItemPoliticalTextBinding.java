/*
 * Wraps an item_political_text layout whose root is itself a TextView, exposed both as the root
 * and as tvTitle. bind does no child lookups, so it cannot report a missing view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class ItemPoliticalTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same TextView as rootView.
     */
    @NonNull
    public final TextView tvTitle;

    private ItemPoliticalTextBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoliticalTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoliticalTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_political_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoliticalTextBinding bind(@NonNull View rootView) {
        // No lookup is made here, so this explicit check is the only place a null rootView is
        // rejected before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the title view, so a root that is not a TextView throws ClassCastException
        // at this cast.
        TextView tvTitle = (TextView) rootView;

        return new ItemPoliticalTextBinding((TextView) rootView, tvTitle);
    }
}
