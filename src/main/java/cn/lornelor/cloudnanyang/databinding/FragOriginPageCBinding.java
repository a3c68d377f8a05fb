/*
 * Binds the frag_origin_page_c layout to typed fields so callers reach its views without repeated
 * lookups. Callers either use an inflate overload, which inflates the layout and hands the new
 * tree to bind, or pass an already inflated tree to bind directly. bind looks up each required id
 * in a fixed order and wraps the three included layouts in their own binding classes. It stops
 * with a NullPointerException naming the first id it cannot find. A binding is only built once
 * every lookup succeeded, so no public field is left null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views of the tree it was bound from, even if that tree is later detached or replaced.
 */
public final class FragOriginPageCBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; bind gets it by casting the view passed in, so
     * that view must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View bd;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LoadingCover coverview;

    @NonNull
    public final LinearLayout gzInfo;

    @NonNull
    public final GzLayout gzlayout;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView imgShare;

    /**
     * Holds the binding of an included layout, not a plain view: its own fields reach the views
     * inside the include, and it was bound from the view found under include_toolbar_close.
     */
    @NonNull
    public final ActivityOriginToolbarCloseCBinding includeToolbarClose;

    /**
     * Built the same way as includeToolbarClose, from the view found under include_toolbar_open,
     * but with a binding class of a different layout, so edits to that layout change what this
     * field exposes.
     */
    @NonNull
    public final ActivityZaoyeToolbarOpenBinding includeToolbarOpen;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final ImageView ivSynopsis;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final LinearLayout llId;

    @NonNull
    public final LinearLayout llOwnTab;

    @NonNull
    public final LinearLayout llSee;

    @NonNull
    public final CoordinatorLayout mainContent;

    /**
     * Holds the binding of the included networkcover layout, so the views inside it are reached
     * through this object's fields rather than through the plain view that bind found.
     */
    @NonNull
    public final NetworkErrorLayoutBinding networkcover;

    @NonNull
    public final AvatarImageView originLogo;

    @NonNull
    public final TextView originSx;

    @NonNull
    public final TextView originSynopsis;

    @NonNull
    public final TabLayout originTab;

    @NonNull
    public final TextView originTitle;

    @NonNull
    public final ViewPager originViewpager;

    @NonNull
    public final TabLayout ownOriginTab;

    @NonNull
    public final RelativeLayout rlSynopsis;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTitle2;

    /**
     * The same RelativeLayout object as rootView and getRoot; bind fills it by casting rootView
     * instead of searching for it.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout showSynopsis;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvContentNums;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFansNums;

    @NonNull
    public final TextView tvGz;

    @NonNull
    public final TextView tvGzNums;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdentifyInfo;

    @NonNull
    public final TextView tvPraiseNums;

    @NonNull
    public final TextView tvRequestIdentify;

    @NonNull
    public final TextView tvSeeNums;

    @NonNull
    public final View viewDivider1;

    @NonNull
    public final View viewDivider2;

    /**
     * Private, so instances only come from bind. The argument order must match the order bind
     * passes its locals in, because many neighbouring parameters share a type, and a swap there
     * would still compile.
     */
    private FragOriginPageCBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull View bd, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LoadingCover coverview, @NonNull LinearLayout gzInfo,
            @NonNull GzLayout gzlayout, @NonNull ImageView imgBg, @NonNull ImageView imgSearch,
            @NonNull ImageView imgShare, @NonNull ActivityOriginToolbarCloseCBinding includeToolbarClose,
            @NonNull ActivityZaoyeToolbarOpenBinding includeToolbarOpen, @NonNull ImageView ivPublish,
            @NonNull ImageView ivSynopsis, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llEdit, @NonNull LinearLayout llId,
            @NonNull LinearLayout llOwnTab, @NonNull LinearLayout llSee,
            @NonNull CoordinatorLayout mainContent, @NonNull NetworkErrorLayoutBinding networkcover,
            @NonNull AvatarImageView originLogo, @NonNull TextView originSx,
            @NonNull TextView originSynopsis, @NonNull TabLayout originTab,
            @NonNull TextView originTitle, @NonNull ViewPager originViewpager,
            @NonNull TabLayout ownOriginTab, @NonNull RelativeLayout rlSynopsis,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitle2,
            @NonNull RelativeLayout root, @NonNull LinearLayout showSynopsis,
            @NonNull Toolbar toolbar, @NonNull TextView tvContentNums, @NonNull TextView tvEdit,
            @NonNull TextView tvFans, @NonNull TextView tvFansNums, @NonNull TextView tvGz,
            @NonNull TextView tvGzNums, @NonNull TextView tvId, @NonNull TextView tvIdentifyInfo,
            @NonNull TextView tvPraiseNums, @NonNull TextView tvRequestIdentify,
            @NonNull TextView tvSeeNums, @NonNull View viewDivider1, @NonNull View viewDivider2) {
        // Plain field copies; nothing is looked up or changed here, so construction never touches
        // the view tree.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bd = bd;
        this.collapsingToolbar = collapsingToolbar;
        this.coverview = coverview;
        this.gzInfo = gzInfo;
        this.gzlayout = gzlayout;
        this.imgBg = imgBg;
        this.imgSearch = imgSearch;
        this.imgShare = imgShare;
        this.includeToolbarClose = includeToolbarClose;
        this.includeToolbarOpen = includeToolbarOpen;
        this.ivPublish = ivPublish;
        this.ivSynopsis = ivSynopsis;
        this.llContent = llContent;
        this.llEdit = llEdit;
        this.llId = llId;
        this.llOwnTab = llOwnTab;
        this.llSee = llSee;
        this.mainContent = mainContent;
        this.networkcover = networkcover;
        this.originLogo = originLogo;
        this.originSx = originSx;
        this.originSynopsis = originSynopsis;
        this.originTab = originTab;
        this.originTitle = originTitle;
        this.originViewpager = originViewpager;
        this.ownOriginTab = ownOriginTab;
        this.rlSynopsis = rlSynopsis;
        this.rlTitle = rlTitle;
        this.rlTitle2 = rlTitle2;
        this.root = root;
        this.showSynopsis = showSynopsis;
        this.toolbar = toolbar;
        this.tvContentNums = tvContentNums;
        this.tvEdit = tvEdit;
        this.tvFans = tvFans;
        this.tvFansNums = tvFansNums;
        this.tvGz = tvGz;
        this.tvGzNums = tvGzNums;
        this.tvId = tvId;
        this.tvIdentifyInfo = tvIdentifyInfo;
        this.tvPraiseNums = tvPraiseNums;
        this.tvRequestIdentify = tvRequestIdentify;
        this.tvSeeNums = tvSeeNums;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use
     * RelativeLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragOriginPageCBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never used for attaching and
        // the root stays detached with no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; the result is the same as inflating the layout by hand and
     * calling bind on its root.
     */
    @NonNull
    public static FragOriginPageCBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. Attaching is
        // left to the next step so that inflate returns the layout's own root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.frag_origin_page_c, parent, false);
        // When attaching, parent must be non-null; the view is added with the params made above,
        // and bind then runs on the attached tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in the order written below and reports only the first missing one. For
     * example, if both img_bg and tv_id were absent, the message names img_bg, because its check
     * comes first.
     */
    @NonNull
    public static FragOriginPageCBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // The labelled block stands in for a chain of nested ifs: the only way out of it without
        // returning is a break, because the block ends in a return.
        missingId: {
            id = R.id.app_bar_layout;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // but not rootView itself, which is why the root is taken by a cast further down.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bd;
            View bd = ViewBindings.findChildViewById(rootView, id);
            if (bd == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.coverview;
            LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
            if (coverview == null) {
                break missingId;
            }

            id = R.id.gz_info;
            LinearLayout gzInfo = ViewBindings.findChildViewById(rootView, id);
            if (gzInfo == null) {
                break missingId;
            }

            id = R.id.gzlayout;
            GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
            if (gzlayout == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            // An include is checked in two steps: first the included root must exist under this
            // id, then its own binding class binds the views inside it.
            id = R.id.include_toolbar_close;
            View includeToolbarClose = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbarClose == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from the included layout's
            // binding is raised before the later ids in this method are checked.
            ActivityOriginToolbarCloseCBinding binding_includeToolbarClose = ActivityOriginToolbarCloseCBinding.bind(includeToolbarClose);

            id = R.id.include_toolbar_open;
            View includeToolbarOpen = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbarOpen == null) {
                break missingId;
            }
            ActivityZaoyeToolbarOpenBinding binding_includeToolbarOpen = ActivityZaoyeToolbarOpenBinding.bind(includeToolbarOpen);

            id = R.id.iv_publish;
            ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.iv_synopsis;
            ImageView ivSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (ivSynopsis == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.ll_id;
            LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
            if (llId == null) {
                break missingId;
            }

            id = R.id.ll_own_tab;
            LinearLayout llOwnTab = ViewBindings.findChildViewById(rootView, id);
            if (llOwnTab == null) {
                break missingId;
            }

            id = R.id.ll_see;
            LinearLayout llSee = ViewBindings.findChildViewById(rootView, id);
            if (llSee == null) {
                break missingId;
            }

            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.networkcover;
            View networkcover = ViewBindings.findChildViewById(rootView, id);
            if (networkcover == null) {
                break missingId;
            }
            // Same two steps as the toolbar includes: the include is found as a plain View and
            // then wrapped, and only the wrapper is kept.
            NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

            id = R.id.origin_logo;
            AvatarImageView originLogo = ViewBindings.findChildViewById(rootView, id);
            if (originLogo == null) {
                break missingId;
            }

            id = R.id.origin_sx;
            TextView originSx = ViewBindings.findChildViewById(rootView, id);
            if (originSx == null) {
                break missingId;
            }

            id = R.id.origin_synopsis;
            TextView originSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (originSynopsis == null) {
                break missingId;
            }

            id = R.id.origin_tab;
            TabLayout originTab = ViewBindings.findChildViewById(rootView, id);
            if (originTab == null) {
                break missingId;
            }

            id = R.id.origin_title;
            TextView originTitle = ViewBindings.findChildViewById(rootView, id);
            if (originTitle == null) {
                break missingId;
            }

            id = R.id.origin_viewpager;
            ViewPager originViewpager = ViewBindings.findChildViewById(rootView, id);
            if (originViewpager == null) {
                break missingId;
            }

            id = R.id.own_origin_tab;
            TabLayout ownOriginTab = ViewBindings.findChildViewById(rootView, id);
            if (ownOriginTab == null) {
                break missingId;
            }

            id = R.id.rl_synopsis;
            RelativeLayout rlSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (rlSynopsis == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_title2;
            RelativeLayout rlTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle2 == null) {
                break missingId;
            }

            // No lookup for the root. If rootView is not a RelativeLayout, this cast throws
            // ClassCastException instead of the missing-view error, and it does so only after
            // every id above it has been found.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.show_synopsis;
            LinearLayout showSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (showSynopsis == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_content_nums;
            TextView tvContentNums = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNums == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_fans_nums;
            TextView tvFansNums = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNums == null) {
                break missingId;
            }

            id = R.id.tv_gz;
            TextView tvGz = ViewBindings.findChildViewById(rootView, id);
            if (tvGz == null) {
                break missingId;
            }

            id = R.id.tv_gz_nums;
            TextView tvGzNums = ViewBindings.findChildViewById(rootView, id);
            if (tvGzNums == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_identify_info;
            TextView tvIdentifyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentifyInfo == null) {
                break missingId;
            }

            id = R.id.tv_praise_nums;
            TextView tvPraiseNums = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseNums == null) {
                break missingId;
            }

            id = R.id.tv_request_identify;
            TextView tvRequestIdentify = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestIdentify == null) {
                break missingId;
            }

            id = R.id.tv_see_nums;
            TextView tvSeeNums = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeNums == null) {
                break missingId;
            }

            id = R.id.view_divider1;
            View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider1 == null) {
                break missingId;
            }

            // Last required id; once this check passes, every lookup in the block has succeeded.
            id = R.id.view_divider2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            // rootView is cast again here and also passed as root, so both fields hold the same
            // object. The three include arguments are the wrapped bindings, not the raw views
            // found for them.
            return new FragOriginPageCBinding((RelativeLayout) rootView, appBarLayout, bd,
                    collapsingToolbar, coverview, gzInfo, gzlayout, imgBg, imgSearch, imgShare,
                    binding_includeToolbarClose, binding_includeToolbarOpen, ivPublish, ivSynopsis,
                    llContent, llEdit, llId, llOwnTab, llSee, mainContent, binding_networkcover,
                    originLogo, originSx, originSynopsis, originTab, originTitle, originViewpager,
                    ownOriginTab, rlSynopsis, rlTitle, rlTitle2, root, showSynopsis, toolbar,
                    tvContentNums, tvEdit, tvFans, tvFansNums, tvGz, tvGzNums, tvId,
                    tvIdentifyInfo, tvPraiseNums, tvRequestIdentify, tvSeeNums, viewDivider1,
                    viewDivider2);
        }
        // getResourceName turns the int left in id into a readable name of the form
        // package:id/entry. If coverview was the first view missing, the message ends in
        // id/coverview.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure throws instead of returning null, so a caller never receives a half-filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
