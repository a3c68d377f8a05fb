/*
 * Shows a TV-and-radio screen: a rotating strip of hot search words on top, with two tabs that
 * switch a ViewPager between a TvFragment and a New_PodcastFragment. The hot words come from the
 * CMS hot list and are kept in mWarningTextList. Every 3 seconds mTextRunnable advances
 * mTextIndex, and it only runs while mIsFlipping is true. The lifecycle methods stop and restart
 * this rotation. The tabs use custom text views whose size and bold state follow selection, and
 * the tabs and pager keep each other in sync. Other code can jump to a page through
 * setCurrentPosition or selectTvFrag.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.ModuleFragment;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantTvNavAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.NavigationBean;
import cn.lornelor.cloudnanyang.event.TVSelectEvent;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.m_video_tv.TvFragment;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.New_PodcastFragment;
import cn.lornelor.cloudnanyang.model.ElephantTvViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ArticleInfoUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.utils.UIUtils;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElephantTvFragment extends ModuleFragment {
    /**
     * Gate read by mTextRunnable; once it is false, a pass that is already queued returns without
     * rescheduling.
     */
    private boolean mIsFlipping = false;
    /**
     * Running count of rotations; only its value modulo the list size picks the word shown, and
     * the click handler uses the same formula.
     */
    private int mTextIndex = 0;
    private Handler mHandler = new Handler();
    private TextSwitcher mTextSwitcher;
    /**
     * Hot words from the server; rotation only runs when there are two or more.
     */
    private List<String> mWarningTextList = new ArrayList<>();
    /**
     * Page entries shared by the adapter and the page-change listener; initTabLayout fills them in
     * the order TV, radio.
     */
    List<NavigationBean> navigationBeans = new ArrayList<>();
    private TabLayout mTablayout;
    private View mView;
    private ViewPager mViewPager;
    private ElephantTvNavAdapter mElephantTvNavAdapter;
    private RelativeLayout mRlSearch;
    public TvFragment mTvFragment;

    private Handler mTextRunhandler = new Handler();
    /**
     * One rotation step, which reschedules itself through startFlipping. With 3 words, mTextIndex
     * goes 1, 2, 3, showing entries 1, 2 and 0, and it resets to 0 at 3 so it never grows without
     * bound.
     */
    private Runnable mTextRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mIsFlipping) {
                return;
            }
            mTextIndex++;
            mTextSwitcher.setText(mWarningTextList.get(mTextIndex % mWarningTextList.size()));
            // 判断是否轮询一遍
            if (mTextIndex == mWarningTextList.size()) {
                mTextIndex = 0;
            }
            startFlipping();
        }
    };

    /**
     * Jumps to page i, returning early when the view is not yet built. An index at or beyond the
     * adapter count is ignored. A TVSelectEvent is posted only after a valid jump and only when
     * MyStringUtils.isString accepts the string.
     */
    public void setCurrentPosition(int i, String tvFuWuImaJumpString) {
        if (mViewPager == null) return;
        if (i < mElephantTvNavAdapter.getCount()) {
            mViewPager.setCurrentItem(i);
            if(MyStringUtils.isString(tvFuWuImaJumpString))
                EventBus.getDefault().post(new TVSelectEvent(tvFuWuImaJumpString));
        }



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the rotation so its 3-second callbacks stop touching the switcher after the view is
        // gone.
        stopFlipping();

    }

    @Override
    public void onPause() {
        super.onPause();
        stopFlipping();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts rotation on return. It does nothing while fewer than two hot words are loaded.
        startFlipping();
    }

    @Override
    public void onTextSizeChanged() {
        // Restyles every tab label to the current selected or unselected size. It then forwards
        // the change to each page, so every adapter item must implement
        // GlobalConfigChangeInterface or the cast throws.
        super.onTextSizeChanged();
        if (mTablayout == null) return;
        int tabCount = mTablayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mTablayout.getTabAt(i);
            if (tab != null) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.text);
                textView.setTextSize(tab.isSelected() ? MyApp.myApp.textSizeStyle.getChanneltitleselected() : MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            }
            ((GlobalConfigChangeInterface) mElephantTvNavAdapter.getItem(i)).onTextSizeChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached across view recreation. It must be detached from its old
        // parent before it is returned again, and the whole setup below runs only once per
        // fragment instance.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_elephant_tv, null);
        LinearLayout toolbar = mView.findViewById(R.id.toolbar);
        UIUtils.setViewGray(toolbar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        // Pushes the toolbar below the status bar by that bar's height.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        toolbar.setLayoutParams(layoutParams);
        // Order matters: initSearch creates mTextSwitcher before the hot-word request can answer,
        // and initTabLayout fills navigationBeans, which the article callback reads later.
        initSearch();
        getFirstData();
        getArticleId();
        initTabLayout();
        return mView;
    }

    private void initSearch() {
        mRlSearch = mView.findViewById(R.id.rl_search);
        mTextSwitcher = mView.findViewById(R.id.switcher);
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
        // Creates the one-line grey TextViews that the switcher alternates between for its in and
        // out animations.
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView t = new TextView(getActivity());
                t.setTextSize(12);
                t.setTextColor(Color.parseColor("#999999"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setLineSpacing(0f, 1.2f);
                t.setLines(1);
                return t;
            }
        });
        mTextSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenceStatic.setSearchType("index");
                // Opens search with the word on screen, using the same modulo index as the
                // rotation. A fixed keyword is used when no hot words loaded.
                if (mWarningTextList.size() == 0) {
                    SearchActivity.start(getActivity(), "南阳新闻");
                } else {
                    SearchActivity.start(getActivity(), mWarningTextList.get(mTextIndex % mWarningTextList.size()));
                }
            }
        });

    }

    private void setTextRunData() {
        // With one word, it is shown statically and no rotation is started.
        if (mWarningTextList.size() == 1) {
            mTextSwitcher.setText(mWarningTextList.get(0));
            mTextIndex = 0;
        }
        if (mWarningTextList.size() > 1) {
            mTextSwitcher.setText(mWarningTextList.get(0));
            // Three seconds later the first word is shown again and the index is reset, so the
            // cycle restarts from the top.
            mTextRunhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 3秒后重新显示第一条热词
                        mTextSwitcher.setText(mWarningTextList.get(0));
                        mTextIndex = 0;
                }
            },3000);

            // loadAnimation throws NullPointerException when getActivity() is null after detach.
            // Catching it lets flipping still start.
            try {
                mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
                mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
            } catch (NullPointerException exp) {

            }
            startFlipping();
        }
    }

    public void startFlipping() {

        // Only schedules when rotation is possible. The next step runs 3 seconds later on
        // mTextRunhandler, the same handler that stopFlipping clears.
        if (mWarningTextList.size() > 1) {
            mHandler.removeCallbacks(mTextRunnable);
            mIsFlipping = true;
            mTextRunhandler.postDelayed(mTextRunnable, 3000);
        }
    }

    public void stopFlipping() {
        // Clears the flag as well as removing the pending step, so a step that is already running
        // does not reschedule itself.
        if (mWarningTextList.size() > 1) {
            mIsFlipping = false;
            mTextRunhandler.removeCallbacks(mTextRunnable);
        }
    }
    public void getFirstData() {
        // Requests the hot-word list for a fixed tenant id.
        HashMap<String, String> map = new HashMap<>();
        map.put("tenant_id", "151");
        SAASRetrofitFactory
                .createCmsApi()
                .getHotList(map).enqueue(new MyBaseCallback<BaseEntity<List<String>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<String>> data) {
                super.onSuccess(data);
                List<String> result = data.getResult();
                // A null or empty result keeps the current words. Otherwise rotation is stopped
                // before the list is replaced, so no step reads a half-updated list, and
                // setTextRunData then restarts it.
                if (result != null && result.size() > 0) {
                    stopFlipping();
                    mWarningTextList.clear();
                    mWarningTextList.addAll(result);
                    setTextRunData();
                }
            }

            // Failures are ignored and the switcher keeps whatever it showed.
            @Override
            public void onFail(String errMg) {

            }
        });
    }

    private void getArticleId() {
        // Fetches a fixed CMS article and uses its linkTo as the link for an activity page.
        ArticleInfoUtils.getCmsArticleDetail(getActivity(), "1631098960958283777", new ArticleInfoUtils.OnGetArticleDetailCallBack() {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> entity, int code) {
                if (entity.getResult() != null) {
                    String linkTo = entity.getResult().getLinkTo();
                    Channel.ResultBean.ValueBean extra = null;
                    // Acts only when a third navigation entry exists and holds an ActFrag. Its
                    // serialized "EXTRA" argument gets the new link and is posted on EventBus.
                    if (navigationBeans.size() > 2 && navigationBeans.get(2).getFragment() instanceof ActFrag) {
                        extra = (Channel.ResultBean.ValueBean) ((ActFrag) navigationBeans.get(2).getFragment()).getArguments().getSerializable("EXTRA");
                        extra.setLink(linkTo);
                        EventBus.getDefault().post(extra);
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int id) {
            }
        });
    }

    private void initTabLayout() {
        mTvFragment = new TvFragment();
        navigationBeans.add(new NavigationBean("看电视", mTvFragment));
        navigationBeans.add(new NavigationBean("听广播", new New_PodcastFragment()));
        mTablayout = mView.findViewById(R.id.tablayout);
        UIUtils.setViewGray(mTablayout);
        mViewPager = mView.findViewById(R.id.viewpager);
        // A limit of 3 exceeds the two pages, so both stay alive while the user switches.
        mViewPager.setOffscreenPageLimit(3);
        mElephantTvNavAdapter = new ElephantTvNavAdapter(getChildFragmentManager(), navigationBeans);
        mViewPager.setAdapter(mElephantTvNavAdapter);
        // setupWithViewPager builds default tabs from the adapter. They are removed and replaced
        // with custom views, because the selection listeners below look up R.id.text inside each
        // custom view.
        mTablayout.setupWithViewPager(mViewPager);
        mTablayout.removeAllTabs();
        addTab("看电视");
        addTab("听广播");
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets the larger, fake-bold label, and the pager follows the
                // tab.
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                textView.getPaint().setFakeBoldText(true);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.getPaint().setFakeBoldText(false);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting restyles the tab and re-sets the same page.
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                textView.getPaint().setFakeBoldText(true);
                mViewPager.setCurrentItem(tab.getPosition());
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Reports the module click with the page title, tells listeners which page is
                // active, and selects the matching tab. This keeps the tabs in step when the user
                // swipes.
                ShenCeUtils.baseModuleClick("dxt", navigationBeans.get(position).getTitle() + "");
                EventBus.getDefault().post(new ElephantTvViewPagerBean(position));
                mTablayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting tab 0 at the end fires the listener, which gives the first label its selected
        // styling.
        mTablayout.getTabAt(0).select();
    }

    private void addTab(String title) {
        TabLayout.Tab item = mTablayout.newTab();
        // The tab_text layout root is cast to TextView, so that layout must be a single TextView.
        // Each label is half the screen width, so the two tabs fill it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, mTablayout, false);
        item.setCustomView(view);
        final TextView textView = (TextView) view;
        textView.setSelected(false);
        textView.setWidth(ScreenUtils.widthPixels / 2);
        textView.setTextColor(mTablayout.getTabTextColors());
        textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        textView.setText(title);
        mTablayout.addTab(item);
    }

    /**
     * 延迟选中“看电视”
     */
    public void selectTvFrag() {
        // Waits 500 ms before selecting tab 0, and skips it if the tabs or the tab are not built
        // yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTablayout != null){
                    TabLayout.Tab tabAt = mTablayout.getTabAt(0);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                }
            }
        }, 500);
    }


    @Override
    public void onSelect() {
        super.onSelect();
        // Refreshes only the child pages that are currently visible and are a TV or podcast
        // fragment. Other child fragments are left alone.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()){
                if (fragment instanceof TvFragment){
                    ((TvFragment) fragment).refresh();
                }else if (fragment instanceof New_PodcastFragment){
                    ((New_PodcastFragment) fragment).refresh();
                }
            }
        }
    }
}
