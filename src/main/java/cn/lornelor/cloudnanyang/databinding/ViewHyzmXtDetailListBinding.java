/*
 * Gives typed access to the views of the view_hyzm_xt_detail_list layout, either by inflating the
 * layout and handing its root to bind, or by calling bind on a root that already exists. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing an error that names it. Otherwise it builds one immutable holder whose public final
 * fields are the views it found. Two children, networkcover and viewHeader, are stored as their
 * own binding objects rather than as raw views, and rlContent is the root itself rather than a
 * child found by lookup.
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

public final class ViewHyzmXtDetailListBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns. bind casts the view it is given to RelativeLayout,
     * so a root of any other class fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomActionlayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout bottomcontainner;

    @NonNull
    public final View bottomline;

    @NonNull
    public final ImageView collectimg;

    @NonNull
    public final RelativeLayout commentimg;

    @NonNull
    public final TextView commentnumtext;

    /**
     * Typed as MyYSNYVideo, so bind's lookup under R.id.customvideoview hands back that class. A
     * view of another class under that id fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final MyYSNYVideo customvideoview;

    @NonNull
    public final EditText edittext;

    @NonNull
    public final ImageView emptybackgroundImg;

    @NonNull
    public final LinearLayout llComment2;

    /**
     * Holds the binding that NetworkErrorLayoutBinding.bind built from the networkcover child, not
     * the child view itself.
     */
    @NonNull
    public final NetworkErrorLayoutBinding networkcover;

    @NonNull
    public final ImageView praiseimg;

    @NonNull
    public final RelativeLayout rlCommentInput;

    /**
     * The same object as rootView, because bind assigns the root here instead of searching for a
     * child.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlListview;

    @NonNull
    public final ImageView shareimg;

    @NonNull
    public final EditText showEdittext;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvTextLength;

    /**
     * Like networkcover, a nested binding, here built from the view_header child by
     * ViewVideoPlayerHeaderBinding.bind.
     */
    @NonNull
    public final ViewVideoPlayerHeaderBinding viewHeader;

    @NonNull
    public final ListView webListview;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every looked-up view for null. The arguments must arrive in this parameter order, and each
     * field is set once.
     */
    private ViewHyzmXtDetailListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomActionlayout, @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout bottomcontainner, @NonNull View bottomline,
            @NonNull ImageView collectimg, @NonNull RelativeLayout commentimg,
            @NonNull TextView commentnumtext, @NonNull MyYSNYVideo customvideoview,
            @NonNull EditText edittext, @NonNull ImageView emptybackgroundImg,
            @NonNull LinearLayout llComment2, @NonNull NetworkErrorLayoutBinding networkcover,
            @NonNull ImageView praiseimg, @NonNull RelativeLayout rlCommentInput,
            @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlListview,
            @NonNull ImageView shareimg, @NonNull EditText showEdittext, @NonNull TextView tvPublish,
            @NonNull TextView tvTextLength, @NonNull ViewVideoPlayerHeaderBinding viewHeader,
            @NonNull ListView webListview) {
        this.rootView = rootView;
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
        this.llComment2 = llComment2;
        this.networkcover = networkcover;
        this.praiseimg = praiseimg;
        this.rlCommentInput = rlCommentInput;
        this.rlContent = rlContent;
        this.rlListview = rlListview;
        this.shareimg = shareimg;
        this.showEdittext = showEdittext;
        this.tvPublish = tvPublish;
        this.tvTextLength = tvTextLength;
        this.viewHeader = viewHeader;
        this.webListview = webListview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere; the caller must add it.
     */
    @NonNull
    public static ViewHyzmXtDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHyzmXtDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from parent and still return the root itself. Passing true would return parent
        // instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.view_hyzm_xt_detail_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root that was inflated elsewhere from this layout. findChildViewById
     * searches the root's descendants and returns null when none of them has the id.
     */
    @NonNull
    public static ViewHyzmXtDetailListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Every failed lookup breaks out of this labelled block while id still holds that lookup's
        // resource id. Only a run in which all lookups succeed reaches the return inside the
        // block. For example, if ll_comment2 is absent, the checks up to emptybackgroundImg pass,
        // id becomes R.id.ll_comment2, the break fires, and the later views are never searched.
        missingId: {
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

            id = R.id.ll_comment2;
            LinearLayout llComment2 = ViewBindings.findChildViewById(rootView, id);
            if (llComment2 == null) {
                break missingId;
            }

            id = R.id.networkcover;
            // The raw child is checked for null before it is wrapped, so a missing networkcover is
            // reported under its own id.
            View networkcover = ViewBindings.findChildViewById(rootView, id);
            if (networkcover == null) {
                break missingId;
            }
            // Any failure inside the nested bind comes from that class, not from the missingId
            // path here.
            NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

            id = R.id.praiseimg;
            ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
            if (praiseimg == null) {
                break missingId;
            }

            id = R.id.rl_comment_input;
            RelativeLayout rlCommentInput = ViewBindings.findChildViewById(rootView, id);
            if (rlCommentInput == null) {
                break missingId;
            }

            // There is no lookup and no null check here; the root is cast directly, so id keeps
            // the value R.id.rl_comment_input.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rl_listview;
            RelativeLayout rlListview = ViewBindings.findChildViewById(rootView, id);
            if (rlListview == null) {
                break missingId;
            }

            id = R.id.shareimg;
            ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
            if (shareimg == null) {
                break missingId;
            }

            id = R.id.show_edittext;
            EditText showEdittext = ViewBindings.findChildViewById(rootView, id);
            if (showEdittext == null) {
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
            // As with networkcover, the nested binding is built only after the raw view_header
            // child passes its null check.
            ViewVideoPlayerHeaderBinding binding_viewHeader = ViewVideoPlayerHeaderBinding.bind(viewHeader);

            id = R.id.web_listview;
            ListView webListview = ViewBindings.findChildViewById(rootView, id);
            if (webListview == null) {
                break missingId;
            }

            // The two nested bindings take the places of their raw views, and the argument order
            // must match the constructor's parameter order.
            return new ViewHyzmXtDetailListBinding((RelativeLayout) rootView, bottomActionlayout,
                    bottomLayout, bottomcontainner, bottomline, collectimg, commentimg,
                    commentnumtext, customvideoview, edittext, emptybackgroundImg, llComment2,
                    binding_networkcover, praiseimg, rlCommentInput, rlContent, rlListview, shareimg,
                    showEdittext, tvPublish, tvTextLength, binding_viewHeader, webListview);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
