/*
 * Binds view_super_player, whose RelativeLayout root holds a MyYSNYVideo and a controller bar. The
 * controller child is passed to ViewSuperPlayerBottomBinding.bind, so its six controls are reached
 * through layoutController's fields. Lookups run in order, and the first one that is absent is
 * reported by its resource name.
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
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public final class ViewSuperPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding, not a view; it is built from the layout_controller child.
     */
    @NonNull
    public final ViewSuperPlayerBottomBinding layoutController;

    /**
     * The same object as rootView, assigned without any lookup.
     */
    @NonNull
    public final RelativeLayout rlVideoBox;

    @NonNull
    public final MyYSNYVideo videoview;

    private ViewSuperPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewSuperPlayerBottomBinding layoutController,
            @NonNull RelativeLayout rlVideoBox, @NonNull MyYSNYVideo videoview) {
        this.rootView = rootView;
        this.layoutController = layoutController;
        this.rlVideoBox = rlVideoBox;
        this.videoview = videoview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSuperPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSuperPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_super_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSuperPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // A failed lookup leaves id set to that lookup's resource id and jumps to the throw. For
        // example, if videoview is absent, id is R.id.videoview when the break fires.
        missingId: {
            id = R.id.layout_controller;
            View layoutController = ViewBindings.findChildViewById(rootView, id);
            if (layoutController == null) {
                break missingId;
            }
            // Because the nested bind runs its own checks, a controller that lacks one of its
            // children throws from there, naming that child's id rather than layout_controller.
            ViewSuperPlayerBottomBinding binding_layoutController = ViewSuperPlayerBottomBinding.bind(layoutController);

            // The root is cast here with no null check, and id is not changed.
            RelativeLayout rlVideoBox = (RelativeLayout) rootView;

            id = R.id.videoview;
            MyYSNYVideo videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            return new ViewSuperPlayerBinding((RelativeLayout) rootView, binding_layoutController,
                    rlVideoBox, videoview);
        }
        // Reached only through a break; the message names the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
