package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.banner.adapter.ImageAdapter;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadlinesFragment extends NewsChildFragBase {

    private View view;
    private HomeActivity activity;
    private int dotBg;
    private int undotBg;
    private String content;



    /**
     * 从第1页开始取数据
     */
    private int curPage = 1;

    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private RefreshRecylerView refreshRecyclerView;


    ViewPager viewPager;
    private TextView bannerDescripText;
    private HeaderTabSelectAdapter adapterTabSe;
    private HeaderBannerListAdapter adapterDtCon;
    private HeaderBannerListAdapter adapterZbContent;
    private HeaderBannerListAdapter adapterbl;
    private HeaderSlidMoudleAdapter slidMoudleAdapter;
    private ImageAdapter bannerImgAdapter;


    private LinearLayout dotslinner;
    private int preBannerPos = 0;

    /**
     * 轮播
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    /**
     * 顶部TAB
     */
    private List<RecommendTabBean.ResultBean> tabList = new ArrayList<>();

    private ImageView top1_img;
    private TextView tvzbTitle;
    private TextView tvzbZt;
    private TextView topzbName;
    private TextView tvzbViewNum;
    private LinearLayout zblinTop;
    private MyYSListVideoView zblinTopVideoView;
    private RelativeLayout topVideofram;

    private List<NewsItem> topList = new ArrayList<>();
    private NewsItem topNewsItem;
    /**
     * Lead items of the header blocks keyed by block name, filled by the live and trend parsers.
     */
    private Map<String, NewsItem> topNewsItems = new HashMap<>();

    private HLMultipleNewsRecyclerAdapter multiAdap;


    private TextView tvdtTitle;
    private TextView topdtName;
    private TextView tvdtViewNum;
    private TextView tvdtName;
    private LinearLayout dtlinTop;
    private MyYSListVideoView dtlinTopVideoView;
    private ImageView imgdtTop;

    long lastRequestTimeMills;
    long lastViewPagerRequestTimeMills;
    long lastTabRequestTimeMills;
    long lastRequestTimeRMlms;
    long lastDttlRequestTimeMills;
    long lastSxlbRequestTimeMills;
    long lastFunRequestTimeMills;
    long lastRequestTimeAllMills;

    boolean isFirstPageDownloaded = false;
    private boolean loadFirstData;
    private List<View> headViewList = new ArrayList<>();


    /**
     * 顶部banner
     *
     * @param mNetXhrJson
     */
    private boolean parseAndSetViewPager(String mNetXhrJson, long requestTimeMills) {
        boolean isChanged = false;
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean defaultChannel = GSON.toObject(mNetXhrJson, NewsBean.class);
            ArrayList<NewsItem> content = defaultChannel.getResult().getContent();
            // A banner update needs code 0, a non-empty list and a newer request time. Otherwise
            // the current banners and dots stay as they are.
            if (defaultChannel.getCode() == 0 && content != null && !content.isEmpty()
                    && lastViewPagerRequestTimeMills < requestTimeMills) {
                lastViewPagerRequestTimeMills = requestTimeMills;
                banners.clear();
                banners.addAll(defaultChannel.getResult().getContent());
                isChanged = true;

                // A new adapter is built on each update, because the ViewPager is given a fresh
                // adapter below rather than having the old one mutated.
                bannerAdapter = new BannerAdapter(getActivity(),this);

                dotslinner.removeAllViews();
                LinearLayout.LayoutParams dotParamsRight = null;
                int bannerdotheight = (int) getResources().getDimension(R.dimen.bannerdotheight);
                dotBg = R.drawable.icon_banner_select;
                undotBg = R.drawable.icon_banner_unselect;
                int i = 0;

                // 最多显示6个指示点
                for (NewsItem bo : banners) {
                    bannerAdapter.add(bo);
                    ImageView dotImg = new ImageView(getActivity());
                    dotParamsRight = new LinearLayout.LayoutParams(bannerdotheight, bannerdotheight);
                    dotParamsRight.width = UIUtils.dp2px(10f);
                    dotParamsRight.height = UIUtils.dp2px(2.5f);
                    dotParamsRight.rightMargin = UIUtils.dp2px(2f);

                    dotImg.setBackgroundResource(undotBg);
                    dotslinner.addView(dotImg, dotParamsRight);
                    i++;

                    if (i == 6) {
                        break;
                    }

                }
                // Removes the trailing gap from the last dot so the row stays centred. The list is
                // known to be non-empty here, so at least one dot exists.
                dotParamsRight.rightMargin = 0;
                dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(dotParamsRight);
                // The first dot starts highlighted to match page 0. preBannerPos is reset so the
                // page listener moves the highlight from there.
                ImageView imageView = (ImageView) dotslinner.getChildAt(0);
                imageView.setBackgroundResource(dotBg);


                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = UIUtils.dp2px(10f);
                layoutParams.height = UIUtils.dp2px(2.5f);
                imageView.setLayoutParams(layoutParams);

                preBannerPos = 0;

                // A missing flag counts as showing the title. Only a value other than "true" hides
                // it.
                if (TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题")) || "true".equals(banners.get(0).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    bannerDescripText.setVisibility(View.GONE);
                }
                bannerDescripText.getPaint().setFakeBoldText(true);

                bannerDescripText.setText(banners.get(0).getTitle());
                viewPager.setAdapter(bannerAdapter);


                startBanner();
            }
        } catch (Exception e) {

            Log.e("新的", e.toString());

        }

        // Runs even when parsing fails or the data is stale, so a failed banner request never
        // blocks the later headers from attaching.
        setHeaderView(1);
        return isChanged;
    }

    private void setHeaderView(int index) {
        Log.e("headadd", "setHeader   " + index);

        // Records that the header section for this index has finished loading, whether or not its
        // parse succeeded, so the header list grows as each request returns in any order. The
        // index is clamped to maxHeaderIndex.
        headFlogList[Math.min(index, maxHeaderIndex)] = true;

        // Headers are only attached once every section up to this index has reported in, so they
        // enter the list in index order. A view already attached is skipped, which keeps repeated
        // callbacks from adding it twice.
        if (getHeaderViewLoad(index)) {
            for (int i = 0; i <= index; i++) {
                if (headViewList.get(i) != null && !internalRecyclerView.isHeaderView(headViewList.get(i))) {
                    Log.e("headadd", "addHeader   " + i);
                    internalRecyclerView.addHeaderView(headViewList.get(i));
                }
            }
        }


        // Once the last header slot reports in, every remaining header view is attached and the
        // first page of articles, held in firstContent, is released into the list exactly once.
        if (getHeaderViewLoad(maxHeaderIndex)) {
            for (int i = 0; i < headViewList.size(); i++) {
                if (headViewList.get(i) != null && !internalRecyclerView.isHeaderView(headViewList.get(i))) {
                    Log.e("headadd", "addHeader   " + i);
                    internalRecyclerView.addHeaderView(headViewList.get(i));
                }
            }
            if (!loadFirstData) {
                loadFirstData = true;
                // Inserts the cached first page after the headers and notifies only that range.
                // The item just before it is also refreshed so its divider or footer state matches
                // the new neighbour. For example, with 5 items after adding 3, rows 2 to 4 are
                // inserted and row 1 is changed.
                int size = multiAdap.addAll(firstContent);

                multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - size, size);
                multiAdap.notifyItemChanged(multiAdap.getItemCount() - size - 1);
                // The first page has now been shown, so the next load-more request asks for page
                // 2.
                curPage += 1;
            }

        }
    }

    private int maxHeaderIndex = 10;
    /**
     * One flag per header slot, set by setHeaderView as each section's request completes.
     */
    private boolean[] headFlogList = new boolean[maxHeaderIndex];

    /**
     * 底部全部的数据
     *
     * @param mNetXhrJson
     */
    private boolean parseAndResetAllData(String mNetXhrJson, boolean isRefresh, long requestTimeMills, int curpage) {
        boolean ischange = false;
        if (!TextUtils.isEmpty(mNetXhrJson)) {
            try {
                NewsBean newsBean = GSON.toObject(mNetXhrJson, NewsBean.class);
                if (newsBean.getCode() == 0) {
                    // Each request stamps its start time. A response older than the last one
                    // applied is dropped, so a slow earlier request cannot overwrite newer data.
                    // The same rule guards every parse method here.
                    if (this.lastRequestTimeAllMills < requestTimeMills) {
                        lastRequestTimeAllMills = requestTimeMills;
                        NewsBean.ResultBean resultBean = newsBean.getResult();
                        // More pages exist while the current page is below the server's total. For
                        // example, page 3 of 3 turns load-more off.
                        refreshRecyclerView.setHasMoreData(curpage < resultBean.getTotalPage());
                        List<NewsItem> content = resultBean.getContent();
                        if (content != null && !content.isEmpty()) {
                            if (curpage == 1) {
                                // Page 1 replaces the whole list. ischange and
                                // isFirstPageDownloaded are set only for a non-refresh load.
                                multiAdap.clear();
                                multiAdap.notifyDataSetChanged();
                                if (!isRefresh) {
                                    ischange = true;
                                    isFirstPageDownloaded = true;
                                }
                            }

                            // The page-2 response gets the adsense 220 item prepended before it is
                            // added to the list, so the ad appears at the start of the second
                            // page.
                            if (curpage == 2) {
                                addAdvert11(content);
                            }


                            // Page 1 is appended only when the headers are already in place.
                            // Otherwise it is parked in firstContent until setHeaderView releases
                            // it, so articles never show above the header blocks. Later pages
                            // always append directly.
                            if ((curpage == 1 && getHeaderViewLoad(11)) || curpage > 1) {
                                loadFirstData = true;
                                int size = multiAdap.addAll(content);

                                multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - size, size);
                                multiAdap.notifyItemChanged(multiAdap.getItemCount() - size - 1);
                                // Follows the server page just applied rather than adding one, so
                                // a late or refreshed response resets paging to the page it
                                // carried.
                                curPage = curpage + 1;
                            } else {
                                // 头部尚未全部加载，先缓存第一页数据
                                firstContent = new ArrayList<>();
                                firstContent.addAll(content);

                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse or adapter failure marks the load as failed, so the pull-to-refresh
                // view can offer a retry.
                refreshRecyclerView.setLoadFailed();
            }
        }


        return ischange;
    }

    private List<NewsItem> firstContent;


    /**
     * Builds one ad item from Constant.adsenseBean220 and puts it at position 0 of recList. "0"
     * disables the ad. "1" needs a first ad with both an image and a title, and records an
     * impression before inserting it. "3" inserts a placeholder carrying only the pid as log id.
     * Any other value adds nothing. The style values "100" and "101" select the ad layouts in the
     * list adapter.
     */
    private void addAdvert11(List<NewsItem> recList) {
        if (recList != null && recList.size() > 0 && Constant.adsenseBean220 != null) {
            if ("0".equals(Constant.adsenseBean220.getOpen())) {
                return;
            }
            NewsItem newsItemAdv = new NewsItem();
            if ("1".equals(Constant.adsenseBean220.getOpen())) {
                // Leaves the list unchanged when the ad entry lacks an image or a title, so no
                // blank ad card is shown.
                if (Constant.adsenseBean220.getAds() == null || Constant.adsenseBean220.getAds().size() <= 0 || Constant.adsenseBean220.getAds().get(0) == null || TextUtils.isEmpty(((AdsBean) Constant.adsenseBean220.getAds().get(0)).getImage_src()) || TextUtils.isEmpty(((AdsBean) Constant.adsenseBean220.getAds().get(0)).getTitle())) {
                    return;
                }
                ShenCeUtils.ADShow(((AdsBean) Constant.adsenseBean220.getAds().get(0)).getAid(), "self", Constant.adsenseBean220.getPid());

                newsItemAdv.setAdvertTitle(((AdsBean) Constant.adsenseBean220.getAds().get(0)).getTitle());
                if (!TextUtils.isEmpty(((AdsBean) Constant.adsenseBean220.getAds().get(0)).getIntroduce())) {
                    newsItemAdv.setAdvertIntroduce(((AdsBean) Constant.adsenseBean220.getAds().get(0)).getIntroduce());
                }
                newsItemAdv.setAdvertImgUrl(((AdsBean) Constant.adsenseBean220.getAds().get(0)).getImage_src());
                newsItemAdv.setArticleShowStyle("100");
                newsItemAdv.setId("101");

                if (recList.size() > 0) {
                    recList.add(0, newsItemAdv);
                } else {
                    recList.add(newsItemAdv);
                }
                return;
            } else if ("3".equals(Constant.adsenseBean220.getOpen())) {
                newsItemAdv.setArticleShowStyle("101");
                newsItemAdv.setId("-101");
                newsItemAdv.setLogId(Constant.adsenseBean220.getPid());

                if (recList.size() > 0) {
                    recList.add(0, newsItemAdv);
                } else {
                    recList.add(newsItemAdv);
                }
            }
        }
    }





    /**
     * banner下边的文章列表
     *
     * @param mNetXhrJson
     */
    private boolean parseAndResetData(String mNetXhrJson, boolean isRefresh, long requestTimeMills, int curpage) {
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean newsBean = GSON.toObject(mNetXhrJson, NewsBean.class);
            if (newsBean.getCode() == 0) {
                if (this.lastRequestTimeMills < requestTimeMills) {
                    lastRequestTimeMills = requestTimeMills;
                    List<NewsItem> content = newsBean.getResult().getContent();
                    if (content != null && !content.isEmpty()) {
                        if (curpage == 1) {
                            adapterbl.getData().clear();
                            adapterbl.notifyDataSetChanged();
                            // Page 1 shows at most the first three articles in the block under the
                            // banner. For example, 7 items become items 0 to 2. Other pages hand
                            // the full list to setNewData.
                            if (content.size() > 3) {
                                List<NewsItem> subList = content.subList(0, 3);
                                adapterbl.setNewData(subList);
                            } else {
                                adapterbl.setNewData(content);
                            }
                        } else {
                            adapterbl.setNewData(content);

                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Marks header slot 2 as loaded in every case, including empty or failed responses.
        setHeaderView(2);
        return false;
    }

    /**
     * 标签栏
     *
     * @param mNetXhrJson
     * @param lastTabRequestTimeMills
     * @return
     */
    private boolean parseAndSetTab(String mNetXhrJson, long lastTabRequestTimeMills) {
        boolean isChange = false;
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            RecommendTabBean result = GSON.toObject(mNetXhrJson, RecommendTabBean.class);
            if (result.getCode() == 0 && result.getResult() != null && result.getResult().size() > 0) {
                if (this.lastTabRequestTimeMills < lastTabRequestTimeMills) {
                    this.lastTabRequestTimeMills = lastTabRequestTimeMills;

                    isChange = true;
                    tabList.clear();
                    // Keeps at most three tabs and selects only the first. Its content is then
                    // loaded through setTabrecyclerView before the adapter shows the new list.
                    if (result.getResult().size() >= 3) {
                        tabList.addAll(result.getResult().subList(0, 3));
                    } else {
                        tabList.addAll(result.getResult());
                    }
                    for (int i = 0; i < tabList.size(); i++) {
                        if (i == 0) {
                            tabList.get(i).setSelect(true);
                        } else {
                            tabList.get(i).setSelect(false);

                        }
                    }
                    setTabrecyclerView(tabList.get(0), 0);
                    adapterTabSe.setNewData(tabList);
                }
            }
        } catch (Exception e) {
            Log.e("", "");
        }
        setHeaderView(3);
        return isChange;
    }


    /**
     * 直播列表
     *
     * @param mNetXhrJson
     * @param lastDttlRequestTimeMills
     * @return
     */
    private boolean parseAndSetDttl(String mNetXhrJson, long lastDttlRequestTimeMills) {
        boolean isChange = false;
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean root = GSON.toObject(mNetXhrJson, NewsBean.class);
            ArrayList<NewsItem> content = root.getResult().getContent();
            if (root.getCode() == 0 && content != null && content.size() > 0) {
                if (this.lastDttlRequestTimeMills < lastDttlRequestTimeMills) {
                    this.lastDttlRequestTimeMills = lastDttlRequestTimeMills;
                    try {
                        topList.clear();
                        topList.addAll(content);
                        if (!content.isEmpty()) {
                            adapterZbContent.getData().clear();
                            adapterZbContent.notifyDataSetChanged();
                            // The first live item becomes the large card at the top. With four or
                            // more items, items 1 to 3 fill the list below it. With fewer, the
                            // whole list is shown, which includes the top item.
                            topNewsItems.put("header_zhiBo", content.get(0));
                            if (content.size() >= 4) {
                                adapterZbContent.setNewData(content.subList(1, 4));
                            } else {
                                adapterZbContent.setNewData(content);
                            }
                        }
                        // Binds the large live card from topList.get(0). Its own try/catch lets a
                        // binding failure still leave isChange set.
                        setTopListData();
                    } catch (Exception e) {
                    }
                    isChange = true;
                }
            }
        } catch (Exception e) {


        }
        setHeaderView(5);
        return isChange;
    }


    /**
     * 轮播
     *
     * @param mNetXhrJson
     * @param lastSxlbRequestTimeMills
     * @return
     */
    private boolean parseAndSetSxlb(String mNetXhrJson, long lastSxlbRequestTimeMills) {
        boolean isChange = false;
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean newsBean = GSON.toObject(mNetXhrJson, NewsBean.class);
            ArrayList<NewsItem> sxlist = newsBean.getResult().getContent();
            if (newsBean.getCode() == 0 && sxlist != null && sxlist.size() > 0) {
                if (this.lastSxlbRequestTimeMills < lastSxlbRequestTimeMills) {
                    this.lastSxlbRequestTimeMills = lastSxlbRequestTimeMills;
                    isChange = true;
                    // The rotating image module takes the full list with no cap, unlike the other
                    // header blocks.
                    bannerImgAdapter.updateData(sxlist);
                }
            }
        } catch (Exception e) {

        }

        setHeaderView(7);
        return isChange;
    }

    private void setTopListData() {
        try {
            // Click handlers read the topNewsItem field when tapped, so they always open whichever
            // item was bound last. topList is passed along as the surrounding list for the detail
            // page.
            topNewsItem = topList.get(0);
            Glide.with(getActivity()).load(topNewsItem.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(top1_img);
            tvzbTitle.setText(topNewsItem.getTitle());
            tvzbZt.setText("直播中");
            topzbName.setText(topNewsItem.getOrigin());

            tvzbViewNum.setText(MyStringUtils.formatNum(topNewsItem.getClickNum()));

            zblinTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doShenCeManualPlay(topNewsItem);
                    topNewsItem.jumpIntoDetail(getActivity(), topList);

                }
            });

            zblinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                @Override
                public void onScreenClick() {
                    doShenCeManualPlay(topNewsItem);
                    topNewsItem.jumpIntoDetail(getActivity(), topList);
                }
            });


            topVideofram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doShenCeManualPlay(topNewsItem);
                    topNewsItem.jumpIntoDetail(getActivity(), topList);
                }
            });
        } catch (Exception e) {

        }
    }

    private boolean parseAndSetFun(String mNetXhrJson, long lastFunRequestTimeMills) {
        if (!TextUtils.isEmpty(mNetXhrJson)) {
            try {
                RecommendTabBean funBean = GSON.toObject(mNetXhrJson, RecommendTabBean.class);
                if (funBean.getCode() == 0 && funBean.getResult() != null && funBean.getResult().size() > 0) {
                    if (this.lastFunRequestTimeMills < lastFunRequestTimeMills) {
                        this.lastFunRequestTimeMills = lastFunRequestTimeMills;
                        if (funBean != null) {
                            try {
                                slidMoudleAdapter.getData().clear();
                                slidMoudleAdapter.notifyDataSetChanged();
                                // The function module shows at most four entries.
                                if (funBean.getResult().size() >= 4) {
                                    slidMoudleAdapter.setNewData(funBean.getResult().subList(0, 4));
                                } else {
                                    slidMoudleAdapter.setNewData(funBean.getResult());
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Unlike the other parsers, this one never calls setHeaderView, so it does
                        // not count toward header loading.
                        return true;
                    }
                }
            } catch (Exception e) {

            }
        }
        return false;
    }


    private void clickTabJump(RecommendTabBean.ResultBean bean) {
        // 复制一份再跳转
        RecommendTabBean.ResultBean bean11 = GSON.toObject(GSON.toJson(bean), RecommendTabBean.ResultBean.class);
        IntentUtil.clickTabJump(activity, bean11);
    }

    private boolean parseAndSetRMLM(String mNetXhrJson, boolean isRefresh, long requestTimeMills, int curpage) {
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean defaultChannel = GSON.toObject(mNetXhrJson, NewsBean.class);
            if (defaultChannel.getCode() == 0) {
                if (this.lastRequestTimeRMlms < requestTimeMills) {
                    this.lastRequestTimeRMlms = requestTimeMills;
                    List<NewsItem> content = defaultChannel.getResult().getContent();
                    if (content != null && !content.isEmpty()) {
                        adapterDtCon.getData().clear();
                        adapterDtCon.notifyDataSetChanged();
                        // Same layout rule as the live block: item 0 is the large card, and items
                        // 1 to 3 go below it when at least four items arrive.
                        topNewsItems.put("header_trend", content.get(0));
                        if (content.size() >= 4) {
                            adapterDtCon.setNewData(content.subList(1, 4));
                        } else {
                            adapterDtCon.setNewData(content);
                        }

                        Glide.with(getActivity()).load(content.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgdtTop);
                        tvdtTitle.setText(content.get(0).getTitle());
                        topdtName.setText(content.get(0).getOrigin());
                        tvdtViewNum.setText(MyStringUtils.formatNum(content.get(0).getClickNum()));

                        tvdtName.setText(content.get(0).getChannelName());

                        // Each click target captures this response's content list, so a tap opens
                        // from the data shown at the time of binding.
                        dtlinTop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                runJump(content);

                            }
                        });
                        dtlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                            @Override
                            public void onScreenClick() {
                                runJump(content);
                            }
                        });

                        imgdtTop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                runJump(content);
                            }
                        });
                    }
                }
            }

        } catch (Exception e) {


        }
        // Header slot 8 is marked loaded on every outcome. The method always returns false.
        setHeaderView(8);
        return false;
    }
}
