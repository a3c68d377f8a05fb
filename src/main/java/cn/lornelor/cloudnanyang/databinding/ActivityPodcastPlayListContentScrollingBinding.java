/*
 * Wraps the inflated activity_podcast_play_list_content_scrolling layout, whose root is a
 * NestedScrollView with a divider, a TabLayout and a ViewPager below it. Inflate produces the view
 * tree and passes it to bind. bind looks up the three children in a fixed order and builds the
 * binding only if all of them are present.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for R.layout.activity_podcast_play_list_content_scrolling.xml
 */
public final class ActivityPodcastPlayListContentScrollingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabPodcastPlayList;

    @NonNull
    public final ViewPager vpPodcastPlayList;

    private ActivityPodcastPlayListContentScrollingBinding(@NonNull NestedScrollView rootView,
            @NonNull View divider, @NonNull TabLayout tabPodcastPlayList,
            @NonNull ViewPager vpPodcastPlayList) {
        this.rootView = rootView;
        this.divider = divider;
        this.tabPodcastPlayList = tabPodcastPlayList;
        this.vpPodcastPlayList = vpPodcastPlayList;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPodcastPlayListContentScrollingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastPlayListContentScrollingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching gives the root layout parameters from parent. A true
        // attachToParent with a null parent throws NullPointerException on the next line.
        View root = inflater.inflate(R.layout.activity_podcast_play_list_content_scrolling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastPlayListContentScrollingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            // Lookups run divider, then tab, then pager. The first that returns null breaks out
            // with id still set to it, so later ones are never checked. A view found under an id
            // but of another type fails with ClassCastException at the assignment, where the
            // generic result is cast.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tab_podcast_play_list;
            TabLayout tabPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
            if (tabPodcastPlayList == null) {
                break missingId;
            }

            id = R.id.vp_podcast_play_list;
            ViewPager vpPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
            if (vpPodcastPlayList == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found, so a root that is not a
            // NestedScrollView throws ClassCastException here.
            return new ActivityPodcastPlayListContentScrollingBinding((NestedScrollView) rootView,
                    divider, tabPodcastPlayList, vpPodcastPlayList);
        }
        // Example: if vp_podcast_play_list is absent, id holds that id, and the message ends with
        // its package:id/vp_podcast_play_list name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
