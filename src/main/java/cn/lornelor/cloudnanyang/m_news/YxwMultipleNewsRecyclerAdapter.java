/*
 * Shows a feed of NewsItem rows in a RecyclerView that supports many row layouts. getItemViewType
 * picks a layout by checking, in order, the horizontal image url, the show style, the article type
 * and the cover type. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * the fields for that type before binding the shared title, origin and time views. Every row click
 * reaches this adapter's onClick, which turns the adapter position into a list index by
 * subtracting the header count, then calls runJump. runJump either hands the item to an outside
 * listener or chooses where to navigate. The rows share the list, the newsIds record and three
 * nested adapters that callers fill through getters.
 */
package cn.lornelor.cloudnanyang.m_news;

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

import androidx.annotation.NonNull;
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
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.m_news.headerLline.HeadlinesFragment;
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

/**
 * The adapter is also the click listener for its own rows: each BaseHolder registers it on its
 * item view, so onClick below receives row taps and resolves them through headerRecyclerView.
 */
public class YxwMultipleNewsRecyclerAdapter extends RecyclerView.Adapter<YxwMultipleNewsRecyclerAdapter.BaseHolder> implements View.OnClickListener {

    /**
     * Used to inflate layouts, as the Glide context, to start activities and to show the ad close
     * dialog.
     */
    protected Activity activity;
    /**
     * Holds the rows in display order. It is public and changed directly by addAll, clear and the
     * two ad-removal callbacks, so any outside change needs a notify call from the caller.
     */
    public ArrayList<NewsItem> list=new ArrayList<NewsItem>();
    /**
     * These view type values are what getItemViewType returns and what onCreateViewHolder switches
     * on. TYPE_ONLY_IMGS has a layout case but getItemViewType never returns it.
     */
    protected final int TYPE_ONLY_TEXT=0;//无图模式
    protected final int TYPE_ONLY_IMGS=1;//多图模式
    protected final int TYPE_1_IMG_RIGHT=2;//右侧大图
    protected final int TYPE_1_IMG_CENTER=3;//中间大图
    protected final int TYPE_3_IMG_CENTER=4;//中部3图
    protected final int TYPE_VIDEO=5;//视频图
    protected final int TYPE_ORIGINS_RECOMEND=6;//公众号推荐
    protected final int TYPE_QUESTION_FOCUS=7;//直播聚焦
    protected final int TYPE_LIVE=8;//直播
    /**
     * Chosen for show styles "100" (in-app advert row) and "101" (advert loaded through
     * ThirdInfoAdvertBean).
     */
    protected final int MY_ADVERT=9;
    protected final int OTHER_ADVERT=10;
    protected final int HN_CON=11;//云上河南精选
    protected final int TYPE_1_IMG_FLAT=12;//横条图
    protected LayoutInflater inflater;
    private TextImgSpan topimgspan;
    /**
     * Image span drawn over the three-character suffix that TYPE_QUESTION_FOCUS rows add after the
     * origin text. getQuesfocusspan returns it.
     */
    private TextImgSpan quesfocusspan ;
    /**标记是否隐藏关注按钮*/
    private boolean isHindGz;
    /**
     * When this is 1, center-image rows hide the view-count icon, the view count and the comment
     * count.
     */
    private int businessType=0;

    /**
     * Reused by every bind. It only holds the origin text of the most recently bound top-flag or
     * question-focus row.
     */
    SpannableString spannableString;
    Date startTime=null;
    Date endTime=null;
    /**
     * Turns publish dates into the relative text shown in timetext.
     */
    FormatUtils formatUtils;

    /**
     * A single instance is shared by every TYPE_ORIGINS_RECOMEND row. Its data comes from
     * getRecommendAdap().setDataSource.
     */
    RecommendAdap recommendAdap;
    /**
     * adapter_first and mMoudle2Adapter are shared by every HN_CON row. They are created empty
     * with type 1, and callers fill them through the getters.
     */
    private RecommendQuickAdapter.SelectionAdapter adapter_first;
    private RecommendQuickAdapter.BigImg1Adapter mMoudle2Adapter;
    /**标记时间视图*/
    private boolean isGoneTimeView;

    /**
     * When set, runJump passes every row click here instead of doing its own navigation.
     */
    private OnItemViewClickListener onItemViewClickListener;

    /**
     * Supplies the header count that turns adapter positions into list indices, and
     * getChildViewHolder for onClick.
     */
    protected HeaderRecyclerView headerRecyclerView;
    /**
     * 是否是新闻推荐
     */
    private boolean isRecomendChannel;
    /**
     * Hidden whenever an advert row is closed or removed. Only the five-argument constructor sets
     * it.
     */
    private View mAdView;
    /**
     * Only a HeadlinesFragment here turns on playback and detail-jump handling in
     * VideoImgAutoPlayHolder.
     */
    private Fragment fragment;
    /**标记视频是否要自动播放*/
    private boolean isAutoPlayView;
    /**父频道id用来区分各个频道*/
    private String mParentChannelIds;
    /**
     * Passed to AdsUtils.jumpToAds when an in-app advert row is tapped.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Gets the id of each item that addAll accepts, in order. clear() does not empty it.
     * Recommend-channel clicks send it with the analytics event.
     */
    private List<String> newsIds=new ArrayList<>();

    /**
     * Passes a null channel id, so isRecomendChannel ends up false.
     */
    public YxwMultipleNewsRecyclerAdapter(Activity mContext, HeaderRecyclerView headerRecyclerView) {
        this(mContext, headerRecyclerView,null);
    }

