/*
 * Screen with a collapsing header above a two-page ViewPager holding a ZaoFragment and a
 * YeFragment, switched by two tabs or by swiping. Each page change runs setZao or setYe, which
 * records the current tab in isYe and fills the header image and title from the item stored for
 * that tab, or from defaults. Those items arrive as GetZaoYeFirstEvent posts over EventBus; the
 * activity registers for them in onCreate and unregisters in onDestroy. The AppBarLayout offset
 * decides which toolbar is shown and sets the alpha of three backgrounds.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.event.GetZaoYeFirstEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class ZaoYeActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    Toolbar toolbar;
    AppBarLayout appBar;

    /**
     * Two toolbar and background pairs: onOffsetChanged shows the Open pair while the header has
     * scrolled less than half its range and the Close pair beyond that, fading the background of
     * the pair it shows.
     */
    View bgToolbarClose;
    View toolbarClose;
    View bgToolbarOpen;
    View toolbarOpen;
    View bgContent;

    ImageView imgZaoyeBackC;
    ImageView imgZaoyeTitle;
    ImageView imgCheckYe;
    ImageView imgCheckZao;
    ImageView imgBack;
    TextView tvZaoyeYe;
    TextView tvZaoyeZao;
    TextView tv_title;
    ViewPager vpZaoye;

    List<Fragment> fragments = new ArrayList<>();

    /**
     * True while the second page is selected; it decides which stored item the header shows and
     * opens, and which events update the header right away.
     */
    boolean isYe = false;
    /**
     * First articles of each page, filled in by events. Each stays null until its event arrives,
     * and until then the header falls back to a default image and title.
     */
    NewsItem newsItem_zao;
    NewsItem newsItem_ye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zaoye_tool);
        super.onCreate(savedInstanceState);

        bgToolbarClose = findViewById(R.id.bg_toolbar_close);
        toolbarClose = findViewById(R.id.include_toolbar_close);

        bgToolbarOpen = findViewById(R.id.bg_toolbar_open);
        toolbarOpen = findViewById(R.id.include_toolbar_open);

        bgContent = findViewById(R.id.bg_content);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        imgZaoyeBackC = (ImageView) findViewById(R.id.img_zaoye_back_c);
        vpZaoye = (ViewPager) findViewById(R.id.vp_zaoye);
        imgCheckYe = (ImageView) findViewById(R.id.img_zaoye_check_ye);
        imgCheckZao = (ImageView) findViewById(R.id.img_zaoye_check_zao);
        tvZaoyeYe = (TextView) findViewById(R.id.tv_zaoye_ye);
        tvZaoyeZao = (TextView) findViewById(R.id.tv_zaoye_zao);
        tv_title = (TextView) findViewById(R.id.tv_zaoye_title_new);
        imgBack = (ImageView) findViewById(R.id.img_back);

        imgZaoyeTitle = (ImageView) findViewById(R.id.img_zaoye_title);

        imgZaoyeTitle.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        findViewById(R.id.lin_zaoye_zao).setOnClickListener(this);
        findViewById(R.id.lin_zaoye_ye).setOnClickListener(this);
        imgZaoyeBackC.setOnClickListener(this);

        StatusBarUtils.setWindowStatusBarTransparent(this);
        // The guard avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Both bars span the status bar height plus the title bar height, so they reach under the
        // status bar made transparent above.
        toolbarClose.getLayoutParams().height = (int) (ScreenUtils.statusBarHeight + getResources().getDimension(R.dimen.titlebar_height));
        toolbar.getLayoutParams().height = (int) (ScreenUtils.statusBarHeight + getResources().getDimension(R.dimen.titlebar_height));

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imgBack.getLayoutParams();
        // The back button is pushed below the status bar, plus 15dp.
        marginLayoutParams.topMargin = ScreenUtils.statusBarHeight + UIUtils.dp2px(this, 15.0F);

        appBar.addOnOffsetChangedListener(this);

        fragments.add(new ZaoFragment());
        fragments.add(new YeFragment());
        // With two pages, this keeps both fragments created, so each loads its data and can post
        // its first article before its page is shown.
        vpZaoye.setOffscreenPageLimit(2);
        vpZaoye.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));

        vpZaoye.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("-=-=onPageScrolled", position + "    " + positionOffset + "    " + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the ZaoFragment and page 1 the YeFragment, in the order they were
                // added to fragments.
                switch (position) {
                    case 0:
                        setZao();
                        break;
                    case 1:
                        setYe();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // setZao is called directly because selecting page 0 while it is already the current page
        // fires no onPageSelected.
        setZao();
        vpZaoye.setCurrentItem(0);
        isYe = false;
        tv_title.setVisibility(View.VISIBLE);
    }

    private void setYe() {
        isYe = true;
        imgCheckYe.setVisibility(View.VISIBLE);
        imgCheckZao.setVisibility(View.GONE);
        tvZaoyeZao.setTextColor(Color.parseColor("#999999"));
        tvZaoyeYe.setTextColor(Color.parseColor("#444444"));

        // Without a stored item, the header shows the default cover and the page's own name.
        if (newsItem_ye != null) {
            Glide.with(this).load(MyStringUtils.getCoverImageUrl(newsItem_ye.getCoverImagesList())).apply(GlideConfigs.open_advert).into(imgZaoyeTitle);
            tv_title.setText(newsItem_ye.getTitle());
        } else {
            Glide.with(this).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(imgZaoyeTitle);
            tv_title.setText("南阳夜读");
        }
    }

    private void setZao() {
        isYe = false;
        imgCheckYe.setVisibility(View.GONE);
        imgCheckZao.setVisibility(View.VISIBLE);
        tvZaoyeZao.setTextColor(Color.parseColor("#444444"));
        tvZaoyeYe.setTextColor(Color.parseColor("#999999"));

        if (newsItem_zao != null) {
            Glide.with(this).load(MyStringUtils.getCoverImageUrl(newsItem_zao.getCoverImagesList())).apply(GlideConfigs.open_advert).into(imgZaoyeTitle);
            tv_title.setText(newsItem_zao.getTitle());
        } else {
            Glide.with(this).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(imgZaoyeTitle);
            tv_title.setText("河南你早");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_zaoye_zao:
                vpZaoye.setCurrentItem(0);
                break;
            case R.id.lin_zaoye_ye:
                vpZaoye.setCurrentItem(1);
                break;
            case R.id.img_zaoye_title:
                // Opens the detail of the item behind the header for the current tab, passed as a
                // one-item list; nothing happens until that item has arrived.
                if (isYe) {
                    if (newsItem_ye != null) {
                        List<NewsItem> list = new ArrayList<>();
                        list.add(newsItem_ye);
                        newsItem_ye.jumpIntoDetail(ZaoYeActivity.this, list);
                    }
                } else {
                    if (newsItem_zao != null) {
                        List<NewsItem> list = new ArrayList<>();
                        list.add(newsItem_zao);
                        newsItem_zao.jumpIntoDetail(ZaoYeActivity.this, list);
                    }
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_zaoye_back_c:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * appBarLayout偏移量的改变
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Maps the collapse distance to visibility and alpha. Below half the range, the open bar
        // shows and its blue background grows opaque. Past half, the closed bar shows and its
        // background fades back out as the bar collapses fully. Example with totalScrollRange 400:
        // i 100 gives an open alpha of 100/200*255 = 127, and i 300 gives a closed alpha of
        // (400-300)/200*255 = 127, while bgContent gets 300/400*255 = 191.
        int i = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();

        int halfScrollRange = totalScrollRange / 2;
        if (i <= halfScrollRange) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            bgToolbarOpen.setBackgroundColor(Color.argb(
                    (int) (((float) i / halfScrollRange) * 255),
                    26, 114, 220
            ));
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            bgToolbarClose.setBackgroundColor(Color.argb(
                    (int) (((float) (totalScrollRange - i) / halfScrollRange) * 255),
                    173, 216, 230
            ));
        }

        // bgContent fades in linearly over the whole range, from 0 when expanded to 255 when fully
        // collapsed.
        int alpha = (int) (((float) i / totalScrollRange) * 255);
        bgContent.setBackgroundColor(Color.argb(alpha, 26, 114, 220));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(GetZaoYeFirstEvent event) {
        // The item is always stored for its tab, but the header changes at once only when that tab
        // is the one shown; otherwise setZao or setYe shows it on the next switch.
        if (event.isYe()) {
            newsItem_ye = event.getNewsItem();
            if (isYe && newsItem_ye != null) {
                Glide.with(this).load(MyStringUtils.getCoverImageUrl(newsItem_ye.getCoverImagesList())).apply(GlideConfigs.open_advert).into(imgZaoyeTitle);
                tv_title.setText(newsItem_ye.getTitle());
            }
        } else {
            newsItem_zao = event.getNewsItem();
            if (!isYe && newsItem_zao != null) {
                Glide.with(this).load(MyStringUtils.getCoverImageUrl(newsItem_zao.getCoverImagesList())).apply(GlideConfigs.open_advert).into(imgZaoyeTitle);
                tv_title.setText(newsItem_zao.getTitle());
            }
        }
    }
}
