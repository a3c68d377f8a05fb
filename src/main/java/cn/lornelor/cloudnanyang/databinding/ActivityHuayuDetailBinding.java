/*
 * Binds the views of the activity_huayu_detail layout to typed, final fields, so callers reach
 * each view without repeated lookups. Both inflate overloads inflate the layout and then hand the
 * root to bind; callers can also call bind directly on a root they already have. bind looks up
 * every required ID under the root in a fixed order and calls the private constructor only when
 * all of them are found. Two entries, networkcover and viewHeader, are stored as nested binding
 * objects rather than raw views. Once built, the object only returns references; it keeps no other
 * state and does no further lookups.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

/**
 * The constructor is private, so instances come only from bind, and every view field points into
 * the same inflated tree that bind checked.
 */
public final class ActivityHuayuDetailBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and returned by getRoot; bind casts the given root
     * to RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backimg;

    @NonNull
    public final LinearLayout bottomActionlayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout bottomcontainner;

    /**
     * The only entry typed as a plain View, so a caller must cast it to use any widget-specific
     * method.
     */
    @NonNull
    public final View bottomline;

    @NonNull
    public final ImageView collectimg;

    @NonNull
    public final RelativeLayout commentimg;

    @NonNull
    public final TextView commentnumtext;

    /**
     * Typed as the app's MyYSNYVideo. The generic lookup in bind assigns straight into this type,
     * so a view of another class under that ID would fail with a ClassCastException, not come back
     * as null.
     */
    @NonNull
    public final MyYSNYVideo customvideoview;

    @NonNull
    public final EditText edittext;

    @NonNull
    public final ImageView emptybackgroundImg;

    @NonNull
    public final LinearLayout linPublish;

    @NonNull
    public final LinearLayout llPlk;

    /**
     * A nested binding, not a view: bind finds the included root by R.id.networkcover and wraps it
     * with NetworkErrorLayoutBinding.bind, so its children are reached as fields of this object.
     */
    @NonNull
    public final NetworkErrorLayoutBinding networkcover;

    @NonNull
    public final ImageView praiseimg;

    @NonNull
    public final RelativeLayout rlActionBar;

    @NonNull
    public final RelativeLayout rlCommentInput;

    @NonNull
    public final RelativeLayout rlListview;

    @NonNull
    public final TextView sendtext;

    @NonNull
    public final LinearLayout sendtextlayout;

    @NonNull
    public final ImageView shareimg;

    @NonNull
    public final TextView tvOver;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvTextLength;

    /**
     * Also a nested binding, built in bind from the view found under R.id.view_header.
     */
    @NonNull
    public final ViewVideoPlayerHeaderBinding viewHeader;

    @NonNull
    public final ListView webListview;

    /**
     * Only stores references; every null check happens in bind before this runs. Many parameters
     * share a type, such as the ImageView and TextView ones, so a swapped pair in the call from
     * bind would still compile and quietly bind the wrong view. The order here and in that call
     * must match.
     */
    private ActivityHuayuDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
            @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout bottomcontainner, @NonNull View bottomline, @NonNull ImageView collectimg,
            @NonNull RelativeLayout commentimg, @NonNull TextView commentnumtext,
            @NonNull MyYSNYVideo customvideoview, @NonNull EditText edittext, @NonNull ImageView emptybackgroundImg,
            @NonNull LinearLayout linPublish, @NonNull LinearLayout llPlk,
            @NonNull NetworkErrorLayoutBinding networkcover, @NonNull ImageView praiseimg,
            @NonNull RelativeLayout rlActionBar, @NonNull RelativeLayout rlCommentInput,
            @NonNull RelativeLayout rlListview, @NonNull TextView sendtext, @NonNull LinearLayout sendtextlayout,
            @NonNull ImageView shareimg, @NonNull TextView tvOver, @NonNull TextView tvPublish,
            @NonNull TextView tvTextLength, @NonNull ViewVideoPlayerHeaderBinding viewHeader,
            @NonNull ListView webListview) {
        this.rootView = rootView;
        this.backimg = backimg;
        this.bottomActionlayout = bottomActionlayout;
        this.bottomLayout = bottomLayout;
        this.bottomcontainner = bottomcontainner;
        this.bottomline = bottomline;
        this.collectimg = collectimg;
        this.commentimg = commentimg;
        this.commentnumtext = commentnumtext;
        this.customvideoview = customvideoview;
        this.edittext = edittext;
        this.emptybackgroundImg = emptybackgroundImg;
        this.linPublish = linPublish;
        this.llPlk = llPlk;
        this.networkcover = networkcover;
        this.praiseimg = praiseimg;
        this.rlActionBar = rlActionBar;
        this.rlCommentInput = rlCommentInput;
        this.rlListview = rlListview;
        this.sendtext = sendtext;
        this.sendtextlayout = sendtextlayout;
        this.shareimg = shareimg;
        this.tvOver = tvOver;
        this.tvPublish = tvPublish;
        this.tvTextLength = tvTextLength;
        this.viewHeader = viewHeader;
        this.webListview = webListview;
    }

    /**
     * The return type is narrowed to RelativeLayout, which the covariant override of
     * ViewBinding.getRoot allows, so callers get layout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout params from
     * a parent, and the caller must place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static ActivityHuayuDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHuayuDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params for the
        // root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_huayu_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish in bind, so a layout missing any required ID fails here with
        // the exception that bind throws.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere. That root must be a RelativeLayout for the final cast to
     * succeed, and every required ID must exist beneath it.
     */
    @NonNull
    public static ActivityHuayuDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that failed and the
        // code after the block can name it.
        int id;
        // The labeled block acts as a chain of early exits. Any null lookup breaks out to the
        // throw that follows the block, and only a run that finds every view reaches the return
        // inside it.
        missingId: {
            id = R.id.backimg;
            // Lookups run in a fixed order and stop at the first miss. For example, if backimg is
            // found but bottom_actionlayout is not, id equals R.id.bottom_actionlayout when the
            // block is left. The message names that ID even if later ones are missing too.
            ImageView backimg = ViewBindings.findChildViewById(rootView, id);
            if (backimg == null) {
                break missingId;
            }

            id = R.id.bottom_actionlayout;
            LinearLayout bottomActionlayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionlayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottomcontainner;
            LinearLayout bottomcontainner = ViewBindings.findChildViewById(rootView, id);
            if (bottomcontainner == null) {
                break missingId;
            }

            id = R.id.bottomline;
            View bottomline = ViewBindings.findChildViewById(rootView, id);
            if (bottomline == null) {
                break missingId;
            }

            id = R.id.collectimg;
            ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
            if (collectimg == null) {
                break missingId;
            }

            id = R.id.commentimg;
            RelativeLayout commentimg = ViewBindings.findChildViewById(rootView, id);
            if (commentimg == null) {
                break missingId;
            }

            id = R.id.commentnumtext;
            TextView commentnumtext = ViewBindings.findChildViewById(rootView, id);
            if (commentnumtext == null) {
                break missingId;
            }

            id = R.id.customvideoview;
            MyYSNYVideo customvideoview = ViewBindings.findChildViewById(rootView, id);
            if (customvideoview == null) {
                break missingId;
            }

            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.emptybackgroundImg;
            ImageView emptybackgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (emptybackgroundImg == null) {
                break missingId;
            }

            id = R.id.lin_publish;
            LinearLayout linPublish = ViewBindings.findChildViewById(rootView, id);
            if (linPublish == null) {
                break missingId;
            }

            id = R.id.ll_plk;
            LinearLayout llPlk = ViewBindings.findChildViewById(rootView, id);
            if (llPlk == null) {
                break missingId;
            }

            id = R.id.networkcover;
            View networkcover = ViewBindings.findChildViewById(rootView, id);
            if (networkcover == null) {
                break missingId;
            }
            // After this line the raw view is not used again; only the nested binding goes to the
            // constructor.
            NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

            id = R.id.praiseimg;
            ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
            if (praiseimg == null) {
                break missingId;
            }

            id = R.id.rl_action_bar;
            RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionBar == null) {
                break missingId;
            }

            id = R.id.rl_comment_input;
            RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
            if (rlCommentInput == null) {
                break missingId;
            }

            id = R.id.rl_listview;
            RelativeLayout rlListview = ViewBindings.findChildViewById(rootView, id);
            if (rlListview == null) {
                break missingId;
            }

            id = R.id.sendtext;
            TextView sendtext = ViewBindings.findChildViewById(rootView, id);
            if (sendtext == null) {
                break missingId;
            }

            id = R.id.sendtextlayout;
            LinearLayout sendtextlayout = ViewBindings.findChildViewById(rootView, id);
            if (sendtextlayout == null) {
                break missingId;
            }

            id = R.id.shareimg;
            ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
            if (shareimg == null) {
                break missingId;
            }

            id = R.id.tv_over;
            TextView tvOver = ViewBindings.findChildViewById(rootView, id);
            if (tvOver == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_text_length;
            TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLength == null) {
                break missingId;
            }

            id = R.id.view_header;
            View viewHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }
            // The header view is wrapped the same way, and only the resulting binding is kept.
            ViewVideoPlayerHeaderBinding binding_viewHeader = ViewVideoPlayerHeaderBinding.bind(viewHeader);

            id = R.id.web_listview;
            ListView webListview = ViewBindings.findChildViewById(rootView, id);
            if (webListview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout. It runs
            // after all lookups, so a missing ID is reported before a wrong root type.
            return new ActivityHuayuDetailBinding((RelativeLayout) rootView, backimg, bottomActionlayout, bottomLayout,
                    bottomcontainner, bottomline, collectimg, commentimg, commentnumtext, customvideoview, edittext,
                    emptybackgroundImg, linPublish, llPlk, binding_networkcover, praiseimg, rlActionBar,
                    rlCommentInput, rlListview, sendtext, sendtextlayout, shareimg, tvOver, tvPublish, tvTextLength,
                    binding_viewHeader, webListview);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the missing view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as a NullPointerException. A caller that wants to recover
        // must catch it around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
