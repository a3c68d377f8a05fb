/*
 * Binds a list of NewsItem entries to a RecyclerView and picks a row layout for each item from its
 * horizontal image URL, show style, article type and cover type. getItemViewType chooses a type
 * code, onCreateViewHolder inflates the matching holder subclass, and onBindViewHolder fills the
 * views for that type before filling the shared title, source, time and review-status views. A tap
 * on a row goes through onClick to runJump, which calls an outside listener if one is set and
 * otherwise opens a page based on the show style. Nested adapters render the grid of cover images,
 * the horizontal list of recommended origins and the two lists of the HN_CON row. addAll skips
 * items already present and records their ids, and those ids are sent with recommend-channel click
 * tracking.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
import cn.lornelor.cloudnanyang.adapter.RecommendQuickAdapter;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * The adapter is its own click listener for every row root, because BaseHolder registers it, so
 * all row taps arrive in onClick. It depends on the owning HeaderRecyclerView to turn a clicked
 * view back into a list index.
 */
public class MultipleExaFragRecyclerAdapter extends RecyclerView.Adapter<MultipleExaFragRecyclerAdapter.BaseHolder> implements View.OnClickListener {

    /**
     * View type codes that getItemViewType returns and both onCreateViewHolder and
     * onBindViewHolder switch on, so each value must stay distinct. TYPE_ONLY_IMGS has a layout
     * and bind branch, but no case in getItemViewType returns it.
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
    protected final int TYPE_1_IMG_FLAT = 12;
    /**
     * When true, the time text is made invisible on center-image, video and live rows after the
     * common binding has run.
     */
    private boolean isGoneTimeView;
    /**
     * Only the value 2 shows the review-status icon on each row. Any other value hides it.
     */
    private int navigationBean;
    /**
     * The value 1 hides the view-count icon and the view and comment counters on center-image and
     * video or live rows.
     */
    private int businessType;
    /**
     * When true, the GzLayout is hidden on center-image and video rows no matter what the item's
     * getFixOn returns.
     */
    private boolean isHindGz;
    /**
     * Public backing list. List indexes match adapter positions only after onClick subtracts the
     * header count, and callers that change the list directly must notify the adapter themselves.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();
    protected LayoutInflater inflater;
    protected Activity activity;
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * Image spans built once in the constructor and reused for every bind. topimgspan draws the
     * top badge and quesfocusspan draws the question-focus badge.
     */
    private TextImgSpan topimgspan, quesfocusspan;
    /**
     * True only when the constructor received the channel id "recommend". It turns off the top
     * badge, selects adsense bean 162 and enables click tracking.
     */
    private boolean isRecomendChannel;
    FormatUtils formatUtils;
    /**
     * A single origins adapter shared by every TYPE_ORIGINS_RECOMEND row. Callers fill it through
     * getRecommendAdap().setDataSource.
     */
    RecommendAdap recommendAdap;
    /**
     * Reused scratch span string. Every bind that shows a badge writes over it.
     */
    SpannableString spannableString;
    /**
     * Shared adapters for the HN_CON row: adapter_first feeds the two-column grid and
     * mMoudle2Adapter feeds the horizontal list. Callers reach them through the getters to load
     * data.
     */
    private RecommendQuickAdapter.SelectionAdapter adapter_first;
    private RecommendQuickAdapter.BigImg1Adapter mMoudle2Adapter;
    /**
     * Used in onClick to find the holder of a clicked view and to subtract header rows from its
     * position.
     */
    protected HeaderRecyclerView headerRecyclerView;
    /**
     * Checked for one fixed channel id to decide whether the advert close and advert click code
     * uses adsense bean 163.
     */
    private String mParentChannelIds;
    Date startTime = null;
    Date endTime = null;
    //已加载文章的id，用于推荐文章的埋点
    private List<String> newsIds = new ArrayList<>();
    /**
     * Optional outside view that is hidden when a MY_ADVERT or OTHER_ADVERT row is closed or
     * hidden.
     */
    private View mAdView;

    public TextImgSpan getQuesfocusspan() {
        return quesfocusspan;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public RecommendQuickAdapter.SelectionAdapter getAdapter_first() {
        return adapter_first;
    }

    public RecommendQuickAdapter.BigImg1Adapter getmMoudle2Adapter() {
        return mMoudle2Adapter;
    }

    /**
     * Passed to AdsUtils.jumpToAds when a MY_ADVERT row is tapped.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Passes a null channel id, so isRecomendChannel is false and mParentChannelIds and mAdView
     * stay null.
     */
    public MultipleExaFragRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        this(activity, headerRecyclerView, null);
    }

