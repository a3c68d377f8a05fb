/*
 * Binds the R.layout.activity_film_and_television view tree to typed, final fields. inflate builds
 * the tree and passes its root to bind. bind looks up twelve children by id in a fixed order and
 * calls the private constructor only when every lookup succeeds. The first lookup that finds
 * nothing becomes a NullPointerException naming that id. The RelativeLayout root is reused as
 * rlContent, and the networkcover child is wrapped in its own NetworkErrorLayoutBinding instead of
 * being stored as a View.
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
import cn.lornelor.cloudnanyang.widgets.FilmChannelTablayout;

public final class ActivityFilmAndTelevisionBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast root here and as rlContent, so both refer to
     * one object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llTablayout;

    @NonNull
    public final MyYSNYVideo myVideoView;

    /**
     * Holds the binding built from the networkcover child, not the child View itself.
     */
    @NonNull
    public final NetworkErrorLayoutBinding networkcover;

    @NonNull
    public final ImageView praiseimg;

    @NonNull
    public final TextView praisenum;

    @NonNull
    public final RelativeLayout rlCollection;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlPraise;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final FilmChannelTablayout tablayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ActivityFilmAndTelevisionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCollection, @NonNull ImageView ivShare,
            @NonNull LinearLayout llTablayout, @NonNull MyYSNYVideo myVideoView,
            @NonNull NetworkErrorLayoutBinding networkcover, @NonNull ImageView praiseimg,
            @NonNull TextView praisenum, @NonNull RelativeLayout rlCollection,
            @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlPraise,
            @NonNull RelativeLayout rlShare, @NonNull FilmChannelTablayout tablayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.ivCollection = ivCollection;
        this.ivShare = ivShare;
        this.llTablayout = llTablayout;
        this.myVideoView = myVideoView;
        this.networkcover = networkcover;
        this.praiseimg = praiseimg;
        this.praisenum = praisenum;
        this.rlCollection = rlCollection;
        this.rlContent = rlContent;
        this.rlPraise = rlPraise;
        this.rlShare = rlShare;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
     * params from a parent view.
     */
    @NonNull
    public static ActivityFilmAndTelevisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilmAndTelevisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is done by hand below, so bind always receives the layout's own root:
        // inflating with attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_film_and_television, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id. Throws ClassCastException if the
     * root is not a RelativeLayout or if a found view is not of its variable's type.
     */
    @NonNull
    public static ActivityFilmAndTelevisionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_collection;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when no view has this id. id is set before each lookup so
            // that the failure path can report it.
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_tablayout;
            LinearLayout llTablayout = ViewBindings.findChildViewById(rootView, id);
            if (llTablayout == null) {
                break missingId;
            }

            id = R.id.myVideoView;
            MyYSNYVideo myVideoView = ViewBindings.findChildViewById(rootView, id);
            if (myVideoView == null) {
                break missingId;
            }

            id = R.id.networkcover;
            // Fetched as a plain View, because the stored field is a binding rather than a view
            // class.
            View networkcover = ViewBindings.findChildViewById(rootView, id);
            if (networkcover == null) {
                break missingId;
            }
            // Runs only after the null check, so NetworkErrorLayoutBinding.bind never receives
            // null. Any exception it throws propagates out of this method.
            NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

            id = R.id.praiseimg;
            ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
            if (praiseimg == null) {
                break missingId;
            }

            id = R.id.praisenum;
            TextView praisenum = ViewBindings.findChildViewById(rootView, id);
            if (praisenum == null) {
                break missingId;
            }

            id = R.id.rl_collection;
            RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
            if (rlCollection == null) {
                break missingId;
            }

            // Taken from the root by cast instead of by id lookup, because the lookup never
            // matches the root itself. rlContent and getRoot() are therefore the same object.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rl_praise;
            RelativeLayout rlPraise = ViewBindings.findChildViewById(rootView, id);
            if (rlPraise == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.tablayout;
            FilmChannelTablayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityFilmAndTelevisionBinding((RelativeLayout) rootView, ivCollection,
                    ivShare, llTablayout, myVideoView, binding_networkcover, praiseimg, praisenum,
                    rlCollection, rlContent, rlPraise, rlShare, tablayout, viewpager);
        }
        // Example: if iv_collection and iv_share are found but ll_tablayout is not, the block
        // exits with id equal to R.id.ll_tablayout, and getResourceName turns it into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
