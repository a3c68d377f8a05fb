/*
 * Binds the view_rotation_imgs_templete layout: a RelativeLayout root holding a LinearLayout named
 * dotslinner, a ViewPager and a TextView. inflate builds the layout and hands its root to bind.
 * bind finds the three children in a fixed order and throws, naming the first one that is absent;
 * otherwise it returns a holder with them as public final fields.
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
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class ViewRotationImgsTempleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dotslinner;

    /**
     * Typed as the androidx ViewPager, so a view of another class under R.id.pager fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView textSlider;

    private ViewRotationImgsTempleteBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dotslinner, @NonNull ViewPager pager,
            @NonNull TextView textSlider) {
        this.rootView = rootView;
        this.dotslinner = dotslinner;
        this.pager = pager;
        this.textSlider = textSlider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRotationImgsTempleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRotationImgsTempleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without being attached, so inflate returns it rather than parent.
        // If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_rotation_imgs_templete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRotationImgsTempleteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Each failed lookup exits this labelled block with id still holding its resource id. For
        // example, if pager is absent, dotslinner passes, id becomes R.id.pager, and text_slider
        // is never searched.
        missingId: {
            id = R.id.dotslinner;
            LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
            if (dotslinner == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.text_slider;
            TextView textSlider = ViewBindings.findChildViewById(rootView, id);
            if (textSlider == null) {
                break missingId;
            }

            return new ViewRotationImgsTempleteBinding((RelativeLayout) rootView, dotslinner, pager,
                    textSlider);
        }
        // Reached only through a break; getResourceName gives the readable name of the missing id
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
