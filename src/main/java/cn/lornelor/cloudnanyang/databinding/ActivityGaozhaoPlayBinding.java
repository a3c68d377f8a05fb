/*
 * Binds R.layout.activity_gaozhao_play, a LinearLayout root, to fourteen typed child fields.
 * inflate builds the tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and stops at the first id that finds nothing, reporting it in a NullPointerException. The
 * networkcover child is stored as a NetworkErrorLayoutBinding rather than a View. Two fields,
 * videoView and videoview, differ only in case and come from different ids with different view
 * types.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;

public final class ActivityGaozhaoPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout announcecover;

    @NonNull
    public final LoadingCover coverview;

    @NonNull
    public final ImageView heraldShare;

    @NonNull
    public final ImageView imgPlayback;

    /**
     * Holds the binding made from the networkcover child, not the child View.
     */
    @NonNull
    public final NetworkErrorLayoutBinding networkcover;

    @NonNull
    public final RelativeLayout rlStamp;

    @NonNull
    public final TextView stamptext;

    @NonNull
    public final TabLayout tabPodcastPlayList;

    @NonNull
    public final TitleLayout titlebar;

    @NonNull
    public final TextView titletext;

    @NonNull
    public final TextView tvGaozhaoPlaySm;

    /**
     * Found by R.id.video_view as a RelativeLayout. It is distinct from videoview below, which is
     * found by R.id.videoview.
     */
    @NonNull
    public final RelativeLayout videoView;

    @NonNull
    public final MyYSNYVideo videoview;

    @NonNull
    public final ViewPager vpPodcastPlayList;

    /**
     * Private, so a binding exists only once bind has found every required view.
     */
    private ActivityGaozhaoPlayBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout announcecover, @NonNull LoadingCover coverview,
            @NonNull ImageView heraldShare, @NonNull ImageView imgPlayback,
            @NonNull NetworkErrorLayoutBinding networkcover, @NonNull RelativeLayout rlStamp,
            @NonNull TextView stamptext, @NonNull TabLayout tabPodcastPlayList,
            @NonNull TitleLayout titlebar, @NonNull TextView titletext,
            @NonNull TextView tvGaozhaoPlaySm, @NonNull RelativeLayout videoView,
            @NonNull MyYSNYVideo videoview, @NonNull ViewPager vpPodcastPlayList) {
        this.rootView = rootView;
        this.announcecover = announcecover;
        this.coverview = coverview;
        this.heraldShare = heraldShare;
        this.imgPlayback = imgPlayback;
        this.networkcover = networkcover;
        this.rlStamp = rlStamp;
        this.stamptext = stamptext;
        this.tabPodcastPlayList = tabPodcastPlayList;
        this.titlebar = titlebar;
        this.titletext = titletext;
        this.tvGaozhaoPlaySm = tvGaozhaoPlaySm;
        this.videoView = videoView;
        this.videoview = videoview;
        this.vpPodcastPlayList = vpPodcastPlayList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and stays unattached.
     */
    @NonNull
    public static ActivityGaozhaoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGaozhaoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. Attaching is done below by hand, because inflating
        // with attach set to true would return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_gaozhao_play, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id. Throws ClassCastException if the
     * root is not a LinearLayout or a found view has another type.
     */
    @NonNull
    public static ActivityGaozhaoPlayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.announcecover;
            // findChildViewById searches the root's children and their descendants, not the root,
            // and returns null on no match. id is set first so the failure path can name it.
            RelativeLayout announcecover = ViewBindings.findChildViewById(rootView, id);
            if (announcecover == null) {
                break missingId;
            }

            id = R.id.coverview;
            LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
            if (coverview == null) {
                break missingId;
            }

            id = R.id.herald_share;
            ImageView heraldShare = ViewBindings.findChildViewById(rootView, id);
            if (heraldShare == null) {
                break missingId;
            }

            id = R.id.img_playback;
            ImageView imgPlayback = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayback == null) {
                break missingId;
            }

            id = R.id.networkcover;
            // Looked up as a plain View, since the field stores a binding built from it.
            View networkcover = ViewBindings.findChildViewById(rootView, id);
            if (networkcover == null) {
                break missingId;
            }
            // Reached only after the null check, so NetworkErrorLayoutBinding.bind never gets
            // null. Anything it throws propagates out of bind.
            NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

            id = R.id.rl_stamp;
            RelativeLayout rlStamp = ViewBindings.findChildViewById(rootView, id);
            if (rlStamp == null) {
                break missingId;
            }

            id = R.id.stamptext;
            TextView stamptext = ViewBindings.findChildViewById(rootView, id);
            if (stamptext == null) {
                break missingId;
            }

            id = R.id.tab_podcast_play_list;
            TabLayout tabPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
            if (tabPodcastPlayList == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.titletext;
            TextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            id = R.id.tv_gaozhao_play_sm;
            TextView tvGaozhaoPlaySm = ViewBindings.findChildViewById(rootView, id);
            if (tvGaozhaoPlaySm == null) {
                break missingId;
            }

            // video_view and videoview are separate ids, so swapping them would fail the type cast
            // or bind the wrong view.
            id = R.id.video_view;
            RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.videoview;
            MyYSNYVideo videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            id = R.id.vp_podcast_play_list;
            ViewPager vpPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
            if (vpPodcastPlayList == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view.
            return new ActivityGaozhaoPlayBinding((LinearLayout) rootView, announcecover, coverview,
                    heraldShare, imgPlayback, binding_networkcover, rlStamp, stamptext,
                    tabPodcastPlayList, titlebar, titletext, tvGaozhaoPlaySm, videoView, videoview,
                    vpPodcastPlayList);
        }
        // Example: if everything through titletext is found but tv_gaozhao_play_sm is not, id
        // holds R.id.tv_gaozhao_play_sm here, getResourceName gives its package:type/entry name,
        // and the remaining three ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
