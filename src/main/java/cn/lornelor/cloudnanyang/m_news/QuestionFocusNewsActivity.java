/*
 * Shows a special-topic page: a header card for the topic's first article, and below it a
 * pull-to-refresh list of the remaining articles in the topic's first tag group. getData requests
 * the article detail and, when a channel id is present, the channel. The detail response fills the
 * header and the first page, and records the tag and the share fields. getMoreData then pages
 * through that tag using curPage. hideNoti runs after each of the two responses but acts only once
 * both flags are set, and it hides the share button if either response bans sharing.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.NewsDetailBaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionFocusNewsActivity extends NewsDetailBaseActivity implements View.OnClickListener {

    /**
     * Topic detail from the last successful getData. hideNoti reads its share ban, so it is
     * assigned before isReturnAr becomes true.
     */
    private ArticleDetail.ResultBean articleDetail;
    /**
     * Channel fetched by getData; it is only assigned when newsItem has a channel id.
     */
    ChannelsBean channelsBean;
    private QuestionFocusNewsAdapter mainAdapter;
    private RefreshRecylerView refreshRecylerView;
    private TitleLayout titleLayout;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * First article of the first page. It is shown in the header card instead of as a list row.
     */
    private NewsItem itemHead;
    private TextView descriptext;
    private ImageView img;
    private TextView timetext;
    private View networkcover;
    private ShareSDKUtils shareSDKUtils;
    private ImageView titlerightImg;
    /**
     * Tag of the first group in the topic's list, taken from the page-1 response and sent with
     * every getTagPage request. It stays null until a page-1 response has a non-empty group list.
     */
    private String tag;
    /**
     * isReturnAr and isreturnCh mark that the article response and the channel response of the
     * current getData have arrived; hideNoti needs both.
     */
    private boolean isReturnAr = false;
    private boolean isreturnCh = false;
    /**
     * Page counter for getTagPage. Pull-down resets it to 1, and a successful getData (page 1)
     * or getMoreData response advances it, so the first load-more request asks for page 2.
     */
    private int curPage = 1;
    private SAASNetworkService saasNetworkService;

    /**
     * The layout and the network service must exist before iniview and getData, because both use
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_question_news);
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        iniview();
        getData();
    }

    private void iniview() {
        networkcover = findViewById(R.id.networkcover);
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(this);
        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        titleLayout.getTitleRightImg().setOnClickListener(this);
        titlerightImg = titleLayout.getTitleRightImg();
        // A custom title is shown as is. Otherwise the topic prefix is added, unless the title
        // already contains it. The share title in onClick falls back to the same rule.
        if (newsItem.isCustomTitle()) {
            titleLayout.setTitleText(newsItem.getTitle());
        } else {
            if (newsItem.getTitle().contains("专题")) {
                titleLayout.setTitleText(newsItem.getTitle());
            } else {
                titleLayout.setTitleText("专题：" + newsItem.getTitle());
            }
        }
        // The ext field is compared with a JSON-quoted string, quote characters included; a match
        // turns the whole window gray.
        if ("\"是\"".equals(newsItem.getExtField("是否置灰"))) {
            UIUtils.setViewColorGray(getWindow().getDecorView());
        }
        refreshRecylerView = findViewById(R.id.pullrefreshList);
        networkcover = findViewById(R.id.networkcover);
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(this);
        // BOTH mode: pulling down restarts at page 1 through getData, and pulling up asks
        // getMoreData for the next page.
        refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> recyclerViewRefreshBase) {
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> recyclerViewRefreshBase) {
                getMoreData();
            }
        });

        // The adapter starts empty; getData fills it, and initHeadView adds the header to it.
        mainAdapter = new QuestionFocusNewsAdapter(new ArrayList<NewsItem>());
        refreshRecylerView.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem item = (NewsItem) adapter.getData().get(position);
                item.jumpIntoDetail(QuestionFocusNewsActivity.this, adapter.getData());
            }
        });
        internalRecyclerView = refreshRecylerView.getRefreshableView();
        initHeadView();
    }

    private void initHeadView() {
        // Inflated against the recycler view so it gets list layout params, but not attached; the
        // adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.header_question_focus_news, internalRecyclerView, false);
        img = headerView.findViewById(R.id.img);
        descriptext = headerView.findViewById(R.id.descriptext);
        timetext = headerView.findViewById(R.id.timetext);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemHead is only set after a successful first-page load, so a tap before that
                // is ignored.
                if (itemHead != null) {
                    itemHead.jumpIntoDetail(QuestionFocusNewsActivity.this);
                }
            }
        });
        mainAdapter.addHeaderView(headerView);
    }

    private void getData() {
        // Both flags are cleared first, so hideNoti waits for the fresh article and channel
        // responses of this call.
        isReturnAr = false;
        isreturnCh = false;
        // The retry cover is hidden while the request runs; onFail or a parsing error shows it
        // again.
        networkcover.setVisibility(View.INVISIBLE);
        //文章基本信息
        saasNetworkService.getArticleDetail(newsItem.getId(), "v3").enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> t) {
                super.onSuccess(t);
                if (refreshRecylerView.isRefreshing())
                    refreshRecylerView.onRefreshComplete();
                try {
                    SpecialDTOBean specialDTO = t.getResult().getSpecialDTO();
                    // With no topic data the method returns, leaving the list and header as they
                    // were and isReturnAr false, so hideNoti will not act.
                    if (specialDTO == null) {
                        return;
                    }
                    articleDetail = t.getResult();
                    // Share fields are copied onto newsItem so that the share popup in onClick can
                    // use them.
                    newsItem.setShareDesc(articleDetail.getShareDesc());
                    newsItem.setShareImg(articleDetail.getShareImg());
                    newsItem.setShareTitle(articleDetail.getShareTitle());
                    List<SpecialDTOBean.ListBean> list = specialDTO.getList();
                    List<NewsItem> articleDTOList = null;
                    if (list.size() > 0) {
                        tag = list.get(0).getTag();
                        articleDTOList = list.get(0).getArticleDTOList();
                    }
                    // Ten matches the getTagPage page size, so a full first page means another
                    // page may exist. For example, 7 articles turn load-more off.
                    if (articleDTOList != null && articleDTOList.size() >= 10) {
                        refreshRecylerView.setHasMoreData(true);
                    } else {
                        refreshRecylerView.setHasMoreData(false);
                    }
                    if (articleDTOList == null || articleDTOList.isEmpty()) {
                        return;
                    }
                    // On page 1 the first article becomes the header card, and the old rows are
                    // cleared before the new ones are added.
                    if (curPage == 1) {
                        itemHead = list.get(0).getArticleDTOList().get(0);
                        descriptext.setText("" + itemHead.getTitle());
                        Glide.with(QuestionFocusNewsActivity.this).load(itemHead.getCoverBoolImg(true)).into(img);
                        timetext.setText(new FormatUtils().timeToHumanity(itemHead.getPublishDate()));
                        mainAdapter.getData().clear();
                        mainAdapter.notifyDataSetChanged();
                    }
                    mainAdapter.addData(articleDTOList);
                    // The first article is already shown in the header, so it is removed from the
                    // rows: from 10 articles, 9 rows remain.
                    if (curPage == 1) {
                        mainAdapter.remove(0);
                    }
                    // curPage goes from 1 to 2 here, so the next pull-up requests page 2.
                    curPage++;
                    isReturnAr = true;
                    hideNoti();
                    Log.d("ccccc", curPage + "-------000");
                } catch (Exception e) {
                    networkcover.setVisibility(View.VISIBLE);
                    AlertUtils.getsingleton().toast("数据错误加载异常");
                }
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
                // On failure the retry cover is shown and the pull spinner is stopped.
                networkcover.setVisibility(View.VISIBLE);
                if (refreshRecylerView.isRefreshing())
                    refreshRecylerView.setRefreshing(false);
            }
        });
        // The channel is only requested when newsItem has a channel id. Without one, isreturnCh
        // stays false and hideNoti never hides the share icon.
        if (!TextUtils.isEmpty(newsItem.getChannelId())) {
            saasNetworkService.getChannelBeanById(newsItem.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this, true) {
                @Override
                public void onSuccess(BaseEntity<ChannelsBean> t) {
                    super.onSuccess(t);
                    try {
                        channelsBean = t.getResult();
                        isreturnCh = true;
                        hideNoti();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    private void getMoreData() {
        // Requests the next page of the tag group found by getData, 10 items per page, at the
        // current curPage.
        saasNetworkService.getTagPage(newsItem.getId(), tag, curPage, 10).enqueue(new MyBaseCallback<BaseEntity<List<NewsItem>>>(this) {
            @Override
            public void onSuccess(BaseEntity<List<NewsItem>> t) {
                super.onSuccess(t);
                if (refreshRecylerView.isRefreshing())
                    refreshRecylerView.onRefreshComplete();
                try {
                    List<NewsItem> result = t.getResult();
                    // A short or empty page turns load-more off; a full page of 10 keeps it on.
                    if (result != null && !result.isEmpty()) {
                        if (result.size() >= 10) {
                            refreshRecylerView.setHasMoreData(true);
                        } else {
                            refreshRecylerView.setHasMoreData(false);
                        }
                        mainAdapter.addData(result);
                    } else {
                        refreshRecylerView.setHasMoreData(false);
                    }
                    // curPage advances after every successful response, including an empty page.
                    curPage++;
                } catch (Exception e) {

                }

            }

            @Override
            public void onFail(String result) {
                // The spinner is stopped here so that paging can be retried after a failure.
                super.onFail(result);
                if (refreshRecylerView.isRefreshing())
                    refreshRecylerView.onRefreshComplete();
            }


        });
    }

    @Override
    public void onClick(View v) {
        // Handles the title-bar share icon and the retry button on the network cover.
        switch (v.getId()) {
            case R.id.titlerightImg:
                // Sharing is refused with the no-share toast when there is no news item, when the
                // ext flag holds the text true, or when the disable flag is 1. The checks run in
                // this order, and the first match returns.
                if (newsItem == null) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                if ("true".equals(newsItem.getExtField("禁用分享"))) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                if (newsItem.getDisableShareFlag() == 1) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                // This one channel id is refused with its own message.
                if ("1431186092514344961".equals(newsItem.getChannelId())) {
                    AlertUtils.getsingleton().toast("暂时不支持分享功能");
                    return;
                }
                // The share helper is created on the first tap and reused for later taps.
                if (shareSDKUtils == null) {
                    shareSDKUtils = new ShareSDKUtils(this);
                }
                HashMap<String, String> shareHash = new HashMap<>();
                // The share URL is the topic share base followed by the article id.
                shareHash.put("share_url", BaseUrlList.XWLBZTSHARE + newsItem.getId());
                shareHash.put("share_id", newsItem.getId());
                if (TextUtils.isEmpty(newsItem.getShareTitle())) {
                    if (newsItem.isCustomTitle()) {
                        shareHash.put("share_title", newsItem.getTitle());
                    } else {
                        if (newsItem.getTitle().contains("专题")) {
                            shareHash.put("share_title", newsItem.getTitle());
                        } else {
                            shareHash.put("share_title", "专题：" + newsItem.getTitle());
                        }
                    }
                } else {
                    shareHash.put("share_title", newsItem.getShareTitle());
                }
                if (TextUtils.isEmpty(newsItem.getShareDesc())) {
                    // The description falls back to the article origin when no share description
                    // is set.
                    shareHash.put("share_context", newsItem.getOrigin());
                } else {
                    shareHash.put("share_context", newsItem.getShareDesc());
                }

                // Without a share image, the default cover is used; the custom-image flag is only
                // added when a share image exists.
                if (TextUtils.isEmpty(newsItem.getShareImg())) {
                    shareHash.put("share_imageurl", newsItem.getDefaultCoverImg());
                } else {
                    shareHash.put("share_is_show_cus_image", "share_value_true");
                    shareHash.put("share_imageurl", newsItem.getShareImg());
                }

                shareSDKUtils.setHashMap(shareHash);
                shareSDKUtils.showPop();
                break;
            case R.id.freshbtn:
                // Retry reruns getData without resetting curPage.
                getData();
                break;
        }
    }

    private void hideNoti() {
        // Acts only after both responses of the current getData. A ban in either one hides the
        // share icon, and nothing here shows it again.
        if (isreturnCh && isReturnAr) {
            //分享隐藏
            articleDetail.setHuDongFlag(articleDetail.getHuDongFlag());
            channelsBean.setHuDongFlag(channelsBean.getHuDongFlag());
            if (articleDetail.isBanShare()) {
                titlerightImg.setVisibility(View.GONE);
            } else if (channelsBean.isBanShare()) {
                titlerightImg.setVisibility(View.GONE);
            }
        }
    }


}
