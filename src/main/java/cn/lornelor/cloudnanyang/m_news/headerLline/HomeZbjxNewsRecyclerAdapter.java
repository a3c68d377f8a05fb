/*
 * Renders a mixed news feed of NewsItem rows in a RecyclerView. getItemViewType maps each item's
 * show style, article type and cover type to a view-type constant; in some modes the video
 * duration also counts. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it: advert and tab rows return early, and the other rows then share a
 * common pass for title, source, time and icons. Every holder registers the adapter as its click
 * listener, so onClick turns the clicked view into a list index and runJump chooses the
 * destination. A nested TabAdapter pages horizontally through recommendation groups inside one row
 * and reports exposure of the group that was on screen. The video holders implement AutoPlayItem
 * and hand playback to ZbjxFragment when that is the host fragment.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.ZbjxAdCloseDialog;
import cn.lornelor.cloudnanyang.activity.JubaoActivity;
import cn.lornelor.cloudnanyang.adapter.ZbjxTabQuitckAdapter;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.m_news.MoneyFragment;
import cn.lornelor.cloudnanyang.m_news.home.LabelListActivity;
import cn.lornelor.cloudnanyang.m_news.home.ZbjxFragment;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.AutoPlayItem;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.DisLikeDialog;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;
import com.melsario.JAGatherAd.api.ad.native_.YrNativeAd;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 首页
 */

public class HomeZbjxNewsRecyclerAdapter extends RecyclerView.Adapter<HomeZbjxNewsRecyclerAdapter.BaseHolder> implements View.OnClickListener {
    /**
     * Rows shown by the adapter. The field is public and getData returns this same instance, so
     * outside callers and the click handlers below change what is displayed. Whoever changes it
     * must also call the matching notify method, because clear and addAll do not notify.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();
    //视图类型
    protected final int TYPE_TEXT = 1;//纯文字
    /**
     * The view-type values only need to differ from one another. getItemViewType returns them, and
     * both onCreateViewHolder and onBindViewHolder switch on them, so a new type needs a case in
     * all three places.
     */
    protected final int TYPE_1_IMG_RIGHT = 2; //文字右边一个图
    protected final int TYPE_3_IMG_CENTER = 4;//三个图
    protected final int TYPE_VIDEO = 5;//视频
    protected final int TYPE_TAB = 6;//推荐
    /**
     * Chosen for article type "8". It is inflated and bound exactly like TYPE_1_IMG_RIGHT.
     */
    protected final int TYPE_QUESTION_FOCUS = 7;//问题详情视图
    protected final int TYPE_LIVE = 8;//直播视图
    /**
     * Portrait video card, chosen only inside ZbjxFragment with isDxzt set, for live items whose
     * by-type cover is "4" or "5".
     */
    protected final int TYPE_ONE_VIDEO_LIVE = 19;//视频视图里面的直播
    /**
     * Same portrait card, chosen for short videos whose by-type cover is "4" or "5". It skips the
     * live badge and shows the play icon.
     */
    protected final int TYPE_ONE_VIDEO_LIVE_VIDEO = 20;//视频视图里面的视频

    /**
     * Short video drawn with the image-right layout plus a play icon. It is chosen only when the
     * numeric duration field is below 10 and no portrait card applies.
     */
    protected final int TYPE_VIDEO_SMALL = 9;//短视频

    /**
     * The advert types come straight from articleShowStyle: "102" gives BIG, "103" gives S, "105"
     * gives THIRD and "106" gives H.
     */
    protected final int MY_ADVERT_BIG = 13;//展位广告 自家的

    protected final int MY_ADVERT_S = 16;//展位广告 临时的

    protected final int MY_ADVERT_THIRD = 17;//三方广告 临时的
    protected final int MY_ADVERT_H = 18;//三方广告 临时的  h一张图

    protected Activity activity;
    /**
     * Only one of headerRecyclerView and recyclerView is set, depending on the constructor used.
     * Wherever positions are converted, a non-null headerRecyclerView means its header count is
     * subtracted from the adapter position.
     */
    protected HeaderRecyclerView headerRecyclerView;
    protected RecyclerView recyclerView;
    protected LayoutInflater inflater;
    private Fragment fragment;
    /**
     * When true, the "more" icon is hidden at the very end of the shared binding pass, after the
     * isDxzt and MoneyFragment rules have run.
     */
    private boolean hideRight;
    /**
     * A single TabAdapter for the whole outer adapter. A TabHolder receives it when its inner
     * RecyclerView has no adapter yet, and outside code reaches it through getRecommendAdap.
     */
    TabAdapter recommendAdap;
    /**
     * Ids of items taken in by addAll, sent as the article group in the ViewRecommendedArticle
     * event. clear() empties only list, so ids added before a clear stay here.
     */
    private List<String> newsIds = new ArrayList<>();
    /**
     * Start of the current viewing interval for a tab group, in seconds since the epoch. The
     * scroll listener subtracts it from the current time to get the stay time, then resets it.
     */
    private long curTimeStamp;
    /**
     * Passed to AdsUtils.jumpToAds when an advert row is clicked.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * When true, the video binds resize the cover container and tag the player view with the bind
     * position.
     */
    private boolean isAutoPlayView;
    /**
     * Index in recommendAdap's data of the group that was last fully visible. The scroll listener
     * and the dis callback both keep it in range.
     */
    private int lastSlidePosition;
    FormatUtils formatUtils;
    /**
     * Articles of the group currently on screen in the tab row. setDataSource and the idle-scroll
     * handler clear it and refill it in place.
     */
    private List<NewsItem> curSlideList = new ArrayList<>();
    /**
     * Selects between the dislike icon and the "more" icon on every row type. Inside ZbjxFragment
     * it also enables the portrait and short-video view types, so it should be set before rows are
     * bound.
     */
    private boolean isDxzt;
    /**
     * When non-null, runJump hands every click to this listener and skips all built-in navigation.
     */
    private OnItemViewClickListener onItemViewClickListener;

    /**
     * When true, getItemViewType returns TYPE_1_IMG_RIGHT for every row without reading the item.
     * Only the first constructor sets it.
     */
    private boolean isLeftImg;


    /**
     * Use this constructor with a plain RecyclerView. headerRecyclerView stays null, so adapter
     * positions are used as list indexes unchanged.
     */
    public HomeZbjxNewsRecyclerAdapter(Activity mActivity, Fragment fragment, RecyclerView recyclerView, boolean isAutoPlayView, boolean isLeftImg) {
        this.isAutoPlayView = isAutoPlayView;
        mLoadingDialog = new LoadingDialog(mActivity);
        this.activity = mActivity;
        formatUtils = new FormatUtils();
        inflater = mActivity.getLayoutInflater();
        recommendAdap = new TabAdapter();
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.isLeftImg = isLeftImg;
    }

    /**
     * Use this constructor with a HeaderRecyclerView. Positions are shifted by its header count,
     * isLeftImg stays false and recyclerView stays null.
     */
    public HomeZbjxNewsRecyclerAdapter(Activity mActivity, Fragment fragment, HeaderRecyclerView recyclerView, boolean isAutoPlayView) {
        this.isAutoPlayView = isAutoPlayView;
        mLoadingDialog = new LoadingDialog(mActivity);
        this.activity = mActivity;
        formatUtils = new FormatUtils();
        inflater = mActivity.getLayoutInflater();
        recommendAdap = new TabAdapter();
        this.headerRecyclerView = recyclerView;
        this.fragment = fragment;
    }

    /**
     * Callers feed recommendation groups into the tab row through setDataSource on the returned
     * adapter.
     */
    public TabAdapter getRecommendAdap() {
        return recommendAdap;
    }


    public boolean isHideRight() {
        return hideRight;
    }

    public void setHideRight(boolean hideRight) {
        this.hideRight = hideRight;
    }


    /**
     * Returns the live list. The adapter clears and refills it, so a caller holding it sees later
     * changes.
     */
    public List<NewsItem> getCurSlideList() {
        return curSlideList;
    }

    /**
     * Replaces the reference. Later clears and refills by the adapter act on the list passed in
     * here.
     */
    public void setCurSlideList(List<NewsItem> curSlideList) {
        this.curSlideList = curSlideList;
    }

    public long getCurTimeStamp() {
        return curTimeStamp;
    }

    /**
     * Expects seconds since the epoch, matching the currentTimeMillis() / 1000 stay-time
     * arithmetic in the scroll listener.
     */
    public void setCurTimeStamp(long curTimeStamp) {
        this.curTimeStamp = curTimeStamp;
    }

    /**
     * The id is the NewsItem's hashCode. RecyclerView consults it only when stable ids are
     * enabled.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the same list the adapter renders, not a copy.
     */
    public List<NewsItem> getData() {
        return list;
    }

