/*
 * Turns a list of NewsItem entries into rows of a RecyclerView, one of several layouts per row.
 * For each position, getItemViewType picks a type from the item's horizontal image url,
 * articleShowStyle, articleType and coverType. onCreateViewHolder then inflates the matching
 * holder, and onBindViewHolder fills its type-specific views before running a common section for
 * title, origin, time and comment icon. Every holder's root view sends clicks to this adapter's
 * onClick, which maps the tapped row back into list after subtracting the header rows. addAll
 * appends only items not already present and records their ids for the recommend-channel tracking
 * event. The nested RecommendAdap instance is shared by every public-account recommend row.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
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
import cn.lornelor.cloudnanyang.personview.RoundImageView;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MultipleNewsRecyclerAdapter1 extends RecyclerView.Adapter<MultipleNewsRecyclerAdapter1.BaseHolder> implements View.OnClickListener {

    /**
     * Controls whether comment counters and icons are shown. onBindViewHolder reads it on every
     * bind, but ImgCenterHolder reads it only once, when the holder is constructed.
     */
    boolean isshow = true;


    /**
     * Only stores the flag and triggers no refresh, so rows that are already bound change only
     * when they are bound again.
     */
    public void setConmmentShow(boolean isshow) {
        this.isshow = isshow;

    }

    /**
     * Backing data, indexed directly by adapter position in getItemViewType and onBindViewHolder.
     * Only onClick subtracts the header count before indexing it.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. Each returned code needs a case in onCreateViewHolder, or that method
     * returns a null holder.
     */
    protected final int TYPE_ONLY_TEXT = 0;             //没有图片
    protected final int TYPE_ONLY_IMGS = 1;             //多张小图
    protected final int TYPE_1_IMG_RIGHT = 2;           //一张图在右边
    protected final int TYPE_1_IMG_CENTER = 3;          //一张图
    protected final int TYPE_3_IMG_CENTER = 4;          //三张图在中间

    protected final int TYPE_VIDEO = 5;                 //视频
    protected final int TYPE_ORIGINS_RECOMEND = 6;      //公共号推荐
    protected final int TYPE_QUESTION_FOCUS = 7;        //问政
    protected final int TYPE_LIVE = 8;                  //直播
    protected final int MY_ADVERT = 9;                  //本地广告
    protected final int OTHER_ADVERT = 10;              //三方广告
    protected final int HORIZONTAL_VIDEO = 11;          //横屏视频
    protected final int VERTICAL_VIDEO = 12;            //竖屏视频
    protected final int TYPE_1_IMG_FLAT = 13;           //一张图平放

    Date startTime = null;
    Date endTime = null;

    protected LayoutInflater inflater;
    protected HeaderRecyclerView headerRecyclerView;
    Activity activity;

    FormatUtils formatUtils;        //时相关类
    private TextImgSpan topimgspan;
    private TextImgSpan quesfocusspan;
    /**
     * True only when the constructor got the channel type "recommend". It selects which shared
     * adsense bean local ads use and turns on the article-view tracking event.
     */
    private boolean isRecomendChannel;
    /**
     * Passed to AdsUtils.jumpToAds when a local ad row is clicked.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * This is used in the ad close and click paths but never set in this class. While it is null,
     * both paths skip it through their null checks.
     */
    private String mParentChannelIds;

    /**
     * Passing a null channel type leaves isRecomendChannel false, because "recommend".equals(null)
     * is false.
     */
    public MultipleNewsRecyclerAdapter1(Activity activity, HeaderRecyclerView headerRecyclerView) {
        this(activity, headerRecyclerView, null);
    }

    /**
     * The channel type is compared with the literal first, so a null value is handled. The single
     * RecommendAdap created here is reused by every recommend row this adapter binds.
     */
    public MultipleNewsRecyclerAdapter1(Activity activity, HeaderRecyclerView headerRecyclerView, String channelType) {
        mLoadingDialog = new LoadingDialog(activity);
        isRecomendChannel = "recommend".equals(channelType);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Callers fill this through getRecommendAdap().setDataSource. Recommend rows attach it or
     * notify it when they are bound.
     */
    RecommendAdap recommendAdap;

    public RecommendAdap getRecommendAdap() {
        return recommendAdap;
    }

    @Override
    public long getItemId(int position) {
        // The id is derived from the item's hashCode, not from its position.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        View view = null;
        switch (viewType) {

            case TYPE_1_IMG_FLAT:
                /*横图，左图右文*/
                view = inflater.inflate(R.layout.multi_news_1img_flat, parent, false);
                holder = new ImgFlatHolder(view);
                break;
            case TYPE_ONLY_TEXT:
                view = inflater.inflate(R.layout.multi_news_onlytext, parent, false);
                holder = new BaseHolder(view);
                break;
            case TYPE_ONLY_IMGS:
                view = inflater.inflate(R.layout.multi_news_onlyimgs, parent, false);
                holder = new OnlyImgsHolder(view);
                break;
            case TYPE_1_IMG_RIGHT:
                view = inflater.inflate(R.layout.multi_news_1imgright, parent, false);
                holder = new ImgRightHolder(view);
                break;
            case TYPE_1_IMG_CENTER:
                view = inflater.inflate(R.layout.multi_news_1imgcenter1, parent, false);
                holder = new ImgCenterHolder(view);
                break;
            case TYPE_3_IMG_CENTER:
                view = inflater.inflate(R.layout.multi_news_3imgcenter, parent, false);
                holder = new ThreeImgHolder(view);
                break;
            // Horizontal videos and live items share the centered layout and VideoImgHolder.
            // onBindViewHolder tells them apart by viewType to set the center icon and label.
            case HORIZONTAL_VIDEO://横屏视频
            case TYPE_LIVE:
                view = inflater.inflate(R.layout.multi_news_1imgcenter1, parent, false);
                holder = new VideoImgHolder(view);
                break;
            case VERTICAL_VIDEO://竖屏视频
                view = inflater.inflate(R.layout.multi_news_elephant_video, parent, false);
                holder = new VideoImgHolder1(view);
                break;
                
            case TYPE_ORIGINS_RECOMEND:
                view = inflater.inflate(R.layout.multi_news_recommend, parent, false);
                holder = new RecommendHolder(view);
                break;
            // Question-focus rows reuse the right-image layout. They differ from plain right-image
            // rows only in that binding makes tvZhuanti visible.
            case TYPE_QUESTION_FOCUS:
                view = inflater.inflate(R.layout.multi_news_1imgright, parent, false);
                holder = new ImgRightHolder(view);
                break;
            case MY_ADVERT:
                view = inflater.inflate(R.layout.item_my_advert, parent, false);
                holder = new MyAdvertHolder(view);
                break;
            case OTHER_ADVERT:
                view = inflater.inflate(R.layout.item_other_advert, parent, false);
                holder = new OtherAdvertHolder(view);
                break;
        }
        return holder;
    }

    SpannableString spannableString;

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        final int viewType = getItemViewType(position);
        final NewsItem newsItem = list.get(position);
        ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        String defaultCoverImg = newsItem.getDefaultCoverImg();
        String title = newsItem.getTitle();
        String advertImgUrl = newsItem.getAdvertImgUrl();
        String advertIntroduce = newsItem.getAdvertIntroduce();
        String advertTitle = newsItem.getAdvertTitle();


        switch (viewType) {

            case TYPE_1_IMG_FLAT:
                //左图右文
                ((ImgFlatHolder) holder).tvSpecialTopic.setVisibility("8".equals(newsItem.getArticleType()) ? View.VISIBLE : View.GONE);
                Glide.with(activity).load(newsItem.getHorizontalImgUrl())
                        .apply(GlideConfigs.item_pic4x1)
                        .into(((ImgFlatHolder) holder).img);

                break;

            case TYPE_ONLY_TEXT:

                break;
            case TYPE_ONLY_IMGS:
                OnlyImgsHolder onlyImgsHolder = (OnlyImgsHolder) holder;
                // An adapter already on the grid is reused and refilled. setAdapter is called in
                // both branches so the grid rebuilds its cells with the new cover list.
                ImgGridAdap imgGridAdap = (ImgGridAdap) onlyImgsHolder.gridView.getAdapter();

                if (imgGridAdap != null) {
                    imgGridAdap.reset(coverImagesList);
                } else {
                    imgGridAdap = new ImgGridAdap();
                    imgGridAdap.reset(coverImagesList);
                }
                onlyImgsHolder.gridView.setAdapter(imgGridAdap);
                break;
            case TYPE_1_IMG_RIGHT:
                ImgRightHolder imgRightHolder = (ImgRightHolder) holder;
                /*常规 */
                imgRightHolder.tvZhuanti.setVisibility(View.GONE);
                // Concatenating with "" gives Glide a non-null String even when the cover url is
                // null.
                Glide.with(activity)
                        .load("" + defaultCoverImg)
                        .apply(GlideConfigs.item_pic16x9)
                        .into(imgRightHolder.img);

                break;

            case TYPE_1_IMG_CENTER:
                /*常规 */
                if (TextUtils.isEmpty(title.trim())) {
                    if (holder.titletext.getVisibility() != View.GONE) {
                        holder.titletext.setVisibility(View.GONE);
                    }
                } else {
                    if (holder.titletext.getVisibility() != View.VISIBLE) {
                        holder.titletext.setVisibility(View.VISIBLE);
                    }
                }

                Glide.with(activity)
                        .load("" + defaultCoverImg)
                        .apply(GlideConfigs.item_picscreenwidth)
                        .into(((ImgCenterHolder) holder).img);

                break;
            case TYPE_3_IMG_CENTER:
                /*图集 */
                ThreeImgHolder ThreeImgHolder = (ThreeImgHolder) holder;
                // Trace by list size: one cover fills img1 and puts the default 4x3 drawable in
                // img2 and img3. Two covers fill img1 and img2. Three or more fill all three
                // slots, and any extras are ignored. A null or empty list shows the default in all
                // three slots.
                if (coverImagesList != null && !coverImagesList.isEmpty()) {
                    if (coverImagesList.size() == 1) {
                        Glide.with(activity)
                                .load("" + coverImagesList.get(0).getUrl())
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img1);
                        Glide.with(activity)
                                .load(R.drawable.cover_default_4x3)
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img2);
                        Glide.with(activity)
                                .load(R.drawable.cover_default_4x3)
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img3);
                    } else if (coverImagesList.size() == 2) {
                        Glide.with(activity)
                                .load("" + coverImagesList.get(0).getUrl())
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img1);
                        Glide.with(activity)
                                .load("" + coverImagesList.get(1).getUrl())
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img2);
                        Glide.with(activity)
                                .load(R.drawable.cover_default_4x3)
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img3);
                    } else {
                        Glide.with(activity)
                                .load("" + coverImagesList.get(0).getUrl())
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img1);
                        Glide.with(activity)
                                .load("" + coverImagesList.get(1).getUrl())
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img2);
                        Glide.with(activity)
                                .load("" + coverImagesList.get(2).getUrl())
                                .apply(GlideConfigs.item_pic4x3)
                                .into(ThreeImgHolder.img3);
                    }
                } else {
                    Glide.with(activity)
                            .load(R.drawable.cover_default_4x3)
                            .apply(GlideConfigs.item_pic4x3)
                            .into(ThreeImgHolder.img1);
                    Glide.with(activity)
                            .load(R.drawable.cover_default_4x3)
                            .apply(GlideConfigs.item_pic4x3)
                            .into(ThreeImgHolder.img2);
                    Glide.with(activity)
                            .load(R.drawable.cover_default_4x3)
                            .apply(GlideConfigs.item_pic4x3)
                            .into(ThreeImgHolder.img3);
                }

                break;

            case TYPE_ORIGINS_RECOMEND:
                /*公共号推荐*/
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                // On the first bind, the shared RecommendAdap is attached. Later binds only notify
                // it, so data set through setDataSource since the last bind shows up.
                if (recommendHolder.recyclerView.getAdapter() == null) {
                    recommendHolder.recyclerView.setAdapter(recommendAdap);
                } else {
                    recommendHolder.recyclerView.getAdapter().notifyDataSetChanged();
                }
                holder.itemView.setTag(holder);
                // Returning here skips the common section. Recommend rows therefore get no origin
                // listeners, title size or time text.
                return;
            case TYPE_QUESTION_FOCUS:
                ((ImgRightHolder) holder).tvZhuanti.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load("" + defaultCoverImg)
                        .apply(GlideConfigs.item_pic16x9)
                        .into(((ImgRightHolder) holder).img);
                break;

            case HORIZONTAL_VIDEO://横屏视频
            case TYPE_LIVE:
                final VideoImgHolder videoImgHolder = (VideoImgHolder) holder;
                Glide.with(activity).load("" + defaultCoverImg)
                        .apply(GlideConfigs.item_picscreenwidth)
                        .into(videoImgHolder.img);
                // Click and comment counts go through MyStringUtils.formatNum before display.
                videoImgHolder.tv_see.setText(MyStringUtils.formatNum(newsItem.getClickNum()));
                videoImgHolder.tvSeeTime.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));

                videoImgHolder.tv_comment.setText(MyStringUtils.formatNum(newsItem.getCommentNumber()));
                videoImgHolder.origintext.setText(newsItem.getOrigin());
                videoImgHolder.titletext.setText(title);
                // A follow state cached in Constant.gzStates for this origin takes priority over the
                // item's own flag, so a follow made elsewhere shows here. The item flag is used
                // when there is no cache entry or the origin is empty.
                if (Constant.gzStates != null && !TextUtils.isEmpty(newsItem.getOrigin())) {
                    Boolean gzstate = Constant.gzStates.get(newsItem.getOrigin());
                    if (gzstate != null) {
                        videoImgHolder.gz_ori_gz.setSelected(gzstate, false);
                    } else {
                        videoImgHolder.gz_ori_gz.setSelected(newsItem.isFollowFlag(), false);
                    }
                } else {
                    videoImgHolder.gz_ori_gz.setSelected(newsItem.isFollowFlag(), false);
                }
                Glide.with(activity).load("" + newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(videoImgHolder.rmg_ori_img);
                // The listener is replaced on every bind so it holds the item now in this row. On
                // success, every row is rebound, and each reads its follow state again.
                videoImgHolder.gz_ori_gz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionUtils.solveDxhGz(activity, videoImgHolder.gz_ori_gz, newsItem, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    MultipleNewsRecyclerAdapter1.this.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });


                if (viewType == TYPE_LIVE) {
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.item_live_icon);
                    videoImgHolder.videocentertext.setVisibility(View.VISIBLE);
                }

                // The live state compares the current time with the item's millisecond bounds. For
                // example, with now = 5000: begin = 6000 is a preview; begin = 4000 and end = 9000
                // is live; end = 5000 is a replay, because end must be strictly greater than now
                // to count as live.
                if (viewType == TYPE_LIVE) {
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                    videoImgHolder.videocentertext.setVisibility(View.VISIBLE);
                    String text = "";
                    if (newsItem.getLiveBeginTime() > System.currentTimeMillis()) {
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_pre);
                        text = "预告";
                    } else if (newsItem.getLiveBeginTime() <= System.currentTimeMillis() &&
                            newsItem.getLiveEndTime() > System.currentTimeMillis()) {
                        text = "直播中";
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                    } else {
                        text = "回看";
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_review);
                    }
                    videoImgHolder.videocentertext.setText(text);
                } else {
                    videoImgHolder.videocentertext.setVisibility(View.GONE);
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }

                // Comment count and icon for video rows follow isshow on every bind.
                if (isshow) {
                    videoImgHolder.tv_comment.setVisibility(View.VISIBLE);
                    videoImgHolder.iv_comment.setVisibility(View.VISIBLE);
                } else {
                    videoImgHolder.tv_comment.setVisibility(View.GONE);
                    videoImgHolder.iv_comment.setVisibility(View.GONE);
                }


                break;
            case MY_ADVERT:
                final MyAdvertHolder myAdvertHolder = (MyAdvertHolder) holder;
                myAdvertHolder.mTvTitle.setText(advertTitle);
                myAdvertHolder.mtvContent.setText(advertIntroduce);
                Glide.with(activity).load(advertImgUrl).apply(GlideConfigs.item_pic4x3).into(myAdvertHolder.mImg);

                // A new close dialog is built on each bind, tied to this row's item. Closing
                // removes the item from list, refreshes all rows and marks an adsense bean closed.
                // In the recommend channel that is bean 162. Otherwise it is bean 163, and only
                // when mParentChannelIds contains the fixed id.
                final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        //关闭广告列表刷新
                        list.remove(newsItem);
                        notifyDataSetChanged();
                        //从切换的频道判断是领读推荐，还是热点频道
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
                        // The dialog is shown through the activity's platform FragmentManager with
                        // an empty tag.
                        dialogFragment.show(activity.getFragmentManager(), "");
                    }
                });
                break;
            case OTHER_ADVERT:
                OtherAdvertHolder otherAdvertHolder = (OtherAdvertHolder) holder;
                // A third-party ad request is built on every bind. It asks for a 600 by 250
                // express ad rendered into mFlAdvert, with the item's log id. When the ad reports
                // it should hide, the item is removed from list and all rows refresh.
                ThirdInfoAdvertBean advertBean = new ThirdInfoAdvertBean(activity, "YOUR_AD_CODE_ID",
                        otherAdvertHolder.mFlAdvert, 600, 250, newsItem.getLogId(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                    @Override
                    public void onHide() {
                        //广告回调
                        list.remove(newsItem);
                        notifyDataSetChanged();
                    }
                });
                // Loading starts as soon as the row is bound, so a rebind starts another request.
                advertBean.loadExpressAd();
                break;
            case VERTICAL_VIDEO://竖屏视频
                final VideoImgHolder1 videoImgHolder1 = (VideoImgHolder1) holder;
                // Vertical video rows show click count, comment count as allowed by isshow,
                // origin, humanized publish time, title, cover and origin logo.
                videoImgHolder1.tv_see.setText(MyStringUtils.formatNum(newsItem.getClickNum()));
                if (isshow) {
                    videoImgHolder1.tv_comment.setVisibility(View.VISIBLE);
                    videoImgHolder1.iv_comment.setVisibility(View.VISIBLE);
                } else {
                    videoImgHolder1.tv_comment.setVisibility(View.GONE);
                    videoImgHolder1.iv_comment.setVisibility(View.GONE);
                }

                videoImgHolder1.tv_comment.setText(MyStringUtils.formatNum(newsItem.getCommentNumber()));

                videoImgHolder1.origintext.setText(newsItem.getOrigin());
                videoImgHolder1.timetext.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));
                videoImgHolder1.titletext.setText(title);

                Glide.with(activity).load("" + defaultCoverImg)
                        .apply(GlideConfigs.item_video)
                        .into(videoImgHolder1.img);
                Glide.with(activity).load("" + newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(videoImgHolder1.rmg_ori_img);


                break;
        }

        // Tapping the origin name or its logo opens that origin's page through
        // DxhUtils.jumpToDxhNoGz. The listeners are set again on each bind so they point at the
        // current item.
        if (holder.origintext != null) {
            holder.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(activity, newsItem);
                }
            });
        }
        if (holder.rmg_ori_img != null) {
            holder.rmg_ori_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(activity, newsItem);
                }
            });
        }
        // The title size is reset to the app-wide normal-14 size only when the current size
        // differs from it.
        if (holder.titletext != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.titletext.getTextSize())) {
            holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        }

        if (holder.titletext != null) {
            // For every type that reaches this line and has a title view, the title text is set
            // here.
            holder.titletext.setText(title);
        }

        //通用的数据显示逻辑
        String origin = newsItem.getOrigin();
        // A null or empty origin becomes "" so the origin view is cleared rather than keeping
        // recycled text.
        if (TextUtils.isEmpty(origin)) {
            origin = "";
        }
        // The non-short-circuit & evaluates both sides. Neither side has side effects, so it
        // behaves like &&. Top items in the recommend channel use only the publish date and skip
        // the origin logo. All other items fall back to the create date and load the logo.
        if ("1".equals(newsItem.getTopFlag()) & isRecomendChannel) {
            if (holder.timetext != null)
                holder.timetext.setVisibility(View.VISIBLE);

            if (holder.commentimg != null)
                holder.commentimg.setVisibility(View.VISIBLE);

            if (holder.seperateline != null)
                holder.seperateline.setVisibility(View.VISIBLE);
            if (holder.origintext != null) {
                holder.origintext.setText(origin);
            }
            if (holder.timetext != null) {
                holder.timetext.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));
            }
        } else {
            if (holder.timetext != null)
                holder.timetext.setVisibility(View.VISIBLE);
            if (holder.commentimg != null)
                holder.commentimg.setVisibility(View.VISIBLE);
            if (holder.seperateline != null)
                holder.seperateline.setVisibility(View.VISIBLE);
            if (holder.origintext != null) {
                holder.origintext.setText(origin);
            }
            if (holder.timetext != null) {
                // Publish date is used first, then create date. If both are empty, timetext keeps
                // whatever text it already had.
                if (!TextUtils.isEmpty(newsItem.getPublishDate())) {
                    holder.timetext.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));
                } else if (!TextUtils.isEmpty(newsItem.getCreateDate())) {
                    holder.timetext.setText(formatUtils.timeToHumanity(newsItem.getCreateDate()));
                }
            }
            if (holder.rmg_ori_img != null) {

                Glide.with(activity).load("" + newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(holder.rmg_ori_img);
            }
        }

        // This runs after both branches above, so isshow decides the final visibility of the
        // comment icon over the VISIBLE set earlier.
        if (isshow) {
            if (holder.commentimg != null)
                holder.commentimg.setVisibility(View.VISIBLE);
        } else {
            if (holder.commentimg != null)
                holder.commentimg.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemViewType(int position) {
        NewsItem newsItem = list.get(position);
        String articleShowStyle = newsItem.getArticleShowStyle();
        if (!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())) {
            return TYPE_1_IMG_FLAT;
        }
        switch (articleShowStyle) {
            case "-1":
            case "-2":
                return TYPE_ORIGINS_RECOMEND;
            case "100":
                return MY_ADVERT;
            case "101":
                return OTHER_ADVERT;
            default:
                String articleType = newsItem.getArticleType();
                switch (articleType) {
                    case "3":
                        return TYPE_LIVE;
                    case "8":       //问政
                        return TYPE_QUESTION_FOCUS;
                    case "1":       //视频
                        String channelId = newsItem.getChannelId();
                        if ("1283611389725904896".equals(channelId)) {
                            return VERTICAL_VIDEO;
                        } else {
                            return HORIZONTAL_VIDEO;
                        }
                    case "0":       //普通
                    case "5":
                        String coverType = newsItem.getCoverType();
                        // An unknown coverType with no default cover gives TYPE_ONLY_TEXT. With a
                        // cover, it breaks out and falls to TYPE_1_IMG_RIGHT on the next line.
                        switch (coverType) {
                            case "0":
                                return TYPE_1_IMG_RIGHT;
                            case "1":
                                return TYPE_1_IMG_CENTER;
                            case "2":
                                return TYPE_3_IMG_CENTER;//三张图
                            case "3":
                                return TYPE_ONLY_TEXT;
                            default:
                                if (TextUtils.isEmpty(newsItem.getDefaultCoverImg())) {
                                    return TYPE_ONLY_TEXT;
                                }
                                break;
                        }
                        return TYPE_1_IMG_RIGHT;
                }

                // This is reached for any articleType not listed above. Such an item is text-only
                // if it has no default cover; otherwise it falls through to the right-image type.
                if (TextUtils.isEmpty(newsItem.getDefaultCoverImg())) {
                    return TYPE_ONLY_TEXT;
                }

        }

        return TYPE_1_IMG_RIGHT;
    }

    /**
     * Nothing is notified here, so the caller must refresh the view after clearing.
     */
    public void clear() {
        list.clear();
    }

    //本地广告
    public class MyAdvertHolder extends BaseHolder {

        TextView mTvTitle;
        TextView mtvContent;
        ImageView mImg;
        ImageView mIvDelete;

        /**
         * The delete icon opens the close dialog set up in onBindViewHolder. Title, text and image
         * come from the item's advert fields.
         */
        public MyAdvertHolder(View itemView) {
            super(itemView);
            mIvDelete = ((ImageView) itemView.findViewById(R.id.iv_delete));
            mImg = itemView.findViewById(R.id.img);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mtvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    //第三方广告holder
    public class OtherAdvertHolder extends BaseHolder {
        View mView;
        /**
         * Container that the third-party ad view is loaded into on each bind.
         */
        FrameLayout mFlAdvert;

        public OtherAdvertHolder(View view) {
            super(view);
            mView = view;
            mFlAdvert = view.findViewById(R.id.fl_advert);
        }
    }

    /**
     * 一张图片在中央
     */
    public class ImgCenterHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView decriptext;
        TextView tv_comment_counts;
        ImageView iv_comment;

        /**
         * The comment counter visibility is fixed from isshow at creation time. onBindViewHolder
         * does not update it again for this type.
         */
        public ImgCenterHolder(View v) {
            super(v);
            img = (RoundAngleImageView) v.findViewById(R.id.img);
            decriptext = (TextView) v.findViewById(R.id.descriptext);
            tv_comment_counts = ((TextView) v.findViewById(R.id.tv_comment_counts));
            iv_comment = (ImageView) v.findViewById(R.id.iv_comment);
            if (isshow) {
                tv_comment_counts.setVisibility(View.VISIBLE);
                iv_comment.setVisibility(View.VISIBLE);
            } else {
                tv_comment_counts.setVisibility(View.GONE);
                iv_comment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared by horizontal video and live rows. gz_ori_gz is the follow toggle whose initial state
     * comes from Constant.gzStates or the item's follow flag.
     */
    public class VideoImgHolder extends BaseHolder {
        ImageView img;
        ImageView videocenterimg;
        TextView videocentertext;

        TextView tvSeeTime;
        TextView tv_see;
        TextView tv_comment;
        ImageView iv_comment;
        GzLayout gz_ori_gz;

        public VideoImgHolder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.img);
            videocenterimg = (ImageView) v.findViewById(R.id.videocenterimg);
            videocentertext = (TextView) v.findViewById(R.id.videocentertext);
            tvSeeTime = (TextView) v.findViewById(R.id.tv_see_time);
            tv_see = (TextView) v.findViewById(R.id.tv_see_counts);
            tv_comment = (TextView) v.findViewById(R.id.tv_comment_counts);
            iv_comment = (ImageView) v.findViewById(R.id.iv_comment);
            gz_ori_gz = (GzLayout) v.findViewById(R.id.gz_ori_gz);
        }
    }

    /**
     * origintext, titletext and timetext here hide the BaseHolder fields of the same names. Both
     * sets are looked up by the same ids, so code working through a BaseHolder reference reaches
     * the same views.
     */
    public class VideoImgHolder1 extends BaseHolder {
        TextView origintext;
        TextView titletext;
        RoundAngleImageView img;
        TextView tv_see;
        TextView tv_comment;
        ImageView iv_comment;
        TextView timetext;
        GzLayout gz_ori_gz;

        public VideoImgHolder1(View v) {
            super(v);
            origintext = (TextView) v.findViewById(R.id.origintext);
            timetext = (TextView) v.findViewById(R.id.timetext);
            gz_ori_gz = (GzLayout) v.findViewById(R.id.gz_ori_gz);

            titletext = (TextView) v.findViewById(R.id.titletext);
            img = (RoundAngleImageView) v.findViewById(R.id.img);
            tv_see = (TextView) v.findViewById(R.id.tv_see);
            tv_comment = (TextView) v.findViewById(R.id.tv_comment);
            iv_comment = (ImageView) v.findViewById(R.id.iv_comment);

        }
    }


    public class ImgFlatHolder extends BaseHolder {
        TextView tvSpecialTopic;
        ImageView img;
        TextView divider;

        /**
         * divider is looked up but is not touched during binding.
         */
        public ImgFlatHolder(View v) {
            super(v);
            tvSpecialTopic = (TextView) v.findViewById(R.id.tv_special_topic);
            img = (ImageView) v.findViewById(R.id.img);
            divider = (TextView) v.findViewById(R.id.divider);
        }
    }

    /**
     * 右边一张图
     */
    public class ImgRightHolder extends BaseHolder {
        TextView tvZhuanti;
        RoundAngleImageView img;

        /**
         * tvZhuanti is hidden for plain right-image rows and shown for question-focus rows.
         */
        public ImgRightHolder(View v) {
            super(v);
            img = (RoundAngleImageView) v.findViewById(R.id.img);
            tvZhuanti = ((TextView) v.findViewById(R.id.tv_zhuanti));
        }
    }

    /**
     * 图片居中显示
     */
    public class OnlyOneImgHolder extends BaseHolder {
        ImageView img;

        public OnlyOneImgHolder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.img);
        }
    }

    /**
     * 多张图片显示
     */
    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;

        public OnlyImgsHolder(View view) {
            super(view);
            // Grid whose adapter is an ImgGridAdap, reused across binds.
            gridView = (GridView) view.findViewById(R.id.gridview);
        }
    }

    /*三张图片在中央的holder*/
    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1, img2, img3;

        /**
         * Three fixed image slots filled by the size-based branches in onBindViewHolder.
         */
        public ThreeImgHolder(View v) {
            super(v);
            img1 = (RoundAngleImageView) v.findViewById(R.id.img1);
            img2 = (RoundAngleImageView) v.findViewById(R.id.img2);
            img3 = (RoundAngleImageView) v.findViewById(R.id.img3);
        }
    }


    /**
     * Shared fields for every row type. findViewById returns null when a layout lacks an id, so
     * the common binding code null-checks each field.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        TextView titletext;  //标题
        TextView origintext; //原创
        TextView timetext;   //时间
        View commentimg;
        View seperateline;
        RoundImageView rmg_ori_img;      //原创上的logo


        public BaseHolder(View v) {
            super(v);
            // Every holder's root view reports clicks to the outer adapter's onClick, which
            // resolves the item from the holder's position.
            v.setOnClickListener(MultipleNewsRecyclerAdapter1.this);
            titletext = (TextView) v.findViewById(R.id.titletext);
            origintext = (TextView) v.findViewById(R.id.origintext);
            timetext = (TextView) v.findViewById(R.id.timetext);
            commentimg = v.findViewById(R.id.commentimg);
            seperateline = v.findViewById(R.id.seperateline);

            rmg_ori_img = (RoundImageView) v.findViewById(R.id.rmg_ori_img);
        }
    }


    /**
     * Resolves the tapped row to an item and routes it in this order: a mini-program route if
     * openSmallRoutine handles it; style "-1" or "-2" opens an account list; style "100" opens the
     * local ad; anything else opens the article detail. Every exception is caught and printed, so
     * a failed lookup ends the click quietly.
     */
    @Override
    public void onClick(View v) {
        try {

            BaseHolder holder = (BaseHolder) headerRecyclerView.getChildViewHolder(v);
            int position = holder.getAdapterPosition();
            if (headerRecyclerView != null) {
                // The adapter position counts header rows, while list does not. For example,
                // position 3 with one header maps to list index 2.
                position = position - headerRecyclerView.getHeadersCount();
            }
            NewsItem item = list.get(position);

            // When the item opens as a mini program, no other navigation or tracking happens.
            boolean isopensmall = IntentUtil.openSmallRoutine(activity, item);
            if (isopensmall) {
                return;
            }
            String articleShowStyle = item.getArticleShowStyle();
            if ("-1".equals(articleShowStyle)) {    //跳转到公共号

                activity.startActivity(new Intent(activity, PublicOriginsActivity.class));
            } else if ("-2".equals(articleShowStyle)) {    //转到地州市公共账号

                activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
            } else if ("100".equals(articleShowStyle)) {
                // In the recommend channel, the click uses adsense bean 162. In other channels it
                // uses bean 163, and only when mParentChannelIds contains the fixed id.
                if (isRecomendChannel) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, activity);
                } else {
                    if (mParentChannelIds != null && mParentChannelIds.contains("1161446679858253824")) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean163, activity);
                    }
                }
            } else {
                // The whole list is handed over together with the tapped item.
                item.jumpIntoDetail(activity, list);
                if (isRecomendChannel) {
                    // In the recommend channel, an analytics event records the opened article id
                    // together with every id collected in newsIds by addAll.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("articleId", item.getId());
                    jsonObject.put("atticleGroup", newsIds);
                    SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", jsonObject);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Appends each item that list does not already contain, using equals. Its id is also added to
     * newsIds. Returns how many items were added and does not notify. Example: list holds A and B;
     * input B, C, C adds only C and returns 1.
     */
    public int addAll(List<NewsItem> newslist) {
        int i = 0;
        if (newslist != null && !newslist.isEmpty()) {
            int size = newslist.size();

            for (int index = 0; index < size; index++) {
                NewsItem item = newslist.get(index);
                if (!list.contains(item)) {
                    i++;
                    this.list.add(item);
                    newsIds.add(item.getId());
                }
            }
        }
        return i;
    }


    /**
     * Grid adapter for multi-image rows. It keeps its own list of covers, which reset replaces on
     * each bind.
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

        /**
         * Uses the standard convertView pattern: a new cell is inflated and tagged with its Holder
         * only when there is none to reuse. Images load only while the activity is not finishing.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            if (convertView == null) {
                View view = inflater.inflate(R.layout.item_img_gridcolumn3, null);
                holder = new Holder(view);
                view.setTag(holder);
                convertView = view;
            } else {
                holder = (Holder) convertView.getTag();

            }

            String imgurl = coverImages.get(position).getUrl();
            if (activity != null && !activity.isFinishing()) {
                Glide.with(activity)
                        .load(imgurl)
                        .apply(GlideConfigs.item_pic4x3)
                        .into(holder.imageView);
            }
            return convertView;
        }

        public ImgGridAdap() {

        }

        /**
         * Copies the entries into its own list. A null or empty input leaves the grid with no
         * cells.
         */
        public void reset(ArrayList<NewsItem.CoverImagesListBean> coverImages) {
            this.coverImages.clear();
            if (coverImages != null && !coverImages.isEmpty()) {
                this.coverImages.addAll(coverImages);
            }
        }

        class Holder {
            ImageView imageView;

            public Holder(View itemView) {
                imageView = (ImageView) itemView.findViewById(R.id.img);
            }
        }
    }

    /**
     * Ids added by addAll, in the order they were added. They are sent with the recommend tracking
     * event.
     */
    private List<String> newsIds = new ArrayList<>();

    /*公共推荐*/
    public class RecommendHolder extends BaseHolder {
        RecyclerView recyclerView;
        int mSpace;
        private View moretext;

        /**
         * Builds a horizontal strip with a right gap of 21 dp after each item, converted using
         * ScreenUtils.density. For example, a density of 3 gives 63 px. The decoration is added
         * once, when the holder is created.
         */
        public RecommendHolder(View itemView) {
            super(itemView);
            mSpace = (int) (ScreenUtils.density * 21);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = mSpace;
                }
            });
            moretext = itemView.findViewById(R.id.moretext);
        }
    }

    /**
     * Lists recommended public accounts with a follow toggle each. Positions are stored in view
     * tags during binding and read back in onClick to find the bean.
     */
    public class RecommendAdap extends RecyclerView.Adapter<RecommendAdap.RecommendItemHolder> implements View.OnClickListener {

        List<Origins.ResultBean> recommendOrigins = new ArrayList<>();


        @Override
        public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_recommend_origins, parent, false);
            RecommendItemHolder itemHolder = new RecommendItemHolder(view);
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(final RecommendItemHolder holder, int position) {
            // Two different tag keys hold the same position: one on the row and one on the follow
            // button. This lets the click handler read whichever view was tapped.
            holder.itemView.setTag(R.layout.item_recommend_origins, position);
            holder.gzlayout.setTag(R.id.gzlayout, position);
            final Origins.ResultBean resultBean = recommendOrigins.get(position);
            holder.gzlayout.setSelected(resultBean.isFollowFlag(), false);
            // When the icon loads, the name text is cleared. When it fails, a placeholder circle
            // is shown with the first three characters of the name, or the whole name if it is
            // shorter. The name must be non-null.
            Glide.with(holder.iconimg).load(resultBean.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    holder.iconimg.setImageDrawable(resource);
                    holder.nametext.setText("");
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    holder.iconimg.setImageResource(R.drawable.circle_white_graystroke);
                    String name = resultBean.getDictDetailName();
                    holder.nametext.setText(name.subSequence(0, Math.min(3, name.length())));
                }
            });
        }

        @Override
        public int getItemCount() {

            return recommendOrigins.size();
        }

        /**
         * Dispatches on the view id. Clicks on the follow button toggle following, and clicks on a
         * root view with id root open the account page.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.gzlayout) {
                int position = (int) v.getTag(R.id.gzlayout);
                final Origins.ResultBean resultBean = recommendOrigins.get(position);
                UserActionUtils.solveDxhGz(activity, "0", resultBean.getDictDetailId(), resultBean.getDictDetailRemark(), resultBean.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // Once the follow call succeeds, the bean's flag is flipped locally
                            // and the strip is refreshed to show the new state.
                            resultBean.setFollowFlag(!resultBean.isFollowFlag());
                            recommendAdap.notifyDataSetChanged();
                        }
                    }
                }, (GzLayout) v);
            } else if (id == R.id.root) {
                int position = (int) v.getTag(R.layout.item_recommend_origins);
                Origins.ResultBean resultBean = recommendOrigins.get(position);
                // One fixed account id opens HuaYuZhiMenActivity. Every other account opens
                // OriginPageActivityB with the bean under the "EXTRA" key, so the bean must be a
                // type putExtra accepts.
                if ("1247716587977445376".equals(resultBean.getId())) {
                    activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
                    return;
                }
                activity.startActivity(new Intent(activity, OriginPageActivityB.class)
                        .putExtra("EXTRA", resultBean));
            }
        }

        /**
         * Replaces the data without notifying. The change appears when a recommend row is bound
         * again. A null argument would throw in addAll.
         */
        public void setDataSource(List<Origins.ResultBean> mrecommendOrigins) {
            recommendOrigins.clear();
            recommendOrigins.addAll(mrecommendOrigins);
        }

        class RecommendItemHolder extends RecyclerView.ViewHolder {
            ImageView iconimg;
            TextView nametext;
            GzLayout gzlayout;

            /**
             * The row and its follow button both send clicks to the enclosing RecommendAdap, which
             * branches on the view id.
             */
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

}
