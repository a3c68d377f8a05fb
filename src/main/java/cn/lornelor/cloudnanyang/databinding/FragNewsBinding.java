/*
 * Binds the frag_news layout, giving typed fields for its views, among them a
 * NewsChannelTablayout, a ViewPagerFix, a LottieAnimationView, a TextSwitcher and a
 * MarqueeTextView. inflate builds the layout without attaching, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each child by ID in declaration order. At the first
 * one not found it breaks to a single error path that throws with that ID's resource name. Once
 * every lookup succeeds it calls the private constructor. The RelativeLayout root is stored both
 * as the private root and as rlContent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.photo.ViewPagerFix;
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;
import cn.lornelor.cloudnanyang.widgets.NewsChannelTablayout;

import com.airbnb.lottie.LottieAnimationView;

/*
frag_news
*/
public final class FragNewsBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; the same object as rlContent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView addimg;

    /**
     * Typed as NewsChannelTablayout, so the view with ID horscrollview must be of that class, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NewsChannelTablayout horscrollview;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView ivCurrentPolitics;

    @NonNull
    public final ImageView ivCurrentWplm;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchxsp;

    @NonNull
    public final LinearLayout linTt;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llPublish;

    @NonNull
    public final LinearLayout llSearchTitle;

    @NonNull
    public final ImageView logoimg;

    @NonNull
    public final LottieAnimationView lottieLogo;

    /**
     * Typed as the app's ViewPagerFix, so the view with ID pager must be that class, not another
     * pager type.
     */
    @NonNull
    public final ViewPagerFix pager;

    @NonNull
    public final RelativeLayout pagerl;

    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RelativeLayout rlAddss;

    /**
     * Filled from the root itself in bind, not by a child lookup.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlSearch;

    /**
     * bind only finds the TextSwitcher; it does not give it child views or a factory, which a
     * TextSwitcher needs before it can show text.
     */
    @NonNull
    public final TextSwitcher switcher;

    @NonNull
    public final LinearLayout titlebar;

    @NonNull
    public final LinearLayout titlelayout;

    @NonNull
    public final TextView tvAdd;

    /**
     * Typed as the app's MarqueeTextView; the view with ID tv_news_title_tt must be of that class.
     */
    @NonNull
    public final MarqueeTextView tvNewsTitleTt;

    /**
     * Stores references only; non-null values are guaranteed by bind, its sole caller.
     */
    private FragNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addimg,
            @NonNull NewsChannelTablayout horscrollview, @NonNull ImageView imgAdd,
            @NonNull ImageView ivCurrentPolitics, @NonNull ImageView ivCurrentWplm,
            @NonNull ImageView ivSearch, @NonNull ImageView ivSearchxsp,
            @NonNull LinearLayout linTt, @NonNull LinearLayout llAction,
            @NonNull LinearLayout llPublish, @NonNull LinearLayout llSearchTitle,
            @NonNull ImageView logoimg, @NonNull LottieAnimationView lottieLogo,
            @NonNull ViewPagerFix pager, @NonNull RelativeLayout pagerl,
            @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlAddss,
            @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlSearch,
            @NonNull TextSwitcher switcher, @NonNull LinearLayout titlebar,
            @NonNull LinearLayout titlelayout, @NonNull TextView tvAdd,
            @NonNull MarqueeTextView tvNewsTitleTt) {
        this.rootView = rootView;
        this.addimg = addimg;
        this.horscrollview = horscrollview;
        this.imgAdd = imgAdd;
        this.ivCurrentPolitics = ivCurrentPolitics;
        this.ivCurrentWplm = ivCurrentWplm;
        this.ivSearch = ivSearch;
        this.ivSearchxsp = ivSearchxsp;
        this.linTt = linTt;
        this.llAction = llAction;
        this.llPublish = llPublish;
        this.llSearchTitle = llSearchTitle;
        this.logoimg = logoimg;
        this.lottieLogo = lottieLogo;
        this.pager = pager;
        this.pagerl = pagerl;
        this.rlAdd = rlAdd;
        this.rlAddss = rlAddss;
        this.rlContent = rlContent;
        this.rlSearch = rlSearch;
        this.switcher = switcher;
        this.titlebar = titlebar;
        this.titlelayout = titlelayout;
        this.tvAdd = tvAdd;
        this.tvNewsTitleTt = tvNewsTitleTt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout stored at construction, so callers need no cast.
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root that depend on a parent's layout
     * params are not applied.
     */
    @NonNull
    public static FragNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than parent,
        // while still building layout params that match parent's type.
        View root = inflater.inflate(R.layout.frag_news, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Works on a root inflated anywhere; it must be a RelativeLayout that contains every ID looked
     * up below.
     */
    @NonNull
    public static FragNewsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first missing view.
        int id;
        // Label for the shared failure exit: every null lookup breaks here, skipping the return,
        // and falls through to the throw below.
        missingId: {
            id = R.id.addimg;
            ImageView addimg = ViewBindings.findChildViewById(rootView, id);
            if (addimg == null) {
                break missingId;
            }

            id = R.id.horscrollview;
            NewsChannelTablayout horscrollview = ViewBindings.findChildViewById(rootView, id);
            if (horscrollview == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.iv_current_politics;
            ImageView ivCurrentPolitics = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentPolitics == null) {
                break missingId;
            }

            id = R.id.iv_current_wplm;
            ImageView ivCurrentWplm = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentWplm == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_searchxsp;
            ImageView ivSearchxsp = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchxsp == null) {
                break missingId;
            }

            id = R.id.lin_tt;
            LinearLayout linTt = ViewBindings.findChildViewById(rootView, id);
            if (linTt == null) {
                break missingId;
            }

            id = R.id.ll_action;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.ll_publish;
            LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
            if (llPublish == null) {
                break missingId;
            }

            id = R.id.ll_search_title;
            LinearLayout llSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSearchTitle == null) {
                break missingId;
            }

            id = R.id.logoimg;
            ImageView logoimg = ViewBindings.findChildViewById(rootView, id);
            if (logoimg == null) {
                break missingId;
            }

            id = R.id.lottie_logo;
            // The layout must declare a LottieAnimationView with this ID; its class is referenced
            // directly, so the Lottie library must be present at run time.
            LottieAnimationView lottieLogo = ViewBindings.findChildViewById(rootView, id);
            if (lottieLogo == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPagerFix pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.pagerl;
            RelativeLayout pagerl = ViewBindings.findChildViewById(rootView, id);
            if (pagerl == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.rl_addss;
            RelativeLayout rlAddss = ViewBindings.findChildViewById(rootView, id);
            if (rlAddss == null) {
                break missingId;
            }

            // rl_content is the root itself, so it is cast rather than searched for among
            // children.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.switcher;
            TextSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = R.id.titlebar;
            LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.titlelayout;
            LinearLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
            if (titlelayout == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_news_title_tt;
            MarqueeTextView tvNewsTitleTt = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitleTt == null) {
                break missingId;
            }

            // Reached only after every lookup above found its view, so no argument is null.
            return new FragNewsBinding((RelativeLayout) rootView, addimg, horscrollview, imgAdd,
                    ivCurrentPolitics, ivCurrentWplm, ivSearch, ivSearchxsp, linTt, llAction,
                    llPublish, llSearchTitle, logoimg, lottieLogo, pager, pagerl, rlAdd, rlAddss,
                    rlContent, rlSearch, switcher, titlebar, titlelayout, tvAdd, tvNewsTitleTt);
        }
        // For example, if every view up to rl_addss is found but rl_search is not, id is
        // R.id.rl_search at the break, and the message ends in id/rl_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
