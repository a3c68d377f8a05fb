/*
 * Shows one city's news page: a looping image banner above a tab strip and a ViewPager of child
 * fragments. The city comes from the serializable "EXTRA" argument. getChannel fetches that city's
 * sub-channels and stores each one in a field by its channel name. Once that request succeeds, it
 * loads the banner, builds the fragment list and builds the tab strip, in that order. The fragment
 * list and tab titles are chosen by the same city-name checks and must stay the same length and
 * order. setUserVisibleHint and onCreateView together make sure the location-permission step runs
 * once the page is both visible and attached. A CityUpdataBannerEvent from EventBus reloads only
 * the banner.
 */
package cn.lornelor.cloudnanyang.m_news.city;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.TextPinyinUtil;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends NewsChildFragBase. Its views, channel fields and fragment list are rebuilt after each
 * successful channel request.
 */
public class NewsCityFragment extends NewsChildFragBase {
    private TabLayout tabLayout;
    private ViewPager vp;
    private View view;
    private SAASNetworkService saasNetworkService;
    private ArrayList<Fragment> fragments;
    /**
     * One field per sub-channel name from getChannel's switch. A field stays null when the server
     * returns no channel with that name, and the fragments built from it receive that null.
     */
    private Channel.ResultBean channel_banner, channel_toutiao, channel_zhengwu, channel_daxiangbang,
            channel_zixun, channel_lianbo, channel_quanmeiti, channel_shipin, channel_shubanshipin,
            channel_duanshipin;
    /**
     * The city's channel description, read from the "EXTRA" argument in onCreate. Its name picks
     * the tab layout and banner size, and its secondChannelId is the key for the channel request.
     */
    private Channel.ResultBean.ValueBean extra;
    /**
     * Becomes true the first time the page is reported visible. onCreateView checks it so that a
     * page shown before its view existed still runs requestPer.
     */
    private boolean isInit = false;
    private BannerViewPager<NewsItem, ImageViewHolder> banner;
    private BannerAdapter bannerAdapter;
    /**
     * requestPer checks only indices 2 and 3, the fine and coarse location entries, so reordering
     * this array changes which permissions gate the location request.
     */
    public String[] mPermissions =
            {PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(),
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                    .ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest
                    .permission.CAMERA};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null and hold a ValueBean under "EXTRA". Almost every other
        // method reads extra without a null check.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in a field. When the ViewPager recreates this fragment's
        // view, the same view is reused, after it is detached from its old parent so it can be
        // returned again without an "already has a parent" failure.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflated with a null root, so layout params from the container are not applied here.
            view = inflater.inflate(R.layout.fragment_news_city, null);
        }
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // initBanner runs on every view creation, so a fresh adapter and banner configuration
        // replace the previous ones on the reused view.
        initBanner();
        vp = (ViewPager) view.findViewById(R.id.vp);
        // onCreateView can run several times during the fragment's life, while onDestroy
        // unregisters only once, so registration is guarded against a duplicate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The channel request is sent again on every view creation, and each success rebuilds the
        // fragments and tabs.
        getChannel();

        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            // Inside HomeActivity the content is pushed below the status bar plus 78dp, which
            // leaves room for whatever the activity draws on top.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px
                    (78), 0, 0);
        }

        // Covers the case where setUserVisibleHint ran before the fragment was attached and only
        // set the flag.
        if (isInit)
            requestPer();

        return view;
    }

    //ViewPager缓存机制
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible report does any work. If there is no activity yet, the flag is
        // set and onCreateView calls requestPer later; otherwise requestPer runs at once.
        if (isVisibleToUser) {
            if (!isInit) {
                if (getActivity() == null) {
                    isInit = true;
                    return;
                }
                isInit = true;
                requestPer();
            }
        }
    }

    /**
     * If both location permissions are already granted, the location request is delegated to
     * HomeActivity; the cast assumes that host. Otherwise the system prompt is shown at most once
     * per install, because the "Permission" preference is set right after the first request.
     */
    private void requestPer() {
        if (PermissionUtil.checkPermission(getActivity(), mPermissions[2]) && PermissionUtil
                .checkPermission(getActivity(), mPermissions[3])) {
            ((HomeActivity) getActivity()).getLocationReq();
        } else {
            if (!SharePreferenceU.read("Permission", false)) {
                PermissionUtil.requestPermissionsWrapper(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest
                                .permission.ACCESS_COARSE_LOCATION},
                        102);
                SharePreferenceU.apply("Permission", true);
            }
        }
    }

    /**
     * The three branches produce four, four and five pages. Their order must match the titles
     * added by initTabLayout, because a tab's position is used directly as the pager index.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        if ("周口".equals(extra.getName())) {
            NewsCityNormalFragment fragment1 = NewsCityNormalFragment.newInstance(channel_toutiao);
            fragments.add(fragment1);
            NewsCityNormalFragment fragment2 = NewsCityNormalFragment.newInstance(channel_zhengwu);
            fragments.add(fragment2);
            NewsCityNormalFragment fragment3 = NewsCityNormalFragment.newInstance
                    (channel_daxiangbang);
            fragments.add(fragment3);
            NewsCityNormalFragment fragment4 = NewsCityNormalFragment.newInstance(channel_zixun);
            fragments.add(fragment4);
        } else if ("洛阳".equals(extra.getName())) {
            NewsCityNormalFragment fragment1 = NewsCityNormalFragment.newInstance(channel_toutiao);
            fragments.add(fragment1);
            NewsCityNormalFragment fragment2 = NewsCityNormalFragment.newInstance(channel_zhengwu);
            fragments.add(fragment2);
            NewsCityNormalFragment fragment3 = NewsCityNormalFragment.newInstance
                    (channel_daxiangbang);
            fragments.add(fragment3);
            NewsCityVideoFragment fragment4 = NewsCityVideoFragment.newInstance
                    (channel_shipin, null);
            fragments.add(fragment4);
        } else {
            NewsCityNormalFragment fragment1 = NewsCityNormalFragment.newInstance
                    (channel_toutiao);
            fragments.add(fragment1);
            NewsCityNormalFragment fragment2 = NewsCityNormalFragment.newInstance
                    (channel_lianbo);
            fragments.add(fragment2);
            // The ask page receives the whole city description instead of a sub-channel.
            NewsCityAskFragment fragment3 = NewsCityAskFragment.newInstance(extra);
            fragments.add(fragment3);
            NewsCityNormalFragment fragment5 = NewsCityNormalFragment.newInstance
                    (channel_quanmeiti);
            fragments.add(fragment5);
            // The video page gets two channels: the short-video channel and the vertical video
            // collection.
            NewsCityVideoFragment fragment6 = NewsCityVideoFragment.newInstance
                    (channel_duanshipin, channel_shubanshipin);
            fragments.add(fragment6);

        }
    }

    /**
     * Both listener lists are cleared first, so a rebuild after another channel response does not
     * stack duplicate tab and page callbacks that would fire twice.
     */
    private void initTabLayout() {
        vp.clearOnPageChangeListeners();
        tabLayout.clearOnTabSelectedListeners();
        // A new adapter over the current fragment list, with the child fragment manager so the
        // pages belong to this fragment.
        vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        tabLayout.removeAllTabs();
        List<String> mTitles = new ArrayList<>();
        // Same city checks as initFragments, giving four, four and five titles that line up with
        // the pages built there.
        if ("周口".equals(extra.getName())) {
            mTitles.add("头条");
            mTitles.add("政务");
            mTitles.add("宛小帮");
            mTitles.add("资讯");
        } else if ("洛阳".equals(extra.getName())) {
            mTitles.add("头条");
            mTitles.add("政务");
            mTitles.add("宛小帮");
            mTitles.add("视频");
        } else {
            mTitles.add("头条");
            mTitles.add("联播");
            mTitles.add("问政");
            mTitles.add("全媒体");
            mTitles.add("短视频");

        }
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View textview = getLayoutInflater().inflate(R.layout.tab_text_city, tabLayout, false);
            tab.setCustomView(textview);
            ((TextView) textview).setTextColor(tabLayout.getTabTextColors());
            ((TextView) textview).setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
            ((TextView) textview).setText(mTitles.get(i));
            ViewGroup.LayoutParams layoutParams = textview.getLayoutParams();
            // The tab width grows with the title length. For example, if dp2px(16) returns 48, the
            // five-character title gives 48 * 5 + 38 = 278 px, and a two-character title gives 134
            // px. The height is fixed at 36dp.
            int dp16 = UIUtils.dp2px(16) * mTitles.get(i).length() + 38;
            int dp36 = UIUtils.dp2px(36);
            layoutParams.width = dp16;
            layoutParams.height = dp36;
            textview.setLayoutParams(layoutParams);
            // The tag keeps the plain title on each tab.
            tab.setTag(mTitles.get(i));
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the title from the custom view's R.id.text, so tab_text_city must contain
                // a TextView with that id.
                TextView textview = tab.getCustomView().findViewById(R.id.text);
                vp.setCurrentItem(tab.getPosition());
                // Besides moving the pager, each selection is reported under module "dishi". The
                // label is the city name, then "_tab_", then the tab text; on the second path the
                // city name is turned into pinyin capitals by TextPinyinUtil.
                if ("郑州".equals(textview.getText()) || "洛阳".equals(textview.getText())) {
                    ShenCeUtils.baseModulePinYinClick("dishi", extra.getName() + "_tab_" +
                            textview.getText());
                } else {
                    ShenCeUtils.baseModuleClickNoPinyin("dishi", TextPinyinUtil.getInstance()
                            .getPinyinCapital(extra.getName()) +
                            "_tab_" + textview.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                vp.setCurrentItem(tab.getPosition());
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes. Selecting a tab that is
                // already selected goes to onTabReselected, which only sets the same page again,
                // so the two listeners do not loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Selecting tab 0 explicitly fires onTabSelected, so the first page is shown and reported
        // even if the pager was somewhere else before the rebuild.
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scroll is stopped while the fragment is paused and restarted in onResume. Both
        // check for null because banner is only set in onCreateView.
        if (banner != null)
            banner.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null)
            banner.startLoop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Blocks overlapping banner requests. It is set before a request is sent and cleared in both
     * the success and failure callbacks.
     */
    private boolean getBannerIng = false;


    private void initBanner() {
        banner = (BannerViewPager) view.findViewById(R.id.banner);
        bannerAdapter = new BannerAdapter();
        bannerAdapter.setCanLoop(true);
        // Looping auto-play banner with no indicator and page style 8. It advances every 5000 ms
        // with a 1000 ms scroll, and neighbouring pages show at each side through the margin and
        // reveal width.
        banner.setAdapter(bannerAdapter).setIndicatorVisibility(View.GONE).setCanLoop(true)
                .setPageStyle(8).setAutoPlay(true)
                //自动
                .setInterval(5000).setScrollDuration(1000)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                //设置左右边距
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_30))
                //设置左右预览页面的宽度
                .create();
    }

    private void getBannerData() {
        if (getBannerIng) {
            return;
        }
        getBannerIng = true;
        // Runs only after getChannel has found a channel named 轮播图 that has a non-empty id.
        if (channel_banner != null && MyStringUtils.isString(channel_banner.getChannelId())) {
            int size = 5;
            // The 周口 city asks for six banner items; every other city asks for five.
            if ("周口".equals(extra.getName()))
                size = 6;

            // Requests page 1 of that channel's articles, using the size chosen above as the item
            // count.
            saasNetworkService.getArticleListById("v3", "151",
                    channel_banner.getChannelId(), 1, size).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                @Override
                public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                    super.onSuccess(articleBeanBaseEntity);
                    getBannerIng = false;
                    if (articleBeanBaseEntity != null &&
                            articleBeanBaseEntity.getResult() != null &&
                            articleBeanBaseEntity.getResult().getContent() != null &&
                            articleBeanBaseEntity.getResult().getContent().size() > 0) {
                        // The banner is replaced only when the response has at least one item, so
                        // an empty or failed reply keeps the current slides. It is then reset to
                        // the first slide without animation.
                        banner.create(articleBeanBaseEntity.getResult().getContent());
                        banner.setCurrentItem(0,false );
                    }
                }

                @Override
                public void onFail(String errorEvent) {
                    getBannerIng = false;
                }
            });
        }
    }

    /**
     * Looks up the city's sub-channels by extra's secondChannelId. Nothing happens if the request
     * fails or the list is empty, so no tabs are built in that case.
     */
    private void getChannel() {
        saasNetworkService.getChanneChild(extra.getSecondChannelId()).enqueue(new
                                                                                      MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getActivity())
                                                                              {

                                                                                  @Override
                                                                                  public void
                                                                                  onSuccess
                                                                                          (BaseEntity<List<Channel.ResultBean>> listBaseEntity) {
                                                                                      super.onSuccess(listBaseEntity);
                                                                                      if
                                                                                              (listBaseEntity != null && listBaseEntity
                                                                                                      .getResult() != null &&
                                                                                                      listBaseEntity.getResult().size() > 0) {
                                                                                          for
                                                                                                  (Channel
                                                                                                          .ResultBean channelBean : listBaseEntity
                                                                                                          .getResult()) {
                                                                                              if
                                                                                                      (channelBean != null && MyStringUtils
                                                                                                              .isString(channelBean.getChannelName())) {
                                                                                                  // Channels are matched by exact name. Unknown names
                                                                                                  // are ignored, and if a name appears twice the later
                                                                                                  // channel overwrites the earlier one.
                                                                                                  switch (channelBean.getChannelName()) {
                                                                                                      case "头条":
                                                                                                          channel_toutiao = channelBean;
                                                                                                          break;
                                                                                                      case "轮播图":
                                                                                                          channel_banner = channelBean;
                                                                                                          break;
                                                                                                      case "短视频":
                                                                                                          channel_duanshipin = channelBean;
                                                                                                          break;
                                                                                                      case "政务":
                                                                                                          channel_zhengwu = channelBean;
                                                                                                          break;
                                                                                                      case "宛小帮":
                                                                                                          channel_daxiangbang = channelBean;
                                                                                                          break;
                                                                                                      case "资讯":
                                                                                                          channel_zixun = channelBean;
                                                                                                          break;
                                                                                                      case "联播":
                                                                                                          channel_lianbo = channelBean;
                                                                                                          break;
                                                                                                      case "全媒体":
                                                                                                          channel_quanmeiti = channelBean;
                                                                                                          break;
                                                                                                      case "视频":
                                                                                                          channel_shipin = channelBean;
                                                                                                          break;
                                                                                                      case "竖版视频集":
                                                                                                          channel_shubanshipin =
                                                                                                                  channelBean;
                                                                                                          break;
                                                                                                  }
                                                                                              }
                                                                                          }
                                                                                          //设置轮播数据
                                                                                          getBannerData();
                                                                                          // The fragment list must exist before initTabLayout
                                                                                          // creates the pager adapter from it, so these calls
                                                                                          // keep this order.
                                                                                          initFragments();
                                                                                          initTabLayout();
                                                                                      }
                                                                                  }

                                                                                  @Override
                                                                                  public void onFail(String
                                                                                                             errorEvent) {
                                                                                  }
                                                                              }

        );
    }

    /**
     * Delivered on the main thread, so the banner and its request start from the UI thread. It
     * reloads only the banner, and is skipped while a banner request is still pending.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getLocationevent(CityUpdataBannerEvent event) {
        getBannerData();
    }

    /**
     * Inner class so that its holders can reach the fragment's activity.
     */
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
        /**
         * Corner radius in pixels. For example, at a density of 3.0 this is 30 px.
         */
        private int roundCorner = (int) (10 * ScreenUtils.density);

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public ImageViewHolder createViewHolder(View itemView, int viewType) {
            // Each holder gets the adapter's own item list, so a tap can pass every banner item to
            // the detail screen, not just the tapped one.
            return new ImageViewHolder(itemView, roundCorner, mList);
        }

        public void clear() {
            mList.clear();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_city;
        }
    }

    public class ImageViewHolder extends BaseViewHolder<NewsItem> {
        /**
         * Images are cached on disk and decoded at 720 x 405 (720 * 9 / 16), a 16:9 size that
         * matches the placeholder.
         */
        RequestOptions screenwidth16x9 =
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R
                        .drawable.cover_default_screenwidth16x9).override(720, 720 * 9 / 16);
        CornerImageView imageView;
        TextView textView;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item is read from the view tag that bindData sets, so the listener
                // follows whichever item the recycled view shows now.
                NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                // Opens the detail screen from the fragment's current activity, together with the
                // shared banner list.
                newsItem.jumpIntoDetail(getActivity(), list);
            }
        };
        private List<NewsItem> list;

        public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> list) {
            super(itemView);
            this.list = list;
            imageView = (CornerImageView) this.findView(R.id.banner_image);
            textView = (TextView) this.findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            imageView.setOnClickListener(listener);
        }

        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            textView.setText(data.getTitle());
            imageView.setTag(R.id.view_default_tagkey, data);
            // FIT_XY stretches the cover to fill the rounded image, whatever the source aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide is tied to the fragment's activity, so the load follows that activity's
            // lifecycle.
            Glide.with(getActivity()).load(data.getCoverImg()).apply(screenwidth16x9)

                    .into(imageView);
        }
    }

}
