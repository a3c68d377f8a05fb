/*
 * Gives typed references to the views of the activity_publish_text layout so callers use fields
 * instead of repeated ID lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which finds each required child by ID, fails on the first one absent, and passes the
 * found views to the private constructor. The resulting object only stores references set once at
 * construction, so it holds no state beyond the inflated views. Callers usually inflate, then pass
 * getRoot() to whatever displays it, then use the public fields.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import io.dcloud.feature.weex_switch.SwitchButton;

/**
 * Implements ViewBinding, whose contract is getRoot(); every public field refers to a view inside
 * the tree returned by getRoot(), and none is null once bind has returned.
 */
public final class ActivityPublishTextBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(); it is the same object as the public rlRoot
     * field, so the two can be used interchangeably.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final TextView chooseDxq;

    @NonNull
    public final TextView classify;

    @NonNull
    public final RelativeLayout coverSetting;

    @NonNull
    public final ImageView imgBq;

    @NonNull
    public final ImageView imgMoreBq;

    @NonNull
    public final ImageView ivAddImg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBq;

    @NonNull
    public final LinearLayout llChooseType;

    /**
     * Declared as plain View rather than a widget subclass, so only View methods such as
     * setVisibility are available without a cast; viewDivider below is typed the same way.
     */
    @NonNull
    public final View llLine;

    @NonNull
    public final RelativeLayout onlyMeSee;

    @NonNull
    public final RelativeLayout origin;

    @NonNull
    public final RecyclerView rcyGjz;

    @NonNull
    public final RelativeLayout rlAddImg;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlBqGjc;

    @NonNull
    public final RelativeLayout rlClassify;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final RelativeLayout rlGroupItem;

    /**
     * Not found by ID like the other fields; bind sets it by casting the root itself, so it always
     * equals getRoot().
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlSync;

    @NonNull
    public final RelativeLayout rlUnchooseType;

    @NonNull
    public final RecyclerView rlvSonType;

    /**
     * sbOrigin, sbSee and sbSync all use the imported SwitchButton type, so bind's lookup succeeds
     * only if the layout declares those IDs on views of that class or a subclass.
     */
    @NonNull
    public final SwitchButton sbOrigin;

    @NonNull
    public final SwitchButton sbSee;

    @NonNull
    public final SwitchButton sbSync;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvAddCover;

    @NonNull
    public final TextView tvBq;

    @NonNull
    public final TextView tvEditCover;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvKeywords;

    @NonNull
    public final TextView tvNoImg;

    @NonNull
    public final TextView tvNoKeywords;

    @NonNull
    public final TextView tvOneImg;

    @NonNull
    public final TextView tvParentType;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvSaveDraft;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Private so that bind is the single place instances come from, which guarantees every
     * argument has already passed its null check; parameter order must match the argument order in
     * bind exactly, since many adjacent parameters share a type and a swap would still compile.
     */
    private ActivityPublishTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
                                       @NonNull ImageView arrow1, @NonNull CardView cardview,
                                       @NonNull TextView chooseDxq, @NonNull TextView classify,
                                       @NonNull RelativeLayout coverSetting, @NonNull ImageView imgBq,
                                       @NonNull ImageView imgMoreBq, @NonNull ImageView ivAddImg,
                                       @NonNull ImageView ivClose, @NonNull LinearLayout llBq,
                                       @NonNull LinearLayout llChooseType, @NonNull View llLine,
                                       @NonNull RelativeLayout onlyMeSee, @NonNull RelativeLayout origin,
                                       @NonNull RecyclerView rcyGjz, @NonNull RelativeLayout rlAddImg,
                                       @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBqGjc,
                                       @NonNull RelativeLayout rlClassify, @NonNull RelativeLayout rlGroup,
                                       @NonNull RelativeLayout rlGroupItem, @NonNull RelativeLayout rlRoot,
                                       @NonNull RelativeLayout rlSync, @NonNull RelativeLayout rlUnchooseType,
                                       @NonNull RecyclerView rlvSonType, @NonNull SwitchButton sbOrigin,
                                       @NonNull SwitchButton sbSee, @NonNull SwitchButton sbSync,
                                       @NonNull RelativeLayout title, @NonNull TextView tvAddCover,
                                       @NonNull TextView tvBq, @NonNull TextView tvEditCover,
                                       @NonNull TextView tvGroup, @NonNull TextView tvKeywords,
                                       @NonNull TextView tvNoImg, @NonNull TextView tvNoKeywords,
                                       @NonNull TextView tvOneImg, @NonNull TextView tvParentType,
                                       @NonNull TextView tvPublish, @NonNull TextView tvSaveDraft,
                                       @NonNull TextView tvTitle, @NonNull View viewDivider) {
        // Each assignment copies the reference only; the views remain owned by the view tree, and
        // the binding stays valid only as long as that tree is in use.
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrow1 = arrow1;
        this.cardview = cardview;
        this.chooseDxq = chooseDxq;
        this.classify = classify;
        this.coverSetting = coverSetting;
        this.imgBq = imgBq;
        this.imgMoreBq = imgMoreBq;
        this.ivAddImg = ivAddImg;
        this.ivClose = ivClose;
        this.llBq = llBq;
        this.llChooseType = llChooseType;
        this.llLine = llLine;
        this.onlyMeSee = onlyMeSee;
        this.origin = origin;
        this.rcyGjz = rcyGjz;
        this.rlAddImg = rlAddImg;
        this.rlBack = rlBack;
        this.rlBqGjc = rlBqGjc;
        this.rlClassify = rlClassify;
        this.rlGroup = rlGroup;
        this.rlGroupItem = rlGroupItem;
        this.rlRoot = rlRoot;
        this.rlSync = rlSync;
        this.rlUnchooseType = rlUnchooseType;
        this.rlvSonType = rlvSonType;
        this.sbOrigin = sbOrigin;
        this.sbSee = sbSee;
        this.sbSync = sbSync;
        this.title = title;
        this.tvAddCover = tvAddCover;
        this.tvBq = tvBq;
        this.tvEditCover = tvEditCover;
        this.tvGroup = tvGroup;
        this.tvKeywords = tvKeywords;
        this.tvNoImg = tvNoImg;
        this.tvNoKeywords = tvNoKeywords;
        this.tvOneImg = tvOneImg;
        this.tvParentType = tvParentType;
        this.tvPublish = tvPublish;
        this.tvSaveDraft = tvSaveDraft;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, which bind can promise because it
     * casts the root to that type before constructing.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for screens that set the root as their content themselves; it inflates with
     * no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityPublishTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent argument may be null only when attachToParent is false; with a null parent and
     * attachToParent true, parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityPublishTextBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always passes false to the inflater even when attaching is requested, because with true
        // LayoutInflater returns the parent rather than the inflated root, and bind needs the
        // layout's own root; a non-null parent still supplies layout params for the root here.
        View root = inflater.inflate(R.layout.activity_publish_text, parent, false);
        // Attaching is done by hand after inflation so that the value handed to bind stays the
        // layout root in both branches.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns whatever bind returns, so a layout missing any required ID makes inflate throw
        // instead of returning a partial binding.
        return bind(root);
    }

    /**
     * Accepts an already inflated tree, for example one produced elsewhere; the view passed in
     * must be a RelativeLayout, since it is cast without a check before construction, and each
     * lookup searches beneath it for the given ID.
     */
    @NonNull
    public static ActivityPublishTextBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below, which names its ID.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path; only the final
        // return exits it normally, so reaching the code after the block always means a lookup
        // returned null.
        missingId: {
            // The ID is stored in the shared variable before each lookup, so after a break it
            // still names the view that was missing. For example, if the layout has arrow, arrow1
            // and cardview but no choose_dxq, id holds R.id.choose_dxq when the break happens and
            // the exception message names that ID.
            id = R.id.arrow;
            // Lookups run in the fixed order written here, so when several views are absent only
            // the first one in this order is reported.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.arrow1;
            ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.choose_dxq;
            TextView chooseDxq = ViewBindings.findChildViewById(rootView, id);
            if (chooseDxq == null) {
                break missingId;
            }

            id = R.id.classify;
            TextView classify = ViewBindings.findChildViewById(rootView, id);
            if (classify == null) {
                break missingId;
            }

            id = R.id.cover_setting;
            RelativeLayout coverSetting = ViewBindings.findChildViewById(rootView, id);
            if (coverSetting == null) {
                break missingId;
            }

            id = R.id.img_bq;
            ImageView imgBq = ViewBindings.findChildViewById(rootView, id);
            if (imgBq == null) {
                break missingId;
            }

            id = R.id.img_more_bq;
            ImageView imgMoreBq = ViewBindings.findChildViewById(rootView, id);
            if (imgMoreBq == null) {
                break missingId;
            }

            id = R.id.iv_add_img;
            ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_bq;
            LinearLayout llBq = ViewBindings.findChildViewById(rootView, id);
            if (llBq == null) {
                break missingId;
            }

            id = R.id.ll_choose_type;
            LinearLayout llChooseType = ViewBindings.findChildViewById(rootView, id);
            if (llChooseType == null) {
                break missingId;
            }

            id = R.id.ll_line;
            // Found as plain View, so any view class carrying this ID satisfies the lookup.
            View llLine = ViewBindings.findChildViewById(rootView, id);
            if (llLine == null) {
                break missingId;
            }

            id = R.id.only_me_see;
            RelativeLayout onlyMeSee = ViewBindings.findChildViewById(rootView, id);
            if (onlyMeSee == null) {
                break missingId;
            }

            id = R.id.origin;
            RelativeLayout origin = ViewBindings.findChildViewById(rootView, id);
            if (origin == null) {
                break missingId;
            }

            id = R.id.rcy_gjz;
            RecyclerView rcyGjz = ViewBindings.findChildViewById(rootView, id);
            if (rcyGjz == null) {
                break missingId;
            }

            id = R.id.rl_add_img;
            RelativeLayout rlAddImg = ViewBindings.findChildViewById(rootView, id);
            if (rlAddImg == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_bq_gjc;
            RelativeLayout rlBqGjc = ViewBindings.findChildViewById(rootView, id);
            if (rlBqGjc == null) {
                break missingId;
            }

            id = R.id.rl_classify;
            RelativeLayout rlClassify = ViewBindings.findChildViewById(rootView, id);
            if (rlClassify == null) {
                break missingId;
            }

            id = R.id.rl_group;
            RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlGroup == null) {
                break missingId;
            }

            id = R.id.rl_group_item;
            RelativeLayout rlGroupItem = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupItem == null) {
                break missingId;
            }

            // No ID lookup and no null check here because this is the root itself; id still holds
            // rl_group_item's value at this point, which does not matter because nothing here can
            // break out of the block. A root that is not a RelativeLayout throws
            // ClassCastException at this cast rather than the missing-view exception.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_sync;
            RelativeLayout rlSync = ViewBindings.findChildViewById(rootView, id);
            if (rlSync == null) {
                break missingId;
            }

            id = R.id.rl_unchoose_type;
            RelativeLayout rlUnchooseType = ViewBindings.findChildViewById(rootView, id);
            if (rlUnchooseType == null) {
                break missingId;
            }

            // Two RecyclerView fields are bound, rcyGjz earlier and this one; each only receives a
            // reference here, and adapters and layout managers must still be set on them by the
            // caller before they show items.
            id = R.id.rlv_son_type;
            RecyclerView rlvSonType = ViewBindings.findChildViewById(rootView, id);
            if (rlvSonType == null) {
                break missingId;
            }

            id = R.id.sb_origin;
            SwitchButton sbOrigin = ViewBindings.findChildViewById(rootView, id);
            if (sbOrigin == null) {
                break missingId;
            }

            id = R.id.sb_see;
            SwitchButton sbSee = ViewBindings.findChildViewById(rootView, id);
            if (sbSee == null) {
                break missingId;
            }

            id = R.id.sb_sync;
            SwitchButton sbSync = ViewBindings.findChildViewById(rootView, id);
            if (sbSync == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_add_cover;
            TextView tvAddCover = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCover == null) {
                break missingId;
            }

            id = R.id.tv_bq;
            TextView tvBq = ViewBindings.findChildViewById(rootView, id);
            if (tvBq == null) {
                break missingId;
            }

            id = R.id.tv_edit_cover;
            TextView tvEditCover = ViewBindings.findChildViewById(rootView, id);
            if (tvEditCover == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_keywords;
            TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
            if (tvKeywords == null) {
                break missingId;
            }

            id = R.id.tv_no_img;
            TextView tvNoImg = ViewBindings.findChildViewById(rootView, id);
            if (tvNoImg == null) {
                break missingId;
            }

            id = R.id.tv_no_keywords;
            TextView tvNoKeywords = ViewBindings.findChildViewById(rootView, id);
            if (tvNoKeywords == null) {
                break missingId;
            }

            id = R.id.tv_one_img;
            TextView tvOneImg = ViewBindings.findChildViewById(rootView, id);
            if (tvOneImg == null) {
                break missingId;
            }

            id = R.id.tv_parent_type;
            TextView tvParentType = ViewBindings.findChildViewById(rootView, id);
            if (tvParentType == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_save_draft;
            TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDraft == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup in the sequence; passing it means every required ID was found and
            // construction can proceed.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root is cast again for the constructor's first parameter and also passed as
            // rlRoot, so the same object fills two fields; argument order mirrors the
            // constructor's parameter list.
            return new ActivityPublishTextBinding((RelativeLayout) rootView, arrow, arrow1, cardview,
                    chooseDxq, classify, coverSetting, imgBq, imgMoreBq, ivAddImg, ivClose, llBq,
                    llChooseType, llLine, onlyMeSee, origin, rcyGjz, rlAddImg, rlBack, rlBqGjc,
                    rlClassify, rlGroup, rlGroupItem, rlRoot, rlSync, rlUnchooseType, rlvSonType,
                    sbOrigin, sbSee, sbSync, title, tvAddCover, tvBq, tvEditCover, tvGroup, tvKeywords,
                    tvNoImg, tvNoKeywords, tvOneImg, tvParentType, tvPublish, tvSaveDraft, tvTitle,
                    viewDivider);
        }
        // Reached only after a break; getResourceName turns the stored integer ID into its full
        // resource name so the message is readable, and it throws Resources.NotFoundException
        // instead if the ID does not resolve.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Signals a mismatch between the layout file and this binding as a NullPointerException,
        // so callers that catch only other exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
