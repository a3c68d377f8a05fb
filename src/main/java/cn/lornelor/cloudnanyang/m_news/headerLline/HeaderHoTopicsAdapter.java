/*
 * Shows hot-topic news items as cover-image rows and sends a tap to the right destination. convert
 * loads each cover with Glide and attaches a listener that passes the row's current adapter
 * position to runJump. runJump looks the item up in the list from the constructor. It first tries
 * a mini-program jump, then chooses an activity, an ad jump or the item's detail screen from the
 * article show style.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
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

public class HeaderHoTopicsAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    private LoadingDialog mLoadingDialog;//正在加载弹窗
    private List<NewsItem> list;

    public HeaderHoTopicsAdapter(List<NewsItem> datas, Activity activity) {
        super(R.layout.hl_item_hot_topic, datas);
        mLoadingDialog = new LoadingDialog(activity);
        this.list = datas;
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewsItem item) {
        Glide.with(mContext)
                .load("" + item.getCoverBoolImg(false))//封面图
                .apply(GlideConfigs.item_long)
                .into((ImageView) helper.getView(R.id.img_bg_zt));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not when it is bound, so it still
                // matches after rows are inserted or removed.
                int position = helper.getAdapterPosition();
                runJump(position);
            }
        });
    }

    private void runJump(int positon) {
        try {
            // If the list is empty, it is first filled from getData(), so the index is looked up
            // in the adapter's current data.
            if (list.size() == 0) {
                list.addAll(getData());
            }
            NewsItem item = list.get(positon);
            // If the mini-program jump handles the item, it returns true and the show-style checks
            // below are skipped.
            if (IntentUtil.openSmallRoutine(mContext, item)) {//跳转小程序
                return;
            }

            // "-1" and "-2" open the two origin list activities, "100" opens the ad from
            // Constant.adsenseBean162, and any other value, null included, opens the detail screen
            // with the whole list.
            if ("-1".equals(item.getArticleShowStyle())) {
                Intent intent = new Intent(mContext, PublicOriginsActivity.class);
                mContext.startActivity(intent);
            } else if ("-2".equals(item.getArticleShowStyle())) {
                Intent intent = new Intent(mContext, PublicRegionOriginsActivity.class);
                mContext.startActivity(intent);
            } else if ("100".equals(item.getArticleShowStyle())) {//广告
                AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, (Activity) mContext);
            } else {
                item.jumpIntoDetail(mContext, list);
            }
        } catch (Exception e) {

        }
    }
}
