/*
 * Groups four BaseQuickAdapters used on one screen: nav buttons, hot news, comment entries and
 * path tiles. Each adapter gives BaseQuickAdapter a layout and binds one item per row in convert.
 * In three of them, convert passes the item to a custom holder's bindData. ButtonAdapter sizes
 * each row from the screen width and the button count. UniPathAdapter loads a remote image as the
 * row background.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.LycButtonBean;
import cn.lornelor.cloudnanyang.bean.LycCommentListBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LycQuickAdapter {

    public static class ButtonAdapter extends BaseQuickAdapter<LycButtonBean.NavBean, ButtonAdapter.MyViewHolder> {

        public ButtonAdapter(List<LycButtonBean.NavBean> data) {
            super(R.layout.item_lyc_main_button, data);
        }

        @Override
        protected void convert(MyViewHolder helper, LycButtonBean.NavBean item) {
            helper.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            RoundAngleImageView img_icon;
            TextView tv_title;
            LinearLayout linearLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                linearLayout = itemView.findViewById(R.id.lin_root);
                img_icon = itemView.findViewById(R.id.img_hot);
                tv_title = itemView.findViewById(R.id.tv_title);
            }

            /**
             * Example: if widthPixels is 1080 and dp2px(15) is 45, then six buttons each get (1080
             * - 45) / 4.5 = 230 px. With three buttons and dp2px(30) at 90, each gets (1080 - 90)
             * / 3 = 330 px, using integer division.
             */
            void bindData(LycButtonBean.NavBean navBean) {
                // 超过 4 个按钮时每屏显示 4.5 个，否则平分屏幕宽度
                int rootWidth;
                if (mData.size() > 4) {
                    rootWidth = (int) ((ScreenUtils.widthPixels - UIUtils.dp2px(15)) / 4.5);
                } else {
                    rootWidth = (ScreenUtils.widthPixels - UIUtils.dp2px(30)) / mData.size();
                }
                // The height is fixed at 104 dp whatever the button count.
                int rootheight = UIUtils.dp2px(104);
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.width = rootWidth;
                params.height = rootheight;
                linearLayout.setLayoutParams(params);
                Glide.with(mContext).load(navBean.getIcon()).apply(GlideConfigs.item_pic4x3).into(img_icon);
                tv_title.setText(navBean.getName());
            }
        }

    }


    public static class HotAdapter extends BaseQuickAdapter<NewsItem, HotAdapter.MyViewHolder> {

        public HotAdapter(List<NewsItem> data) {
            super(R.layout.item_lyc_main_hot, data);
        }

        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            RoundAngleImageView img_icon;
            TextView tv_title;

            public MyViewHolder(View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_hot);
                tv_title = itemView.findViewById(R.id.tv_title);
            }

            void bindData(NewsItem newsItem) {
                // MyStringUtils picks the URL from the cover list, and the image is shown with the
                // 16:9 options.
                Glide.with(mContext).load(MyStringUtils.getCoverImageUrl(newsItem.getCoverImagesList())).apply(GlideConfigs.item_pic16x9).into(img_icon);
                tv_title.setText(newsItem.getTitle());
            }
        }

    }


    public static class CommentAdapter extends BaseQuickAdapter<LycCommentListBean, BaseViewHolder> {


        /**
         * A listener with one callback per detail action, stored and exposed through the getter
         * and setter below.
         */
        private OnItemClick onItemClick;

        public CommentAdapter(List<LycCommentListBean> data) {
            super(R.layout.item_lyc_mine_expert, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LycCommentListBean item) {
            Glide.with(mContext).load(item.getPic()).apply(GlideConfigs.item_pic16x9).into((RoundAngleImageView) helper.getView(R.id.img_hot));
            helper.setText(R.id.tv_title, item.getDescribe());
            helper.setText(R.id.tv_time, "上传时间：" + item.getJoinDate());
            TextView tv = helper.getView(R.id.tv_comment);
            // A cmtstatus of 0 shows "开始点评" (start review) on orange; any other value shows "点评完成"
            // (review done) on gray.
            if (item.getCmtstatus() == 0) {
                tv.setText("开始点评");
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_4_orange));
            } else {
                tv.setText("点评完成");
                tv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_5_gray));
            }
        }

        public OnItemClick getOnItemClick() {
            return onItemClick;
        }

        public void setOnItemClick(OnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }

        public interface OnItemClick {
            void onClickDetail(LycCommentListBean item);

            void onCommentDetail(LycCommentListBean item);
        }

    }


    public static class UniPathAdapter extends BaseQuickAdapter<LycButtonBean.NavBean, UniPathAdapter.MyViewHolder> {

        public UniPathAdapter(List<LycButtonBean.NavBean> data) {
            super(R.layout.item_lyc_path, data);
        }

        @Override
        protected void convert(MyViewHolder helper, LycButtonBean.NavBean item) {
            helper.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            LinearLayout linearLayout;
            TextView tv_title;

            public MyViewHolder(View itemView) {
                super(itemView);
                linearLayout = itemView.findViewById(R.id.lin_root);
                tv_title = itemView.findViewById(R.id.tv_title);
            }

            void bindData(LycButtonBean.NavBean navBean) {
                // The image is loaded as a Bitmap into a CustomTarget because it becomes the
                // layout's background rather than an ImageView's content.
                Glide.with(mContext).asBitmap().load(navBean.getBackground()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Wrapping the bitmap with the context's resources lets the drawable use
                        // the screen density.
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), resource);
                        linearLayout.setBackground(bitmapDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the load, the default path background is restored.
                        linearLayout.setBackgroundResource(R.drawable.ic_lyc_path_item);
                    }
                });
                tv_title.setText(navBean.getName());
            }
        }

    }
}
