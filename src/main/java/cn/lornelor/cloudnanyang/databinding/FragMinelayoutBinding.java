/*
 * Holds typed references to the views of the frag_minelayout layout, so callers read fields
 * instead of searching the view tree each time. A caller gets an instance in one of two ways:
 * inflate builds the layout from resources and passes its root to bind, or bind is called directly
 * on a root that is already inflated. bind looks up each child by ID in a fixed order. At the
 * first one that is absent it stops and throws with that ID's resource name. Only when every
 * lookup succeeds does it call the private constructor, which stores the views in final fields.
 * The root is a RelativeLayout, returned by getRoot and also exposed as rlContent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

/**
 * The constructor is private, so bind is the only way to build an instance, and every field is
 * non-null once one exists.
 */
public final class FragMinelayoutBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, kept private and handed out through getRoot; it is the same
     * object as rlContent.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's AvatarImageView, so the view with ID head must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AvatarImageView head;

    @NonNull
    public final ImageView ivSaoyisao;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llContentInfo;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llGz;

    @NonNull
    public final LinearLayout llPraise;

    @NonNull
    public final LinearLayout llPublish;

    @NonNull
    public final TextView logintext;

    @NonNull
    public final ImageView messageImg;

    @NonNull
    public final LinearLayout myattentionlayout;

    @NonNull
    public final LinearLayout mycollectslayout;

    @NonNull
    public final LinearLayout mymessage;

    @NonNull
    public final LinearLayout mypublishlayout;

    @NonNull
    public final RecyclerView rcy;

    @NonNull
    public final RecyclerView rcy2;

    /**
     * Not filled by a child lookup: bind assigns the root view itself, so this always refers to
     * the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlLogin;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout titlelayout;

    @NonNull
    public final TextView tvContentNums;

    @NonNull
    public final TextView tvFansNums;

    @NonNull
    public final TextView tvGzNums;

    @NonNull
    public final TextView tvIdentifyInfo;

    @NonNull
    public final TextView tvMineVersion;

    @NonNull
    public final TextView tvMyPage;

    @NonNull
    public final TextView tvPraiseNums;

    @NonNull
    public final TextView tvRequestIdentify;

    @NonNull
    public final TextView tvUnRead;

    /**
     * Only stores references; the null checks for these views are done in bind before this is
     * reached.
     */
    private FragMinelayoutBinding(@NonNull RelativeLayout rootView, @NonNull AvatarImageView head,
            @NonNull ImageView ivSaoyisao, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llContentInfo, @NonNull LinearLayout llFans,
            @NonNull LinearLayout llGz, @NonNull LinearLayout llPraise,
            @NonNull LinearLayout llPublish, @NonNull TextView logintext,
            @NonNull ImageView messageImg, @NonNull LinearLayout myattentionlayout,
            @NonNull LinearLayout mycollectslayout, @NonNull LinearLayout mymessage,
            @NonNull LinearLayout mypublishlayout, @NonNull RecyclerView rcy,
            @NonNull RecyclerView rcy2, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlTop,
            @NonNull RelativeLayout titlelayout, @NonNull TextView tvContentNums,
            @NonNull TextView tvFansNums, @NonNull TextView tvGzNums,
            @NonNull TextView tvIdentifyInfo, @NonNull TextView tvMineVersion,
            @NonNull TextView tvMyPage, @NonNull TextView tvPraiseNums,
            @NonNull TextView tvRequestIdentify, @NonNull TextView tvUnRead) {
        this.rootView = rootView;
        this.head = head;
        this.ivSaoyisao = ivSaoyisao;
        this.llContent = llContent;
        this.llContentInfo = llContentInfo;
        this.llFans = llFans;
        this.llGz = llGz;
        this.llPraise = llPraise;
        this.llPublish = llPublish;
        this.logintext = logintext;
        this.messageImg = messageImg;
        this.myattentionlayout = myattentionlayout;
        this.mycollectslayout = mycollectslayout;
        this.mymessage = mymessage;
        this.mypublishlayout = mypublishlayout;
        this.rcy = rcy;
        this.rcy2 = rcy2;
        this.rlContent = rlContent;
        this.rlLogin = rlLogin;
        this.rlTop = rlTop;
        this.titlelayout = titlelayout;
        this.tvContentNums = tvContentNums;
        this.tvFansNums = tvFansNums;
        this.tvGzNums = tvGzNums;
        this.tvIdentifyInfo = tvIdentifyInfo;
        this.tvMineVersion = tvMineVersion;
        this.tvMyPage = tvMyPage;
        this.tvPraiseNums = tvPraiseNums;
        this.tvRequestIdentify = tvRequestIdentify;
        this.tvUnRead = tvUnRead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root that depend on a parent's layout
     * params are not applied; use the three-argument form when the container is known.
     */
    @NonNull
    public static FragMinelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static FragMinelayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params matching
        // parent's type. It also makes inflate return the layout's own top view rather than
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.frag_minelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any frag_minelayout root, including one inflated elsewhere; the root must be a
     * RelativeLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static FragMinelayoutBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the ID of the first view that was
        // not found.
        int id;
        // Labeled block used as the single exit for every failed lookup: break skips the return
        // and falls through to the error path below, instead of repeating a throw after each
        // lookup.
        missingId: {
            id = R.id.head;
            // findChildViewById searches the views under rootView and yields null for an absent ID
            // rather than throwing; the check below turns that null into a break.
            AvatarImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.iv_saoyisao;
            ImageView ivSaoyisao = ViewBindings.findChildViewById(rootView, id);
            if (ivSaoyisao == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_content_info;
            LinearLayout llContentInfo = ViewBindings.findChildViewById(rootView, id);
            if (llContentInfo == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.ll_gz;
            LinearLayout llGz = ViewBindings.findChildViewById(rootView, id);
            if (llGz == null) {
                break missingId;
            }

            id = R.id.ll_praise;
            LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
            if (llPraise == null) {
                break missingId;
            }

            id = R.id.ll_publish;
            LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
            if (llPublish == null) {
                break missingId;
            }

            id = R.id.logintext;
            TextView logintext = ViewBindings.findChildViewById(rootView, id);
            if (logintext == null) {
                break missingId;
            }

            id = R.id.message_img;
            ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.myattentionlayout;
            LinearLayout myattentionlayout = ViewBindings.findChildViewById(rootView, id);
            if (myattentionlayout == null) {
                break missingId;
            }

            id = R.id.mycollectslayout;
            LinearLayout mycollectslayout = ViewBindings.findChildViewById(rootView, id);
            if (mycollectslayout == null) {
                break missingId;
            }

            id = R.id.mymessage;
            LinearLayout mymessage = ViewBindings.findChildViewById(rootView, id);
            if (mymessage == null) {
                break missingId;
            }

            id = R.id.mypublishlayout;
            LinearLayout mypublishlayout = ViewBindings.findChildViewById(rootView, id);
            if (mypublishlayout == null) {
                break missingId;
            }

            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }

            // The field rcy2 corresponds to the layout ID rcy_2.
            id = R.id.rcy_2;
            RecyclerView rcy2 = ViewBindings.findChildViewById(rootView, id);
            if (rcy2 == null) {
                break missingId;
            }

            // rl_content is not looked up because it is the root itself; casting here makes this
            // field and getRoot return the same object.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rl_login;
            RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
            if (rlLogin == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.titlelayout;
            RelativeLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
            if (titlelayout == null) {
                break missingId;
            }

            id = R.id.tv_content_nums;
            TextView tvContentNums = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNums == null) {
                break missingId;
            }

            id = R.id.tv_fans_nums;
            TextView tvFansNums = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNums == null) {
                break missingId;
            }

            id = R.id.tv_gz_nums;
            TextView tvGzNums = ViewBindings.findChildViewById(rootView, id);
            if (tvGzNums == null) {
                break missingId;
            }

            id = R.id.tv_identify_info;
            TextView tvIdentifyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentifyInfo == null) {
                break missingId;
            }

            id = R.id.tv_mine_version;
            TextView tvMineVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvMineVersion == null) {
                break missingId;
            }

            id = R.id.tv_my_page;
            TextView tvMyPage = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPage == null) {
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

            id = R.id.tv_un_read;
            TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
            if (tvUnRead == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so each argument is non-null as the
            // constructor's annotations require.
            return new FragMinelayoutBinding((RelativeLayout) rootView, head, ivSaoyisao, llContent,
                    llContentInfo, llFans, llGz, llPraise, llPublish, logintext, messageImg,
                    myattentionlayout, mycollectslayout, mymessage, mypublishlayout, rcy, rcy2,
                    rlContent, rlLogin, rlTop, titlelayout, tvContentNums, tvFansNums, tvGzNums,
                    tvIdentifyInfo, tvMineVersion, tvMyPage, tvPraiseNums, tvRequestIdentify,
                    tvUnRead);
        }
        // Turns the numeric ID into its full resource name of the form package:id/entry. For
        // example, a layout that has head but lacks iv_saoyisao breaks with id set to
        // R.id.iv_saoyisao, and the message ends in id/iv_saoyisao.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller catching that type also catches this
        // layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
