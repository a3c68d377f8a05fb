/*
 * Keeps a TabLayout in step with a ViewPager whose adapter supplies encoded page titles, building
 * a text or image tab for each page. setupWithViewPager must be called once the pager has an
 * adapter. It registers this view as page and tab listener, rebuilds all tabs whenever the adapter
 * reports a data change, and builds them once straight away. Selecting a tab moves the pager
 * without animation, records the index on the hosting HomeActivity and bolds text tabs. When a
 * drag settles, the tab for the pager's current page is re-selected.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsFragment;
import cn.lornelor.cloudnanyang.pysh.UIUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description : 自定义新闻频道Tablayout
 */
public class NewsChannelTablayout extends TabLayout implements ViewPager.OnPageChangeListener,OnTabSelectedListener {

    /**
     * Tab bar driven by a ViewPager adapter; each page title is "title,imageUrl" (a title alone
     * makes a text tab) and an image URL makes an image tab.
     */
    ViewPager viewPager;

    /**
     * Read only in onTabSelected to reach the hosting activity. It must be set before any tab is
     * selected.
     */
    NewsFragment newsFragment;

    public NewsChannelTablayout(Context context) {
        super(context);
    }

    public NewsChannelTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsChannelTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The fields are assigned before generateTitle runs because its initial tab selection fires
     * onTabSelected, which reads both. viewPager.getAdapter() must already be non-null here.
     */
    public void setupWithViewPager(ViewPager viewPager, NewsFragment newsFragment) {
        this.newsFragment = newsFragment;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        addOnTabSelectedListener(this);
        //adapter数据变化时重新生成标题
        this.viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                generateTitle();
            }
        });
        //第一次load初始化标题数据
        generateTitle();
    }

    /**
     * 从adapter中获取标题数据进行初始化
     */
    private void generateTitle() {
        // Tabs are rebuilt in full on each call, so custom views from the previous build are
        // discarded and nothing stays selected until the sync at the end.
        removeAllTabs();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        // Walking from the last page to the first while inserting each tab at index 0 leaves the
        // tabs in adapter order. For three pages, tab 2 goes in first, then tab 1 and tab 0 are
        // each placed before it.
        for (int i = count-1; i >= 0; i--) {
            // 标题格式为 "标题,图片地址"
            String str= adapter.getPageTitle(i).toString();
            List<String> titleList=null;
            // A title without a comma is used whole with an empty URL; split keeps trailing
            // empties, so a title ending in a bare comma also gets an empty URL.
            if(str.contains(",")){
                // For "A,B,C" the parts are [A, B, C], and only A and B are read below. Any
                // further parts are ignored.
                String[] split = str.toString().split(",", -1);
                List<String> strings = Arrays.asList(split);
                titleList = new ArrayList<>(strings);
            }else {
                titleList = new ArrayList<>(Arrays.asList(str, ""));
            }

            Tab tab = newTab();
            // Element 1 always exists: a title containing a comma splits into at least two parts,
            // and the comma-less branch adds an empty second element.
            CharSequence imgUrl = titleList.get(1);
            // The literal string "null" counts as no URL, so a title such as "Home,null" still
            // produces a text tab.
            if (TextUtils.isEmpty(imgUrl)||"null".equals(imgUrl)) {//text
                TextView textView = (TextView) inflater.inflate(R.layout.tab_text, this, false);

                tab.setCustomView(textView);
                textView.setSelected(false);
                textView.setText(titleList.get(0));
                // getTabTextColors is a ColorStateList, so the text colour follows the view's
                // selected state. Bolding is applied separately in the selection callbacks.
                textView.setTextColor(getTabTextColors());
                textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
                textView.getPaint().setFakeBoldText(false);
                tab.setTag("text");
            }else {//imgUrl
                ImageView imageView = (ImageView) inflater.inflate(R.layout.tab_img, this, false);
                // Glide loads the image asynchronously, so the tab shows empty until the image
                // arrives.
                Glide.with(getContext()).load(titleList.get(1)).into(imageView);
                tab.setCustomView(imageView);
                imageView.setSelected(false);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Image tabs are fixed at 30dp high and wrap the image width. The width therefore
                // settles only after Glide delivers the image.
                layoutParams.height = UIUtils.dp2px(30); //单位dp
                imageView.setLayoutParams(layoutParams);

                // The selection callbacks check this tag to skip text styling for image tabs.
                tab.setTag("img");

            }
            // Tabs are inserted unselected; the sync below selects the pager's current page, or
            // the second tab by default.
            addTab(tab, 0, false);
        }


        //同步选中ViewPager当前页对应的tab
        if (viewPager != null && count > 0) {
            // Since the rebuild leaves nothing selected, the first branch runs whenever the
            // current item is below the tab count. For example, page 3 of 5 selects tab 3, and
            // page 0 selects tab 0. The second-tab default applies only when the current item has
            // no matching tab and there are at least two tabs.
            final int curItem = viewPager.getCurrentItem();
            if (curItem != getSelectedTabPosition() && curItem < getTabCount()) {
                // select() fires onTabSelected, which sets the pager to the same item and bolds
                // the text.
                getTabAt(curItem).select();
            } else if (getSelectedTabPosition() < 0 && getTabCount() > 1) {
                getTabAt(1).select();//默认选中第二个tab
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Starting a drag pauses the app-wide image-frame handler. At idle the settled page's tab
        // is selected, which is how swipes update the tabs, since onPageSelected is empty.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            MyApp.myApp.imageFrameHandler.pause();
            LogUtils.i("jfdlkjsalkfda","pause");
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            try {
                // getTabAt returns null for an index with no tab. The resulting exception is
                // caught and ignored, leaving the selection unchanged.
                getTabAt(viewPager.getCurrentItem()).select();
            } catch (Exception e) {
            }
        }

    }


    @Override
    public void onTabSelected(Tab tab) {
        // The host activity must be a HomeActivity or the cast throws. While the fragment is
        // detached, the index is simply not recorded.
        FragmentActivity activity = newsFragment.getActivity();
        if(activity!=null){
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.curSelectNewsfragIndex=tab.getPosition();
        }
        // Tab clicks change the page only through this call. Setting the item the pager already
        // shows does not change the page.
        viewPager.setCurrentItem(tab.getPosition(),false);//setCurrentItem传false参数不执行切换动画
        //设置选中标题样式
        if(!"img".equals(tab.getTag()+"")){
                // The tag check concatenates with "", so a null tag becomes "null" and the tab is
                // styled as text. R.id.text must be found within the tab's custom view, which for
                // text tabs is the tab_text layout.
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
                // Selected and unselected text use the same size, so only the fake bold marks the
                // selected tab.
                textView.getPaint().setFakeBoldText(true);
        }
    }
    @Override
    public void onTabReselected(Tab tab) {

    }
    @Override
    public void onTabUnselected(Tab tab) {
        //设置未选中标题样式
        if(!"img".equals(tab.getTag()+"")){
            // Mirrors onTabSelected by clearing the fake bold while keeping the same size.
            TextView textView = tab.getCustomView().findViewById(R.id.text);
            textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
            textView.getPaint().setFakeBoldText(false);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 新增默认选中tab方法
     *
     * @param num tab index
     */
    public void selectTab(int num) {
        // An index with no tab is ignored because getTabAt returns null for it. A valid index
        // fires onTabSelected and so also moves the pager.
        Tab tabAt = getTabAt(num);
        if (tabAt != null) {
            tabAt.select();
        }
    }


}
