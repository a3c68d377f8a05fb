/*
 * Shows a four-tab comment screen. Each tab is bound to its own ElephantCommentFrag, which is
 * built with a fixed channel id under its "EXTRA" argument, and ViewpagerAdapter serves these
 * fragments by position. Choosing a tab moves the ViewPager, and swiping a page selects the
 * matching tab, so tab order and fragment order must stay the same. Each tab choice, including the
 * first one shown, is reported through ShenCeUtils.baseModuleNewClick with the tab's text.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ElephantCommentActivity extends BaseActivity {
    private TabLayout tablayout;
    private ViewPager viewpager;
    ElephantCommentFrag timeComFrag;
    ElephantCommentFrag todayComFrag;
    ElephantCommentFrag fPFrag;
    ElephantCommentFrag gTxFrag;
    /**
     * Pages in tab order, where index i is the fragment shown for tab i.
     */
    List<Fragment> fralist = new ArrayList<>();
    private String channelId;
    private String title;
    /**
     * Intent extra key for a RecommendTabBean.ResultBean, which onCreate casts the extra back to.
     */
    public static final String CHANNEL_ID = "ElephantCommentActivity_CHANNEL_ID";
    private LinearLayout mLinearLayout;
    RecommendTabBean.ResultBean resultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_elephant_comment);
        resultBean =
                (RecommendTabBean.ResultBean) getIntent().getSerializableExtra(CHANNEL_ID);
        TitleLayout titleLayout = findViewById(R.id.titlelayout);
        Typeface typefaceBold = Typeface.DEFAULT_BOLD;
        titleLayout.getTitleText().setTypeface(typefaceBold);
        titleLayout.setTitleText("象·评论");
        initView();
    }

    private void initView() {
        viewpager = findViewById(R.id.viewpager);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        tablayout.addTab(tablayout.newTab().setText("南阳时评"));
        tablayout.addTab(tablayout.newTab().setText("锋评"));
        tablayout.addTab(tablayout.newTab().setText("中听"));
        tablayout.addTab(tablayout.newTab().setText("视·评"));
        // The TabLayout's first child is the strip that holds the tab views, so the dividers and
        // gravity set here fall between the tabs. The cast expects that strip to be a
        // LinearLayout.
        mLinearLayout = (LinearLayout) tablayout.getChildAt(0);
        mLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);// 设置分割线显示在中间
        mLinearLayout.setGravity(Gravity.CENTER);
        mLinearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical)); // 设置分割线样式
        // The value is in pixels, so the divider inset does not scale with screen density.
        mLinearLayout.setDividerPadding(23);

        timeComFrag = new ElephantCommentFrag();
        todayComFrag = new ElephantCommentFrag();
        fPFrag = new ElephantCommentFrag();
        gTxFrag = new ElephantCommentFrag();
        // Each fragment gets its channel id as a String under "EXTRA", which
        // ElephantCommentFrag.onCreate reads back with a cast. The arguments are set here, before
        // the adapter attaches the fragments.
        Bundle timeBundle = new Bundle();
        timeBundle.putSerializable("EXTRA", "1658291890860515330");
        Bundle todayBundle = new Bundle();
        todayBundle.putSerializable("EXTRA", "1589453358600761346");
        Bundle fpBundle = new Bundle();
        fpBundle.putSerializable("EXTRA", "1569855919472709633");
        Bundle gtxBundle = new Bundle();
        gtxBundle.putSerializable("EXTRA", "1683285928005554178");
        timeComFrag.setArguments(timeBundle);
        todayComFrag.setArguments(todayBundle);
        fPFrag.setArguments(fpBundle);
        gTxFrag.setArguments(gtxBundle);
        // The add order must match the tab order above, because both listeners map tabs to pages
        // by position.
        fralist.add(timeComFrag);
        fralist.add(todayComFrag);
        fralist.add(fPFrag);
        fralist.add(gTxFrag);
        ViewpagerAdapter adapter = new ViewpagerAdapter(getSupportFragmentManager(),fralist);
        viewpager.setAdapter(adapter);
        // The tab listener is added only after this, so the first tab's event is sent by hand on
        // the next line.
        tablayout.getTabAt(0).select();
        ShenCeUtils.baseModuleNewClick("xiangpinglun","xpl", tablayout.getTabAt(0).getText().toString());
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                ShenCeUtils.baseModuleNewClick("xiangpinglun","xpl", tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the tab strip in step after a swipe. The resulting onTabSelected
                // calls setCurrentItem with the same position and sends the tracking event, so
                // swipes are tracked too. Selecting a tab that is already selected goes to the
                // empty onTabReselected, so the two listeners do not call each other in a loop.
                tablayout.getTabAt(position).select();
                // Closes the soft keyboard whenever the visible page changes.
                KeyBoardUtils.hideKeyBoard(viewpager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Returns the prebuilt fragments by position, and the count follows the list. Adding a page
     * therefore needs both a new tab and a new list entry.
     */
    public class ViewpagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;
        public ViewpagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
