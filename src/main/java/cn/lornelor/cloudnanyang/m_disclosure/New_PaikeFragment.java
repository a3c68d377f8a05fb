/*
 * Builds the paike home screen: a banner, search, history and publish buttons, and a two-tab pager
 * whose pages are two child fragments. initView creates the CMS and paike services, builds the
 * views and tabs, then loads the banner. The tab strip and pager stay in step through listeners on
 * both sides. The banner comes from a CMS article list and is cached as JSON in shared
 * preferences, and that cache is shown when the request fails. onSelected reloads the banner and
 * refreshes whichever child tab is visible.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.HorizontalVideoActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class New_PaikeFragment extends BaseDisclosureFragment {

    TabLayout tabPodcastPlayList;
    ViewPager vpPodcastPlayList;
    private SelectionPaikeFragment seleFrag;
    private DisclosurePaikeFragment paikeFrag;

    private List<NewsItem> list_banner=new ArrayList<>();
    private BGABanner bgaBanner;

    @Override
    public void initView() {
        // The CMS service supplies the banner and the paike service records watch history; both
        // must exist before getData runs at the end of initView.
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        mBaseNetworkServiceSave =SAASRetrofitFactory.createPaikeApi();

        initListView();

        getData();


    }


    @Override
    public void initViewAfter() {

    }

    @Override
    public int getLayout() {
        return R.layout.paike_new_layout;
    }

    /**
     * Order matters: index 0 is the selection fragment and index 1 the discussion fragment,
     * matching the tab order in setTab and the branch in onSelected.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private void initListView() {
        tabPodcastPlayList = view.findViewById(R.id.tab_paike_list);
        vpPodcastPlayList = view.findViewById(R.id.vp_podcast_play_list);

        seleFrag = new SelectionPaikeFragment();
        paikeFrag = new DisclosurePaikeFragment();
        fragmentList.add(seleFrag);
        fragmentList.add(paikeFrag);


        // With only two pages, a limit of 2 keeps both child fragments alive while switching.
        vpPodcastPlayList.setOffscreenPageLimit(2);
        // The child fragment manager is used because the pages live inside this fragment.
        vpPodcastPlayList.setAdapter(new MyViewPagerAdapter(getChildFragmentManager()));

        setTab();

        view.findViewById(R.id.edit_paike_search_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The search type is recorded before the search screen opens.
                ShenceStatic.setSearchType("paike");
                startActivity(new Intent(getActivity(), PaikeSearchActivity.class));
            }
        });
        view.findViewById(R.id.img_paike_search_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History requires a logged-in user; otherwise the login screen opens instead.
                if (AppHelper.isLogined()){
                    startActivity(new Intent(getActivity(), PaikeHistoryActivity.class));
                }else {
                    AppHelper.jumpLogin(getActivity());
                }

            }
        });
        view.findViewById(R.id.img_paike_search_myding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick(  "photo",  "photo_XinZengPaiKe", "新增拍客");
                startActivity(new Intent(getActivity(), PaikePublishActivity.class));
            }
        });

        bgaBanner = view.findViewById(R.id.banner_guide_content);
        // The banner is the screen width minus 28dp, with height at 16:9. On a 1080 px screen
        // where 28dp is 84 px, w is 996 and h is round(996 / 1.7777777777) = 560.
        int w= ScreenUtils.widthPixels- UIUtils.dp2px(28);
        int h= Math.round(w/1.7777777777f);
        ViewGroup.LayoutParams ls=bgaBanner.getLayoutParams();
        ls.width=w;
        ls.height=h;
        bgaBanner.setLayoutParams(ls);


    }

    /**
     * Adds two custom 100x30dp text tabs, the first bold and selected. Each tab's tag holds its
     * title, which the page listener later reports as the analytics label.
     */
    private void setTab() {
        int w = UIUtils.dp2px(100);
        int h = UIUtils.dp2px(30);
        TabLayout.Tab tb1 = tabPodcastPlayList.newTab();
        tb1.setTag("精选拍客");

        TextView custom_tv1 = (TextView) getLayoutInflater().inflate(R.layout.tab_text_paike, null, false);
        tb1.setCustomView(custom_tv1);
        custom_tv1.setSelected(true);
        // The tab's colour state list is copied onto the custom view, so its selected state
        // decides the text colour.
        custom_tv1.setTextColor(tabPodcastPlayList.getTabTextColors());
        custom_tv1.setText("精选拍客");

        ViewGroup.LayoutParams layoutParams1 = custom_tv1.getLayoutParams();

        layoutParams1.width = w;
        layoutParams1.height = h;

        custom_tv1.setLayoutParams(layoutParams1);

        tabPodcastPlayList.addTab(tb1);
        TextPaint tp1 = custom_tv1.getPaint();
        tp1.setFakeBoldText(true);

        TabLayout.Tab tb2 = tabPodcastPlayList.newTab();
        tb2.setTag("话题讨论");
        TextView custom_tv2 = (TextView) getLayoutInflater().inflate(R.layout.tab_text_paike, null, false);
        tb2.setCustomView(custom_tv2);

        custom_tv2.setText("话题讨论");
        custom_tv2.setSelected(false);
        ViewGroup.LayoutParams layoutParams2 = custom_tv2.getLayoutParams();
        layoutParams2.width = w;
        layoutParams2.height = h;
        custom_tv2.setLayoutParams(layoutParams2);

        tabPodcastPlayList.addTab(tb2);
        custom_tv2.setTextColor(tabPodcastPlayList.getTabTextColors());
        TextPaint tp2 = custom_tv2.getPaint();
        tp2.setFakeBoldText(false);

        // The selected tab gets the highlighted background and moves the pager, while an
        // unselected tab gets a transparent background. The custom view must contain a view with
        // id `text`.
        tabPodcastPlayList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView tvt = tab.getCustomView().findViewById(R.id.text);
                tvt.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_paike_tab_bg));
                vpPodcastPlayList.setCurrentItem(tab.getPosition());


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvt = tab.getCustomView().findViewById(R.id.text);
                tvt.setBackground(getActivity().getResources().getDrawable(R.drawable.touming));


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                TextView tvt = tab.getCustomView().findViewById(R.id.text);
                tvt.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_paike_tab_bg));
                vpPodcastPlayList.setCurrentItem(tab.getPosition());


            }
        });
        // Tab 0 was already selected when it was first added, before this listener existed.
        // Selecting it again fires onTabReselected, which applies the highlighted background the
        // first tab would otherwise lack.
        TabLayout.Tab tab = tabPodcastPlayList.getTabAt(0);
        tab.select();

        vpPodcastPlayList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager selects the matching tab, and the tab's tag is sent as the
                // analytics label.
                tabPodcastPlayList.getTabAt(position).select();


                ShenCeUtils.baseModuleClick(  "photo",  tabPodcastPlayList.getTabAt(position).getTag()+"");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Returns the instances held in fragmentList instead of creating new fragments, so the
     * references in seleFrag and paikeFrag are the pages shown.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(position);
        }

    }

    private SAASNetworkService mBaseNetworkService;
    private SAASNetworkService mBaseNetworkServiceSave;
    /**
     * Only the banner is loaded here; nothing in this class loads the tab lists.
     */
    private void getData() {
            //轮播图
        getBanner();
    }

    private void getBanner() {
        // This channel id is also passed as the channel extra when a banner item is clicked, so
        // the two strings must stay equal.
        mBaseNetworkService.getArticleListById("v3","151","1290470091078635520",1,3)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> result) {
                        super.onSuccess(result);
                        setbanner(result.getResult());
                    }

                    @Override
                    public void onFail(String result) {
                        // When the request fails, the last cached banner JSON is parsed and shown,
                        // but only if a non-empty cache exists.
                        if (!"".equals(SharePreferenceU.read("paike_banner",""))){
                            setbanner(GSON.toObject(SharePreferenceU.read("paike_banner",""), ArticleBean.class));
                        }


                    }
                });
    }

    /**
     * A null article or null content list leaves the banner as it was. The cache write at the end
     * runs on every call, including calls whose data came from the cache.
     */
    private void setbanner(ArticleBean articleBean) {
        if (articleBean!=null&&articleBean.getContent()!=null){
            list_banner.clear();
            list_banner.addAll(articleBean.getContent());
            // The titles are built in the same order as list_banner, because setData pairs the two
            // lists by index.
            List<String> list = new ArrayList<>();
            for (NewsItem news : list_banner) {
                list.add(news.getContentTitle());
            }


            bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, NewsItem>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, NewsItem model, int position) {
                    // The cover image is taken from list_banner by position rather than from
                    // `model`.
                    GlideUtil.loadImage(getActivity(), MyStringUtils.getCoverImageUrl(list_banner.get(position).getCoverImagesList(),true), itemView);

                }
            });
            bgaBanner.setData(list_banner, list);
            bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, NewsItem>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, NewsItem model, int position) {

                    // A click opens the video screen with the item's position, channel and the
                    // item itself. Watch history is then saved with both callbacks empty, so its
                    // outcome is ignored.
                    Intent intent = new Intent(getActivity(), HorizontalVideoActivity.class);
                    intent.putExtra(HorizontalVideoActivity.KEY_JUMP_ITEM_POSITION, position);
                    intent.putExtra(HorizontalVideoActivity.KEY_JUMP_ITEM_CHANNEL, "1290470091078635520");
                    intent.putExtra(HorizontalVideoActivity.KEY_JUMP_ITEM_ID, model);
                    getActivity().startActivity(intent);
                    if (model!=null){
                        mBaseNetworkServiceSave.savePkWatchHistory(model.getId()).enqueue(new Callback<BaseEntity>() {
                            @Override
                            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {

                            }

                            @Override
                            public void onFailure(Call<BaseEntity> call, Throwable t) {

                            }
                        });
                    }


                }
            });
        }
        SharePreferenceU.write("paike_banner",GSON.toJson(articleBean));


    }

    @Override
    public void onLocation(String data) {

    }

    @Override
    public void onNetReconnect() {
    }

    /**
     * Returns early when the views are not built yet. Otherwise it reloads the banner and
     * refreshes only the visible child: position 0 refreshes the selection fragment, and any other
     * position, including -1 when no tab is selected, refreshes the discussion fragment.
     */
    public void onSelected() {
        if (tabPodcastPlayList==null){
            return;
        }

        getBanner();

        int pos = tabPodcastPlayList.getSelectedTabPosition();
        if (pos == 0) {
            if (seleFrag != null) {
                seleFrag.refresh();
            }
        } else {
            if (paikeFrag != null) {
                paikeFrag.refresh();
            }
        }
    }
    @Override
    public void onTextSizeChanged() {

    }

}
