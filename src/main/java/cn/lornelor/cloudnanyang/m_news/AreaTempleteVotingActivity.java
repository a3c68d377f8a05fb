/*
 * Builds a screen with an auto-playing looping carousel, a short text list, a search bar and four
 * tab titles that switch the content area between AreaTemPleteALLFrag instances. onCreate creates
 * the Retrofit service and binds every view through initViewHeader, then calls getData. getData
 * loads carousel items through that service and list items through OkHttpUtils, and each reply
 * fills its view only when its content is non-empty. Tab switching relies on mFragmentContent
 * being the one visible fragment: selectFragment resets the tab indicators, switchContent hides
 * the old fragment and adds or shows the new one, and each choice sends a tracking event.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_news.zbhn.AreaHeaderLinesAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 模块化页面： 乡县活动
 * 大图 + 小文字列表 + 四个tab
 */
public class AreaTempleteVotingActivity extends BaseActivity implements View.OnClickListener {
    private TitleLayout titleLayout;
    /**
     * Carousel of NewsItem pages, each drawn by an ImageViewHolder from BannerAdapter.
     */
    private BannerViewPager<NewsItem, ImageViewHolder> banner;
    private BannerAdapter bannerAdapter;
    private RecyclerView rcyMore;
    /**
     * Holds at most three items, because parseAndSetRMLM trims each reply to three.
     */
    private AreaHeaderLinesAdapter rcyadapter;

    //-----------------------------
    private TextView tvBm;
    private TextView tvTp;
    private TextView tvZb;
    private TextView tvDt;
    private View viewBm;
    private View viewTp;
    private View viewZb;
    private View viewDt;
    private FrameLayout frameLayout;
    /**
     * The fragment now shown in content_fl. switchContent compares it with the target to skip
     * reselecting, and uses it as the fragment to hide.
     */
    private Fragment mFragmentContent;
    ModuleFragPageAdap moduleFragPageAdap;
    /**
     * Four fragments whose indices match both datas and the tab indices used by selectFragment and
     * onClick.
     */
    List<Fragment> fragmentsall = new ArrayList<>();
    List<String> datas = new ArrayList<>();

    private View mNetworkcover;
    private LoadingCover mCoverview;
    private SAASNetworkService saasNetworkService;
    /**
     * Set on each search click to the comma-separated channel list handed to AreaSearchActivity.
     */
    private String codes = "";

    /**
     * Starts this activity with the scheme name stored under EXTRA_SCHEME_NAME.
     */
    public static void jumpPage(Context context, String schemeName) {
        Intent intent = new Intent(context, AreaTempleteVotingActivity.class);
        intent.putExtra(EXTRA_SCHEME_NAME, schemeName);
        context.startActivity(intent);
    }

