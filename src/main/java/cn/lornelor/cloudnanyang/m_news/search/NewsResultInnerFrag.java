/*
 * Shows one tab of search results inside SearchActivity, and the tab title decides whether rows
 * come from an article full-text search, an account search by nickname or a circle search.
 * setNewSearch queues a query, and onResume runs it by calling clear and then searchNewStr.
 * Pulling down repeats lastSearchStr from page one, and pulling up calls loadMore for page
 * curPage. The request handlers share curPage, lastSearchStr and isNewSearch: a page with items
 * advances curPage, and the first response clears isNewSearch so a later resume does not search
 * again. On the "全部" tab, searchAll also adds header cards that headerViews tracks so they can be
 * removed before the next result set, and EventBus events update follow and join flags on rows
 * already shown.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.HomeSearchResultChannelAdap;
import cn.lornelor.cloudnanyang.adapter.HomeSearchResultCollectionItemAdap;
import cn.lornelor.cloudnanyang.adapter.HomeSearchResultDxhAdap;
import cn.lornelor.cloudnanyang.adapter.HomeSearchResultMainAdap;
import cn.lornelor.cloudnanyang.adapter.HomeSearchResultTvAdap;
import cn.lornelor.cloudnanyang.adapter.SearchDXHAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.bean.SearchDxhUserInfoResultBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.event.DxqJoinTypeChangeEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.FilmAndTelevisionActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean1;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ExposureUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Fragment for a single result tab. The host activity must be a SearchActivity, because
 * onCreateView casts getActivity() to that type and later code reads its channelCodes field.
 */
public class NewsResultInnerFrag extends Fragment {

    /**
     * Root view kept after the first onCreateView. Later calls return this same view, so the list,
     * the adapters and the headers survive when the fragment's view is recreated.
     */
    View view;
    private SearchActivity searchActivity;
    private RefreshRecylerView refreshRecylerView;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private HomeSearchResultMainAdap mainAdap;
    private SearchDXHAdapter dxhAdap;
    private DxqQuickAdapter.SearchListAdapter dxqAdap;
    /**
     * Empty-state view. searchNewStr hides it at the start of every search, and the handlers show
     * it only when the first page of a fresh search adds nothing.
     */
    private View mViewNoData;
    /**
     * Page number, starting at 1, sent as pageNo or page. setNewSearch, searchNewStr and clear
     * reset it to 1, and a handler increments it only after it has added a page that has items.
     */
    private int curPage = 1;
    /**
     * Value read from the EXTRA_TYPE argument. In the "home" path it is compared with
     * SearchActivity.TYPE_NEWS_SEARCH and TYPE_NEWS_SEARCH_INCHANNEL, and any other value sends no
     * request from that path.
     */
    private int qualify_type = 0;
    /**
     * Channel code read from the EXTRA argument. It is sent as the channelCodes parameter, and
     * outside the "home" path it also picks the searchwithRefer endpoint. It must be non-null
     * there, because equals is called on it.
     */
    private String channelCodes;
    /**
     * Tab title read from the EXTRA_1 argument. It is compared with string literals to choose the
     * adapter, the endpoint, the articleType and the response handler.
     */
    private String title;
    /**
     * Query of the most recent searchNewStr call. loadMore, searchDxh, searchDxq and the header
     * builders read it for paging and for highlighting the matched text.
     */
    private String lastSearchStr;
    /**
     * Query waiting for the next onResume while isNewSearch is true. It is first filled from the
     * EXTRA_2 argument and later replaced by setNewSearch.
     */
    private String searchStrAwait;
    /**
     * Every header view added to the internal list is recorded here, so that removeHeaderViews can
     * detach exactly those views.
     */
    private List<View> headerViews = new ArrayList<>();
    /**
     * Ids of the account shown in the account header of the "全部" tab. setGzStatus uses them to
     * query the follow state, and the click handlers pass them to DxhUtils. clear() sets both back
     * to null.
     */
    private String mDxhId, mAppId;
    /**
     * Follow button inside the current account header. It is null when no such header exists, and
     * setGzStatus skips its request in that case.
     */
    private GzLayout mGzlayout;
    /**
     * Article id of the collection card taken from the first page. Later pages of the same search
     * keep filtering with it. For example, with id "A", an item of type "11" and id "A" is
     * dropped, while an item of type "0" with id "A" stays.
     */
    private String mFilterId;
    //-----------------数据搜索-------------------------
    private boolean isNewSearch = true;//默认外部新搜寻