    /**
     * Checks run in a fixed order: the isLeftImg override, then show style, then article type, and
     * for image articles the cover type. Example: show style "0", article type "5", cover type "2"
     * gives TYPE_3_IMG_CENTER. With cover type "3" the same item gives TYPE_TEXT, and any other
     * cover type gives TYPE_1_IMG_RIGHT.
     */
    @Override
    public int getItemViewType(int position) {
        if (isLeftImg) {
            return TYPE_1_IMG_RIGHT;
        }
        NewsItem newsItem = list.get(position);
        // A switch on a String throws NullPointerException when the value is null, so every item
        // needs a non-null articleShowStyle. The same holds for articleType and coverType in the
        // nested switches.
        switch (newsItem.getArticleShowStyle()) {
            case "104":
                return TYPE_1_IMG_RIGHT;

            case "-1":
                // Style "-1" marks the row that hosts the horizontal recommendation pager.
                return TYPE_TAB;
            case "102":
                return MY_ADVERT_BIG;
            case "103":
                return MY_ADVERT_S;
            case "105":
                return MY_ADVERT_THIRD;
            case "106":
                return MY_ADVERT_H;
            // Any show style not listed above is resolved by article type.
            default:
                switch (newsItem.getArticleType()) {
                    case "3":
                        // Live articles get the portrait card only inside ZbjxFragment with isDxzt
                        // set and a by-type cover of "4" or "5". All other live articles use
                        // TYPE_LIVE.
                        if (fragment instanceof ZbjxFragment && isDxzt && (newsItem.getCoverImgByType().equals("4") || newsItem.getCoverImgByType().equals("5"))) {
                            return TYPE_ONE_VIDEO_LIVE;
                        }


                        return TYPE_LIVE;
                    case "8":
                        return TYPE_QUESTION_FOCUS;
                    case "5":
                        switch (newsItem.getCoverType()) {
                            case "2":
                                return TYPE_3_IMG_CENTER;
                            case "3":
                                return TYPE_TEXT;
                            default:
                                return TYPE_1_IMG_RIGHT;
                        }
                    case "1":
                        // The duration rules apply only inside ZbjxFragment with isDxzt set.
                        // Elsewhere every video article gets TYPE_VIDEO.
                        if (fragment instanceof ZbjxFragment && isDxzt) {
                            String videoTime = newsItem.getExtField("视频时长");
                            String coverType = newsItem.getCoverImgByType();
                            Log.d("ghrhrhrth", videoTime);
                            // A non-numeric duration skips both thresholds and falls through to
                            // TYPE_VIDEO.
                            if (CommonUtils.isNumeric(videoTime)) {
                                long sTime = Long.parseLong(videoTime);
                                // The portrait test runs before the under-10 test. Duration 95
                                // with cover "4" gives TYPE_ONE_VIDEO_LIVE_VIDEO. Duration 5 with
                                // cover "4" also gives TYPE_ONE_VIDEO_LIVE_VIDEO and never
                                // TYPE_VIDEO_SMALL. Duration 8 with cover "2" gives
                                // TYPE_VIDEO_SMALL, and duration 200 gives TYPE_VIDEO.
                                if (sTime < 180 && (coverType.equals("4") || coverType.equals("5"))) {
                                    return TYPE_ONE_VIDEO_LIVE_VIDEO;
                                }
                                if (sTime < 10) {
                                    return TYPE_VIDEO_SMALL;
                                }
                            }
                        }
                        return TYPE_VIDEO;
                    case "0":
                        switch (newsItem.getCoverType()) {
                            case "2":
                                return TYPE_3_IMG_CENTER;
                            case "3":
                                return TYPE_TEXT;
                            default:
                                return TYPE_1_IMG_RIGHT;
                        }
                    // Unknown article types leave the switch and reach the final TYPE_1_IMG_RIGHT.
                    default:
                }

        }

        return TYPE_1_IMG_RIGHT;
    }

