/*
 * Shows a swipeable full-screen pager over a list of LocalMediaBean items passed in the intent
 * under DATAARRAY, starting at the page given by INDEX. A counter above it reads "current/total"
 * and follows page changes. A missing or empty list shows an error toast and closes the screen
 * before any adapter is created. The ViewPager asks the inner adapter for each page, which
 * inflates one item layout per position and removes it again when the page leaves.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.LocalMediaBean;
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 故事列表
 */
public class StoryListExternalActivity extends BaseDisclosuerActivity {
    private MyViewPager viewPager;
    private TextView tv_index;
    private LayoutInflater inflater;
    private SimpleFragmentAdapter adapter;
    /**
     * Replaced in initView by the list from the intent; the adapter reads its size as the page
     * count.
     */
    private List<LocalMediaBean> mList = new ArrayList<>();
    /**
     * 0-based start page from the intent, defaulting to 0; the counter shows it plus one.
     */
    private int index = 0;
    /**
     * Intent extra keys that callers must use for the item list and the start position.
     */
    public static final String DATAARRAY = "previewSelectList";
    public static final String INDEX = "position";

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        viewPager = (MyViewPager) findViewById(R.id.preview_pager);
        viewPager.setEnableScroll(true);
        tv_index = (TextView) findViewById(R.id.number);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        index = getIntent().getIntExtra(INDEX,0);
        mList = (List<LocalMediaBean>) getIntent().getSerializableExtra(DATAARRAY);
        // Returning here keeps the pager from being set up with no pages.
        if (mList == null || mList.size() == 0) {
            showToast(getString(R.string.get_data_error));
            finish();
            return;
        }
        // With only one item the counter is hidden, though its text is still set.
        if (mList.size() == 1) {
            tv_index.setVisibility(View.GONE);
        }
        // Converts the 0-based index for display, e.g. index 2 of 5 items shows "3/5".
        tv_index.setText(index + 1 + "/" + mList.size());
        initViewPageAdapterData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proview_list;
    }

    /**
     * 初始化ViewPage数据
     */
    private void initViewPageAdapterData() {
        adapter = new SimpleFragmentAdapter();
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, since the pager can only select a page that its adapter has
        // already reported.
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the first page shows "1/total".
                tv_index.setText(position + 1 + "/" + mList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void initViewAfter() {

    }

    public class SimpleFragmentAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching and then added by hand; the view itself is returned as
            // the page key, which isViewFromObject checks by identity and destroyItem removes.
            View contentView = inflater.inflate(R.layout.item_story_list_play, container, false);
            ImageView imageView = (ImageView) contentView.findViewById(R.id.img_item_story_list);
            container.addView(contentView);
            return contentView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
