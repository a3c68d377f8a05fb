/*
 * Shows a looping image banner above a five-tab strip and a ViewPager of child lists, all built
 * from the child channels of the channel passed in the arguments under "EXTRA". The root view is
 * inflated once; that first pass sets up the banner and asks the server for the child channels. A
 * non-empty answer is sorted by channel name into five fields, and then, in order, banner articles
 * are fetched, five child fragments are created and the tabs are wired to the pager. A failed
 * request, or an answer that comes after the fragment lost its host, sets getChannelFailed so that
 * onResume asks again. The banner's auto-scroll is stopped in onPause and started in onResume.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class YaoSaferFragment extends NewsChildFragBase {

    /**
     * Filled by getChannel by matching channel names; a name the server does not return leaves its
     * field null, and that null is what initFragments hands to newInstance.
     */
    private Channel.ResultBean channel_zx;
    private Channel.ResultBean channel_rd;
    private Channel.ResultBean channel_ft;
    private Channel.ResultBean channel_zb;
    private Channel.ResultBean channel_kph;

    private BannerViewPager<NewsItem, YaoSaferFragment.ImageViewHolder> banner;
    private BannerAdapter bannerAdapter;
    /**
     * True while a banner request is in flight so overlapping calls return at once; both callbacks
     * clear it.
     */
    private boolean getBannerIng = false;
    /**
     * Set when the channel request fails or its answer arrives without a host; onResume clears it
     * before retrying, so each resume makes at most one retry.
     */
    private boolean getChannelFailed = false;

    /**
     * Kept for the life of the fragment instance, so layout inflation and the first channel
     * request run only on the first onCreateView.
     */
    private View view;
    private SAASNetworkService saasNetworkService;
    private TabLayout tabLayout;
    private ViewPager vp;

    private ArrayList<Fragment> fragments;
    private Channel.ResultBean channel_daxiangbang;
    private Channel.ResultBean channel_shipin;
    private Channel.ResultBean channel_zhengwu;
    /**
     * Only indices 2 and 3 (fine and coarse location) are read in this class, as a check before
     * asking the activity for a location.
     */
    public String[] mPermissions = {
            PermissionUtil.getReadImagesPermission(),
            PermissionUtil.getReadVideoPermission(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};
    private Channel.ResultBean.ValueBean extra;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments must be present: with none, getArguments returns null and this line throws;
        // with no "EXTRA" entry, getChannel later fails on extra.getId().
        extra = (Channel.ResultBean.ValueBean) args.getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from the old container
        // before being returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_news_yaoan, null);
            // The service is created before getChannel uses it, and onResume's non-null check
            // keeps a retry from running before this point.
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
            tabLayout = view.findViewById(R.id.tab_layout);
            initBanner();
            vp = (ViewPager) view.findViewById(R.id.vp);
            getChannel();
            // Inside HomeActivity the content is pushed below the status bar plus 78dp, e.g. 63 px
            // + 234 px = 297 px at density 3; a location request is made only if both location
            // permissions are already granted, and none are requested here.
            if (getActivity() != null) {
                if (getActivity() instanceof HomeActivity) {//主界面
                    view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
                    //地理位置权限
                    if (PermissionUtil.checkPermission(getActivity(), mPermissions[2])
                            && PermissionUtil.checkPermission(getActivity(), mPermissions[3])) {
                        ((HomeActivity) getActivity()).getLocationReq();
                    }
                }
            }
        }
        return view;
    }

    /**
     * The order must match the titles in initTabLayout, since a tab's position is used as the
     * pager page index: news and hot are plain lists, interviews and science are video lists, live
     * is a grid.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        YaoSafeNormalFragment yaoSafeZXFragment = YaoSafeNormalFragment.newInstance(channel_zx);
        fragments.add(yaoSafeZXFragment);
        YaoSafeNormalFragment yaoSafeRDFragment = YaoSafeNormalFragment.newInstance(channel_rd);
        fragments.add(yaoSafeRDFragment);
        YaoSafeNormalVideoFragment yaoSafeFTFragment = YaoSafeNormalVideoFragment.newInstance(channel_ft);
        fragments.add(yaoSafeFTFragment);
        YaoSafeNormalGridFragment yaoSafeZBFragment = YaoSafeNormalGridFragment.newInstance(channel_zb);
        fragments.add(yaoSafeZBFragment);
        YaoSafeNormalVideoFragment yaoSafeKPHFragment = YaoSafeNormalVideoFragment.newInstance(channel_kph);
        fragments.add(yaoSafeKPHFragment);
    }

    private void initTabLayout() {
        // The adapter is created after initFragments, so it holds the five fragments just built.
        vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        // Clears tabs from an earlier build so a repeated channel answer does not append a second
        // set.
        tabLayout.removeAllTabs();
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("资讯");
        tabTitles.add("热点");
        tabTitles.add("访谈");
        tabTitles.add("直播");
        tabTitles.add("科普汇");
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            TextView text = (TextView) getLayoutInflater().inflate(R.layout.tab_text_city, tabLayout, false);
            tab.setCustomView(text);
            text.setTextColor(tabLayout.getTabTextColors());
            text.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
            text.setText(tabTitles.get(i));
            ViewGroup.LayoutParams layoutParams1 = text.getLayoutParams();
            int dp16 = UIUtils.dp2px(16.0F);
            // The 38 is in raw pixels and is not converted from dp; at density 3, a two-character
            // title gives 38 + 2 × 48 = 134 px and "科普汇" gives 38 + 3 × 48 = 182 px.
            int tabWidth = 38 + tabTitles.get(i).length() * dp16;
            int dp36 = UIUtils.dp2px(36.0F);
            layoutParams1.width = tabWidth;
            layoutParams1.height = dp36;
            text.setLayoutParams(layoutParams1);
            tab.setTag(tabTitles.get(i));
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // findViewById also matches the view itself, so this finds the inflated TextView
                // only if it carries the id text; its title forms the event name, e.g. "dxya_热点".
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.text);
                vp.setCurrentItem(tab.getPosition());
                //神策
                ShenCeUtils.baseModuleClickNoPinyin("daxiangyaoan", "dxya_" + tv.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again re-applies the same page.
                vp.setCurrentItem(tab.getPosition());
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which runs onTabSelected, so swipes also move
                // the pager and send the analytics event.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // TabLayout already selects the first tab it is given, so this call reaches
        // onTabReselected and sets page 0 without sending an analytics event.
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopLoop in onPause, so auto-scroll runs only while the fragment is resumed.
        if (banner != null) {
            banner.startLoop();
        }
        // The service check keeps a retry from firing before onCreateView has run.
        if (getChannelFailed && saasNetworkService != null) {
            getChannelFailed = false;
            getChannel();
        }
    }

    /**
     * The corner radius is 10 dp in pixels, e.g. 30 px at density 3. Each holder gets the
     * adapter's own mList, so a click can pass the whole banner list on to the detail screen.
     */
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
        private int roundCorner = (int) (ScreenUtils.density * 10.0F);

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_city;
        }

        @Override
        public ImageViewHolder createViewHolder(View itemView, int viewType) {
            return new ImageViewHolder(itemView, roundCorner, mList);
        }

        /**
         * Empties the backing list that every holder also refers to.
         */
        public void clear() {
            mList.clear();
        }
    }

    private void initBanner() {
        banner = (BannerViewPager<NewsItem, ImageViewHolder>) view.findViewById(R.id.banner);
        bannerAdapter = new BannerAdapter();
        bannerAdapter.setCanLoop(true);
        // The banner is built empty here and auto-plays every 3000 ms with 1000 ms scrolls and no
        // indicator, showing 30dp of each neighbour with a 10dp gap; items arrive later through
        // create(list) in getBannerData.
        banner.setAdapter(bannerAdapter)
                .setIndicatorVisibility(View.GONE)
                .setCanLoop(true)
                .setPageStyle(8)
                .setAutoPlay(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setPageMargin((getResources().getDimensionPixelOffset(R.dimen.dp_10)))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_30))
                .create();
    }


    /**
     * Requests the first page of five articles for a fixed list; it runs only after a non-empty
     * channel answer.
     */
    private void getBannerData() {
        if (getBannerIng) {
            return;
        }
        getBannerIng = true;
        saasNetworkService.getArticleListById(
                "v3", "151", "1730120248921088001", 1, 5)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        getBannerIng = false;
                        // Only a non-empty list replaces the banner content; an empty or null
                        // answer keeps what is shown.
                        if (null != response && null != response.getResult() && null != response.getResult().getContent()
                                && response.getResult().getContent().size() > 0) {
                            banner.create(response.getResult().getContent());
                            // Jumps to the first item without animation, so a reload always starts
                            // at the start.
                            banner.setCurrentItem(0, false);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        getBannerIng = false;
                    }
                });
    }

    public class ImageViewHolder extends BaseViewHolder<NewsItem> {

        CornerImageView imageView;
        TextView textView;
        /**
         * Covers are cached on disk in all forms, shown with a placeholder while loading, and
         * decoded at a fixed 16:9 size of 720 × 405.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);
        private List<NewsItem> list;

        public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> list) {
            super(itemView);
            this.list = list;
            imageView = findView(R.id.banner_image);
            textView = findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            // One listener is shared by each click on this holder; it reads the item from the tag
            // that bindData sets, so it depends on bindData having run.
            imageView.setOnClickListener(listener);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                // The list passed is the adapter's live list, as given to the constructor.
                newsItem.jumpIntoDetail(getActivity(), list);
            }
        };

        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            textView.setText(data.getTitle());
            // Keeps each caption to one line whatever the title length.
            textView.setLines(1);
            imageView.setTag(R.id.view_default_tagkey, data);
            Glide.with(getActivity())
                    .load(data.getCoverImg())
                    .apply(screenwidth16x9)
                    .into(imageView);
        }
    }


    private void getChannel() {
        // Queries the children of the channel read from the arguments in onCreate.
        saasNetworkService.getChanneChild(extra.getId()).enqueue(
                new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<List<Channel.ResultBean>> response) {
                        super.onSuccess(response);
                        // Left before the answer came: no host to build the tabs with, so they are
                        // asked for again if the fragment comes back.
                        if (getHost() == null) {
                            getChannelFailed = true;
                            return;
                        }
                        // A null or empty result builds nothing and leaves getChannelFailed unset,
                        // so onResume does not retry; the banner is requested before the fragments
                        // and tabs are built.
                        if (null != response && null != response.getResult() && response.getResult().size() > 0) {
                            for (Channel.ResultBean resultBean : response.getResult()) {
                                // Names that match no case are ignored; if a name comes twice, the
                                // later entry wins.
                                if (resultBean != null && MyStringUtils.isString(resultBean.getChannelName())) {
                                    switch (resultBean.getChannelName()) {
                                        case "资讯":
                                            channel_zx = resultBean;
                                            break;
                                        case "热点":
                                            channel_rd = resultBean;
                                            break;
                                        case "访谈":
                                            channel_ft = resultBean;
                                            break;
                                        case "直播":
                                            channel_zb = resultBean;
                                            break;
                                        case "科普汇":
                                            channel_kph = resultBean;
                                            break;
                                    }
                                }
                            }
                            getBannerData();
                            initFragments();
                            initTabLayout();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // Only marks the failure; the retry waits for the next onResume.
                        getChannelFailed = true;
                    }
                });
    }
}