    /**
     * A channel id of "recommend" marks the recommend channel, which changes top-flag display,
     * advert close handling and click analytics.
     */
    public YxwMultipleNewsRecyclerAdapter(Activity mContext, HeaderRecyclerView headerRecyclerView, String channelId) {
        mLoadingDialog=new LoadingDialog(mContext);
        isRecomendChannel="recommend".equals(channelId);
        this.activity=mContext;
        formatUtils = new FormatUtils();
        inflater=mContext.getLayoutInflater();
        topimgspan=new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan=new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        // The grid adapter starts empty with the argument 4. Both nested adapters get type 1
        // before any row binds.
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(),4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Does the same setup as the three-argument constructor and also stores the parent channel
     * ids. It repeats that setup instead of delegating, so any change to the shared setup must be
     * made in every constructor.
     */
    public YxwMultipleNewsRecyclerAdapter(Activity mContext, HeaderRecyclerView headerRecyclerView, String channelId, String mParentChannelIds) {
        this.mParentChannelIds = mParentChannelIds;
        mLoadingDialog=new LoadingDialog(mContext);
        isRecomendChannel   = "recommend".equals(channelId);
        this.activity       = mContext;
        formatUtils         = new FormatUtils();
        inflater            = mContext.getLayoutInflater();
        topimgspan          = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan       = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap       = new RecommendAdap();
        adapter_first       = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(),4);
        mMoudle2Adapter     = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Same setup as the four-argument form, plus the advert view that is hidden when an advert row
     * goes away.
     */
    public YxwMultipleNewsRecyclerAdapter(Activity mContext, HeaderRecyclerView headerRecyclerView, String channelId, String mParentChannelIds, View mAdView) {
        this.mParentChannelIds = mParentChannelIds;
        mLoadingDialog=new LoadingDialog(mContext);
        isRecomendChannel = "recommend".equals(channelId);
        this.activity=mContext;
        formatUtils = new FormatUtils();
        inflater=mContext.getLayoutInflater();
        topimgspan=new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan=new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(),4);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = headerRecyclerView;
        this.mAdView = mAdView;
    }

    /**
     * When true, the follow layout on center-image and video rows is hidden whatever the item's
     * fix flag says.
     */
    public boolean isHindGz() {
        return isHindGz;
    }

    public void setHindGz(boolean isHindGz) {
        this.isHindGz = isHindGz;
    }


    public boolean isGoneTimeView() {
        return isGoneTimeView;
    }

    /**
     * Only read during binding, so rows already on screen change only when they are rebound.
     */
    public void setGoneTimeView(boolean goneTimeView) {
        isGoneTimeView = goneTimeView;
    }

    /**
     * Returns the span that question-focus rows use on their origin suffix.
     */
    public TextImgSpan getQuesfocusspan() {
        return quesfocusspan;
    }

    /**
     * Read in the center-image bind: a value of 1 hides the view and comment counts.
     */
    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * Lets callers fill the two-column grid shown in HN_CON rows.
     */
    public RecommendQuickAdapter.SelectionAdapter getAdapter_first() {
        return adapter_first;
    }

    /**
     * Lets callers fill the horizontal list shown in HN_CON rows.
     */
    public RecommendQuickAdapter.BigImg1Adapter getmMoudle2Adapter() {
        return mMoudle2Adapter;
    }

