/*
 * Groups four BaseQuickAdapter subclasses as static nested classes, each binding its own item
 * layout. Three of them only load an image, using default drawables when data is missing, and set
 * text or visibility. TabAdapter keeps the Glide target for each icon in a keyed view tag, so
 * rebinding a row first clears its earlier load. Tapping its icon or name opens
 * OriginPageActivityB. A follow toggle reported as successful posts a GzInfoBean on the default
 * EventBus.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.CircleStrokeImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The outer class has no members of its own and only holds the nested adapters.
 */
public class YshnQuickAdapter {

    public static class HeaderSlidMoudleAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, BaseViewHolder> {

        public HeaderSlidMoudleAdapter(List<RecommendTabBean.ResultBean> data) {
            super(R.layout.item_yshn_tab, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendTabBean.ResultBean item) {
            if (item.getFileDTO() != null) {
                GlideUtil.loadImage(mContext, item.getFileDTO().getUrl(), (ImageView) helper.getView(R.id.img));
            } else {
                GlideUtil.loadImage(mContext, R.drawable.cover_default_4x3, (ImageView) helper.getView(R.id.img));
            }
            helper.setText(R.id.title, item.getName());
        }
    }

    public static class Tab2Adapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, BaseViewHolder> {

        public Tab2Adapter(List<RecommendTabBean.ResultBean> data) {
            super(R.layout.item_yshn_tab2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendTabBean.ResultBean item) {
            if (item.getFileDTO() != null) {
                // Both branches make the same call so the cells look alike. When the DTO is
                // missing, the default drawable is passed as the image as well as the fallback.
                GlideUtil.LoadCircleImageWithEdge(mContext, item.getFileDTO().getUrl(), R.drawable.cover_default_4x3, (ImageView) helper.getView(R.id.img), 1, R.color.dxh_blue);
            } else {
                GlideUtil.LoadCircleImageWithEdge(mContext, R.drawable.cover_default_4x3, R.drawable.cover_default_4x3, (ImageView) helper.getView(R.id.img), 1, R.color.dxh_blue);
            }
            helper.setText(R.id.title, item.getName());
        }
    }

    public static class HomeSpecialAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

        public HomeSpecialAdapter(List<NewsItem> data) {
            super(R.layout.item_yshn_special, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            // Only the item at layout position 0 hides the top view. Both branches are needed
            // because views are recycled, so a view that once held position 0 must be made visible
            // again.
            if (helper.getLayoutPosition() == 0) {
                helper.getView(R.id.top).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.top).setVisibility(View.VISIBLE);
            }
            GlideUtil.loadImageGen(mContext, item.getDefaultCoverImg(), (ImageView) helper.getView(R.id.img), R.drawable.cover_default_16x9);
        }
    }

    public static class TabAdapter extends BaseQuickAdapter<Origins.ResultBean, BaseViewHolder> {

        public TabAdapter(List<Origins.ResultBean> data) {
            super(R.layout.item_recommend_origins, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Origins.ResultBean item) {
            CircleStrokeImageView img = helper.getView(R.id.iconimg);
            TextView tv_name = helper.getView(R.id.nametext);
            GzLayout gz = helper.getView(R.id.gzlayout);
            gz.setLayoutType(GzLayout.TYPE_YSHN);
            // The previous target is stored under the key R.id.iconimg. Clearing it before a new
            // load stops an older request on a recycled row from putting its drawable or text onto
            // the item now bound.
            Object previous = img.getTag(R.id.iconimg);
            if (previous instanceof SimpleTarget) {
                Glide.with(img).clear((SimpleTarget<?>) previous);
            }
            // The source comes from getDictDetailRemark(). On success the drawable fills the icon
            // and the name text is emptied. On failure a gray-stroked circle is shown with the
            // item's getQuxian() text, so each origin shows either its image or that text.
            SimpleTarget<Drawable> target = Glide.with(img).load(item.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    img.setImageDrawable(resource);
                    tv_name.setText("");
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    img.setImageResource(R.drawable.circle_white_graystroke);
                    tv_name.setText(item.getQuxian());
                }
            });
            img.setTag(R.id.iconimg, target);
            // The icon and the name each open OriginPageActivityB with the whole item as the
            // "EXTRA" extra. The putExtra overloads accept only Serializable or Parcelable values,
            // so ResultBean is one of them.
            img.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, OriginPageActivityB.class).putExtra("EXTRA", item));
            });
            tv_name.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, OriginPageActivityB.class).putExtra("EXTRA", item));
            });
            // Any nonzero getFollow() value shows the follow layout as selected.
            gz.setSelected(item.getFollow() != 0, false);
            gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gz view itself is handed to solveDxhGz, and the event below is posted
                    // only when the callback reports true.
                    UserActionUtils.solveDxhGz(mContext, "0", item.getDictDetailId(), item.getDictDetailRemark(), item.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                        @Override
                        public void onResult(boolean result) {
                            if (result) {
                                GzInfoBean bean = new GzInfoBean();
                                // isGz is the opposite of gz's selection state at the moment
                                // onResult runs. origin carries getName(), not the
                                // getDictDetailName() passed to solveDxhGz above.
                                bean.isGz = !gz.isSelected();
                                bean.origin = item.getName();
                                EventBus.getDefault().post(bean);
                            }
                        }
                    }, gz);
                }
            });
        }
    }
}
