/*
 * Binds a list of ShareBean entries into share-option tiles, each showing a label and an icon. The
 * adapter hands every item to its holder, which picks a built-in label and drawable from the
 * entry's type key unless the entry supplies its own name or icon. Tiles whose type is empty are
 * hidden. Every tile except the last gets a right margin, so spacing appears only between tiles.
 * The holder reads the adapter's shared data list to find the last position, so margins depend on
 * the list size at bind time.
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
 * 分享列表适配器
 */
public class ShareAdapter extends BaseQuickAdapter<ShareBean, ShareAdapter.MainViewHolder> {

    /**
     * Inflates R.layout.item_share for each row; the given list becomes the adapter's data, and
     * its size decides which tile counts as last.
     */
    public ShareAdapter(List<ShareBean> list) {
        super(R.layout.item_share, list);
    }

    /**
     * BaseQuickAdapter calls this for each row being bound; all view work is delegated to the
     * holder so it stays with that row's views.
     */
    @Override
    protected void convert(MainViewHolder helper, ShareBean item) {
        helper.bindData(item);
    }

    /**
     * Kept non-static so bindData and setLogo can read the adapter's mData and mContext.
     */
    class MainViewHolder extends BaseViewHolder {

        RelativeLayout rl_container;
        ImageView iv_logo;
        TextView tv_name;

        /**
         * Views are looked up once per holder; the item layout must contain rl_container, iv_logo
         * and tv_name, or these fields stay null and binding fails.
         */
        public MainViewHolder(View itemView) {
            super(itemView);

            rl_container = itemView.findViewById(R.id.rl_container);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);

        }

        /**
         * Runs on every bind, including for recycled holders, so visibility and margin are both
         * set in every branch rather than only when they change.
         */
        void bindData(ShareBean bean) {

            // TextUtils.isEmpty is true for null as well as "", so a null type never reaches the
            // string switch, which would throw NullPointerException on null.
            if (!TextUtils.isEmpty(bean.getType())) {
                setLogo(bean.getType(), bean.getName(), bean.getIcon());
                rl_container.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the empty tile's space, so a blank entry still
                // holds its place in the row.
                rl_container.setVisibility(View.INVISIBLE);
            }

            // The last item gets no right margin
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_container.getLayoutParams();
            // The cast above requires rl_container to be the row's root view placed directly in
            // the RecyclerView; otherwise it throws ClassCastException. With five items, positions
            // 0 to 3 get the margin and position 4 gets 0.
            if (getAdapterPosition() == mData.size() - 1) {
                layoutParams.rightMargin = 0;
            } else {
                // The margin is whatever UIUtils.dp2px returns for 20.0F. Setting it here also
                // undoes a 0 left on a holder that was last before it was recycled.
                layoutParams.rightMargin = UIUtils.dp2px(20.0F);
            }

            // Passing the params back is what applies the changed margin, since setLayoutParams
            // requests a new layout.
            rl_container.setLayoutParams(layoutParams);
        }

        /**
         * For each known type key, a non-empty name replaces the built-in label, and a non-empty
         * icon is loaded with Glide using GlideConfigs.pichead instead of the bundled drawable.
         * Name and icon are checked separately, so an entry can pair a custom label with the
         * default icon.
         */
        private void setLogo(String type, String name, String icon) {
            // A type key that matches no case leaves tv_name and iv_logo as they were, so the tile
            // shows whatever they last held, yet bindData still makes it visible.
            switch (type) {
                case "weixin":
                    if (TextUtils.isEmpty(name)) {
                        tv_name.setText("微信好友");
                    } else {
                        tv_name.setText(name);
                    }
                    if (TextUtils.isEmpty(icon)) {
                        iv_logo.setImageResource(R.drawable.ic_share_wechat);
                    } else {
                        // mContext is the adapter's context; the icon string is passed to Glide as
                        // given, and the image arrives asynchronously into iv_logo.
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
                        iv_logo.setImageResource(R.drawable.ic_share_wechat_moments);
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
                        iv_logo.setImageResource(R.drawable.ic_share_qq);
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
                        iv_logo.setImageResource(R.drawable.ic_share_weibo);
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
                        iv_logo.setImageResource(R.drawable.ic_share_dingding);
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
                        iv_logo.setImageResource(R.drawable.ic_share_url);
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
            }
        }
    }

}
