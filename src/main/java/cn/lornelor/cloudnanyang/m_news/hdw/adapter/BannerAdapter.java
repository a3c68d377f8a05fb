/*
 * Drives an endlessly looping ViewPager banner of news items. getCount reports Integer.MAX_VALUE
 * once items exist, and instantiateItem maps each virtual position onto an item and onto one of
 * six pre-inflated page views by modulo. It then stores the item as the view's tag, loads the
 * cover with Glide and sets badges according to the host fragment's type. Click listeners read
 * that tag back to choose where to go. Callers fill datasList through clear and add, and because
 * of POSITION_NONE every page is rebound on notifyDataSetChanged.
 */
package cn.lornelor.cloudnanyang.m_news.hdw.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ReDianJingXuanActivity;
import cn.lornelor.cloudnanyang.fragment.PoliticalFrag;
import cn.lornelor.cloudnanyang.m_disclosure.DXHelpFragment;
import cn.lornelor.cloudnanyang.m_news.cdcq.CdCqFragment;
import cn.lornelor.cloudnanyang.m_news.headerLline.HeadlinesFragment;
import cn.lornelor.cloudnanyang.m_news.home.ZbjxFragment;
import cn.lornelor.cloudnanyang.m_news.shortplay.fragment.ShortPlayFragment;
import cn.lornelor.cloudnanyang.m_news.yshn.InnerZxzbFrag;
import cn.lornelor.cloudnanyang.m_news.yshn.YshnBlFragment;
import cn.lornelor.cloudnanyang.m_news.yshn.YshnNewFragment;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Glide options for 16:9 covers: cache both source and transformed images on disk, and show
     * the same default cover while loading and on failure.
     */
    RequestOptions screenwidth16x9 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_screenwidth16x9)
            .error(R.drawable.cover_default_screenwidth16x9);
    /**
     * Same caching as above but with the 2:1 default cover drawable.
     */
    RequestOptions screenwidth2x1 = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_2x1)
            .error(R.drawable.cover_default_2x1);
    /**
     * Pool of page views built once in the constructor; instantiateItem never inflates, it only
     * reuses these.
     */
    public List<View> viewList = new ArrayList<>();
    private Fragment fragment;

    /**
     * The host fragment's runtime type decides both the click routing below and which badges
     * instantiateItem shows.
     */
    public BannerAdapter(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;

        // a fixed pool of six page views, reused cyclically by instantiateItem
        for (int i = 0; i < 6; i++) {
            // Inflated without a parent because instantiateItem attaches the view to the pager's
            // container later.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_banner_img, null);
            ImageView img = view.findViewById(R.id.img);
            img.setScaleType(ImageView.ScaleType.FIT_XY);

            // Routing order: a mini program opened by IntentUtil ends the click; otherwise
            // ZbjxFragment handles it itself, ShortPlayFragment sends type "14" to the short video
            // screen, and everything else uses the item's own detail jump.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds whatever item instantiateItem last bound to this pooled view,
                    // so the click follows the currently shown item.
                    NewsItem apiAlbumArticle = (NewsItem) v.getTag(R.id.view_default_tagkey);
                    if (IntentUtil.openSmallRoutine(activity, apiAlbumArticle)) {
                        return;
                    } else {
                        if (fragment instanceof ZbjxFragment) {
                            ((ZbjxFragment) fragment).jumpIntoDetail(apiAlbumArticle);
                        }
                        else if (fragment instanceof ShortPlayFragment) {
                            if ("14".equals(apiAlbumArticle.getArticleType())) {
                                Intent intent = new Intent(activity, TUIShortVideoActivity.class);
                                // The item's id is passed under the "EXTRA" key.
                                intent.putExtra("EXTRA", ((NewsItem) v.getTag(R.id.view_default_tagkey)).getId());
                                activity.startActivity(intent);
                            } else {
                                // datasList is read at click time, so the detail screen gets the
                                // current list, not the one at binding time.
                                apiAlbumArticle.jumpIntoDetail(activity, datasList);
                            }
                        }
                        else {
                            apiAlbumArticle.jumpIntoDetail(activity, datasList);
                        }
                    }
                }
            });
            viewList.add(view);
        }
    }

    /**
     * Builds the same six-view pool with the same click routing as the two-argument constructor.
     */
    public BannerAdapter(Activity activity, Fragment fragment, String type) {
        this.activity = activity;
        this.fragment = fragment;

        for (int i = 0; i < 6; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_banner_img, null);
            ImageView img = view.findViewById(R.id.img);
            img.setScaleType(ImageView.ScaleType.FIT_XY);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsItem apiAlbumArticle = (NewsItem) v.getTag(R.id.view_default_tagkey);
                    if (IntentUtil.openSmallRoutine(activity, apiAlbumArticle)) {
                        return;
                    } else {
                        if (fragment instanceof ZbjxFragment) {
                            ((ZbjxFragment) fragment).jumpIntoDetail(apiAlbumArticle);
                        } else if (fragment instanceof ShortPlayFragment) {
                            if ("14".equals(apiAlbumArticle.getArticleType())) {
                                Intent intent = new Intent(activity, TUIShortVideoActivity.class);
                                intent.putExtra("EXTRA", ((NewsItem) v.getTag(R.id.view_default_tagkey)).getId());
                                activity.startActivity(intent);
                            } else {
                                apiAlbumArticle.jumpIntoDetail(activity, datasList);
                            }
                        } else {
                            apiAlbumArticle.jumpIntoDetail(activity, datasList);
                        }
                    }
                }
            });
            viewList.add(view);
        }
    }

    @Override
    public int getCount() {
        // Zero when empty keeps the pager from calling instantiateItem, whose modulo by
        // datasList.size() would otherwise divide by zero.
        return datasList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebound on every notifyDataSetChanged so reused views never keep stale items.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object returned by instantiateItem is the page view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example with 3 items and 6 views: position 7 gives item 1 on view 1, and position 5
        // gives item 2 on view 5. Any six consecutive positions land on six different views.
        int realPosition = position % datasList.size();
        int index = position % viewList.size();
        View root = viewList.get(index);
        ImageView img = (ImageView) root.findViewById(R.id.img);
        NewsItem data = datasList.get(realPosition);
        root.setTag(R.id.view_default_tagkey, data);
        // A pooled view may still be attached from an earlier position; adding a view that already
        // has a parent throws IllegalStateException.
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        container.addView(root);
        // The non-empty cover list only decides whether to try getCoverImg; with no covers the
        // default drawable is loaded directly.
        if (data.getCoverImagesList() != null && data.getCoverImagesList().size() > 0) {
            Glide.with(activity).load(data.getCoverImg()).apply(screenwidth16x9).into(img);
        } else {
            Glide.with(activity).load(R.drawable.cover_default_screenwidth16x9).apply(screenwidth16x9).into(img);
        }
        TextView tvSpecialOnly = root.findViewById(R.id.tv_special_only);
        View linTop = root.findViewById(R.id.lin_top);
        // Reset first because views are reused; the branches below only switch on what the current
        // item needs.
        tvSpecialOnly.setVisibility(View.GONE);
        linTop.setVisibility(View.GONE);
        // Headlines and Zbjx hosts show the hot-pick marker and a "more" link when the "热点精选"
        // extra field is "true". The listener is cleared otherwise so a reused view doesn't keep a
        // stale link.
        if (fragment instanceof HeadlinesFragment || fragment instanceof ZbjxFragment) {
            //热点精选
            if ("true".equals(data.getExtField("热点精选"))) {
                root.findViewById(R.id.img_rdjx).setVisibility(View.VISIBLE);
                root.findViewById(R.id.ll_rdjx_more).setVisibility(View.VISIBLE);
                root.findViewById(R.id.ll_rdjx_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, ReDianJingXuanActivity.class));
                    }
                });
            } else {
                root.findViewById(R.id.img_rdjx).setVisibility(View.GONE);
                root.findViewById(R.id.ll_rdjx_more).setVisibility(View.GONE);
                root.findViewById(R.id.ll_rdjx_more).setOnClickListener(null);
            }
            //专栏
            if ("8".equals(data.getArticleType())) {
                root.findViewById(R.id.tv_special_topic).setVisibility(View.VISIBLE);
            } else {
                root.findViewById(R.id.tv_special_topic).setVisibility(View.GONE);
            }
            // The top bar is shown if either badge was just made visible, read back from the views
            // themselves.
            if (root.findViewById(R.id.tv_special_topic).getVisibility() == View.GONE && root.findViewById(R.id.img_rdjx).getVisibility() == View.GONE) {
                linTop.setVisibility(View.GONE);
            } else {
                linTop.setVisibility(View.VISIBLE);
            }
        } else if (fragment instanceof PoliticalFrag) {
            //热点精选
            if ("true".equals(data.getExtField("热点精选"))) {
                root.findViewById(R.id.img_rdjx).setVisibility(View.VISIBLE);
                root.findViewById(R.id.ll_rdjx_more).setVisibility(View.VISIBLE);
                root.findViewById(R.id.ll_rdjx_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, ReDianJingXuanActivity.class));
                    }
                });
            } else {
                root.findViewById(R.id.img_rdjx).setVisibility(View.GONE);
                root.findViewById(R.id.ll_rdjx_more).setVisibility(View.GONE);
                root.findViewById(R.id.ll_rdjx_more).setOnClickListener(null);
            }
            //专栏
            if ("8".equals(data.getArticleType())) {
                root.findViewById(R.id.tv_special_topic).setVisibility(View.VISIBLE);
            } else {
                root.findViewById(R.id.tv_special_topic).setVisibility(View.GONE);
            }
            if (root.findViewById(R.id.tv_special_topic).getVisibility() == View.GONE && root.findViewById(R.id.img_rdjx).getVisibility() == View.GONE) {
                linTop.setVisibility(View.GONE);
            } else {
                linTop.setVisibility(View.VISIBLE);
            }
        } else if (fragment instanceof DXHelpFragment || fragment instanceof YshnNewFragment || fragment instanceof YshnBlFragment || fragment instanceof InnerZxzbFrag) {
            //专栏
            if ("8".equals(data.getArticleType())) {
                tvSpecialOnly.setVisibility(View.VISIBLE);
            } else {
                tvSpecialOnly.setVisibility(View.GONE);
            }
        } else if (fragment instanceof CdCqFragment) {
            //专栏
            if ("8".equals(data.getArticleType())) {
                tvSpecialOnly.setVisibility(View.VISIBLE);
            } else {
                tvSpecialOnly.setVisibility(View.GONE);
            }
        } else {
            tvSpecialOnly.setVisibility(View.GONE);
            linTop.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view leaves the container but stays in viewList for the next instantiateItem.
        container.removeView((View) object);
    }

    /**
     * Shared by getCount, instantiateItem and both constructors' click listeners.
     */
    public List<NewsItem> datasList = new ArrayList<>();

    /**
     * Neither clear nor add notifies the pager; callers call notifyDataSetChanged after changing
     * the list.
     */
    public void clear() {
        datasList.clear();
    }

    /**
     * Appends without checking for duplicates; the same item can occupy two banner slots.
     */
    public void add(NewsItem article) {
        datasList.add(article);
    }
}
