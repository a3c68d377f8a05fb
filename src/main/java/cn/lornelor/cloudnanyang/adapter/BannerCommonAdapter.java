/*
 * Feeds a ViewPager banner that can be swiped without end: getCount reports Integer.MAX_VALUE
 * whenever there is data, and instantiateItem maps each pager position onto a data item and onto
 * one of a fixed set of ImageViews built in the constructor, taking the position modulo each
 * list's size. Each view carries its current NewsItem as a tag, and its click listener reads that
 * tag and routes through businessType and jump. boundPositions records the last position each
 * shared view was bound to, so destroyItem leaves a view alone once it has been reattached for a
 * newer position.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HnxVerticalElephantVideoActivity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnVideoPlayActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：轮播图适配器
 */
public class BannerCommonAdapter extends PagerAdapter {
    /**
     * Values compared against businessType: the first two pick a branch in jump,
     * BUSINESS_TYPE_YSHN picks the square cover, JUMP_TYPE_EDU fixes the view count, and
     * SXHN_FRAGMENT sends type "1" items to the vertical player.
     */
    public static final int JUMP_TYPE_LIVE = 1;
    public static final int JUMP_TYPE_ZBHN = 2;
    public static final int JUMP_TYPE_EDU = 3;
    public static final int BUSINESS_TYPE_YSHN = 4;
    public static final int SXHN_FRAGMENT = 5;

    private Context mContext;
    /**
     * Stays 0 after the two-argument constructor until setBusinessType is called; 0 matches no
     * constant, so clicks fall to the default detail branch.
     */
    private int businessType;


    /**
     * Both option sets cache original and transformed images on disk and differ only in the
     * drawable shown while loading and on failure.
     */
    RequestOptions screenwidth16x9 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存来自网络的原始和处理后的数据
            .error(R.drawable.cover_default_screenwidth16x9) //请求失败时，默认图片
            .placeholder(R.drawable.cover_default_screenwidth16x9);  //加载过程中，显示图片
    RequestOptions screenwidth1x1 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存来自网络的原始和处理后的数据
            .error(R.drawable.cover_default_16x9) //请求失败时，默认图片
            .placeholder(R.drawable.cover_default_16x9);  //加载过程中，显示图片

    /**
     * Its size is fixed at construction and is the divisor for imgPos.
     */
    List<ImageView> viewList = new ArrayList<>();
    /**
     * Filled by copying the constructor argument, so later changes to the caller's list do not
     * reach the banner.
     */
    public List<NewsItem> datasList = new ArrayList<>();
    /**
     * Maps each shared view to the pager position it was last bound to.
     */
    private final Map<View, Integer> boundPositions = new HashMap<>();


