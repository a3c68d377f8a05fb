/*
 * Shows a page of three tabs that drive a ViewPager of three child fragments, under a search box
 * whose hint cycles through hot search terms. onCreate reads the channel argument, onCreateView
 * inflates the layout once and caches it, and initView sets up the pager, search box and tabs,
 * then requests the hot terms. The term list, mTextIndex and mIsFlipping are shared by the network
 * callback, the rotation runnable, the search click handler and the lifecycle methods: onResume
 * restarts rotation, while onPause and onDestroyView stop it. Tab taps and page swipes keep each
 * other in step, and text-size changes reach both the tab labels and the child fragments.
 */
package cn.lornelor.cloudnanyang.m_dxh;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the tab listener, so a tab choice moves the pager and restyles that tab's
 * label.
 */
public class DxhFragment extends NewsChildFragBase implements TabLayout.OnTabSelectedListener{

    /**
     * Root view kept after the view is destroyed; onCreateView reuses it until onDestroy clears
     * it.
     */
    private View view;
    LinearLayout ll_content, ll_publish;
    TabLayout tabLayout;
    MyViewPager view_pager;
    /**
     * Channel read from the arguments under EXTRA; its code and position decide which tab opens
     * first.
     */
    Channel.ResultBean.ValueBean extra;
    DisclosurePageAdap pagerAdapter;
    /**
     * Set while rotation is scheduled; the runnable returns early when it is false, so a run that
     * fires after stopFlipping changes nothing.
     */
    private boolean mIsFlipping = false;

    private int mTextIndex = 0;//当前text内容的index
    private Handler mHandler = new Handler();
    private TextSwitcher mTextSwitcher;
    private List<String> mWarningTextList = new ArrayList<>();
    private Handler mTextRunhandler = new Handler();
    /**
     * Shows the next term and schedules itself again. With three terms, runs move the index 1, 2,
     * then 3; 3 % 3 shows term 0 and resets the index to 0, so the next run shows term 1 again.
     */
    private Runnable mTextRunnable = new Runnable() {
        public void run() {
            if (!mIsFlipping) return;
            mTextIndex++;
            // The modulo keeps the lookup in range while the index briefly equals the list size.
            mTextSwitcher.setText(mWarningTextList.get(mTextIndex % mWarningTextList.size()));
            if (mTextIndex == mWarningTextList.size()) {
                mTextIndex = 0;
            }
            startFlipping();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopFlipping();
    }

    @Override
    public void onResume() {
        // startFlipping does nothing until more than one term has loaded.
        super.onResume();
        startFlipping();
    }

    /**
     * 获取数据
     * */
    private void getFirstData() {
        HashMap<String, String> datas = new HashMap<String, String>();
        // The request carries only a tenant id parameter.
        datas.put("tenant_id", "151");
        SAASRetrofitFactory
                .createCmsApi()
                .getHotList(datas)
                .enqueue(new MyBaseCallback<BaseEntity<List<String>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<List<String>> dataList) {
                        super.onSuccess(dataList);
                        List<String> result = dataList.getResult();
                        // A null or empty result leaves the current terms and their rotation
                        // unchanged.
                        if (result != null && result.size() > 0) {
                            // Rotation is stopped before the list is replaced, because
                            // stopFlipping only acts while the old list holds more than one term.
                            stopFlipping();
                            mWarningTextList.clear();
                            mWarningTextList.addAll(result);
                            setTextRunData();
                        }
                    }

                    // Failures are ignored; the box keeps its text, and a click falls back to the
                    // default search word when no terms have loaded.
                    @Override
                    public void onFail(String status) {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to be created with arguments that hold a serializable channel under
        // EXTRA; without arguments, getArguments returns null and this line throws.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
        Log.e("onCreate:", GSON.toJson(extra));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, 
    		Bundle savedInstanceState) {
    	// A cached view must be detached from its old parent before it is returned, because a view
    	// cannot be added to a second parent.
    	if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
    	}else{
    		view = inflater.inflate(R.layout.fragment_dxh, null);
    		ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
    		ll_publish = (LinearLayout) view.findViewById(R.id.ll_publish);
    		view_pager = (MyViewPager) view.findViewById(R.id.vp_disclosure);
            tabLayout = (TabLayout) view.findViewById(R.id.tab_disclosure);
    		initView(inflater);
    	}

        if(getActivity() instanceof HomeActivity){
            // Inside HomeActivity, the content is pushed below the status bar plus 78 dp.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
		
		return view;
	}

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (tabLayout == null) return;
        // Tab index i and pager item i are the same page, so one loop updates both the label size
        // and that page's fragment.
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                TextView textView = tabAt.getCustomView().findViewById(R.id.text);
                textView.setTextSize(tabAt.isSelected()
                        ? MyApp.myApp.textSizeStyle.getChanneltitleselected()
                        : MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            }
            // Every child fragment must implement GlobalConfigChangeInterface, or this cast fails.
            GlobalConfigChangeInterface fragment = (GlobalConfigChangeInterface) pagerAdapter.getItem(i);
            fragment.onTextSizeChanged();
        }
    }

