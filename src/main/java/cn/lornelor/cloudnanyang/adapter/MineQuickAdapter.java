package cn.lornelor.cloudnanyang.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.MineTabBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineQuickAdapter {

    public static class SelectionAdapter3 extends BaseQuickAdapter<MineTabBean, SelectionAdapter3.MyViewHolder> {
        public SelectionAdapter3(List<MineTabBean> data) {
            super(R.layout.item_mine_tab1, data);
        }

        @Override
        protected void convert(MyViewHolder viewHolder, MineTabBean item) {
            viewHolder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            ImageView img;
            TextView title;

            public MyViewHolder(View v) {
                super(v);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
            }

            void bindData(MineTabBean item) {
                // Tabs are matched by their display name, so renaming a tab on the data side
                // silently drops it into the default branch; getName() must not be null.
                if (item.getName().equals("问卷调研")) {
                    // survey tab uses a wide, centered icon
                    ViewGroup.LayoutParams params = img.getLayoutParams();
                    // The survey icon box is 42dp by 20dp, and CENTER scaling below shows the
                    // image unscaled inside it rather than stretched.
                    params.width = ScreenUtils.dp2px(26 + 16);
                    params.height = ScreenUtils.dp2px(10 + 10);
                    img.setLayoutParams(params);
                    GlideUtil.loadImage(mContext, item.getId(), img);
                    img.setScaleType(ImageView.ScaleType.CENTER);
                    title.setText(item.getName());
                } else if (item.getName().equals("南阳消费券")) {
                    ViewGroup.LayoutParams params = img.getLayoutParams();
                    params.width = ScreenUtils.dp2px(30);
                    params.height = ScreenUtils.dp2px(30);
                    img.setLayoutParams(params);
                    GlideUtil.loadImage(mContext, item.getId(), img);
                    title.setText(item.getName());
                } else {
                    GlideUtil.loadImage(mContext, item.getId(), img);
                    title.setText(item.getName());
                }
            }
        }
    }

    public static class SelectionAdapter2 extends BaseQuickAdapter<RecommendTabBean.ResultBean, SelectionAdapter2.MyViewHolder> {
        public SelectionAdapter2(List<RecommendTabBean.ResultBean> data) {
            super(R.layout.item_mine_tab2, data);
        }

        @Override
        protected void convert(MyViewHolder viewHolder, RecommendTabBean.ResultBean item) {
            viewHolder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            ImageView img;
            TextView title;
            TextView des;

            public MyViewHolder(View v) {
                super(v);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                des = itemView.findViewById(R.id.des);
            }

            void bindData(RecommendTabBean.ResultBean item) {
                title.setText(item.getName());
                des.setText(item.getDescription());
                // Image source priority: remote URL from the file DTO, then a local drawable id,
                // then the default 4:3 cover; a drawable id of 0 means none.
                if (item.getFileDTO() != null && !TextUtils.isEmpty(item.getFileDTO().getUrl())) {
                    Glide.with(mContext)
                            .load(item.getFileDTO().getUrl())
                            .apply(GlideConfigs.item_pic4x3_1)
                            .into(img);
                } else if (item.getDrawable() != 0) {
                    Glide.with(mContext)
                            .load(item.getDrawable())
                            .into(img);
                } else {
                    Glide.with(mContext)
                            .load(R.drawable.cover_default_4x3)
                            .into(img);
                }
            }
        }
    }

    public static class SelectionAdapter1 extends BaseQuickAdapter<RecommendTabBean.ResultBean, SelectionAdapter1.MyViewHolder> {
        /**
         * Holds the unread badge of the last bound row that matched type 7 and special type 4; it
         * stays null until such a row is bound and is not cleared when that row later binds other
         * data.
         */
        private TextView unReadView;

        public TextView getUnReadView() {
            return unReadView;
        }

        private final int imgSizeDp;

        public SelectionAdapter1(List<RecommendTabBean.ResultBean> data, int imgSizeDp) {
            super(R.layout.item_mine_tab1, data);
            this.imgSizeDp = imgSizeDp;
        }

        @Override
        protected void convert(MyViewHolder viewHolder, RecommendTabBean.ResultBean item) {
            viewHolder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            ImageView img;
            TextView title;
            TextView tvUnRead;
            RelativeLayout rlUnRead;

            public MyViewHolder(View v) {
                super(v);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                tvUnRead = itemView.findViewById(R.id.tv_un_read);
                rlUnRead = itemView.findViewById(R.id.rl_un_read);
            }

            void bindData(RecommendTabBean.ResultBean item) {
                if (item.getFileDTO() != null && !TextUtils.isEmpty(item.getFileDTO().getUrl())) {
                    Glide.with(mContext)
                            .load(item.getFileDTO().getUrl())
                            .apply(GlideConfigs.item_pic4x3_1)
                            .into(img);
                } else if (item.getDrawable() != 0) {
                    Glide.with(mContext)
                            .load(item.getDrawable())
                            .into(img);
                } else {
                    Glide.with(mContext)
                            .load(R.drawable.cover_default_4x3)
                            .into(img);
                }
                title.setText(item.getName());

                // Only this type and special-type pair shows the unread badge, and binding it also
                // publishes its text view through getUnReadView().
                if (item.getType() == 7 && item.getSpecialTypeId() == 4) {
                    rlUnRead.setVisibility(View.VISIBLE);
                    unReadView = tvUnRead;
                } else {
                    rlUnRead.setVisibility(View.GONE);
                }

                // survey tab spans the full width
                if (item.getName().equals("问卷调研")) {
                    ViewGroup.LayoutParams params = img.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ScreenUtils.dp2px(imgSizeDp);
                    img.setLayoutParams(params);
                } else {
                    // This cast requires the image's parent in item_mine_tab1 to be a
                    // RelativeLayout, or binding throws ClassCastException.
                    RelativeLayout.LayoutParams paramsRl = (RelativeLayout.LayoutParams) img.getLayoutParams();
                    paramsRl.width = UIUtils.dp2px(imgSizeDp);
                    paramsRl.height = UIUtils.dp2px(imgSizeDp);
                    img.setLayoutParams(paramsRl);
                }
            }
        }
    }

    public static class NxqMainAdapter extends BaseQuickAdapter<NewsItem, NxqMainAdapter.MyViewHolder> {

        private HeaderRecyclerView mHeaderRecyclerView;
        /**
         * When true every row is labelled as finished, otherwise as in progress; the flag applies
         * to the whole list, so changing it needs a rebind to show.
         */
        private boolean isjs;

        public boolean isIsjs() {
            return isjs;
        }

        public void setIsjs(boolean isjs) {
            this.isjs = isjs;
        }

        public NxqMainAdapter(List<NewsItem> data, HeaderRecyclerView headerRecyclerView) {
            super(R.layout.item_nxq_main, data);
            mHeaderRecyclerView = headerRecyclerView;
        }

        @Override
        protected void convert(NxqMainAdapter.MyViewHolder viewHolder, NewsItem item) {
            viewHolder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            ImageView img;
            RelativeLayout rlContent;
            TextView tvTopic;

            public MyViewHolder(View v) {
                super(v);
                img = itemView.findViewById(R.id.img);
                rlContent = itemView.findViewById(R.id.rl_content);
                tvTopic = itemView.findViewById(R.id.tv_topic);
            }

            void bindData(NewsItem item) {
                tvTopic.setVisibility(View.VISIBLE);
                if(!isjs){
                    tvTopic.setText("进行中");
                    tvTopic.setBackgroundResource(R.drawable.ic_activity_inprogress);
                }else{
                    tvTopic.setText("已结束");
                    tvTopic.setBackgroundResource(R.drawable.ic_activity_outprogress);
                }
                // The bitmap is set by hand in the callback, so a recycled holder can show an
                // earlier row's image if that load finishes after the view is rebound.
                Glide.with(mContext).asBitmap()
                        .load(item.getHdDefaultCoverImg(0))
                        .apply(GlideConfigs.item_long)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                img.setImageBitmap(resource);
                            }
                        });
                rlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.jumpIntoDetail(mContext);
                    }
                });
            }
        }

        /**
         * Empties the backing list without notifying the RecyclerView; the caller must refresh it.
         */
        public void clear() {
            mData.clear();
        }

        /**
         * Appends only items not already held, using NewsItem equality with a linear contains, so
         * a batch of n onto m items costs about n times m checks; returns how many were added.
         * Nothing is notified, so the caller must refresh the list.
         */
        public int addAll(List<NewsItem> newsItems) {
            int count = 0;
            if (newsItems != null && !newsItems.isEmpty()) {
                int size = newsItems.size();
                for (int i = 0; i < size; i++) {
                    NewsItem item = newsItems.get(i);
                    if (!mData.contains(item)) {
                        count++;
                        mData.add(item);
                    }
                }
            }

            return count;
        }
    }

    public static class MainAdapter extends BaseQuickAdapter<NewsItem, MainAdapter.MyViewHolder> {

        private HeaderRecyclerView mHeaderRecyclerView;

        public MainAdapter(List<NewsItem> data, HeaderRecyclerView headerRecyclerView) {
            super(R.layout.item_mine_main, data);
            mHeaderRecyclerView = headerRecyclerView;
        }

        @Override
        protected void convert(MainAdapter.MyViewHolder viewHolder, NewsItem item) {
            viewHolder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            ImageView img;
            RelativeLayout rlContent;
            TextView tvTopic;

            public MyViewHolder(View v) {
                super(v);
                img = itemView.findViewById(R.id.img);
                rlContent = itemView.findViewById(R.id.rl_content);
                tvTopic = itemView.findViewById(R.id.tv_topic);
            }

            void bindData(NewsItem item) {
                // Only article type "8" shows the topic label; the string comparison also
                // tolerates a null type.
                if ("8".equals(item.getArticleType())) {
                    tvTopic.setVisibility(View.VISIBLE);
                } else {
                    tvTopic.setVisibility(View.GONE);
                }
                // banner is screen width minus margins, at a 4:1 ratio
                int width = ScreenUtils.widthPixels - UIUtils.dp2px(30.0F);
                RelativeLayout.LayoutParams paramsImg = (RelativeLayout.LayoutParams) img.getLayoutParams();
                paramsImg.width = width;
                paramsImg.height = width / 4;
                img.setLayoutParams(paramsImg);
                // Assumes rlContent is the item root inside the RecyclerView so that its params
                // are RecyclerView.LayoutParams.
                RecyclerView.LayoutParams paramsRl = (RecyclerView.LayoutParams) rlContent.getLayoutParams();
                paramsRl.leftMargin = UIUtils.dp2px(15.0F);
                rlContent.setLayoutParams(paramsRl);
                Glide.with(mContext).asBitmap()
                        .load(item.getHdDefaultCoverImg(1))
                        .apply(GlideConfigs.item_long)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                img.setImageBitmap(resource);
                            }
                        });
                rlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.jumpIntoDetail(mContext);
                    }
                });
            }
        }

        public void clear() {
            mData.clear();
        }

        /**
         * Same dedup rule as the other addAll: equal items are skipped, and the return value
         * counts only the new ones.
         */
        public int addAll(List<NewsItem> newsItems) {
            int count = 0;
            if (newsItems != null && !newsItems.isEmpty()) {
                int size = newsItems.size();
                for (int i = 0; i < size; i++) {
                    NewsItem item = newsItems.get(i);
                    if (!mData.contains(item)) {
                        count++;
                        mData.add(item);
                    }
                }
            }

            return count;
        }
    }

    /**
     * Binds rows just as SelectionAdapter1 does, on the same item layout.
     */
    public static class HealthAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, HealthAdapter.MyViewHolder> {
        private TextView unReadView;

        public TextView getUnReadView() {
            return unReadView;
        }

        private final int imgSizeDp;

        public HealthAdapter(List<RecommendTabBean.ResultBean> data, int imgSizeDp) {
            super(R.layout.item_mine_tab1, data);
            this.imgSizeDp = imgSizeDp;
        }

        @Override
        protected void convert(MyViewHolder viewHolder, RecommendTabBean.ResultBean item) {
            viewHolder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            ImageView img;
            TextView title;
            TextView tvUnRead;
            RelativeLayout rlUnRead;

            public MyViewHolder(View v) {
                super(v);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                tvUnRead = itemView.findViewById(R.id.tv_un_read);
                rlUnRead = itemView.findViewById(R.id.rl_un_read);
            }

            void bindData(RecommendTabBean.ResultBean item) {
                if (item.getFileDTO() != null && !TextUtils.isEmpty(item.getFileDTO().getUrl())) {
                    Glide.with(mContext)
                            .load(item.getFileDTO().getUrl())
                            .apply(GlideConfigs.item_pic4x3_1)
                            .into(img);
                } else if (item.getDrawable() != 0) {
                    Glide.with(mContext)
                            .load(item.getDrawable())
                            .into(img);
                } else {
                    Glide.with(mContext)
                            .load(R.drawable.cover_default_4x3)
                            .into(img);
                }
                title.setText(item.getName());

                if (item.getType() == 7 && item.getSpecialTypeId() == 4) {
                    rlUnRead.setVisibility(View.VISIBLE);
                    unReadView = tvUnRead;
                } else {
                    rlUnRead.setVisibility(View.GONE);
                }
                if (item.getName().equals("问卷调研")) {
                    ViewGroup.LayoutParams params = img.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ScreenUtils.dp2px(imgSizeDp);
                    img.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams paramsRl = (RelativeLayout.LayoutParams) img.getLayoutParams();
                    paramsRl.width = UIUtils.dp2px(imgSizeDp);
                    paramsRl.height = UIUtils.dp2px(imgSizeDp);
                    img.setLayoutParams(paramsRl);
                }
            }
        }
    }

}