    /**
     * Builds through the four-argument constructor, then stores the fragment that drives auto-play
     * and the flag that chooses the auto-play layout.
     */
    public YxwMultipleNewsRecyclerAdapter(Activity mContext, HeaderRecyclerView headerRecyclerView, String channelId, String mParentChannelIds, Fragment fragment, boolean isAutoPlayView) {
        this(mContext, headerRecyclerView, channelId, mParentChannelIds);
        this.fragment = fragment;
        this.isAutoPlayView = isAutoPlayView;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so equal items get the same id. This only matters
        // to RecyclerView when stable ids are turned on.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<NewsItem> getData(){
        return list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every value getItemViewType can return has a case below, so the holder is always
        // assigned for those types.
        View view;
        BaseHolder baseHolder=null;
        switch (viewType){
            // Text-only rows need no extra views, so the plain BaseHolder is enough.
            case TYPE_ONLY_TEXT:
                view=inflater.inflate(R.layout.yxw_multi_news_onlytext,parent,false);
                baseHolder=new BaseHolder(view);
                break;
            case TYPE_ONLY_IMGS:
                view=inflater.inflate(R.layout.yxw_multi_news_onlyimgs,parent,false);
                baseHolder=new OnlyImgsHolder(view);
                break;
            case TYPE_1_IMG_RIGHT:
                view=inflater.inflate(R.layout.yxm_headl_multi_news_1imgright,parent,false);
                baseHolder=new ImgRightHolder(view);
                break;
            case HN_CON:
                view=inflater.inflate(R.layout.hl_header_recommend_selection,parent,false);
                baseHolder=new ConcentrationHolder(view);
                break;
            case TYPE_1_IMG_CENTER:
                view=inflater.inflate(R.layout.yxw_multi_news_1imgcenter,parent,false);
                baseHolder=new ImgCenterHolder(view);
                break;
            case TYPE_3_IMG_CENTER:
                view=inflater.inflate(R.layout.yxw_multi_news_3imgcenter,parent,false);
                baseHolder=new ThreeImgHolder(view);
                break;
            case TYPE_VIDEO:
            // Video and live rows share a layout. The auto-play holder extends VideoImgHolder, so
            // the bind code can cast both kinds to VideoImgHolder.
            case TYPE_LIVE:
                if (isAutoPlayView) {
                    view = inflater.inflate(R.layout.hl_multi_news_video_auto_play ,parent,false);
                    baseHolder=new VideoImgAutoPlayHolder(view);
                } else {
                    view = inflater.inflate(R.layout.hl_multi_news_video ,parent,false);
                    baseHolder=new VideoImgHolder(view);
                }
                break;
            case TYPE_ORIGINS_RECOMEND:
                view=inflater.inflate(R.layout.yxm_multi_news_recommend,parent,false);
                baseHolder=new RecommendHolder(view);
                break;
            // Question-focus rows reuse the right-image layout and holder. Binding leaves the
            // image alone for this type and changes only the origin text.
            case TYPE_QUESTION_FOCUS:
                view=inflater.inflate(R.layout.yxm_headl_multi_news_1imgright,parent,false);
                baseHolder=new ImgRightHolder(view);
                break;
            case TYPE_1_IMG_FLAT:
                view=inflater.inflate(R.layout.yxw_multi_news_1img_flat,parent,false);
                baseHolder=new ImgFlatHolder(view);
                break;
            // Both advert holders hide their item view when they are created.
            case MY_ADVERT:
                view=inflater.inflate(R.layout.yxw_item_my_advert,parent,false);
                baseHolder=new MyAdvertHolder(view);
                break;
            case OTHER_ADVERT:
                view=inflater.inflate(R.layout.yxw_item_other_advert,parent,false);
                baseHolder=new OtherAdvertHolder(view);
                break;
        }
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        int viewType=getItemViewType(position);
        final NewsItem newsItem=list.get(position);
        // May be null. The grid and three-image branches handle null and empty lists.
        ArrayList<NewsItem.CoverImagesListBean> coverImages = newsItem.getCoverImagesList();
        String originString = "";
        String logoUrl=newsItem.getDefaultCoverImg();
        String titleText = newsItem.getTitle();
        String advertImgUrl = newsItem.getAdvertImgUrl();
        String advertIntroduce = newsItem.getAdvertIntroduce();
        String advertTitle = newsItem.getAdvertTitle();
        switch (viewType){
            case TYPE_ONLY_TEXT:
                break;
            case TYPE_ONLY_IMGS:
                OnlyImgsHolder onlyImgsHolder=(OnlyImgsHolder)holder;
                // A recycled grid keeps its adapter, so it is reused and refilled. Setting it
                // again makes the grid redraw with the new images.
                ImgGridAdap imgGridAdap = (ImgGridAdap) onlyImgsHolder.gridView.getAdapter();
                if(imgGridAdap!=null){
                    imgGridAdap.reset(coverImages);
                }else{
                    imgGridAdap=new ImgGridAdap();
                    imgGridAdap.reset(coverImages);
                }
                onlyImgsHolder.gridView.setAdapter(imgGridAdap);
                break;
            case TYPE_1_IMG_RIGHT:
                ImgRightHolder imgRightHolder=(ImgRightHolder)holder;
                // The right-image slot shows the item's default cover with the 16:9 Glide options.
                Glide.with(activity).load(""+logoUrl).apply(GlideConfigs.item_pic16x9).into(imgRightHolder.img);
                break;
            case TYPE_1_IMG_CENTER:
                final ImgCenterHolder imgCenterHolder = (ImgCenterHolder) holder;
                // The title is hidden when it is blank after trimming. Visibility is only changed
                // when it differs from what is already set.
                if (TextUtils.isEmpty(titleText.trim())) {
                    if (imgCenterHolder.titletext.getVisibility() != View.GONE) {
                        imgCenterHolder.titletext.setVisibility(View.GONE);
                    }
                } else {
                    if (imgCenterHolder.titletext.getVisibility() != View.VISIBLE) {
                        imgCenterHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }
                // The follow layout appears only when isHindGz is false and the item's getFixOn
                // value is non-zero.
                if (isHindGz) {
                    imgCenterHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    if (newsItem.getFixOn() != 0) {
                        imgCenterHolder.gzlayout.setVisibility(View.VISIBLE);
                    } else {
                        imgCenterHolder.gzlayout.setVisibility(View.GONE);
                    }
                }
                // Both counts go through MyStringUtils.formatNum before display.
                imgCenterHolder.tv_view.setText(MyStringUtils.formatNum(newsItem.getClickNum()));
                imgCenterHolder.tv_com.setText(MyStringUtils.formatNum(newsItem.getCommentNumber()));
                Glide.with(activity).load(""+logoUrl).apply(GlideConfigs.item_picscreenwidth).into(imgCenterHolder.img);
                if(businessType==1){//该业务类型不展示浏览量
                    imgCenterHolder.viewNumImg.setVisibility(View.INVISIBLE);
                    imgCenterHolder.tv_view.setVisibility(View.INVISIBLE);
                    imgCenterHolder.tv_com.setVisibility(View.INVISIBLE);
                }else{
                    imgCenterHolder.viewNumImg.setVisibility(View.VISIBLE);
                    imgCenterHolder.tv_view.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_3_IMG_CENTER:
                ThreeImgHolder threeImgHolder=(ThreeImgHolder)holder;
                // Fills the three slots from the cover list in order, and each missing slot gets
                // the default 4:3 drawable. For example, two covers fill img1 and img2 and img3
                // shows the default. Covers after the third are ignored.
                if(coverImages==null || coverImages.isEmpty()){
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                }else{
                    if(coverImages.size()==1){
                        Glide.with(activity).load(""+coverImages.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                    }else if(coverImages.size()==2){
                        Glide.with(activity).load(""+coverImages.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                        Glide.with(activity).load(""+coverImages.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                    }else{
                        Glide.with(activity).load(""+coverImages.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                        Glide.with(activity).load(""+coverImages.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                        Glide.with(activity).load(""+coverImages.get(2).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                    }
                }
                break;
            case HN_CON:
                // Each bind sets new layout managers and reattaches the same two shared adapters:
                // a two-column grid, then a horizontal list.
                ConcentrationHolder concentrationHolder = (ConcentrationHolder) holder;
                // 布局管理
                concentrationHolder.rcy_recommend_first.setLayoutManager(new GridLayoutManager(activity, 2));
                concentrationHolder.rcy_recommend_first.setAdapter(adapter_first);
                concentrationHolder.title.setText("云上河南精选");
                // A tap opens the tapped item's detail and passes the whole grid list.
                adapter_first.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        adapter_first.getData().get(position).jumpIntoDetail(activity,adapter_first.getData());
                    }
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                concentrationHolder.rlv.setLayoutManager(layoutManager);
                concentrationHolder.rlv.setAdapter(mMoudle2Adapter);
                break;
            case TYPE_VIDEO:
            case TYPE_LIVE:
                if (isAutoPlayView) {
                    // Sizes the auto-play cover to the screen width minus 30 dp at 16:9. For
                    // example, a width of 1080 px with dp2px(30) equal to 90 gives 990 wide and
                    // round(556.875) = 557 high.
                    VideoImgAutoPlayHolder videoImgAutoPlayHolder = (VideoImgAutoPlayHolder) holder;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.width = ScreenUtils.widthPixels - UIUtils.dp2px(30);
                    lp.height = Math.round((float) lp.width * 9 / 16);
                    videoImgAutoPlayHolder.coverRoot.setLayoutParams(lp);
                    // Tags the player with its adapter position as a string.
                    videoImgAutoPlayHolder.videoView.setTag("" + position);
                }
                // Runs for auto-play holders as well, because VideoImgAutoPlayHolder is a
                // VideoImgHolder.
                final VideoImgHolder videoImgHolder=(VideoImgHolder)holder;
                Glide.with(activity).load(""+logoUrl).apply(GlideConfigs.item_picscreenwidth).into(videoImgHolder.videoimg);
                // The follow layout starts in the item's followed state.
                videoImgHolder.gzlayout.setSelected(newsItem.isFollowFlag(),false);
                videoImgHolder.gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a successful follow action, posts a GzInfoBean whose isGz is the
                        // inverse of the layout's selected state when the callback runs, along
                        // with the item's origin code.
                        UserActionUtils.solveDxhGz(activity, videoImgHolder.gzlayout, newsItem, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSucess) {
                                if(isSucess){
                                    GzInfoBean gzInfoBean=new GzInfoBean();
                                    gzInfoBean.isGz=!videoImgHolder.gzlayout.isSelected();
                                    gzInfoBean.origin=newsItem.getArticleOriginCode();
                                    EventBus.getDefault().post(gzInfoBean);
                                }
                            }
                        });
                    }
                });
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
                // Live rows compare the begin and end millis with the current time. Before the
                // begin time is a preview, from begin up to but not including end is live, and
                // anything else is replay. For example, begin 1000, end 2000 and now 1500 shows
                // live.
                if(viewType==TYPE_LIVE){
                    videoImgHolder.videocenterimg.setImageResource(R.drawable
                            .ic_multi_video_live);
                    videoImgHolder.videocentertext.setVisibility(View.VISIBLE);
                    //设置直播的状态
                    String state;
                    if(newsItem.getLiveBeginTime()> System.currentTimeMillis()){//预告
                        state="预告";
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_pre);
                    }else if(newsItem.getLiveBeginTime()<=System.currentTimeMillis()&&newsItem.getLiveEndTime()> System.currentTimeMillis()){
                        state="直播中";
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                    }else{
                        state="回看";
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_review);
                    }
                    videoImgHolder.videocentertext.setText(state);
                }else{
                    videoImgHolder.videocentertext.setVisibility(View.GONE);
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }
                break;
            case TYPE_ORIGINS_RECOMEND:

                RecommendHolder recommendHolder=(RecommendHolder)holder;
                // The shared origins adapter is attached on the first bind. Later binds only tell
                // it to refresh.
                if(recommendHolder.recyclerView.getAdapter()==null){
                    recommendHolder.recyclerView.setAdapter(recommendAdap);
                }else{
                    recommendHolder.recyclerView.getAdapter().notifyDataSetChanged();
                }
                //现在先用itemview的setTag来保存Holder
                holder.itemView.setTag(holder);
                // Returning here skips the shared title, origin and time binding below for
                // recommend rows.
                return;
            case TYPE_1_IMG_FLAT:
                ImgFlatHolder imgFlatHolder = (ImgFlatHolder) holder;
                // Article type "8" shows the special-topic label on flat rows.
                if ("8".equals(newsItem.getArticleType())) {
                    imgFlatHolder.tvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    imgFlatHolder.tvSpecialTopic.setVisibility(View.GONE);
                }
                // The horizontal image is loaded with the 4:1 Glide options.
                Glide.with(activity).load(newsItem.getHorizontalImgUrl()).apply(GlideConfigs.item_pic4x1).into(imgFlatHolder.img);
                break;
            case OTHER_ADVERT:
                final OtherAdvertHolder otherAdvertHolder = (OtherAdvertHolder) holder;
                // Each bind builds a new ThirdInfoAdvertBean that loads an express ad into the
                // frame at 600 by 250, tagged with the item's log id. If the ad hides itself, this
                // item is removed and every row is refreshed.
                new ThirdInfoAdvertBean(activity, "YOUR_FEED_AD_SLOT_ID", otherAdvertHolder.mFlAdvert, 600, 250, newsItem.getLogId(), new ThirdInfoAdvertBean.OnHideAdvertListener() {

                    @Override
                    public void onHide() {
                        // Removes the first element equal to this item, so positions after it
                        // shift up by one.
                        list.remove(newsItem);
                        notifyDataSetChanged();
                        if (mAdView != null) {
                            mAdView.setVisibility(View.GONE);
                        }
                    }
                }).loadExpressAd();
                break;
            case MY_ADVERT:
                final MyAdvertHolder myAdvertHolder = (MyAdvertHolder) holder;
                // Fills the in-app advert's title, introduction and 4:3 image from the item's
                // advert fields.
                myAdvertHolder.mTvTitle.setText(advertTitle);
                myAdvertHolder.mtvContent.setText(advertIntroduce);
                Glide.with(activity).load(advertImgUrl).apply(GlideConfigs.item_pic4x3).into(myAdvertHolder.mImg);
                // A new close dialog is made on each bind. Its close callback removes this row and
                // marks the matching advert slot as closed.
                final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        list.remove(newsItem);
                        notifyDataSetChanged();
                        if (mAdView != null) {
                            mAdView.setVisibility(View.GONE);
                        }
                        // Closing the ad marks the matching ad slot as closed, 162 for the
                        // recommend channel and 163 only for the one listed parent channel.
                        // mParentChannelIds is null when the two- or three-argument constructor
                        // was used, in which case no slot is marked for non-recommend channels.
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
                        // Opens the close dialog through the activity's platform fragment manager
                        // when the delete icon is tapped.
                        dialogFragment.show(activity.getFragmentManager(), "");
                    }
                });
                break;
        }
        // Resets the title to the app's normal text size when it differs, so a change to that
        // setting takes effect on the next bind.
        if (holder.titletext != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.titletext.getTextSize())) {
            holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        }
        if (holder.titletext != null) {
            holder.titletext.setText(titleText);
        }
        // The origin falls back to an empty string when the item has none.
        String originTemp=newsItem.getOrigin();
        if(!TextUtils.isEmpty(originTemp)){
            originString=originTemp;
        }
        // Top-flagged items outside the recommend channel keep the time's space but hide it, drop
        // the comment icon and separator, and show the origin as plain text.
        if("1".equals(newsItem.getTopFlag())&&!isRecomendChannel){
            if (holder.timetext != null) {
                holder.timetext.setVisibility(View.INVISIBLE);
                // A non-empty horizontal url means getItemViewType chose TYPE_1_IMG_FLAT, so this
                // holder is an ImgFlatHolder and the cast holds.
                if(!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())) {
                    ((ImgFlatHolder) holder).divider.setVisibility(View.GONE);
                }
            }
            if (holder.commentimg != null) {
                holder.commentimg.setVisibility(View.GONE);
            }
            if (holder.seperateline != null) {
                holder.seperateline.setVisibility(View.GONE);
            }
            spannableString = new SpannableString(originString);
            holder.origintext.setText(spannableString);
        }else if (viewType == TYPE_QUESTION_FOCUS) {
            // Question-focus rows use the right-image layout, and its views are used directly
            // here.
            holder.timetext.setVisibility(View.INVISIBLE);
            holder.commentimg.setVisibility(View.GONE);
            if (holder.seperateline != null) {
                holder.seperateline.setVisibility(View.GONE);
            }
            // Adds the suffix " foc" and spans the three characters after the space. For example,
            // origin "AB" (length 2) becomes "AB foc", with the span from 3 to 6 covering "foc".
            // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString = new SpannableString(originString + " foc");
            spannableString.setSpan(quesfocusspan, originString.length() + 1, originString.length() + 1 + 3, 33);
            holder.origintext.setText(spannableString);
        } else {
            // Every other row shows the time, comment icon and separator again, because a recycled
            // holder may have hidden them for an earlier item.
            if (holder.timetext != null) {
                holder.timetext.setVisibility(View.VISIBLE);
            }
            if (holder.commentimg != null) {
                holder.commentimg.setVisibility(View.VISIBLE);
            }
            if (holder.seperateline != null) {
                holder.seperateline.setVisibility(View.VISIBLE);
            }
            if (holder.origintext != null) {
                holder.origintext.setText(originString);
            }
            if (holder.timetext != null) {
                // The time text is the publish date in relative form from FormatUtils.
                holder.timetext.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));
            }
        }

        /**最后修改时间统一判断上面不再赘述*/
        if (viewType == TYPE_1_IMG_CENTER || viewType == TYPE_VIDEO || viewType == TYPE_LIVE) {
            // Runs after the branches above, so it overrides their time visibility for these
            // types. The comment icon is always gone for center-image, video and live rows.
            if (isGoneTimeView) {
                if (holder.timetext != null) {
                    holder.timetext.setVisibility(View.INVISIBLE);
                }
            }
            if (holder.commentimg != null) {
                holder.commentimg.setVisibility(View.GONE);
            }
        }

        try {
            // A tap on the origin opens that origin's page through DxhUtils. The try block means a
            // layout without an origin view does not stop the bind.
            holder.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(activity,newsItem);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Priority order: a non-empty horizontal image url wins first, then show style, then
        // article type and cover type. For example, article "0" with cover "3" is text-only, while
        // article "0" with an unknown cover type and a default cover image becomes right-image.
        NewsItem newsItem=list.get(position);
        String ArticleShowStyle = newsItem.getArticleShowStyle();
        String horizontalImgUrl =  newsItem.getHorizontalImgUrl();
        if(!TextUtils.isEmpty(horizontalImgUrl)){
            return TYPE_1_IMG_FLAT;
        }
        // The show styles "100", "101", "-5", "-1" and "-2" choose fixed row types before the
        // article type is checked.
        switch (ArticleShowStyle){
            case "100":
                return MY_ADVERT;
            case "101":
                return OTHER_ADVERT;
            case "-5":
                return HN_CON;
            case "-1":
            case "-2":
                return TYPE_ORIGINS_RECOMEND;
        }
        String articleType=newsItem.getArticleType();
        switch (articleType){
            // Types "0" and "5" use the cover type to choose a layout.
            case "0":
            case "5":
                //图文处理
                String coverType=newsItem.getCoverType();
                // Cover types that have no case leave this as text-only. The check below then
                // upgrades them when a default cover exists.
                int childViewType=TYPE_ONLY_TEXT;
                switch (coverType){
                    case "0":
                        childViewType=TYPE_1_IMG_RIGHT;
                        break;
                    case "1":
                        childViewType=TYPE_1_IMG_CENTER;
                        break;
                    case "2":
                        childViewType=TYPE_3_IMG_CENTER;
                        break;
                    case "3":
                        return TYPE_ONLY_TEXT;
                }
                if(childViewType==TYPE_ONLY_TEXT){//生成默认图
                    String defaultCoverImg=newsItem.getDefaultCoverImg();
                    if(!TextUtils.isEmpty(defaultCoverImg)){
                        childViewType=TYPE_1_IMG_RIGHT;
                    }
                }
                return childViewType;
            case "1":
                return TYPE_VIDEO;
            case "3":
                return TYPE_LIVE;
            case "8":
                return TYPE_QUESTION_FOCUS;
            // Any other article type shows the right image when a default cover exists, and
            // otherwise falls through to text-only.
            default:
                String defaultCoverImg=newsItem.getDefaultCoverImg();
                if(!TextUtils.isEmpty(defaultCoverImg)){
                    return TYPE_1_IMG_RIGHT;
                }
        }
        return TYPE_ONLY_TEXT;
    }

    /**
     * Empties only the row list. newsIds keeps its ids, and the caller must call notify.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Adds, in order, only the items that are not already in the list, checked with equals against
     * the list as it grows, and returns how many were added. For example, with A already present,
     * adding [A, B, B] adds one B and returns 1. The caller must call notify.
     */
    public int addAll(List<NewsItem> newsItems){
        int count=0;
        if(newsItems==null|| newsItems.isEmpty()){
            return 0;
        }
        int size=newsItems.size();
        for(int i=0;i<size;i++){
            NewsItem temp=newsItems.get(i);
            if(!this.list.contains(temp)){
                    count++;
                    this.list.add(temp);
                    newsIds.add(temp.getId());
            }
        }
        return count;
    }

    @Override
    public void onClick(View v) {
        try {
            // Finds the holder from the clicked item view and subtracts the header count to get
            // the list index. Any exception is printed and the click is dropped.
            BaseHolder holder=(BaseHolder)headerRecyclerView.getChildViewHolder(v);
            int position=holder.getAdapterPosition();
            int posiAdjust;
            if(headerRecyclerView!=null){
                posiAdjust=headerRecyclerView.getHeadersCount();
            }else{
                posiAdjust=0;
            }
            runJump(position-posiAdjust);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the item to the outside listener when one is set. Otherwise it tries to open the item
     * as a mini program and only navigates itself when that does not open. Exceptions, including a
     * bad index, are silently ignored.
     */
    private void runJump(int position) {
        try {
            final NewsItem newsItem = list.get(position);
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onViewClick(newsItem, position);
            } else {
                boolean isOk = IntentUtil.openSmallRoutine(activity, newsItem);
                if (isOk) {

                } else {
                    // Show style "-1" opens the public origins list and "-2" opens the regional
                    // origins list.
                    if ("-1".equals(newsItem.getArticleShowStyle())) {
                        activity.startActivity(new Intent(activity, PublicOriginsActivity.class));
                    } else if ("-2".equals(newsItem.getArticleShowStyle())) {
                        activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
                    } else if ("100".equals(newsItem.getArticleShowStyle())) {
                        //请求数据并跳转
                        if (isRecomendChannel) {
                            AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, activity);
                        } else {
                            if (mParentChannelIds.contains("1161446679858253824")) {
                                AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean163, activity);
                            }
                        }
                    } else {//jumpIntoDetail
                        // Opens the detail with the whole list. On the recommend channel it also
                        // tracks the article id together with every id that addAll has accepted.
                        newsItem.jumpIntoDetail(activity, list);
                        if (isRecomendChannel) {
                            JSONObject properties = new JSONObject();
                            properties.put("articleId", newsItem.getId());
                            properties.put("atticleGroup", newsIds);
                            SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", properties);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows a horizontal list of origins with a gap after each item of 21 times the screen
     * density, truncated to an int. For example, a density of 2.75 gives 57 px.
     */
    public class RecommendHolder extends BaseHolder{
        RecyclerView recyclerView;
        int mSpace = (int) (ScreenUtils.density * 21);
        private View moretext;

        public RecommendHolder(View itemView) {
            super(itemView);
            recyclerView=(RecyclerView) itemView.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = mSpace;
                }
            });
            moretext=itemView.findViewById(R.id.moretext);
        }
    }
    /**
     * Lets an outside auto-play controller start and stop this row through setActive and
     * deactivate. Taps on the frame or on the player screen both go through jumpIntoDetail.
     */
    public class VideoImgAutoPlayHolder extends VideoImgHolder implements AutoPlayItem{
        MyYSListVideoView videoView;
        RelativeLayout videofram;
        RelativeLayout coverRoot;
        public VideoImgAutoPlayHolder(View itemView) {
            super(itemView);
            videoView= (MyYSListVideoView) itemView.findViewById(R.id.video_view);
            videofram= (RelativeLayout) itemView.findViewById(R.id.videofram);
            coverRoot= (RelativeLayout) itemView.findViewById(R.id.cover_root);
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
         * Turns the adapter position into a list index. Under a HeadlinesFragment it flags the
         * jump, saves the current playback position into the item and releases all players. The
         * position is read before the release, and runJump comes last.
         */
        private void jumpIntoDetail(){
            int position=getAdapterPosition();
            int posiAdjust;
            if(headerRecyclerView!=null){
                posiAdjust=headerRecyclerView.getHeadersCount();
            }else{
                posiAdjust=0;
            }
            position-=posiAdjust;
            if(fragment!=null&&fragment instanceof HeadlinesFragment) {
                NewsItem newsItem = list.get(position);
                HeadlinesFragment headlinesFragment = (HeadlinesFragment) fragment;
                headlinesFragment.mIsJumpIntoDetail=true;
                // The current player is cast to MyYSNYVideo to read the playback position while it
                // plays.
                MyYSNYVideo currentVideo=(MyYSNYVideo)this.videoView.getCurrentPlayer();
                int playPosition=currentVideo.getCurrentPositionWhenPlaying();
                newsItem.setLastVideoPlayPosition(playPosition);
                GSYVideoManager.releaseAllVideos();
            }
            runJump(position);
        }

        @Override
        public void setActive() {
            if(fragment!=null&&fragment instanceof HeadlinesFragment){
                int position=getAdapterPosition();
                int posiAdjust;
                if(headerRecyclerView!=null){
                    posiAdjust=headerRecyclerView.getHeadersCount();
                }else{
                    posiAdjust=0;
                }
                position-=posiAdjust;
                NewsItem newsItem=list.get(position);
                HeadlinesFragment headlinesFragment= (HeadlinesFragment) fragment;
                headlinesFragment.startPlay(newsItem,videoView,videofram);
            }
        }

        @Override
        public void deactivate() {
            if(fragment!=null && fragment instanceof HeadlinesFragment){
                HeadlinesFragment headlinesFragment = (HeadlinesFragment) fragment;
                headlinesFragment.stopPlay();
            }
        }

        @Override
        public View getAutoplayView() {
            return videoView;
        }
    }
    /**
     * Holds the views for video and live rows. The follow layout uses the smallest style.
     */
    public class VideoImgHolder extends BaseHolder{
        ImageView videoimg;
        ImageView videocenterimg;
        TextView videocentertext;
        GzLayout gzlayout;
        TextView tv_view;
        TextView tv_com;

        public VideoImgHolder(View itemView) {
            super(itemView);
            videoimg=(ImageView)itemView.findViewById(R.id.videoimg);
            videocenterimg=(ImageView)itemView.findViewById(R.id.videocenterimg);
            videocentertext=(TextView)itemView.findViewById(R.id.videocentertext);
            gzlayout = itemView.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = itemView.findViewById(R.id.tv_viewNum);
            tv_com = itemView.findViewById(R.id.tv_comNum);
        }

    }
    /**
     * Holds the rounded image used by right-image and question-focus rows.
     */
    public class ImgRightHolder extends BaseHolder{
        RoundAngleImageView img;
        public ImgRightHolder(View itemView) {
            super(itemView);
            img=(RoundAngleImageView)itemView.findViewById(R.id.img);
        }
    }
    public class OnlyOneImgHolder extends BaseHolder{
        ImageView img;
        public OnlyOneImgHolder(View itemView) {
            super(itemView);
            img=(ImageView)itemView.findViewById(R.id.img);
        }
    }

    /**
     * Holds the grid that ImgGridAdap fills with cover images.
     */
    public class OnlyImgsHolder extends BaseHolder{
        GridView gridView;
        public OnlyImgsHolder(View itemView) {
            super(itemView);
            gridView=(GridView)itemView.findViewById(R.id.gridview);
        }
    }

    /**
     * Holds the center-image row's image, follow layout and the view and comment counts.
     */
    public class ImgCenterHolder extends BaseHolder{
        RoundAngleImageView img;
        TextView decriptext;
        GzLayout gzlayout;
        TextView tv_view;
        TextView tv_com;
        ImageView viewNumImg;
        public ImgCenterHolder(View itemView) {
            super(itemView);
            img=(RoundAngleImageView)itemView.findViewById(R.id.img);
            decriptext=(TextView)itemView.findViewById(R.id.descriptext);
            gzlayout = itemView.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = itemView.findViewById(R.id.tv_viewNum);
            tv_com = itemView.findViewById(R.id.tv_comNum);
            viewNumImg = (ImageView) itemView.findViewById(R.id.viewNumImg);
        }
    }

    /**
     * Holds the three cover slots that are filled in order when binding.
     */
    public class ThreeImgHolder extends BaseHolder{
        RoundAngleImageView img1;
        RoundAngleImageView img2;
        RoundAngleImageView img3;
        public ThreeImgHolder(View itemView) {
            super(itemView);
            img1=(RoundAngleImageView)itemView.findViewById(R.id.img1);
            img2=(RoundAngleImageView)itemView.findViewById(R.id.img2);
            img3=(RoundAngleImageView)itemView.findViewById(R.id.img3);
        }
    }

    /**
     * Grid adapter over its own copy of the cover list. getView reuses the row's Holder through
     * the convertView tag and skips the image load once the activity is finishing.
     */
    class ImgGridAdap extends BaseAdapter{
        List<NewsItem.CoverImagesListBean> coverImages=new ArrayList<>();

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
            if(convertView==null){
                // Inflated without a parent, then tagged with a new Holder so later calls with a
                // recycled convertView can reuse it.
                convertView=inflater.inflate(R.layout.item_img_gridcolumn3,null);
                holder=new Holder(convertView);
                convertView.setTag(holder);
            }else{
                holder= (Holder) convertView.getTag();
            }
            String imgurl=coverImages.get(position).getUrl();
            //isFinishing
            if(activity!=null && !activity.isFinishing()) {
                Glide.with(activity).load(imgurl).apply(GlideConfigs.item_pic4x3).into(holder.imageView);
            }
            return convertView;
        }
        /**
         * Clears the copy and refills it from the given list. A null or empty list leaves the grid
         * empty.
         */
        public void reset(ArrayList<NewsItem.CoverImagesListBean> imgList) {
            coverImages.clear();
            if(imgList!=null&&!imgList.isEmpty()) {
                coverImages.addAll(imgList);
            }
        }
        class Holder{
            ImageView imageView;
            public Holder(View contertview) {
                imageView=(ImageView)contertview.findViewById(R.id.img);
            }
        }

    }

    /**
     * Shared views that a layout may lack are null, which is why the bind code checks them. Each
     * holder registers the adapter as its row click listener.
     */
    public class BaseHolder extends RecyclerView.ViewHolder{
        public TextView titletext;
        TextView origintext;
        TextView timetext;
        View commentimg;
        View seperateline;
        public BaseHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(YxwMultipleNewsRecyclerAdapter.this);
            titletext = itemView.findViewById(R.id.titletext);
            origintext=itemView.findViewById(R.id.origintext);
            timetext=itemView.findViewById(R.id.timetext);
            commentimg=itemView.findViewById(R.id.commentimg);
            seperateline=itemView.findViewById(R.id.seperateline);
        }

        /**
         * Replaces the adapter-wide listener with one bound to a fixed index. It skips header
         * adjustment, so pos must already be a list index.
         */
        public void registerItemJump(final int pos){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runJump(pos);
                }
            });
        }

    }

    /**
     * Holds the two-column grid, the horizontal list and the section title for HN_CON rows.
     */
    public class ConcentrationHolder extends BaseHolder {
        RecyclerView rcy_recommend_first,rlv;
        TextView title;

        public ConcentrationHolder(View itemView) {
            super(itemView);
            rcy_recommend_first = (RecyclerView) itemView.findViewById(R.id.rcy_recommend_first);
            rlv = (RecyclerView) itemView.findViewById(R.id.rlv);
            title = (TextView) itemView.findViewById(R.id.title);

        }
    }

    /**
     * The item view is hidden when the holder is created. Binding fills the title, text and image,
     * and the delete icon opens the close dialog.
     */
    public class MyAdvertHolder extends BaseHolder {

        ImageView mImg, mIvDelete;
        TextView mTvTitle;
        TextView mtvContent;

        public MyAdvertHolder(View itemView) {
            super(itemView);
            itemView.setVisibility(View.GONE);
            mIvDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            mImg = (ImageView) itemView.findViewById(R.id.img);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mtvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * The item view is hidden when the holder is created. mFlAdvert is the container that the
     * third-party express ad loads into.
     */
    public class OtherAdvertHolder extends BaseHolder {

        View mView;
        FrameLayout mFlAdvert;

        public OtherAdvertHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mView.setVisibility(View.GONE);
            mFlAdvert = (FrameLayout) itemView.findViewById(R.id.fl_advert);
        }
    }

    /**
     * Once set, runJump passes every row click to this listener.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Receives the clicked item and its index in the list, with headers already subtracted.
     */
    public interface OnItemViewClickListener {
        void onViewClick(NewsItem item, int position);
    }

    public RecommendAdap getRecommendAdap() {
        return recommendAdap;
    }

    /**
     * Origins adapter that uses one click listener for both the item root and the follow layout.
     * It stores each position as a tag keyed by a resource id, so onClick can recover the position
     * for either view.
     */
    public class RecommendAdap extends RecyclerView.Adapter<RecommendAdap.RecommendItemHolder> implements View.OnClickListener{
        List<Origins.ResultBean> recommendOrigins=new ArrayList<>();
        @Override
        public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view=inflater.inflate(R.layout.item_recommend_origins,parent,false);
            return new RecommendItemHolder(view);
        }
        @Override
        public void onBindViewHolder(final RecommendItemHolder recommendItemHolder, int position) {
            // Stores the bound position on both clickable views so onClick can find the bean.
            recommendItemHolder.itemView.setTag(R.layout.item_recommend_origins,position);
            recommendItemHolder.gzlayout.setTag(R.id.gzlayout,position);
            final Origins.ResultBean resultBean=recommendOrigins.get(position);
            // The follow layout shows as selected when the bean's follow value is non-zero.
            recommendItemHolder.gzlayout.setSelected(resultBean.getFollow()!=0,false);
            Glide.with(recommendItemHolder.iconimg).load(resultBean.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    recommendItemHolder.iconimg.setImageResource(R.drawable.circle_white_graystroke);
                    // The fallback shows the first three characters of the name over a plain
                    // circle; a shorter name is shown whole.
                    recommendItemHolder.nametext.setText(resultBean.getDictDetailName().subSequence(0,Math.min(3,resultBean.getDictDetailName().length())));
                }
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Clears the name text on success so a recycled item does not keep fallback
                    // text from a failed load.
                    recommendItemHolder.iconimg.setImageDrawable(resource);
                    recommendItemHolder.nametext.setText("");
                }
            });
        }
        @Override
        public int getItemCount() {
            return recommendOrigins.size();
        }
        @Override
        public void onClick(final View v) {
            // Tells follow taps from item taps by view id. Item taps match R.id.root.
            if(v.getId()==R.id.gzlayout){
                int pos=(Integer)v.getTag(R.id.gzlayout);
                final Origins.ResultBean resultBean=recommendOrigins.get(pos);
                UserActionUtils.solveDxhGz(activity, "0",resultBean.getDictDetailId(),resultBean.getDictDetailRemark(),resultBean.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isSucess) {
                        if(isSucess){
                            // On success, switches the bean's follow value between 0 and 1 without
                            // rebinding.
                            resultBean.setFollow(resultBean.getFollow()==0?1:0);
                        }
                    }
                }, (GzLayout) v);
            }else if(v.getId()==R.id.root){
                int pos=(Integer)v.getTag(R.layout.item_recommend_origins);
                Origins.ResultBean resultBean=recommendOrigins.get(pos);
                // One listed origin id opens HuaYuZhiMenActivity. Every other origin opens
                // OriginPageActivityB with the bean as "EXTRA".
                if("1247716587977445376".equals(resultBean.getId())){
                activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
                    return;
                }
                activity.startActivity(new Intent(activity, OriginPageActivityB.class).putExtra("EXTRA",resultBean));
            }
        }
        /**
         * Replaces the contents without notifying. The recommend row's next bind, or the caller,
         * refreshes the list.
         */
        public void setDataSource(List<Origins.ResultBean> origins) {
            this.recommendOrigins.clear();
            this.recommendOrigins.addAll(origins);
        }
        public List<Origins.ResultBean> getData(){
            return recommendOrigins;
        }
        /**
         * Registers the outer adapter as the listener on both the item view and its follow layout.
         */
        class RecommendItemHolder extends RecyclerView.ViewHolder{
            ImageView iconimg;
            TextView nametext;
            GzLayout gzlayout;
            public RecommendItemHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(RecommendAdap.this);
                iconimg=(ImageView)itemView.findViewById(R.id.iconimg);
                nametext=(TextView) itemView.findViewById(R.id.nametext);
                gzlayout= (GzLayout) itemView.findViewById(R.id.gzlayout);
                gzlayout.setOnClickListener(RecommendAdap.this);
            }
        }
    }

    /**
     * headline拓展1
     */
    public class ImgFlatHolder extends BaseHolder {

        /**
         * Used for every item that has a horizontal image. The divider is hidden for top-flagged
         * items outside the recommend channel.
         */
        ImageView img;
        TextView tvSpecialTopic;
        TextView divider;

        public ImgFlatHolder(View itemView) {
            super(itemView);
            tvSpecialTopic = itemView.findViewById(R.id.tv_special_topic);
            img = itemView.findViewById(R.id.img);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
