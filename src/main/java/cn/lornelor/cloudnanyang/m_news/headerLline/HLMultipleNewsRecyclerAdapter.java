/*
 * Binds a list of NewsItem records into a RecyclerView and picks a cell layout for each item from
 * its horizontal image, show style, article type and cover type. getItemViewType chooses the view
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills the views for
 * that type. A shared pass then sets the title, origin, time and the top or focus marker. Clicks
 * go from the holders into runJump, which hands off to an optional listener or else opens a mini
 * program, an origins screen, an ad or the article detail. Two nested adapters (RecommendAdap and
 * ImgGridAdap) and two shared quick adapters feed the embedded lists, and auto-play video holders
 * hand playback to a HeadlinesFragment. Positions taken from views are shifted back by the
 * HeaderRecyclerView header count before indexing list.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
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

import androidx.fragment.app.Fragment;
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
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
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
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class HLMultipleNewsRecyclerAdapter extends RecyclerView.Adapter<HLMultipleNewsRecyclerAdapter.BaseHolder> implements View.OnClickListener {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. TYPE_LIVE and TYPE_VIDEO share holders and differ only in the center icon
     * and label, and TYPE_QUESTION_FOCUS reuses the right-image layout.
     */
    protected final int TYPE_ONLY_TEXT = 0,
            TYPE_ONLY_IMGS = 1,
            TYPE_1_IMG_RIGHT = 2,
            TYPE_1_IMG_CENTER = 3,
            TYPE_3_IMG_CENTER = 4,
            TYPE_VIDEO = 5,
            TYPE_ORIGINS_RECOMEND = 6,
            TYPE_QUESTION_FOCUS = 7,//问政
            TYPE_LIVE = 8,
            MY_ADVERT = 9,
            OTHER_ADVERT = 10,
            HN_CON = 11,
            TYPE_1_IMG_FLAT = 12;

    protected Activity activity;
    /**
     * When true, center-image, video and live cells hide their time text in the final pass of
     * onBindViewHolder.
     */
    private boolean isGoneTimeView;
    /**
     * Rebuilt on each bind of a top or focus row; holds the origin text plus a three-character
     * placeholder that a TextImgSpan draws as an icon.
     */
    SpannableString spannableString;
    private TextImgSpan topimgspan, quesfocusspan;
    /**
     * Backing rows, mutated in place by addAll, clear and the ad close handlers. View positions
     * must have the header count subtracted before they index this list.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();
    protected LayoutInflater inflater;

    FormatUtils formatUtils;
    protected HeaderRecyclerView headerRecyclerView;
    /**
     * When set, runJump passes every resolved click to it and skips all built-in navigation.
     */
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * Parent channel ids, searched for one fixed id to decide whether the second ad slot config is
     * used when closing or tapping an ad.
     */
    private String mParentChannelIds;
    /**
     * Hides the follow layout on video and center-image cells, whatever the item's fixOn value.
     */
    private boolean isHindGz;
    private LoadingDialog mLoadingDialog;
    /**
     * Ad view supplied by the caller; it is hidden whenever an ad row is closed or removes itself.
     */
    private View mAdView;
    /**
     * True only when the constructor's channelTag equals "recommend". It selects the first ad
     * config, turns on click tracking in runJump and turns off the top marker.
     */
    private boolean isRecomendChannel;
    /**
     * A value of 1 hides the view-count widgets in center-image cells.
     */
    private int businessType;
    /**
     * Chooses the auto-play video layout and holder for video and live rows; only the six-argument
     * constructor sets it.
     */
    private boolean isAutoPlayView;

    /**
     * Used only when it is a HeadlinesFragment, which then drives video playback and manual-play
     * tracking.
     */
    private Fragment fragment;

    /**
     * Delegates with a null channel tag, so isRecomendChannel is false and mParentChannelIds stays
     * null.
     */
    public HLMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        this(activity, headerRecyclerView, null);
    }

    /**
     * Builds the shared helpers: the icon spans for the top and focus markers, the origins
     * adapter, and the two quick adapters used by the curated selection row, both set to type 1.
     * The inflater comes from the activity.
     */
    public HLMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelTag) {
        mLoadingDialog = new LoadingDialog(activity);
        isRecomendChannel = "recommend".equals(channelTag);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<NewsItem>(),4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<NewsItem>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Same setup as the three-argument constructor, plus the parent channel ids used for ad slot
     * decisions.
     */
    public HLMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelTag, String mParentChannelIds) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = mParentChannelIds;
        isRecomendChannel = "recommend".equals(channelTag);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<NewsItem>(),4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<NewsItem>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Same as the four-argument constructor, and also keeps adView so the ad close handlers can
     * hide it.
     */
    public HLMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelTag, String mParentChannelIds, View adView) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = mParentChannelIds;
        isRecomendChannel = "recommend".equals(channelTag);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<NewsItem>(),4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<NewsItem>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
        this.mAdView = adView;
    }

    public boolean isHindGz() {
        return isHindGz;
    }

    public void setHindGz(boolean hindGz) {
        isHindGz = hindGz;
    }

    public boolean isGoneTimeView() {
        return isGoneTimeView;
    }

    public void setGoneTimeView(boolean goneTimeView) {
        isGoneTimeView = goneTimeView;
    }

    public TextImgSpan getQuesfocusspan() {
        return quesfocusspan;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
    /**
     * One instance is shared by every HN_CON row. Its data is filled by callers through
     * getAdapter_first, not by onBindViewHolder.
     */
    private RecommendQuickAdapter.SelectionAdapter adapter_first;
    /**
     * Horizontal adapter for the second module of the HN_CON row; it is also shared and filled by
     * callers through its getter.
     */
    private RecommendQuickAdapter.BigImg1Adapter mMoudle2Adapter;

    public RecommendQuickAdapter.SelectionAdapter getAdapter_first() {
        return adapter_first;
    }

    public RecommendQuickAdapter.BigImg1Adapter getmMoudle2Adapter() {
        return mMoudle2Adapter;
    }

    /**
     * Delegates to the four-argument constructor, then stores the fragment and the auto-play flag
     * read by onCreateViewHolder and VideoImgAutoPlayHolder.
     */
    public HLMultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelTag, String mParentChannelIds, Fragment fragment, boolean isAutoPlayView) {
        this(activity, headerRecyclerView, channelTag, mParentChannelIds);
        this.fragment = fragment;
        this.isAutoPlayView = isAutoPlayView;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from NewsItem.hashCode, so items with equal hash codes report the same id.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the backing list itself, so edits made through it change what the adapter shows.
     */
    public List<NewsItem> getData() {
        return list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not handled by a case below.
        BaseHolder holder = null;
        switch (viewType) {
            case TYPE_ONLY_IMGS:
                View view = inflater.inflate(R.layout.hl_multi_news_onlyimgs, parent, false);
                holder = new OnlyImgsHolder(view);
                break;
            case TYPE_ONLY_TEXT:
                view = inflater.inflate(R.layout.hl_multi_news_onlytext, parent, false);
                holder = new BaseHolder(view);
                break;
            case TYPE_1_IMG_RIGHT:
                view = inflater.inflate(R.layout.headl_multi_news_1imgright, parent, false);
                holder = new ImgRightHolder(view);
                break;
            case TYPE_1_IMG_CENTER:
                view = inflater.inflate(R.layout.hl_multi_news_1imgcenter, parent, false);
                holder = new ImgCenterHolder(view);
                break;
            case TYPE_1_IMG_FLAT:
                view = inflater.inflate(R.layout.hl_multi_news_1img_flat, parent, false);
                holder = new ImgFlatHolder(view);
                break;
            case TYPE_LIVE:
            case TYPE_VIDEO:
                // The same view type maps to different holder classes depending on isAutoPlayView.
                // That flag is fixed at construction, so recycled holders always match the bind
                // code.
                if (isAutoPlayView) {
                    view = inflater.inflate(R.layout.hl_multi_news_video_auto_play, parent, false);
                    holder = new VideoImgAutoPlayHolder(view);
                } else {
                    view = inflater.inflate(R.layout.hl_multi_news_video, parent, false);
                    holder = new VideoImgHolder(view);
                }
                break;
            case TYPE_3_IMG_CENTER:
                view = inflater.inflate(R.layout.hl_multi_news_3imgcenter, parent, false);
                holder = new ThreeImgHolder(view);
                break;
            case TYPE_ORIGINS_RECOMEND:
                view = inflater.inflate(R.layout.hl_multi_news_recommend, parent, false);
                holder = new RecommendHolder(view);
                break;
            case TYPE_QUESTION_FOCUS:
                // Focus items reuse the right-image layout and holder; the shared bind pass later
                // replaces their time row with the focus icon.
                view = inflater.inflate(R.layout.headl_multi_news_1imgright, parent, false);
                holder = new ImgRightHolder(view);
                break;
            case MY_ADVERT:
                view = inflater.inflate(R.layout.hl_item_my_advert, parent, false);
                holder = new MyAdvertHolder(view);
                break;
            case OTHER_ADVERT:
                view = inflater.inflate(R.layout.hl_item_other_advert, parent, false);
                holder = new OtherAdvertHolder(view);
                break;
            case HN_CON:
                view = inflater.inflate(R.layout.hl_header_recommend_selection, parent, false);
                holder = new ConcentrationHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder_, int position) {
        final NewsItem newsItem = list.get(position);
        int type = getItemViewType(position);
        ArrayList<NewsItem.CoverImagesListBean> coverImgs = newsItem.getCoverImagesList();
        // Values read up front because the type branches and the shared pass below both use
        // titleStr.
        String bannerUrl = newsItem.getDefaultCoverImg();
        String titleStr = newsItem.getTitle();
        String advertImgUrl = newsItem.getAdvertImgUrl();
        String advertIntroduce = newsItem.getAdvertIntroduce();
        String advertTitle = newsItem.getAdvertTitle();

        switch (type) {
            case TYPE_ONLY_TEXT:
                break;
            case TYPE_ONLY_IMGS:
                OnlyImgsHolder imgsHolder = (OnlyImgsHolder) holder_;
                // Reuses the grid's existing adapter when the recycled holder has one, so only its
                // image list changes. setAdapter is still called so the GridView reads the new
                // contents.
                ImgGridAdap adap = (ImgGridAdap) imgsHolder.gridView.getAdapter();
                if (adap != null) {
                    adap.reset(coverImgs);
                } else {
                    adap = new ImgGridAdap();
                    adap.reset(coverImgs);
                }
                imgsHolder.gridView.setAdapter(adap);
                break;
            case TYPE_LIVE:
            case TYPE_VIDEO:
                // The auto-play cover is sized to a 16:9 box that is 30dp narrower than the
                // screen. For example, a width of 1050px gives a height of round(9*1050/16f) =
                // round(590.625) = 591px.
                if (isAutoPlayView) {
                    VideoImgAutoPlayHolder autoPlayHolder = (VideoImgAutoPlayHolder) holder_;
                    RelativeLayout coverRoot = autoPlayHolder.coverRoot;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.width = ScreenUtils.widthPixels - UIUtils.dp2px(30f);
                    layoutParams.height = Math.round(9 * layoutParams.width / 16f);
                    coverRoot.setLayoutParams(layoutParams);
                    autoPlayHolder.videoView.setTag("" + position);
                }
                // VideoImgAutoPlayHolder extends VideoImgHolder, so this cast holds in both modes,
                // and the cover, counts and follow button are bound the same way.
                final VideoImgHolder videoImgHolder = (VideoImgHolder) holder_;
                Glide.with(activity).load("" + bannerUrl).apply(GlideConfigs.item_picscreenwidth).into(videoImgHolder.videoimg);
                videoImgHolder.gzlayout.setSelected(newsItem.isFollowFlag(), false);
                videoImgHolder.gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a successful follow action, posts a GzInfoBean on EventBus with
                        // the item's origin code and the inverse of the layout's selected state at
                        // callback time.
                        UserActionUtils.solveDxhGz(activity, videoImgHolder.gzlayout, newsItem, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    GzInfoBean gzInfoBean = new GzInfoBean();
                                    gzInfoBean.isGz = !videoImgHolder.gzlayout.isSelected();
                                    gzInfoBean.origin = newsItem.getArticleOriginCode();
                                    EventBus.getDefault().post(gzInfoBean);
                                }
                            }
                        });
                    }
                });
                // The follow layout is visible only when isHindGz is off and the item's fixOn is
                // nonzero.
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
                // Live state compares now with the item's begin and end times. A begin time in the
                // future shows the preview label, begin <= now < end shows the live label, and
                // anything else shows the replay label. With begin=1000 and end=2000, now=1500 is
                // live and now=2500 is replay.
                if (type == TYPE_LIVE) {
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                    videoImgHolder.videocentertext.setVisibility(View.VISIBLE);
                    String tag = "直播中";
                    if (newsItem.getLiveBeginTime() > System.currentTimeMillis()) {
                        tag = "预告";
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_pre);
                    } else if (newsItem.getLiveBeginTime() <= System.currentTimeMillis() &&
                            newsItem.getLiveEndTime() > System.currentTimeMillis()) {
                        tag = "直播中";
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                    } else {
                        tag = "回看";
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_review);
                    }
                    videoImgHolder.videocentertext.setText(tag);
                } else {
                    videoImgHolder.videocentertext.setVisibility(View.GONE);
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }
                break;
            case TYPE_1_IMG_RIGHT:
                ImgRightHolder imgRightHolder = (ImgRightHolder) holder_;
                Glide.with(activity).load("" + bannerUrl).apply(GlideConfigs.item_pic16x9).into(imgRightHolder.img);
                break;
            case TYPE_QUESTION_FOCUS:
                Glide.with(activity).load("" + bannerUrl).apply(GlideConfigs.item_pic16x9).into(((ImgRightHolder) holder_).img);
                break;
            case TYPE_1_IMG_CENTER:
                final ImgCenterHolder imgCenterHolder = (ImgCenterHolder) holder_;
                // titleStr must be non-null here. A blank or whitespace-only title collapses the
                // title row, and visibility is written only when it actually changes.
                if (TextUtils.isEmpty(titleStr.trim())) {
                    if (imgCenterHolder.titletext.getVisibility() != View.GONE) {
                        imgCenterHolder.titletext.setVisibility(View.GONE);
                    }
                } else {
                    if (imgCenterHolder.titletext.getVisibility() != View.VISIBLE) {
                        imgCenterHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }

                if (isHindGz) {
                    imgCenterHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    if (newsItem.getFixOn() != 0) {
                        imgCenterHolder.gzlayout.setVisibility(View.VISIBLE);
                    } else {
                        imgCenterHolder.gzlayout.setVisibility(View.GONE);
                    }
                }
                imgCenterHolder.tv_view.setText(MyStringUtils.formatNum(newsItem.getClickNum()));
                imgCenterHolder.tv_com.setText(MyStringUtils.formatNum(newsItem.getCommentNumber()));
                Glide.with(activity).load("" + bannerUrl).apply(GlideConfigs.item_picscreenwidth).into(imgCenterHolder.img);
                // businessType 1 hides the eye icon, view count and comment count; the other
                // branch makes the icon and view count visible.
                if (businessType == 1) {
                    imgCenterHolder.viewNumImg.setVisibility(View.INVISIBLE);
                    imgCenterHolder.tv_view.setVisibility(View.INVISIBLE);
                    imgCenterHolder.tv_com.setVisibility(View.INVISIBLE);
                } else {
                    imgCenterHolder.viewNumImg.setVisibility(View.VISIBLE);
                    imgCenterHolder.tv_view.setVisibility(View.VISIBLE);
                }

                break;
            case TYPE_1_IMG_FLAT:
                ImgFlatHolder imgFlatHolder = (ImgFlatHolder) holder_;
                // Article type "8" shows the special-topic badge on the flat cell.
                if ("8".equals(newsItem.getArticleType())) {
                    imgFlatHolder.tvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    imgFlatHolder.tvSpecialTopic.setVisibility(View.GONE);
                }
                // Flat cells load the horizontal image rather than the default cover, because
                // getItemViewType chose this type from that URL.
                Glide.with(activity).load(newsItem.getHorizontalImgUrl()).apply(GlideConfigs.item_pic4x1).into(imgFlatHolder.img);
                break;
            case TYPE_3_IMG_CENTER:
                ThreeImgHolder holder = (ThreeImgHolder) holder_;
                // Fills the three slots from the cover list and pads the rest with the default 4:3
                // cover. Two covers fill img1 and img2, one cover fills img1, and any other
                // non-empty count reads three entries, so that branch needs at least three. A null
                // or empty list puts the default image in all three slots.
                if (coverImgs != null && !coverImgs.isEmpty()) {
                    if (coverImgs.size() == 2) {
                        String url1 = "" + coverImgs.get(0).getUrl(),
                                url2 = "" + coverImgs.get(1).getUrl();
                        Glide.with(activity).load(url1).apply(GlideConfigs.item_pic4x3).into(holder.img1);
                        Glide.with(activity).load(url2).apply(GlideConfigs.item_pic4x3).into(holder.img2);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(holder.img3);
                    } else if (coverImgs.size() == 1) {
                        String url1 = "" + coverImgs.get(0).getUrl();
                        Glide.with(activity).load(url1).apply(GlideConfigs.item_pic4x3).into(holder.img1);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(holder.img2);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(holder.img3);
                    } else {
                        String url1 = "" + coverImgs.get(0).getUrl(),
                                url2 = "" + coverImgs.get(1).getUrl(),
                                url3 = "" + coverImgs.get(2).getUrl();
                        Glide.with(activity).load(url1).apply(GlideConfigs.item_pic4x3).into(holder.img1);
                        Glide.with(activity).load(url2).apply(GlideConfigs.item_pic4x3).into(holder.img2);
                        Glide.with(activity).load(url3).apply(GlideConfigs.item_pic4x3).into(holder.img3);
                    }
                } else {
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(holder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(holder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(holder.img3);
                }
                break;
            case TYPE_ORIGINS_RECOMEND:
                final RecommendHolder recommendHolder = (RecommendHolder) holder_;
                // Every origins row shares recommendAdap. The first bind attaches it, and later
                // binds only refresh it.
                if (recommendHolder.recyclerView.getAdapter() == null) {
                    recommendHolder.recyclerView.setAdapter(recommendAdap);
                } else {
                    recommendHolder.recyclerView.getAdapter().notifyDataSetChanged();
                }
                // Tags the item view with its holder and returns early, so this row skips the
                // shared title, origin and click-binding pass below.
                holder_.itemView.setTag(holder_);
                return;
            case MY_ADVERT://自有广告
                final MyAdvertHolder myAdvertHolder = (MyAdvertHolder) holder_;
                myAdvertHolder.mTvTitle.setText(advertTitle);
                myAdvertHolder.mtvContent.setText(advertIntroduce);
                Glide.with(activity).load(advertImgUrl).apply(GlideConfigs.item_pic4x3).into(myAdvertHolder.mImg);
                // A new dialog is made on each bind. Its close listener captures this row's
                // newsItem, so removal targets the item and not a position that may have shifted.
                final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                //设置关闭按钮点击监听
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Removes by object, then refreshes the whole list; an item already
                        // removed leaves the list unchanged.
                        list.remove(newsItem);
                        notifyDataSetChanged();
                        if (mAdView != null){
                            mAdView.setVisibility(View.GONE);
                        }
                        //如果是推荐頻道  就关闭推荐频道广告配置
                        if (isRecomendChannel){
                            Constant.adsenseBean162.setClose(true);
                        }else {
                            // mParentChannelIds is null when the two- or three-argument
                            // constructor was used, so the slot is then left open.
                            if (mParentChannelIds != null && mParentChannelIds.contains("1161446679858253824")){
                                Constant.adsenseBean163.setClose(true);
                            }
                        }
                    }
                });
                myAdvertHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shown through the activity's platform fragment manager with an empty
                        // tag.
                        dialogFragment.show(activity.getFragmentManager(), "");
                    }
                });
                break;
            case OTHER_ADVERT://第三方广告
                final OtherAdvertHolder otherAdvertHolder = (OtherAdvertHolder) holder_;
                // Creates and starts a third-party express ad inside the FrameLayout at 600 by
                // 250, passing the item's log id. When the ad hides itself, the row is removed and
                // the external ad view is hidden.
                ThirdInfoAdvertBean thirdInfoAdvertBean = new ThirdInfoAdvertBean(activity, "YOUR_AD_CODE_ID",
                        otherAdvertHolder.mFlAdvert, 600, 250, newsItem.getLogId(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                    @Override
                    public void onHide() {
                        //移除此item
                        list.remove(newsItem);
                        notifyDataSetChanged();
                        if (mAdView != null){
                            mAdView.setVisibility(View.GONE);
                        }
                    }
                });
                thirdInfoAdvertBean.loadExpressAd();

                break;
            case HN_CON:
                final ConcentrationHolder concentrationHolder = (ConcentrationHolder) holder_;
                // A new two-column grid manager and the shared adapter are set on every bind. The
                // click listener is also reassigned each time and opens details with
                // adapter_first's own data as the list.
                concentrationHolder.rcy_recommend_first.setLayoutManager(new GridLayoutManager(activity, 2));
                concentrationHolder.rcy_recommend_first.setAdapter(adapter_first);
                concentrationHolder.title.setText("云上河南精选");
                //条目跳转
                adapter_first.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        adapter_first.getData().get(position).jumpIntoDetail(activity, adapter_first.getData());
                    }
                });

                // The second module scrolls horizontally using the shared mMoudle2Adapter.
                LinearLayoutManager horiozntalManager = new LinearLayoutManager(activity);
                horiozntalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                concentrationHolder.rlv.setLayoutManager(horiozntalManager);
                concentrationHolder.rlv.setAdapter(mMoudle2Adapter);
                break;
        }

        // Resets the title size only when it differs from the app's normal-14 style, so a changed
        // app text size takes effect on the next bind.
        if (holder_.titletext != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(holder_.titletext.getTextSize())) {
            holder_.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        }

        if (holder_.titletext != null) {
            holder_.titletext.setText(titleStr);
        }
        // A null or empty origin becomes "", so the span offsets below start from length 0.
        String origin = newsItem.getOrigin();
        if (TextUtils.isEmpty(origin)) {
            origin = "";
        }

        // Top marker: topFlag "1" outside the recommend channel hides the time, comment icon and
        // separator, and appends " top", whose last three characters are drawn as the top icon.
        // For example, origin "News" gives "News top" with the span from 5 to 8.
        if ("1".equals(newsItem.getTopFlag()) && !isRecomendChannel) {
            if (holder_.timetext != null) {
                holder_.timetext.setVisibility(View.INVISIBLE);
                // Rows with a horizontal image are the flat rows from getItemViewType, and their
                // divider is also hidden.
                if (!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())) {
                    ((ImgFlatHolder) holder_).divider.setVisibility(View.GONE);
                }
            }
            if (holder_.commentimg != null) {
                holder_.commentimg.setVisibility(View.GONE);
            }
            if (holder_.seperateline != null) {
                holder_.seperateline.setVisibility(View.GONE);
            }

            spannableString = new SpannableString(origin + " top");
            spannableString.setSpan(topimgspan, origin.length() + 1, origin.length() + 1 + 3, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            holder_.origintext.setText(spannableString);
        } else if (type == TYPE_QUESTION_FOCUS) {
            holder_.timetext.setVisibility(View.INVISIBLE);
            holder_.commentimg.setVisibility(View.GONE);
            if (holder_.seperateline != null) {
                holder_.seperateline.setVisibility(View.GONE);
            }
            spannableString = new SpannableString(origin + " foc");
            spannableString.setSpan(quesfocusspan, origin.length() + 1, origin.length() + 1 + 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder_.origintext.setText(spannableString);
        } else {
            if (holder_.timetext != null) {
                holder_.timetext.setVisibility(View.VISIBLE);
            }
            if (holder_.commentimg != null) {
                holder_.commentimg.setVisibility(View.VISIBLE);
            }
            if (holder_.seperateline != null) {
                holder_.seperateline.setVisibility(View.VISIBLE);
            }
            if (holder_.origintext != null) {
                holder_.origintext.setText(origin);
            }

            if (holder_.timetext != null) {
                // The publish date is shown as relative text by FormatUtils.timeToHumanity.
                holder_.timetext.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));
            }
        }

        // Runs after the branches above, so for these types it has the last word: the time is
        // hidden when isGoneTimeView is set, and the comment icon is always gone.
        if (type == TYPE_1_IMG_CENTER || type == TYPE_VIDEO || type == TYPE_LIVE) {
            if (isGoneTimeView && holder_.timetext != null) {
                holder_.timetext.setVisibility(View.INVISIBLE);
            }
            if (holder_.commentimg != null) {
                holder_.commentimg.setVisibility(View.GONE);
            }
        }

        // A tap on the origin opens the origin page through DxhUtils. For layouts without
        // origintext, the exception thrown here is swallowed.
        try {
            holder_.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(activity, newsItem);
                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Precedence: a non-empty horizontal image URL wins, then the special show styles, then
        // the article type, then the cover type, then the default-cover fallback. Switching on a
        // null string throws, so articleShowStyle and articleType must be non-null, and coverType
        // too for types "0" and "5".
        NewsItem newsItem = list.get(position);
        String articleShowStyle = newsItem.getArticleShowStyle();
        if (!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())) {  //扁平横图
            return TYPE_1_IMG_FLAT;
        }
        switch (articleShowStyle) {
            case "-2"://区域信息页
            case "-1"://原创工坊首页
                return TYPE_ORIGINS_RECOMEND;
            case "-5"://精选模块
                return HN_CON;
            case "100"://自有广告
                return MY_ADVERT;
            case "101"://第三方广告
                return OTHER_ADVERT;
        }

        // Type "8" maps to focus, "3" to live and "1" to video; "0" and "5" go on to the cover
        // type.
        String articleType = newsItem.getArticleType();
        switch (articleType) {
            case "8":
                return TYPE_QUESTION_FOCUS;
            case "3"://直播流,和下面的只区分了icon标识
                return TYPE_LIVE;
            case "1"://视频流
                return TYPE_VIDEO;
            case "0"://图文流
            case "5"://图文流
                String coverType = newsItem.getCoverType();
                switch (coverType) {
                    case "1": //大图
                        return TYPE_1_IMG_CENTER;
                    case "2": //三图
                        return TYPE_3_IMG_CENTER;
                    case "3": //无图
                        return TYPE_ONLY_TEXT;
                    case "0": //右图
                        return TYPE_1_IMG_RIGHT;
                }
                // An unknown cover type falls back on whether a default cover URL exists.
                String defaultCoverImg = newsItem.getDefaultCoverImg();
                if (!TextUtils.isEmpty(defaultCoverImg)) return TYPE_1_IMG_RIGHT;
                else {
                    return TYPE_ONLY_TEXT;
                }
        }

        // Any other article type uses the same fallback: right image if a default cover exists,
        // otherwise text only.
        String defaultCoverImg = newsItem.getDefaultCoverImg();
        if (!TextUtils.isEmpty(defaultCoverImg)) return TYPE_1_IMG_RIGHT;
        else {
            return TYPE_ONLY_TEXT;
        }
    }

    /**
     * Empties the rows without notifying the view and leaves newsIds untouched.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Ids of every item added through addAll, sent as the article group with recommend-channel
     * click tracking in runJump.
     */
    private List<String> newsIds = new ArrayList<>();

    /**
     * Appends only items not already in the list by equals, records their ids, and returns how
     * many were added; null or empty input returns 0. Because each added item is checked against
     * the growing list, existing [A,B] with input [B,C,C] adds C once and returns 1. It does not
     * notify the view, so the caller must refresh it.
     */
    public int addAll(List<NewsItem> list) {
        if (list == null || list.isEmpty()) return 0;
        int addCount = 0;
        for (int i = 0, len = list.size(); i < len; i++) {
            NewsItem newsItem = list.get(i);
            if (!this.list.contains(newsItem)) {
                addCount++;
                this.list.add(newsItem);
                newsIds.add(newsItem.getId());
            }
        }
        return addCount;
    }

    Date startTime, endTime;

    /**
     * Common holder: looks up the title, origin, time, comment icon and separator views, any of
     * which may be null in layouts that lack them, and routes item clicks to the adapter's
     * onClick.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public TextView titletext;
        TextView origintext, timetext;
        View commentimg, seperateline;

        public BaseHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(HLMultipleNewsRecyclerAdapter.this);
            titletext = (TextView) itemView.findViewById(R.id.titletext);
            origintext = (TextView) itemView.findViewById(R.id.origintext);
            timetext = (TextView) itemView.findViewById(R.id.timetext);
            commentimg = itemView.findViewById(R.id.commentimg);
            seperateline = itemView.findViewById(R.id.seperateline);
        }

        /**
         * Replaces the adapter-level click with one tied to a fixed list index, which does not
         * follow the row if it later moves.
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

    @Override
    public void onClick(View v) {
        try {
            BaseHolder holder_ = (BaseHolder) headerRecyclerView.getChildViewHolder(v);
            int pos = holder_.getAdapterPosition();
            if (headerRecyclerView != null) pos = pos - headerRecyclerView.getHeadersCount();
            runJump(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holder for the curated selection row, with a grid list, a horizontal list and a section
     * title.
     */
    public class ConcentrationHolder extends BaseHolder {
        RecyclerView rcy_recommend_first, rlv;
        TextView title;

        public ConcentrationHolder(View itemView) {
            super(itemView);
            rcy_recommend_first = (RecyclerView) itemView.findViewById(R.id.rcy_recommend_first);
            rlv = (RecyclerView) itemView.findViewById(R.id.rlv);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Big-image holder whose follow layout uses the smallest layout type.
     */
    public class ImgCenterHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView decriptext, tv_view, tv_com;
        GzLayout gzlayout;
        ImageView viewNumImg;

        public ImgCenterHolder(View view) {
            super(view);
            img = ((RoundAngleImageView) view.findViewById(R.id.img));
            decriptext = ((TextView) view.findViewById(R.id.descriptext));
            gzlayout = ((GzLayout) view.findViewById(R.id.gzlayout));
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = (TextView) view.findViewById(R.id.tv_viewNum);
            tv_com = (TextView) view.findViewById(R.id.tv_comNum);
            viewNumImg = (ImageView) view.findViewById(R.id.viewNumImg);
        }
    }

    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;

        public OnlyImgsHolder(View view) {
            super(view);
            gridView = ((GridView) view.findViewById(R.id.gridview));
        }
    }

    /**
     * Flat-image holder; the divider is hidden by the shared pass for top rows.
     */
    public class ImgFlatHolder extends BaseHolder {
        ImageView img;
        TextView tvSpecialTopic, divider;

        public ImgFlatHolder(View view) {
            super(view);
            tvSpecialTopic = ((TextView) view.findViewById(R.id.tv_special_topic));
            img = (ImageView) view.findViewById(R.id.img);
            divider = (TextView) view.findViewById(R.id.divider);
        }
    }

    public class ImgRightHolder extends BaseHolder {
        RoundAngleImageView img;

        public ImgRightHolder(View view) {
            super(view);
            img = ((RoundAngleImageView) view.findViewById(R.id.img));
        }
    }

    /**
     * The root view is set GONE when the holder is created; the ad loads into mFlAdvert.
     */
    public class OtherAdvertHolder extends BaseHolder {
        View mView;
        FrameLayout mFlAdvert;

        public OtherAdvertHolder(View view) {
            super(view);
            mView = view;
            mView.setVisibility(View.GONE);
            mFlAdvert = ((FrameLayout) view.findViewById(R.id.fl_advert));
        }
    }

    /**
     * The root view is set GONE when the holder is created; iv_delete opens the close dialog.
     */
    public class MyAdvertHolder extends BaseHolder {
        ImageView mIvDelete, mImg;
        TextView mTvTitle, mtvContent;

        public MyAdvertHolder(View view) {
            super(view);
            view.setVisibility(View.GONE);
            mIvDelete = (ImageView) view.findViewById(R.id.iv_delete);
            mImg = (ImageView) view.findViewById(R.id.img);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mtvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }

    public class OnlyOneImgHolder extends BaseHolder {
        ImageView img;

        public OnlyOneImgHolder(View view) {
            super(view);
            img = ((ImageView) view.findViewById(R.id.img));
        }
    }

    // 原创工坊首页     -1栏目类型   -2 区域原创工坊
    public class RecommendHolder extends BaseHolder {
        RecyclerView recyclerView;
        private View moretext;
        /**
         * Right gap after each origin card, 21dp in pixels; a density of 3.0 gives 63px.
         */
        int mSpace = (int) (ScreenUtils.density * 21f);

        public RecommendHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
            // Cards scroll horizontally, and the decoration adds the gap to the right of every
            // card.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = mSpace;
                }
            });
            moretext = (View) view.findViewById(R.id.moretext);
        }
    }

    /**
     * Plain grid adapter for cover images. Each cell loads through Glide only while the activity
     * is not finishing.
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
            Holder holder;
            if (convertView == null) {
                // Inflated without a parent, with its Holder cached in the view tag for reuse.
                convertView = inflater.inflate(R.layout.item_img_gridcolumn3, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            String url = coverImages.get(position).getUrl();
            if (activity != null && !activity.isFinishing())
                Glide.with(activity).load(url).apply(GlideConfigs.item_pic4x3).into(holder.imageView);
            return convertView;
        }

        /**
         * Clears before the null check, so null or empty input leaves the grid empty instead of
         * keeping old images.
         */
        public void reset(ArrayList<NewsItem.CoverImagesListBean> coverImages) {
            this.coverImages.clear();
            if (coverImages == null || coverImages.isEmpty()) return;
            this.coverImages.addAll(coverImages);
        }

        class Holder {
            ImageView imageView;

            public Holder(View itemView) {
                imageView = (ImageView) itemView.findViewById(R.id.img);
            }
        }
    }

    RecommendAdap recommendAdap;

    public RecommendAdap getRecommendAdap() {
        return recommendAdap;
    }

    /**
     * Horizontal origins list. Each card shows an icon, a follow toggle and, when the icon fails
     * to load, a short name. One adapter instance is the click listener for every card and follow
     * button; it tells them apart by view id and reads the position from view tags.
     */
    public class RecommendAdap extends RecyclerView.Adapter<RecommendAdap.RecommendItemHolder> implements View.OnClickListener {
        List<Origins.ResultBean> recommendOrigins = new ArrayList<>();

        @Override
        public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_recommend_origins, parent, false);
            RecommendItemHolder holder = new RecommendItemHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecommendItemHolder holder, int position) {
            // The position is stored under two tag keys so onClick can find the item from either
            // the card root or its follow button.
            holder.itemView.setTag(R.layout.item_recommend_origins, position);
            final RecommendItemHolder recommendItemHolder = holder;
            holder.gzlayout.setTag(R.id.gzlayout, position);
            final Origins.ResultBean resultBean = recommendOrigins.get(position);
            holder.gzlayout.setSelected(resultBean.getFollow() != 0, false);
            // The icon loads into a custom target. On success the name text is cleared; on failure
            // a placeholder circle is shown with at most the first three characters of the name,
            // so "AB" stays "AB" and a five-character name shows three.
            Glide.with(holder.iconimg).load(resultBean.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    recommendItemHolder.iconimg.setImageDrawable(resource);
                    recommendItemHolder.nametext.setText("");
                }

                @Override
                public void onLoadFailed(final Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    recommendItemHolder.iconimg.setImageResource(R.drawable.circle_white_graystroke);
                    String dictDetailName = resultBean.getDictDetailName();
                    recommendItemHolder.nametext.setText(dictDetailName.subSequence(0, Math.min(3, dictDetailName.length())));
                }
            });

        }

        @Override
        public int getItemCount() {
            return recommendOrigins.size();
        }

        @Override
        public void onClick(View v) {
            // A follow tap runs the follow action for this origin. On success the bean's follow
            // flag flips from 0 to 1 or from nonzero to 0, so the next bind shows the new state.
            if (v.getId() == R.id.gzlayout) {// 关注
                int pos = (int) v.getTag(R.id.gzlayout);
                final Origins.ResultBean resultBean = recommendOrigins.get(pos);

                UserActionUtils.solveDxhGz(activity, "0", resultBean.getDictDetailId(), resultBean.getDictDetailRemark(),
                        resultBean.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    resultBean.setFollow(resultBean.getFollow() == 0 ? 1 : 0);//设置关注状态
                                }
                            }
                        }, (GzLayout) v);

            } else if (v.getId() == R.id.root) {//跳转
                // A card tap sends one fixed origin id to its own screen and every other origin to
                // OriginPageActivityB, with the bean passed as the "EXTRA" extra.
                int pos = (int) v.getTag(R.layout.item_recommend_origins);
                Origins.ResultBean resultBean = recommendOrigins.get(pos);

                if ("1247716587977445376".equals(resultBean.getId())) {//该来源跳转专属页面
                    activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
                    return;
                }
                activity.startActivity(new Intent(activity, OriginPageActivityB.class).putExtra("EXTRA", resultBean));
            }
        }

        /**
         * Replaces the contents without notifying; ArrayList.addAll throws on null input.
         */
        public void setDataSource(List<Origins.ResultBean> recommendOrigins_) {
            recommendOrigins.clear();
            recommendOrigins.addAll(recommendOrigins_);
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

    public class VideoImgHolder extends BaseHolder {
        ImageView videoimg;
        ImageView videocenterimg;
        TextView videocentertext;
        TextView tv_view, tv_com;
        GzLayout gzlayout;

        public VideoImgHolder(View view) {
            super(view);
            videoimg = ((ImageView) view.findViewById(R.id.videoimg));
            videocenterimg = ((ImageView) view.findViewById(R.id.videocenterimg));
            videocentertext = (TextView) view.findViewById(R.id.videocentertext);
            gzlayout = ((GzLayout) view.findViewById(R.id.gzlayout));
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = (TextView) view.findViewById(R.id.tv_viewNum);
            tv_com = (TextView) view.findViewById(R.id.tv_comNum);
        }
    }

    /**
     * Auto-play video holder. Its AutoPlayItem hooks start and stop playback through the
     * HeadlinesFragment, and taps on the frame or the player screen open the detail.
     */
    public class VideoImgAutoPlayHolder extends VideoImgHolder implements AutoPlayItem {
        MyYSListVideoView videoView;
        RelativeLayout videofram;
        RelativeLayout coverRoot;

        public VideoImgAutoPlayHolder(View view) {
            super(view);
            videoView = ((MyYSListVideoView) view.findViewById(R.id.video_view));
            videofram = ((RelativeLayout) view.findViewById(R.id.videofram));
            coverRoot = (RelativeLayout) view.findViewById(R.id.cover_root);
            videofram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpIntoDetail();
                }
            });

            videoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                @Override
                public void onScreenClick() {
                    jumpIntoDetail();
                }
            });

        }

        /**
         * Converts the view position to a list index. With a HeadlinesFragment, it records a
         * manual play, sets the fragment's jump flag, saves the current playback position on the
         * item and releases all players before the jump.
         */
        private void jumpIntoDetail() {
            int adapterPosition = getAdapterPosition();
            if (headerRecyclerView != null)
                adapterPosition = adapterPosition - headerRecyclerView.getHeadersCount();
            if (fragment != null && fragment instanceof HeadlinesFragment) {

                NewsItem newsItem = list.get(adapterPosition);
                HeadlinesFragment fragment = (HeadlinesFragment) HLMultipleNewsRecyclerAdapter.this.fragment;
                fragment.doShenCeManualPlay(newsItem);
                fragment.mIsJumpIntoDetail = true;
                newsItem.setLastVideoPlayPosition(((MyYSNYVideo) videoView.getCurrentPlayer()).getCurrentPositionWhenPlaying());
                GSYVideoManager.releaseAllVideos();
            }
            runJump(adapterPosition);
        }

        @Override
        public void setActive() {
            // Starts playback of this row through the fragment; the only guard is an empty-list
            // check.
            if (fragment != null && fragment instanceof HeadlinesFragment) {
                int adapterPosition = getAdapterPosition();
                if (headerRecyclerView != null)
                    adapterPosition = adapterPosition - headerRecyclerView.getHeadersCount();
                if (list != null && list.size() > 0) {
                    NewsItem newsItem = list.get(adapterPosition);
                    ((HeadlinesFragment) fragment).startPlay(newsItem, videoView, videofram);
                }
            }
        }

        @Override
        public void deactivate() {
            // Stops playback through the fragment; other fragment types get no call.
            if (fragment != null && fragment instanceof HeadlinesFragment) {
                ((HeadlinesFragment) fragment).stopPlay();
            }
        }

        @Override
        public View getAutoplayView() {
            return videoView;
        }
    }

    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1, img2, img3;

        public ThreeImgHolder(View view) {
            super(view);
            img1 = ((RoundAngleImageView) view.findViewById(R.id.img1));
            img2 = ((RoundAngleImageView) view.findViewById(R.id.img2));
            img3 = ((RoundAngleImageView) view.findViewById(R.id.img3));
        }
    }

    /**
     * Click resolution order: the listener first, then a mini program through IntentUtil (true
     * means handled), then show styles "-1" and "-2" to the origins screens, "100" to an ad
     * through its config slot, and otherwise the article detail with the whole list. Any
     * exception, including JSON and index errors, shows a failure toast instead.
     */
    private void runJump(int pos) {
        try {
            final NewsItem newsItem = list.get(pos);
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onViewClick(newsItem, pos);
                return;
            }
            if (!IntentUtil.openSmallRoutine(activity, newsItem)) {
                final String articleShowStyle = newsItem.getArticleShowStyle();
                if ("-1".equals(articleShowStyle)) {
                    activity.startActivity(new Intent(activity, PublicOriginsActivity.class));
                } else if ("-2".equals(articleShowStyle)) {
                    activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
                } else if ("100".equals(articleShowStyle)) {   //点击广告
                    // Ad slot selection matches the close handler; when neither condition holds,
                    // the tap does nothing.
                    if (isRecomendChannel){
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, activity);
                    }else {
                        if (mParentChannelIds != null && mParentChannelIds.contains("1161446679858253824")){
                            AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean163, activity);
                        }
                    }
                } else {
                    newsItem.jumpIntoDetail(activity, list);
                    //推荐频道上报文章点击事件
                    if (isRecomendChannel){
                        // Recommend-channel tracking event carrying the article id and every id
                        // collected by addAll.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("articleId",newsItem.getId());
                        jsonObject.put("atticleGroup",newsIds);
                        SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle",jsonObject);
                    }
                }
            }
        } catch (Exception e) {
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }

    /**
     * Once set, the listener takes over all item navigation in runJump.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Receives the clicked item and its list index, not its adapter position.
     */
    public interface OnItemViewClickListener {
        void onViewClick(NewsItem newsItem, int pos);
    }


}