    /**
     * Builds the shared helpers that every bind reuses: the loading dialog, the formatter, both
     * badge spans, the origins adapter and the two HN_CON adapters, each of which gets type 1. The
     * layout inflater comes from the activity, so the activity must be valid when the adapter is
     * constructed.
     */
    public MultipleExaFragRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelId) {
        mLoadingDialog = new LoadingDialog(activity);
        isRecomendChannel = "recommend".equals(channelId);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(), 4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
    }

    public boolean isHindGz() {
        return isHindGz;
    }

    public void setHindGz(boolean hindGz) {
        isHindGz = hindGz;
    }

    public int getNavigationBean() {
        return navigationBean;
    }

    public void setNavigationBean(int navigationBean) {
        this.navigationBean = navigationBean;
    }

    public boolean isGoneTimeView() {
        return isGoneTimeView;
    }

    public void setGoneTimeView(boolean goneTimeView) {
        isGoneTimeView = goneTimeView;
    }

    /**
     * Does the same as the three-argument constructor and also stores the parent channel ids.
     * Those ids decide whether advert handling uses adsense bean 163.
     */
    public MultipleExaFragRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelId, String mParentChannelIds) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = mParentChannelIds;
        isRecomendChannel = "recommend".equals(channelId);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(), 4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Does the same as the four-argument constructor and also keeps an outside view that is hidden
     * when an advert row is removed.
     */
    public MultipleExaFragRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelId, String mParentChannelIds, View adView) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = mParentChannelIds;
        isRecomendChannel = "recommend".equals(channelId);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(), 4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
        this.mAdView = adView;
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's hashCode as its id, so two items that are equal by hashCode report the
        // same id.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live backing list, not a copy, so changes to it affect the adapter directly.
     */
    public List<NewsItem> getData() {
        return list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code that getItemViewType can return has a case here, so holder is never null for
        // those codes. An unknown code would return null.
        BaseHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_ONLY_TEXT:
                view = inflater.inflate(R.layout.multi_news_onlytext_exa, parent, false);
                holder = new BaseHolder(view);
                break;
            case TYPE_ONLY_IMGS:
                view = inflater.inflate(R.layout.multi_news_onlyimgs_exa, parent, false);
                holder = new OnlyImgsHolder(view);
                break;
            case TYPE_1_IMG_RIGHT:
                view = inflater.inflate(R.layout.multi_news_1imgright_exa, parent, false);
                holder = new ImgRightHolder(view);
                break;
            case TYPE_1_IMG_CENTER:
                view = inflater.inflate(R.layout.multi_news_1imgcenter_exa, parent, false);
                holder = new ImgCenterHolder(view);
                break;
            case TYPE_3_IMG_CENTER:
                view = inflater.inflate(R.layout.multi_news_3imgcenter_exa, parent, false);
                holder = new ThreeImgHolder(view);
                break;
            // Video and live items share one layout and holder. The live badge and state text are
            // only set in onBindViewHolder.
            case TYPE_VIDEO:
            case TYPE_LIVE:
                view = inflater.inflate(R.layout.multi_news_video_exa, parent, false);
                holder = new VideoImgHolder(view);
                break;
            // Question-focus rows reuse the right-image layout and holder, so the ImgRightHolder
            // top-badge handling during bind applies to them too.
            case TYPE_QUESTION_FOCUS:
                view = inflater.inflate(R.layout.multi_news_1imgright_exa, parent, false);
                holder = new ImgRightHolder(view);
                break;
            case TYPE_ORIGINS_RECOMEND:
                view = inflater.inflate(R.layout.multi_news_recommend, parent, false);
                holder = new RecommendHolder(view);
                break;
            case MY_ADVERT:
                view = inflater.inflate(R.layout.item_my_advert, parent, false);
                holder = new MyAdvertHolder(view);
                break;
            case OTHER_ADVERT:
                view = inflater.inflate(R.layout.item_other_advert, parent, false);
                holder = new OtherAdvertHolder(view);
                break;
            case HN_CON:
                view = inflater.inflate(R.layout.header_recommend_selection, parent, false);
                holder = new ConcentrationHolder(view);
                break;
            case TYPE_1_IMG_FLAT:
                view = inflater.inflate(R.layout.multi_news_1img_flat_exa, parent, false);
                holder = new ImgFlatHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Holder for the HN_CON row. It has a grid list, a horizontal list and a heading, and all of
     * them are set up during bind, not here.
     */
    public class ConcentrationHolder extends BaseHolder {
        RecyclerView rcy_recommend_first, rlv;
        TextView title;

        public ConcentrationHolder(View view) {
            super(view);
            rcy_recommend_first = (RecyclerView) view.findViewById(R.id.rcy_recommend_first);
            rlv = (RecyclerView) view.findViewById(R.id.rlv);
            title = (TextView) view.findViewById(R.id.title);
        }
    }


    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        int type = getItemViewType(position);
        final NewsItem item = list.get(position);
        final ArrayList<NewsItem.CoverImagesListBean> coverImages = item.getCoverImagesList();
        String coverImg = item.getDefaultCoverImg();
        String deacription = item.getTitle();
        String advertImgUrl = item.getAdvertImgUrl();
        String advertIntroduce = item.getAdvertIntroduce();
        String advertTitle = item.getAdvertTitle();
        switch (type) {
            // A text-only row has no views of its own to fill. Its title, source and time are all
            // set by the common code after the switch.
            case TYPE_ONLY_TEXT:

                break;
            case TYPE_ONLY_IMGS:
                OnlyImgsHolder onlyImgsHolder = (OnlyImgsHolder) holder;
                // Reuses the grid's existing adapter when a recycled holder has one. reset
                // replaces its images, and setting the adapter again makes the GridView rebuild
                // its cells.
                ImgGridAdap adap = (ImgGridAdap) onlyImgsHolder.gridView.getAdapter();
                if (adap != null) {
                    adap.reset(coverImages);
                } else {
                    adap = new ImgGridAdap();
                    adap.reset(coverImages);
                }
                onlyImgsHolder.gridView.setAdapter(adap);
                break;
            case TYPE_1_IMG_RIGHT:
                ImgRightHolder imgRightHolder = (ImgRightHolder) holder;
                Glide.with(activity).load("" + coverImg).apply(GlideConfigs.item_pic16x9).into(imgRightHolder.img);
                break;
            case TYPE_1_IMG_CENTER:
                ImgCenterHolder imgCenterHolder = (ImgCenterHolder) holder;
                // Hides the title when the trimmed title is empty, and touches visibility only
                // when it would change.
                if (TextUtils.isEmpty(deacription.trim())) {
                    if (imgCenterHolder.titletext.getVisibility() != View.GONE) {
                        imgCenterHolder.titletext.setVisibility(View.GONE);
                    }
                } else {
                    if (imgCenterHolder.titletext.getVisibility() != View.VISIBLE) {
                        imgCenterHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }
                // isHindGz takes priority. Otherwise the GzLayout is shown only when getFixOn is
                // nonzero.
                if (isHindGz) {
                    imgCenterHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    if (item.getFixOn() == 0) {
                        imgCenterHolder.gzlayout.setVisibility(View.GONE);
                    } else {
                        imgCenterHolder.gzlayout.setVisibility(View.VISIBLE);
                    }
                }
                imgCenterHolder.tv_view.setText(MyStringUtils.formatNum(item.getClickNum()));
                imgCenterHolder.tv_com.setText(MyStringUtils.formatNum(item.getCommentNumber()));
                Glide.with(activity).load("" + coverImg).apply(GlideConfigs.item_picscreenwidth).into(imgCenterHolder.img);
                // businessType 1 hides the view icon and both counters. The other branch restores
                // the view icon and view count only.
                if (businessType == 1) {
                    imgCenterHolder.viewNumImg.setVisibility(View.INVISIBLE);
                    imgCenterHolder.tv_view.setVisibility(View.INVISIBLE);
                    imgCenterHolder.tv_com.setVisibility(View.INVISIBLE);
                } else {
                    imgCenterHolder.viewNumImg.setVisibility(View.VISIBLE);
                    imgCenterHolder.tv_view.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_3_IMG_CENTER:
                ThreeImgHolder threeImgHolder = (ThreeImgHolder) holder;
                // Fills up to three slots from the cover list in order and puts the default 4:3
                // placeholder in every empty slot, so a recycled row never keeps an old image.
                // Example: two covers go into img1 and img2, and img3 gets the placeholder; five
                // covers fill all three slots and the rest are ignored.
                if (coverImages == null || coverImages.isEmpty()) {
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                } else if (coverImages.size() == 1) {
                    Glide.with(activity).load("" + coverImages.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                } else if (coverImages.size() == 2) {
                    Glide.with(activity).load("" + coverImages.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load("" + coverImages.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                } else {
                    Glide.with(activity).load("" + coverImages.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load("" + coverImages.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load("" + coverImages.get(2).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                }

                break;
            case TYPE_ORIGINS_RECOMEND:
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                // The first bind attaches the shared origins adapter, and later binds only refresh
                // it. The early return skips all common title, source and time binding for this
                // row.
                if (recommendHolder.recyclerView.getAdapter() == null) {
                    recommendHolder.recyclerView.setAdapter(recommendAdap);
                } else {
                    recommendHolder.recyclerView.getAdapter().notifyDataSetChanged();
                }
                holder.itemView.setTag(holder);
                return;
            case TYPE_LIVE:
            case TYPE_VIDEO:
                final VideoImgHolder videoImgHolder = (VideoImgHolder) holder;
                Glide.with(activity).load("" + coverImg).apply(GlideConfigs.item_picscreenwidth).into(videoImgHolder.videoimg);
                // Sets the GzLayout's selected state from the item's follow flag. The false
                // argument is passed through as given.
                videoImgHolder.gzlayout.setSelected(item.isFollowFlag(), false);
                videoImgHolder.gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On a successful result, posts a GzInfoBean on the default EventBus with
                        // the opposite of the layout's current selected state and the item's
                        // origin code.
                        UserActionUtils.solveDxhGz(activity, videoImgHolder.gzlayout, item, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isResult) {
                                if (isResult) {
                                    GzInfoBean gzInfoBean = new GzInfoBean();
                                    gzInfoBean.isGz = !videoImgHolder.gzlayout.isSelected();
                                    gzInfoBean.origin = item.getArticleOriginCode();
                                    EventBus.getDefault().post(gzInfoBean);
                                }
                            }
                        });

                    }
                });
                // Same counter visibility rule as center-image rows: businessType 1 hides the view
                // icon and both counters, and any other value restores only the view icon and view
                // count.
                if (businessType == 1) {
                    videoImgHolder.viewNumImg.setVisibility(View.INVISIBLE);
                    videoImgHolder.tv_view.setVisibility(View.INVISIBLE);
                    videoImgHolder.tv_com.setVisibility(View.INVISIBLE);
                } else {
                    videoImgHolder.viewNumImg.setVisibility(View.VISIBLE);
                    videoImgHolder.tv_view.setVisibility(View.VISIBLE);
                }
                if (isHindGz) {
                    videoImgHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    if (item.getFixOn() == 0) {
                        videoImgHolder.gzlayout.setVisibility(View.GONE);
                    } else {
                        videoImgHolder.gzlayout.setVisibility(View.VISIBLE);
                    }
                }
                videoImgHolder.tv_view.setText(MyStringUtils.formatNum(item.getClickNum()));
                videoImgHolder.tv_com.setText(MyStringUtils.formatNum(item.getCommentNumber()));

                // getLiveBeginTime and getLiveEndTime are compared with System.currentTimeMillis,
                // so they are epoch milliseconds. A begin time of 0 hides the badge and text.
                // Otherwise a future begin time gives the upcoming state; begin at or before now
                // with end after now gives the live state; anything else gives the replay state.
                // Example: begin = now + 60000 gives the upcoming icon and label.
                if (type == TYPE_LIVE) {
                    String stateText = "";
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                    videoImgHolder.videocentertext.setVisibility(View.VISIBLE);
                    if (item.getLiveBeginTime() == 0) {
                        videoImgHolder.videocenterimg.setVisibility(View.GONE);
                        videoImgHolder.videocentertext.setVisibility(View.GONE);
                    } else {
                        if (item.getLiveBeginTime() > System.currentTimeMillis()) {
                            videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_pre);
                            stateText = "预告";
                        } else if (item.getLiveBeginTime() <= System.currentTimeMillis() && item.getLiveEndTime() > System.currentTimeMillis()) {
                            videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                            stateText = "直播中";
                        } else {
                            videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_review);
                            stateText = "回看";
                        }
                        videoImgHolder.videocentertext.setText(stateText);
                    }
                } else {
                    // Plain video rows show the play icon and no state text, which clears any live
                    // label left on a recycled holder.
                    videoImgHolder.videocentertext.setVisibility(View.GONE);
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }
                break;
            case TYPE_QUESTION_FOCUS:
                imgRightHolder = (ImgRightHolder) holder;
                Glide.with(activity).load("" + coverImg).apply(GlideConfigs.item_pic16x9).into(imgRightHolder.img);
                break;
            case MY_ADVERT:
                // Binds the advert title, text and image straight from the item's advert fields.
                MyAdvertHolder myAdvertHolder = (MyAdvertHolder) holder;
                myAdvertHolder.mTvTitle.setText(advertTitle);
                myAdvertHolder.mtvContent.setText(advertIntroduce);
                Glide.with(activity).load(advertImgUrl).apply(GlideConfigs.item_pic4x3).into(myAdvertHolder.mImg);
                //点击删除按钮
                AdvertCloseDialogFragment advertCloseDialogFragment = new AdvertCloseDialogFragment();
                advertCloseDialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        list.remove(item);
                        notifyDataSetChanged();
                        if (mAdView != null) {
                            mAdView.setVisibility(View.GONE);
                        }
                        if (isRecomendChannel) {
                            Constant.adsenseBean162.setClose(true);
                        } else {
                            if (mParentChannelIds != null && mParentChannelIds.contains("1161446679858253824")) {
                                Constant.adsenseBean163.setClose(true);
                            }
                        }
                    }
                });
                // The delete icon opens the close dialog through the activity's platform fragment
                // manager with an empty tag.
                myAdvertHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        advertCloseDialogFragment.show(activity.getFragmentManager(), "");
                    }
                });
                break;
            case OTHER_ADVERT:
                OtherAdvertHolder otherAdvertHolder = (OtherAdvertHolder) holder;
                // Each bind creates a new third-party advert bean for the row's frame with a 600
                // by 250 size and the item's log id, then loads it. If the advert asks to be
                // hidden, the item is removed, the list is refreshed and the outside ad view is
                // hidden.
                ThirdInfoAdvertBean thirdInfoAdvertBean = new ThirdInfoAdvertBean(activity, "YOUR_AD_CODE_ID", otherAdvertHolder.mFlAdvert, 600f, 250f, item.getLogId(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                    @Override
                    public void onHide() {
                        list.remove(item);
                        notifyDataSetChanged();
                        if (mAdView != null) {
                            mAdView.setVisibility(View.GONE);
                        }
                    }
                });
                thirdInfoAdvertBean.loadExpressAd();
                break;
            case HN_CON:
                // Layout managers, adapters and the click listener are set again on every bind: a
                // two-column grid for the first list and a horizontal linear list for the second.
                // A grid tap opens detail for the tapped item with the grid's full data as
                // context.
                ConcentrationHolder concentrationHolder = (ConcentrationHolder) holder;
                concentrationHolder.rcy_recommend_first.setLayoutManager(new GridLayoutManager(activity, 2));
                concentrationHolder.rcy_recommend_first.setAdapter(adapter_first);
                concentrationHolder.title.setText("云上河南精选");
                adapter_first.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        NewsItem newsItem = adapter_first.getData().get(position);
                        newsItem.jumpIntoDetail(activity, adapter_first.getData());
                    }
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                concentrationHolder.rlv.setLayoutManager(layoutManager);
                concentrationHolder.rlv.setAdapter(mMoudle2Adapter);
                break;
            case TYPE_1_IMG_FLAT:
                ImgFlatHolder flatHolder = (ImgFlatHolder) holder;
                // Shows the special-topic label only when the article type is "8". The picture
                // comes from the horizontal image URL with the 4:1 config.
                if ("8".equals(item.getArticleType()))
                    flatHolder.tvSpecialTopic.setVisibility(View.VISIBLE);
                else
                    flatHolder.tvSpecialTopic.setVisibility(View.GONE);
                Glide.with(activity).load(item.getHorizontalImgUrl()).apply(GlideConfigs.item_pic4x1).into(flatHolder.img);
                break;
        }

        //审核状态图标是否可见
        if (navigationBean == 2) {
            if (holder.imgsh != null) {
                holder.imgsh.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getStatus())) {
                    if (item.getStatus().equals("1")) {
                        holder.imgsh.setBackground(activity.getResources().getDrawable(R.drawable.icon_sh_ysh));
                    } else if (item.getStatus().equals("2")) {
                        holder.imgsh.setBackground(activity.getResources().getDrawable(R.drawable.icon_sh_shsb));
                    }
                }
            }
        } else {
            if (holder.imgsh != null) {
                holder.imgsh.setVisibility(View.GONE);
            }
        }
        // Sets the title size from the app-wide text style only when the current size differs,
        // which avoids extra relayouts on rebinds.
        if (holder.titletext != null) {
            float textNormal = holder.titletext.getTextSize();
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(textNormal)) {
                holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            }
        }
        if (holder.titletext != null)
            holder.titletext.setText(deacription);
        // The top badge is hidden for every right-image row first, so a recycled row does not keep
        // it. The branch below shows it again only for top items.
        if (holder instanceof ImgRightHolder) {
            ImgRightHolder imgRightHolder = (ImgRightHolder) holder;
            imgRightHolder.tvTop.setVisibility(View.GONE);
        }
        // A null or empty source becomes "" so the span offsets below can use origin.length()
        // safely.
        String origin = item.getOrigin();
        if (TextUtils.isEmpty(origin)) {
            origin = "";
        }
        // Top items outside the recommend channel get a badge. Right-image rows show " top" with
        // the span covering all 4 characters and keep their normal source and time. Other rows add
        // the badge after the source: for source "ABC" the text is "ABC top", and the span runs
        // from 4 to 7 over "top".
        if ("1".equals(item.getTopFlag()) && !isRecomendChannel) {
            if (holder instanceof ImgRightHolder) {
                spannableString = new SpannableString(" top");
                spannableString.setSpan(topimgspan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ((ImgRightHolder) holder).tvTop.setText(spannableString);
                ((ImgRightHolder) holder).tvTop.setVisibility(View.VISIBLE);
                holder.origintext.setText(origin);
                holder.timetext.setText(formatUtils.timeToHumanity(item.getPublishDate()));
            } else {
                // Any item with a horizontal image URL was given TYPE_1_IMG_FLAT in
                // getItemViewType, so the cast to ImgFlatHolder holds when that URL is set.
                if (holder.timetext != null) {
                    holder.timetext.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(item.getHorizontalImgUrl()))
                        ((ImgFlatHolder) holder).divider.setVisibility(View.GONE);
                }
                if (holder.commentimg != null) holder.commentimg.setVisibility(View.GONE);
                if (holder.seperateline != null) holder.seperateline.setVisibility(View.GONE);
                String yuanAndTop = origin + " top";
                spannableString = new SpannableString(yuanAndTop);
                spannableString.setSpan(topimgspan, origin.length() + 1, origin.length() + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.origintext.setText(spannableString);
            }
        } else if (type == TYPE_QUESTION_FOCUS) {
            holder.timetext.setVisibility(View.INVISIBLE);
            holder.commentimg.setVisibility(View.GONE);
            if (holder.seperateline != null) {
                holder.seperateline.setVisibility(View.GONE);
            }
            spannableString = new SpannableString(origin + " foc");
            spannableString.setSpan(quesfocusspan, origin.length() + 1, origin.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.origintext.setText(spannableString);
        } else {
            if (holder.timetext != null) holder.timetext.setVisibility(View.VISIBLE);
            if (holder.commentimg != null) holder.commentimg.setVisibility(View.VISIBLE);
            if (holder.seperateline != null) {
                holder.seperateline.setVisibility(View.VISIBLE);
            }
            if (holder.origintext != null)
                holder.origintext.setText(origin);
            if (holder.timetext != null)
                holder.timetext.setText(formatUtils.timeToHumanity(item.getPublishDate()));

        }

        // Runs after the branches above, so isGoneTimeView overrides the time visibility they set.
        // The comment icon is always hidden for these three types.
        if (type == TYPE_1_IMG_CENTER || type == TYPE_VIDEO || type == TYPE_LIVE) {
            if (isGoneTimeView && holder.timetext != null) {
                holder.timetext.setVisibility(View.INVISIBLE);
            }
            if (holder.commentimg != null) holder.commentimg.setVisibility(View.GONE);
        }

        // If a layout has no origin text view, the exception from setting the listener is
        // swallowed and that row has no source click.
        try {
            holder.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the source text opens the item through DxhUtils.jumpToDxhNoGz
                    // instead of the row click.
                    DxhUtils.jumpToDxhNoGz(activity, item);
                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public int getItemViewType(int position) {
        NewsItem item = list.get(position);
        String showStyle = item.getArticleShowStyle();
        if (!TextUtils.isEmpty(item.getHorizontalImgUrl())) {
            return TYPE_1_IMG_FLAT;
        }
        switch (showStyle) {
            case "-1":
            case "-2":
                return TYPE_ORIGINS_RECOMEND;
            case "100":
                return MY_ADVERT;
            case "101":
                return OTHER_ADVERT;
            case "-5":
                return HN_CON;
            default:
        }
        switch (item.getArticleType()) {
            case "1":
                return TYPE_VIDEO;
            case "3":
                return TYPE_LIVE;
            case "8":
                return TYPE_QUESTION_FOCUS;
            // Article types "0" and "5" use the cover type. An unknown cover type falls back to
            // the right-image or text-only layout depending on whether a default cover image
            // exists.
            case "0":
            case "5":
                switch (item.getCoverType()) {
                    case "3":
                        return TYPE_ONLY_TEXT;
                    case "2":
                        return TYPE_3_IMG_CENTER;
                    case "0":
                        return TYPE_1_IMG_RIGHT;
                    case "1":
                        return TYPE_1_IMG_CENTER;
                    default:
                        if (TextUtils.isEmpty(item.getDefaultCoverImg())) {
                            return TYPE_ONLY_TEXT;
                        } else {
                            return TYPE_1_IMG_RIGHT;
                        }
                }

            // Any other article type, including types with no case here, gets a right-image layout
            // when a default cover exists and text-only when it does not.
            default:
                if (TextUtils.isEmpty(item.getDefaultCoverImg())) {
                    return TYPE_ONLY_TEXT;
                } else {
                    return TYPE_1_IMG_RIGHT;
                }
        }
    }


    /**
     * Holder for in-house advert rows: a delete icon, image, title and description.
     */
    public class MyAdvertHolder extends BaseHolder {
        ImageView mIvDelete, mImg;
        TextView mTvTitle, mtvContent;

        public MyAdvertHolder(View view) {
            super(view);
            mIvDelete = view.findViewById(R.id.iv_delete);
            mImg = view.findViewById(R.id.img);
            mTvTitle = view.findViewById(R.id.tv_title);
            mtvContent = view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Its imgsh field hides BaseHolder's field of the same name. Both look up the same view id, so
     * the shared status code still finds the icon.
     */
    public class ImgRightHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView tvTop;
        ImageView imgsh;

        public ImgRightHolder(View view) {
            super(view);
            img = (RoundAngleImageView) view.findViewById(R.id.img);
            imgsh = (ImageView) view.findViewById(R.id.img_tg_zt);
            tvTop = (TextView) view.findViewById(R.id.tv_top);
        }
    }


    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;
        ImageView imgsh;

        public OnlyImgsHolder(View view) {
            super(view);
            gridView = (GridView) view.findViewById(R.id.gridview);
            imgsh = (ImageView) view.findViewById(R.id.img_tg_zt);
        }
    }

    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1, img2, img3;
        ImageView imgsh;

        public ThreeImgHolder(View view) {
            super(view);
            img1 = (RoundAngleImageView) view.findViewById(R.id.img1);
            img2 = (RoundAngleImageView) view.findViewById(R.id.img2);
            img3 = (RoundAngleImageView) view.findViewById(R.id.img3);
            imgsh = (ImageView) view.findViewById(R.id.img_tg_zt);
        }
    }

    public class ImgFlatHolder extends BaseHolder {
        TextView tvSpecialTopic;
        ImageView img;
        TextView divider;
        ImageView imgsh;

        public ImgFlatHolder(View view) {
            super(view);
            tvSpecialTopic = view.findViewById(R.id.tv_special_topic);
            img = (ImageView) view.findViewById(R.id.img);
            divider = view.findViewById(R.id.divider);
            imgsh = (ImageView) view.findViewById(R.id.img_tg_zt);
        }
    }

    public class ImgCenterHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView decriptext;
        GzLayout gzlayout;
        TextView tv_view, tv_com;
        ImageView viewNumImg, imgsh;

        public ImgCenterHolder(View view) {
            super(view);
            img = (RoundAngleImageView) view.findViewById(R.id.img);
            decriptext = (TextView) view.findViewById(R.id.descriptext);
            gzlayout = (GzLayout) view.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = (TextView) view.findViewById(R.id.tv_viewNum);
            tv_com = (TextView) view.findViewById(R.id.tv_comNum);
            viewNumImg = (ImageView) view.findViewById(R.id.viewNumImg);
            imgsh = (ImageView) view.findViewById(R.id.img_tg_zt);


        }
    }

    public class VideoImgHolder extends BaseHolder {
        ImageView videoimg;
        ImageView videocenterimg;
        TextView videocentertext;
        ImageView viewNumImg, imgsh;

        GzLayout gzlayout;
        TextView tv_view, tv_com;

        public VideoImgHolder(View view) {
            super(view);
            videoimg = (ImageView) view.findViewById(R.id.videoimg);
            videocenterimg = (ImageView) view.findViewById(R.id.videocenterimg);
            videocentertext = view.findViewById(R.id.videocentertext);
            viewNumImg = (ImageView) view.findViewById(R.id.viewNumImg);
            gzlayout = (GzLayout) view.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = (TextView) view.findViewById(R.id.tv_viewNum);
            tv_com = (TextView) view.findViewById(R.id.tv_comNum);
            imgsh = (ImageView) view.findViewById(R.id.img_tg_zt);
        }
    }


    /**
     * Root holder for every row type. It sets the adapter as the root click listener and looks up
     * the shared views; any view missing from a layout stays null, which is why the bind code
     * checks for null.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public TextView titletext;
        TextView origintext;
        TextView timetext;
        View commentimg;
        View seperateline;
        ImageView imgsh;

        public BaseHolder(View view) {
            super(view);
            view.setOnClickListener(MultipleExaFragRecyclerAdapter.this);
            titletext = (TextView) view.findViewById(R.id.titletext);
            origintext = (TextView) view.findViewById(R.id.origintext);
            timetext = (TextView) view.findViewById(R.id.timetext);
            commentimg = view.findViewById(R.id.commentimg);
            seperateline = view.findViewById(R.id.seperateline);
            imgsh = (ImageView) view.findViewById(R.id.img_tg_zt);
        }

        /**
         * Replaces the adapter-wide click listener with one tied to a fixed list index. That index
         * does not change if the item later moves.
         */
        public void registerItemJump(final int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runJump(pos);
                }
            });
        }
    }

    /**
     * Finds the holder of the clicked root and takes its adapter position. The header count is
     * subtracted before the list lookup; for example, with one header, position 3 maps to list
     * index 2. Failures are printed and the click is ignored.
     */
    @Override
    public void onClick(View v) {
        try {
            BaseHolder holder = (BaseHolder) headerRecyclerView.getChildViewHolder(v);
            int position = holder.getAdapterPosition();
            if (headerRecyclerView != null) {
                position -= headerRecyclerView.getHeadersCount();
            }
            runJump(position);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Resolves a click in priority order: an outside listener if set, then a mini-program opened
     * by IntentUtil, then by show style. "-1" and "-2" open the two origin list pages, "100" opens
     * the advert, and anything else opens detail. Every exception, including an index outside the
     * list, is swallowed.
     */
    private void runJump(int position) {
        try {
            NewsItem itemBean = list.get(position);
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onViewClick(itemBean, position);
                return;
            }
            if (IntentUtil.openSmallRoutine(activity, itemBean)) {
                return;
            }
            // "-1" opens the public origins page and "-2" opens the regional origins page,
            // matching the two show styles getItemViewType maps to the origins row.
            if ("-1".equals(itemBean.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicOriginsActivity.class));
            } else if ("-2".equals(itemBean.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
            } else if ("100".equals(itemBean.getArticleShowStyle())) {
                // On the recommend channel the advert uses bean 162. Otherwise it uses bean 163,
                // but only when the parent channel ids contain the fixed id; in all other cases
                // nothing happens.
                if (isRecomendChannel) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, activity);
                } else {
                    if (mParentChannelIds.contains("1161446679858253824")) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean163, activity);
                    }
                }
            } else {
                // Opens detail with the full list as context. On the recommend channel it also
                // sends a tracking event with this article's id and all ids collected by addAll.
                itemBean.jumpIntoDetail(activity, list);
                if (isRecomendChannel) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("articleId", itemBean.getId());
                    jsonObject.put("atticleGroup", newsIds);
                    SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", jsonObject);
                }
            }
        } catch (Exception e) {
        }
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Callback that, when set, takes over all row clicks before any built-in navigation.
     */
    public interface OnItemViewClickListener {
        void onViewClick(NewsItem itemBean, int position);
    }

    /**
     * Holder for third-party advert rows. Its frame is the container the advert bean loads into.
     */
    public class OtherAdvertHolder extends BaseHolder {
        View mView;
        FrameLayout mFlAdvert;

        public OtherAdvertHolder(View view) {
            super(view);
            mView = view;
            mFlAdvert = view.findViewById(R.id.fl_advert);
        }
    }

    /**
     * Horizontal origins strip. Every item gets a right offset of 21 scaled by screen density; for
     * example, at density 3 the gap is 63 pixels.
     */
    public class RecommendHolder extends BaseHolder {
        RecyclerView recyclerView;
        int mSpace = (int) (21 * ScreenUtils.density);
        private View moretext;

        public RecommendHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = mSpace;
                }
            });
            moretext = view.findViewById(R.id.moretext);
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
     * Empties the backing list without notifying the adapter, so the caller must refresh the view.
     * newsIds is not cleared.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Adds only items not already in the list, using contains and so the items' equals, and
     * returns how many were added. Example: with [A, B] present, adding [B, C, C] adds C once
     * because the second C is found by contains, and returns 1. Each added id is also appended to
     * newsIds.
     */
    public int addAll(List<NewsItem> newsList) {
        if (newsList == null || newsList.isEmpty()) return 0;
        int count = 0;
        int size = newsList.size();
        for (int i = 0; i < size; i++) {
            NewsItem item = newsList.get(i);
            if (!this.list.contains(item)) {
                count++;
                this.list.add(item);
                newsIds.add(item.getId());
            }
        }
        return count;
    }

    /**
     * Grid adapter for image-only rows, fed through reset and set again on the GridView at each
     * bind.
     */
    class ImgGridAdap extends BaseAdapter {
        List<NewsItem.CoverImagesListBean> coverImages = new ArrayList<>();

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
            Holder holder;
            if (convertView == null) {
                // Inflates a cell with no parent and keeps the view lookups in the tag so recycled
                // cells skip findViewById.
                convertView = inflater.inflate(R.layout.item_img_gridcolumn3, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            String path = coverImages.get(position).getUrl();
            // Skips the image load when the activity is gone or finishing.
            if (activity != null && !activity.isFinishing()) {
                Glide.with(activity).load(path).apply(GlideConfigs.item_pic4x3).into(holder.imageView);
            }
            return convertView;
        }

        class Holder {
            ImageView imageView;

            public Holder(View view) {
                imageView = (ImageView) view.findViewById(R.id.img);
            }
        }

        /**
         * Clears first, so null or empty input leaves an empty grid. It does not notify; the outer
         * bind sets the adapter again instead.
         */
        public void reset(ArrayList<NewsItem.CoverImagesListBean> coverImages) {
            this.coverImages.clear();
            if (coverImages == null || coverImages.isEmpty()) return;
            this.coverImages.addAll(coverImages);
        }
    }

    public RecommendAdap getRecommendAdap() {
        return recommendAdap;
    }

    /**
     * Adapter for the horizontal list of recommended origins. It is also the click listener for
     * each item root and each GzLayout, and it tells them apart by view id.
     */
    public class RecommendAdap extends RecyclerView.Adapter<RecommendAdap.RecommendItemHolder> implements View.OnClickListener {
        List<Origins.ResultBean> recommendOrigins = new ArrayList<>();

        @Override
        public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_recommend_origins, parent, false);
            return new RecommendItemHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecommendItemHolder holder, final int position) {
            // Stores the position under two resource-id tag keys so onClick can find the item from
            // either the root or the GzLayout.
            holder.itemView.setTag(R.layout.item_recommend_origins, position);
            holder.gzlayout.setTag(R.id.gzlayout, position);
            final Origins.ResultBean item = recommendOrigins.get(position);
            // A nonzero follow value shows the GzLayout as selected.
            holder.gzlayout.setSelected(item.getFollow() != 0, false);
            // When the icon loads, the name text is cleared. When it fails, a placeholder circle
            // is shown with up to the first three characters of the name; for example, "ABCDE"
            // shows "ABC" and "AB" shows "AB".
            Glide.with(holder.iconimg).load(item.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    holder.iconimg.setImageDrawable(resource);
                    holder.nametext.setText("");
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    holder.iconimg.setImageResource(R.drawable.circle_white_graystroke);
                    String name = item.getDictDetailName();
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
            // On a successful result the local follow flag is flipped between 0 and 1. The
            // GzLayout itself is passed to the helper.
            if (v.getId() == R.id.gzlayout) {
                int pos = (int) v.getTag(R.id.gzlayout);
                final Origins.ResultBean item = recommendOrigins.get(pos);
                UserActionUtils.solveDxhGz(activity, "0", item.getDictDetailId(), item.getDictDetailRemark(), item.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isResult) {
                        if (isResult) {
                            item.setFollow(item.getFollow() == 0 ? 1 : 0);
                        }
                    }
                }, (GzLayout) v);

            } else if (v.getId() == R.id.root) {
                // This branch expects the item root to have the id root and reads the position
                // stored during bind. One fixed origin id opens its own activity, and every other
                // origin opens the origin page with the item as the "EXTRA" extra.
                int pos = (int) v.getTag(R.layout.item_recommend_origins);
                Origins.ResultBean item = recommendOrigins.get(pos);
                if ("1247716587977445376".equals(item.getId())) {
                    activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
                    return;
                }
                activity.startActivity(new Intent(activity, OriginPageActivityB.class).putExtra("EXTRA", item));
            }
        }

        /**
         * Replaces the data without notifying. The outer adapter refreshes this list when the
         * origins row is bound again; a null list makes ArrayList.addAll throw.
         */
        public void setDataSource(List<Origins.ResultBean> dataList) {
            recommendOrigins.clear();
            recommendOrigins.addAll(dataList);
        }

        public List<Origins.ResultBean> getData() {
            return recommendOrigins;
        }

        class RecommendItemHolder extends RecyclerView.ViewHolder {
            ImageView iconimg;
            TextView nametext;
            GzLayout gzlayout;

            /**
             * Sets the owning adapter as the click listener on both the root and the GzLayout, so
             * every tap is handled in RecommendAdap.onClick.
             */
            public RecommendItemHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(RecommendAdap.this);
                iconimg = (ImageView) itemView.findViewById(R.id.iconimg);
                nametext = itemView.findViewById(R.id.nametext);
                gzlayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
                gzlayout.setOnClickListener(RecommendAdap.this);
            }
        }
    }


}
