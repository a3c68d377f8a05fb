/*
 * Adapter that shows a list of NewsItem rows in a RecyclerView, all with one centred-image layout,
 * and opens the matching screen when a row is tapped. Callers fill `list` through addAll, which
 * skips items already present and records each added id in newsIds. onBindViewHolder writes the
 * title (with keyword highlighting), the view count and the cover image, and toggles two state
 * labels by channel id. A tap goes from the holder's itemView to onClick, which turns the view
 * into a list index by subtracting the header count, and then to runJump, which picks the
 * destination from the item's show style and the channel flags set in the constructors.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//list数据的渲染
public class AreaRecyclerAdapter extends RecyclerView.Adapter<AreaRecyclerAdapter.BaseHolder>
        implements View.OnClickListener {
    /**
     * Backing data for binding and for click lookup; an index into it must match the adapter
     * position minus headers, or taps open the wrong item.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();
    protected final int TYPE_1_IMG_CENTER = 3;//单图 居中

    private boolean isHindGz;

    private boolean isRecomendChannel;//是否是推荐频道

    /**
     * Set only by the four- and five-argument constructors; runJump checks it when a style "100"
     * item is tapped outside the recommend channel.
     */
    private String mParentChannelIds;

    private int businessType;
    private boolean isGoneTimeView;

    public boolean isHindGz() {
        return isHindGz;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    /**
     * Both spans are built once per adapter in the constructors from drawable resources;
     * quesfocusspan is exposed through its getter.
     */
    private TextImgSpan topimgspan;
    private TextImgSpan quesfocusspan;

    public TextImgSpan getQuesfocusspan() {
        return quesfocusspan;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    protected Activity activity;
    protected LayoutInflater inflater;
    protected HeaderRecyclerView headerRecyclerView;
    private LoadingDialog mLoadingDialog;

    SpannableString spannableString;
    /**
     * When set, this listener takes every tap and the built-in jump logic in runJump is skipped.
     */
    private OnItemViewClickListener onItemViewClickListener;

    private String channelcode;

    public AreaRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        this(activity, headerRecyclerView, null);
    }

    /**
     * Id comes from NewsItem.hashCode, so it is only as stable as that hashCode across rebinds and
     * list changes.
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
     * viewType is ignored and every row is an ImgCenterHolder, which is what lets onBindViewHolder
     * cast the holder without checking.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(
                R.layout.multi_area_imgcenter, parent, false);
        return new ImgCenterHolder(view);
    }

    /**
     * Ids of every item added through addAll, in order; sent as the article group in the
     * recommend-channel analytics event.
     */
    private List<String> newsIds = new ArrayList<>();
    String keyword = "";
    FormatUtils formatUtils;

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        NewsItem item = list.get(position);
        String imgUrl = item.getDefaultCoverImg();
        String titleString = item.getTitle();

               // Visibility is changed only when it differs, so a recycled row that already has
               // the right state is not touched.
               final ImgCenterHolder imgCenterHolder = (ImgCenterHolder) holder;
                if (TextUtils.isEmpty(titleString.trim())){
                    if (imgCenterHolder.titletext.getVisibility() != View.GONE) {
                        imgCenterHolder.titletext.setVisibility(View.GONE);
                    }
                } else {
                    if (imgCenterHolder.titletext.getVisibility() != View.VISIBLE) {
                        imgCenterHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }

                if (holder.titletext != null) {
                    holder.titletext.setText(titleString);
                }
                // Highlighting only runs when keyword is set. A title equal to keyword is recoloured as a
                // whole, while a title merely containing keyword gets a coloured span over the match.
                // A title without keyword keeps the text set above.
                if (MyStringUtils.isString(keyword)) {
                    // Matching runs on the text already set on the view, i.e. the plain title just
                    // written above.
                    CharSequence text = holder.titletext.getText();

                    if (text.toString().equals(keyword)) {
                        holder.titletext.setTextColor(Color.parseColor("#0281CB"));
                    } else {
                        if (text.toString().indexOf(keyword) != -1) {
                            SpannableStringBuilder style = MyStringUtils.setTextColor(text.toString(),
                                    keyword, Color.parseColor("#0281CB"));
                            holder.titletext.setText(style);
                        }
                    }
                }

                // Click count goes through MyStringUtils.formatNum before display.
                imgCenterHolder.tv_view.setText(MyStringUtils.formatNum(item.getClickNum()));

                // Cover is loaded with Glide using the GlideConfigs.item_picscreenwidth options
                // into the rounded image view, tied to the activity's lifecycle.
                Glide.with(activity).load("" + imgUrl).apply(GlideConfigs.item_picscreenwidth).into(imgCenterHolder.img);

                // The first two id pairs show tv_state and the next two show tv_state_end; there
                // is no final else, so for any other channel id both labels keep whatever
                // visibility this recycled holder last had.
                if (item.getChannelId().equals("1658025509114966018") || item.getChannelId().equals("1658026736952467458")) {
                    imgCenterHolder.tv_state.setVisibility(View.VISIBLE);
                    imgCenterHolder.tv_state_end.setVisibility(View.GONE);
                } else if (item.getChannelId().equals("1658027102109507585") || item.getChannelId().equals("1658027604488581122")) {
                    imgCenterHolder.tv_state.setVisibility(View.VISIBLE);
                    imgCenterHolder.tv_state_end.setVisibility(View.GONE);
                } else if (item.getChannelId().equals("1658025593208643586") || item.getChannelId().equals("1658026810984366081")) {
                    imgCenterHolder.tv_state.setVisibility(View.GONE);
                    imgCenterHolder.tv_state_end.setVisibility(View.VISIBLE);
                } else if (item.getChannelId().equals("1658027171581263874") || item.getChannelId().equals("1658027668608049154")) {
                    imgCenterHolder.tv_state.setVisibility(View.GONE);
                    imgCenterHolder.tv_state_end.setVisibility(View.VISIBLE);
                }

                // Runs after the block above, so for these two ids this choice is the one that
                // stays.
                if (item.getChannelId().equals("1529628962059526146")) {
                    imgCenterHolder.tv_state.setVisibility(View.VISIBLE);
                    imgCenterHolder.tv_state_end.setVisibility(View.GONE);
                } else if (item.getChannelId().equals("1468860061212209153")) {
                    imgCenterHolder.tv_state.setVisibility(View.GONE);
                    imgCenterHolder.tv_state_end.setVisibility(View.VISIBLE);
                }

        }

    /**
     * Empties only the item list; newsIds keeps its entries, so later analytics events still carry
     * ids added before the clear. The RecyclerView is not notified here.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Returns how many items were appended. Because list grows inside the loop, repeats within the
     * input are also dropped: with list [A] and input [A, B, B], only B is added and 1 is
     * returned. Null or empty input returns 0. No notify call is made, so the caller has to
     * refresh the view.
     */
    public int addAll(List<NewsItem> allNewsItem) {
        int i = 0;
        if (allNewsItem != null && !allNewsItem.isEmpty()) {
            int size = allNewsItem.size();

            for (int j = 0; j < size; j++) {
                NewsItem newsItem = allNewsItem.get(j);
                // Uses NewsItem.equals via contains, so the check is linear in the list size for
                // each input item.
                if (!list.contains(newsItem)) {
                    i++;
                    list.add(newsItem);
                    newsIds.add(newsItem.getId());
                }
            }

        }

        return i;
    }

    @Override
    public void onClick(View v) {
        try {
            // v is the row's itemView, since BaseHolder registers this adapter as that view's
            // click listener.
            BaseHolder viewHolder = (BaseHolder) headerRecyclerView
                    .getChildViewHolder(v);
            int position = viewHolder.getAdapterPosition();
            if (headerRecyclerView != null) {
                // Converts the adapter position to a list index: with 1 header, a tap at adapter
                // position 3 opens list item 2.
                position = position - headerRecyclerView.getHeadersCount();
            }
            runJump(position);
        } catch (Exception e) {
            // Any failure, such as a view that is not a BaseHolder row, is printed and the tap is
            // dropped.
            e.printStackTrace();


        }

    }

    /**
     * Order of checks: external listener, then IntentUtil.openSmallRoutine (which ends the jump
     * when it returns true), then the show style. An out-of-range position or any other exception
     * ends in the empty catch without a jump.
     */
    private void runJump(final int position) {
        try {
            NewsItem item = list.get(position);
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onViewClick(item, position);
                return;
            }
        if (IntentUtil.openSmallRoutine(activity, item)) return;
        //群主号文章
            if ("-1".equals(item.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicOriginsActivity.class));
            } else if ("-2".equals(item.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
            } else if ("100".equals(item.getArticleShowStyle())) {
                // Style "100" rows open an ad: adsenseBean162 in the recommend channel, otherwise
                // adsenseBean163 only when the parent channel ids contain the given id; in every
                // other case the tap does nothing.
                if (isRecomendChannel) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, activity);
                } else {
                    if (mParentChannelIds.contains("1161446679858253824")) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean163, activity);
                    }
                }
            } else {
                // Detail screen gets the whole list along with the tapped item.
                item.jumpIntoDetail(activity, list);
                if (isRecomendChannel) {
                    // Event payload holds the tapped article id and the full newsIds list gathered
                    // by addAll.
                    JSONObject properties = new JSONObject();
                    properties.put("articleId", item.getId());
                    properties.put("atticleGroup", newsIds);
                    //事件名称：ViewRecommendedArticle 查看推荐频道的时候的文章事件
                    SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", properties);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Base row holder; its constructor makes the adapter the click handler for the whole row.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public TextView titletext;

        View commentimg;

        public BaseHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(AreaRecyclerAdapter.this);

            titletext = (TextView) itemView.findViewById(R.id.titletext);

            commentimg = itemView.findViewById(R.id.commentimg);

        }

        /**
         * Replaces the adapter-wide listener with one bound to a fixed list index, skipping the
         * header offset in onClick; the index is captured now, so it no longer matches if the list
         * changes before the row is rebound.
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
     * Holder for the single centred-image row; its views come from R.layout.multi_area_imgcenter
     * as inflated in onCreateViewHolder.
     */
    public class ImgCenterHolder extends BaseHolder {
        RoundAngleImageView img;

        TextView tv_view;
        TextView tv_state;
        TextView tv_state_end;

        ImageView viewNumImg;

        public ImgCenterHolder(View itemView) {
            super(itemView);
            img = (RoundAngleImageView) itemView.findViewById(R.id.img);

            tv_view = (TextView) itemView.findViewById(R.id.tv_viewNum);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_state_end = (TextView) itemView.findViewById(R.id.tv_state_end);

            viewNumImg = (ImageView) itemView.findViewById(R.id.viewNumImg);

        }

    }

    /**
     * Callback that, once set, takes over all row taps with the tapped item and its list index.
     */
    public interface OnItemViewClickListener {
        void onViewClick(NewsItem item, int position);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.onItemViewClickListener = listener;
    }


    /**
     * isRecomendChannel is true only when channelcode is exactly "recommend"; a null code gives
     * false. This constructor stores channelcode but leaves mParentChannelIds unset.
     */
    public AreaRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelcode) {
        mLoadingDialog = new LoadingDialog(activity);
        isRecomendChannel = "recommend".equals(channelcode);
        this.activity = activity;
        this.channelcode = channelcode;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        this.headerRecyclerView = headerRecyclerView;
    }

    /**
     * Sets mParentChannelIds but does not store channelcode; the code is used only to derive the
     * recommend flag.
     */
    public AreaRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelcode, String parentChannelIds) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = parentChannelIds;
        isRecomendChannel = "recommend".equals(channelcode);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        this.headerRecyclerView = headerRecyclerView;
    }

    public AreaRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView, String channelcode, String parentChannelIds, View ads) {
        mLoadingDialog = new LoadingDialog(activity);
        this.mParentChannelIds = parentChannelIds;
        isRecomendChannel = "recommend".equals(channelcode);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        this.headerRecyclerView = headerRecyclerView;
    }
}