    private static final String EXTRA_SCHEME_NAME = "EXTRA_SCHEME_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_templete_voting);
        ScreenUtils.setStatusBarWhite(this);
        // The service must exist before getData runs, because getBannerData enqueues its call on
        // it.
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        initViewHeader();
        getData(1);
    }

    /**
     * Every view and adapter is bound here before getData, since the network callbacks write into
     * banner and rcyadapter.
     */
    private void initViewHeader() {
        initBanner();
        initHzdxMore();
        initTabs();
        initMainView();
    }

    private void initMainView() {
        titleLayout = findViewById(R.id.titlelayout);
        View rlSearch = findViewById(R.id.rl_search);
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codes = "bmjxz,bmyjs,tpjxz,tpyjs,zbjxz,zbyjs,dtjxz,dtyjs";

                ShenCeUtils.baseModuleClick("xianghuodong", "xhd_search", "搜索");
                Intent intent = new Intent(AreaTempleteVotingActivity.this, AreaSearchActivity.class);
                // AreaSearchActivity receives the channel list under this extra key.
                intent.putExtra("CommonSearchActivity_searchChannel", codes);
                startActivity(intent);
            }
        });
        titleLayout.getTitleLeftImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNetworkcover = findViewById(R.id.networkcover);
        mCoverview = findViewById(R.id.coverview);
        mNetworkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getDatas only swaps the network-error cover for the loading cover.
                getDatas();
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        banner = findViewById(R.id.banner);
        bannerAdapter = new BannerAdapter();
        // Looping is set on both the adapter and the pager.
        bannerAdapter.setCanLoop(true);
        // create() sets up the pager before any data arrives. getBannerData later calls create
        // with the fetched list. Interval and scroll duration are in milliseconds, and the margin
        // and reveal width are converted from dp to pixels.
        banner.setAdapter(bannerAdapter)
                .setIndicatorVisibility(View.GONE)
                .setCanLoop(true)
                .setPageStyle(8)
                .setAutoPlay(true)
                .setInterval(5000)
                .setScrollDuration(1000)
                .setPageMargin(ScreenUtils.dp2px(10))
                .setRevealWidth(ScreenUtils.dp2px(27))
                .create();
    }

    /**
     * 初始化文字列表
     */
    private void initHzdxMore() {
        View tvMore = findViewById(R.id.tv_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", " xhdzx");
                // Builds the channel to open with the same id that getData sends as channelId, so
                // "more" opens the channel feeding the short list.
                RecommendTabBean.ResultBean channel = new RecommendTabBean.ResultBean();
                channel.setName("活动资讯");
                channel.setChannelCode("");
                channel.setId("1658025259540676609");
                Intent intent = new Intent(AreaTempleteVotingActivity.this, NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", channel);
                startActivity(intent);
            }
        });
        // Starts empty; parseAndSetRMLM fills it after the list request returns.
        rcyadapter = new AreaHeaderLinesAdapter(new ArrayList<NewsItem>());
        rcyMore = findViewById(R.id.rcy_more);
        rcyMore.setLayoutManager(new LinearLayoutManager(this));
        rcyadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = rcyadapter.getData().get(position);
                // Sets fixOn to 1 on the tapped item, then opens its detail, passing the whole
                // adapter list with it.
                newsItem.setFixOn(1);
                newsItem.jumpIntoDetail(AreaTempleteVotingActivity.this, rcyadapter.getData());
            }
        });
        rcyMore.setAdapter(rcyadapter);
    }

    private void initTabs() {
        findViewById(R.id.ll_hdzq_bm).setOnClickListener(this);
        findViewById(R.id.ll_hdzq_tp).setOnClickListener(this);
        findViewById(R.id.ll_hdzq_zb).setOnClickListener(this);
        findViewById(R.id.ll_hdzq_dt).setOnClickListener(this);
        tvBm = findViewById(R.id.tv_bm);
        tvTp = findViewById(R.id.tv_tp);
        tvZb = findViewById(R.id.tv_zb);
        tvDt = findViewById(R.id.tv_dt);
        viewBm = findViewById(R.id.view_bm);
        viewTp = findViewById(R.id.view_tp);
        viewZb = findViewById(R.id.view_zb);
        viewDt = findViewById(R.id.view_dt);
        frameLayout = findViewById(R.id.content_fl);

        datas.add("报名");
        datas.add("投票");
        datas.add("直播");
        datas.add("答题");

        int size = datas.size();
        for (int i = 0; i < size; i++) {
            // Each fragment gets its own index as a serializable Integer under "EXTRA".
            AreaTemPleteALLFrag frag = new AreaTemPleteALLFrag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA", i);
            frag.setArguments(bundle);
            fragmentsall.add(frag);
        }
        // Fragment 0 is added and recorded as current before selectFragment runs. switchContent
        // then hides it and adds fragment 1, so the screen opens on the second title in datas
        // ("投票").
        mFragmentContent = fragmentsall.get(0);
        getSupportFragmentManager().beginTransaction().add(R.id.content_fl, fragmentsall.get(0)).commit();
        // Startup goes through the same path as a tap, so it also sends the tracking event for
        // index 1.
        selectFragment(1, false);
        // Built over the same fragmentsall and datas lists, so page positions match the tab
        // indices.
        moduleFragPageAdap = new ModuleFragPageAdap(getSupportFragmentManager(), datas);
    }

    /**
     * from must be the fragment now shown. mFragmentContent is updated before the transaction, so
     * the instanceof check further down tests the target fragment.
     */
    private void switchContent(Fragment from, Fragment to) {
        if (mFragmentContent != to) {
            mFragmentContent = to;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction tran = fragmentManager.beginTransaction();
            // A fragment is added on its first visit and only shown afterwards, so hidden
            // fragments are kept rather than rebuilt. Example: start on 1, tap 0 (already added,
            // shown, and selectTabOne is called), tap 2 (added for the first time).
            if (!to.isAdded()) {    // 先判断是否被add过
                tran.hide(from).add(R.id.content_fl, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                tran.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
                if (mFragmentContent instanceof AreaTemPleteALLFrag) {
                    AreaTemPleteALLFrag areaTemPleteALLFrag = (AreaTemPleteALLFrag) mFragmentContent;
                    areaTemPleteALLFrag.selectTabOne();
                }
            }
        }
    }

    /**
     * Index 0–3 selects a fragment and also picks datas.get(index) for tracking, so datas follows
     * the fragments' order: 0 报名, 1 投票, 2 直播, 3 答题.
     */
    private void selectFragment(int index, boolean data) {
        // Clears all four titles and indicator bars; the switch then selects one pair. INVISIBLE
        // keeps each bar's space, so the tab row does not shift.
        tvBm.setSelected(false);
        tvTp.setSelected(false);
        tvDt.setSelected(false);
        tvZb.setSelected(false);
        viewBm.setVisibility(View.INVISIBLE);
        viewTp.setVisibility(View.INVISIBLE);
        viewZb.setVisibility(View.INVISIBLE);
        viewDt.setVisibility(View.INVISIBLE);
        switch (index) {
            case 0:
                switchContent(mFragmentContent, fragmentsall.get(0));
                tvBm.setSelected(true);
                viewBm.setVisibility(View.VISIBLE);
                break;
            case 1:
                switchContent(mFragmentContent, fragmentsall.get(1));
                tvTp.setSelected(true);
                viewTp.setVisibility(View.VISIBLE);
                break;
            case 2:
                switchContent(mFragmentContent, fragmentsall.get(2));
                tvZb.setSelected(true);
                viewZb.setVisibility(View.VISIBLE);
                break;
            case 3:
                switchContent(mFragmentContent, fragmentsall.get(3));
                tvDt.setSelected(true);
                viewDt.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // index must be 0 to 3, since datas has four entries.
        ShenCeUtils.baseModuleNewClick("xianghuodong", "xhd", datas.get(index));

    }

    /**
     * Fetches page 1, five items, of a fixed channel. Only a non-empty list rebuilds the carousel
     * and moves it to the first page without animation; an empty reply or a failure leaves it as
     * it was.
     */
    private void getBannerData() {
        String channelCode = "1658025103158747138";
        saasNetworkService.getArticleListById("v3", "151", channelCode, 1, 5)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> articleBean) {
                        super.onSuccess(articleBean);
                        if (null != articleBean
                                && null != articleBean.getResult()
                                && null != articleBean.getResult().getContent()
                                && articleBean.getResult().getContent().size() > 0) {
                            banner.create(articleBean.getResult().getContent());
                            banner.setCurrentItem(0, false);
                        }
                    }

                    @Override
                    public void onFail(String errorEvent) {
                    }
                });
    }

    private void getDatas() {
        mNetworkcover.setVisibility(View.INVISIBLE);
        mCoverview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Maps each tab container, registered in initTabs, to its fragment index.
        switch (v.getId()) {
            case R.id.ll_hdzq_bm:
                selectFragment(0, false);
                break;
            case R.id.ll_hdzq_tp:
                selectFragment(1, false);
                break;
            case R.id.ll_hdzq_zb:
                selectFragment(2, false);
                break;
            case R.id.ll_hdzq_dt:
                selectFragment(3, false);
                break;
            default:
                break;
        }
    }




    /**
     * Pager adapter over fragmentsall, with page titles taken from mDatas. getCount uses
     * fragmentsall, so mDatas needs at least as many entries.
     */
    class ModuleFragPageAdap extends FragmentPagerAdapter {
        private List<String> mDatas;

        public ModuleFragPageAdap(FragmentManager fm, List<String> datas) {
            super(fm);
            mDatas = datas;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsall.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsall.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }
    }

    /***************************************封装-轮播图适配器（banner）**************************************************/
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {

        /**
         * Corner radius of 10 dp in pixels; at density 3.0 it is 30 px.
         */
        private int roundCorner = (int) (ScreenUtils.density * 10.0F);

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public ImageViewHolder createViewHolder(View itemView, int viewType) {
            // Each holder gets the adapter's own mList, so a tap can hand the full carousel list
            // to the detail page.
            return new ImageViewHolder(itemView, roundCorner, mList);
        }

        /**
         * Empties the backing list without notifying the pager.
         */
        public void clear() {
            mList.clear();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_city;
        }
    }

    public class ImageViewHolder extends BaseViewHolder<NewsItem> {
        CornerImageView imageView;
        TextView textView;
        FrameLayout frameLayout;
        private List<NewsItem> list;
        /**
         * 720 by 405 is a 16:9 size (720 / 16 × 9 = 405). Both source and decoded images are kept
         * in the disk cache.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);
        /**
         * One listener per holder. It reads the item from the tag that bindData sets, so a tap
         * always opens the item bound most recently.
         */
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsItem newsItem = (NewsItem) view.getTag(R.id.view_default_tagkey);
                newsItem.jumpIntoDetail(AreaTempleteVotingActivity.this, list);
            }
        };

        public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> list) {
            super(itemView);
            this.list = list;
            imageView = (CornerImageView) findView(R.id.banner_image);
            textView = (TextView) findView(R.id.text_slider);
            frameLayout = (FrameLayout) findView(R.id.frame);
            imageView.setRoundCorner(roundCorner);
            imageView.setOnClickListener(listener);
        }

        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            // Hides the caption and overlay frame, so each page shows only the cover image.
            textView.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            imageView.setTag(R.id.view_default_tagkey, data);
            Glide.with(AreaTempleteVotingActivity.this)
                    .load(data.getCoverImg())
                    .apply(screenwidth16x9)
                    .into(imageView);
        }

    }


    /**
     * The request always asks for page 1 with three items. The time is read before getBannerData
     * so this reply's stamp comes from this call.
     */
    public void getData(int pageNo) {
        long requestTimeMills = SystemClock.uptimeMillis();
        getBannerData();
        OkHttpUtils
                .get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1658025259540676609")
                .addParams("mustNotTag", "焦点")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", "1")
                .addParams("pageSize", "3")
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("businessId", "YSNYAPP_LY")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        parseAndSetRMLM(response, false, requestTimeMills, pageNo);
                    }
                });
    }

    /**
     * Stamp of the newest list request that was applied. It starts at 0, so the first reply
     * passes, because uptime is positive.
     */
    long lastRequestTimeRMlms;

    /**
     * Returns false on every path. A non-empty reply replaces the list with its first three items:
     * five items give subList(0, 3), two items are set whole. An empty body, non-zero code, stale
     * stamp or empty list changes nothing.
     */
    private boolean parseAndSetRMLM(String response, boolean needResetData, long requestTimeMills, int pageNo) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
            // ignore responses older than the latest one already applied
            if (newsBean.getCode() == 0 && lastRequestTimeRMlms < requestTimeMills) {
                lastRequestTimeRMlms = requestTimeMills;
                List list = newsBean.getResult().getContent();
                if (list != null && !list.isEmpty()) {
                    // The old items are cleared and the view notified before setNewData swaps in
                    // the new list.
                    rcyadapter.getData().clear();
                    rcyadapter.notifyDataSetChanged();
                    if (list.size() >= 3) {
                        rcyadapter.setNewData(list.subList(0, 3));
                    } else {
                        rcyadapter.setNewData(list);
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }





}
