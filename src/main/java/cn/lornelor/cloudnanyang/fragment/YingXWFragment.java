/*
 * Shows twelve news channels as a row of custom text tabs above a ViewPager, with one child
 * fragment per tab. The first tab holds a recommend fragment. Each of the other tabs holds a
 * YxwNewsMultiTypeFrag that receives a channel id under the "EXTRA" key. Tab selection and page
 * swipes drive each other: either one restyles the tab labels, and a page change also reports the
 * tab title and posts the position on EventBus. A subscribed EventBus handler switches the first
 * tab's label between "推荐" and "河南24小时" depending on a posted position. The root view is cached
 * across view recreations, but the tabs, adapter and listeners are rebuilt every time onCreateView
 * runs.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantTvNavAdapter;
import cn.lornelor.cloudnanyang.bean.NavigationBean;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.YxwNewsMultiTypeFrag;
import cn.lornelor.cloudnanyang.model.ElephantTvViewPagerBean;
import cn.lornelor.cloudnanyang.model.YxwPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class YingXWFragment extends NewsChildFragBase {
    private View view;
    private TabLayout mTablayout;
    private ViewPager mViewPager;
    private ElephantTvNavAdapter mElephantTvNavAdapter;
    /**
     * Recommend page used for tab 0. It is replaced with a new instance each time initTabLayout
     * runs.
     */
    private YingXwRecommendFragment yxwRecoFrag;
    /**
     * Tab label height in pixels, converted from 30dp. Every tab TextView gets this height when it
     * is created or restyled.
     */
    private int viewHeight;
    private Channel.ResultBean.ValueBean extra;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the cached root view is reused, it must be detached from its previous parent before
        // it is returned, or adding it to the new container would fail because it already has a
        // parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }else{
            //获取传递参数
            if (getArguments() != null) {
                // Reads the channel bean stored under the same "EXTRA" key that initTabLayout uses
                // when it passes ids to its child fragments.
                extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
            }
            view = inflater.inflate(R.layout.fragment_yxw,container,false);
            //初始化控件
            initView(view);
            // This must be set before initTabLayout runs below, because addTab sizes each tab with
            // viewHeight.
            viewHeight = UIUtils.dp2px(30.0F);
        }
        // onCreateView can run again for the same instance while the view is cached, so the
        // isRegistered check prevents registering twice. onDestroyView pairs with it by
        // unregistering.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Runs on every view creation, including when the cached view is reused, so it rebuilds
        // the fragments, the adapter and the tabs from scratch.
        initTabLayout();
        return view;
    }

    private void initView(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 页面位置不小于3时，将"推荐"标签改为"河南24小时"，否则改回"推荐"
     * @param yxwPagerBean
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void YxwPagerBean(YxwPagerBean yxwPagerBean) {
        // Renames the first tab by scanning label text rather than by using its index. For
        // example, a position of 5 turns "推荐" into "河南24小时", and a later position of 1 turns it
        // back. The inner break stops scanning only the current tab's children.
        if (yxwPagerBean.getPostion() >= 3){
            // Child 0 of the TabLayout is its tab strip. Each child of the strip is one tab view,
            // and each tab's custom TextView is a direct child of that tab view.
            ViewGroup tabLayout = (ViewGroup) mTablayout.getChildAt(0);
            int childCount = tabLayout.getChildCount();
            for (int i=0 ; i<childCount ; i++){
                ViewGroup tabView = (ViewGroup) tabLayout.getChildAt(i);
                int tabChildCount = tabView.getChildCount();
                for (int j = 0 ; j < tabChildCount; j++){
                    View tabChild = tabView.getChildAt(j);
                    if (tabChild instanceof TextView){
                        TextView textView = (TextView) tabChild;
                        CharSequence text = textView.getText();
                        if (text.equals("推荐")){
                            textView.setText("河南24小时");
                            break;
                        }
                    }
                }
            }
        }
        // This is the reverse case and restores "推荐". When the label already shows the matching
        // text, neither branch changes anything.
        if (yxwPagerBean.getPostion() < 3){
            ViewGroup tabLayout = (ViewGroup) mTablayout.getChildAt(0);
            int childCount = tabLayout.getChildCount();
            for (int i=0 ; i<childCount ; i++){
                ViewGroup tabView = (ViewGroup) tabLayout.getChildAt(i);
                int tabChildCount = tabView.getChildCount();
                for (int j = 0 ; j < tabChildCount; j++){
                    View tabChild = tabView.getChildAt(j);
                    if (tabChild instanceof TextView){
                        TextView textView = (TextView) tabChild;
                        CharSequence text = textView.getText();
                        if (text.equals("河南24小时")){
                            textView.setText("推荐");
                            break;
                        }
                    }
                }
            }
        }
    }

    private void initTabLayout() {
        // The order of the entries in this list sets the page index. It has to match the order of
        // the addTab calls below so that tab i and page i refer to the same channel.
        List<NavigationBean> navigationBeans = new ArrayList<>();
        yxwRecoFrag = new YingXwRecommendFragment();
        //1 推荐
        navigationBeans.add(new NavigationBean("推荐", yxwRecoFrag));
        //2 独家
        YxwNewsMultiTypeFrag yxwDuJFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle duBundle = new Bundle();
        // Each channel page receives a fresh bean with only its id set, which is read back through
        // the "EXTRA" argument.
        Channel.ResultBean.ValueBean duBean = new Channel.ResultBean.ValueBean();
        duBean.setId("1183918741650542592");
        duBundle.putSerializable("EXTRA", duBean);
        yxwDuJFrag.setArguments(duBundle);
        navigationBeans.add(new NavigationBean("独家", yxwDuJFrag));

        //3 热点
        YxwNewsMultiTypeFrag yxwReDFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle reBundle = new Bundle();
        Channel.ResultBean.ValueBean reBean = new Channel.ResultBean.ValueBean();
        reBean.setId("1185134429056667648");
        reBundle.putSerializable("EXTRA", reBean);
        yxwReDFrag.setArguments(reBundle);
        navigationBeans.add(new NavigationBean("热点", yxwReDFrag));

        //4 视频
        YxwNewsMultiTypeFrag vedioFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle vedioBundle = new Bundle();
        Channel.ResultBean.ValueBean vedioBeen= new Channel.ResultBean.ValueBean();
        vedioBeen.setId("1419209266484613120");
        vedioBundle.putSerializable("EXTRA", vedioBeen);
        vedioFrag.setArguments(vedioBundle);
        navigationBeans.add(new NavigationBean("视频", vedioFrag));

        //5 黄河潮
        YxwNewsMultiTypeFrag hhcFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle hhcBundle = new Bundle();
        Channel.ResultBean.ValueBean hhcBean = new Channel.ResultBean.ValueBean();
        hhcBean.setId("1336488019112366080");
        hhcBundle.putSerializable("EXTRA", hhcBean);
        hhcFrag.setArguments(hhcBundle);
        navigationBeans.add(new NavigationBean("黄河潮", hhcFrag));

        //6 政务
        YxwNewsMultiTypeFrag zwFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle zwBundle = new Bundle();
        Channel.ResultBean.ValueBean zwBeen= new Channel.ResultBean.ValueBean();
        zwBeen.setId("1196700384605900800");
        zwBundle.putSerializable("EXTRA", zwBeen);
        zwFrag.setArguments(zwBundle);
        navigationBeans.add(new NavigationBean("政务", zwFrag));

        //7 财经
        YxwNewsMultiTypeFrag cjFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle cjBundle = new Bundle();
        Channel.ResultBean.ValueBean cjBeen= new Channel.ResultBean.ValueBean();
        cjBeen.setId("1203845257071038464");
        cjBundle.putSerializable("EXTRA", cjBeen);
        cjFrag.setArguments(cjBundle);
        navigationBeans.add(new NavigationBean("财经", cjFrag));

        //8 房产
        YxwNewsMultiTypeFrag fcFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle fcBundle = new Bundle();
        Channel.ResultBean.ValueBean fcBeen= new Channel.ResultBean.ValueBean();
        fcBeen.setId("1203845256173457408");
        fcBundle.putSerializable("EXTRA", fcBeen);
        fcFrag.setArguments(fcBundle);
        navigationBeans.add(new NavigationBean("房产", fcFrag));

        //9 健康
        YxwNewsMultiTypeFrag jkFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle jkBundle = new Bundle();
        Channel.ResultBean.ValueBean jkBeen= new Channel.ResultBean.ValueBean();
        jkBeen.setId("1203845257612103680");
        jkBundle.putSerializable("EXTRA", jkBeen);
        jkFrag.setArguments(jkBundle);
        navigationBeans.add(new NavigationBean("健康", jkFrag));

        //10 教育
        YxwNewsMultiTypeFrag jyFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle jyBundle = new Bundle();
        Channel.ResultBean.ValueBean jyBeen= new Channel.ResultBean.ValueBean();
        jyBeen.setId("1203845258329329664");
        jyBundle.putSerializable("EXTRA", jyBeen);
        jyFrag.setArguments(jyBundle);
        navigationBeans.add(new NavigationBean("教育", jyFrag));

        //11 旅游
        YxwNewsMultiTypeFrag lyFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle lyBundle = new Bundle();
        Channel.ResultBean.ValueBean lyBeen= new Channel.ResultBean.ValueBean();
        lyBeen.setId("1203845258018951168");
        lyBundle.putSerializable("EXTRA", lyBeen);
        lyFrag.setArguments(lyBundle);
        navigationBeans.add(new NavigationBean("旅游", lyFrag));

         //12 消费
        YxwNewsMultiTypeFrag xfFrag = new YxwNewsMultiTypeFrag();
        //传递参数
        Bundle xfBundle = new Bundle();
        Channel.ResultBean.ValueBean xfBeen= new Channel.ResultBean.ValueBean();
        xfBeen.setId("1203845255695306752");
        xfBundle.putSerializable("EXTRA", xfBeen);
        xfFrag.setArguments(xfBundle);
        navigationBeans.add(new NavigationBean("消费", xfFrag));

        //标签栏置灰
        cn.lornelor.cloudnanyang.utils.UIUtils.setViewGray(mTablayout = (TabLayout) view.findViewById(R.id.tablayout));
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // Removes the listeners left over from an earlier run on the cached view. Without this,
        // repeated view creation would stack duplicate callbacks.
        mTablayout.clearOnTabSelectedListeners();
        mViewPager.clearOnPageChangeListeners();
        // Keeps up to three pages on each side of the current page alive instead of destroying
        // them.
        mViewPager.setOffscreenPageLimit(3);
        mElephantTvNavAdapter = new ElephantTvNavAdapter(getChildFragmentManager(),navigationBeans);
        mViewPager.setAdapter(mElephantTvNavAdapter);
        // 将TabLayout和ViewPager连接起来
        mTablayout.setupWithViewPager(mViewPager);
        mTablayout.removeAllTabs();
        addTab("推荐");
        addTab("独家");
        addTab("热点");
        addTab("视频");
        addTab("黄河潮");
        addTab("政务");
        addTab("财经");
        addTab("房产");
        addTab("健康");
        addTab("教育");
        addTab("旅游");
        addTab("消费");
        //设置tab选中事件监听，切换标签样式并同步ViewPager
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Assumes every tab has a custom view, which holds because all tabs come from
                // addTab. The TextView is looked up by R.id.text inside that view.
                View customView = tab.getCustomView();
                final TextView textView = (TextView) customView.findViewById(R.id.text);
                //设置加粗
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(getResources().getColor(R.color.dxh_blue));
                textView.setBackground(getResources().getDrawable(R.drawable.bg_radius_5_grayf5f5));
                // Moves the pager to match the tab. selectTab then restores the "推荐" label when
                // the first tab is chosen.
                mViewPager.setCurrentItem(tab.getPosition());
                selectTab(tab.getPosition());
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = viewHeight;
                textView.setLayoutParams(layoutParams);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the styling applied in onTabSelected: white background, normal colour,
                // no fake bold. It also reapplies the fixed height.
                View customView = tab.getCustomView();
                TextView textView = (TextView) customView.findViewById(R.id.text);
                textView.setBackground(getResources().getDrawable(R.drawable.bg_radius_5_white));
                textView.setTextColor(getResources().getColor(R.color.tv_live_de));
                textView.getPaint().setFakeBoldText(false);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = viewHeight;
                textView.setLayoutParams(layoutParams);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Applies the same selected styling as onTabSelected. This also covers the case
                // where the first tab is already selected when getTabAt(0).select() runs at the
                // end of initTabLayout.
                View customView = tab.getCustomView();
                TextView textView = (TextView) customView.findViewById(R.id.text);
                textView.setBackground(getResources().getDrawable(R.drawable.bg_radius_5_grayf5f5));
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(getResources().getColor(R.color.dxh_blue));
                mViewPager.setCurrentItem(tab.getPosition());
                selectTab(tab.getPosition());
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = viewHeight;
                textView.setLayoutParams(layoutParams);
            }
        });
        //设置事件
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reports the title of the page that was switched to as a "dxt" module click. The
                // title is looked up by position in navigationBeans, which relies on the list
                // order matching the adapter pages.
                ShenCeUtils.baseModuleClick("dxt",navigationBeans.get(position).getTitle() + "");
                // Posts the new page index to other EventBus subscribers, then selects the
                // matching tab so that its styling follows the swipe.
                EventBus.getDefault().post(new ElephantTvViewPagerBean(position));
                TabLayout.Tab tabAt = mTablayout.getTabAt(position);
                tabAt.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //默认选中第一个标签
        mTablayout.getTabAt(0).select();
    }


    private void addTab(String title) {
        TabLayout.Tab customTab = mTablayout.newTab();
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // The tab_text_yxw layout must have a TextView as its root, or this cast fails. It is
        // inflated against mTablayout only so it gets layout params, and it is not attached
        // (false).
        TextView customView = (TextView) layoutInflater.inflate(R.layout.tab_text_yxw, mTablayout, false);
        customTab.setCustomView(customView);
        customView.setSelected(false);
        customView.setTextColor(mTablayout.getTabTextColors());
        // The text size comes from the app-wide text style setting for channel titles rather than
        // from the layout.
        customView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        customView.setText(title);
        // Forces width to wrap the text and height to viewHeight. This is why viewHeight must be
        // set before this method is called.
        ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = viewHeight;
        customView.setLayoutParams(layoutParams);
        // Custom tabs are appended in call order, so the order of the addTab calls decides which
        // tab index each title gets.
        mTablayout.addTab(customTab);
    }

    /**
     * 选中tab后，判断位置处理业务
     * 选中第一个标签时，将"河南24小时"改回"推荐"
     *
     * @param selectTabIndex 选择的position
     */
    private void selectTab(int selectTabIndex) {
        //跳转到第一个页面时
        if (selectTabIndex == 0){
            // Uses the same view-tree scan as the EventBus handler, but it only undoes the rename.
            // Any index other than 0 leaves the labels unchanged.
            ViewGroup tabLayout = (ViewGroup) mTablayout.getChildAt(0);
            int childCount = tabLayout.getChildCount();
            for (int i=0 ; i<childCount ; i++){
                ViewGroup tabView = (ViewGroup) tabLayout.getChildAt(i);
                int tabChildCount = tabView.getChildCount();
                for (int j = 0 ; j < tabChildCount; j++){
                    View tabChild = tabView.getChildAt(j);
                    if (tabChild instanceof TextView){
                        TextView textView = (TextView) tabChild;
                        CharSequence text = textView.getText();
                        if (text.equals("河南24小时")){
                            textView.setText("推荐");
                            break;
                        }
                    }
                }
            }
        }
    }
}
