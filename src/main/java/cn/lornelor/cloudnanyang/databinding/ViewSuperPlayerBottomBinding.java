/*
 * Binds view_super_player_bottom: a RelativeLayout root holding two time labels, three image
 * buttons and a seek bar. It is used on its own through inflate, or nested, when
 * ViewSuperPlayerBinding passes its layout_controller child to bind here. bind looks up the six
 * children in a fixed order and throws, naming the first one that is absent. On success it returns
 * an immutable holder whose public final fields are those views.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ViewSuperPlayerBottomBinding implements ViewBinding {
    /**
     * The root; bind casts the given view to RelativeLayout, so the nested layout_controller view
     * must also be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final ImageButton fullScreenButton;

    @NonNull
    public final ImageButton ibtnVolume;

    @NonNull
    public final ImageButton playPause;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView totalTime;

    /**
     * The constructor is private, so every instance comes from bind after all six lookups have
     * returned non-null views.
     */
    private ViewSuperPlayerBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView currentTime, @NonNull ImageButton fullScreenButton,
            @NonNull ImageButton ibtnVolume, @NonNull ImageButton playPause,
            @NonNull SeekBar seekbar, @NonNull TextView totalTime) {
        this.rootView = rootView;
        this.currentTime = currentTime;
        this.fullScreenButton = fullScreenButton;
        this.ibtnVolume = ibtnVolume;
        this.playPause = playPause;
        this.seekbar = seekbar;
        this.totalTime = totalTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSuperPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSuperPlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the root itself, with layout params taken from
        // parent when one is given. A true attachToParent then needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.view_super_player_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSuperPlayerBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Each failed lookup breaks out of this block with id still holding its resource id, and
        // later lookups are skipped. For example, if seekbar is absent, the four button and time
        // checks before it pass, id becomes R.id.seekbar, and total_time is never searched.
        missingId: {
            id = R.id.current_time;
            TextView currentTime = ViewBindings.findChildViewById(rootView, id);
            if (currentTime == null) {
                break missingId;
            }

            id = R.id.fullScreenButton;
            ImageButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenButton == null) {
                break missingId;
            }

            id = R.id.ibtn_volume;
            ImageButton ibtnVolume = ViewBindings.findChildViewById(rootView, id);
            if (ibtnVolume == null) {
                break missingId;
            }

            id = R.id.play_pause;
            ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.total_time;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            // The root is cast only on this success path, after all six children are found.
            return new ViewSuperPlayerBottomBinding((RelativeLayout) rootView, currentTime,
                    fullScreenButton, ibtnVolume, playPause, seekbar, totalTime);
        }
        // Reached only through a break; the resource name of id tells which control was missing,
        // even when this bind was called from ViewSuperPlayerBinding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
