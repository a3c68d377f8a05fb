/*
 * Binds a heterogeneous news feed into a RecyclerView, one row layout per kind of NewsItem: text,
 * one or three images, a wide flat image, video, live, question focus, origin recommendation
 * strip, curated modules, in-house adverts and third-party adverts. getItemViewType decides each
 * row's kind from the item's fields, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills the kind-specific views before a shared tail sets title, origin, time
 * and the pinned-to-top marker. Clicks flow from every BaseHolder to the adapter's onClick, then
 * to runJump, which tries the listener, mini-program, origin and advert branches before opening
 * the article detail. The public list is the single data source that binding, clicking, advert
 * removal and auto-play all index into, so positions from RecyclerView must have the header count
 * removed first. Several child adapters and spans are created once per adapter and reused across
 * every bind.
 */
package cn.lornelor.cloudnanyang.m_news.hnx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HnxVerticalElephantVideoActivity;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
import cn.lornelor.cloudnanyang.adapter.RecommendQuickAdapter;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsRecommendFragment;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.AutoPlayItem;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Also acts as the shared click listener for every row, because each BaseHolder registers this
 * adapter on its item view in its constructor.
 */
public class HnxMultipleNewsRecyclerAdapter extends RecyclerView.Adapter<HnxMultipleNewsRecyclerAdapter.BaseHolder> implements View.OnClickListener {
    /**
     * Rows in display order; addAll appends to it, and advert close callbacks remove from it
     * directly followed by notifyDataSetChanged.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the numbering is not in layout order (12 is the flat image, 13 the
     * special-topic module), so new types must pick an unused value.
     */
    protected final int TYPE_ONLY_TEXT = 0;
    protected final int TYPE_ONLY_IMGS = 1;
    protected final int TYPE_1_IMG_RIGHT = 2;
    protected final int TYPE_1_IMG_CENTER = 3;
    protected final int TYPE_3_IMG_CENTER = 4;
    protected final int TYPE_VIDEO = 5;
    protected final int TYPE_ORIGINS_RECOMEND = 6;
    protected final int TYPE_QUESTION_FOCUS = 7;
    protected final int TYPE_LIVE = 8;
    protected final int MY_ADVERT = 9;
    protected final int OTHER_ADVERT = 10;
    protected final int HN_CON = 11;
    protected final int HN_ZT = 13;
    protected final int TYPE_1_IMG_FLAT = 12;
    /**
     * Rebuilt on each bind that shows the pinned marker and then handed to a TextView, so it
     * carries no state between rows.
     */
    SpannableString spannableString;
    Date startTime = null;
    Date endTime = null;
    protected Activity activity;
    protected LayoutInflater inflater;
    FormatUtils formatUtils;
    private boolean isGoneTimeView;
    private TextImgSpan topimgspan;
    private TextImgSpan quesfocusspan;
    /**
     * One instance shared by every origin-recommendation row; callers fill it through
     * getRecommendAdap().setDataSource before those rows bind.
     */
    RecommendAdap recommendAdap;
    /**
     * These three child adapters are also single instances shared by every curated-module row, and
     * callers reach their data through the getters below.
     */
    private RecommendQuickAdapter.SelectionAdapter adapter_first;
    private RecommendQuickAdapter.SpecialAdapter adapter_special;
    private RecommendQuickAdapter.BigImg1Adapter mMoudle2Adapter;
    protected HeaderRecyclerView headerRecyclerView;
    /**
     * When set, runJump hands the click to this listener and returns before any built-in
     * navigation.
     */
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * When set, onBindViewHolder replaces the row's item click handler with one that only calls
     * this listener, bypassing onClick and runJump for that row.
     */
    private OnItemCustomClickListener onItemCustomClickListener;
    /**
     * Ids collected by addAll in the same order as items were added; runJump sends the whole list
     * with recommend-channel tracking events.
     */
    private List<String> newsIds=new ArrayList<>();
    /**
     * When true, the follow button stays hidden on center-image, video and live rows regardless of
     * the item's fixOn value.
     */
    private boolean isHindGz;
    /**
     * A value of 1 hides the view-count icon and the view and comment counts on center-image rows.
     */
    private int businessType;
    private LoadingDialog mLoadingDialog;
    /**
     * True only when channelCode equals "recommend"; it suppresses the pinned marker and selects
     * which advert bean the in-house advert uses.
     */
    private boolean isRecomendChannel;
    private String channelCode;
    /**
     * Searched with contains for one fixed id string; when it matches, the in-house advert uses
     * adsenseBean163 for jumping and closing.
     */
    private String mParentChannelIds;
    /**
     * Optional view hidden whenever an in-house or third-party advert row is closed or hidden.
     */
    private View mAdView;
    /**
     * Only used when it is a NewsRecommendFragment, which then drives auto-play start, stop, mute
     * state and resume position.
     */
    private Fragment fragment;
    /**
     * Chooses the auto-play video layout and holder for TYPE_VIDEO rows; TYPE_LIVE rows always use
     * the plain video holder.
     */
    private boolean isAutoPlayView;