    /**
     * Builds one view per item, at least three, so neighbouring pages never share one. The click
     * handler reads the item from the view tag, not from finalI, because views are rebound to
     * other positions.
     */
    public BannerCommonAdapter(Context mContext, List<NewsItem> result) {
        this.mContext = mContext;
        datasList.clear();
        datasList.addAll(result);

        for (int i = 0; i < Math.max(datasList.size(), 3); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            final int finalI = i;
            final Context context=mContext;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsItem item = (NewsItem) view.getTag(R.id.view_default_tagkey);
                    if (businessType == SXHN_FRAGMENT && item.getArticleType().equals("1")) { // 如果是视听河南视频，则跳到居中播放页面
                        Intent intent = new Intent(context, HnxVerticalElephantVideoActivity.class);
                        intent.putExtra(HnxVerticalElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
                        intent.putExtra("code", item.getId());
                        intent.putExtra("newsItem", item);
                        intent.putExtra("size", "10");
                        context.startActivity(intent);
                    } else {
                        // finalI is this view's index in viewList, not the data position, so
                        // jump's count check depends on which view was clicked.
                        jump(view, finalI);
                    }

                }
            });
            viewList.add(imageView);
        }
    }
    public BannerCommonAdapter(Context mContext, List<NewsItem> result, int businessType) {
        this.mContext = mContext;
        datasList.clear();
        datasList.addAll(result);
        // Set before the loop because the view count below depends on it.
        setBusinessType(businessType);

        int size = 0;
        //教育频道固定4个，其他的按数据数量，至少3个
        if(businessType==JUMP_TYPE_EDU){
            // Views and items then cycle at different periods: with six items, position 5 shows
            // item 5 in view 1.
            size = 4;
        }else{
            size = Math.max(datasList.size(), 3);
        }

        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            final int finalI = i;
            final Context context=mContext;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsItem item = (NewsItem) view.getTag(R.id.view_default_tagkey);
                    // The qualified name is needed because the constructor parameter shadows the
                    // field; the field is read at click time, so a later setBusinessType still
                    // applies.
                    if (BannerCommonAdapter.this.businessType == SXHN_FRAGMENT && item.getArticleType().equals("1")) { // 如果是视听河南视频，则跳到居中播放页面
                        Intent intent = new Intent(context, HnxVerticalElephantVideoActivity.class);
                        intent.putExtra(HnxVerticalElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
                        intent.putExtra("code", item.getId());
                        intent.putExtra("newsItem", item);
                        intent.putExtra("size", "10");
                        context.startActivity(intent);
                    } else {
                        jump(view, finalI);
                    }

                }
            });
            viewList.add(imageView);
        }
    }
    /**
     * Read at bind and click time, so a change affects later covers and clicks but not the number
     * of views already built.
     */
    public void setBusinessType(int type){
        businessType = type;
    }
    /**
     * 按频道类型跳转
     */
    private void jump(View view,int count) {
        NewsItem item= (NewsItem) view.getTag(R.id.view_default_tagkey);
        // With JUMP_TYPE_LIVE the view at index 1 opens the channel screen preset to zbhn instead
        // of the item; JUMP_TYPE_ZBHN hands the item to the video player under "EXTRA"; any other
        // type, including the unset 0, opens the item's detail.
        switch (businessType) {
            case JUMP_TYPE_LIVE:
                if (count == 1) { // 跳转到直播河南
                    RecommendTabBean.ResultBean tagBean = new RecommendTabBean.ResultBean();
                    tagBean.setName("直播河南");
                    tagBean.setChannelCode("zbhn");
                    Intent intent = new Intent(mContext, NewsFragmentActivity.class);
                    intent.putExtra("NewsFragmentActivity_selectionChannel", tagBean);
                    mContext.startActivity(intent);
                } else {
                    jumpIntoDetail(item);
                }
                break;
            case JUMP_TYPE_ZBHN:
                Intent intent = new Intent(mContext, ZbhnVideoPlayActivity.class);
                intent.putExtra("EXTRA", item);
                mContext.startActivity(intent);
                break;
            default:
                jumpIntoDetail(item);
                break;
        }

    }
    private void jumpIntoDetail(NewsItem item) {
        // NewsItem.jumpIntoDetail receives the full banner list along with the clicked item.
        item.jumpIntoDetail(mContext,datasList);
    }

    @Override
    public int getCount() {
        // Returning 0 for empty data means instantiateItem is never asked for a position, where
        // position % 0 would throw ArithmeticException.
        return datasList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        /**
         * datasList.size是广告数据集合的大小，数据，数据源比较简单，对position取余刚好获取距离集合大小的余数位置,就是应该显示的图片位置
         * 下面同理，都可以简单来算，不难
         */
        int dataPos = position % datasList.size();
        Log.e("banner1111", "dataPos:" + dataPos);
        // With at least three views, any three consecutive positions get distinct views; with 2
        // items and 3 views, position 7 shows item 1 in view 1 and position 8 shows item 0 in view
        // 2.
        int imgPos = position % viewList.size();
        Log.e("banner1111", "imgPos:" + imgPos);

        ImageView imageView = viewList.get(imgPos);
        final NewsItem item = datasList.get(dataPos);
        imageView.setTag(R.id.view_default_tagkey,item);
        // Recorded before reattaching so that a later destroyItem for the view's old position sees
        // the new binding: with 3 views, positions 2 and 5 share view 2, and destroying 2 after 5
        // is created leaves it shown.
        boundPositions.put(imageView, position);
        // A view can have only one parent, and addView on an attached view throws, so it is
        // detached first.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        // With covers, YSHN banners load the "2" type cover and others getCoverImg; without covers
        // a local default drawable is loaded.
        if(item.getCoverImagesList()!=null && item.getCoverImagesList().size()>0){
            if (businessType == BUSINESS_TYPE_YSHN){
                Glide.with(mContext).load(item.getCoverImgByType("2")).apply(screenwidth1x1).into(imageView);
            }else{
                Glide.with(mContext).load(item.getCoverImg()).apply(screenwidth16x9).into(imageView);
            }
        }else{
            if (businessType == BUSINESS_TYPE_YSHN){
                Glide.with(mContext).load(R.drawable.cover_default_1x1).apply(screenwidth16x9).into(imageView);
            }else{
                Glide.with(mContext).load(R.drawable.cover_default_screenwidth16x9).apply(screenwidth16x9).into(imageView);
            }
        }


        return imageView;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // The view is removed only if it is still bound to this position; a view already reattached
        // for a new position stays shown.
        Integer bound = boundPositions.get(object);
        // null covers an object never recorded in boundPositions.
        if (bound == null || bound == position) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the view itself as the key, so identity is enough.
        return view == o;
    }


}
