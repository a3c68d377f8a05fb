/*
 * Binds a list of news items to rows of a header-capable RecyclerView, showing each as a video
 * card with cover, title, source logo, and either a publish time or a play-history stamp. Callers
 * fill the adapter through clear and addAll. addAll skips items already present and records their
 * ids in newsIds. onBindViewHolder switches to the history layout when the item has a positive
 * view time. Row clicks go through jumpIntoDetail, which removes the header offset and then tries
 * a mini-program, the listing pages, an ad, or the item's own detail screen, in that order.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MultipleNewsRecyclerAdapter2 extends
        RecyclerView.Adapter<MultipleNewsRecyclerAdapter2.BaseHolder> {

    /**
     * Items in display order; indexes here exclude the RecyclerView's header rows, which
     * jumpIntoDetail subtracts from click positions.
     */
    private ArrayList<NewsItem> list = new ArrayList<>();
    protected LayoutInflater inflater;
    private Activity activity;
    private FormatUtils formatUtils;
    private TextImgSpan quesfocusspan;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int HORIZONTAL_VIDEO = 11;
    private final int VERTICAL_VIDEO = 12;

    /**
     * Supplies the header count subtracted from click positions; when null, positions are used
     * unchanged.
     */
    private HeaderRecyclerView headerRecyclerView;
    /**
     * Handed to AdsUtils when a style-100 item is opened from the recommend channel.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * True only when the channel id is exactly "recommend"; it gates opening ads and sending the
     * recommended-article tracking event.
     */
    private boolean isRecomendChannel;
    /**
     * Ids of every item accepted by addAll, in order, sent with each recommend-channel click as
     * the article group.
     */
    private List<String> newsIds = new ArrayList<>();

    /**
     * Passing a null channelId, as the two-argument constructor does, leaves isRecomendChannel
     * false.
     */
    public MultipleNewsRecyclerAdapter2(Activity activity, HeaderRecyclerView recyclerView, String channelId) {
        mLoadingDialog = new LoadingDialog(activity);
        isRecomendChannel = "recommend".equals(channelId);
        this.activity = activity;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        quesfocusspan = new TextImgSpan(activity, R.drawable.questionfocus);
        headerRecyclerView = recyclerView;
    }

    public MultipleNewsRecyclerAdapter2(Activity activity, HeaderRecyclerView recyclerView) {
        this(activity, recyclerView, null);
    }

    @Override
    public long getItemId(int position) {
        // The id is taken from the item's hashCode rather than from its position.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports HORIZONTAL_VIDEO, so each row is created as a
        // HorizontalVideoHolder.
        return HORIZONTAL_VIDEO;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        BaseHolder viewHolder = null;
        switch (viewType) {
            case HORIZONTAL_VIDEO:
                view = inflater.inflate(R.layout.multi_news_1imgright2, parent, false);
                viewHolder = new HorizontalVideoHolder(view);
                break;
            case VERTICAL_VIDEO:
                view = inflater.inflate(R.layout.multi_news_elephant_video, parent, false);
                viewHolder = new VerticalVideoHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        int viewType = getItemViewType(position);
        final NewsItem item = list.get(position);
        String img = item.getCoverImg();
        Log.e("结果", GSON.toJson(item));

        String title;
        // A non-empty record title takes precedence; an empty or null one falls back to getTitle.
        if (!TextUtils.isEmpty(item.getRecordTitle())) {
            title = item.getRecordTitle();
        } else {
            title = item.getTitle();
        }
        switch (viewType) {
            case HORIZONTAL_VIDEO:
                HorizontalVideoHolder h2Holder = (HorizontalVideoHolder) holder;
                String origin = item.getOrigin();
                // A missing origin becomes an empty string, so the length checks and concatenation
                // below never see null.
                if (TextUtils.isEmpty(origin))
                    origin = "";

                // A positive view time selects the history stamp row and the play-record row and
                // hides the normal stamp. Both branches set all three visibilities because holders
                // are reused for different items.
                if (item.getViewtime() > 0) {
                    h2Holder.stamplayout.setVisibility(View.GONE);
                    h2Holder.stamplayout1.setVisibility(View.VISIBLE);
                    h2Holder.ll_play_record.setVisibility(View.VISIBLE);

                    // Cutting the last three digits divides by 1000 and truncates, so 125430
                    // becomes "125", which is passed to miaoToSfmSkipZeroHours. Values of 1000 or
                    // less show 00:00 and 0%.
                    if (item.getStartTime() > 1000) {
                        String startTimeStr = String.valueOf(item.getStartTime());
                        startTimeStr = startTimeStr.substring(0, startTimeStr.length() - 3);
                        h2Holder.tv_start_time.setText("上次播放到" + FormatUtils.miaoToSfmSkipZeroHours(startTimeStr));
                        // A total below the start time, including a total of 0, shows 100% without
                        // dividing. Otherwise the percentage is start over total, so 45000 of
                        // 120000 gives 37.5, shown as 38.
                        if (item.getTotalTime() < item.getStartTime()) {
                            h2Holder.tv_start_progress.setText("100%");
                        } else {
                            h2Holder.tv_start_progress.setText(getVideoPlayProgress(item.getStartTime(), item.getTotalTime()) + "%");
                        }
                    } else {
                        h2Holder.tv_start_time.setText("上次播放到00:00");
                        h2Holder.tv_start_progress.setText("0%");
                    }

                    // Appending three zeros multiplies the view time by 1000 before parsing, so 42
                    // becomes 42000, which timeToHumanity then formats.
                    String timeString = item.getViewtime() + "000";
                    timeString = formatUtils.timeToHumanity(Long.parseLong(timeString));
                    if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(timeString)) {
                        // Only the history branch shortens the source: a 9-character origin keeps
                        // its first 6 characters followed by "...".
                        if (origin.length() > 6) {
                            origin = origin.substring(0, 6) + "...";
                        }
                        h2Holder.origintext1.setText(String.format("%s", origin + "  |  " + timeString));
                    } else if (!TextUtils.isEmpty(origin))
                        h2Holder.origintext1.setText(origin);
                    else if (!TextUtils.isEmpty(timeString))
                        h2Holder.origintext1.setText(timeString);
                    else
                        h2Holder.origintext1.setText("");

                    // The logo and listeners go on the history row's views here, because the
                    // normal stamp row is hidden in this branch.
                    Glide.with(activity).load("" + item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(h2Holder.rmg_ori_img1);

                    // Listeners are rebound on every bind, so a reused holder opens the source
                    // page of its current item.
                    h2Holder.rmg_ori_img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DxhUtils.jumpToDxhNoGz(activity, item);
                        }
                    });
                    h2Holder.origintext1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DxhUtils.jumpToDxhNoGz(activity, item);
                        }
                    });
                } else {
                    h2Holder.stamplayout.setVisibility(View.VISIBLE);
                    h2Holder.stamplayout1.setVisibility(View.GONE);
                    h2Holder.ll_play_record.setVisibility(View.GONE);
                    // Without play history, the publish date is formatted directly, with no
                    // multiplication by 1000 and no shortening of the origin.
                    String timeString = formatUtils.timeToHumanity(item.getPublishDate());
                    if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(timeString))
                        h2Holder.origintext.setText(String.format("%s", origin + "  |  " + timeString));
                    else if (!TextUtils.isEmpty(origin))
                        h2Holder.origintext.setText(origin);
                    else if (!TextUtils.isEmpty(timeString))
                        h2Holder.origintext.setText(timeString);
                    else
                        h2Holder.origintext.setText("");

                    Glide.with(activity).load("" + item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(h2Holder.rmg_ori_img);
                    h2Holder.rmg_ori_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DxhUtils.jumpToDxhNoGz(activity, item);
                        }
                    });
                    h2Holder.origintext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DxhUtils.jumpToDxhNoGz(activity, item);
                        }
                    });
                }

                // Concatenating with an empty string turns a null cover into the text "null"
                // before it reaches Glide.
                Glide.with(activity).load("" + img).apply(GlideConfigs.item_pic16x9).into(h2Holder.img);

                h2Holder.titletext.setText(title);
                // setTextSize runs only when the current size differs from the app's normal-14
                // style, so a changed global text size is picked up on the next bind.
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(h2Holder.titletext.getTextSize()))
                    h2Holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());

                // The click uses the holder's adapter position at click time, which counts the
                // headers; jumpIntoDetail then subtracts the header count.
                h2Holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpIntoDetail(h2Holder.getAdapterPosition());
                    }
                });
                break;
            case VERTICAL_VIDEO:
                // This branch sets the origin text directly, without the empty-string fallback or
                // shortening used above, and shows formatted view and comment counts.
                VerticalVideoHolder vHolder = (VerticalVideoHolder) holder;

                vHolder.tv_see.setText(MyStringUtils.formatNum(item.getClickNum()));
                vHolder.tv_comment.setText(MyStringUtils.formatNum(item.getCommentNumber()));
                vHolder.origintext.setText(item.getOrigin());
                vHolder.timetext.setText(formatUtils.timeToHumanity(item.getPublishDate()));

                vHolder.titletext.setText(title);
                Glide.with(activity).load("" + img).apply(GlideConfigs.item_video).into(vHolder.img);

                Glide.with(activity).load("" + item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(vHolder.rmg_ori_img);

                vHolder.origintext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(activity, item);
                    }
                });
                vHolder.rmg_ori_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(activity, item);
                    }
                });

                if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(vHolder.titletext.getTextSize()))
                    vHolder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                break;
        }

    }

    /**
     * Holder for multi_news_elephant_video; it looks up its views once, when the row is created.
     */
    public class VerticalVideoHolder extends BaseHolder {

        RoundImageView rmg_ori_img;
        TextView origintext;
        TextView timetext;
        TextView titletext;
        RoundAngleImageView img;
        TextView tv_see;
        TextView tv_comment;

        public VerticalVideoHolder(View itemView) {
            super(itemView);
            rmg_ori_img = (RoundImageView) itemView.findViewById(R.id.rmg_ori_img);
            origintext = (TextView) itemView.findViewById(R.id.origintext);
            timetext = (TextView) itemView.findViewById(R.id.timetext);
            titletext = (TextView) itemView.findViewById(R.id.titletext);
            img = (RoundAngleImageView) itemView.findViewById(R.id.img);
            tv_see = (TextView) itemView.findViewById(R.id.tv_see);
            tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
        }
    }

    /**
     * Holder for multi_news_1imgright2, which has two alternative stamp rows: stamplayout for the
     * publish time, and stamplayout1 with ll_play_record for play history. onBindViewHolder shows
     * one and hides the other.
     */
    public class HorizontalVideoHolder extends BaseHolder {
        LinearLayout stamplayout;
        TextView titletext;
        TextView origintext;
        RoundImageView rmg_ori_img;
        RoundAngleImageView img;

        LinearLayout stamplayout1;
        TextView origintext1;
        RoundImageView rmg_ori_img1;

        LinearLayout ll_play_record;
        TextView tv_start_time;
        TextView tv_start_progress;
        LinearLayout root;

        public HorizontalVideoHolder(View itemView) {
            super(itemView);
            stamplayout = (LinearLayout) itemView.findViewById(R.id.stamplayout);
            titletext = (TextView) itemView.findViewById(R.id.titletext);
            origintext = (TextView) itemView.findViewById(R.id.origintext);
            rmg_ori_img = (RoundImageView) itemView.findViewById(R.id.rmg_ori_img);
            img = (RoundAngleImageView) itemView.findViewById(R.id.img);

            stamplayout1 = (LinearLayout) itemView.findViewById(R.id.stamplayout1);
            origintext1 = (TextView) itemView.findViewById(R.id.origintext1);
            rmg_ori_img1 = (RoundImageView) itemView.findViewById(R.id.rmg_ori_img1);

            ll_play_record = (LinearLayout) itemView.findViewById(R.id.ll_play_record);
            tv_start_time = (TextView) itemView.findViewById(R.id.tv_start_time);
            tv_start_progress = (TextView) itemView.findViewById(R.id.tv_start_progress);
            root = (LinearLayout) itemView.findViewById(R.id.root);

        }
    }

    /**
     * Sends no change notification; the caller refreshes the view after clearing and re-adding.
     */
    public void clear() {
        this.list.clear();
    }

    /**
     * Appends items that list does not already contain by equals and returns how many were added,
     * so 10 items of which 3 are already listed gives 7. Null or empty input adds nothing and
     * returns 0.
     */
    public int addAll(List<NewsItem> datas) {
        int addedCount = 0;
        if (datas == null || datas.isEmpty()) {
            return addedCount;
        }
        for (int i = 0, j = datas.size(); i < j; i++) {
            NewsItem item = datas.get(i);
            if (!this.list.contains(item)) {
                addedCount++;
                this.list.add(item);
                newsIds.add(item.getId());
            }
        }
        return addedCount;
    }

    /**
     * Takes an adapter position that counts header rows; subtracting getHeadersCount turns it into
     * an index in list, so position 3 with 2 headers opens list item 1. A successful mini-program
     * open ends the jump; otherwise the article show style picks the destination.
     */
    private void jumpIntoDetail(int position) {
        try {
            if (headerRecyclerView != null)
                position -= headerRecyclerView.getHeadersCount();
            NewsItem item = list.get(position);
            boolean isSuccess = IntentUtil.openSmallRoutine(activity, item);
            if (isSuccess) {
                return;
            }
            // Style -1 opens the public origins listing and -2 the regional one. Style 100 opens
            // an ad only on the recommend channel and does nothing elsewhere.
            if ("-1".equals(item.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicOriginsActivity.class));
            } else if ("-2".equals(item.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
            } else if ("100".equals(item.getArticleShowStyle())) {
                if (isRecomendChannel) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, activity);
                }
            } else {
                // Every other style opens the item's detail with the whole list. On the recommend
                // channel it also sends a ViewRecommendedArticle event carrying the clicked id and
                // all ids collected by addAll.
                item.jumpIntoDetail(activity, list);
                if (isRecomendChannel) {
                    JSONObject properties = new JSONObject();
                    properties.put("articleId", item.getId());
                    properties.put("atticleGroup", newsIds);
                    SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", properties);
                }
            }
        } catch (Exception e) {
            // The catch also covers the checked JSONException from properties.put; any failure
            // prints a stack trace and the click does nothing further.
            e.printStackTrace();
        }
    }

    /**
     * Rounds start / total * 100 to a whole number with the default-locale NumberFormat, whose
     * half-even rounding turns 1 of 8 (12.5) into "12". The caller reaches this only with a total
     * at least equal to a start above 1000, so the divisor is never zero.
     */
    private String getVideoPlayProgress(int startTime, int totalTime) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        String result = numberFormat.format((float) startTime / (float) totalTime * 100F);
        return result;
    }

    /**
     * Common base type, so onCreateViewHolder can return either holder.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }
}
