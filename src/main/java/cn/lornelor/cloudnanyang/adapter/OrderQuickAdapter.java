/*
 * Renders order history rows and turns payment channel codes into readable labels. MainAdapter
 * inflates item_order for each OrderListResponse item. convert passes the item to the holder's
 * bindData, which fills in the time, cover, title, amount, order number and payment method. The
 * static payWay helper serves bindData and can also be called on its own.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.OrderListResponse;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderQuickAdapter {

    public static class MainAdapter extends BaseQuickAdapter<OrderListResponse.ItemsBean, MainAdapter.MainViewHolder> {

        public MainAdapter(List<OrderListResponse.ItemsBean> data) {
            // Every row uses the same item_order layout, and the data list is handed to
            // BaseQuickAdapter.
            super(R.layout.item_order, data);
        }

        @Override
        protected void convert(MainViewHolder holder, OrderListResponse.ItemsBean itemsBean) {
            holder.bindData(itemsBean);
        }

        /**
         * Holds the six row views, looked up once in the constructor, so each bind only sets text
         * and images.
         */
        class MainViewHolder extends BaseViewHolder {
            TextView tvTime;
            ImageView imgIcon;
            TextView tvTitle;
            TextView tvAmount;
            TextView tvPayNum;
            TextView tvPayWay;

            public MainViewHolder(View itemView) {
                super(itemView);
                tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
                tvPayNum = (TextView) itemView.findViewById(R.id.tv_pay_num);
                tvPayWay = (TextView) itemView.findViewById(R.id.tv_pay_way);
            }

            void bindData(OrderListResponse.ItemsBean bean) {
                tvTime.setText(FormatUtils.GMT2Date(bean.getUpdatedAt()));
                // Without an article, the row shows the 4:3 default cover and the title "未知商品"
                // (unknown product).
                if (bean.getArticleIndexDto() != null) {
                    GlideUtil.loadImage(mContext, MyStringUtils.getCoverImageUrl(bean.getArticleIndexDto().getCoverImagesList(), false), imgIcon);
                    tvTitle.setText(bean.getArticleIndexDto().getTitle());
                } else {
                    GlideUtil.loadImage(mContext, R.drawable.cover_default_4x3, imgIcon);
                    tvTitle.setText("未知商品");
                }
                // The amount is followed by 元 (yuan), and the order id is shown after the "订单号："
                // (order number) prefix.
                tvAmount.setText(bean.getAmount() + "元");
                tvPayNum.setText("订单号：" + String.valueOf(bean.getOrderId()));
                tvPayWay.setText("支付方式：" + payWay(bean.getChannelCode()));
            }
        }
    }

    public static String payWay(String channelCode) {
        // A null code returns early, because switching on a null String throws a
        // NullPointerException.
        if (channelCode == null) {
            return "未知";
        }
        String str;
        // Matching is exact and case-sensitive: "WECHAT_PAY_NATIVE" gives "微信", while
        // "alipay_native" or any unlisted code gives "未知" (unknown).
        switch (channelCode) {
            case "ALIPAY_NATIVE":
                str = "支付宝";
                break;
            case "WECHAT_PAY_NATIVE":
                str = "微信";
                break;
            case "UNIONPAY_NATIVE":
                str = "银联";
                break;
            case "APPLE":
                str = "苹果";
                break;
            default:
                str = "未知";
                break;
        }
        return str;
    }
}
