/*
 * Binds the activity_video layout, rooted at a RelativeLayout, to typed references for thirteen
 * child views. These include a SurfaceView, a ListView, a FrameLayout and a Button alongside
 * image, text and layout views. inflate builds the tree, adds it to a parent only on request, and
 * passes the root to bind. bind looks up the thirteen IDs one after another and constructs the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityVideoBinding implements ViewBinding {
    /**
     * Kept private, so the root is reached only through getRoot, which returns it as a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final Button freshbtn;

    @NonNull
    public final ImageView jinruPinglun;

    @NonNull
    public final ImageView jinruQuanping;

    @NonNull
    public final ListView listviewRecommendlive;

    @NonNull
    public final FrameLayout liveLayout;

    @NonNull
    public final ImageView player;

    @NonNull
    public final ImageView playerBackground;

    @NonNull
    public final RelativeLayout playerBackgroundRayout;

    @NonNull
    public final TextView playerHuibackground;

    @NonNull
    public final TextView tinttext;

    @NonNull
    public final SurfaceView videoview;

    @NonNull
    public final TextView wangqizhibo;

    /**
     * Called only from bind, after all thirteen lookups have returned non-null views, so no field
     * here is ever null.
     */
    private ActivityVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout errorLayout, @NonNull Button freshbtn,
            @NonNull ImageView jinruPinglun, @NonNull ImageView jinruQuanping,
            @NonNull ListView listviewRecommendlive, @NonNull FrameLayout liveLayout,
            @NonNull ImageView player, @NonNull ImageView playerBackground,
            @NonNull RelativeLayout playerBackgroundRayout, @NonNull TextView playerHuibackground,
            @NonNull TextView tinttext, @NonNull SurfaceView videoview,
            @NonNull TextView wangqizhibo) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.freshbtn = freshbtn;
        this.jinruPinglun = jinruPinglun;
        this.jinruQuanping = jinruQuanping;
        this.listviewRecommendlive = listviewRecommendlive;
        this.liveLayout = liveLayout;
        this.player = player;
        this.playerBackground = playerBackground;
        this.playerBackgroundRayout = playerBackgroundRayout;
        this.playerHuibackground = playerHuibackground;
        this.tinttext = tinttext;
        this.videoview = videoview;
        this.wangqizhibo = wangqizhibo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent, so the root element's layout attributes are not
        // applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false still builds the root's layout params
        // for that parent type. Attaching separately keeps the returned tree rooted at the
        // layout's own view. That step requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the failed
        // view. For example, with freshbtn present but jinru_pinglun absent, binding stops at the
        // third lookup and the remaining ten are never searched.
        missingId: {
            id = R.id.error_layout;
            RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.freshbtn;
            Button freshbtn = ViewBindings.findChildViewById(rootView, id);
            if (freshbtn == null) {
                break missingId;
            }

            id = R.id.jinru_pinglun;
            ImageView jinruPinglun = ViewBindings.findChildViewById(rootView, id);
            if (jinruPinglun == null) {
                break missingId;
            }

            id = R.id.jinru_quanping;
            ImageView jinruQuanping = ViewBindings.findChildViewById(rootView, id);
            if (jinruQuanping == null) {
                break missingId;
            }

            id = R.id.listview_recommendlive;
            ListView listviewRecommendlive = ViewBindings.findChildViewById(rootView, id);
            if (listviewRecommendlive == null) {
                break missingId;
            }

            id = R.id.live_layout;
            FrameLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveLayout == null) {
                break missingId;
            }

            id = R.id.player;
            ImageView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.player_background;
            ImageView playerBackground = ViewBindings.findChildViewById(rootView, id);
            if (playerBackground == null) {
                break missingId;
            }

            id = R.id.player_background_rayout;
            // Adding a view means adding a field, a constructor parameter, a lookup step here and
            // an argument in the return statement, and all four must stay in agreement.
            RelativeLayout playerBackgroundRayout = ViewBindings.findChildViewById(rootView, id);
            if (playerBackgroundRayout == null) {
                break missingId;
            }

            id = R.id.player_huibackground;
            TextView playerHuibackground = ViewBindings.findChildViewById(rootView, id);
            if (playerHuibackground == null) {
                break missingId;
            }

            id = R.id.tinttext;
            TextView tinttext = ViewBindings.findChildViewById(rootView, id);
            if (tinttext == null) {
                break missingId;
            }

            id = R.id.videoview;
            SurfaceView videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            id = R.id.wangqizhibo;
            TextView wangqizhibo = ViewBindings.findChildViewById(rootView, id);
            if (wangqizhibo == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all thirteen children are found, so a
            // missing view is reported before a wrong root type could cause ClassCastException.
            return new ActivityVideoBinding((RelativeLayout) rootView, errorLayout, freshbtn,
                    jinruPinglun, jinruQuanping, listviewRecommendlive, liveLayout, player,
                    playerBackground, playerBackgroundRayout, playerHuibackground, tinttext,
                    videoview, wangqizhibo);
        }
        // getResourceName expands the stored ID to its package:id/name form; for example, the
        // message ends in id/wangqizhibo when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
