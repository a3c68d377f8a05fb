/*
 * Provides typed access to an inflated item_political_szdt_list row: an ImageView, a plain View,
 * six TextViews and the root LinearLayout. bind resolves the eight children in a fixed order and
 * builds the holder only when all are present. Otherwise it throws an exception naming the first
 * id it could not find. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPoliticalSzdtListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDirectorHeadPic;

    /**
     * Typed as View, so any kind of view with this id is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    /**
     * Private; only bind creates instances, after checking every child.
     */
    private ItemPoliticalSzdtListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDirectorHeadPic, @NonNull View line,
            @NonNull TextView tvExperience, @NonNull TextView tvIntro, @NonNull TextView tvItem1,
            @NonNull TextView tvItem2, @NonNull TextView tvMore, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDirectorHeadPic = ivDirectorHeadPic;
        this.line = line;
        this.tvExperience = tvExperience;
        this.tvIntro = tvIntro;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvMore = tvMore;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoliticalSzdtListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoliticalSzdtListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent; the root is added only after
        // inflation, so inflate itself returns the row.
        View root = inflater.inflate(R.layout.item_political_szdt_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoliticalSzdtListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        // id is reassigned before each lookup, so on a break it names the view that was not found.
        // For example, if tv_item1 exists but tv_item2 does not, the exception reports
        // R.id.tv_item2, and tv_more and tv_name are never searched.
        missingId: {
            id = R.id.iv_director_head_pic;
            // findChildViewById searches below the root and returns null if the root is not a
            // ViewGroup, so then the first check already fails.
            ImageView ivDirectorHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (ivDirectorHeadPic == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_experience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_item1;
            TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root happens only after all eight lookups succeed, so a wrong root type
            // surfaces as ClassCastException instead.
            return new ItemPoliticalSzdtListBinding((LinearLayout) rootView, ivDirectorHeadPic, line,
                    tvExperience, tvIntro, tvItem1, tvItem2, tvMore, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
