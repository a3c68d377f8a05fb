/*
 * Binds a list of NewsItem records to a HeaderRecyclerView feed, picking one of several card
 * layouts per item and routing taps to detail pages, source pages or ads. getItemViewType maps
 * each item's horizontal image, show style, article type and cover type to a view type.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it, then applies
 * shared title, source, time and pinned-badge handling. Taps go through onClick, registerItemJump
 * or the video frame into runJump, which turns a holder position back into an index into list.
 * Nested adapters drive the source-recommendation row, the cover-image grid and the curated header
 * rows, and they use this adapter's activity and inflater.
 */
package cn.lornelor.cloudnanyang.m_news;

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
import cn.lornelor.cloudnanyang.business.BusinessState;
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

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Adapter for the mixed news feed. It is also the default click listener that BaseHolder sets on
 * every card's itemView, and some binds replace that listener.
 */
@SuppressWarnings("all")
public class MultipleNewsRecyclerAdapter extends RecyclerView.Adapter<MultipleNewsRecyclerAdapter
        .BaseHolder> implements View.OnClickListener {
    /**
     * Backing items in display order. Indices here exclude the header rows of headerRecyclerView,
     * so adapter positions from click handlers are shifted before use. The field is public, so
     * callers that edit it directly must notify the adapter themselves.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();
    /**
     * Taken from the activity in each constructor, and shared by the nested grid and
     * recommendation adapters.
     */
    protected LayoutInflater inflater;


    /**
     * View type ids returned by getItemViewType and switched on when creating and binding holders.
     * The values only need to be distinct, which is why HN_ZT can be 13 while TYPE_1_IMG_FLAT is
     * 12.
     */
    protected final int TYPE_ONLY_TEXT = 0;
    protected final int TYPE_ONLY_IMGS = 1;
    protected final int TYPE_1_IMG_RIGHT = 2;
    protected final int TYPE_1_IMG_CENTER = 3;
    protected final int TYPE_3_IMG_CENTER = 4;
    protected final int TYPE_VIDEO = 5;
    protected final int TYPE_ORIGINS_RECOMEND = 6;
    protected final int TYPE_QUESTION_FOCUS = 7;//问政
    protected final int TYPE_LIVE = 8;//直播
    protected final int MY_ADVERT = 9;    //自定义广告
    protected final int OTHER_ADVERT = 10;    //第三方广告
    protected final int HN_CON = 11;//专题集首页精选
    protected final int HN_ZT = 13;//专题集首页精选
    protected final int TYPE_1_IMG_FLAT = 12;

    /**
     * The header-wrapping list. Its getHeadersCount is subtracted from adapter positions to reach
     * list indices, and it also turns clicked views into holders in onClick.
     */
    protected HeaderRecyclerView headerRecyclerView;
    protected Activity activity;
    /**
     * Rebuilt for each pinned item during binding and only read within that bind.
     */
    public SpannableString spannableString;
    /**
     * Image span that replaces the characters "top" to draw the pinned badge.
     */
    public TextImgSpan topimgspan;
    /**
     * Built from the question-focus drawable and exposed through getQuesfocusspan. The binding
     * code here never draws it.
     */
    private TextImgSpan quesfocusspan;
    /**
     * Channel key. "finance" gives text, right-image and question-focus cards a transparent
     * background, and "recommend" sets isRecomendChannel.
     */
    public String channelCode;
    /**
     * When set, runJump hands each tap whose article type is present to this listener instead of
     * navigating.
     */
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * When set, onBindViewHolder replaces each card's itemView listener with one that calls it, so
     * whole-card taps skip runJump.
     */
    public OnItemCustomClickListener onItemCustomClickListener;
    /**
     * Turns publish dates into the relative time text shown in timetext.
     */
    public FormatUtils formatUtils;
    /**
     * One adapter shared by every TYPE_ORIGINS_RECOMEND row. Callers fill it through
     * getRecommendAdap.
     */
    RecommendAdap recommendAdap;
    /**
     * Only the six-argument constructor can set this. It chooses the auto-play layout and holder
     * for video and live items.
     */
    private boolean isAutoPlayView;
    /**
     * Parent channel ids. When this text contains the fixed id checked in runJump and in the ad
     * close handler, the second adsense placement is used.
     */
    private String mParentChannelIds;
    /**
     * These three adapters for the curated header rows are created empty in every constructor and
     * filled by callers through the getters. One instance of each serves every bind of its row.
     */
    private RecommendQuickAdapter.SelectionAdapter adapter_first;
    private RecommendQuickAdapter.SpecialAdapter adapter_special;
    private RecommendQuickAdapter.BigImg1Adapter mMoudle2Adapter;
    /**
     * True only when channelCode is exactly "recommend". It enables recommendation tracking,
     * selects the first ad placement and suppresses pinned badges.
     */
    public boolean isRecomendChannel;
    /**
     * Handed to AdsUtils while an ad tap is being handled.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Optional extra ad view, supplied only by the five-argument constructor. It is hidden
     * whenever an ad card is closed or hidden.
     */
    private View mAdView;
    /**
     * Host fragment, set only by the six-argument constructor. Auto-play, volume and
     * saved-position handling act only when it is a NewsRecommendFragment.
     */
    private Fragment fragment;
    Date startTime;
    Date endTime;

    public String getRootin() {
        return rootin;
    }

    public void setRootin(String rootin) {
        this.rootin = rootin;
    }

    /**
     * Entry marker. When it equals "yxw", runJump copies it onto the tapped item before
     * navigating. The empty default copies nothing.
     */
    private String rootin = "";

    public boolean isConmmentLineShow() {
        return ConmmentLineShow;
    }

    public void setConmmentLineShow(boolean conmmentLineShow) {
        ConmmentLineShow = conmmentLineShow;
    }

    /**
     * When true, timetext shows only the relative time. When false, the time is prefixed with a
     * bar separator.
     */
    private boolean ConmmentLineShow = true;

    public boolean isHindGz() {
        return isHindGz;
    }

    public void setHindGz(boolean hindGz) {
        isHindGz = hindGz;
    }

    /**
     * When true, hides the follow button on video and centered-image cards whatever the item's
     * fixOn value is.
     */
    private boolean isHindGz;

    public boolean isGoneTimeView() {
        return isGoneTimeView;
    }

    public void setGoneTimeView(boolean goneTimeView) {
        isGoneTimeView = goneTimeView;
    }

    /**
     * When true, makes timetext INVISIBLE on video, live and centered-image cards, so the row
     * keeps its space.
     */
    private boolean isGoneTimeView;

    public TextImgSpan getQuesfocusspan() {
        return quesfocusspan;
    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * 业务类型
     */
    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * A value of 1 hides the view and comment counts on centered-image cards.
     */
    private int businessType;

    /**
     * Callers fill this adapter to populate the two-column grid of the HN_CON row.
     */
    public RecommendQuickAdapter.SelectionAdapter getAdapter_first() {
        return adapter_first;
    }

    /**
     * Callers fill this adapter to populate the horizontal list of the HN_ZT row.
     */
    public RecommendQuickAdapter.SpecialAdapter getAdapter_special() {
        return adapter_special;
    }

    /**
     * Callers fill this adapter to populate the second, horizontal module of the HN_CON row.
     */
    public RecommendQuickAdapter.BigImg1Adapter getmMoudle2Adapter() {
        return mMoudle2Adapter;
    }

    /**
     * Delegates with a null channel code, so isRecomendChannel is false and no parent ids,
     * fragment or ad view are kept.
     */
    public MultipleNewsRecyclerAdapter(Activity activity, HeaderRecyclerView recyclerView) {
        this(activity, recyclerView, null);
    }

    /**
     * Builds the base state through the four-argument constructor, then stores the fragment and
     * auto-play flag that the video holders depend on.
     */
    public MultipleNewsRecyclerAdapter(Activity activity,
                                       HeaderRecyclerView recyclerView,
                                       String channelCode,
                                       String parentChannelIds,
                                       Fragment fragment,
                                       boolean isAutoPlayView) {
        this(activity, recyclerView, channelCode, parentChannelIds);
        this.fragment = fragment;
        this.channelCode = channelCode;
        this.isAutoPlayView = isAutoPlayView;
    }

    /**
     * Sets up the loading dialog, spans, formatter and the three curated sub-adapters. It leaves
     * mParentChannelIds null, so house ads can only resolve a placement in the recommend channel.
     */
    public MultipleNewsRecyclerAdapter(Activity activity,
                                       HeaderRecyclerView recyclerView,
                                       String channelCode) {
        mLoadingDialog = new LoadingDialog(activity);
        isRecomendChannel = "recommend".equals(channelCode);
        this.channelCode = channelCode;
        this.activity = activity;
        formatUtils = new FormatUtils();
        this.inflater = activity.getLayoutInflater();
        this.topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        this.quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(), 4);
        adapter_special = new RecommendQuickAdapter.SpecialAdapter(new ArrayList<>());
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = recyclerView;
    }

    /**
     * Same setup as the three-argument form, but it also keeps parentChannelIds for choosing the
     * ad placement.
     */
    public MultipleNewsRecyclerAdapter(Activity activity,
                                       HeaderRecyclerView recyclerView,
                                       String channelCode,
                                       String parentChannelIds) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = parentChannelIds;
        isRecomendChannel = "recommend".equals(channelCode);
        this.channelCode = channelCode;
        this.activity = activity;
        formatUtils = new FormatUtils();
        this.inflater = activity.getLayoutInflater();
        this.topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        this.quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(), 4);
        adapter_special = new RecommendQuickAdapter.SpecialAdapter(new ArrayList<>());
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = recyclerView;
    }

    /**
     * Same as the four-argument form, plus the extra ad view that ad cards hide when they are
     * removed.
     */
    public MultipleNewsRecyclerAdapter(Activity activity,
                                       HeaderRecyclerView recyclerView,
                                       String channelCode,
                                       String parentChannelIds,
                                       View   adView) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = parentChannelIds;
        isRecomendChannel = "recommend".equals(channelCode);
        this.channelCode = channelCode;
        this.activity = activity;
        formatUtils = new FormatUtils();
        this.inflater = activity.getLayoutInflater();
        this.topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        this.quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        recommendAdap = new RecommendAdap();
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<>(), 4);
        adapter_special = new RecommendQuickAdapter.SpecialAdapter(new ArrayList<>());
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<>());
        adapter_first.type = 1;
        mMoudle2Adapter.type = 1;
        this.headerRecyclerView = recyclerView;
        this.mAdView = adView;
    }

    /**
     * Uses the item's hashCode as its id. RecyclerView only uses these ids when stable ids are
     * turned on with setHasStableIds.
     */
    @Override
    public long getItemId(int position) {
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
     * Inflates one layout per view type without attaching it to parent, then wraps it in the
     * holder whose fields that layout provides. Every value getItemViewType can return has a case
     * here.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder viewHolder = null;

        View view;
        switch (viewType) {
            case TYPE_ONLY_TEXT: {
                view = inflater.inflate(R.layout.multi_news_onlytext, parent, false);
                viewHolder = new TextHolder(view);
            }
            break;
            case TYPE_ONLY_IMGS: {
                view = inflater.inflate(R.layout.multi_news_onlyimgs, parent, false);
                viewHolder = new OnlyImgsHolder(view);
            }
            break;
            case TYPE_1_IMG_RIGHT: {
                view = inflater.inflate(R.layout.multi_news_1imgright, parent, false);
                viewHolder = new ImgRightHolder(view);
            }
            break;
            case TYPE_1_IMG_FLAT: {
                view = inflater.inflate(R.layout.multi_news_1img_flat, parent, false);
                viewHolder = new ImgFlatHolder(view);
            }
            break;
            case TYPE_1_IMG_CENTER: {
                view = inflater.inflate(R.layout.multi_news_1imgcenter, parent, false);
                viewHolder = new ImgCenterHolder(view);
            }
            break;
            case TYPE_3_IMG_CENTER: {
                view = inflater.inflate(R.layout.multi_news_3imgcenter, parent, false);
                viewHolder = new ThreeImgHolder(view);
            }
            break;
            // Video and live items share a holder. The auto-play holder extends VideoImgHolder, so
            // the bind code can cast either kind to VideoImgHolder.
            case TYPE_VIDEO:
            case TYPE_LIVE: {
                if (isAutoPlayView) {
                    view = inflater.inflate(R.layout.multi_news_video_auto_play, parent, false);
                    viewHolder = new VideoImgAutoPlayHolder(view);
                } else {
                    view = inflater.inflate(R.layout.multi_news_video, parent, false);
                    viewHolder = new VideoImgHolder(view);
                }
            }
            break;
            case TYPE_ORIGINS_RECOMEND: {
                view = inflater.inflate(R.layout.multi_news_recommend, parent, false);
                viewHolder = new RecommendHolder(view);
            }
            break;
            case MY_ADVERT: {
                view = inflater.inflate(R.layout.item_my_advert, parent, false);
                viewHolder = new MyAdvertHolder(view);
            }
            break;
            case OTHER_ADVERT: {
                view = inflater.inflate(R.layout.item_other_advert, parent, false);
                viewHolder = new OtherAdvertHolder(view);
            }
            break;
            case HN_CON: {
                view = inflater.inflate(R.layout.header_recommend_selection, parent, false);
                viewHolder = new ConcentrationHolder(view);
            }
            break;
            case HN_ZT: {
                view = inflater.inflate(R.layout.header_recommend_ztzl, parent, false);
                viewHolder = new ConcentrationHolderZTZl(view);
            }
            break;
            //问政
            case TYPE_QUESTION_FOCUS: {
                // Question-focus items reuse the right-image layout and holder. Binding tells the
                // two apart by showing or hiding tvZhuanti.
                view = inflater.inflate(R.layout.multi_news_1imgright, parent, false);
                viewHolder = new ImgRightHolder(view);
            }
            break;
        }
        return viewHolder;
    }

    /**
     * Looks up the fields common to every card. Any of them is null when a layout lacks that id,
     * which is why the bind code checks each one before use.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(MultipleNewsRecyclerAdapter.this);
            titletext = (TextView) itemView.findViewById(R.id.titletext);
            origintext = (TextView) itemView.findViewById(R.id.origintext);
            timetext = (TextView) itemView.findViewById(R.id.timetext);
            commentimg = itemView.findViewById(R.id.commentimg);
            seperateline = itemView.findViewById(R.id.seperateline);

        }

        /**
         * Replaces the default listener with one bound to a fixed list index. A tap then jumps to
         * pos even if the holder's adapter position later changes.
         */
        public void registerItemJump(final int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runJump(pos);
                }
            });
        }

        public TextView titletext, origintext, timetext;
        public View commentimg, seperateline;
    }

    /**
     * Card whose covers are shown in a GridView fed by an ImgGridAdap.
     */
    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;

        public OnlyImgsHolder(View itemView) {
            super(itemView);
            gridView = (GridView) itemView.findViewById(R.id.gridview);
        }
    }

    public class OnlyOneImgHolder extends BaseHolder {
        ImageView img;

        public OnlyOneImgHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    /**
     * Used for right-image and question-focus cards. tvTop carries the pinned badge and tvZhuanti
     * the question-focus label.
     */
    public class ImgRightHolder extends BaseHolder {
        public RoundAngleImageView img;
        public View rootView;
        public TextView tvZhuanti;
        public TextView tvTop;

        public ImgRightHolder(View itemView) {
            super(itemView);
            img = (RoundAngleImageView) itemView.findViewById(R.id.img);
            rootView = itemView.findViewById(R.id.root);
            tvZhuanti = (TextView) itemView.findViewById(R.id.tv_zhuanti);
            tvTop = itemView.findViewById(R.id.tv_top);
        }
    }

    /**
     * Wide banner card for items with a horizontal image. Its divider is hidden for pinned items.
     */
    public class ImgFlatHolder extends BaseHolder {
        ImageView img;         // 封面图
        public TextView divider;     // 分割线
        TextView tvSpecialTopic;         // 特别专题

        public ImgFlatHolder(View itemView) {
            super(itemView);
            tvSpecialTopic = itemView.findViewById(R.id.tv_special_topic);
            img = (ImageView) itemView.findViewById(R.id.img);
            divider = (TextView) itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Large centered-image card with a follow button and view and comment counts. The follow
     * layout is switched to its smallest style once, when the holder is created.
     */
    public class ImgCenterHolder extends BaseHolder {
        public RoundAngleImageView img;
        TextView decriptext;
        public GzLayout gzlayout;
        public TextView tv_view;
        public TextView tv_com;
        public ImageView viewNumImg;

        public ImgCenterHolder(View itemView) {
            super(itemView);
            img = (RoundAngleImageView) itemView.findViewById(R.id.img);
            decriptext = (TextView) itemView.findViewById(R.id.descriptext);
            gzlayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = itemView.findViewById(R.id.tv_viewNum);
            tv_com = itemView.findViewById(R.id.tv_comNum);
            viewNumImg = itemView.findViewById(R.id.viewNumImg);
        }
    }


    /**
     * Card with three cover slots, filled from the item's cover list or padded with a default
     * image.
     */
    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1, img2, img3;

        public ThreeImgHolder(View itemView) {
            super(itemView);
            img1 = (RoundAngleImageView) itemView.findViewById(R.id.img1);
            img2 = (RoundAngleImageView) itemView.findViewById(R.id.img2);
            img3 = (RoundAngleImageView) itemView.findViewById(R.id.img3);
        }
    }

    /**
     * rootView takes the channel-dependent background set during binding.
     */
    public class TextHolder extends BaseHolder {
        View rootView;

        public TextHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root);
        }
    }

    /**
     * Adds an inline player to the video card and implements AutoPlayItem, so a scroller can call
     * setActive and deactivate. Playback itself is delegated to the host NewsRecommendFragment.
     */
    public class VideoImgAutoPlayHolder extends VideoImgHolder implements AutoPlayItem {
        RelativeLayout videofram;
        RelativeLayout coverRoot;
        MyYSNYVideo videoView;

        public VideoImgAutoPlayHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            videofram = (RelativeLayout) itemView.findViewById(R.id.videofram);
            coverRoot = (RelativeLayout) itemView.findViewById(R.id.cover_root);
            // With a NewsRecommendFragment host, tapping the video frame first stores the current
            // playback position in the item, flags the jump on the fragment and releases all
            // players, then opens the item through runJump.
            videofram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition counts header rows, so the header count is subtracted to
                    // get a list index. Example: with 2 headers, adapter position 5 maps to list
                    // index 3.
                    int pos = getAdapterPosition();
                    if (headerRecyclerView != null) {
                        pos = pos - headerRecyclerView.getHeadersCount();
                    }
                    if (fragment != null && fragment instanceof NewsRecommendFragment) {
                        NewsItem newsItem = list.get(pos);
                        ((NewsRecommendFragment) fragment).mIsJumpIntoDetail = true;
                        newsItem.setLastVideoPlayPosition(((MyYSNYVideo) videoView.getCurrentPlayer()).getCurrentPositionWhenPlaying());
                        GSYVideoManager.releaseAllVideos();
                    }
                    runJump(pos);
                }
            });
        }

        /**
         * Called when this card becomes the active auto-play item. It maps the holder to its list
         * item and asks the fragment to play it in videoView inside videofram. An empty list
         * returns before indexing.
         */
        @Override
        public void setActive() {
            if (fragment != null && fragment instanceof NewsRecommendFragment) {
                int pos = getAdapterPosition();
                if (headerRecyclerView != null) {
                    pos = pos - headerRecyclerView.getHeadersCount();
                }
                if (list == null || list.size() <= 0) return;
                NewsItem newsItem = list.get(pos);
                ((NewsRecommendFragment) fragment).startPlay(newsItem, videoView, videofram);
            }
        }

        /**
         * Stops playback through the fragment. Other hosts get no action.
         */
        @Override
        public void deactivate() {
            if (fragment != null && fragment instanceof NewsRecommendFragment) {
                ((NewsRecommendFragment) fragment).stopPlay();
            }
        }

        @Override
        public View getAutoplayView() {
            return videoView;
        }
    }

    /**
     * videocenterimg and videocentertext overlay the cover with a play mark or a live-status
     * badge.
     */
    public class VideoImgHolder extends BaseHolder {
        ImageView videoimg;
        ImageView videocenterimg;
        TextView videocentertext;
        GzLayout gzlayout;
        TextView tv_view;
        TextView tv_com;

        public VideoImgHolder(View itemView) {
            super(itemView);
            videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
            videocenterimg = (ImageView) itemView.findViewById(R.id.videocenterimg);
            videocentertext = (TextView) itemView.findViewById(R.id.videocentertext);
            gzlayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = itemView.findViewById(R.id.tv_viewNum);
            tv_com = itemView.findViewById(R.id.tv_comNum);
        }
    }

    /**
     * Horizontal row of recommended sources backed by the shared recommendAdap. Its decoration
     * adds mSpace pixels to the right of each entry.
     */
    public class RecommendHolder extends BaseHolder {
        private View moretext;
        RecyclerView recyclerView;

        public RecommendHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 条目右侧间距
                    outRect.right = mSpace;
                }
            });
            moretext = itemView.findViewById(R.id.moretext);
        }

        /**
         * 21 dp converted to pixels with the screen density, so a density of 3.0 gives 63 px.
         * Field initialisers run before the constructor body, so the value is set before any
         * layout reads it.
         */
        int mSpace = (int) (ScreenUtils.density * 21.0F);
    }

    /**
     * Chooses the card layout in priority order: a horizontal image first, then special show
     * styles, then article type, with cover type deciding among plain articles. Example: article
     * type "0", cover type "9" and an empty default cover give TYPE_ONLY_TEXT.
     */
    @Override
    public int getItemViewType(int position) {
        NewsItem newsItem = list.get(position);
        String item_style = newsItem.getArticleShowStyle();

        // Checked first, so even a video or question-focus item with a horizontal image renders as
        // a banner.
        if (!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())) {
            return TYPE_1_IMG_FLAT;
        }
        switch (item_style) {
            case "-1":
            case "-2":
                return TYPE_ORIGINS_RECOMEND;
            case "-5":
                return HN_CON;
            case "-6":
                return HN_ZT;
            case "100":
                return MY_ADVERT;
            case "101":
                return OTHER_ADVERT;
        }

        // Reached only for show styles that the switch above does not list.
        switch (newsItem.getArticleType()) {
            case "5":
            case "0":
                // Cover types other than "0" to "3" fall through to the default-cover test below.
                String coverType = newsItem.getCoverType();
                switch (coverType) {
                    case "0":
                        return TYPE_1_IMG_RIGHT;
                    case "1":
                        return TYPE_1_IMG_CENTER;
                    case "2":
                        return TYPE_3_IMG_CENTER;
                    case "3":
                        return TYPE_ONLY_TEXT;
                }
                if (TextUtils.isEmpty(newsItem.getDefaultCoverImg())) {
                    return TYPE_ONLY_TEXT;
                } else {
                    return TYPE_1_IMG_RIGHT;
                }
            case "8":
                return TYPE_QUESTION_FOCUS;
            case "1":
                return TYPE_VIDEO;
            case "3"://基于视讯的直播
                return TYPE_LIVE;
            default:
                if (TextUtils.isEmpty(newsItem.getDefaultCoverImg())) {
                    return TYPE_ONLY_TEXT;
                } else {
                    return TYPE_1_IMG_RIGHT;
                }
        }
    }

    /**
     * Binds in three passes: a per-type switch fills layout-specific views, then shared code sets
     * title, source, time and pinned badge on the BaseHolder fields, and a final switch hides time
     * or comment icon per type. Holders are recycled, so each visibility a later pass may turn off
     * is reset first.
     */
    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        int viewType = getItemViewType(position);
        final NewsItem newsItem = list.get(position);
        // The item is stored as the itemView tag. The source-recommendation row later overwrites
        // it with the holder.
        holder.itemView.setTag(newsItem);

        final ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem
                .getCoverImagesList();
        final String img = newsItem.getDefaultCoverImg();

        final String title = newsItem.getTitle();
        // A custom click listener replaces BaseHolder's default one. Taps then skip runJump and
        // receive the list position bound here.
        if (onItemCustomClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemCustomClickListener.onViewClick(newsItem, position);
                }
            });
        }

        // Ad fields are read for every item but only used by the MY_ADVERT case.
        String orgimg = newsItem.getAdvertImgUrl();
        final String des = newsItem.getAdvertIntroduce();
        final String mytitle = newsItem.getAdvertTitle();
        String origin = "";
        switch (viewType) {
            case TYPE_LIVE:
            case TYPE_VIDEO: {
                // Only the auto-play holder has coverRoot and a player, so this block runs only
                // when isAutoPlayView chose that holder.
                if (isAutoPlayView) {
                    final VideoImgAutoPlayHolder customViewHolder = (VideoImgAutoPlayHolder) holder;
                    RelativeLayout coverRoot = customViewHolder.coverRoot;
                    LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The cover is the screen width minus 30 dp, at a 16:9 ratio. Example: on a
                    // 1080 px screen where 30 dp is 90 px, it is 990 px wide and round(990 * 9 /
                    // 16f) = 557 px high.
                    videoParams.width = ScreenUtils.widthPixels - UIUtils.dp2px(30f);
                    videoParams.height = Math.round(videoParams.width * 9 / 16f);
                    coverRoot.setLayoutParams(videoParams);

                    final MyYSNYVideo myVideoView = customViewHolder.videoView;
                    // Tags the player with its position as text.
                    myVideoView.setTag("" + position);
                    if (fragment != null && fragment instanceof NewsRecommendFragment) {
                        final NewsRecommendFragment newsRecommendFragment = (NewsRecommendFragment) fragment;
                        myVideoView.setOnPlayerStateChangeListener(new MyYSNYVideo.OnPlayerStateChangeListener() {
                            @Override
                            public void onPlayingChange(boolean isPlaying) {

                            }

                            @Override
                            public void onFullClick() {

                            }

                            @Override
                            public void onVolumeChange(int volumeProgress) {
                                // Volume changes are ignored unless the fragment is visible to the
                                // user, not paused, and no floating video service is running.
                                if (!(newsRecommendFragment.isVisibleToUser && !newsRecommendFragment.isPause && FloatingVideoService.floatingVideoService == null)) {
                                    return;
                                }
                                MyYSNYVideo currentPlayer = (MyYSNYVideo) myVideoView.getCurrentPlayer();
                                //音量为0时静音
                                newsRecommendFragment.isJy = volumeProgress <= 0;
                                // The mute state is kept on the fragment and applied to the player
                                // returned by getCurrentPlayer.
                                if (newsRecommendFragment.isJy) {
                                    currentPlayer.setSilence();
                                } else {
                                    currentPlayer.setVolume();
                                }
                            }
                        });
                    }
                }
                // Reached for both holder kinds, because the auto-play holder is a VideoImgHolder.
                final VideoImgHolder videoImgHolder = (VideoImgHolder) holder;

                // Concatenating with an empty string turns a null url into the text "null" instead
                // of passing null to Glide.
                Glide.with(activity).load("" +
                        img).apply(GlideConfigs.item_picscreenwidth).into(videoImgHolder.videoimg);

                videoImgHolder.gzlayout.setSelected(newsItem.isFollowFlag(), false);
                videoImgHolder.gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // After a successful follow toggle, posts a GzInfoBean for other
                        // subscribers. It then flips the follow flag on every loaded item with the
                        // same origin id and notifies each changed row, so all cards from one
                        // source agree.
                        UserActionUtils.solveDxhGz(activity, videoImgHolder.gzlayout, newsItem, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSuccess) {
                                if (isSuccess) {
                                    GzInfoBean gzInfoBean = new GzInfoBean();
                                    gzInfoBean.isGz = !videoImgHolder.gzlayout.isSelected();
                                    gzInfoBean.origin = newsItem.getArticleOriginCode();
                                    EventBus.getDefault().post(gzInfoBean);
                                    boolean followed = !newsItem.isFollowFlag();
                                    for (int i = 0; i < getData().size(); i++) {
                                        NewsItem each = getData().get(i);
                                        // getArticleOriginId is called on each item in list, so
                                        // every loaded item needs a non-null origin id at this
                                        // point.
                                        if (each.getArticleOriginId().equals(newsItem
                                                .getArticleOriginId())) {
                                            each.setFollowFlag(followed);
                                            notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                        });

                    }
                });
                // isHindGz overrides the item. Otherwise a non-zero fixOn shows the follow button
                // and zero hides it.
                if (isHindGz) {
                    videoImgHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    if (newsItem.getFixOn() != 0) {
                        videoImgHolder.gzlayout.setVisibility(View.VISIBLE);
                    } else {
                        videoImgHolder.gzlayout.setVisibility(View.GONE);
                    }
                }
                // Counts go through MyStringUtils.formatNum before display.
                videoImgHolder.tv_view.setText(MyStringUtils.formatNum(newsItem.getClickNum
                        ()));
                videoImgHolder.tv_com.setText(MyStringUtils.formatNum(newsItem
						.getCommentNumber()));

                // Live items pick a badge by comparing now with the live window: before begin is a
                // preview, from begin up to end is live, and from end on is replay. Example: begin
                // 10:00, end 11:00 and now 11:00 give replay.
                if (viewType == TYPE_LIVE) {
                    videoImgHolder.videocenterimg.setImageResource(R.drawable
							.ic_multi_video_live);
                    videoImgHolder.videocentertext.setVisibility(View.VISIBLE);
                    if (newsItem.getLiveBeginTime() > System.currentTimeMillis()) {
                        videoImgHolder.videocenterimg.setImageResource(R.drawable
								.ic_multi_video_pre);
                        videoImgHolder.videocentertext.setText("预告");
                    } else if (newsItem.getLiveBeginTime() <= System.currentTimeMillis() &&
                            newsItem.getLiveEndTime() >
                                    System
                                            .currentTimeMillis()) {
                        videoImgHolder.videocenterimg.setImageResource(R.drawable
								.ic_multi_video_live);
                        videoImgHolder.videocentertext.setText("直播中");
                    } else {
                        videoImgHolder.videocenterimg.setImageResource(R.drawable
								.ic_multi_video_review);
                        videoImgHolder.videocentertext.setText("回看");
                    }
                } else {
                    videoImgHolder.videocentertext.setVisibility(View.GONE);
                    videoImgHolder.videocenterimg.setImageResource(R.drawable
							.ic_multi_video_play);
                }

            }
            break;
            // Binds the shared recommendAdap the first time this inner RecyclerView is seen and
            // only refreshes it afterwards. A change duration of zero stops follow-state updates
            // from animating.
            case TYPE_ORIGINS_RECOMEND:
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                if (recommendHolder.recyclerView.getAdapter() == null)
                    recommendHolder.recyclerView.setAdapter(recommendAdap);
                else{
                    recommendHolder.recyclerView.getAdapter().notifyDataSetChanged();
                }
                recommendHolder.recyclerView.getItemAnimator().setChangeDuration(0);
                recommendHolder.moretext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, PublicOriginsActivity
                                .class));
                    }
                });
                // Overwrites the item tag with the holder and returns, so this row skips the
                // shared title, time and badge handling below.
                holder.itemView.setTag(holder);
                return;

            case TYPE_ONLY_TEXT:
                // The finance channel gets a transparent background. Other channels get the themed
                // white selector, and a failure there is only logged.
                if ("finance".equals(channelCode)) {
                    ((TextHolder) holder).rootView.setBackgroundResource(R.drawable
                            .bg_transparent);
                } else {
                    try {
                        ((TextHolder) holder).rootView.setBackgroundResource(R.drawable
                                .selector_rect_white_themedark);
                    } catch (Exception e) {
                        Log.e("muadapter", e.toString());
                    }
                }
                break;

            case TYPE_1_IMG_RIGHT:
                ImgRightHolder imgRightHolder = (ImgRightHolder) holder;
                // Hides the question-focus label, because question-focus items share this holder
                // and a recycled one may still show it.
                imgRightHolder.tvZhuanti.setVisibility(View.GONE);
                if ("finance".equals(channelCode)) {
                    imgRightHolder.rootView.setBackgroundResource(R.drawable
                            .bg_transparent);
                } else {
                    imgRightHolder.rootView.setBackgroundResource(R.drawable
                            .selector_rect_white_themedark);
                }

                Glide.with(activity).load("" +
                        img).apply(GlideConfigs.item_pic16x9).into(imgRightHolder.img);
                break;
            case TYPE_1_IMG_FLAT:
                ImgFlatHolder imgFlatHolder = (ImgFlatHolder) holder;
                // Article type "8" on a banner shows the special-topic label. The banner image
                // comes from the horizontal image url, not the default cover.
                if ("8".equals(newsItem.getArticleType())) {
                    imgFlatHolder.tvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    imgFlatHolder.tvSpecialTopic.setVisibility(View.GONE);
                }
                Glide.with(activity).load(newsItem.getHorizontalImgUrl()).apply(GlideConfigs.item_pic4x1).into(imgFlatHolder.img);
                break;
            case TYPE_1_IMG_CENTER:
                final ImgCenterHolder imgCenterHolder = (ImgCenterHolder) holder;
                // An all-blank title hides the title row. Visibility is only changed when it
                // differs from the current state.
                if (TextUtils.isEmpty(title.trim())) {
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

                imgCenterHolder.gzlayout.setSelected(newsItem.isFollowFlag(), false);
                imgCenterHolder.tv_view.setText(MyStringUtils.formatNum(newsItem.getClickNum
                        ()));
                imgCenterHolder.tv_com.setText(MyStringUtils.formatNum(newsItem
						.getCommentNumber()));
                Glide.with(activity).load("" + img).apply(GlideConfigs
						.item_picscreenwidth).into(imgCenterHolder.img);
                // Business type 1 hides the icon and both counts with INVISIBLE, so the row keeps
                // its height. Other values show the icon and the view count.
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
                ThreeImgHolder imgholder = (ThreeImgHolder) holder;
                // Fills the three slots from the cover list in order and pads missing slots with
                // the default 4:3 cover. Example: two covers fill img1 and img2 and img3 gets the
                // default. Four or more covers use only the first three.
                if (coverImagesList != null && !coverImagesList.isEmpty()) {
                    if (coverImagesList.size() == 1) {
                        Glide.with(activity).load("" +
                                coverImagesList.get(0).getUrl()).apply(GlideConfigs
								.item_pic4x3)
                                .into
                                        (imgholder
                                                .img1);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into
                                (imgholder
                                .img2);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into
                                (imgholder
                                .img3);
                    } else if (coverImagesList.size() == 2) {
                        Glide.with(activity).load("" +
                                coverImagesList.get(0).getUrl()).apply(GlideConfigs
								.item_pic4x3)
                                .into
                                        (imgholder
                                                .img1);
                        Glide.with(activity).load("" +
                                coverImagesList.get(1).getUrl()).apply(GlideConfigs
								.item_pic4x3)
                                .into
                                        (imgholder
                                                .img2);
                        Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into
                                (imgholder
                                .img3);
                    } else {
                        Glide.with(activity).load("" +
                                coverImagesList.get(0).getUrl()).apply(GlideConfigs
								.item_pic4x3)
                                .into
                                        (imgholder
                                                .img1);
                        Glide.with(activity).load("" +
                                coverImagesList.get(1).getUrl()).apply(GlideConfigs
								.item_pic4x3)
                                .into
                                        (imgholder
                                                .img2);
                        Glide.with(activity).load("" +
                                coverImagesList.get(2).getUrl()).apply(GlideConfigs
								.item_pic4x3)
                                .into
                                        (imgholder
                                                .img3);

                    }
                } else {
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs
							.item_pic4x3).into
                            (imgholder
                            .img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into
                            (imgholder
                            .img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into
                            (imgholder
                            .img3);
                }
                break;
            case TYPE_ONLY_IMGS:
                OnlyImgsHolder imgsHolder = (OnlyImgsHolder) holder;
                // Reuses the grid's existing ImgGridAdap with new data, or creates one. setAdapter
                // is called in both cases, so the grid redraws with the new covers.
                ImgGridAdap imgGridAdap = (ImgGridAdap) imgsHolder.gridView
                        .getAdapter();
                if (imgGridAdap != null)
                    imgGridAdap.reset(coverImagesList);
                else {
                    imgGridAdap = new ImgGridAdap
                            ();
                    imgGridAdap.reset(coverImagesList);
                }
                imgsHolder.gridView.setAdapter(imgGridAdap);
                break;
            case TYPE_QUESTION_FOCUS://问政
                ImgRightHolder imgRightHolderZC = (ImgRightHolder) holder;
                // Shows the question-focus label that the right-image case hides.
                imgRightHolderZC.tvZhuanti.setVisibility(View.VISIBLE);
                Glide.with(activity).load("" +
                        img).apply(GlideConfigs.item_pic16x9).into(imgRightHolderZC.img);
                if ("finance".equals(channelCode)) {
                    imgRightHolderZC.rootView.setBackgroundResource(R.drawable
                            .bg_transparent);
                } else {
                    imgRightHolderZC.rootView.setBackgroundResource(R.drawable
                            .selector_rect_white_themedark);
                }

                break;

            // Fills the house ad card and wires its delete icon to a confirmation dialog created
            // for this bind.
            case MY_ADVERT:
                MyAdvertHolder myAdvertHolder = (MyAdvertHolder) holder;
                myAdvertHolder.mTvTitle.setText(mytitle);
                myAdvertHolder.mtvContent.setText(des);
                Glide.with(activity).load(orgimg).apply(GlideConfigs.item_pic4x3).into(myAdvertHolder.mImg);

                // 关闭广告确认弹窗
                final AdvertCloseDialogFragment myFragment = new AdvertCloseDialogFragment();

                // On confirmation, removes this item from list, refreshes the whole feed and hides
                // the extra ad view. It then marks the matching adsense placement closed: the
                // first in the recommend channel, or the second when the parent ids contain the
                // fixed id.
                myFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        list.remove(newsItem);
                        notifyDataSetChanged();
                        if (mAdView != null) {
                            mAdView.setVisibility(View.GONE);
                        }
                        if (isRecomendChannel) {
                            Constant.adsenseBean162.setClose(true);
                        } else if (mParentChannelIds != null && mParentChannelIds.contains("1161446679858253824")) {
                            Constant.adsenseBean163.setClose(true);
                        }
                    }
                });
                myAdvertHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shown through the activity's platform fragment manager.
                        myFragment.show(activity.getFragmentManager(), "");
                    }
                });
                break;
            case OTHER_ADVERT:
                // Each bind creates a new ThirdInfoAdvertBean that loads an express ad into
                // mFlAdvert. When the ad asks to hide, the item is removed from list, the feed is
                // refreshed and the extra ad view is hidden.
                OtherAdvertHolder otherAdvertHolder = (OtherAdvertHolder) holder;

                new ThirdInfoAdvertBean(activity,
                        "YOUR_AD_CODE_ID",
                        otherAdvertHolder.mFlAdvert,
                        600,
                        250,
                        newsItem.getLogId(),
                        new ThirdInfoAdvertBean.OnHideAdvertListener() {
                            @Override
                            public void onHide() {
                                list.remove(newsItem);
                                notifyDataSetChanged();
                                if (mAdView != null) {
                                    mAdView.setVisibility(View.GONE);
                                }
                            }
                        }).loadExpressAd();

                break;

            case HN_CON:
                // Installs a fresh two-column grid manager and the shared adapter_first on every
                // bind, sets the fixed row title, and sends grid taps to the tapped item's detail
                // page along with the grid's full data list.
                ConcentrationHolder concentrationHolder = (ConcentrationHolder) holder;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                concentrationHolder.rcy_recommend_first.setLayoutManager(gridLayoutManager);
                concentrationHolder.rcy_recommend_first.setAdapter(adapter_first);
                concentrationHolder.title.setText("云上精选");
                // The listener is set again on each bind, and only the latest one is kept.
                adapter_first.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        NewsItem newsItem = adapter_first.getData().get(position);
                        newsItem.jumpIntoDetail(activity, adapter_first.getData());
                    }
                });

                //Module2
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                concentrationHolder.rlv.setLayoutManager(linearLayoutManager);
                concentrationHolder.rlv.setAdapter(mMoudle2Adapter);
                break;
            case HN_ZT:
                // Special-topic header row: a horizontal list backed by the shared
                // adapter_special, whose taps open the tapped item's detail page with the list's
                // data.
                ConcentrationHolderZTZl concentrationHolderZTZl = (ConcentrationHolderZTZl) holder;

                concentrationHolderZTZl.rcy_recommend_special.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                concentrationHolderZTZl.rcy_recommend_special.setAdapter(adapter_special);
                adapter_special.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        NewsItem newsItem = adapter_special.getData().get(position);
                        newsItem.jumpIntoDetail(activity, adapter_special.getData());
                    }
                });

                break;
        }//switch end

        // Title size is reset only when it differs from the normal-14 size in the app-wide
        // textSizeStyle.
        if (holder.titletext != null) {
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.titletext
					.getTextSize())) {
                holder.titletext.setTextSize(MyApp.myApp.textSizeStyle
                        .getText_normal_14());
            }
        }

        if (holder.titletext != null)
            holder.titletext.setText(title);
        // A null or empty source becomes an empty string, so the length arithmetic in the
        // pinned-badge span below always has a value to work with.
        origin = newsItem.getOrigin();
        if (TextUtils.isEmpty(origin)) {
            origin = "";
        }
        // The comment icon and separator are made visible on every bind, because the pinned and
        // per-type passes below may hide them on a recycled holder.
        if (holder.commentimg != null) {
            holder.commentimg.setVisibility(View.VISIBLE);
        }
        if (holder.seperateline != null) {
            holder.seperateline.setVisibility(View.VISIBLE);
        }
        if (holder.origintext != null)
            holder.origintext.setText(origin);

        // Time is made visible here so that the later INVISIBLE settings for pinned items or
        // isGoneTimeView do not stick to a recycled holder.
        if (holder.timetext != null) {
            holder.timetext.setVisibility(View.VISIBLE);
            if (ConmmentLineShow) {
                holder.timetext.setText(formatUtils.timeToHumanity(newsItem.getPublishDate()));
            } else {
                holder.timetext.setText("| " + formatUtils.timeToHumanity(newsItem
						.getPublishDate()));
            }
        }

        // Hides tvTop first, so a recycled right-image holder does not keep an old pinned badge.
        if (holder instanceof ImgRightHolder) {
            ((ImgRightHolder) holder).tvTop.setVisibility(View.GONE);
        }
        // Pinned items outside the recommend channel get a badge. Right-image cards show it in
        // tvTop. Other cards hide time, comment icon and separator, and append the badge to the
        // source text.
        if ("1".equals(newsItem.getTopFlag()) && !isRecomendChannel) {
            if (holder instanceof ImgRightHolder) {
                spannableString = new SpannableString(" top");
                // " top" is four characters, so the span from 0 to 4 replaces the whole string,
                // leading space included, with the badge image.
                spannableString.setSpan(topimgspan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ImgRightHolder imgRightHolderTemp = (ImgRightHolder) holder;
                imgRightHolderTemp.tvTop.setText(spannableString);
                imgRightHolderTemp.tvTop.setVisibility(View.VISIBLE);
            } else {
                if (holder.timetext != null) {
                    holder.timetext.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())) {
                        // Every item with a horizontal image url is bound as the flat type by
                        // getItemViewType, so this cast to ImgFlatHolder matches the holder.
                        ImgFlatHolder imgFlatHolderTemp = (ImgFlatHolder) holder;
                        imgFlatHolderTemp.divider.setVisibility(View.GONE);
                    }
                }
                if (holder.commentimg != null) {
                    holder.commentimg.setVisibility(View.GONE);
                }
                if (holder.seperateline != null) {
                    holder.seperateline.setVisibility(View.GONE);
                }
                String topString = origin + " top";
                spannableString = new SpannableString(topString);

                // The span covers only "top" and leaves the space as a gap. Example: origin
                // "Daily" gives "Daily top" with the span from 6 to 9. An empty origin gives "
                // top" with the span from 1 to 4.
                spannableString.setSpan(topimgspan, origin.length() + 1, origin.length() +
						4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.origintext.setText(spannableString);
            }
        }
        // Final per-type pass: video, live and centered-image cards hide the comment icon, and
        // isGoneTimeView blanks their time.
        switch (viewType) {
            case TYPE_VIDEO:
            case TYPE_LIVE:
                if (isGoneTimeView && holder.timetext != null) {
                    holder.timetext.setVisibility(View.INVISIBLE);
                }
                if (holder.commentimg != null) {
                    holder.commentimg.setVisibility(View.GONE);
                }
                break;
            case TYPE_1_IMG_CENTER:
                if (isGoneTimeView && holder.timetext != null) {
                    holder.timetext.setVisibility(View.INVISIBLE);
                }
                if (holder.commentimg != null) {
                    holder.commentimg.setVisibility(View.GONE);
                }
                break;
            case TYPE_1_IMG_RIGHT:
                break;
        }
        // Tapping the source name opens the source page. Because of the catch, a layout without
        // origintext simply gets no listener.
        try {
            holder.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(activity, newsItem);
                }
            });
        } catch (Exception ex) {//防止出错崩溃
        }
    }

    /**
     * Plain list adapter for the cover-image grid. It keeps its own list, so reset can replace the
     * covers in place.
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
            // Uses the position as the id, since covers carry no id of their own here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // Standard convertView reuse: a Holder is created and tagged once, then read back from
            // the tag for recycled rows.
            if (convertView == null) {
                // Inflated with a null parent, so the layout params of the item layout's root are
                // not applied.
                convertView = inflater.inflate(R.layout.item_img_gridcolumn3, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (Holder) convertView.getTag();
            }

            final String url = coverImages.get(position).getUrl();
            // Skips the load while the activity is finishing, leaving whatever image the recycled
            // row already shows.
            if (activity != null && !activity.isFinishing()){
                Glide.with(activity).load(url).apply(GlideConfigs.item_pic4x3).into
                        (holder.imageView);
            }

            return convertView;
        }

        /**
         * Copies the given covers into the internal list. Null or empty input leaves the grid
         * empty. It does not notify; the TYPE_ONLY_IMGS bind calls setAdapter afterwards instead.
         */
        public void reset(ArrayList<NewsItem.CoverImagesListBean>
                                  coverImages) {
            this.coverImages.clear();
            if (coverImages != null && !coverImages.isEmpty())
                this.coverImages.addAll(coverImages);
        }

        class Holder {
            ImageView imageView;

            public Holder(View convertView) {
                imageView = (ImageView) convertView.findViewById(R.id.img);

            }
        }
    }

    ;

    /**
     * Empties list without notifying, so callers refresh the view themselves.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Ids of the items accepted by addAll, in the order they were added. The whole list is sent as
     * the article group when a recommended article is opened.
     */
    private List<String> newsIds = new ArrayList<>();

    /**
     * Appends only items not already in list, as judged by NewsItem's equals, and returns how many
     * were added. Repeats within newData are skipped after the first copy. Null or empty input
     * returns 0, and nothing is notified. Example: list holds A and newData is A, B, B, giving
     * list A, B and a return value of 1.
     */
    public int addAll(List<NewsItem> newData) {
        int addCount = 0;
        if (newData != null && !newData.isEmpty()) {
            int length = newData.size();
            for (int i = 0; i < length; i++) {
                final NewsItem newsItem = newData.get(i);
                if (!list.contains(newsItem)) {
                    addCount++;
                    list.add(newsItem);
                    newsIds.add(newsItem.getId());
                }
            }
        }
        return addCount;
    }


    /**
     * Default item tap: maps the clicked view to its holder, removes the header offset and runs
     * the jump. Any failure is only logged.
     */
    @Override
    public void onClick(View v) {
        try {
            BaseHolder holder = (BaseHolder) headerRecyclerView.getChildViewHolder(v);
            int pos = holder.getAdapterPosition();
            if (headerRecyclerView != null) {
                pos = pos - headerRecyclerView.getHeadersCount();
            }
            runJump(pos);
        } catch (Exception e) {
            Log.e("MultipleNewsRecyclerA", e.toString());
        }
    }

    /**
     * Resolves a tap in a fixed order: optional rootin marker, article-type check, custom view
     * listener, mini-program, special show styles, then the detail page.
     */
    private void runJump(int pos) {
        try {
            NewsItem newsItem = list.get(pos);

            // Propagates the "yxw" entry marker to the item, so the page opened from it can see
            // where the tap came from.
            if ("yxw".equals(rootin)) {
                newsItem.setRootin("yxw");
            }
            String type = newsItem.getArticleType();
            //判断文章类型是否为空
            if (!MyStringUtils.isString(type)) {
                // Stops before any listener or navigation runs.
                return;
            }
            // A view click listener takes priority over all built-in navigation below.
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onViewClick(newsItem, pos);
                return;
            }
            // IntentUtil returns true when it has handled the item itself, and the tap is then
            // finished.
            if (IntentUtil.openSmallRoutine(activity, newsItem)) return;

            // Show styles "-1" and "-2" open the source lists, "100" opens the house ad for the
            // placement chosen by channel, and anything else opens the detail page with the whole
            // list.
            if ("-1".equals(newsItem.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicOriginsActivity
						.class));
            } else if ("-2".equals(newsItem.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicRegionOriginsActivity
						.class));
            } else if ("100".equals(newsItem.getArticleShowStyle())) {
                // In other channels whose parent ids lack the fixed id, a house ad tap takes no
                // action.
                if (isRecomendChannel) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, activity);
                } else if (mParentChannelIds != null && mParentChannelIds.contains("1161446679858253824")) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean163, activity);
                }
            } else {
                newsItem.jumpIntoDetail(activity, list);
                // Recommend channel only: tracks the opened article id together with every id
                // recorded by addAll.
                if (isRecomendChannel) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("articleId", newsItem.getId());
                    jsonObject.put("atticleGroup", newsIds);
                    SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", jsonObject);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a stale index or a JSON error, ends in a failure toast.
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }


    /**
     * Receives taps routed through runJump in place of the built-in navigation.
     */
    public static interface OnItemViewClickListener {
        public void onViewClick(NewsItem newsItem, int position);
    }

    /**
     * Receives whole-card taps straight from the listener set in onBindViewHolder, before any of
     * runJump's checks.
     */
    public static interface OnItemCustomClickListener {
        public void onViewClick(NewsItem newsItem, int position);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public void setOnItemCustomClickListener(OnItemCustomClickListener onItemCustomClickListener) {
        this.onItemCustomClickListener = onItemCustomClickListener;
    }

    public RecommendAdap getRecommendAdap() {
        return recommendAdap;
    }

    /**
     * 推荐
     */
    public class RecommendAdap extends RecyclerView.Adapter<RecommendAdap.RecommendItemHolder>
			implements View
			.OnClickListener{
        /**
         * Source entries shown in the row. setDataSource replaces them without notifying.
         */
        List<Origins.ResultBean> recommendOrigins = new ArrayList<>();

        @Override
        public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View inflate = inflater.inflate(R.layout.item_recommend_origins, parent, false);
            return new RecommendItemHolder(inflate);
        }

        /**
         * Tags the row and its follow button with the position so onClick can find the entry,
         * shows the stored follow state, loads the icon, and asks once per entry for the live
         * follow state.
         */
        @Override
        public void onBindViewHolder(final RecommendItemHolder holder, final int position) {
            holder.itemView.setTag(R.layout.item_recommend_origins, position);
            holder.gzlayout.setTag(R.id.gzlayout, position);
            final Origins.ResultBean resultBean = recommendOrigins.get(position);
            holder.gzlayout.setSelected(resultBean.getFollow() != 0, false);

            // On success the name text is cleared, since the icon stands in for it. On failure a
            // placeholder circle is shown and the name is cut to its first three characters.
            // Example: a five-character name shows its first three, and a name of three or fewer
            // shows in full.
            Glide.with(holder.iconimg).load(resultBean.getDictDetailRemark()).into(new
																					   SimpleTarget<Drawable>() {
				@Override
				public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
					holder.iconimg.setImageDrawable(resource);
                    holder.nametext.setText("");
				}

				@Override
				public void onLoadFailed(Drawable errorDrawable) {
					super.onLoadFailed(errorDrawable);
					holder.iconimg.setImageResource(R.drawable
							.circle_white_graystroke);
                    holder.nametext.setText(resultBean.getDictDetailName().length()>3?resultBean
                            .getDictDetailName().subSequence(0,3):resultBean
                            .getDictDetailName());

				}
			});

            // isRes marks an entry whose follow state has been fetched, so later binds skip the
            // request. A failed request marks nothing, so the next bind asks again.
            if (!recommendOrigins.get(position).isRes()) {
                new BusinessState().getYsState(activity, resultBean.getDictDetailName(), 1)
                        .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isManagement, boolean isMyManagement, boolean
                            isFollow) {
                        //管理的号 暂时不用
                        if (isFollow) {
                            recommendOrigins.get(position).setFollow(1);
                        } else {
                            recommendOrigins.get(position).setFollow(0);
                        }
                        notifyItemChanged(position);
                        recommendOrigins.get(position).setRes(true);

                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            return recommendOrigins.size();
        }

        /**
         * One listener serves both the row and its follow button, told apart by view id.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.gzlayout) {
                // Reads the position from the tag set in onBindViewHolder, keyed by the follow
                // button's id.
                int pos=(int)v.getTag(R.id.gzlayout);
                final Origins.ResultBean resultBean = recommendOrigins.get(pos);
                UserActionUtils.solveGz(activity, (GzLayout) v, resultBean.getDictDetailName(),
                        resultBean.getDictDetailRemark(), resultBean.getDictDetailName(), new
                                UserActionUtils.ResultCallBack() {
                                    @Override
                                    public void onResult(boolean isSuccess) {
                                        if (isSuccess) {
                                            // Flips follow between 0 and 1 after a successful
                                            // toggle, then refreshes every row of the shared
                                            // adapter.
                                            resultBean.setFollow(resultBean.getFollow() == 0 ? 1 : 0);
                                            recommendAdap.notifyDataSetChanged();
                                        }
                                    }
                                });
            } else if (v.getId() == R.id.root) {
                // Reads the position stored under the layout-id key. This branch is only reached
                // when the itemView itself has the id root, because itemView carries the listener.
                int pos=(int)v.getTag(R.layout.item_recommend_origins);
                Origins.ResultBean bean = recommendOrigins.get(pos);
                // One fixed source id opens a dedicated activity instead of the generic source
                // page.
                if ("1247716587977445376".equals(bean.getId())) {
                    activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
                    return;
                }
                // Other sources open OriginPageActivityB with the entry under the "EXTRA" key.
                activity.startActivity(new Intent(activity, OriginPageActivityB.class)
						.putExtra("EXTRA", bean));
            }
        }


        /**
         * Replaces the entries without notifying. The TYPE_ORIGINS_RECOMEND bind calls
         * notifyDataSetChanged when it rebinds the row.
         */
        public void setDataSource(List<Origins.ResultBean> itemDate) {
            recommendOrigins.clear();
            recommendOrigins.addAll(itemDate);
        }

        public List<Origins.ResultBean> getData() {
            return recommendOrigins;
        }

        /**
         * Holder whose follow button and whole row both report to the outer RecommendAdap.
         */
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
     * House ad card with an image, title, text and a delete icon that opens the close
     * confirmation.
     */
    public class MyAdvertHolder extends BaseHolder {

        ImageView mImg,mIvDelete;
        TextView mTvTitle, mtvContent;

        public MyAdvertHolder(View itemView) {
            super(itemView);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
            mImg = itemView.findViewById(R.id.img);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mtvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * mFlAdvert is the container that the third-party express ad is loaded into.
     */
    public class OtherAdvertHolder extends BaseHolder {

        View mView;
        FrameLayout mFlAdvert;

        public OtherAdvertHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mFlAdvert = itemView.findViewById(R.id.fl_advert);
        }
    }

    /**
     * Curated header row holding the two-column grid, the horizontal module list and a title.
     */
    public class ConcentrationHolder extends BaseHolder {
        RecyclerView rcy_recommend_special;
        RecyclerView rcy_recommend_first;
        RecyclerView rlv;
        TextView     title;

        public ConcentrationHolder(View itemView) {
            super(itemView);
            rcy_recommend_first = (RecyclerView) itemView.findViewById(R.id.rcy_recommend_first);
            rcy_recommend_special = (RecyclerView) itemView.findViewById(R.id.rcy_recommend_special);
            rlv = (RecyclerView) itemView.findViewById(R.id.rlv);
            title = (TextView) itemView.findViewById(R.id.title);

        }
    }

    /**
     * Special-topic header row with a single horizontal list.
     */
    public class ConcentrationHolderZTZl extends BaseHolder {
        RecyclerView rcy_recommend_special;

        public ConcentrationHolderZTZl(View itemView) {
            super(itemView);

            rcy_recommend_special = (RecyclerView) itemView.findViewById(R.id.rcy_recommend_special);
        }
    }

}
