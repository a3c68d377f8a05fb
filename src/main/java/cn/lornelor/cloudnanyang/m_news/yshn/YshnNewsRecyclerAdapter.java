/*
 * Shows a list of news items in a RecyclerView using two row layouts: an image-beside-text row and
 * a wide cover row for videos and live streams. getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills the image, live
 * state, title, origin, comment count and time. Every tap, whether on the whole row or on a video
 * cover, is turned into a list index and passed to runJump, which opens the item. When a
 * HeaderRecyclerView was given, its header count is subtracted from adapter positions, so the two
 * constructors change how clicks map to items.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class YshnNewsRecyclerAdapter extends RecyclerView.Adapter<YshnNewsRecyclerAdapter.BaseHolder> implements View.OnClickListener {

    protected RecyclerView recyclerView;
    protected Activity activity;
    /**
     * Holds the backing rows in display order. addAll appends to it without duplicates and keeps
     * newsIds in step with it.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();
    protected HeaderRecyclerView headerRecyclerView;
    protected LayoutInflater inflater;
    FormatUtils formatUtils;

    /**
     * View type codes returned by getItemViewType and switched on by onCreateViewHolder and
     * onBindViewHolder. Only these four values are ever produced.
     */
    protected final int TYPE_1_IMG_RIGHT = 2;
    protected final int TYPE_VIDEO = 5;//视频类型（图片上会有个播放icon）
    protected final int TYPE_QUESTION_FOCUS = 7;//调查问答
    protected final int TYPE_LIVE = 8;    //图片上会有直播状态的
    /**
     * Ids of every item added through addAll, in the order they were added. The whole list is sent
     * as the article group with each detail-view tracking event.
     */
    private List<String> newsIds = new ArrayList<>();
    /**
     * One dialog is shared by all ad jumps in runJump.
     */
    private LoadingDialog mLoadingDialog;

    //true的时候要显示图片在左边的样式
    private boolean isLeftImg;

    /**
     * Use this constructor with a plain RecyclerView; click positions are then used without any
     * header offset.
     */
    public YshnNewsRecyclerAdapter(Activity activity, RecyclerView recyclerView, boolean isLeftImg) {
        mLoadingDialog = new LoadingDialog(activity);
        this.activity = activity;
        this.formatUtils = new FormatUtils();
        this.inflater = activity.getLayoutInflater();
        this.recyclerView = recyclerView;
        this.isLeftImg = isLeftImg;
    }

    /**
     * Use this constructor with a HeaderRecyclerView; clicks then subtract its header count to get
     * the list index.
     */
    public YshnNewsRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, boolean isLeftImg) {
        mLoadingDialog = new LoadingDialog(activity);
        this.activity = activity;
        this.formatUtils = new FormatUtils();
        this.inflater = activity.getLayoutInflater();
        this.headerRecyclerView = headerRecyclerView;
        this.isLeftImg = isLeftImg;
    }

    @Override
    public long getItemId(int position) {
        // Derives the id from the item's hashCode, so two equal items can report the same id.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<NewsItem> getData() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        // When isLeftImg is set, every row uses the image-beside-text layout, whatever its style
        // or type.
        if (isLeftImg) {
            return TYPE_1_IMG_RIGHT;
        }
        NewsItem data = list.get(position);
        String articleShowStyle = data.getArticleShowStyle();
        // Style "104" is checked before article type, so a "104" video still shows the
        // image-beside-text row.
        switch (articleShowStyle) {
            case "104": return TYPE_1_IMG_RIGHT;
        }

        String articleType = data.getArticleType();
        // Type "1" maps to the video row, "3" to live and "8" to the survey type. Any other type,
        // including "0" and "5", falls through to the image-beside-text row.
        switch (articleType) {
            case "1": return TYPE_VIDEO;
            case "3": return TYPE_LIVE;
            case "8": return TYPE_QUESTION_FOCUS;
            case "0":
            case "5":
                String coverType = data.getCoverType();
                switch (coverType) {
                    default: break;
                }
                break;
        }

        return TYPE_1_IMG_RIGHT;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Survey rows reuse the image-beside-text layout. Live and video rows share one layout and
        // are told apart later, in onBindViewHolder.
        switch (viewType) {
            case TYPE_1_IMG_RIGHT:
                view = inflater.inflate(R.layout.yshn_multi_news_1imgright, parent, false);
                return new ImgRightHolder(view);
            case TYPE_LIVE:
            case TYPE_VIDEO:
                view = inflater.inflate(R.layout.yshn_multi_news_video_auto_play, parent, false);
                return new VideoImgAutoPlayHolder(view);
            case TYPE_QUESTION_FOCUS:
                view = inflater.inflate(R.layout.yshn_multi_news_1imgright, parent, false);
                return new ImgRightHolder(view);
        }

        // Only reached if a view type outside the four codes arrives. The row still gets the
        // image-beside-text layout.
        Log.e("yshnAdapter", "viewType find default!!");
        view = inflater.inflate(R.layout.yshn_multi_news_1imgright, parent, false);
        return new ImgRightHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The type is recomputed from the item rather than read from the holder; it matches the
        // holder because getItemViewType is deterministic for a given item.
        int type = getItemViewType(position);
        final NewsItem data = list.get(position);

        data.getCoverImagesList();
        String imgUrl = data.getDefaultCoverImg();
        String titleText = data.getTitle();

        // The tag lets code that receives only the row view find its NewsItem.
        holder.itemView.setTag(data);

        switch (type) {
            case TYPE_1_IMG_RIGHT:
            case TYPE_QUESTION_FOCUS:
                // Both of these types were created as ImgRightHolder, so this cast matches
                // onCreateViewHolder.
                Glide.with(activity).load("" + imgUrl).apply(GlideConfigs.item_pic16x9)
                        .into(((ImgRightHolder) holder).img);
                break;
            case TYPE_LIVE:
            case TYPE_VIDEO:
                VideoImgAutoPlayHolder videoImgAutoPlayHolder = (VideoImgAutoPlayHolder) holder;
                Glide.with(activity).load("" + imgUrl).apply(GlideConfigs.item_picscreenwidth)
                        .into(videoImgAutoPlayHolder.videoimg);
                // A live row hides the play icon and shows a state badge instead. A plain video
                // row does the reverse, so a recycled holder never keeps the other type's views.
                if (type == TYPE_LIVE){
                    videoImgAutoPlayHolder.videocenterimg.setVisibility(View.GONE);
                    videoImgAutoPlayHolder.lin_live.setVisibility(View.VISIBLE);
                    String s;
                    // The state comes from the current time. Before the begin time the row shows a
                    // preview; from the begin time until the end time it shows live; otherwise it
                    // shows replay. For example, with begin 1000, end 2000 and now 1500, the
                    // second branch is taken.
                    if (data.getLiveBeginTime() > System.currentTimeMillis()){//预告
                        videoImgAutoPlayHolder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_13_orange));
                        Glide.with(activity)
                                .load(R.drawable.ic_live_state_pre)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(videoImgAutoPlayHolder.img_live);
                        s = "预告";
                    }else if (data.getLiveBeginTime() <= System.currentTimeMillis()
                            && data.getLiveEndTime() > System.currentTimeMillis()){//直播中
                        videoImgAutoPlayHolder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_13_red));
                        Glide.with(activity)
                                .load(R.drawable.ic_player_no)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(videoImgAutoPlayHolder.img_live);
                        s = "直播中";
                    }else {//回看
                        videoImgAutoPlayHolder.lin_live.setBackground(activity.getResources().getDrawable(R.drawable.bg_radius_13_gray));
                        Glide.with(activity)
                                .load(R.drawable.ic_live_state_review)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(videoImgAutoPlayHolder.img_live);
                        s = "回看";
                    }
                    videoImgAutoPlayHolder.tv_state.setText(s);
                }else {//视频
                    videoImgAutoPlayHolder.videocenterimg.setVisibility(View.VISIBLE);
                    videoImgAutoPlayHolder.lin_live.setVisibility(View.GONE);
                    videoImgAutoPlayHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }

                break;
            default:
                break;
        }


        // The size is reset only when it differs from the app's normal size, so a row recycled
        // after a text-size change picks up the current setting.
        if (holder.titletext != null && !MyApp.myApp.textSizeStyle.equalTextNormal_17(holder.titletext.getTextSize())) {
            holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_17());
        }

        // Each text view is null-checked because each one is found by id, and a layout may not
        // contain it.
        if (holder.titletext != null)
            holder.titletext.setText(MyStringUtils.getEndMoreString(titleText, 28));

        String origintext = data.getOrigin();
        // A missing origin is shown as empty text rather than passed on as null.
        origintext = TextUtils.isEmpty(origintext) ? "" : origintext;

        if (holder.commonNum != null)
            holder.commonNum.setText(MyStringUtils.formatNum(data.getCommentNumber()) + "评");
        if (holder.origintext != null) {
            holder.origintext.setText(MyStringUtils.getEndMoreString(origintext, 13));
            // A tap on the origin opens that source through DxhUtils instead of the article,
            // because this listener handles the touch rather than the row's click handler.
            holder.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(activity, data);
                }
            });
        }
        if (holder.timetext != null)
            holder.timetext.setText(formatUtils.timeToHumanity(data.getPublishDate()));
    }
    public void clear() {
        list.clear();
    }

    /**
     * Appends only items not already in the list, compared with contains (equals), and returns how
     * many were added; null or empty input returns 0. It does not notify the adapter, so the
     * caller refreshes the view.
     */
    public int addAll(List<NewsItem> list) {
        int added = 0;
        if (list == null || list.isEmpty())
            return added;

        for (int i = 0, length = list.size(); i < length; i++) {
            NewsItem item = list.get(i);
            if (!this.list.contains(item)) {
                added++;
                this.list.add(item);
                newsIds.add(item.getId());
            }
        }

        return added;
    }

    /**
     * Common holder for all row types. It resolves the text views shared by every layout and
     * routes row taps to the adapter's onClick.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public TextView titletext;
        TextView origintext, timetext, commonNum;

        public BaseHolder(View itemView) {
            super(itemView);
            // The adapter itself is the row's click listener, so onClick must work out the
            // position from the view.
            itemView.setOnClickListener(YshnNewsRecyclerAdapter.this);
            titletext = itemView.findViewById(R.id.titletext);
            origintext = itemView.findViewById(R.id.origintext);
            timetext = itemView.findViewById(R.id.timetext);
            commonNum = itemView.findViewById(R.id.commentNum);
        }

        /**
         * Replaces the adapter-wide listener with one fixed to pos. The list index is then used as
         * given and is not recomputed when the row moves.
         */
        public void registerItemJump(final int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    runJump(pos);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Converts the tapped row into a list index. With a header view, adapter position 3
            // and 1 header give index 2. Any failure in the lookup or cast is ignored, so the tap
            // does nothing.
            int pos = headerRecyclerView != null
                    ? ((BaseHolder) headerRecyclerView.getChildViewHolder(view)).getAdapterPosition() - headerRecyclerView.getHeadersCount()
                    : ((BaseHolder) recyclerView.getChildViewHolder(view)).getAdapterPosition();
            runJump(pos);
        } catch (Exception e) {
        }
    }

    /**
     * Checks the routes in this order and the first match wins: an external listener, a
     * mini-program opened by IntentUtil, style "-2" for the region picker, styles "102" and "103"
     * for ads, and otherwise the article detail plus a "ViewRecommendedArticle" tracking event.
     * Any exception, such as an index out of range, shows a failure toast.
     */
    private void runJump(int pos) {
        try {
            NewsItem data = list.get(pos);

            // A registered listener takes over all navigation, so none of the built-in routes run.
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onViewClick(data, pos);
                return;
            } else if (IntentUtil.openSmallRoutine(activity, data)) {
                return;
            } else if ("-2".equals(data.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
            } else if ("102".equals(data.getArticleShowStyle())) {
                AdsUtils.jumpToAds(mLoadingDialog, AdsUtils.getAdsenseBean(data.getAdvertId()), activity);
            } else if ("103".equals(data.getArticleShowStyle())) {
                AdsUtils.jumpToAds(mLoadingDialog, AdsUtils.getAdsenseBean(data.getAdvertId()), activity);
            } else {
                // The whole list is passed along with the item, and the tracking event then
                // records the item's id together with all ids added so far.
                data.jumpIntoDetail(activity, list);
                JSONObject properties = new JSONObject();
                properties.put("articleId", data.getId());
                properties.put("atticleGroup", newsIds);
                SensorsDataAPI.sharedInstance()
                        .track("ViewRecommendedArticle", properties);
            }

        } catch (Exception e) {
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }

    public class ImgRightHolder extends BaseHolder {
        RoundAngleImageView img;

        public ImgRightHolder(View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.img);
        }
    }

    /**
     * Holder for video and live rows. A tap on the video frame goes straight to runJump, while the
     * rest of the row still uses the shared row click.
     */
    public class VideoImgAutoPlayHolder extends BaseHolder {
        RelativeLayout videofram;
        ImageView videocenterimg;

        RelativeLayout coverRoot;
        ImageView videoimg;

        @BindView(R.id.lin_item_gaozhao_live)
        LinearLayout lin_live;
        @BindView(R.id.img_item_gaozhao_live)//直播动图
        ImageView img_live;
        @BindView(R.id.tv_item_gaozhao_state)//直播状态--直播中，回看，预告
        TextView tv_state;

        /**
         * The live badge views are looked up here with findViewById; the ids used here are the
         * ones that take effect.
         */
        public VideoImgAutoPlayHolder(View itemView) {
            super(itemView);
            videofram = (RelativeLayout) itemView.findViewById(R.id.videofram);
            coverRoot = itemView.findViewById(R.id.cover_root);
            videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
            videocenterimg = (ImageView) itemView.findViewById(R.id.videocenterimg);
            lin_live = itemView.findViewById(R.id.lin_item_live);
            img_live = itemView.findViewById(R.id.img_item_live);
            tv_state = itemView.findViewById(R.id.tv_item_state);

            videofram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpIntoDetail();
                }
            });
        }

        /**
         * Same header adjustment as onClick, using this holder's own position instead of looking
         * up the view.
         */
        private void jumpIntoDetail() {
            int adapterPosition = getAdapterPosition();
            int pos = headerRecyclerView != null ? adapterPosition - headerRecyclerView.getHeadersCount() : adapterPosition;
            runJump(pos);

        }
    }

    /**
     * When set, it replaces every built-in navigation in runJump.
     */
    private OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onViewClick(NewsItem data, int pos);
    }

}
