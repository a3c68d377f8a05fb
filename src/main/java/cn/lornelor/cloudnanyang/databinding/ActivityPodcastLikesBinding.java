/*
 * Wraps the inflated activity_podcast_likes layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves the one required child and constructs the instance; bind can also be called
 * directly on a tree that is already inflated.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

/**
 * A view binding for R.layout.activity_podcast_likes.xml
 */
public final class ActivityPodcastLikesBinding implements ViewBinding {
    /**
     * Same object as relRoot, because bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout relRoot;

    @NonNull
    public final TitleLayout titlePodSelection;

    private ActivityPodcastLikesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout relRoot, @NonNull TitleLayout titlePodSelection) {
        this.rootView = rootView;
        this.relRoot = relRoot;
        this.titlePodSelection = titlePodSelection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPodcastLikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout parameters from
        // parent. A true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_podcast_likes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastLikesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is cast here, so a root that is not a LinearLayout fails with
            // ClassCastException before any child lookup.
            LinearLayout relRoot = (LinearLayout) rootView;
            id = R.id.title_pod_selection;
            TitleLayout titlePodSelection = ViewBindings.findChildViewById(rootView, id);
            if (titlePodSelection == null) {
                break missingId;
            }

            return new ActivityPodcastLikesBinding((LinearLayout) rootView, relRoot,
                    titlePodSelection);
        }
        // Reached only through the break, so id still holds title_pod_selection, and the message
        // ends with its package:id/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
