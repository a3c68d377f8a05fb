/*
 * Fills a share and actions panel with one tile per ShareBean, drawing the label and icon from the
 * entry's type key. Entries can override the label with their own name and the icon with their own
 * image source. It accepts two more keys than ShareAdapter, "jubao" and "buganxingqu", and for
 * most shared keys it uses drawables with a _news suffix. Empty types hide a tile while keeping
 * its space. Each holder compares its position with the adapter's data size so that only the final
 * tile has no right margin.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ShareBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.pysh.UIUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 新闻详情页分享列表适配器
 */
public class ShareNewsDetailAdapter extends BaseQuickAdapter<ShareBean, ShareNewsDetailAdapter.MainViewHolder> {

    /**
     * Inflates R.layout.item_share_news_detail per row; the given list becomes the adapter's data,
     * and its size later decides which tile is last.
     */
    public ShareNewsDetailAdapter(List<ShareBean> data) {
        super(R.layout.item_share_news_detail, data);
    }

    /**
     * BaseQuickAdapter calls this for each row being bound; the holder does the binding so the
     * logic stays next to the row's views.
     */
    @Override
    protected void convert(MainViewHolder helper, ShareBean item) {
        helper.bindData(item);
    }

    /**
     * Non-static so the holder can reach the adapter's mData for the last-position check and
     * mContext for Glide.
     */
    class MainViewHolder extends BaseViewHolder {

        RelativeLayout rl_container;
        ImageView iv_logo;
        TextView tv_name;

        /**
         * All three views must exist in item_share_news_detail; a missing id leaves a null field
         * that fails on the first bind.
         */
        public MainViewHolder(View itemView) {
            super(itemView);

            rl_container = itemView.findViewById(R.id.rl_container);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);

        }

        /**
         * Every branch sets both visibility and margin, because a recycled holder may carry values
         * from a different position.
         */
        void bindData(ShareBean bean) {

            // isEmpty covers null too, keeping a null type out of the switch, where switching on a
            // null String throws NullPointerException.
            if (!TextUtils.isEmpty(bean.getType())) {
                setLogo(bean.getType(), bean.getName(), bean.getIcon());
                rl_container.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the tile's width and margin in the layout, so an entry with no
                // type leaves a blank slot rather than closing the gap.
                rl_container.setVisibility(View.INVISIBLE);
            }

            // The last item gets no right margin
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_container.getLayoutParams();
            // The cast above holds only while rl_container is the row root attached directly to
            // the RecyclerView. With nine entries, positions 0 to 7 get the margin and position 8
            // gets none.
            if (getAdapterPosition() == mData.size() - 1) {
                layoutParams.rightMargin = 0;
            } else {
                // The gap is the value UIUtils.dp2px returns for 20.0F; assigning it again here
                // clears a 0 left behind by a holder that was previously last.
                layoutParams.rightMargin = UIUtils.dp2px(20.0F);
            }

            // Reassigning the params requests a layout pass, which is what makes the new margin
            // visible.
            rl_container.setLayoutParams(layoutParams);
        }

        /**
         * Each key picks a default label and drawable. A non-empty name replaces only the label,
         * and a non-empty icon replaces only the drawable, loaded through Glide with
         * GlideConfigs.pichead.
         */
        private void setLogo(String type, String name, String icon) {
            // Keys outside these cases set nothing, so a recycled tile keeps its earlier label and
            // icon, and bindData has already made it visible.
            switch (type) {
                case "weixin":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("微信好友");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        // Most keys use a _news drawable here; "jianyi" and "tianjiazhuomian" use
                        // the same drawables as ShareAdapter.
                        iv_logo.setImageResource(R.drawable.ic_share_wechat_news);
                    } else {
                        // The load is asynchronous; iv_logo receives the image later with the
                        // request options in GlideConfigs.pichead.
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                case "pengyouquan":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("朋友圈");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_wechat_moments_news);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                case "qq":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText(String.format("%s", "QQ"));
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_qq_news);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                case "weibo":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("微博");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_weibo_news);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                case "dingding":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("钉钉");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_dingding_news);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                case "jianyi":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("意见建议");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_suggestion);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                case "fuzhilianjie":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("复制链接");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_url_news);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                case "tianjiazhuomian":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("添加到桌面");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_window);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                // "jubao" and "buganxingqu" exist only in this adapter; ShareAdapter's switch
                // would leave such entries without a label or icon.
                case "jubao":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("举报");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_jubao);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
                case "buganxingqu":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("不感兴趣");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_buganxingqu);
                    } else {
                        Glide.with(mContext)
                                .load(icon)
                                .apply(GlideConfigs.pichead)
                                .into(iv_logo);
                    }
                    break;
            }
        }
    }

}
