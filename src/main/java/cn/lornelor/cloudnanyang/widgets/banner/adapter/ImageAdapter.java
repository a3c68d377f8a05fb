/*
 * Shows news items as banner pages that are each a single image. onCreateHolder builds a bare
 * ImageView that fills the parent and is stretched with FIT_XY. onBindView loads the item's cover
 * image into it through Glide, tied to the activity. updateData swaps the list contents and
 * redraws every page.
 */
package cn.lornelor.cloudnanyang.widgets.banner.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.widgets.banner.holder.ImageHolder;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends BannerAdapter<NewsItem, ImageHolder> {
    private Activity activity;

    public ImageAdapter(List<NewsItem> mDatas, Activity activity) {
        super(mDatas);
        this.activity = activity;
    }
    /**
     * Empties and refills the existing mDatas list rather than assigning a new one, then rebinds
     * all pages at once.
     */
    public void updateData(List<NewsItem> data) {
        //更新数据的具体逻辑
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();

    }
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The ImageView is the holder's root view, which is why ImageHolder casts the view
        // directly.
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, NewsItem data, int position, int pageSize) {
        Glide.with(activity).load(data.getCoverBoolImg(false)).apply(GlideConfigs.item_pic4x1_nosize).into(holder.imageView);
    }
}