    /**
     * Builds the shared spans and child adapters for one channel; mParentChannelIds stays null
     * here, so the adsenseBean163 branches in runJump and the advert close callback never run for
     * adapters made this way.
     */
    public HnxMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelCode) {
        mLoadingDialog = new LoadingDialog(activity);
        this.channelCode = channelCode;
        // Equality on the literal first also makes a null channelCode give false instead of
        // throwing.
        this.isRecomendChannel = "recommend".equals(channelCode);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        // The selection adapter gets an empty list and 4, and both it and the big-image adapter
        // are switched to type 1 before any row binds them.
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(),4);
        adapter_special = new RecommendQuickAdapter.SpecialAdapter(new ArrayList<>());
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Same setup as the three-argument constructor plus the parent channel ids used by the advert
     * branches.
     */
    public HnxMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelCode, String mParentChannelIds) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = mParentChannelIds;
        this.channelCode = channelCode;
        this.isRecomendChannel = "recommend".equals(channelCode);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(),4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        adapter_special = new RecommendQuickAdapter.SpecialAdapter(new ArrayList<>());
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Same as the four-argument constructor, and also keeps the view that advert close and hide
     * callbacks set to GONE.
     */
    public HnxMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelCode, String mParentChannelIds,View mAdView) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = mParentChannelIds;
        this.channelCode = channelCode;
        this.isRecomendChannel = "recommend".equals(channelCode);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(),4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
        this.mAdView=mAdView;
        adapter_special = new RecommendQuickAdapter.SpecialAdapter(new ArrayList<>());
    }

    public boolean isHindGz() {
        return isHindGz;
    }

    /**
     * Takes effect on the next bind of each row, so callers must notify the adapter for rows
     * already on screen.
     */
    public void setHindGz(boolean hindGz) {
        isHindGz = hindGz;
    }

    public boolean isGoneTimeView() {
        return isGoneTimeView;
    }

    /**
     * When true, center-image, video and live rows keep their time slot but set it INVISIBLE, so
     * the layout does not shift.
     */
    public void setGoneTimeView(boolean goneTimeView) {
        isGoneTimeView = goneTimeView;
    }

    public TextImgSpan getQuesfocusspan() {
        return quesfocusspan;

    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * Read during bind; only the value 1 changes behaviour.
     */
    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * Callers set the data of these child adapters; the curated-module rows only attach them and
     * register click handlers.
     */
    public RecommendQuickAdapter.SelectionAdapter getAdapter_first() {
        return adapter_first;
    }

    public RecommendQuickAdapter.SpecialAdapter getAdapter_special() {
        return adapter_special;
    }

    public RecommendQuickAdapter.BigImg1Adapter getmMoudle2Adapter() {
        return mMoudle2Adapter;
    }

    /**
     * 构造器
     *
     * @param activity         activity
     * @param headerRecyclerView headRecycler
     */
    public HnxMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        // Passes a null channel code, so this adapter is not treated as the recommend channel.
        this(activity, headerRecyclerView, null);
    }

    /**
     * Delegates to the four-argument constructor, then records the fragment and auto-play flag
     * that onCreateViewHolder and the auto-play holder read later.
     */
    public HnxMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelCode, String mParentChannelIds,Fragment fragment,boolean isAutoPlayView) {
        this(activity, headerRecyclerView,channelCode,mParentChannelIds);
        this.fragment=fragment;
        this.channelCode = channelCode;
        this.isAutoPlayView=isAutoPlayView;
    }

    @Override
    public long getItemId(int position) {
        // Uses the NewsItem's hashCode as the id; RecyclerView consults this only when stable ids
        // are enabled on the adapter.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<NewsItem> getData() {
        return list;
    }

    /**
     * Maps each type code to its layout and holder; a code with no case leaves baseHolder null, so
     * getItemViewType must only return the codes listed here.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder = null;
        View view = null;
        switch (viewType) {
            case TYPE_ONLY_TEXT:
                view = inflater.inflate(R.layout.multi_news_onlytext, parent, false);
                baseHolder = new TextHolder(view);
                break;
            case TYPE_ONLY_IMGS:
                view = inflater.inflate(R.layout.multi_news_onlyimgs, parent, false);
                baseHolder = new OnlyImgsHolder(view);
                break;
            case TYPE_1_IMG_RIGHT:
                view = inflater.inflate(R.layout.multi_news_1imgright, parent, false);
                baseHolder=new ImgRightHolder(view);
                break;
            case TYPE_1_IMG_CENTER:
                view = inflater.inflate(R.layout.multi_news_1imgcenter, parent, false);
                baseHolder = new ImgCenterHolder(view);
                break;
            case TYPE_3_IMG_CENTER:
                view = inflater.inflate(R.layout.multi_news_3imgcenter, parent, false);
                baseHolder = new ThreeImgHolder(view);
                break;
            case TYPE_VIDEO:
                // The flag is read when holders are created, so changing it after rows exist
                // leaves already-created video holders of the other kind in the pool.
                if(isAutoPlayView) {
                    view = inflater.inflate(R.layout.multi_news_video_auto_play, parent, false);
                    baseHolder = new VideoImgAutoPlayHolder(view);
                }else{
                    view = inflater.inflate(R.layout.multi_news_video, parent, false);
                    baseHolder = new VideoImgHolder(view);
                }
                break;
            case TYPE_ORIGINS_RECOMEND:
                view = inflater.inflate(R.layout.multi_news_recommend, parent, false);
                baseHolder = new RecommendHolder(view);
                break;
            // Question-focus rows reuse the right-image layout and holder; they differ only in the
            // special-topic tag shown during bind.
            case TYPE_QUESTION_FOCUS:
                view = inflater.inflate(R.layout.multi_news_1imgright, parent, false);
                baseHolder = new ImgRightHolder(view);
                break;
            // Live rows reuse VideoImgHolder with the live layout, which is why binding shares one
            // branch for video and live.
            case TYPE_LIVE:
                view = inflater.inflate(R.layout.multi_news_live, parent, false);
                baseHolder = new VideoImgHolder(view);
                break;
            case MY_ADVERT:
                view=inflater.inflate(R.layout.item_my_advert,parent,false);
                baseHolder=new MyAdvertHolder(view);
                break;
            case OTHER_ADVERT:
                view=inflater.inflate(R.layout.item_other_advert,parent,false);
                baseHolder=new OtherAdvertHolder(view);
                break;
            case HN_CON:
                view=inflater.inflate(R.layout.header_recommend_selection,parent,false);
                baseHolder=new ConcentrationHolder(view);
                break;
            case TYPE_1_IMG_FLAT:
                view = inflater.inflate(R.layout.multi_news_1img_flat, parent, false);
                baseHolder = new ImgFlatHolder(view);
                break;
            case HN_ZT:
                view=inflater.inflate(R.layout.header_recommend_ztzl,parent,false);
                baseHolder=new ConcentrationHolderZTZl(view);
                break;
        }

        // Returns null when the view type matched no case.
        return baseHolder;
    }

    /**
     * Runs the per-type branch first, then a common tail for title, origin, time, pinned marker
     * and origin click; the origin-recommendation branch returns early and skips that tail
     * entirely.
     */
    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        //加载的viewtype
        int viewtype = getItemViewType(position);
        // The item is stored as the row tag for outside code; the origin-recommendation branch
        // later overwrites it with the holder.
        final NewsItem newsItem = list.get(position);
        holder.itemView.setTag(newsItem);
        final ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        String defaultCoverImg = newsItem.getDefaultCoverImg();
        final String title = newsItem.getTitle();
        final int pos=position;
        // Registered per bind, this replaces the adapter-wide listener from BaseHolder; when the
        // custom listener is null the earlier handler on this recycled view stays in place.
        if(onItemCustomClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemCustomClickListener.onViewClick(newsItem,pos);
                }
            });
        }
        String advertImgUrl=newsItem.getAdvertImgUrl();
        String advertIntroduce=newsItem.getAdvertIntroduce();
        String advertTitle=newsItem.getAdvertTitle();
        String origintext = "";
        switch (viewtype) {
            case TYPE_ONLY_TEXT:
                // The finance channel shows a transparent row background; every other channel uses
                // the white themed selector, and a failure while setting it is only logged.
                if ("finance".equals(channelCode)) {
                    ((TextHolder) holder).rootView.setBackgroundResource(R.drawable.bg_transparent);
                } else {
                   try {
                       ((TextHolder) holder).rootView.setBackgroundResource(R.drawable.selector_rect_white_themedark);
                   }catch (Exception e){
                       Log.e("muadapter",e.toString());
                   }
                }
                break;
            case TYPE_ONLY_IMGS:
                OnlyImgsHolder onlyImgsHolder = (OnlyImgsHolder) holder;
                // Reuses the grid's existing adapter when the recycled view already has one;
                // setAdapter is called either way so the grid redraws with the new images.
                ImgGridAdap adapter = (ImgGridAdap) onlyImgsHolder.gridView.getAdapter();
                if (adapter != null) {
                    adapter.reset(coverImagesList);
                } else {
                    adapter = new ImgGridAdap();
                    adapter.reset(coverImagesList);
                }
                onlyImgsHolder.gridView.setAdapter(adapter);
                break;
            case TYPE_1_IMG_RIGHT:
                ((ImgRightHolder) holder).tvZhuanti.setVisibility(View.GONE);
                if ("finance".equals(channelCode)) {
                    ((ImgRightHolder) holder).rootView.setBackgroundResource(R.drawable.bg_transparent);
                } else {
                    ((ImgRightHolder) holder).rootView.setBackgroundResource(R.drawable.selector_rect_white_themedark);
                }
                Glide.with(activity).load("" +defaultCoverImg).apply(GlideConfigs.item_pic16x9).into(((ImgRightHolder) holder).img);
                break;
            case TYPE_1_IMG_CENTER:
                // The title view is hidden for blank titles and shown otherwise; visibility is
                // only written when it changes, and a null title would throw on trim.
                if (TextUtils.isEmpty(title.trim())) {
                    if (((ImgCenterHolder) holder).titletext.getVisibility() != View.GONE) {
                        ((ImgCenterHolder) holder).titletext.setVisibility(View.GONE);
                    }
                } else {
                    if (((ImgCenterHolder) holder).titletext.getVisibility() != View.VISIBLE) {
                        ((ImgCenterHolder) holder).titletext.setVisibility(View.VISIBLE);
                    }
                }
                if (isHindGz) {
                    ((ImgCenterHolder) holder).gzlayout.setVisibility(View.GONE);
                } else {
                    // A fixOn of 0 hides the follow button, any other value shows it, unless
                    // isHindGz already hid it.
                    if (newsItem.getFixOn() != 0) {
                        ((ImgCenterHolder) holder).gzlayout.setVisibility(View.VISIBLE);
                    } else {
                        ((ImgCenterHolder) holder).gzlayout.setVisibility(View.GONE);
                    }

                }
                ((ImgCenterHolder) holder).tv_view.setText(MyStringUtils.formatNum(newsItem.getClickNum()));
                ((ImgCenterHolder) holder).tv_com.setText(MyStringUtils.formatNum(newsItem.getCommentNumber()));
                Glide.with(activity).load("" + defaultCoverImg).apply(GlideConfigs.item_picscreenwidth).into(((ImgCenterHolder) holder).img);
                // businessType 1 hides the view icon and both counts; the other branch restores
                // the icon and view count.
                if (businessType == 1) {
                    ((ImgCenterHolder) holder).viewNumImg.setVisibility(View.INVISIBLE);
                    ((ImgCenterHolder) holder).tv_view.setVisibility(View.INVISIBLE);
                    ((ImgCenterHolder) holder).tv_com.setVisibility(View.INVISIBLE);
                } else {
                    ((ImgCenterHolder) holder).viewNumImg.setVisibility(View.VISIBLE);
                    ((ImgCenterHolder) holder).tv_view.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_3_IMG_CENTER:
                // Always fills three slots: real URLs go into the first slots and the 4:3
                // placeholder fills the rest, so one image gives url, placeholder, placeholder and
                // four or more images use only the first three.
                if (coverImagesList == null || coverImagesList.isEmpty()) {
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img3);
                } else {
                    int size = coverImagesList.size();
                    // Recycled holders still show old images, so each slot is loaded on every
                    // bind, placeholder included.
                    if (size == 1) {
                        Glide.with(activity).load("" + coverImagesList.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img1);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img2);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img3);
                    } else if (size == 2) {
                        Glide.with(activity).load("" + coverImagesList.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img1);
                        Glide.with(activity).load("" + coverImagesList.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img2);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img3);
                    } else {
                        Glide.with(activity).load("" + coverImagesList.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img1);
                        Glide.with(activity).load("" + coverImagesList.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img2);
                        Glide.with(activity).load("" + coverImagesList.get(2).getUrl()).apply(GlideConfigs.item_pic4x3).into(((ThreeImgHolder) holder).img3);
                    }
                }
                break;

            case TYPE_QUESTION_FOCUS:
                ((ImgRightHolder) holder).tvZhuanti.setVisibility(View.VISIBLE);
                //加载图片
                Glide.with(activity).load("" + defaultCoverImg).apply(GlideConfigs.item_pic16x9).into(((ImgRightHolder) holder).img);
                if ("finance".equals(channelCode)) {
                    ((ImgRightHolder) holder).rootView.setBackgroundResource(R.drawable.bg_transparent);
                } else {
                    ((ImgRightHolder) holder).rootView.setBackgroundResource(R.drawable.selector_rect_white_themedark);
                }

                break;
            case TYPE_LIVE:
            case TYPE_VIDEO:
                // Only auto-play video rows reach this block; live rows and non-auto-play video
                // rows skip straight to the shared cover and counts code below.
                if(isAutoPlayView && viewtype == TYPE_VIDEO){
                    VideoImgAutoPlayHolder videoImgAutoPlayHolder= (VideoImgAutoPlayHolder) holder;
                    RelativeLayout coverRoot=videoImgAutoPlayHolder.coverRoot;
                    LinearLayout.LayoutParams rootParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The cover keeps a 16:9 box inside the screen width less 30dp; for example a
                    // 1080px screen at density 3 gives 1080 − 90 = 990px wide and round(990 × 9 /
                    // 16) = round(556.875) = 557px high.
                    rootParams.width=ScreenUtils.widthPixels- UIUtils.dp2px(30.0F);
                    rootParams.height=Math.round(rootParams.width* 9 / 16f);
                    coverRoot.setLayoutParams(rootParams);
                    final MyYSNYVideo myVideoView=videoImgAutoPlayHolder.videoView;
                    // Tags the player with its adapter position as a string.
                    myVideoView.setTag(position+"");
                    if(fragment!=null&&fragment instanceof NewsRecommendFragment) {
                        final NewsRecommendFragment newsRecommendFragment=((NewsRecommendFragment) fragment);
                        myVideoView.setOnPlayerStateChangeListener(new MyYSNYVideo.OnPlayerStateChangeListener() {
                            @Override
                            public void onFullClick() {

                            }

                            @Override
                            public void onVolumeChange(int current) {
                                // Volume changes only apply while the fragment is visible, not
                                // paused and no floating video service exists; a volume of 0 or
                                // less marks the fragment muted and silences the player, anything
                                // higher restores sound.
                                if(newsRecommendFragment.isVisibleToUser&&!newsRecommendFragment.isPause&&FloatingVideoService.floatingVideoService==null) {
                                    MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) myVideoView.getCurrentPlayer();
                                    newsRecommendFragment.isJy = current <= 0;
                                    if (newsRecommendFragment.isJy) {
                                        gsyVideoPlayer.setSilence();
                                    } else {
                                        gsyVideoPlayer.setVolume();
                                    }
                                }
                            }

                            @Override
                            public void onPlayingChange(boolean isPlaying) {

                            }
                        });
                    }
                }
                //加载图片
                Glide.with(activity).load("" + defaultCoverImg).apply(GlideConfigs.item_picscreenwidth).into(((VideoImgHolder) holder).videoimg);
                final VideoImgHolder videoImgHolder = (VideoImgHolder) holder;
                // The second argument passes false alongside the item's follow flag when the
                // follow button is set from data.
                videoImgHolder.gzlayout.setSelected(newsItem.isFollowFlag(), false);
                videoImgHolder.gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow request is delegated to UserActionUtils; on success the
                        // result is broadcast on EventBus so other screens showing the same origin
                        // can update.
                        UserActionUtils.solveDxhGz(activity, videoImgHolder.gzlayout, newsItem, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean success) {
                                if(success){
                                    GzInfoBean gzInfoBean=new GzInfoBean();
                                    // isGz is the opposite of the button's selected state at the
                                    // moment the callback runs, and origin is the item's article
                                    // origin code.
                                    gzInfoBean.isGz=!videoImgHolder.gzlayout.isSelected();
                                    gzInfoBean.origin=newsItem.getArticleOriginCode();
                                    EventBus.getDefault().post(gzInfoBean);
                                }
                            }
                        });
                    }
                });
                // Same follow-button visibility rule as center-image rows: hidden by isHindGz,
                // otherwise shown only when fixOn is non-zero.
                if (isHindGz) {
                    videoImgHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    if (newsItem.getFixOn() != 0) {
                        videoImgHolder.gzlayout.setVisibility(View.VISIBLE);
                    } else {
                        videoImgHolder.gzlayout.setVisibility(View.GONE);
                    }

                }
                videoImgHolder.tv_view.setText(MyStringUtils.formatNum(newsItem.getClickNum()));
                videoImgHolder.tv_com.setText(MyStringUtils.formatNum(newsItem.getCommentNumber()));
                // Live rows swap the play icon for the state badge; video rows do the reverse, so
                // both branches must set both views because holders are recycled between the two.
                if (viewtype == TYPE_LIVE) {
                    videoImgHolder.videocenterimg.setVisibility(View.GONE);
                    videoImgHolder.lin_live.setVisibility(View.VISIBLE);
                    String stateText="";
                    // Three states from begin and end times in epoch milliseconds: with now =
                    // 1000, begin 2000 is the preview state, begin 500 with end 1500 is live, and
                    // begin 500 with end 900 is replay.
                    if(newsItem.getLiveBeginTime()>System.currentTimeMillis()){
                        //未开始
                        videoImgHolder.img_live.setVisibility(View.GONE);
                        videoImgHolder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_2_blue1c7aef));
                        videoImgHolder.imglive.setVisibility(View.VISIBLE);
                        stateText="预告";
                    }else{
                        // The live state loads an animated indicator into img_live; the other two
                        // states hide it.
                        if(newsItem.getLiveBeginTime()<=System.currentTimeMillis()&&newsItem.getLiveEndTime()>System.currentTimeMillis()){
                            //直播中
                            videoImgHolder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_13_red));
                            Glide.with(activity)
                                    .load(R.drawable.ic_player_no)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(videoImgHolder.img_live);
                            stateText="直播中";
                        }else{
                            //回放
                            videoImgHolder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_2_gray_80));
                            videoImgHolder.img_live.setVisibility(View.GONE);
                            stateText="回放";
                        }
                    }
                    videoImgHolder.tv_state.setText(stateText);
                } else {
                    videoImgHolder.videocenterimg.setVisibility(View.VISIBLE);
                    videoImgHolder.lin_live.setVisibility(View.GONE);
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }
                break;
            case TYPE_ORIGINS_RECOMEND:
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                // The shared recommendation adapter is attached once per holder; later binds only
                // refresh it.
                if (recommendHolder.recyclerView.getAdapter() == null) {
                    recommendHolder.recyclerView.setAdapter(recommendAdap);
                } else {
                    recommendHolder.recyclerView.getAdapter().notifyDataSetChanged();
                }
                // Stores the holder as the tag and returns, so the shared title, origin and time
                // code below never runs for this row type.
                holder.itemView.setTag(holder);
                return;
            case MY_ADVERT:
                MyAdvertHolder myAdvertHolder= (MyAdvertHolder) holder;
                myAdvertHolder.mTvTitle.setText(advertTitle);
                myAdvertHolder.mtvContent.setText(advertIntroduce);
                Glide.with(activity).load(advertImgUrl).apply(GlideConfigs.item_pic4x3).into(myAdvertHolder.mImg);
                // A new close dialog is built on every bind; its close callback removes this exact
                // item, refreshes the list, hides mAdView and marks the channel's advert bean
                // closed so it is not shown again.
                final AdvertCloseDialogFragment dialogFragment=new AdvertCloseDialogFragment();
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        HnxMultipleNewsRecyclerAdapter.this.list.remove(newsItem);
                        notifyDataSetChanged();
                        if (mAdView != null) {
                            mAdView.setVisibility(View.GONE);
                        }
                        // The recommend channel closes adsenseBean162; other channels close
                        // adsenseBean163 only when the parent ids contain the fixed id, and
                        // otherwise no bean is marked.
                        if (isRecomendChannel) {
                            Constant.adsenseBean162.setClose(true);
                        } else {
                            if (mParentChannelIds != null && mParentChannelIds.contains("1161446679858253824")) {
                                Constant.adsenseBean163.setClose(true);
                            }
                        }
                    }
                });
                myAdvertHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the platform fragment manager of the activity with an empty tag.
                        dialogFragment.show(activity.getFragmentManager(),"");
                    }
                });
                break;
            case OTHER_ADVERT:
                OtherAdvertHolder otherAdvertHolder= (OtherAdvertHolder) holder;
                // A new third-party advert loader is created on each bind, rendering into the
                // holder's frame at 600 by 250 with the item's log id; if it asks to hide, the
                // item is removed from the list just like a closed in-house advert.
                ThirdInfoAdvertBean thirdInfoAdvertBean=new ThirdInfoAdvertBean(activity, "YOUR_AD_SLOT_ID", otherAdvertHolder.mFlAdvert, 600, 250, newsItem.getLogId(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                    @Override
                    public void onHide() {
                        HnxMultipleNewsRecyclerAdapter.this.list.remove(newsItem);
                        notifyDataSetChanged();
                        if (mAdView != null) {
                            mAdView.setVisibility(View.GONE);
                        }
                    }
                });
                thirdInfoAdvertBean.loadExpressAd();
                break;
            case HN_CON:
                ConcentrationHolder concentrationHolder=(ConcentrationHolder)holder;
                // Layout managers are set on every bind but the adapters are the shared instances,
                // so both module lists always show whatever data the owner last gave those
                // adapters.
                concentrationHolder.rcy_recommend_first.setLayoutManager(new GridLayoutManager(activity,2));
                concentrationHolder.rcy_recommend_first.setAdapter(adapter_first);
                concentrationHolder.title.setText("云上精选");
                // Tapping a module entry opens its detail and passes the whole module list as
                // context.
                adapter_first.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        adapter_first.getData().get(position).jumpIntoDetail(activity, adapter_first.getData());
                    }
                });
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                concentrationHolder.rlv.setLayoutManager(linearLayoutManager2);
                concentrationHolder.rlv.setAdapter(mMoudle2Adapter);
                break;
            case TYPE_1_IMG_FLAT:
                ImgFlatHolder imgFlatHolder = (ImgFlatHolder) holder;
                // Article type "8" shows the special-topic tag on the wide image; the branch also
                // clears it so recycled rows do not keep it.
                if ("8".equals(newsItem.getArticleType())) {
                    imgFlatHolder.tvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    imgFlatHolder.tvSpecialTopic.setVisibility(View.GONE);
                }
                // Loads the horizontal image URL that made getItemViewType choose this type.
                Glide.with(activity).load(newsItem.getHorizontalImgUrl()).apply(GlideConfigs.item_pic4x1).into(imgFlatHolder.img);
                break;
            case HN_ZT:
                ConcentrationHolderZTZl concentrationHolderZTZl=(ConcentrationHolderZTZl)holder;
                // Same pattern as the selection module: a fresh horizontal layout manager on the
                // shared special-topic adapter, with a click opening the tapped entry's detail.
                concentrationHolderZTZl.rcy_recommend_special.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
                concentrationHolderZTZl.rcy_recommend_special.setAdapter(adapter_special);
                adapter_special.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        adapter_special.getData().get(position).jumpIntoDetail(activity, adapter_special.getData());
                    }
                });
                break;
        }

        //全局判断标题字体大小
        if (holder.titletext != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.titletext.getTextSize()))
            holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());

        // The size check just above applies the app-wide title size only when it differs from the
        // current one, and holders whose layout has no titletext skip both steps.
        if (holder.titletext != null)
        holder.titletext.setText(title);

        // An empty or null origin leaves origintext as "", which both the plain origin label and
        // the pinned-marker text build on.
        String origin = newsItem.getOrigin();



        if (!TextUtils.isEmpty(origin))
            origintext = origin;

        // These views may have been set GONE by the pinned branch or the video rule on an earlier
        // bind of this recycled holder, so they are made visible again first.
        if (holder.commentimg != null)
            holder.commentimg.setVisibility(View.VISIBLE);

        if (holder.seperateline != null)
            holder.seperateline.setVisibility(View.VISIBLE);

        if (holder.origintext != null)
            holder.origintext.setText(origintext);

        // Shows a relative publish time produced by FormatUtils.timeToHumanity.
        if (holder.timetext != null) {
            holder.timetext.setVisibility(View.VISIBLE);
            holder.timetext.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));
        }
        // Hidden by default so a recycled right-image holder does not keep a marker from a
        // previous pinned item.
        if (holder instanceof ImgRightHolder) {
            ((ImgRightHolder) holder).tvTop.setVisibility(View.GONE);
        }
        //判断置顶显示
        if ("1".equals(newsItem.getTopFlag()) && !this.isRecomendChannel){
            // A top flag of "1" marks the item pinned, except in the recommend channel where no
            // marker is drawn.
            if (holder instanceof ImgRightHolder) {
                // The image span covers all four characters of " top", so the text shows only the
                // icon.
                spannableString = new SpannableString(" top");
                spannableString.setSpan(topimgspan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ((ImgRightHolder) holder).tvTop.setText(spannableString);
                ((ImgRightHolder) holder).tvTop.setVisibility(View.VISIBLE);
            } else {
                // Other holders move the marker into the origin line and hide time, comment icon
                // and separator; on a flat-image row with a horizontal URL the divider is hidden
                // too.
                if (holder.timetext != null) {
                    holder.timetext.setVisibility(View.INVISIBLE);
                    //橫图
                    if (!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())) {
                        ((ImgFlatHolder) holder).divider.setVisibility(View.GONE);
                    }
                }
                if (holder.commentimg != null)
                    holder.commentimg.setVisibility(View.GONE);

                if (holder.seperateline != null)
                    holder.seperateline.setVisibility(View.GONE);

                // The span skips the origin and the space: with origin "ABC" the text is "ABC
                // top", index is 4, and the span covers 4 to 7, exactly "top".
                String topstr = origintext + " top";
                spannableString = new SpannableString(topstr);
                //从0开始，去掉origintext的长度 再加1 是空格的长度
                int index = origintext.length() + 1;
                spannableString.setSpan(topimgspan, index, index + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.origintext.setText(spannableString);
            }
        }
        // Center-image, video and live rows never show the comment icon, and they hide the time
        // only when isGoneTimeView is set.
        if (viewtype == TYPE_1_IMG_CENTER || viewtype == TYPE_VIDEO
                || viewtype==TYPE_LIVE) {
            if (isGoneTimeView) {
                if (holder.timetext != null)
                    holder.timetext.setVisibility(View.INVISIBLE);
            }
            if (holder.commentimg != null)
                holder.commentimg.setVisibility(View.GONE);
        }
        // Tapping the origin label opens that origin's page via DxhUtils; any exception while
        // setting the listener is swallowed.
        try {
            holder.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(activity, newsItem);
                }
            });
        } catch (Exception e) {

        }


    }

    /**
     * The rule order matters: a non-empty horizontal image URL wins over everything, then
     * articleShowStyle, then articleType, then coverType; each switched string must be non-null,
     * since switching on a null String throws.
     */
    @Override
    public int getItemViewType(int position) {
        NewsItem newsItem = list.get(position);
        String articleShowStyle = newsItem.getArticleShowStyle();
        // For example an advert item with style "100" that also has a horizontal URL still renders
        // as a flat image row.
        if(!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())){
            return TYPE_1_IMG_FLAT;
        }
        // Styles -1 and -2 share the origin-recommendation row; runJump later tells them apart to
        // open different origin lists.
        switch (articleShowStyle) {
            case "-1":
            case "-2":
                return TYPE_ORIGINS_RECOMEND;
            case "100":
                return MY_ADVERT;
            case "101":
                return OTHER_ADVERT;
            case "-5":
                return HN_CON;
            case "-6":
                return HN_ZT;
            default:
                // Type "1" is video, "8" question focus, "3" live; "0" and "5" go on to the cover
                // type, and any other type falls back on whether a default cover exists.
                String articleType = newsItem.getArticleType();
                switch (articleType) {
                    case "1":
                        return TYPE_VIDEO;
                    //问政聚焦
                    case "8":
                        return TYPE_QUESTION_FOCUS;
                    case "3":
                        return TYPE_LIVE;
                    case "0":
                    case "5":
                        // Cover types 0 to 3 map to right image, center image, three images and
                        // text only; unknown cover types use the same fallback as unknown article
                        // types.
                        String coverType = newsItem.getCoverType();
                        //判断图片的显示方式
                        switch (coverType) {
                            //右图
                            case "0":
                                return TYPE_1_IMG_RIGHT;
                            //中间
                            case "1":
                                return TYPE_1_IMG_CENTER;
                            //多图
                            case "2":
                                return TYPE_3_IMG_CENTER;
                            //无图
                            case "3":
                                return TYPE_ONLY_TEXT;
                            default:
                                // No default cover means a text-only row; any non-empty URL gives
                                // the right-image row.
                                String defaultCoverImg = newsItem.getDefaultCoverImg();
                                if (TextUtils.isEmpty(defaultCoverImg))
                                    return TYPE_ONLY_TEXT;
                                return TYPE_1_IMG_RIGHT;
                        }
                    default:
                        String defaultCoverImg = newsItem.getDefaultCoverImg();
                        if (TextUtils.isEmpty(defaultCoverImg))
                            return TYPE_ONLY_TEXT;
                        return TYPE_1_IMG_RIGHT;
                }
        }
    }

    /**
     * Empties only the rows; it does not notify RecyclerView, so the caller must do so.
     */
    public void clear() {
        list.clear();
    }

    /**
     * 添加数据
     *
     * @param data
     */
    public int addAll(List<NewsItem> data) {
        // Returns how many items were really added; items already in the list by equals are
        // skipped, so refreshing the same page twice returns 0 the second time. Null or empty
        // input returns 0, and no notification is sent here.
        int success = 0;
        if (data != null && !data.isEmpty()) {
            for (int index = 0, size = data.size(); index < size; index++) {
                NewsItem item = data.get(index);
                // contains scans the whole list, so each call costs list size × input size
                // comparisons.
                if (!list.contains(item)){
                    success++;
                    list.add(item);
                    // Kept in step with list for new items only, giving the article-group id list
                    // used in tracking.
                    newsIds.add(item.getId());
                }
            }
        }

        return success;
    }

    /**
     * Grid adapter for the image-only row, reused per GridView and refilled through reset.
     */
    class ImgGridAdap extends BaseAdapter {
        List<NewsItem.CoverImagesListBean> coverImages = new ArrayList<>();

        public ImgGridAdap() {
        }

        @Override
        public int getCount() {
            return coverImages.size();
        }

        @Override
        public Object getItem(int position) {
            return coverImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // Standard convertView reuse: the holder is built once per inflated cell and then
            // recovered from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_img_gridcolumn3, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            String url = coverImages.get(position).getUrl();
            // Skips the image load when the activity is finishing, because Glide requests tied to
            // a finishing activity are not started.
            if(activity!=null&&!activity.isFinishing())
            Glide.with(activity).load(url).apply(GlideConfigs.item_pic4x3).into(holder.imageView);
            return convertView;
        }

        /**
         * Always clears first, so a null or empty argument leaves the grid with zero cells rather
         * than stale images.
         */
        public void reset(ArrayList<NewsItem.CoverImagesListBean> coverImages) {
            this.coverImages.clear();
            if (coverImages == null || coverImages.isEmpty()) {
                return;
            }
            this.coverImages.addAll(coverImages);
        }

        class Holder {
            ImageView imageView;

            public Holder(View converView) {
                imageView = converView.findViewById(R.id.img);
            }
        }
    }

    /**
     * Holds the big center image, follow button and view and comment counts; the follow button is
     * switched to its smallest layout at construction.
     */
    public class ImgCenterHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView decriptext;
        GzLayout gzlayout;
        ImageView viewNumImg;
        TextView tv_view;
        TextView tv_com;

        public ImgCenterHolder(View view) {
            super(view);
            img = (RoundAngleImageView) view.findViewById(R.id.img);
            decriptext = (TextView) view.findViewById(R.id.descriptext);
            gzlayout = (GzLayout) view.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = (TextView) view.findViewById(R.id.tv_viewNum);
            tv_com = (TextView) view.findViewById(R.id.tv_comNum);
            viewNumImg = (ImageView) view.findViewById(R.id.viewNumImg);
        }
    }

    /**
     * rootView gets the channel-dependent background during bind.
     */
    public class TextHolder extends BaseHolder {
        View rootView;

        public TextHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root);
        }
    }

    public class OnlyOneImgHolder extends BaseHolder {
        ImageView img;

        public OnlyOneImgHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
        }
    }

    /**
     * The grid's adapter is attached during bind, not here.
     */
    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;

        public OnlyImgsHolder(View view) {
            super(view);
            gridView = (GridView) view.findViewById(R.id.gridview);
        }
    }
    /**
     * In-house advert row: title, text and image from the item's advert fields, plus a delete icon
     * that opens the close dialog.
     */
    public class MyAdvertHolder extends BaseHolder{
        TextView  mTvTitle,mtvContent;
        ImageView mIvDelete,mImg;
        public MyAdvertHolder(View view){
            super(view);
            mIvDelete=view.findViewById(R.id.iv_delete);
            mImg=view.findViewById(R.id.img);
            mTvTitle=view.findViewById(R.id.tv_title);
            mtvContent=view.findViewById(R.id.tv_content);
        }
    }
    /**
     * mFlAdvert is the container the third-party advert renders into.
     */
    public class OtherAdvertHolder extends BaseHolder{
        FrameLayout mFlAdvert;
        View mView;
        public OtherAdvertHolder(View view){
            super(view);
            this.mView=view;
            mFlAdvert=view.findViewById(R.id.fl_advert);
        }
    }

    /**
     * Shared by right-image and question-focus rows; tvZhuanti and tvTop are toggled on each bind
     * because both row kinds recycle through it.
     */
    public class ImgRightHolder extends BaseHolder {
        RoundAngleImageView img;
        View rootView;
        TextView tvTop;
        TextView tvZhuanti;

        public ImgRightHolder(View view) {
            super(view);
            img = (RoundAngleImageView) view.findViewById(R.id.img);
            rootView = view.findViewById(R.id.root);
            tvZhuanti = view.findViewById(R.id.tv_zhuanti);
            tvTop = view.findViewById(R.id.tv_top);
        }
    }

    /**
     * Covers both video and live layouts, so some lookups may find no view in one of them; binding
     * uses only videoimg, videocenterimg, gzlayout, counts and the live badge views.
     */
    public class VideoImgHolder extends BaseHolder {
        ImageView videoimg,videocenterimg,liveImgTag;
        TextView videocentertext;
        GzLayout gzlayout;
        TextView tv_view;
        TextView tv_com;
        ImageView img_live;//直播中图片
        ImageView imglive;
        LinearLayout lin_live;
        TextView tv_state;
        LinearLayout lliveTypeBg;

        public VideoImgHolder(View view) {
            super(view);
            videoimg = (ImageView) view.findViewById(R.id.videoimg);
            videocenterimg = (ImageView) view.findViewById(R.id.videocenterimg);
            liveImgTag=view.findViewById(R.id.live_img_tag);
            lliveTypeBg=view.findViewById(R.id.ll_live_type_bg);
            videocentertext = (TextView) view.findViewById(R.id.videocentertext);
            gzlayout = (GzLayout) view.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = (TextView) view.findViewById(R.id.tv_viewNum);
            tv_com = (TextView) view.findViewById(R.id.tv_comNum);
            img_live = (ImageView) view.findViewById(R.id.img_item_live);
            lin_live= (LinearLayout) view.findViewById(R.id.lin_item_live);
            tv_state = (TextView) view.findViewById(R.id.tv_item_state);
            imglive = (ImageView) view.findViewById(R.id.img_item_live_circle);
        }
    }

    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1;
        RoundAngleImageView img2;
        RoundAngleImageView img3;

        public ThreeImgHolder(View view) {
            super(view);
            img1 = (RoundAngleImageView) view.findViewById(R.id.img1);
            img2 = (RoundAngleImageView) view.findViewById(R.id.img2);
            img3 = (RoundAngleImageView) view.findViewById(R.id.img3);
        }
    }

    public class ImgFlatHolder extends BaseHolder {
        TextView tvSpecialTopic;
        ImageView img;
        TextView divider;

        public ImgFlatHolder(View view) {
            super(view);
            tvSpecialTopic = (TextView) view.findViewById(R.id.tv_special_topic);
            img = view.findViewById(R.id.img);
            divider = view.findViewById(R.id.divider);
        }
    }

    /**
     * Origin-recommendation row with a horizontal inner list; its layout manager and spacing are
     * added once here, so rebinding never stacks decorations.
     */
    public class RecommendHolder extends BaseHolder {
        RecyclerView recyclerView;
        private View moretext;

        public RecommendHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each origin icon gets a right gap of mSpace pixels.
                    outRect.right = mSpace;
                }
            });
            this.moretext = view.findViewById(R.id.moretext);
        }

        /**
         * 21dp converted by screen density, for example 63px at density 3; the value is read at
         * layout time, after construction completes.
         */
        int mSpace = (int) (ScreenUtils.density * 21);
    }

    /**
     * Horizontal list of recommended origins with a follow button each; it is its own click
     * listener for both the item root and the follow button.
     */
    public class RecommendAdap extends RecyclerView.Adapter<RecommendAdap.RecommendItemHolder> implements View.OnClickListener {
        List<Origins.ResultBean> recommendOrigins = new ArrayList<>();

        @Override
        public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.item_recommend_origins, parent, false);
            return new RecommendItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final RecommendItemHolder holder, int position) {
            // Positions are stored in two keyed tags, one on the item and one on the follow
            // button, so onClick can find the origin for either view.
            holder.itemView.setTag(R.layout.item_recommend_origins, position);
            holder.gzlayout.setTag(R.id.gzlayout, position);
            final Origins.ResultBean resultBean = recommendOrigins.get(position);
            // A follow value of 0 means not followed; any other value shows the button selected.
            holder.gzlayout.setSelected(resultBean.getFollow() != 0, false);
            // The icon URL comes from the origin's remark field; on success the name label is
            // cleared, so only the icon shows.
            Glide.with(holder.iconimg)
                    .load(resultBean.getDictDetailRemark())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.iconimg.setImageDrawable(resource);
                            holder.nametext.setText("");
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            holder.iconimg.setImageResource(R.drawable.circle_white_graystroke);
                            String name = resultBean.getDictDetailName();
                            // On failure a plain circle is shown with at most the first three
                            // characters of the name, so "ABCDE" shows "ABC" and "AB" shows "AB".
                            holder.nametext.setText(name.subSequence(0, Math.min(3, name.length())));
                        }


                    });

        }

        @Override
        public int getItemCount() {
            return recommendOrigins.size();
        }

        @Override
        public void onClick(View v) {
            // Follow clicks toggle the origin's follow value only after the request succeeds; root
            // clicks open the origin page, except one fixed origin id that opens
            // HuaYuZhiMenActivity.
            int id = v.getId();
            if (id == R.id.gzlayout) {
                int position = (int) v.getTag(R.id.gzlayout);
                final Origins.ResultBean resultBean = recommendOrigins.get(position);


                    UserActionUtils.solveDxhGz(activity, "0", resultBean.getDictDetailId(),
                            resultBean.getDictDetailRemark(), resultBean.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                                @Override
                                public void onResult(boolean success) {
                                    if (success) {
                                        // Flips 0 to 1 and any non-zero to 0, keeping the bean in
                                        // step with the button for the next bind.
                                        resultBean.setFollow(resultBean.getFollow() == 0 ? 1 : 0);
                                    }
                                }
                            }, ((GzLayout) v));


                  }else if (id == R.id.root) {
                // Reads the position stored under the layout id key during bind.
                int position = (int) v.getTag(R.layout.item_recommend_origins);
                Origins.ResultBean resultBean = recommendOrigins.get(position);

                if ("1247716587977445376".equals(resultBean.getId())) {
                    activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, OriginPageActivityB.class).putExtra("EXTRA", resultBean));
                }

            }

        }

        /**
         * Replaces the origins with a copy of the given list but does not notify; the outer row
         * calls notifyDataSetChanged on its next bind.
         */
        public void setDataSource(List<Origins.ResultBean> datas) {
            recommendOrigins.clear();
            recommendOrigins.addAll(datas);
        }

        public List<Origins.ResultBean> getData() {
            return recommendOrigins;
        }

        class RecommendItemHolder extends RecyclerView.ViewHolder {
            ImageView iconimg;
            TextView nametext;
            GzLayout gzlayout;

            public RecommendItemHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(RecommendAdap.this);
                iconimg = (ImageView) itemView.findViewById(R.id.iconimg);
                nametext = (TextView) itemView.findViewById(R.id.nametext);
                gzlayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
                gzlayout.setOnClickListener(RecommendAdap.this);
            }
        }
    }

    /**
     * Finds the shared title, origin, time, comment icon and separator views; layouts without them
     * leave the fields null, which is why bind checks each one.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {

        public TextView titletext;
        TextView origintext;
        TextView timetext;
        View commentimg;//该View有背景，因为gone掉，在onbind里面再次visible
        View seperateline;//同上

        public BaseHolder(View view) {
            super(view);
            // Every row starts out sending clicks to the adapter's onClick; onBindViewHolder and
            // registerItemJump may replace this handler.
            view.setOnClickListener(HnxMultipleNewsRecyclerAdapter.this);
            titletext = (TextView) view.findViewById(R.id.titletext);
            origintext = (TextView) view.findViewById(R.id.origintext);
            timetext = (TextView) view.findViewById(R.id.timetext);
            commentimg = view.findViewById(R.id.commentimg);
            seperateline = view.findViewById(R.id.seperateline);
        }

        /**
         * 注册跳转方法，引用型的外部跳转方法。
         *
         * @param pos
         */
        public void registerItemJump(final int pos) {
            // Binds the jump to the position given now, so it will point at a different item if
            // the list shifts before the click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runJump(pos);
                }
            });
        }
    }

    /**
     * Converts the clicked row to a list index, opens the vertical video screen for article type
     * "1", and sends all other types through runJump; any exception is logged and the click does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            // Header rows come before list items in adapter positions; with 2 headers, adapter
            // position 5 maps to list index 3.
            final int pos = ((BaseHolder) headerRecyclerView.getChildViewHolder(v)).getAdapterPosition() - (headerRecyclerView == null ? 0 : headerRecyclerView.getHeadersCount());
            NewsItem newsItem = list.get(pos);
            // The video screen receives the item id under two keys, the whole item, and a size of
            // "10".
            if(newsItem.getArticleType().equals("1")) {
                Intent intent = new Intent(activity, HnxVerticalElephantVideoActivity.class);
                intent.putExtra(HnxVerticalElephantVideoActivity.KEY_JUMP_ITEM_ID, newsItem.getId());
                intent.putExtra("code", newsItem.getId());
                intent.putExtra("newsItem", newsItem);
                intent.putExtra("size", "10");
                activity.startActivity(intent);
            }else {
                runJump(pos);
            }
        } catch (Exception e) {
            Log.e("MultipleNewsRecyclerA", e.toString());
        }
    }

    /**
     * Tries handlers in a fixed order and stops at the first that applies; any exception,
     * including a bad index, shows a failure toast instead of crashing.
     */
    private void runJump(int pos) {
        try {
            NewsItem newsItem = list.get(pos);

            String articleType=newsItem.getArticleType();
            // Items whose article type is rejected by MyStringUtils.isString produce no navigation
            // at all.
            if(!MyStringUtils.isString(articleType))
                return;

            // A registered item-view listener takes over every click that passed the type check.
            if(onItemViewClickListener!=null){
                onItemViewClickListener.onViewClick(newsItem,pos);
                return;
            }


            // If the item opens as a mini-program, nothing else runs.
            if (IntentUtil.openSmallRoutine(activity, newsItem)) {
                return;
            }
            // Style -1 opens the public origins list and -2 the regional origins list, matching
            // the two styles that share the recommendation row.
            if ("-1".equals(newsItem.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicOriginsActivity.class));
            } else if ("-2".equals(newsItem.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
            } else if ("100".equals(newsItem.getArticleShowStyle())) {
                // The in-house advert picks the same bean its close callback would mark:
                // adsenseBean162 in the recommend channel, adsenseBean163 when the parent ids
                // match, and no action otherwise.
                if (isRecomendChannel) {
                    AdsUtils.jumpToAds(mLoadingDialog,Constant.adsenseBean162, activity);
                } else {
                    if (mParentChannelIds != null && mParentChannelIds.contains("1161446679858253824")) {
                        AdsUtils.jumpToAds(mLoadingDialog,Constant.adsenseBean163, activity);
                    }
                }
            } else {
                // The detail screen receives the whole list for context; in the recommend channel
                // the article id and the newsIds list are also sent as a tracking event.
                newsItem.jumpIntoDetail(activity, list);
                if(this.isRecomendChannel){
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("articleId",newsItem.getId());
                    jsonObject.put("atticleGroup",newsIds);
                    SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle",jsonObject);
                }
            }
        } catch (Exception e) {
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }
    /**
     * Holder for the special-topic module row; its horizontal list gets the shared adapter during
     * bind.
     */
    public class ConcentrationHolderZTZl extends BaseHolder{
        RecyclerView rcy_recommend_special;
        public ConcentrationHolderZTZl(View view) {
            super(view);
            rcy_recommend_special=view.findViewById(R.id.rcy_recommend_special);
        }
    }

    /**
     * Holder for the curated module row: a two-column grid, a horizontal list and a title set
     * during bind.
     */
    public class ConcentrationHolder extends BaseHolder{
        RecyclerView rcy_recommend_first,rcy_recommend_special;
        RecyclerView rlv;
        TextView title;
        public ConcentrationHolder(View view) {
            super(view);
            rcy_recommend_first=view.findViewById(R.id.rcy_recommend_first);
            rcy_recommend_special=view.findViewById(R.id.rcy_recommend_special);
            rlv=view.findViewById(R.id.rlv);
            title=view.findViewById(R.id.title);
        }
    }
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Implemented by callers that want to take over navigation; it receives the list index, not
     * the adapter position.
     */
    public interface OnItemViewClickListener {
        void onViewClick(NewsItem item, int position);
    }

    /**
     * Called from the per-row item handler installed in onBindViewHolder, with the same list index
     * as the bound position.
     */
    public interface OnItemCustomClickListener {
        void onViewClick(NewsItem item, int position);
    }

    public void setOnItemCustomClickListener(OnItemCustomClickListener onItemCustomClickListener) {
        this.onItemCustomClickListener = onItemCustomClickListener;
    }
    public RecommendAdap getRecommendAdap() {
        return recommendAdap;
    }

    /**
     * Video row that can play inline; an auto-play controller calls setActive and deactivate and
     * reads getAutoplayView, and playback is only managed when the fragment is a
     * NewsRecommendFragment.
     */
    public class VideoImgAutoPlayHolder extends VideoImgHolder implements AutoPlayItem {
        MyYSNYVideo videoView;
        RelativeLayout videofram;
        RelativeLayout coverRoot;

        public VideoImgAutoPlayHolder(View view) {
            super(view);
            videoView = (MyYSNYVideo) view.findViewById(R.id.video_view);
            videofram = (RelativeLayout) view.findViewById(R.id.videofram);
            coverRoot = (RelativeLayout) view.findViewById(R.id.cover_root);
            videofram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // Removes header rows from the adapter position before indexing the list, the
                    // same conversion as the adapter's onClick.
                    pos -= headerRecyclerView == null ? 0 : headerRecyclerView.getHeadersCount();
                    if (fragment != null && fragment instanceof NewsRecommendFragment) {
                        NewsItem newsItem = list.get(pos);
                        NewsRecommendFragment newsRecommendFragment=((NewsRecommendFragment) fragment);
                        newsRecommendFragment.mIsJumpIntoDetail = true;//为点击
                        // Saves how far the inline player got, so the detail screen can resume
                        // from there, and flags the fragment that a click caused the jump.
                        newsItem.setLastVideoPlayPosition(((MyYSNYVideo) videoView.getCurrentPlayer()).getCurrentPositionWhenPlaying());
                        // All players are released before leaving so inline playback does not keep
                        // running behind the detail screen.
                        GSYVideoManager.releaseAllVideos();
                    }
                    // Runs for every fragment type; only the resume bookkeeping above depends on
                    // NewsRecommendFragment.
                    runJump(pos);
                }
            });
        }

        /**
         * Starts inline playback for this row's item through the fragment, passing the player and
         * its frame; nothing happens when the list is empty.
         */
        @Override
        public void setActive() {
            if (fragment != null && fragment instanceof NewsRecommendFragment) {
                int pos = getAdapterPosition();
                pos -= headerRecyclerView == null ? 0 : headerRecyclerView.getHeadersCount();
                if (list != null && list.size() > 0) {
                    NewsItem newsItem = list.get(pos);
                    ((NewsRecommendFragment) fragment).startPlay(newsItem, videoView,videofram);
                }
            }
        }

        /**
         * Stopping is delegated to the fragment, which tracks the one active player.
         */
        @Override
        public void deactivate() {
            if (fragment != null && fragment instanceof NewsRecommendFragment) {
                ((NewsRecommendFragment) fragment).stopPlay();
            }
        }

        /**
         * The controller uses this view to judge which row should be active.
         */
        @Override
        public View getAutoplayView() {
            return videoView;
        }

    }

}
