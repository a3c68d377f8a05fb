/*
 * Binds live-stream news items to RecyclerView rows and handles row taps and the share icon on
 * those rows. addAll appends only items not already held, and onBindViewHolder fills each row with
 * its cover, summary, origin and title. It also works out a live status from the item's start and
 * end time fields. Each ViewHolder registers the adapter itself as its row click listener, so
 * onClick resolves the tapped row through headerRecyclerView and opens LivePlayActivity for that
 * item. Neither clear nor addAll notifies observers, so the caller must refresh the list after
 * calling them.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.live.LivePlayActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Backing list that every position-based method indexes into.
     */
    List<NewsItem> list = new ArrayList<>();
    FormatUtils formatUtils = new FormatUtils();
    HeaderRecyclerView headerRecyclerView;
    /**
     * Created on the first share and reused for every later share.
     */
    private ShareSDKUtils shareSDKUtils;
    private Activity activity;

    public void clear() {
        list.clear();
    }

    /**
     * Skips any item that equals one already held, checked with a linear contains on each add, and
     * returns how many were appended. Example: the list holds A and B, and the input is A, C, C;
     * only the first C is added, so the method returns 1. A null or empty input returns 0.
     */
    public int addAll(List<NewsItem> list) {
        int sum = 0;
        if (list == null || list.isEmpty()) {
            return sum;
        }
        for (NewsItem newsItem : list) {
            if (!this.list.contains(newsItem)) {
                sum++;
                this.list.add(newsItem);
            }
        }
        return sum;
    }

    public LiveVideoAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        this.headerRecyclerView = headerRecyclerView;
        this.activity = activity;
    }

    @Override
    public LiveVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //布局转换器把布局转换成view
        View view = View.inflate(parent.getContext(), R.layout.livevideo_item_layout, null);
        return new LiveVideoAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final LiveVideoAdapter.ViewHolder holder, final int position) {
        // The views below are reused across items, so every field is set again on each bind.
        NewsItem newsItem = list.get(position);


        Glide.with(activity).load(newsItem.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth)
                .into(holder.item_image);
        // 展开/收起摘要
        holder.xiala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary sits in item_title; rotating the arrow by 180 marks the expanded
                // state, and rotating it back to 0 marks it collapsed.
                if (holder.item_title.getVisibility() == View.GONE) {
                    holder.item_title.setVisibility(View.VISIBLE);
                    v.setRotation(180);
                } else {
                    holder.item_title.setVisibility(View.GONE);
                    v.setRotation(0);
                }

            }
        });
        holder.ic_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the item by the position captured when this row was bound.
                showShare(list.get(position));
            }
        });

        holder.item_title.setText(newsItem.getSummary());

        holder.item_laiyuan_02.setText(newsItem.getOrigin());
        holder.item_context.setText(newsItem.getTitle());

        ArrayList<NewsItem.ExtFieldsListBean> extFieldsListBeans = newsItem.getExtFieldsList();

        // The status starts as "未知" (unknown) and stays that way when no start time is found.
        String status = "未知";
        Date time_kaishi = null;
        Date time_jiesu = null;
        if (extFieldsListBeans != null) {
            // Labels are matched exactly; if a label appears twice, the later field overwrites the
            // earlier one.
            for (NewsItem.ExtFieldsListBean extFieldsListBean : extFieldsListBeans) {
                String title = extFieldsListBean.getLabel();
                if ("开始时间".equals(title)) {
                    time_kaishi = formatUtils.parseTimeStr(extFieldsListBean.getFieldValue());
                } else if ("结束时间".equals(title)) {
                    time_jiesu = formatUtils.parseTimeStr(extFieldsListBean.getFieldValue());
                } else if ("直播人".equals(title)) {
                    extFieldsListBean.getFieldValue();


                } else if ("直播流地址".equals(title)) {
                    extFieldsListBean.getFieldValue();

                }
            }
        }

        // Example: a start time in the future gives "预告" (preview) with the live icon. A start
        // time in the past with an end time also in the past gives "回看" (replay) with the replay
        // icon. A start time in the past with no end time, or an end time still ahead, gives "直播中"
        // (live now). With no start time, the icon is not touched.
        if (time_kaishi != null) {
            if (time_kaishi.getTime() > System.currentTimeMillis()) {
                status = "预告";
                holder.livecenterimage.setImageResource(R.drawable.item_live_icon);

            } else {
                if (time_jiesu != null &&
                        time_jiesu.getTime() <= System.currentTimeMillis()) {
                    status = "回看";
                    holder.livecenterimage.setImageResource(R.drawable.item_live_replay);

                } else {
                    status = "直播中";
                    holder.livecenterimage.setImageResource(R.drawable.item_live_icon);

                }
            }
        }
        holder.item_type.setText(status);
        // The three text sizes are reapplied only when the title's current size differs from the
        // app-wide normal 16 setting.
        if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(holder.item_context.getTextSize())) {
            holder.item_context.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            holder.item_title.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            holder.item_laiyuan_02.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
        }

    }

    @Override
    public long getItemId(int position) {
        // The item's hashCode serves as its id, so equal items get the same id.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onClick(View v) {
        // This works because each row's root view is registered as the click target, so v is
        // always a child of headerRecyclerView. A negative layout position means the row is not
        // laid out, and the tap is ignored.
        RecyclerView.ViewHolder viewHolder = headerRecyclerView.getChildViewHolder(v);
        int position = viewHolder.getLayoutPosition();
        if (position >= 0) {
            // If a video player is currently playing, switchPlayerState is called before the live
            // page opens.
            if (GSYVideoManager.instance() != null && GSYVideoManager.instance().isPlaying())
                AudioPlayService.switchPlayerState();
            Intent intent = new Intent(activity, LivePlayActivity.class);
            intent.putExtra("EXTRA", list.get(position));
            // The result comes back to the hosting activity's onActivityResult under request code
            // 106.
            activity.startActivityForResult(intent, 106);
        }
    }

    /**
     * The share text falls back from the summary to the origin, and then to a fixed text. The
     * share image falls back from the first cover image to the first attachment, and is otherwise
     * explicitly null.
     */
    private void showShare(NewsItem newsItem) {
        String mShareUrl = newsItem.getVisitUrl();
        // Only a null URL is blocked with a "此视频不可分享" (this video can't be shared) toast; an empty
        // URL still goes through.
        if (mShareUrl == null) {
            AlertUtils.getsingleton().toast("此视频不可分享");
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(activity);
        }
        HashMap map = new HashMap<>();
        map.put("share_url", mShareUrl);
        map.put("share_title", newsItem.getTitle());
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            map.put("share_context", newsItem.getSummary());
        } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
            map.put("share_context", newsItem.getOrigin());
        } else {
            map.put("share_context", "南阳新闻");
        }
        ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
        if (coverImagesList != null && !coverImagesList.isEmpty()) {

            map.put("share_imageurl", coverImagesList.get(0).getUrl());
        } else if (articleAttachmentsList != null && !articleAttachmentsList.isEmpty()) {
            map.put("share_imageurl", articleAttachmentsList.get(0).getUrl());
        } else {
            map.put("share_imageurl", null);
        }
        map.put("share_id", newsItem.getId());
        shareSDKUtils.setHashMap(map);
        shareSDKUtils.showPop();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        ImageView item_image;
        TextView item_title;
        TextView item_laiyuan_02;
        ImageView livecenterimage;

        TextView item_context;
        ImageView xiala;
        ImageView ic_share;
        TextView item_type;


        public ViewHolder(View itemView) {
            super(itemView);
            // The adapter receives clicks on the whole row; onClick then maps the view back to its
            // position.
            itemView.setOnClickListener(LiveVideoAdapter.this);

            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            livecenterimage = (ImageView) itemView.findViewById(R.id.live_image);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_laiyuan_02 = (TextView) itemView.findViewById(R.id.item_laiyuan_02);
            item_context = (TextView) itemView.findViewById(R.id.item_context);
            item_type = (TextView) itemView.findViewById(R.id.item_type);

            xiala = (ImageView) itemView.findViewById(R.id.xiala);
            ic_share = (ImageView) itemView.findViewById(R.id.ic_share);

        }
    }
}
