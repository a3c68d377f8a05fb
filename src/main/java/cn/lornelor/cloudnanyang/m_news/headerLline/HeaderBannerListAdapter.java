/*
 * Binds NewsItem entries to rows with a 16:9 cover, a title, an origin and a readable publish
 * time, and fills each text view only when the layout has it. A tap resolves the row's current
 * position, and runJump opens a target chosen from the item. It does nothing more when
 * IntentUtil.openSmallRoutine handles the item. Otherwise styles "-1" and "-2" open the two origin
 * screens, "100" runs the ad jump, and any other style opens the detail view with the whole list.
 * HeaderAdditionAdapter uses this adapter for the items under its cover.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// 顶部轮播里面的列表数据
 

public class HeaderBannerListAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    FormatUtils formatUtils=new FormatUtils();
    /**
     * Starts as the constructor's list; runJump switches to getData() when it is empty, as with
     * the empty list HeaderAdditionAdapter passes before calling setNewData.
     */
    private List<NewsItem> list;
    private LoadingDialog mLoadingDialog;

    public HeaderBannerListAdapter(List<NewsItem> data, Activity activity) {
        super(R.layout.hl_multi_news_imgright, data);
        // Made once and reused for every ad jump from this adapter.
        mLoadingDialog = new LoadingDialog(activity);
        this.list = data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final NewsItem item) {
        String specialName = item.getTitle();
        Glide.with(mContext).load("" + item.getDefaultCoverImg())
                .apply(GlideConfigs.item_pic16x9)
                .into((ImageView) baseViewHolder.getView(R.id.img));
        if (baseViewHolder.getView(R.id.titletext) != null) {
            baseViewHolder.setText(R.id.titletext, specialName);
        }
        String orig = item.getOrigin();
        // A null or empty origin is shown as an empty string, which also clears any text left from
        // a recycled row.
        if (TextUtils.isEmpty(orig)) {
            orig = "";
        }
        TextView textViewTime = baseViewHolder.getView(R.id.timetext);
        TextView origin = baseViewHolder.getView(R.id.origintext);
        ImageView commentimg = baseViewHolder.getView(R.id.commentimg);
        if (origin != null) {
            origin.setText(orig);
        }
        if (textViewTime != null) {
            textViewTime.setText(formatUtils.timeToHumanity(item.getPublishDate()));
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it stays correct after rows move.
                int position = baseViewHolder.getAdapterPosition();
                runJump(position);
            }
        });
    }
    private void runJump(int position) {
        // Any exception, such as an out-of-range position or a Context that is not an Activity on
        // the ad path, is caught, and the tap then does nothing visible.
        try {
            if (list.size() == 0) {
                list = getData();
            }
            NewsItem item = list.get(position);
            if (IntentUtil.openSmallRoutine(mContext, item)) {
            } else {
                if ("-1".equals(item.getArticleShowStyle())) {
                    mContext.startActivity(new Intent(mContext, PublicOriginsActivity.class));
                } else if ("-2".equals(item.getArticleShowStyle())) {//政府号所属频道
                    mContext.startActivity(new Intent(mContext, PublicRegionOriginsActivity.class));
                } else if ("100".equals(item.getArticleShowStyle())) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, (Activity) mContext);
                } else {
                    item.jumpIntoDetail(mContext, list);
                }
            }
        } catch (Exception e) {
        }
    }
}
