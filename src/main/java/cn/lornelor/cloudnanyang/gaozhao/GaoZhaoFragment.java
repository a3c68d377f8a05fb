/*
 * Shows an auto-turning banner above two tabbed school-list pages, with a search box that opens
 * GaozhaoSearchActivity. initView wires the search click, the two child pages and their tabs, then
 * the banner views. initViewAfter pads the content under HomeActivity, creates the CMS service and
 * calls getImg. getImg refills the shared banners list, rebuilds the row of dots and restarts a
 * handler chain that moves the banner on every 5000 ms; stopBanner and onDestroyView end that
 * chain. Both child pages get a reference to this fragment, and the new-school page calls getImg
 * on each of its loads, so getImg relies on the service that initViewAfter sets.
 */
package cn.lornelor.cloudnanyang.gaozhao;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.IDDEBUGList;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.BannerCommonAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_disclosure.BaseDisclosureFragment;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GaoZhaoFragment extends BaseDisclosureFragment implements GlobalConfigChangeInterface {

    ViewPager vpPodcastPlayList;
    TabLayout tabPodcastPlayList;
    /**
     * Kept as a field because the search click reads its rdb_2021 radio button to choose between
     * the 2021 and 2020 channel codes.
     */
    private GaozhaoOldSchoolFragment gaozhaoOldSchoolFragment;
    /**
     * The two child pages in tab order: index 0 is the new-school page and index 1 is the
     * old-school page. MyViewPagerAdapter serves pages straight from this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private ViewPager viewPager;
    /**
     * Index in dotslinner of the dot that is currently drawn wide. onPageSelected shrinks it and
     * moves the mark, and getImg resets it to 0.
     */
    private int preBannerPos = 0;
    private LinearLayout dotslinner;
    private TextView bannerDescripText;
    private BannerCommonAdapter bannerAdapter;
    /**
     * Background resource for every dot. It stays 0 until the first successful getImg sets it.
     */
    private int dotBg;
    /**
     * Every BannerCommonAdapter built here shares this list. getImg refills it in place, and
     * onPageSelected reads titles and cover colors from it by dot index.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private SAASNetworkService mBaseNetworkService;
    Handler handler = new Handler();
    /**
     * Moves the banner one page forward with animation and reposts itself after 5000 ms. This
     * forms a chain that runs until stopBannerFlag is set.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (!stopBannerFlag) {
                // The page index keeps growing and is never wrapped here. onPageSelected maps it
                // back to a dot with a modulo.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, 5000);
            }
        }
    };
    boolean stopBannerFlag = false;

    @Override
    public void initView() {
        initListView();
        initBanner();
    }

    /**
     * Binds the banner views and attaches a ViewpagerScroller with a duration of 2000, so page
     * turns use that duration. The adapter starts over the still empty banners list and is
     * replaced once getImg has data.
     */
    private void initBanner() {
        viewPager = view.findViewById(R.id.pager);
        dotslinner = view.findViewById(R.id.dotslinner);
        bannerDescripText = view.findViewById(R.id.text_slider);
        ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
        viewpagerScroller.setScrollDuration(2000);
        viewpagerScroller.initViewPagerScroll(viewPager);
        bannerAdapter = new BannerCommonAdapter(getActivity(), banners);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Counts from the adapter's own list, which is the banners list, since every
                // adapter here is built over it. With no banners there are no dots to move.
                int itemCount = bannerAdapter.datasList.size();
                if (itemCount == 0) {
                    return;
                }
                // Maps the ever-growing page index to a dot. For example, 6 banners and position 8
                // give dot 2.
                int pos = position % itemCount;
                // Both dots are looked up before either one changes. getChildAt gives null for an
                // index with no child, hence the null checks. The new dot becomes 15 x 5 dp and
                // the previous one goes back to 5 x 5 dp.
                ImageView preimageview = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView imageview = (ImageView) dotslinner.getChildAt(pos);
                if (imageview != null) {
                    imageview.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams params = imageview.getLayoutParams();
                    params.width = UIUtils.dp2px(15);
                    params.height = UIUtils.dp2px(5);
                    imageview.setLayoutParams(params);
                }
                if (preimageview != null) {
                    preimageview.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams params = preimageview.getLayoutParams();
                    params.width = UIUtils.dp2px(5);
                    params.height = UIUtils.dp2px(5);
                    preimageview.setLayoutParams(params);
                }
                preBannerPos = pos;
                // Posts the banner's cover color in a ChangeTitleColorEvent with 2 as its second
                // value. The event goes out before parsing, so a color that Color.parseColor
                // rejects is still posted. The exception that follows is swallowed, so the title
                // below still updates.
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    String colorString = MyStringUtils.getCoverImageColor(banners.get(pos).getCoverImagesList());
                    EventBus.getDefault().post(new ChangeTitleColorEvent(colorString, 2));
                    int[] colors = {Color.parseColor(colorString), Color.parseColor(MyStringUtils.getToumingColor(colorString))};
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    drawable.setColors(colors);
                } catch (Exception e) {
                }
                bannerDescripText.setText(banners.get(pos).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Removing any pending post first keeps a single chain. Without it, each getImg success would
     * add another chain and the banner would turn more often.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * The two steps together end the chain: the waiting post is removed, and any run that still
     * fires does nothing.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the chain so that no run turns the pager of a view that is gone.
        stopBanner();

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gaozhao;
    }

    /**
     * When the host is HomeActivity, pads the top by the status bar height plus 78 dp (70 + 8). It
     * then creates the service that getImg needs and loads the banner.
     */
    public void initViewAfter() {
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(70 + 8), 0, 0);
        }
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        getImg();

    }

    /**
     * Binds the tab row and the list pager, wires the search box, then builds the two child pages
     * and their tabs.
     */
    private void initListView() {
        tabPodcastPlayList = (TabLayout) view.findViewById(R.id.tab_paike_list);
        vpPodcastPlayList = (ViewPager) view.findViewById(R.id.vp_podcast_play_list);
        view.findViewById(R.id.edit_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenceStatic.setSearchType("index_gaozhao");
                Intent intent = new Intent(getActivity(), GaozhaoSearchActivity.class);
                String code;
                // Tab 0 searches with the 2022 code. On the other tab, the old-school page's
                // rdb_2021 button picks 2021 when checked and 2020 otherwise.
                if (tabPodcastPlayList.getSelectedTabPosition() == 0) {
                    code = IDDEBUGList.HomeIDs.GaozhaoSchoolCode2022;
                } else {
                    if (gaozhaoOldSchoolFragment.rdb_2021.isChecked()) {
                        code = IDDEBUGList.HomeIDs.GaozhaoSchoolCode2021;
                    } else {
                        code = IDDEBUGList.HomeIDs.GaozhaoSchoolCode2020;
                    }
                }
                Log.e("gaozhao", code);
                intent.putExtra("GaozhaoSearchActivity_ChannelCode", code);
                startActivity(intent);
            }
        });
        // After a state restore the child manager already holds the two pages, and the pager shows
        // those (it finds them by tag), so those are the ones kept and wired here.
        String tag = "android:switcher:" + vpPodcastPlayList.getId() + ":";
        GaozhaoNewSchoolFragment gaozhaoNewSchoolFragment = (GaozhaoNewSchoolFragment) getChildFragmentManager().findFragmentByTag(tag + 0);
        if (gaozhaoNewSchoolFragment == null) gaozhaoNewSchoolFragment = new GaozhaoNewSchoolFragment();//新大学
        gaozhaoOldSchoolFragment = (GaozhaoOldSchoolFragment) getChildFragmentManager().findFragmentByTag(tag + 1);
        if (gaozhaoOldSchoolFragment == null) gaozhaoOldSchoolFragment = new GaozhaoOldSchoolFragment();//旧大学
        // Each child gets a back-reference to this fragment; the new-school page uses it to reload
        // this banner.
        gaozhaoNewSchoolFragment.setGaoZhaoFragment(GaoZhaoFragment.this);
        gaozhaoOldSchoolFragment.setGaoZhaoFragment(GaoZhaoFragment.this);

        // Added in tab order so that fragmentList indexes match tab positions and the 0 and 1 tag
        // suffixes above.
        fragmentList.add(gaozhaoNewSchoolFragment);
        fragmentList.add(gaozhaoOldSchoolFragment);
        // Uses the child fragment manager, so the pages belong to this fragment and are the ones
        // found by tag after a restore.
        vpPodcastPlayList.setAdapter(new MyViewPagerAdapter(getChildFragmentManager()));
        setTab();
    }

    /**
     * Adds the two tabs with custom text views, then keeps the tabs and the pager in step with one
     * listener in each direction.
     */
    private void setTab() {
        TabLayout.Tab tabLiveUndone = tabPodcastPlayList.newTab();
        TextView viewLiveUndone = (TextView) getLayoutInflater().inflate(R.layout.tab_text_paike, null, false);
        tabLiveUndone.setCustomView(viewLiveUndone);
        viewLiveUndone.setSelected(true);
        viewLiveUndone.setTextColor(tabPodcastPlayList.getTabTextColors());
        viewLiveUndone.setText("2022参与院校");
        tabPodcastPlayList.addTab(tabLiveUndone);
        viewLiveUndone.getPaint().setFakeBoldText(false);
        TabLayout.Tab tabLiveDone = tabPodcastPlayList.newTab();
        TextView viewLiveDone = (TextView) getLayoutInflater().inflate(R.layout.tab_text_paike, null, false);
        tabLiveDone.setCustomView(viewLiveDone);
        viewLiveDone.setText("往年回放");
        viewLiveDone.setSelected(false);
        tabPodcastPlayList.addTab(tabLiveDone);
        viewLiveDone.setTextColor(tabPodcastPlayList.getTabTextColors());
        viewLiveDone.getPaint().setFakeBoldText(false);
        // Selecting a tab moves the pager, and a page change selects the tab. Setting the page
        // that is already shown does not fire onPageSelected again, so the two listeners do not
        // loop.
        tabPodcastPlayList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpPodcastPlayList.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                vpPodcastPlayList.setCurrentItem(tab.getPosition());
            }
        });
        // addTab already selected the first tab, so this select goes through onTabReselected and
        // puts the pager on page 0. The page listener is only added after this call.
        tabPodcastPlayList.getTabAt(0).select();
        vpPodcastPlayList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabPodcastPlayList.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Global config callbacks that this page does not react to.
     */
    @Override
    public void onTextSizeChanged() {

    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onLocation(String city) {


    }

    /**
     * FragmentPagerAdapter calls getItem only when its manager holds no fragment under that page's
     * tag. This is why initListView looks the pages up by tag first.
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
            // The tabs are not built from this pager, so page titles go unused and the base value
            // is returned.
            return super.getPageTitle(position);
        }

    }

    /**
     * Loads page 1 with up to 6 banner articles. A success with at least one item rebuilds the
     * banner, while an empty answer or a failure leaves it as it was.
     */
    public void getImg() {
        mBaseNetworkService.getArticleListById("v3", "151", IDDEBUGList.HomeIDs.GaozhaoBanner, 1, 6).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> responseObject) {
                super.onSuccess(responseObject);
                // Left before the answer came: no activity to build the banner with.
                if (getHost() == null) return;

                // Every link in the chain is checked, so a reply without content leaves the
                // current banners, dots and turning chain untouched.
                if (responseObject != null && responseObject.getResult() != null && responseObject.getResult().getContent() != null && responseObject.getResult().getContent().size() > 0) {
                    banners.clear();
                    banners.addAll(responseObject.getResult().getContent());
                    // A fresh adapter over the refilled list makes the pager drop its old pages
                    // when the adapter is set below.
                    bannerAdapter = new BannerCommonAdapter(getActivity(), banners);
                    dotslinner.removeAllViews();
                    ImageView imageView;
                    int height = (int) getResources().getDimension(R.dimen.bannerdotheight);
                    dotBg = R.drawable.btn_radius_themedarkest_2;

                    LinearLayout.LayoutParams params = null;
                    // Adds one 5 x 5 dp dot per banner, each with a 6 dp gap on its right.
                    for (NewsItem item : banners) {
                        imageView = new ImageView(getActivity());
                        params = new LinearLayout.LayoutParams(height, height);
                        params.width = UIUtils.dp2px(5);
                        params.height = UIUtils.dp2px(5);
                        params.rightMargin = UIUtils.dp2px(6);
                        imageView.setBackgroundResource(dotBg);
                        dotslinner.addView(imageView, params);

                    }
                    // params still belongs to the last dot added, so clearing its margin removes
                    // the gap after the row. The size check above ensures the loop ran, so params
                    // is not null.
                    params.rightMargin = 0;
                    dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(params);

                    // Setting an adapter puts the pager back on page 0 without calling
                    // onPageSelected. The first dot, preBannerPos and the title are therefore set
                    // here by hand.
                    ImageView firstView = (ImageView) dotslinner.getChildAt(0);
                    firstView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = firstView.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(15);
                    layoutParams.height = UIUtils.dp2px(5);
                    firstView.setLayoutParams(layoutParams);
                    preBannerPos = 0;
                    bannerDescripText.setText(banners.get(0).getTitle());
                    viewPager.setAdapter(bannerAdapter);
                    // With the view destroyed (the page swiped away) onDestroyView has stopped the
                    // turn, and it is not started for a view that is not shown.
                    if (getView() != null) startBanner();
                }
            }

            // A failed load keeps whatever banner is already shown.
            @Override
            public void onFail(String message) {

            }
        });
    }
}