    public void initView(LayoutInflater inflater) {
        LinearLayout ll_bar = (LinearLayout) view.findViewById(R.id.toolbar);
        UIUtils.setViewGray(ll_bar);
        UIUtils.setViewGray(tabLayout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bar.getLayoutParams();
        //添加顶部间距
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        ll_bar.setLayoutParams(layoutParams);
        // The adapter is set before initTab, because selecting a tab calls
        // view_pager.setCurrentItem.
        pagerAdapter = new DisclosurePageAdap(getChildFragmentManager());
        view_pager.setAdapter(pagerAdapter);
        view_pager.setEnableScroll(true);//支持滑动
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes into the tab strip; the tab listener then restyles the label.
                tabLayout.getTabAt(position).select();
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // initSearch must come before getFirstData, because the data callback writes to
        // mTextSwitcher.
        initSearch();
        initTab(inflater);
        getFirstData();
    }

    private void initTab(LayoutInflater inflater) {
        tabLayout.removeAllTabs();
        // Each tab uses a custom TextView, and the tab callbacks find its text view by id.
        TabLayout.Tab tabAt = tabLayout.newTab();
        TextView customView = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tabAt.setCustomView(customView);
        customView.setSelected(false);
        customView.setTextColor(tabLayout.getTabTextColors());
        customView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        customView.setText("政务");
        tabLayout.addTab(tabAt);

        TabLayout.Tab tabAt2 = tabLayout.newTab();
        TextView customView2 = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tabAt2.setCustomView(customView2);
        customView2.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        customView2.setText("发现");
        customView2.setSelected(true);
        customView2.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(tabAt2);
        tabLayout.addOnTabSelectedListener(this);

        TabLayout.Tab tabAt3 = tabLayout.newTab();
        TextView customView3 = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tabAt3.setCustomView(customView3);
        customView3.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        customView3.setText("万象");
        customView3.setSelected(false);
        customView3.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(tabAt3);
        tabLayout.addOnTabSelectedListener(this);
        // The channel code "daxiang" at position 0 opens the third tab; any other position selects
        // the tab at that index. That position must be 0 to 2, or getTabAt returns null and select
        // throws.
        if (extra.getChannelCode().equals("daxiang") && extra.getPosition() == 0) {
            tabLayout.getTabAt(2).select();
        }else {
            tabLayout.getTabAt(extra.getPosition()).select();
        }
    }

    private void initSearch() {
        mTextSwitcher = (TextSwitcher) view.findViewById(R.id.switcher);
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setLineSpacing(0, 1.2f);
                textView.setLines(1);
                return textView;
            }
        });


        mTextSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenceStatic.setSearchType("index");
                // With no terms loaded, search opens with the default word; otherwise it uses the
                // term currently shown, taking the modulo as the rotation runnable does.
                if (mWarningTextList.size() == 0) {
                    SearchActivity.start(getActivity(), "南阳新闻");
                } else {
                    SearchActivity.start(getActivity(), mWarningTextList.get(mTextIndex % mWarningTextList.size()));
                }
            }
        });

        ll_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //神策埋点
                ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_other_dxh_FaBu", "南阳号主页搜索框旁边的发布");
                // Opens the publish popup anchored on the content layout.
                DxhUtils.showPublishOriginPop(getActivity(), ll_content, false);
            }
        });
    }

    private void setTextRunData() {
        // A single term is shown without rotation, because startFlipping needs at least two.
        if (mWarningTextList.size() == 1) {
            mTextSwitcher.setText(mWarningTextList.get(0));
            mTextIndex = 0;
        }
        if (mWarningTextList.size() > 1) {
            mTextSwitcher.setText(mWarningTextList.get(0));
            // Three seconds later this shows the first term again and resets the index, the same
            // delay startFlipping uses for the first rotation step.
            mTextRunhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(mWarningTextList.get(0));
                    mTextIndex = 0;
                }
            }, 3000);
            // Animations are reloaded here; a NullPointerException is swallowed so rotation still
            // starts.
            try {
                mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
                mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));

            } catch (NullPointerException e) {
            }
            startFlipping();
        }
    }

    /**
     * Marks rotation active and queues mTextRunnable 3000 ms later; the runnable calls this again
     * to keep the cycle going.
     */
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            mHandler.removeCallbacks(mTextRunnable);
            mIsFlipping = true;
            mTextRunhandler.postDelayed(mTextRunnable, 3000);
        }
    }

    /**
     * Clears the flag and removes any queued rotation step from the handler that posted it.
     */
    public void stopFlipping() {
        if (mWarningTextList.size() > 1) {
            mIsFlipping = false;
            mTextRunhandler.removeCallbacks(mTextRunnable);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        textView.getPaint().setFakeBoldText(true);
        view_pager.setCurrentItem(tab.getPosition());

        // Sends a tracking event named "up_" plus the tab label.
        ShenCeUtils.baseModuleClick("yshn", "up_" + textView.getText() );
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        textView.getPaint().setFakeBoldText(false);
        textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        textView.getPaint().setFakeBoldText(true);
        view_pager.setCurrentItem(tab.getPosition());
    }

    /**
     * 切换fragment
     * @param childPosition
     */
    public void setCurrentPosition(int childPosition) {
        // Ignored before the view is created, or when the index is past the last page.
        if (view_pager == null || childPosition >= pagerAdapter.getCount()) return;
        view_pager.setCurrentItem(childPosition);
    }

    /**
     * Holds three fragment instances, created once in the constructor, so getItem hands back the
     * same objects that onTextSizeChanged notifies.
     */
    static class DisclosurePageAdap extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;
        public DisclosurePageAdap(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(new DxhGovernFragment());
            fragments.add(new DxhMediaFragment());
            fragments.add(new DxhIvoryFragment());
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the cache makes the next onCreateView inflate a fresh layout.
        view = null;
        super.onDestroy();
    }
}