    /**
     * Handles responses for plain article searches: the typed tabs on the "home" path, every
     * in-channel search, and the hand-built URL outside "home". These responses are parsed as
     * NewsBean.
     */
    private StringCallback stringCallback = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            setErrorEvent();
        }

        @Override
        public void onResponse(String response, int id) {
            // Stays true unless a page with items is added. An exception caught below also leaves
            // it true, so the empty view can still appear.
            boolean isNoData = true;
            try {
                // The refresh indicator is stopped before parsing, so it stops even when the
                // response cannot be read.
                refreshRecylerView.onRefreshComplete();
                if (isNewSearch) {
                    isNewSearch = false;
                }
                NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                if (newsBean != null && newsBean.getCode() == 0) {
                    NewsBean.ResultBean resultBean = newsBean.getResult();
                    if (resultBean != null) {
                        // Compared before curPage is incremented. For example, with curPage 2 and
                        // totalPage 3 more data is reported, while with curPage 3 and totalPage 3
                        // it is not.
                        refreshRecylerView.setHasMoreData(curPage < resultBean.getTotalPage());
                        List<NewsItem> contentList = resultBean.getContent();

                        if (contentList != null && contentList.size() > 0) {
                            // A first page replaces the rows and closes the keyboard, while any
                            // later page is appended to the rows already shown.
                            if (curPage == 1) {
                                KeyBoardUtils.hideKeyBoard(refreshRecylerView);
                                mainAdap.clear();
                            }
                            mainAdap.addAll(contentList);
                            mainAdap.notifyDataSetChanged();

                            // Advancing the page only after the rows are added means the next
                            // loadMore asks for the page that follows this one.
                            curPage++;
                            isNoData = false;
                        }
                    } else {
                        refreshRecylerView.setHasMoreData(false);
                    }
                }
            } catch (Exception e) {
            }
            // After a successful first page curPage is already 2, so the empty view appears only
            // when the first page brought no items.
            if (isNoData) {
                if (curPage == 1) {
                    mViewNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from its old container
        // before being returned. This early return skips EventBus registration, argument reading
        // and initRlv, because those ran on the first call.
        if (this.view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                container = (ViewGroup) parent;
                container.removeView(view);
            }
            return view;
        }

        // The isRegistered check keeps the fragment subscribed only once, even if this branch is
        // reached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The view is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container itself.
        this.view = inflater.inflate(R.layout.frag_home_search_result, container, false);
        mViewNoData = view.findViewById(R.id.view_no_data);
        searchActivity = (SearchActivity) getActivity();
        refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        internalRecyclerView = refreshRecylerView.getRefreshableView();

        // Arguments are read before initRlv, because the adapter that initRlv chooses depends on
        // title.
        Bundle arguments = getArguments();
        if (arguments != null) {
            qualify_type = arguments.getInt("EXTRA_TYPE");
            channelCodes = arguments.getString("EXTRA");
            title = arguments.getString("EXTRA_1");
            searchStrAwait = arguments.getString("EXTRA_2");
        }

        // Exposure tracking is set up for every tab except "南阳号". onResume and onPause skip that
        // tab in the same way.
        if (!"南阳号".equals(title)) {
            ExposureUtils.recordViewShowCount(internalRecyclerView, true, "南阳$##$首页$##$搜索$##$");
        }

        initRlv();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps the subscription alive while
        // the cached view is reused. This pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives follow changes posted on the bus. Every row whose origin id matches gets its follow
     * flag set to the inverse of isGz and is redrawn. The catch also covers the "南阳号" and "南阳圈"
     * tabs, where mainAdap is never created.
     */
    @Subscribe
    public void onGetGzInfo(@NonNull GzInfoBean gzInfoBean) {
        try {
            for (int i = 0; i < mainAdap.getData().size(); i++) {
                NewsItem newsItem = mainAdap.getData().get(i);
                if (newsItem.getArticleOriginId().equals(gzInfoBean.origin)) {
                    newsItem.setFollowFlag(!gzInfoBean.isGz);
                    mainAdap.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A search queued by setNewSearch, or the first search from EXTRA_2, runs here. The old
        // rows and headers are cleared before the request goes out.
        if (isNewSearch) {
            clear();
            searchNewStr(searchStrAwait);
        }

        // The follow state is queried again on every resume, because it may have changed on
        // another screen.
        setGzStatus();
        if (!"南阳号".equals(title)) {
            ExposureUtils.resetTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!"南阳号".equals(title)) {
            ExposureUtils.getVisibleViews(internalRecyclerView, 2, "南阳$##$首页$##$搜索$##$");
        }
    }

    /**
     * Adds a divider unless the host's channelCodes is "home", picks one adapter by title, and
     * wires the pull gestures to searchNewStr and loadMore.
     */
    private void initRlv() {
        if (!"home".equals(searchActivity.channelCodes)) {
            refreshRecylerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(searchActivity));
        }

        if ("南阳圈".equals(title)) {
            dxqAdap = new DxqQuickAdapter.SearchListAdapter(new ArrayList<DxqInfoBean>());
            refreshRecylerView.setAdapter(dxqAdap);
        } else if ("南阳号".equals(title)) {
            dxhAdap = new SearchDXHAdapter(searchActivity);
            refreshRecylerView.setAdapter(dxhAdap);
        } else {
            // Every other title uses mainAdap, including "全部" and the typed article tabs.
            mainAdap = new HomeSearchResultMainAdap(searchActivity, NewsResultInnerFrag.this, refreshRecylerView, false);
            refreshRecylerView.setAdapter(mainAdap);
        }

        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // searchNewStr resets curPage to 1, so pulling down reloads the last query from
                // its first page.
                searchNewStr(lastSearchStr);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // loadMore reads the curPage value that the previous response already advanced.
                loadMore();
            }
        });
    }

    /**
     * 外部调用新搜索
     *
     * @param searchText
     */
    void setNewSearch(@NonNull String searchText) {
        // This method only records the new query and resets the page. The request itself starts in
        // onResume, because onResume sees isNewSearch set to true.
        isNewSearch = true;
        curPage = 1;
        searchStrAwait = searchText;
    }

    /**
     * Passes the query to the active adapter for highlighting, hides the empty view, stores the
     * query as lastSearchStr and resets the page. It then chooses an endpoint from the host's
     * channelCodes, title and qualify_type.
     */
    void searchNewStr(@NonNull String searchText) {
        if ("南阳圈".equals(title)) {
            dxqAdap.setSearchText(searchText);
        } else if ("南阳号".equals(title)) {
            dxhAdap.setSearchText(searchText);
        } else {
            mainAdap.setSearchText(searchText);
        }

        mViewNoData.setVisibility(View.GONE);
        lastSearchStr = searchText;
        curPage = 1;

        // The "home" path builds a parameterised full-text request. Any other host channel builds
        // a title-only search URL by hand.
        if ("home".equals(searchActivity.channelCodes)) {
            String searchFullTextUrl;
            // "全部" uses fullTextv2, and searchAll parses that response as NewsBean1. The other
            // titles use fullText, which stringCallback parses as NewsBean.
            if ("全部".equals(title)) {
                searchFullTextUrl = BaseUrlList.CMSUrl + "mobile/cms/fullTextv2";
            } else {
                searchFullTextUrl = BaseUrlList.CMSUrl + "mobile/cms/fullText";
            }

            GetBuilder builder = OkHttpUtils
                    .get()
                    .url(searchFullTextUrl);

            // These parameters are shared by every full-text request. pageNo is "1" here because
            // curPage was just reset, and the page size is 15, compared with 10 on the other
            // endpoints.
            builder.addParams("tenantId", "151")
                    .addParams("commentVersion", "v2")
                    .addParams("version", "v3")
                    .addParams("allKeywords", searchText)
                    .addParams("pageNo", Integer.toString(curPage))
                    .addParams("pageSize", Integer.toString(15));

            // Only the four typed tabs add articleType, and "全部" or any unlisted title sends none.
            // title must be non-null here, because a switch on a null String throws
            // NullPointerException.
            switch (title) {
                case "全部":
                    break;
                case "图文":
                    builder.addParams("articleType", "0");
                    break;
                case "视频":
                    builder.addParams("articleType", "1");
                    break;
                case "直播":
                    builder.addParams("articleType", "3");
                    break;
                case "专题":
                    builder.addParams("articleType", "8");
                    break;
            }

            // For TYPE_NEWS_SEARCH, "南阳号" and "南阳圈" leave the builder unused and call their own
            // endpoints. TYPE_NEWS_SEARCH_INCHANNEL adds channelCodes and skips the per-title
            // dispatch, so every in-channel tab uses stringCallback.
            if (qualify_type == SearchActivity.TYPE_NEWS_SEARCH) {
                if ("全部".equals(title)) {
                    searchAll(builder, false);
                } else if ("南阳号".equals(title)) {
                    searchDxh();
                } else if ("南阳圈".equals(title)) {
                    searchDxq();
                } else {
                    builder.addHeader("Authorization", SharePreferenceU.getBearToken())
                            .build()
                            .execute(stringCallback);
                }
            } else if (qualify_type == SearchActivity.TYPE_NEWS_SEARCH_INCHANNEL) {
                builder.addParams("channelCodes", channelCodes)
                        .addHeader("Authorization", SharePreferenceU.getBearToken())
                        .build()
                        .execute(stringCallback);
            }
        } else {
            // The "zaixianzhibo" and "zbhnqb" channels use searchwithRefer, and every other
            // channel uses search. This URL matches on the article title only and pages by 10.
            StringBuffer sb = new StringBuffer();
            sb.append(BaseUrlList.CMSUrl);
            if (channelCodes.equals("zaixianzhibo") || channelCodes.equals("zbhnqb")) {
                sb.append("mobile/cms/searchwithRefer");
            } else {
                sb.append("mobile/cms/search");
            }

            sb.append("?allKeywords=").append(searchText)
                    .append("&channelCodes=").append(channelCodes)
                    .append("&pageNo=").append(curPage)
                    .append("&pageSize=").append("10")
                    .append("&searchField=").append("articleTitle");

            String searchUrl = sb.toString();
            Log.e("搜索地址1", searchUrl);

            OkHttpUtils
                    .get()
                    .url(searchUrl)
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .build()
                    .execute(stringCallback);
        }
    }

    /**
     * Mirrors searchNewStr for the next page. It reuses lastSearchStr and the current curPage
     * without resetting them, and it passes isLoadMore true to searchAll so the header cards are
     * not rebuilt.
     */
    private void loadMore() {
        if ("home".equals(searchActivity.channelCodes)) {
            String searchFullTextUrl;
            if ("全部".equals(title)) {
                searchFullTextUrl = BaseUrlList.CMSUrl + "mobile/cms/fullTextv2";
            } else {
                searchFullTextUrl = BaseUrlList.CMSUrl + "mobile/cms/fullText";
            }

            GetBuilder builder = OkHttpUtils
                    .get()
                    .url(searchFullTextUrl);

            builder.addParams("tenantId", "151")
                    .addParams("commentVersion", "v2")
                    .addParams("version", "v3")
                    .addParams("allKeywords", lastSearchStr)
                    .addParams("pageNo", Integer.toString(curPage))
                    .addParams("pageSize", Integer.toString(15));

            switch (title) {
                case "全部":
                    break;
                case "图文":
                    builder.addParams("articleType", "0");
                    break;
                case "视频":
                    builder.addParams("articleType", "1");
                    break;
                case "直播":
                    builder.addParams("articleType", "3");
                    break;
                case "专题":
                    builder.addParams("articleType", "8");
                    break;
            }

            if (qualify_type == SearchActivity.TYPE_NEWS_SEARCH) {
                if ("全部".equals(title)) {
                    searchAll(builder, true);
                } else if ("南阳号".equals(title)) {
                    // searchDxh and searchDxq read curPage and lastSearchStr themselves, so the
                    // builder prepared above is left unused on these tabs.
                    searchDxh();
                } else if ("南阳圈".equals(title)) {
                    searchDxq();
                } else {
                    builder.build().execute(stringCallback);
                }
            } else if (qualify_type == SearchActivity.TYPE_NEWS_SEARCH_INCHANNEL) {
                builder.addParams("channelCodes", channelCodes)
                        .build()
                        .execute(stringCallback);
            }
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(BaseUrlList.CMSUrl);
            if (channelCodes.equals("zaixianzhibo") || channelCodes.equals("zbhnqb")) {
                sb.append("mobile/cms/searchwithRefer");
            } else {
                sb.append("mobile/cms/search");
            }

            sb.append("?allKeywords=").append(lastSearchStr)
                    .append("&channelCodes=").append(channelCodes)
                    .append("&pageNo=").append(curPage)
                    .append("&pageSize=").append("10")
                    .append("&searchField=").append("articleTitle");

            String searchUrl = sb.toString();
            Log.e("搜索地址1", searchUrl);
            OkHttpUtils
                    .get()
                    .url(searchUrl)
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .build()
                    .execute(stringCallback);
        }
    }

    /**
     * 外部调用清除
     */
    public void clear() {
        // Resets the page and empties only the adapter that this tab created. On "全部" it also
        // forgets the account ids and the follow button and detaches all headers, so setGzStatus
        // has nothing to query until a new account header is built.
        curPage = 1;
        if ("全部".equals(title)) {
            mDxhId = null;
            mAppId = null;
            mGzlayout = null;
            removeHeaderViews();
            mainAdap.clear();
            mainAdap.notifyDataSetChanged();
        } else if ("南阳号".equals(title)) {
            dxhAdap.clear();
            dxhAdap.notifyDataSetChanged();
        } else if ("南阳圈".equals(title)) {
            // The circle adapter's data is replaced with a new empty list.
            dxqAdap.setNewData(new ArrayList<DxqInfoBean>());
        } else {
            mainAdap.clear();
            mainAdap.notifyDataSetChanged();
        }
    }

    /**
     * Sends the "全部" request and parses the reply as NewsBean1. Articles fill the main list. When
     * isLoadMore is false, the fusion blocks become header cards and the empty view may be shown.
     * When it is true, only rows are appended.
     */
    private void searchAll(GetBuilder builder, boolean isLoadMore) {
        builder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        setErrorEvent();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        boolean isNoData = true;
                        try {
                            Log.e("全部", response);
                            refreshRecylerView.onRefreshComplete();
                            if (isNewSearch) {
                                isNewSearch = false;
                            }
                            NewsBean1 newsBean1 = GSON.toObject(response, NewsBean1.class);
                            if (newsBean1 != null && newsBean1.getCode() == 0) {
                                if (newsBean1.getResult() != null) {
                                    ArticleBean articles = newsBean1.getResult().getArticles();
                                    if (articles != null) {

                                        // Uses the same rule as stringCallback: more data is
                                        // reported while curPage is still below totalPage.
                                        refreshRecylerView.setHasMoreData(curPage < articles.getTotalPage());
                                        List<NewsItem> contentList = articles.getContent();
                                        if (contentList != null && contentList.size() > 0) {
                                            // The loop walks over a copy so that removing items
                                            // from contentList during the walk cannot throw
                                            // ConcurrentModificationException.
                                            List<NewsItem> cList = new ArrayList<>(contentList);
                                            if (curPage == 1) {
                                                // The collection id is captured on the first page,
                                                // before filtering runs. Later pages keep using the
                                                // stored value, because getFilterCollectionId is not
                                                // called again.
                                                mFilterId = getFilterCollectionId(newsBean1);

                                                // The old headers and rows are removed only once a
                                                // new first page with items arrives, so the old
                                                // results stay visible until then.
                                                removeHeaderViews();
                                                mainAdap.clear();
                                            }

                                            if (!TextUtils.isEmpty(mFilterId)) {
                                                for (NewsItem newsItem : cList) {
                                                    if ("11".equals(newsItem.getArticleType()) && mFilterId.equals(newsItem.getId())) {
                                                        contentList.remove(newsItem);
                                                    }
                                                }
                                            }

                                            // Each pass of this loop looks at element 0 only. If
                                            // its hotFlag is "1", that item is moved into the hot
                                            // header and the loop stops; otherwise no item
                                            // changes. getHotFlag must be non-null here, or the
                                            // catch below ends the handler.
                                            if (curPage == 1) {
                                                for (int i = 0; i < contentList.size(); i++) {
                                                    if (contentList.get(0).getHotFlag().equals("1")) {
                                                        addHotFlag(contentList.get(0));
                                                        contentList.remove(contentList.get(0));
                                                        break;
                                                    }
                                                }
                                            }

                                            mainAdap.addAll(contentList);
                                            mainAdap.notifyDataSetChanged();
                                            isNoData = false;
                                            curPage++;
                                        }
                                    } else {
                                        // When a reply has no articles block, a first page still
                                        // clears the old rows and headers, and paging stops.
                                        if (curPage == 1) {
                                            removeHeaderViews();
                                            mainAdap.clear();
                                        }
                                        refreshRecylerView.setHasMoreData(false);
                                    }

                                    // Header cards are built only for a fresh search. They are
                                    // appended in the order collection, programme, channel and
                                    // account, while the hot header is inserted at index 0 above
                                    // them. Any of these blocks clears isNoData, so a reply with
                                    // headers but no rows does not show the empty view.
                                    if (!isLoadMore) {
                                        //添加流量池数据
                                        KeyBoardUtils.hideKeyBoard(refreshRecylerView);
                                        NewsBean1.ResultBean.FusionInfosBean fusionInfos = newsBean1.getResult().getFusionInfos();
                                        if (fusionInfos != null) {
                                            //添加专辑
                                            NewsBean1.ResultBean.FusionInfosBean.CollectionBean collectionBean = fusionInfos.getCollection();
                                            if (collectionBean != null) {
                                                addCollectionHeader(collectionBean);
                                                isNoData = false;
                                            }

                                            //添加电视剧综艺
                                            List<NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean> programmeChannelBeans = fusionInfos.getProgrammeChannel();
                                            if (programmeChannelBeans != null && programmeChannelBeans.size() > 0) {
                                                addProgrammeHeader(programmeChannelBeans);
                                                isNoData = false;
                                            }

                                            //添加频道
                                            List<NewsBean1.ResultBean.FusionInfosBean.ChannelBean> channelBeans = fusionInfos.getChannel();
                                            if (channelBeans != null && channelBeans.size() > 0) {
                                                addChannelHeader(channelBeans);
                                                isNoData = false;
                                            }

                                            //添加大象号
                                            NewsBean1.ResultBean.FusionInfosBean.DaxiangBean daxiangBean = fusionInfos.getDaxiang();
                                            if (daxiangBean != null) {
                                                addDaxiangHeader(daxiangBean);
                                                isNoData = false;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.d("", "");
                        }
                        // A load-more reply that adds nothing leaves the rows already shown in
                        // place and never shows the empty view.
                        if (isNoData) {
                            if (!isLoadMore) {
                                mViewNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Searches accounts by nickname with 10 per page. hasMoreData is true only when exactly 10
     * items come back: for example, 10 items allow another page and 7 items do not.
     */
    private void searchDxh() {
        OkHttpUtils
                .get()
                .url(BaseUrlList.DxNum + "dxnum/p/app/getDxnumByAccNick/get")
                .addParams("page", String.valueOf(curPage))
                .addParams("limit", "10")
                .addParams("nickname", lastSearchStr)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        setErrorEvent();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        boolean isNoData = true;
                        try {
                            refreshRecylerView.onRefreshComplete();
                            KeyBoardUtils.hideKeyBoard(refreshRecylerView);
                            if (isNewSearch) {
                                isNewSearch = false;
                            }
                            SearchDxhUserInfoResultBean newsBean = GSON.toObject(response, SearchDxhUserInfoResultBean.class);
                            if (newsBean != null && newsBean.getCode() == 0) {
                                SearchDxhUserInfoResultBean.ResultBean resultBean = newsBean.getResult();
                                if (resultBean != null && resultBean.getItems() != null && resultBean.getItems().size() > 0) {
                                    refreshRecylerView.setHasMoreData(resultBean.getItems().size() == 10);

                                    if (curPage == 1) {
                                        dxhAdap.clear();
                                    }
                                    // Items are appended to the adapter's data list directly, and
                                    // then the whole list is redrawn.
                                    dxhAdap.getDatas().addAll(resultBean.getItems());
                                    dxhAdap.notifyDataSetChanged();
                                    setGzStatus();
                                    curPage++;
                                    isNoData = false;
                                } else {
                                    refreshRecylerView.setHasMoreData(false);
                                }
                            }
                        } catch (Exception e) {
                            Log.d("", "");
                        }
                        // After a successful first page curPage is already 2, so this check shows
                        // the empty view only when the first page added nothing.
                        if (curPage == 1) {
                            if (isNoData) {
                                mViewNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Searches circles with searchWords and 10 per page. It uses the same exactly-10 rule for more
     * data. A first page replaces the adapter data through setNewData, and later pages append
     * through addData.
     */
    private void searchDxq() {
        OkHttpUtils
                .get()
                .url(BaseUrlList.CMSUrl + "mobile/newcms/dxquan")
                .addParams("page", String.valueOf(curPage))
                .addParams("limit", "10")
                .addParams("searchWords", lastSearchStr)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        setErrorEvent();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        boolean isNoData = true;
                        try {
                            refreshRecylerView.onRefreshComplete();
                            KeyBoardUtils.hideKeyBoard(refreshRecylerView);
                            if (isNewSearch) {
                                isNewSearch = false;
                            }
                            // The anonymous TypeToken subclass keeps the full generic type, so
                            // Gson can build the nested BaseEntity and ItemBean of DxqInfoBean. A
                            // plain Class object cannot carry those type arguments.
                            Type type = new TypeToken<BaseEntity<ItemBean<DxqInfoBean>>>() {
                            }.getType();
                            BaseEntity<ItemBean<DxqInfoBean>> dxqInfoBeanBaseEntity = new Gson().fromJson(response, type);
                            if (dxqInfoBeanBaseEntity != null && dxqInfoBeanBaseEntity.getCode() == 0) {
                                ItemBean<DxqInfoBean> result = dxqInfoBeanBaseEntity.getResult();
                                if (result != null && result.getContent() != null && result.getContent().size() > 0) {
                                    refreshRecylerView.setHasMoreData(result.getContent().size() == 10);

                                    if (curPage == 1) {
                                        dxqAdap.setNewData(dxqInfoBeanBaseEntity.getResult().getContent());
                                    } else {
                                        dxqAdap.addData(dxqInfoBeanBaseEntity.getResult().getContent());
                                    }
                                    curPage++;
                                    isNoData = false;
                                } else {
                                    refreshRecylerView.setHasMoreData(false);
                                }
                            }
                        } catch (Exception e) {
                            Log.d("", "");
                        }
                        if (curPage == 1) {
                            if (isNoData) {
                                mViewNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Stops the refresh indicator and shows a toast. curPage is left as it was, so a later pull up
     * retries the same page.
     */
    private void setErrorEvent() {
        refreshRecylerView.onRefreshComplete();
        AlertUtils.getsingleton().toast("网络错误");
    }


    /**
     * Builds the collection card only when there is an article id and at least one video. The
     * first video becomes the large cover, and the rest go into a horizontal strip. For example, 4
     * videos give one cover and three strip items, while 1 video leaves the strip without an
     * adapter.
     */
    private void addCollectionHeader(NewsBean1.ResultBean.FusionInfosBean.CollectionBean collectionBean) {
        final NewsBean1.ResultBean.FusionInfosBean.CollectionBean.CollectionInfoBean collectionInfo = collectionBean.getCollectionInfo();
        if (collectionInfo == null || TextUtils.isEmpty(collectionInfo.getArticleId())) {
            return;
        }

        List<NewsBean1.ResultBean.FusionInfosBean.CollectionBean.VideosBean> videos = collectionBean.getVideos();
        if (videos != null && videos.size() > 0) {
            final NewsBean1.ResultBean.FusionInfosBean.CollectionBean.VideosBean topVideoBean = videos.get(0);
            // Removing the first video changes the list held by the bean itself. The
            // otherVideoList sub-list is a view backed by that same list, not a copy.
            videos.remove(0);
            List<NewsBean1.ResultBean.FusionInfosBean.CollectionBean.VideosBean> otherVideoList = videos.subList(0, videos.size());

            View headerView = View.inflate(searchActivity, R.layout.item_search_videos, null);
            TextView title = (TextView) headerView.findViewById(R.id.tv_title);
            RelativeLayout rlMore = (RelativeLayout) headerView.findViewById(R.id.rl_more);
            TextView dateTv = (TextView) headerView.findViewById(R.id.tv_date);
            RelativeLayout rlImg = (RelativeLayout) headerView.findViewById(R.id.rl_img);
            RecyclerView rlv = (RecyclerView) headerView.findViewById(R.id.rlv);
            final RoundAngleImageView picImg = (RoundAngleImageView) headerView.findViewById(R.id.img);
            title.setText(topVideoBean.getVideoTitle());
            String dateStr = new FormatUtils().timeStrToHumanity(topVideoBean.getUpdateTime());
            dateTv.setText(dateStr);
            MyStringUtils.mateSearchTextColor(title, lastSearchStr, "");
            Glide.with(searchActivity).load(topVideoBean.getVideoCover()).apply(GlideConfigs.item_picscreenwidth).into(picImg);

            // Both taps open FilmAndTelevisionActivity with a NewsItem that carries the collection
            // id. The cover tap also passes the EPISODE_ID of the first video.
            rlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(searchActivity, FilmAndTelevisionActivity.class);
                    NewsItem newsItem = new NewsItem();
                    newsItem.setId(collectionInfo.getArticleId());
                    intent.putExtra("EXTRA", newsItem);
                    startActivity(intent);
                }
            });
            rlImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(searchActivity, FilmAndTelevisionActivity.class);
                    NewsItem newsItem = new NewsItem();
                    newsItem.setId(collectionInfo.getArticleId());
                    intent.putExtra("EXTRA", newsItem);
                    intent.putExtra("EPISODE_ID", topVideoBean.getEpisodeId());
                    startActivity(intent);
                }
            });

            if (otherVideoList.size() > 0) {
                HomeSearchResultCollectionItemAdap homeSearchResultCollectionAdap = new HomeSearchResultCollectionItemAdap(otherVideoList, collectionInfo.getArticleId());
                LinearLayoutManager layoutManager = new LinearLayoutManager(searchActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rlv.setLayoutManager(layoutManager);
                rlv.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(8)));
                rlv.setAdapter(homeSearchResultCollectionAdap);
            }

            // Appended after any earlier headers, and recorded in headerViews so that
            // removeHeaderViews can detach it later.
            refreshRecylerView.getRefreshableView().addHeaderView(headerView);
            headerViews.add(headerView);
        }
    }

    /**
     * Wraps the programme list in a vertical RecyclerView that is added as a single header view.
     */
    private void addProgrammeHeader(List<NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean> programmeChannelBeans) {
        RecyclerView recyclerView = new RecyclerView(searchActivity);
        HomeSearchResultTvAdap homeSearchResultTvAdap = new HomeSearchResultTvAdap(programmeChannelBeans, lastSearchStr);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(homeSearchResultTvAdap);
        refreshRecylerView.getRefreshableView().addHeaderView(recyclerView);
        headerViews.add(recyclerView);
    }

    /**
     * Same structure as the programme header, but filled with the channel matches through
     * HomeSearchResultChannelAdap.
     */
    private void addChannelHeader(List<NewsBean1.ResultBean.FusionInfosBean.ChannelBean> channelBeans) {
        RecyclerView recyclerView = new RecyclerView(searchActivity);
        HomeSearchResultChannelAdap homeSearchResultChannelAdap = new HomeSearchResultChannelAdap(channelBeans, lastSearchStr);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(homeSearchResultChannelAdap);
        refreshRecylerView.getRefreshableView().addHeaderView(recyclerView);
        headerViews.add(recyclerView);
    }

    /**
     * Shows one hot item in its own nested list, using HomeSearchResultMainAdap with its flag set
     * to true. The header is inserted at index 0 so it sits above every other header. The
     * tv_all_list button records a click event and then opens SearchHotALLActivity.
     */
    private void addHotFlag(NewsItem newsItem) {
        View view = View.inflate(searchActivity, R.layout.item_search_hot_one, null);
        RefreshRecylerView mRlv = (RefreshRecylerView) view.findViewById(R.id.rlv);
        RefreshRecylerView.InternalRecyclerView rlv = mRlv.getRefreshableView();
        TextView tvHotRank = (TextView) view.findViewById(R.id.tv_hot_rank);
        view.findViewById(R.id.tv_all_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClickNoPinyin("daxiangresou", "dxrs_wanzhengresou");
                startActivity(new Intent(getActivity(), SearchHotALLActivity.class));
            }
        });

        tvHotRank.setText(newsItem.getHotRank());

        HomeSearchResultMainAdap homeSearchResultMainAdap = new HomeSearchResultMainAdap(searchActivity, NewsResultInnerFrag.this, mRlv, true);
        homeSearchResultMainAdap.setSearchText(lastSearchStr);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlv.setLayoutManager(linearLayoutManager);
        mRlv.setAdapter(homeSearchResultMainAdap);

        List<NewsItem> contentList = new ArrayList<>();
        contentList.add(newsItem);
        homeSearchResultMainAdap.addAll(contentList);
        refreshRecylerView.getRefreshableView().addHeaderView(view, 0);
        headerViews.add(view);
    }

    /**
     * Builds the account card from the fusion data, stores its ids in the fields and then asks
     * setGzStatus for its follow state. For example, 5 articles show only the first two, while 1
     * article shows just that one.
     */
    private void addDaxiangHeader(NewsBean1.ResultBean.FusionInfosBean.DaxiangBean daxiangContent) {
        View dxhView = View.inflate(searchActivity, R.layout.item_search_dxh, null);
        AvatarImageView img = (AvatarImageView) dxhView.findViewById(R.id.img);
        TextView title = (TextView) dxhView.findViewById(R.id.tv_title);
        TextView content = (TextView) dxhView.findViewById(R.id.tv_content);
        RelativeLayout rlDxh = (RelativeLayout) dxhView.findViewById(R.id.rl_dxh);
        RelativeLayout rlMore = (RelativeLayout) dxhView.findViewById(R.id.rl_more);
        RelativeLayout rlContent = (RelativeLayout) dxhView.findViewById(R.id.rl_content);
        RecyclerView rlv = (RecyclerView) dxhView.findViewById(R.id.rlv);
        // The field is overwritten here, so setGzStatus and the follow click always act on the
        // button of the most recently built account header.
        mGzlayout = (GzLayout) dxhView.findViewById(R.id.gzlayout);
        mGzlayout.setLayoutType(GzLayout.TYPE_SEARCH);

        title.setText(daxiangContent.getNickname());
        MyStringUtils.mateSearchTextColor(title, lastSearchStr, "");

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.minehead_default)
                .fallback(R.drawable.minehead_default)
                .error(R.drawable.minehead_default);

        String brief = daxiangContent.getBrief();
        // The brief row is hidden when the brief text is empty or null.
        if (!TextUtils.isEmpty(brief)) {
            content.setText(brief);
            rlContent.setVisibility(View.VISIBLE);
        } else {
            rlContent.setVisibility(View.GONE);
        }

        img.setIdentifyFlag(daxiangContent.getIdentifyFlag());
        Glide.with(searchActivity).load(daxiangContent.getIconUrl()).apply(options).into(img);
        mDxhId = daxiangContent.getDxnumId();
        mAppId = daxiangContent.getAppId();
        setGzStatus();

        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handlers read mAppId and mDxhId when the tap happens. "1" opens the
                // personal account page, and any other value opens the origin page by nickname.
                if ("1".equals(mAppId)) {
                    DxhUtils.jumpPersonalDxh(getActivity(), mDxhId);
                } else {
                    DxhUtils.jumpNameToOriginActivity(getActivity(), daxiangContent.getNickname(), mDxhId);
                }
            }
        });
        rlDxh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(mAppId)) {
                    DxhUtils.jumpPersonalDxh(getActivity(), mDxhId);
                } else {
                    DxhUtils.jumpNameToOriginActivity(getActivity(), daxiangContent.getNickname(), mDxhId);
                }
            }
        });
        mGzlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow button itself is passed to solveDxhGz along with the account details.
                UserActionUtils.solveDxhGz(searchActivity, mAppId, mDxhId, daxiangContent.getIconUrl(), daxiangContent.getNickname(), null, mGzlayout);
            }
        });
        List<NewsBean1.ResultBean.FusionInfosBean.DaxiangBean.ArticleDetail> articleDetail = daxiangContent.getArticles();
        if (articleDetail != null && articleDetail.size() > 0) {
            List<NewsBean1.ResultBean.FusionInfosBean.DaxiangBean.ArticleDetail> articleDetailSub;
            if (articleDetail.size() > 2) {
                articleDetailSub = articleDetail.subList(0, 2);
            } else {
                articleDetailSub = articleDetail.subList(0, articleDetail.size());
            }

            HomeSearchResultDxhAdap homeSearchResultDxhAdap = new HomeSearchResultDxhAdap(articleDetailSub);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlv.setLayoutManager(linearLayoutManager);
            rlv.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(8)));
            rlv.setAdapter(homeSearchResultDxhAdap);
        }

        refreshRecylerView.getRefreshableView().addHeaderView(dxhView);
        headerViews.add(dxhView);
    }

    /**
     * Detaches each tracked header from the internal list, then forgets all of them. It does
     * nothing when no headers are tracked.
     */
    private void removeHeaderViews() {
        if (headerViews != null && headerViews.size() > 0) {
            for (View headerView : headerViews) {
                refreshRecylerView.getRefreshableView().removeHeaderView(headerView);
            }
            headerViews.clear();
        }
    }

    /**
     * Walks the fusion data step by step and returns the collection article id, or null if any
     * step is missing. A null result turns off the filtering in searchAll. The caller has already
     * checked that getResult() is non-null.
     */
    private String getFilterCollectionId(NewsBean1 newsBean1) {
        NewsBean1.ResultBean.FusionInfosBean fusionInfosBean = newsBean1.getResult().getFusionInfos();
        if (fusionInfosBean != null) {
            NewsBean1.ResultBean.FusionInfosBean.CollectionBean collectionBean = fusionInfosBean.getCollection();
            if (collectionBean != null) {
                NewsBean1.ResultBean.FusionInfosBean.CollectionBean.CollectionInfoBean collectionInfo = collectionBean.getCollectionInfo();
                if (collectionInfo != null) {
                    return collectionInfo.getArticleId();
                }
            }
        }
        return null;
    }

    /**
     * When the tab becomes visible, the follow state is refreshed and the exposure timer is reset.
     * When the tab is hidden, the visible rows are reported.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setGzStatus();
            ExposureUtils.resetTime();
        } else {
            ExposureUtils.getVisibleViews(internalRecyclerView, 2, "南阳$##$首页$##$搜索$##$");
        }
    }

    /**
     * Acts only on "全部" when an account header with an id exists. The state arrives
     * asynchronously, and the listener writes to whatever mGzlayout holds at callback time. A
     * failed request leaves the button as it is.
     */
    private void setGzStatus() {
        if ("全部".equals(title)) {
            if (mGzlayout != null && !TextUtils.isEmpty(mDxhId)) {
                BusinessState businessState = new BusinessState();
                businessState
                        .getDXHState(searchActivity, mAppId, mDxhId)
                        .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                            @Override
                            public void onSuccess(boolean isFirst, boolean isSecond, boolean isSelected) {
                                mGzlayout.setSelected(isSelected, false);
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {
                            }
                        });
            }
        }
    }

    /**
     * 南阳圈加入退出变化
     *
     * @param dxqJoinTypeChangeEvent
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(DxqJoinTypeChangeEvent dxqJoinTypeChangeEvent) {
        // Runs on the main thread and acts only on the "南阳圈" tab. The title is checked first, so
        // dxqAdap is known to exist. Only the first row with a matching circle id gets the new
        // join flag and is redrawn.
        if ("南阳圈".equals(title) && dxqAdap.getData().size() > 0) {
            for (int i = 0; i < dxqAdap.getData().size(); i++) {
                if (dxqJoinTypeChangeEvent.getDxqId().equals(dxqAdap.getData().get(i).getId())) {
                    dxqAdap.getData().get(i).setJoinFlag(dxqJoinTypeChangeEvent.isJoinFlog());
                    dxqAdap.notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
