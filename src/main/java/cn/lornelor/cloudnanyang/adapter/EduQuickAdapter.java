/*
 * Groups three BaseQuickAdapter subclasses for an education page: a news list, a header list of
 * titles, and a header strip of module tabs. The list adapter binds through its own holder type,
 * which caches views and a time formatter. The two header adapters bind directly with
 * BaseViewHolder helpers.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EduQuickAdapter {
    /**
     * Hands each row to MyViewHolder.bindData, passing the adapter's context for image loading.
     */
    public static class ListAdapter extends BaseQuickAdapter<NewsItem, MyViewHolder> {

        public ListAdapter(List<NewsItem> data) {
            super(R.layout.item_edu_list, data);
        }

        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(mContext, item);
        }

    }

    /**
     * Public and static so the adapter can create it for the item_edu_list rows.
     */
    public static class MyViewHolder extends BaseViewHolder {

        RoundAngleImageView img;
        TextView tv_title;
        TextView tv_time;
        FormatUtils formatUtils;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            // Each holder gets its own formatter, reused across every bind of that holder.
            formatUtils = new FormatUtils();
        }

        void bindData(Context context, NewsItem data) {
            Glide.with(context).load(data.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
            tv_title.setText(data.getTitle());
            // The subtitle is the article origin code, four spaces, and the publish date converted
            // to relative, human-readable text.
            tv_time.setText(data.getArticleOriginCode() + "    " + formatUtils.timeToHumanity(data.getPublishDate()));
        }
    }

//    头部， 列表标题
public static class HeaderLinesAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    /**
     * Shows only the title of each item, in tv_list_title.
     */
    public HeaderLinesAdapter(List<NewsItem> linesList) {
        super(R.layout.item_header_edu_line, linesList);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        helper.setText(R.id.tv_list_title, item.getTitle());
    }
}

    //    头部， 模块
    public static class HeaderSlidMoudleAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, BaseViewHolder> {

        public HeaderSlidMoudleAdapter(List<RecommendTabBean.ResultBean> linesList) {
            super(R.layout.item_edu_tab, linesList);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendTabBean.ResultBean item) {
            // Uses the module's file URL when a file object exists; otherwise a bundled default
            // icon is shown.
            if (item.getFileDTO() != null) {
                GlideUtil.loadImage(mContext, item.getFileDTO().getUrl(), (ImageView) helper.getView(R.id.img));
            } else {
                GlideUtil.loadImage(mContext, R.drawable.icon_voice_float_default_img, (ImageView) helper.getView(R.id.img));
            }
            helper.setText(R.id.title, item.getName());
        }
    }

}