    /**
     * Several view types share a layout and holder class; the differences between them are applied
     * in onBindViewHolder. Every holder constructor registers the adapter as its item click
     * listener through BaseHolder.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseHolder holder;
        View view;
        switch (viewType) {
            case TYPE_1_IMG_RIGHT:
            case TYPE_QUESTION_FOCUS:
            case TYPE_VIDEO_SMALL:
                // Question and short-video rows reuse the image-right layout. The bind step
                // decides whether the play icon and play text show.
                view = inflater.inflate(R.layout.zbjx_headl_multi_news_1imgright, viewGroup, false);
                holder = new ImgRightHolder(view);
                break;
            case TYPE_3_IMG_CENTER:
                view = inflater.inflate(R.layout.zbjx_multi_news_3imgcenter, viewGroup, false);
                holder = new ThreeImgHolder(view);
                break;
            case TYPE_VIDEO:
            case TYPE_LIVE:
                // Video and live rows share one layout. The bind step switches between the play
                // icon and the live badge.
                view = inflater.inflate(R.layout.zbjx_multi_news_video_auto_play, viewGroup, false);
                holder = new VideoImgAutoPlayHolder(view);
                break;
            case TYPE_TAB:
                view = inflater.inflate(R.layout.item_zbjx_nulti, viewGroup, false);
                holder = new TabHolder(view);
                break;
            case MY_ADVERT_BIG:
                view = inflater.inflate(R.layout.zbjx_multi_ad_3, viewGroup, false);
                holder = new MyAdvertHolder(view);
                break;
            case MY_ADVERT_S:
                view = inflater.inflate(R.layout.zbjx_multi_ad_s, viewGroup, false);
                holder = new OtherAdvertHolder(view);
                break;
            case MY_ADVERT_THIRD:
                view = inflater.inflate(R.layout.zbjx_multi_ad_3_yr, viewGroup, false);
                holder = new MyYrAdvertHolder(view);
                break;
            case MY_ADVERT_H:
                view = inflater.inflate(R.layout.zbjx_multi_ad_h, viewGroup, false);
                holder = new MyAdvertHolderH(view);
                break;
            case TYPE_ONE_VIDEO_LIVE:
            case TYPE_ONE_VIDEO_LIVE_VIDEO:
                view = inflater.inflate(R.layout.zbjx_multi_news_video_auto_play_new_type, viewGroup, false);
                holder = new VideoImgTypeAutoPlayHolder(view);
                break;
            case TYPE_TEXT:
                view = inflater.inflate(R.layout.zbjx_multi_news_text, viewGroup, false);
                // Text rows use a bare BaseHolder, so only the common fields that exist in this
                // layout are non-null.
                holder = new BaseHolder(view);
                break;
            // Reached only for a view type with no case above. It logs the problem and falls back
            // to the image-right layout.
            default:
                Log.e("ZBJXAdapter", "viewType find default!!");
                view = inflater.inflate(R.layout.zbjx_headl_multi_news_1imgright, viewGroup, false);
                holder = new ImgRightHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Binding runs in two phases. A type-specific switch runs first; the advert types H, S and BIG
     * and the tab type return early from it. Every other type then falls through to the shared
     * pass that fills the title, labels, comment count, source, time and the more or dislike
     * icons.
     */
    @Override
    public void onBindViewHolder(final BaseHolder baseHolder, int position) {
        int viewType = getItemViewType(position);
        final NewsItem newsItem = list.get(position);
        ArrayList<NewsItem.CoverImagesListBean> coverImages = newsItem.getCoverImagesList();
        // The default cover URL used by the standard video and image-right rows. The portrait card
        // reads the by-type cover instead.
        String coverImgByType = newsItem.getDefaultCoverImg();
        String title = newsItem.getTitle();
        // The item is stored on itemView as its tag. The tab row later replaces this tag with its
        // holder.
        baseHolder.itemView.setTag(newsItem);
        switch (viewType) {
            // Third-party advert rows only take the cast here. They then break into the shared
            // pass, where the common fields missing from that layout are skipped by null checks.
            case MY_ADVERT_THIRD:
                MyYrAdvertHolder adHolderThird = (MyYrAdvertHolder) baseHolder;
                break;
            case MY_ADVERT_H:
                MyAdvertHolderH adHolderH = (MyAdvertHolderH) baseHolder;
                String imgHUrl = newsItem.getAdvertImgUrl();
                String infoTextadHi = newsItem.getAdvertIntroduce();
                adHolderH.tv_name_ad.setText(infoTextadHi);
                Glide.with(activity).load(imgHUrl).apply(GlideConfigs.item_pic16x9_1).into(adHolderH.img_ad);
                // With isDxzt set, the dislike icon shows; otherwise the "more" icon shows. Both
                // open the same close dialog.
                if (isDxzt) {
                    adHolderH.ic_dis_ad.setVisibility(View.VISIBLE);
                    adHolderH.ic_more_ad.setVisibility(View.GONE);
                } else {
                    adHolderH.ic_dis_ad.setVisibility(View.GONE);
                    adHolderH.ic_more_ad.setVisibility(View.VISIBLE);
                }
                // Listeners are attached again on every bind. Each captures the position and item
                // from this bind.
                adHolderH.ic_dis_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjxAdCloseDialog zbjxDisDialog = new ZbjxAdCloseDialog();
                        zbjxDisDialog.setOnCloseListener(new ZbjxAdCloseDialog.OnCloseListener() {
                            @Override
                            public void onClose() {
                                // Removing the row then calling notifyItemRangeChanged(0, size)
                                // rebinds the remaining rows, so each of their listeners captures
                                // its shifted position. The adsense bean for the advert is then
                                // marked closed.
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(0, list.size());
                                AdsUtils.getAdsenseBean(newsItem.getAdvertId()).setClose(true);
                            }
                        });
                        zbjxDisDialog.show(activity.getFragmentManager(), "");
                        ShenCeUtils.baseModuleClickNoPinyin("index-tuijian", "tj_ad_more");
                    }
                });

                adHolderH.ic_more_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjxAdCloseDialog zbjxMoreDialog = new ZbjxAdCloseDialog();
                        zbjxMoreDialog.setOnCloseListener(new ZbjxAdCloseDialog.OnCloseListener() {
                            @Override
                            public void onClose() {
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(0, list.size());
                                // This path marks only advert ids "194" and "199" closed, through
                                // the two Constant beans. Other ids are removed from the list
                                // without changing a bean.
                                if ("194".equals(newsItem.getAdvertId())){
                                    Constant.adsenseBean194.setClose(true);
                                }else if ("199".equals(newsItem.getAdvertId())){
                                    Constant.adsenseBean199.setClose(true);
                                }
                            }
                        });
                        zbjxMoreDialog.show(activity.getFragmentManager(), "");
                        ShenCeUtils.baseModuleClickNoPinyin("index-redian", "rd_ad_more");
                    }
                });

                // Advert rows skip the shared title and metadata pass.
                return;
            case MY_ADVERT_S:
                OtherAdvertHolder adHolder = (OtherAdvertHolder) baseHolder;
                String  imgS = newsItem.getAdvertImgUrl();
                String infoTextad = newsItem.getAdvertIntroduce();
                String titleTextad = newsItem.getAdvertTitle();
                // The title size is reset only when it differs from the app's current normal size,
                // so a text-size setting changed after the holder was created is picked up.
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_17(adHolder.tv_title_ad.getTextSize())) {
                    adHolder.tv_title_ad.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_17());
                }
                adHolder.tv_title_ad.setText(titleTextad);
                adHolder.tv_name_ad.setText(infoTextad);
                Glide.with(activity).load(imgS).apply(GlideConfigs.item_pic16x9).into(adHolder.img_ad);
                if (isDxzt) {
                    adHolder.ic_dis_ad.setVisibility(View.VISIBLE);
                    adHolder.ic_more_ad.setVisibility(View.GONE);
                } else {
                    adHolder.ic_dis_ad.setVisibility(View.GONE);
                    adHolder.ic_more_ad.setVisibility(View.VISIBLE);
                }
                adHolder.ic_dis_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjxAdCloseDialog zbjxDisDialog = new ZbjxAdCloseDialog();
                        zbjxDisDialog.setOnCloseListener(new ZbjxAdCloseDialog.OnCloseListener() {
                            @Override
                            public void onClose() {
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(0, list.size());
                                AdsUtils.getAdsenseBean(newsItem.getAdvertId()).setClose(true);
                                // The close event is built from the aid of the first ad in the
                                // bean, so this path needs a bean holding at least one ad.
                                ShenCeUtils.baseModuleClickNoPinyin("ad", "ad_close_" + AdsUtils.getAdsenseBean(newsItem.getAdvertId()).getAds().get(0).getAid());
                            }
                        });
                        zbjxDisDialog.show(activity.getFragmentManager(), "");
                        ShenCeUtils.baseModuleClickNoPinyin("index-tuijian", "tj_ad_more");
                    }
                });

                adHolder.ic_more_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjxAdCloseDialog zbjxMoreDialog = new ZbjxAdCloseDialog();
                        zbjxMoreDialog.setOnCloseListener(new ZbjxAdCloseDialog.OnCloseListener() {
                            @Override
                            public void onClose() {
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(0, list.size());
                                AdsUtils.getAdsenseBean(newsItem.getAdvertId()).setClose(true);
                            }
                        });
                        zbjxMoreDialog.show(activity.getFragmentManager(), "");
                        ShenCeUtils.baseModuleClickNoPinyin("index-redian", "rd_ad_more");
                    }
                });
                return;
            // The large advert shows a title, an intro line and a 16:9 image sized once in
            // MyAdvertHolder's constructor.
            case MY_ADVERT_BIG:
                MyAdvertHolder adHolderBig = (MyAdvertHolder) baseHolder;
                String imgBig = newsItem.getAdvertImgUrl();
                String infoTextadBig = newsItem.getAdvertIntroduce();
                String titleTextadBig = newsItem.getAdvertTitle();
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_17(adHolderBig.tv_title_ad.getTextSize())) {
                    adHolderBig.tv_title_ad.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_17());
                }
                adHolderBig.tv_title_ad.setText(titleTextadBig);
                adHolderBig.tv_name_ad.setText(infoTextadBig);
                Glide.with(activity).load(imgBig).apply(GlideConfigs.item_pic16x9_1).into(adHolderBig.img_ad);
                if (isDxzt) {
                    adHolderBig.ic_dis_ad.setVisibility(View.VISIBLE);
                    adHolderBig.ic_more_ad.setVisibility(View.GONE);
                } else {
                    adHolderBig.ic_dis_ad.setVisibility(View.GONE);
                    adHolderBig.ic_more_ad.setVisibility(View.VISIBLE);
                }
                adHolderBig.ic_dis_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjxAdCloseDialog zbjxDisDialog = new ZbjxAdCloseDialog();
                        zbjxDisDialog.setOnCloseListener(new ZbjxAdCloseDialog.OnCloseListener() {
                            @Override
                            public void onClose() {
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(0, list.size());
                                AdsUtils.getAdsenseBean(newsItem.getAdvertId()).setClose(true);
                                ShenCeUtils.baseModuleClickNoPinyin("ad", "ad_close_" + AdsUtils.getAdsenseBean(newsItem.getAdvertId()).getAds().get(0).getAid());
                            }
                        });
                        zbjxDisDialog.show(activity.getFragmentManager(), "");
                        ShenCeUtils.baseModuleClickNoPinyin("index-tuijian", "tj_ad_more");
                    }
                });

                adHolderBig.ic_more_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjxAdCloseDialog zbjxMoreDialog = new ZbjxAdCloseDialog();
                        zbjxMoreDialog.setOnCloseListener(new ZbjxAdCloseDialog.OnCloseListener() {
                            @Override
                            public void onClose() {
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(0, list.size());
                                AdsUtils.getAdsenseBean(newsItem.getAdvertId()).setClose(true);
                            }
                        });
                        zbjxMoreDialog.show(activity.getFragmentManager(), "");
                        ShenCeUtils.baseModuleClickNoPinyin("index-redian", "rd_ad_more");
                    }
                });
                return;
            case TYPE_ONE_VIDEO_LIVE:
            // Portrait card for both live items and short videos. The live badge and the play icon
            // switch on viewType further down.
            case TYPE_ONE_VIDEO_LIVE_VIDEO: {
                //1 图片覆盖
                String coverUrl = newsItem.getCoverImgByTypeUrl();
                if (isAutoPlayView) {
                    VideoImgTypeAutoPlayHolder autoPlayHolder = (VideoImgTypeAutoPlayHolder) baseHolder;
                    RelativeLayout videofram = autoPlayHolder.coverRoot;
                    LinearLayout.LayoutParams framParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int s1 = ScreenUtils.widthPixels;
                    int s2 = UIUtils.dp2px(30);
                    // Width is fixed at 217dp and height follows the cover type. If dp2px(217)
                    // returns 434, cover "4" gives round(434 * 4 / 3) = 579 px and cover "5" gives
                    // round(434 * 16 / 9) = 772 px. Any other cover gets dp2px(290).
                    framParams.width = UIUtils.dp2px(217);

                    if (newsItem.getCoverImgByType().equals("4")) {
                        framParams.height = Math.round(UIUtils.dp2px(217) * 4f / 3f);
                    } else if (newsItem.getCoverImgByType().equals("5")) {
                        framParams.height = Math.round(UIUtils.dp2px(217) * 16f / 9f);
                    } else {
                        framParams.height = UIUtils.dp2px(290);
                    }
                    Log.d("paramsVideo.width", framParams.width + "====" + framParams.height);
                    videofram.setLayoutParams(framParams);
                    autoPlayHolder.videoView.setTag("" + position);
                }

                VideoImgTypeAutoPlayHolder holder = (VideoImgTypeAutoPlayHolder) baseHolder;
                // Prefixing "" turns a null URL into the string "null", so Glide always receives a
                // String.
                Glide.with(activity).load("" + coverUrl).apply(GlideConfigs.item_9x16).into(holder.videoimg);
                // The badge is hidden first and shown again only for live rows, so a recycled
                // holder does not keep a badge from an earlier item.
                holder.lin_live.setVisibility(View.GONE);
                // The live state comes from comparing the item's begin and end times with the
                // current millisecond clock. Example: begin 1000, end 2000, now 1500 gives the
                // live-now branch. Now 900 gives the preview branch with the circle icon, and now
                // 2500 gives the replay branch.
                if (viewType == TYPE_ONE_VIDEO_LIVE) {
                    holder.videocenterimg.setVisibility(View.GONE);
                    holder.lin_live.setVisibility(View.VISIBLE);
                    holder.img_live.setVisibility(View.VISIBLE);
                    holder.imglive.setVisibility(View.GONE);
                    if (newsItem.getLiveBeginTime() > System.currentTimeMillis()) {
                        holder.img_live.setVisibility(View.GONE);
                        holder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_2_blue1c7aef));
                        holder.imglive.setVisibility(View.VISIBLE);
                        holder.tv_state.setText("预告");
                    } else if (newsItem.getLiveBeginTime() <= System.currentTimeMillis() && newsItem.getLiveEndTime() > System.currentTimeMillis()) {
                        holder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_13_red));
                        // The live indicator is loaded with the memory cache skipped, so every
                        // bind decodes it again.
                        Glide.with(activity).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img_live);
                        holder.tv_state.setText("直播中");
                    } else {
                        holder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_2_gray_80));
                        holder.img_live.setVisibility(View.GONE);
                        holder.tv_state.setText("回放");
                    }
                } else {
                    // The video branch shows the time text and the play icon.
                    holder.timetext.setVisibility(View.VISIBLE);
                    holder.videocenterimg.setVisibility(View.VISIBLE);
                    holder.lin_live.setVisibility(View.GONE);
                    holder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }
                // An empty formatted duration hides tvTime and clears its text, so a recycled card
                // does not keep an earlier item's duration.
                String time = MyStringUtils.sToTime(newsItem.getExtField("视频时长"));
                if (MyStringUtils.isString(time)) {
                    holder.tvTime.setVisibility(View.VISIBLE);
                    holder.tvTime.setText(time);
                } else {
                    holder.tvTime.setVisibility(View.GONE);
                    holder.tvTime.setText("");
                }

                // An empty logo falls back to the default square avatar.
                if (!TextUtils.isEmpty(newsItem.getArticleOriginLogo())) {
                    Glide.with(activity).load(newsItem.getArticleOriginLogo()).into(holder.userLoge);
                } else {
                    holder.userLoge.setImageResource(R.drawable.ic_default_dx_1x1);
                }
                holder.userLoge.setIdentifyFlag(newsItem.getIdentifyFlag());
                // Tapping the avatar opens the source's page through DxhUtils.jumpToDxhNoGz, the
                // same call the shared pass uses for the source text.
                holder.userLoge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(activity, newsItem);
                    }
                });
                // getFixOn() == 0 hides the follow button. The selected state below is still
                // applied in either case.
                if (newsItem.getFixOn() == 0) {
                    holder.gzlayout.setVisibility(View.GONE);
                } else {
                    holder.gzlayout.setVisibility(View.VISIBLE);
                }
                holder.gzlayout.setSelected(newsItem.isFollowFlag(), false);
                holder.gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a successful follow toggle, the event carries the negation of the
                        // button's selected state, as every GzInfoBean sender does and its reader
                        // (NewsResultInnerFrag) expects. This relies on solveDxhGz having already
                        // flipped the button by then. updataView then copies the state to every
                        // row from the same origin, so all cards of that source agree.
                        UserActionUtils.solveDxhGz(activity, holder.gzlayout, newsItem, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    GzInfoBean bean = new GzInfoBean();
                                    bean.isGz = !holder.gzlayout.isSelected();
                                    bean.origin = newsItem.getArticleOriginCode();
                                    updataView(holder.gzlayout.isSelected(), newsItem.getArticleOriginCode());
                                    EventBus.getDefault().post(bean);
                                }
                            }
                        });
                    }
                });


            }
            // Video rows continue into the shared pass for title, source and icons.
            break;

            case TYPE_VIDEO:
            case TYPE_LIVE: {
                //1 图片覆盖
                if (isAutoPlayView) {
                    VideoImgAutoPlayHolder autoPlayHolder = (VideoImgAutoPlayHolder) baseHolder;
                    RelativeLayout videofram = autoPlayHolder.coverRoot;
                    LinearLayout.LayoutParams framParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int s1 = ScreenUtils.widthPixels;
                    int s2 = UIUtils.dp2px(30);
                    // Width is the screen width minus dp2px(30), and height keeps 16:9. Example:
                    // 1080 px screen with dp2px(30) = 90 gives 990 px wide and round(990 * 9 / 16)
                    // = 557 px high.
                    framParams.width = (s1 - s2);
                    framParams.height = Math.round((framParams.width) * 9f / 16f);
                    videofram.setLayoutParams(framParams);
                    autoPlayHolder.videoView.setTag("" + position);
                }
                VideoImgAutoPlayHolder holder = (VideoImgAutoPlayHolder) baseHolder;
                // Uses the default cover, not the by-type cover used by the portrait card.
                Glide.with(activity).load("" + coverImgByType).apply(GlideConfigs.item_picscreenwidth).into(holder.videoimg);
                if (viewType == TYPE_LIVE) {
                    holder.videocenterimg.setVisibility(View.GONE);
                    holder.lin_live.setVisibility(View.VISIBLE);
                    holder.img_live.setVisibility(View.VISIBLE);
                    holder.imglive.setVisibility(View.GONE);
                    if (newsItem.getLiveBeginTime() > System.currentTimeMillis()) {
                        holder.img_live.setVisibility(View.GONE);
                        holder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_2_blue1c7aef));
                        holder.imglive.setVisibility(View.VISIBLE);
                        holder.tv_state.setText("预告");
                    } else if (newsItem.getLiveBeginTime() <= System.currentTimeMillis() && newsItem.getLiveEndTime() > System.currentTimeMillis()) {
                        holder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_13_red));
                        Glide.with(activity).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img_live);
                        holder.tv_state.setText("直播中");
                    } else {
                        holder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_2_gray_80));
                        holder.img_live.setVisibility(View.GONE);
                        holder.tv_state.setText("回放");
                    }
                } else {
                    holder.videocenterimg.setVisibility(View.VISIBLE);
                    holder.lin_live.setVisibility(View.GONE);
                    holder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);

                }
            }
            break;
            case TYPE_1_IMG_RIGHT:
            // Image-right and question rows hide both play hints. TYPE_VIDEO_SMALL shares the
            // layout and turns them on.
            case TYPE_QUESTION_FOCUS: {
                ImgRightHolder holder = (ImgRightHolder) baseHolder;
                holder.ivPlay.setVisibility(View.GONE);
                holder.tvPlay.setVisibility(View.GONE);
                Glide.with(activity).load("" + coverImgByType).apply(GlideConfigs.item_pic16x9).into(holder.img);
            }
            break;
            case TYPE_VIDEO_SMALL: {
                ImgRightHolder holder = (ImgRightHolder) baseHolder;
                //短视频显示播放按钮
                holder.ivPlay.setVisibility(View.VISIBLE);
                // The play text is hidden under the same ZbjxFragment and isDxzt condition that
                // enabled the short-video type. The play icon stays visible.
                if (fragment instanceof ZbjxFragment && isDxzt) {
                    holder.tvPlay.setVisibility(View.GONE);
                } else {
                    holder.tvPlay.setVisibility(View.VISIBLE);
                }
                Glide.with(activity).load("" + coverImgByType).apply(GlideConfigs.item_pic16x9).into(holder.img);
            }
            break;
            case TYPE_3_IMG_CENTER: {
                ThreeImgHolder threeImgHolder = (ThreeImgHolder) baseHolder;
                // 三张图

                if (coverImages == null || coverImages.isEmpty()) {
                    Glide.with(activity).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img3);
                } else {
                    if (coverImages.size() == 1) {
                        Glide.with(activity).load(coverImages.get(0).getUrl() + "").apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img1);
                        Glide.with(activity).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img2);
                        Glide.with(activity).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img3);
                    } else if (coverImages.size() == 2) {
                        Glide.with(activity).load(coverImages.get(0).getUrl() + "").apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img1);
                        Glide.with(activity).load(coverImages.get(1).getUrl() + "").apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img2);
                        Glide.with(activity).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img3);
                    } else {
                        Glide.with(activity).load(coverImages.get(0).getUrl() + "").apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img1);
                        Glide.with(activity).load(coverImages.get(1).getUrl() + "").apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img2);
                        Glide.with(activity).load(coverImages.get(2).getUrl() + "").apply(GlideConfigs.item_pic16x9).into(threeImgHolder.img3);
                    }
                }
            }
            break;
            case TYPE_TEXT: {
                //只有文字的视图
            }
            break;
            case TYPE_TAB: {
                //推荐
                TabHolder holder = (TabHolder) baseHolder;
                // The wiring runs only while the inner RecyclerView has no adapter, so a rebind
                // does not add a second scroll listener or replace the callback.
                if (holder.recyclerView.getAdapter() == null) {
                    holder.recyclerView.setAdapter(recommendAdap);

                    // Runs after TabAdapter removes a group. It clamps the first fully visible
                    // index into [0, size - 1]; with 2 groups left and index 2 the result is 1.
                    // With no groups left, size - 1 is -1, which the second check raises to 0.
                    recommendAdap.setOnItemInterface(new TabAdapter.onItemInterface() {
                        @Override
                        public void dis(int disPosition) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) holder.recyclerView.getLayoutManager();
                            if (linearLayoutManager != null) {

                                int visibleIndex = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                                if (visibleIndex >= recommendAdap.getData().size()) {
                                    visibleIndex = recommendAdap.getData().size() - 1;
                                }
                                if (visibleIndex < 0) {
                                    visibleIndex = 0;
                                }
                                lastSlidePosition = visibleIndex;

                            }
                        }
                    });

                    // When scrolling stops on a different group, each article of the group that
                    // was shown before gets an exposure event. The stay time is the current time
                    // in seconds minus curTimeStamp, and the timer then restarts. Example:
                    // curTimeStamp 1000 and now 1012 give a stay time of "12".
                    holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // curSlideList is emptied on every idle state and refilled only
                                // when the page changed.
                                curSlideList.clear();
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                if (linearLayoutManager != null) {
                                    int visibleIndex = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                                    if (visibleIndex != lastSlidePosition) {
                                        // The guards skip exposure when there are no groups or the
                                        // previous group has no articles. get(lastSlidePosition)
                                        // relies on the dis callback having clamped that index
                                        // after removals.
                                        if (recommendAdap.getData() != null && recommendAdap.getData().size() > 0 &&
                                                recommendAdap.getData().get(lastSlidePosition) != null && recommendAdap.getData().get(lastSlidePosition).getArticles() != null &&
                                                recommendAdap.getData().get(lastSlidePosition).getArticles().size() > 0) {
                                            List<NewsItem> articles = recommendAdap.getData().get(lastSlidePosition).getArticles();
                                            curSlideList.addAll(articles);
                                            long stayTimeStamp = (System.currentTimeMillis() / 1000) - getCurTimeStamp();
                                            for (NewsItem newsItem : articles) {
                                                Log.d("zbjxaaa", stayTimeStamp + ":stayTimeStamp");
                                                Log.d("zbjxaaa", newsItem + "");
                                                ShenCeUtils.exposure(newsItem, String.valueOf(stayTimeStamp), "南阳$##$主编精选$##$精选流$##$", newsItem.getRequestId());
                                            }
                                            setCurTimeStamp(System.currentTimeMillis() / 1000);
                                        }

                                    }
                                    // findFirstCompletelyVisibleItemPosition returns NO_POSITION
                                    // (-1) when no page is fully visible. That value is stored as
                                    // 0.
                                    if (visibleIndex < 0) {
                                        visibleIndex = 0;
                                    }
                                    lastSlidePosition = visibleIndex;

                                }
                            }
                        }
                    });
                }
                // The tab row's tag becomes its holder, replacing the item tag set at the start of
                // the bind.
                baseHolder.itemView.setTag(baseHolder);
            }
            // The tab row skips the shared pass.
            return;
        }
        // Shared pass for text, image, video and third-party advert rows. Each common field is
        // null when its id is absent from the layout, hence the null checks.
        if (baseHolder.titletext != null && !MyApp.myApp.textSizeStyle.equalTextNormal_17(baseHolder.titletext.getTextSize())) {
            baseHolder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_17());
        }
        if (baseHolder.titletext != null) {
            baseHolder.titletext.setText(TextUtils.isEmpty(title) ? "" : title);
        }

        if (baseHolder.lin_dxq != null) {
            // The circle label shows only when the circle id, its DTO and the DTO's name are all
            // non-empty. Tapping it opens DxqDetailActivity with the id under "EXTRA".
            if (!MyStringUtils.isString(newsItem.getDxquanId()) || newsItem.getDxquanInfoDTO() == null || !MyStringUtils.isString(newsItem.getDxquanInfoDTO().getDxquanName())) {
                baseHolder.lin_dxq.setVisibility(View.GONE);
            } else {
                baseHolder.lin_dxq.setVisibility(View.VISIBLE);
                baseHolder.tv_dxq_name.setText(newsItem.getDxquanInfoDTO().getDxquanName());
                baseHolder.lin_dxq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, DxqDetailActivity.class);
                        intent.putExtra("EXTRA", newsItem.getDxquanId());
                        activity.startActivity(intent);
                    }
                });
            }
        }
        if (baseHolder.tv_label != null) {
            // Original flag "1" shows a red label and "2" a blue one. Any other value, including
            // null, hides the label.
            if ("1".equals(newsItem.getOriginalFlag())) {
                baseHolder.tv_label.setVisibility(View.VISIBLE);
                baseHolder.tv_label.setText("原创");
                baseHolder.tv_label.setTextColor(activity.getResources().getColor(R.color.tv_red));
                baseHolder.tv_label.setBackground(activity.getDrawable(R.drawable.bg_zbjx_lable_red));
            } else if ("2".equals(newsItem.getOriginalFlag())) {
                baseHolder.tv_label.setVisibility(View.VISIBLE);
                baseHolder.tv_label.setText("南阳新闻出品");
                baseHolder.tv_label.setTextColor(activity.getResources().getColor(R.color.dxh_blue));
                baseHolder.tv_label.setBackground(activity.getDrawable(R.drawable.bg_zbjx_lable_blue));
            } else {
                baseHolder.tv_label.setVisibility(View.GONE);
            }
        }
        String origin = newsItem.getOrigin();
        // A null or empty origin becomes "" so the source text never receives null.
        if (TextUtils.isEmpty(origin)) {
            origin = "";
        }
        // Items of article type "5" with link id "0" hide the comment count.
        if ("0".equals(newsItem.getLinkToId()) && "5".equals(newsItem.getArticleType())) {
            baseHolder.commonNum.setVisibility(View.GONE);
        } else {
            if (baseHolder.commonNum != null) {
                // A formatted count of "0" hides the view. The text is still set, so it is current
                // if a later bind shows it again.
                if (MyStringUtils.formatNum(newsItem.getCommentNumber()).equals("0")) {
                    baseHolder.commonNum.setVisibility(View.GONE);

                } else {
                    baseHolder.commonNum.setVisibility(View.VISIBLE);
                }
                baseHolder.commonNum.setText(MyStringUtils.formatNum(newsItem.getCommentNumber()) + "评");
            }
        }
        if (baseHolder.origintext != null) {
            baseHolder.origintext.setText(MyStringUtils.getEndMoreString(origin, 13));
            baseHolder.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DxhUtils.jumpToDxhNoGz(activity, newsItem);
                }
            });
        }
        if (baseHolder.timetext != null) {
            baseHolder.timetext.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));
        }
        // Inside LabelListActivity the click does nothing. Otherwise an empty main-label string
        // only shows a toast. When labels exist, the first comma-separated entry of both the label
        // names and the label ids is passed on; "a,b" gives "a". Any exception while building or
        // starting the intent shows a failure toast.
        if (baseHolder.ic_more != null) {
            baseHolder.ic_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity instanceof LabelListActivity) {
                        return;
                    }
                    ShenCeUtils.baseModuleClickNoPinyin("index-redian", "rd_article_more_" + newsItem.getId());
                    if (!MyStringUtils.isString(newsItem.getArticleLabelMainStr())) {
                        AlertUtils.getsingleton().toast("正在努力刷新中");
                        return;
                    }
                    try {
                        Intent intent = new Intent(activity, LabelListActivity.class);
                        intent.putExtra("LabelListActivity_title", newsItem.getArticleLabelMainStr().split(",")[0]);
                        intent.putExtra("LabelListActivity_ids", newsItem.getArticleLabelMain().split(",")[0]);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        AlertUtils.getsingleton().toast("数据开小差了");
                    }
                }
            });
        }
        // Both dislike reasons record an event with code 1 or 2, then remove the row and rebind
        // the rest as the advert close does. Reporting needs a logged-in user and otherwise opens
        // the login page.
        if (baseHolder.ic_dis != null) {
            baseHolder.ic_dis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DisLikeDialog(activity, new DisLikeDialog.OnClickListener() {
                        @Override
                        public void onBuganxingqu() {
                            ShowToast.showToast("感谢您的反馈");
                            ShenCeUtils.disLikes(newsItem, 1, "南阳$##$南阳智推$##$推荐流$##$");
                            list.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(0, list.size());
                        }

                        @Override
                        public void onBuxihuan() {
                            ShowToast.showToast("感谢您的反馈");
                            ShenCeUtils.disLikes(newsItem, 2, "南阳$##$南阳智推$##$推荐流$##$");
                            list.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(0, list.size());
                        }

                        @Override
                        public void onJubao() {
                            if (!AppHelper.isLogined()) {
                                AppHelper.jumpLogin(activity);
                                return;
                            }
                            Intent intent = new Intent(activity, JubaoActivity.class);
                            intent.putExtra("jb_status", "100");
                            intent.putExtra("jb_title1", newsItem.getTitle());
                            intent.putExtra("jb_dxid", newsItem.getId());

                            activity.startActivity(intent);
                        }
                    }).show();
                }
            });
        }

        // isDxzt swaps the dislike and "more" icons. The MoneyFragment and hideRight rules below
        // can still hide the "more" icon.
        if (isDxzt) {
            if (baseHolder.ic_dis != null) {
                baseHolder.ic_dis.setVisibility(View.VISIBLE);
            }
            if (baseHolder.ic_more != null) {
                baseHolder.ic_more.setVisibility(View.GONE);
            }

        } else {
            if (baseHolder.ic_dis != null) {
                baseHolder.ic_dis.setVisibility(View.GONE);
            }
            if (baseHolder.ic_more != null) {
                baseHolder.ic_more.setVisibility(View.VISIBLE);
            }
        }
        if (position == getData().size() - 1) {
            baseHolder.divider.setVisibility(View.GONE);
        } else {
            baseHolder.divider.setVisibility(View.GONE);
        }
        // Inside MoneyFragment the row background is made transparent and the "more" icon is
        // hidden whatever isDxzt says.
        if (fragment instanceof MoneyFragment) {
            if (baseHolder.root != null) {
                baseHolder.root.setBackgroundColor(Color.TRANSPARENT);
            }
            if (baseHolder.ic_more != null) {
                baseHolder.ic_more.setVisibility(View.GONE);
            }
        }
        // Runs last, so hideRight wins over the isDxzt choice.
        if (hideRight) {
            if (baseHolder.ic_more != null) {
                baseHolder.ic_more.setVisibility(View.GONE);
            }
        }
    }

    public boolean isDxzt() {
        return isDxzt;
    }

    /**
     * The flag is read during binding and view-type selection, so it only affects rows bound after
     * the change.
     */
    public void setDxzt(boolean dxzt) {
        isDxzt = dxzt;
    }

    /**
     * Empties list without notifying the RecyclerView and without touching newsIds.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Appends only items not already present, using NewsItem.equals through contains, and returns
     * how many were added. It does not notify. Example: existing [A, B] and input [B, C, C] add C
     * once and return 1, because the second C is found by contains after the first is added. A
     * null or empty input returns 0.
     */
    public int addAll(List<NewsItem> list) {
        if (list != null && !list.isEmpty()) {
            int num = 0;
            for (int i = 0, len = list.size(); i < len; i++) {
                NewsItem item = list.get(i);
                if (!this.list.contains(item)) {
                    num++;
                    this.list.add(item);
                    newsIds.add(item.getId());
                }
            }
            return num;
        }
        return 0;
    }

    /**
     * Copies the follow state to every row whose origin code matches and refreshes each of those
     * rows separately. origin must be non-null because equals is called on it.
     */
    private void updataView(boolean isGz, String origin) {
        for (int i = 0; i < getData().size(); i++) {
            if (origin.equals(getData().get(i).getArticleOriginCode())) {
                getData().get(i).setFollowFlag(isGz);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Every holder's itemView lands here because BaseHolder registers the adapter. The view's
     * adapter position is converted to a list index and passed to runJump. Any exception, such as
     * a failed holder cast, ends the click without feedback.
     */
    @Override
    public void onClick(View v) {
        try {
            BaseHolder baseHolder;
            if (headerRecyclerView != null) {
                baseHolder = (BaseHolder) headerRecyclerView.getChildViewHolder(v);
                // With a header list, the headers are counted first. Example: 2 headers and
                // adapter position 5 give list index 3.
                runJump(baseHolder.getAdapterPosition() - headerRecyclerView.getHeadersCount());
            } else {
                baseHolder = (BaseHolder) recyclerView.getChildViewHolder(v);
                runJump(baseHolder.getAdapterPosition());

            }

        } catch (Exception e) {

        }

    }


    /**
     * Routing runs in a fixed order. An external listener takes every click first. Then
     * IntentUtil.openSmallRoutine may handle the item. Only when it returns false does the show
     * style choose the target.
     */
    protected void runJump(int adapterPosition) {
        try {
            NewsItem newsItem = list.get(adapterPosition);
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onViewClick(newsItem, adapterPosition);
                return;
            }
            if (!IntentUtil.openSmallRoutine(activity, newsItem)) {
                String articleShowStyle = newsItem.getArticleShowStyle();
                switch (articleShowStyle) {
                    case "-2":
                        // Style "-2" opens the region-origins page whatever the item holds.
                        activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
                        break;
                    case "106":
                    case "103":
                    case "102":
                        // All three advert styles open the first ad of the row's own slot.
                        AdsUtils.jumpToAds(mLoadingDialog, AdsUtils.getAdsenseBean(newsItem.getAdvertId()), activity);
                        break;
                    default:
                        // Regular articles open through ZbjxFragment.jumpIntoDetail when that is
                        // the host fragment. Otherwise they open through the item itself, which
                        // also receives the whole list. A ViewRecommendedArticle event then
                        // records the article id with every collected id.
                        if (fragment instanceof ZbjxFragment) {
                            ((ZbjxFragment) fragment).jumpIntoDetail(newsItem);
                        } else {
                            newsItem.jumpIntoDetail(activity, list);
                        }
                        JSONObject properties = new JSONObject();
                        properties.put("articleId", newsItem.getId());
                        properties.put("atticleGroup", newsIds);
                        SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", properties);
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure shows one toast, including an out-of-range index, a jump error or the
            // checked JSONException from JSONObject.put.
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }


    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        onItemViewClickListener = listener;
    }


    /**
     * Looks up the fields shared by all row layouts. Each one is null when its id is absent from
     * the inflated layout.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public TextView titletext;
        TextView origintext, timetext;
        TextView tv_label;
        TextView commonNum;
        public ImageView ic_more;
        ImageView ic_dis;
        LinearLayout root;
        View divider;
        LinearLayout lin_dxq;
        TextView tv_dxq_name;

        public BaseHolder(View view) {
            super(view);
            // Sends every row click to the adapter's onClick, which resolves the position at click
            // time.
            view.setOnClickListener(HomeZbjxNewsRecyclerAdapter.this);
            this.titletext = (TextView) view.findViewById(R.id.titletext);
            this.origintext = (TextView) view.findViewById(R.id.origintext);
            this.timetext = (TextView) view.findViewById(R.id.timetext);
            this.commonNum = (TextView) view.findViewById(R.id.commentNum);
            this.tv_label = view.findViewById(R.id.tv_label);
            this.ic_more = (ImageView) view.findViewById(R.id.ic_more);
            this.ic_dis = (ImageView) view.findViewById(R.id.ic_dis);
            this.root = (LinearLayout) view.findViewById(R.id.root);
            this.divider = view.findViewById(R.id.divider);
            lin_dxq = (LinearLayout) view.findViewById(R.id.lin_dxq);
            tv_dxq_name = (TextView) view.findViewById(R.id.tv_dxq_name);
        }

        /**
         * Replaces the adapter listener with one fixed to the given index, which is passed to
         * runJump without any header adjustment.
         */
        public void registerItemJump(final int position) {
            //注册listener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runJump(position);
                }
            });
        }

    }

    /**
     * Holder for a layout containing a GridView with id gridview. onCreateViewHolder creates no
     * instance of it.
     */
    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;

        public OnlyImgsHolder(View view) {
            super(view);
            this.gridView = (GridView) view.findViewById(R.id.gridview);
        }
    }

    /**
     * The three cover images filled by the TYPE_3_IMG_CENTER bind.
     */
    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1, img2, img3;

        public ThreeImgHolder(View view) {
            super(view);
            this.img1 = (RoundAngleImageView) view.findViewById(R.id.img1);
            this.img2 = (RoundAngleImageView) view.findViewById(R.id.img2);
            this.img3 = (RoundAngleImageView) view.findViewById(R.id.img3);
        }
    }

    /**
     * Shared by the image-right, question and short-video types. ivPlay and tvPlay are shown only
     * for short videos.
     */
    public class ImgRightHolder extends BaseHolder {
        RoundAngleImageView img;
        ImageView ivPlay;
        TextView tvPlay;

        public ImgRightHolder(View view) {
            super(view);
            this.img = (RoundAngleImageView) view.findViewById(R.id.img);
            this.ivPlay = (ImageView) view.findViewById(R.id.iv_play);
            this.tvPlay = view.findViewById(R.id.tv_play);
        }
    }

    /**
     * Its own divider field has type TextView and hides BaseHolder.divider. Code using a
     * BaseHolder reference, such as the shared pass, reaches the inherited field instead.
     */
    public class ImgFlatHolder extends BaseHolder {
        TextView tvSpecialTopic;
        ImageView img;
        TextView divider;

        public ImgFlatHolder(View view) {
            super(view);
            this.tvSpecialTopic = (TextView) view.findViewById(R.id.tv_special_topic);
            this.img = (ImageView) view.findViewById(R.id.img);
            this.divider = view.findViewById(R.id.divider);
        }
    }

    public class OnlyOneImgHolder extends BaseHolder {
        ImageView img;

        public OnlyOneImgHolder(View view) {
            super(view);
            this.img = (ImageView) view.findViewById(R.id.img);
        }
    }


    /**
     * Sizes the advert image once when the holder is created, not on each bind. Width is the
     * screen width minus dp2px(30) and height keeps 16:9; 990 px wide gives 557 px.
     */
    public class MyAdvertHolder extends BaseHolder {
        RoundAngleImageView img_ad;
        TextView tv_name_ad, tv_title_ad;
        ImageView ic_more_ad, ic_dis_ad;

        public MyAdvertHolder(View view) {
            super(view);
            this.img_ad = (RoundAngleImageView) view.findViewById(R.id.img_ad);
            this.tv_name_ad = (TextView) view.findViewById(R.id.tv_name_ad);
            this.tv_title_ad = (TextView) view.findViewById(R.id.tv_title_ad);
            this.ic_more_ad = (ImageView) view.findViewById(R.id.ic_more_ad);
            this.ic_dis_ad = (ImageView) view.findViewById(R.id.ic_dis_ad);

            LinearLayout.LayoutParams framParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int s1 = ScreenUtils.widthPixels;
            int s2 = UIUtils.dp2px(30);
            framParams.width = (s1 - s2);
            framParams.height = Math.round((framParams.width) * 9f / 16f);
            img_ad.setLayoutParams(framParams);
        }
    }

    /**
     * Same width rule as MyAdvertHolder, but a 4:1 banner. Example: 990 px wide gives round(247.5)
     * = 248 px high.
     */
    public class MyAdvertHolderH extends BaseHolder {
        RoundAngleImageView img_ad;
        TextView tv_name_ad;
        ImageView ic_more_ad, ic_dis_ad;

        public MyAdvertHolderH(View view) {
            super(view);
            this.img_ad = (RoundAngleImageView) view.findViewById(R.id.img_ad);
            this.tv_name_ad = (TextView) view.findViewById(R.id.tv_name_ad);
            this.ic_more_ad = (ImageView) view.findViewById(R.id.ic_more_ad);
            this.ic_dis_ad = (ImageView) view.findViewById(R.id.ic_dis_ad);

            LinearLayout.LayoutParams framParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int s1 = ScreenUtils.widthPixels;
            int s2 = UIUtils.dp2px(30);
            framParams.width = (s1 - s2);
            framParams.height = Math.round((framParams.width) * 1f / 4f);
            img_ad.setLayoutParams(framParams);
        }


    }

    /**
     * Sets no image size, so the zbjx_multi_ad_s layout alone decides it.
     */
    public class OtherAdvertHolder extends BaseHolder {
        RoundAngleImageView img_ad;
        TextView tv_name_ad;
        TextView tv_title_ad;
        ImageView ic_more_ad, ic_dis_ad;

        public OtherAdvertHolder(View view) {
            super(view);
            this.img_ad = (RoundAngleImageView) view.findViewById(R.id.img_ad);
            this.tv_name_ad = (TextView) view.findViewById(R.id.tv_name_ad);
            this.tv_title_ad = (TextView) view.findViewById(R.id.tv_title_ad);
            this.ic_more_ad = (ImageView) view.findViewById(R.id.ic_more_ad);
            this.ic_dis_ad = (ImageView) view.findViewById(R.id.ic_dis_ad);
        }

    }

    /**
     * Holds only the frame for a third-party advert. The bind step puts nothing into it;
     * showTAShow takes such a frame.
     */
    public class MyYrAdvertHolder extends BaseHolder {
        FrameLayout frame_third;

        public MyYrAdvertHolder(View view) {
            super(view);
            this.frame_third = (FrameLayout) view.findViewById(R.id.frame_third);

        }

    }

    /**
     * A horizontal LinearLayoutManager with a PagerSnapHelper, so each fling settles on one
     * recommendation group.
     */
    public class TabHolder extends BaseHolder {
        MyHorRecyclerView recyclerView;

        public TabHolder(View view) {
            super(view);
            // 设置布局管理器
            recyclerView = (MyHorRecyclerView) view.findViewById(R.id.recyclerview);

            LinearLayoutManager layoutmanager = new LinearLayoutManager(activity);
            //设置为横向排列
            layoutmanager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutmanager);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

        }
    }

    public class VideoImgAutoPlayHolder extends BaseHolder implements AutoPlayItem {
        MyYSListVideoView videoView;
        ImageView videoimg;
        ImageView videocenterimg;
        RelativeLayout videofram;
        RelativeLayout coverRoot;
        @BindView(R.id.lin_item_gaozhao_live)
        LinearLayout lin_live;
        @BindView(R.id.img_item_gaozhao_live)
        ImageView img_live;
        @BindView(R.id.tv_item_gaozhao_state)
        TextView tv_state;
        ImageView imglive;

        public VideoImgAutoPlayHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            videofram = view.findViewById(R.id.videofram);
            coverRoot = view.findViewById(R.id.cover_root);
            videoimg = view.findViewById(R.id.videoimg);
            videocenterimg = view.findViewById(R.id.videocenterimg);

            lin_live = (LinearLayout) view.findViewById(R.id.lin_item_live);
            img_live = (ImageView) view.findViewById(R.id.img_item_live);
            tv_state = (TextView) view.findViewById(R.id.tv_item_state);
            imglive = view.findViewById(R.id.img_item_live_circle);
            // Tapping the cover and tapping the player screen both go through jumpIntoDetail.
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
         * Converts the position as onClick does. In ZbjxFragment it records a manual play, raises
         * the fragment's flag and saves the player's current position on the item. It then
         * releases every GSY video player before runJump opens the target.
         */
        private void jumpIntoDetail() {
            int current = getAdapterPosition();
            if (headerRecyclerView != null) {
                current -= headerRecyclerView.getHeadersCount();
            }
            if (fragment instanceof ZbjxFragment) {
                ZbjxFragment zbjxFragment = (ZbjxFragment) fragment;
                NewsItem newsItem = list.get(current);
                zbjxFragment.doShenCeManualPlay(newsItem);
                zbjxFragment.mIsJumpIntoDetail = true;
                // Assumes the current player is a MyYSNYVideo; any other type fails this cast.
                newsItem.setLastVideoPlayPosition(((MyYSNYVideo) videoView.getCurrentPlayer()).getCurrentPositionWhenPlaying());
                GSYVideoManager.releaseAllVideos();
            }
            runJump(current);
        }

        /**
         * Called through AutoPlayItem when this row should play. Only a ZbjxFragment host starts
         * playback, and it receives the item, the player view and the container.
         */
        @Override
        public void setActive() {
            if (fragment instanceof ZbjxFragment) {
                ZbjxFragment zbjxFragment = (ZbjxFragment) fragment;
                int current = getAdapterPosition();

                if (headerRecyclerView != null) {
                    current -= headerRecyclerView.getHeadersCount();
                }
                if (list != null && list.size() > 0) {
                    NewsItem newsItem = list.get(current);
                    zbjxFragment.startPlay(newsItem, videoView, videofram);
                }
            }
        }

        /**
         * Stopping is handed to the fragment as a whole. No per-item state is touched.
         */
        @Override
        public void deactivate() {
            if (fragment instanceof ZbjxFragment) {
                ZbjxFragment zbjxFragment = (ZbjxFragment) fragment;
                zbjxFragment.stopPlay();
            }
        }

        /**
         * The view that autoplay logic uses for this row's player.
         */
        @Override
        public View getAutoplayView() {
            return videoView;
        }
    }

    /**
     * Same click and autoplay wiring as VideoImgAutoPlayHolder, plus a source avatar, a follow
     * button and a duration label for the portrait card.
     */
    public class VideoImgTypeAutoPlayHolder extends BaseHolder implements AutoPlayItem {
        MyYSListVideoView videoView;
        ImageView videoimg;
        ImageView videocenterimg;
        RelativeLayout videofram;
        RelativeLayout coverRoot;
        @BindView(R.id.lin_item_gaozhao_live)
        LinearLayout lin_live;
        @BindView(R.id.img_item_gaozhao_live)
        ImageView img_live;
        @BindView(R.id.tv_item_gaozhao_state)
        TextView tv_state;
        AvatarImageView userLoge;
        GzLayout gzlayout;
        TextView tvTime;
        ImageView imglive;

        public VideoImgTypeAutoPlayHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            videofram = view.findViewById(R.id.videofram);
            coverRoot = view.findViewById(R.id.cover_root);
            videoimg = view.findViewById(R.id.videoimg);
            videocenterimg = view.findViewById(R.id.videocenterimg);
            lin_live = (LinearLayout) view.findViewById(R.id.lin_item_live);
            img_live = (ImageView) view.findViewById(R.id.img_item_live);
            tv_state = (TextView) view.findViewById(R.id.tv_item_state);
            userLoge = view.findViewById(R.id.user_logo);
            gzlayout = view.findViewById(R.id.gzlayout);
            tvTime = view.findViewById(R.id.tv_time);
            imglive = view.findViewById(R.id.img_item_live_circle);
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

        private void jumpIntoDetail() {
            int current = getAdapterPosition();
            if (headerRecyclerView != null) {
                current -= headerRecyclerView.getHeadersCount();
            }
            if (fragment instanceof ZbjxFragment) {
                ZbjxFragment zbjxFragment = (ZbjxFragment) fragment;
                NewsItem newsItem = list.get(current);
                zbjxFragment.doShenCeManualPlay(newsItem);
                zbjxFragment.mIsJumpIntoDetail = true;
                newsItem.setLastVideoPlayPosition(((MyYSNYVideo) videoView.getCurrentPlayer()).getCurrentPositionWhenPlaying());
                GSYVideoManager.releaseAllVideos();
            }
            runJump(current);
        }

        @Override
        public void setActive() {
            if (fragment instanceof ZbjxFragment) {
                ZbjxFragment zbjxFragment = (ZbjxFragment) fragment;
                int current = getAdapterPosition();

                if (headerRecyclerView != null) {
                    current -= headerRecyclerView.getHeadersCount();
                }
                if (list != null && list.size() > 0) {
                    NewsItem newsItem = list.get(current);
                    // Every activation marks the item's real style as TYPE_ONE_VIDEO_LIVE_VIDEO
                    // before playback starts, including rows bound as TYPE_ONE_VIDEO_LIVE.
                    newsItem.setArticleRealStyle("TYPE_ONE_VIDEO_LIVE_VIDEO");

                    zbjxFragment.startPlay(newsItem, videoView, videofram);
                }
            }
        }

        @Override
        public void deactivate() {
            if (fragment instanceof ZbjxFragment) {
                ZbjxFragment zbjxFragment = (ZbjxFragment) fragment;
                zbjxFragment.stopPlay();
            }

        }

        @Override
        public View getAutoplayView() {
            return videoView;
        }
    }

    /**
     * Pages through the recommendation groups inside the tab row. Each page lists its group's
     * articles vertically with a ZbjxTabQuitckAdapter.
     */
    public class TabAdapter extends RecyclerView.Adapter<TabAdapter.RecommendItemHolder> {

        /**
         * Filled only by setDataSource and shrunk by the dislike action. getData exposes this same
         * list.
         */
        List<RecommendTabBean.ResultBean> recommendOrigins = new ArrayList<>();
        onItemInterface onItemInterface;

        @Override
        public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_zbjx_tab, parent, false);
            return new RecommendItemHolder(view);
        }

        @Override
        public void onBindViewHolder(TabAdapter.RecommendItemHolder holder, int position) {
            // Each page is 80% of the screen width by dp2px(378) high. Example: a 1080 px screen
            // gives pages 864 px wide. The left spacer shows only on the first page.
            ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
            layoutParams.width = (int) ((double) ScreenUtils.widthPixels * 0.8);
            int itemHeight=UIUtils.dp2px(378);

            layoutParams.height = itemHeight;
            holder.root.setLayoutParams(layoutParams);

            final RecommendTabBean.ResultBean resultBean = recommendOrigins.get(position);
            if (position == 0) {
                holder.left.setVisibility(View.VISIBLE);
            } else {
                holder.left.setVisibility(View.GONE);
            }
            holder.tv_name.setText(resultBean.getName());
            holder.tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShenCeUtils.baseModuleClickNoPinyin("index-redian", "rd_" + resultBean.getName() + "_查看全部");

                    // Channel code "tjsbsp" posts a SkipColumn through EventBus for a listener to
                    // switch columns. Any other group opens through IntentUtil.clickTabJump.
                    if ("tjsbsp".equals(resultBean.getChannelCode())) {
                        SkipColumn column = new SkipColumn();
                        column.channelCode = "tjsbsp";
                        EventBus.getDefault().post(column);
                    } else {
                        IntentUtil.clickTabJump(activity, resultBean);
                    }

                }
            });
            holder.tv_dis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShenCeUtils.baseModuleClickNoPinyin("index-redian", "rd_" + resultBean.getName() + "_" + "不感兴趣");
                    // After the group is removed and the remaining pages rebound, the callback
                    // lets the outer adapter clamp lastSlidePosition to the new size.
                    recommendOrigins.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(0, recommendOrigins.size());
                    if (onItemInterface != null) {
                        onItemInterface.dis(position);
                    }
                }
            });
            holder.recyclerView.setFocusableInTouchMode(false);
            holder.recyclerView.requestFocus();
            // A new vertical LinearLayoutManager and a new article adapter are built on every
            // bind.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            if (resultBean.getArticles() != null && resultBean.getArticles().size() > 0) {
                // The first article of a group is marked through setHindLine(true) before being
                // handed to the list adapter.
                resultBean.getArticles().get(0).setHindLine(true);
            }
            ZbjxTabQuitckAdapter adapter = new ZbjxTabQuitckAdapter(resultBean.getArticles());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Here position is the article index inside the group, not the page index.
                    if (fragment instanceof ZbjxFragment) {
                        ((ZbjxFragment) fragment).jumpIntoDetail(resultBean.getArticles().get(position));
                    } else {
                        resultBean.getArticles().get(position).jumpIntoDetail(activity);
                    }
                }
            });
            holder.recyclerView.setAdapter(adapter);
        }

        public void setOnItemInterface(TabAdapter.onItemInterface onItemInterface) {
            this.onItemInterface = onItemInterface;
        }

        @Override
        public int getItemCount() {
            return recommendOrigins.size();
        }

        /**
         * Replaces all groups and resets curSlideList to the first group's articles, which stays
         * empty when that group has none. It does not notify, and a null argument throws
         * NullPointerException from addAll.
         */
        public void setDataSource(List<RecommendTabBean.ResultBean> recommendTabBean) {
            recommendOrigins.clear();
            recommendOrigins.addAll(recommendTabBean);
            curSlideList.clear();
            if (recommendTabBean.size() > 0 && recommendTabBean.get(0) != null && recommendTabBean.get(0).getArticles() != null && recommendTabBean.get(0).getArticles().size() > 0) {
                List<NewsItem> articles = recommendTabBean.get(0).getArticles();
                curSlideList.addAll(articles);
            }
        }

        /**
         * Returns the live group list that the outer adapter reads when clamping indexes and
         * reporting exposure.
         */
        public List<RecommendTabBean.ResultBean> getData() {
            return recommendOrigins;
        }

        /**
         * Fields for one page: the sized root, the first-page spacer, the group name, the "view
         * all" and dislike actions, and the vertical article list.
         */
        class RecommendItemHolder extends RecyclerView.ViewHolder {

            View root;
            TextView tv_name;
            TextView tv_all;
            TextView tv_dis;
            View left;
            RecyclerView recyclerView;

            public RecommendItemHolder(View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.root);
                left = itemView.findViewById(R.id.left);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_all = (TextView) itemView.findViewById(R.id.tv_all);
                tv_dis = (TextView) itemView.findViewById(R.id.tv_dis);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

            }
        }

        /**
         * Notified with the removed page index after a group is dismissed.
         */
        public interface onItemInterface {
            void dis(int position);
        }
    }

    /**
     * Receives the item and its list index, already adjusted for headers by the caller.
     */
    public interface OnItemViewClickListener {
        void onViewClick(NewsItem newsItem, int position);
    }

    /**
     * Loads and shows a third-party native advert into the given frame. The ad-slot id "10356362"
     * is used for the ad object and for the show, click and close events, and the pid comes from
     * the adsense bean fetched for "244". loadAndShow runs first, then the listener is attached
     * and the show event is recorded.
     */
    private void showTAShow(FrameLayout frame_third) {
        AdsenseBean adsenseBean = AdsUtils.getAdsenseBean("244");
        YrNativeAd.YrNativeListener mNativeListener = new YrNativeAd.YrNativeListener() {
            @Override
            public void onAdSucceed() {

            }

            @Override
            public void onAdFailed(AdsError adError) {

            }

            @Override
            public void onAdExposure(AdsInfo adsInfo) {

            }

            @Override
            public void onAdClicked(AdsInfo adsInfo) {
                ShenCeUtils.ADClick("10356362", "third", adsenseBean.getPid());

            }

            @Override
            public void onAdClose(AdsInfo adsInfo) {
                ShenCeUtils.baseModuleClickNoPinyin("ad", "ad_close_" + "10356362");
            }

            @Override
            public void onAdRenderFailed() {

            }

            @Override
            public void onAdRenderSuccess() {

            }
        };

        YrNativeAd mNative = new YrNativeAd("10356362", activity, frame_third);
        mNative.loadAndShow();
        Log.e("mNative", "loadAndShow");
        mNative.setYrNativeAdListener(mNativeListener);
        ShenCeUtils.ADShow("10356362", "third", adsenseBean.getPid());
    }
}
