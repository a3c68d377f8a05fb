/*
 * Binds news items as full-width image rows, and every row inflates one layout wrapped in
 * ImgCenterHolder. Binding hides the title when it is blank. It hides the attention layout, the
 * view and comment counters and the view icon. It shows the relative publish time and the origin
 * in a gray color. Row clicks go to the inherited onItemCustomClickListener, and origin-text
 * clicks go to DxhUtils.jumpToDxhNoGz.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;

public class SafeNormalVideoAdapter extends MultipleNewsRecyclerAdapter {
    public SafeNormalVideoAdapter(Activity activity, HeaderRecyclerView recyclerview) {
        super(activity, recyclerview);
    }

    public SafeNormalVideoAdapter(Activity activity, HeaderRecyclerView recyclerview, String channelCode, String channelName, Fragment fragment, boolean isCenterPoster) {
        super(activity, recyclerview, channelCode, channelName, fragment, isCenterPoster);
    }

    public SafeNormalVideoAdapter(Activity activity, HeaderRecyclerView recyclerview, String channelCode) {
        super(activity, recyclerview, channelCode);
    }

    public SafeNormalVideoAdapter(Activity activity, HeaderRecyclerView recyclerview, String channelCode, String channelName) {
        super(activity, recyclerview, channelCode, channelName);
    }

    public SafeNormalVideoAdapter(Activity activity, HeaderRecyclerView recyclerview, String channelCode, String channelName, View headerView) {
        super(activity, recyclerview, channelCode, channelName, headerView);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder is an ImgCenterHolder, which the cast in
        // onBindViewHolder relies on.
        View view = inflater.inflate(R.layout.multi_news_1imgcenter_yaoan, parent, false);
        return new MultipleNewsRecyclerAdapter.ImgCenterHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {

        // list is the inherited data list, and position must be a valid index into it.
        final NewsItem newsItem = list.get(position);

        holder.itemView.setTag(newsItem);

        String imgurl = newsItem.getDefaultCoverImg();
        String titlestr = newsItem.getTitle();
        // When the listener is null, no listener is set and a recycled row keeps whatever click
        // listener it already had.
        if (onItemCustomClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemCustomClickListener.onViewClick(newsItem, position);
                }
            });
        }
        String spreadimgurl = newsItem.getAdvertImgUrl();
        String spreadintro = newsItem.getAdvertIntroduce();
        String spreadtitle = newsItem.getAdvertTitle();
        final ImgCenterHolder holder1 = (ImgCenterHolder) holder;
        // trim is called on the title, so getTitle must not return null here. A title of only
        // spaces, such as "   ", trims to "" and removes the title view.
        if (TextUtils.isEmpty(titlestr.trim())) {
            if (holder1.titletext.getVisibility() != View.GONE) {
                holder1.titletext.setVisibility(View.GONE);
            }
        } else {
            if (holder1.titletext.getVisibility() != View.VISIBLE) {
                holder1.titletext.setVisibility(View.VISIBLE);
            }
        }

        // The attention layout is hidden on every row.
        holder1.gzlayout.setVisibility(View.GONE);

        // The formatted counts are written here, and the counters are then made invisible below,
        // so they keep their space but show nothing.
        holder1.tv_view.setText(MyStringUtils.formatNum(newsItem.getClickNum()));
        holder1.tv_com.setText(MyStringUtils.formatNum(newsItem.getCommentNumber()));


            // Concatenating with "" turns a null cover URL into the text "null". The screen-width
            // config sizes the image across the row.
            Glide.with(activity)

                    .load("" + imgurl).apply(GlideConfigs.item_picscreenwidth)

                    .into(holder1.img);


        holder1.viewNumImg.setVisibility(View.INVISIBLE);
        holder1.tv_view.setVisibility(View.INVISIBLE);
        holder1.tv_com.setVisibility(View.INVISIBLE);


        if (holder.titletext != null) {
            // The size is reset only when it differs from the app-wide normal size.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.titletext.getTextSize())) {
                holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            }
            holder.titletext.setText(titlestr);

        }
        String originstr = newsItem.getOrigin();
        // A null or empty origin becomes "", so recycled rows do not keep an earlier origin.
        if (TextUtils.isEmpty(originstr)) {
            originstr = "";
        }
        // No null check is made here, so the layout must provide commentimg.
        holder.commentimg.setVisibility(View.GONE);
        if (holder.seperateline != null) {
            holder.seperateline.setVisibility(View.VISIBLE);
        }
        if (holder.origintext != null) {
            holder.origintext.setText(originstr);
            // The origin is always drawn in the gray_little color from resources.
            holder.origintext.setTextColor(activity.getResources().getColor(R.color.gray_little));
        }
        if (holder.timetext != null) {
            holder.timetext.setVisibility(View.VISIBLE);
            holder.timetext.setText(formatUtils.timeToHumanity( newsItem.getPublishDate()));
        }
        if (holder instanceof ImgRightHolder) {
            ((ImgRightHolder) holder).tvTop.setVisibility(View.GONE);
        }
        // A click on the origin text opens the item through DxhUtils.jumpToDxhNoGz. Any exception
        // while attaching the listener is caught, so binding finishes.
        try {
            holder.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DxhUtils.jumpToDxhNoGz(activity, newsItem);
                }
            });
        } catch (Exception e) {

        }
    }
}
