/*
 * Runs one keyword search screen whose backend and list adapter are both chosen by the integer
 * type from the intent. createAdapter builds the single adapter that type needs. getData
 * dispatches each request through the same switch, so every search method uses the adapter that
 * was actually created. A search from the keyboard resets page to 1, and pulling up fetches the
 * next page. Every response ends in done, which stops the refresh indicator, records whether more
 * pages exist and shows the empty view only for an empty first page.
 */
package cn.lornelor.cloudnanyang.m_video_tv;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.FansAndGzAdapter;
import cn.lornelor.cloudnanyang.adapter.MultipleSearchDXHZbAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DXHNewsItem;
import cn.lornelor.cloudnanyang.bean.DXHNewsItemResultBean;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.DxqArticleBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用搜索，范围由 "CommonSearchActivity_SEARCHTYPE" 决定：0 频道编码（"CommonSearchActivity_searchChannel"，逗号分隔），
 * 1 融合号 fusionInfoId，2 大象号文章（"DXH_USER_INFO"），3 我的关注、4 我的粉丝（在列表内按昵称过滤），5 圈子内作品
 */
public class CommonSearchActivity extends BaseActivity {
    /**
     * These are intent extra keys. type defaults to 0, and channel may be null, which searchCms
     * then sends as an empty string.
     */
    public static final String SEARCHTYPE = "CommonSearchActivity_SEARCHTYPE";
    public static final String SEARCHCHANNEL = "CommonSearchActivity_searchChannel";

    private int type;
    private String channel;
    private DxhUserInfoBean dxhUserInfoBean;
    /**
     * Holds the last submitted trimmed query, shared by every search method and by the nickname
     * filter in showFans.
     */
    private String keyword = "";
    /**
     * A 1-based page index that each new search resets and each pull-up advances. Callbacks read
     * it when the response arrives.
     */
    private int page = 1;
    private RefreshRecylerView refreshView;
    private View noData;
    /**
     * Only the adapter matching type is created and the others stay null. getData switches on the
     * same type, so it never reaches a null adapter.
     */
    private MultipleNewsRecyclerAdapter newsAdapter;
    private MultipleSearchDXHZbAdapter dxhAdapter;
    private FansAndGzAdapter fansAdapter;
    private DxqQuickAdapter.XqListAdapter dxqAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search);
        ScreenUtils.setStatusBarWhite(this);
        // Types 0 and 1 both fall to the default branches, which use the news adapter and
        // searchCms.
        type = getIntent().getIntExtra(SEARCHTYPE, 0);
        channel = getIntent().getStringExtra(SEARCHCHANNEL);
        dxhUserInfoBean = getIntent().getParcelableExtra("DXH_USER_INFO");
        findViewById(R.id.lin_history).setVisibility(View.GONE);
        noData = findViewById(R.id.view_no_data);
        noData.setVisibility(View.GONE);
        final EditText editSearch = findViewById(R.id.edit_podcast_search_search);
        findViewById(R.id.tv_podcast_search_dis).setOnClickListener(v -> finish());
        findViewById(R.id.clearImg).setOnClickListener(v -> editSearch.setText(""));
        // refreshView must be assigned before createAdapter runs, because its default branch
        // passes the inner RecyclerView to the news adapter.
        refreshView = findViewById(R.id.rcy_pod_search_list);
        // Only pulling from the end is enabled, and loading is driven by onPullUpToRefresh.
        refreshView.setMode(RefreshBase.Mode.PULL_FROM_END);
        refreshView.setAdapter(createAdapter());
        refreshView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // page is incremented before fetching, so it already names the requested page when
                // that page's callback runs.
                page++;
                getData();
            }
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the IME handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            keyword = editSearch.getText().toString().trim();
            // Blank or whitespace-only input only shows a toast, and no request is made.
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索内容");
                return true;
            }
            KeyBoardUtils.hideKeyBoard(editSearch);
            page = 1;
            getData();
            return true;
        });
        // The keyboard is requested 100 ms after onCreate rather than immediately.
        editSearch.postDelayed(() -> KeyBoardUtils.showKeyBoard(editSearch), 100);
    }

    private RecyclerView.Adapter createAdapter() {
        switch (type) {
            case 2:
                // Type 2 lists articles of the account in DXH_USER_INFO. The assignment keeps the
                // adapter for searchDxh.
                return dxhAdapter = new MultipleSearchDXHZbAdapter(this, dxhUserInfoBean, true);
            case 3:
            case 4:
                // Types 3 and 4 share FansAndGzAdapter, and the boolean tells it which list it
                // shows. IS_EDIT_STATE defaults to false.
                return fansAdapter = new FansAndGzAdapter(this, type == 3, getIntent().getBooleanExtra("IS_EDIT_STATE", false));
            case 5:
                // Type 5 opens the tapped work's article by its articleId.
                dxqAdapter = new DxqQuickAdapter.XqListAdapter(new ArrayList<>(), 0);
                dxqAdapter.setOnItemClickListener((adapter, view, position) ->
                        IntentUtil.jumpFromNewsId(this, dxqAdapter.getData().get(position).getArticleId()));
                return dxqAdapter;
            default:
                return newsAdapter = new MultipleNewsRecyclerAdapter(this, refreshView.getRefreshableView());
        }
    }

    private void getData() {
        noData.setVisibility(View.GONE);
        switch (type) {
            case 2:
                searchDxh();
                break;
            case 3:
            case 4:
                searchFans();
                break;
            case 5:
                searchDxq();
                break;
            default:
                searchCms();
                break;
        }
    }

    /**
     * hasMore controls whether further pull-up loading is allowed. empty shows the no-data view
     * only on page 1, so an empty later page just ends paging. Failures pass empty=false, which
     * leaves the view hidden.
     */
    private void done(boolean hasMore, boolean empty) {
        refreshView.onRefreshComplete();
        refreshView.setHasMoreData(hasMore);
        if (page == 1 && empty) {
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void searchCms() {
        Map<String, Object> map = new HashMap<>();
        map.put("allKeywords", keyword);
        map.put("pageNo", page);
        map.put("pageSize", 10);
        map.put("searchField", "articleTitle");
        // Type 1 sends channel as fusionInfoId, and every other type sends it as channelCodes. For
        // example, type 0 with "a,b" sends channelCodes=a,b.
        map.put(type == 1 ? "fusionInfoId" : "channelCodes", channel == null ? "" : channel);
        SAASRetrofitFactory.createCmsApi().cmsSearch(map).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                ArticleBean result = entity.getResult();
                // A null result or null content becomes an empty list, so the adapter calls below
                // never receive null.
                List<NewsItem> list = result == null || result.getContent() == null ? new ArrayList<>() : result.getContent();
                if (page == 1) {
                    newsAdapter.clear();
                }
                newsAdapter.addAll(list);
                newsAdapter.notifyDataSetChanged();
                // More pages exist while page is below totalPage. Page 2 of 3 allows another
                // pull-up, while page 3 of 3 stops paging.
                done(result != null && page < result.getTotalPage(), list.isEmpty());
            }

            @Override
            public void onFail(String msg) {
                done(false, false);
            }
        });
    }

    private void searchDxh() {
        Map<String, String> map = new HashMap<>();
        // When no DXH_USER_INFO was passed, channel is used as the account id.
        map.put("dxnumId", dxhUserInfoBean == null ? channel : dxhUserInfoBean.getDxnumId());
        map.put("title", keyword);
        map.put("limit", "20");
        map.put("page", String.valueOf(page));
        SAASRetrofitFactory.createDxhApi().searchDxhArticle(map).enqueue(new MyBaseCallback<BaseEntity<DXHNewsItemResultBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<DXHNewsItemResultBean> entity) {
                List<DXHNewsItem> list = entity.getResult() == null || entity.getResult().getItems() == null
                        ? new ArrayList<>() : entity.getResult().getItems();
                if (page == 1) {
                    dxhAdapter.clear();
                }
                dxhAdapter.addAll(list);
                dxhAdapter.notifyDataSetChanged();
                // No total count is read here, so a full page of 20 implies more may follow. For
                // example, 20 items keep paging on, while 7 items stop it.
                done(list.size() >= 20, list.isEmpty());
            }

            @Override
            public void onFail(String msg) {
                done(false, false);
            }
        });
    }

    private void searchDxq() {
        // Requests pages of 20. setNewData replaces the list on page 1, and addData appends on
        // later pages.
        SAASRetrofitFactory.createDxhApi().getDxqInfoNewSearch(page, 20, channel, "", keyword)
                .enqueue(new MyBaseCallback<BaseEntity<ItemBean<DxqArticleBean>>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ItemBean<DxqArticleBean>> entity) {
                        ItemBean<DxqArticleBean> result = entity.getResult();
                        List<DxqArticleBean> list = result == null || result.getContent() == null ? new ArrayList<>() : result.getContent();
                        if (page == 1) {
                            dxqAdapter.setNewData(list);
                        } else {
                            dxqAdapter.addData(list);
                        }
                        done(result != null && page < result.getTotalPage(), list.isEmpty());
                    }

                    @Override
                    public void onFail(String msg) {
                        done(false, false);
                    }
                });
    }

    /**
     * 关注/粉丝列表无检索接口：取回列表后按昵称包含关键词过滤
     */
    private void searchFans() {
        // Without the account there is no user id to query. done(false, true) ends paging and
        // shows the empty view on page 1.
        if (dxhUserInfoBean == null) {
            done(false, true);
            return;
        }
        RequestUserBehaviorList request = new RequestUserBehaviorList();
        request.setPageNum(page);
        // Pages of 100 are fetched because matching happens on the client. A page can contain no
        // match while later pages still do.
        request.setPageSize(100);
        request.setUserId(dxhUserInfoBean.getId());
        // Type 4 fetches the fans of the account's dxnumId. Type 3 fetches the accounts it follows
        // as raw JSON, which is then parsed with GSON.
        if (type == 4) {
            request.setObjectId(dxhUserInfoBean.getDxnumId());
            DxhUtils.getDxhFansList(this, request, new DxhUtils.OnGetDxhFansCallBack() {
                @Override
                public void onResponse(SaMyAttentions.Result bean) {
                    showFans(bean);
                }

                @Override
                public void onError(String errorMsg) {
                    done(false, false);
                }
            });
        } else {
            DxhUtils.getAllDxhListByOkhttp(request, new DxhUtils.OnGetAllDxhListCallBack() {
                @Override
                public void onResponse(String response) {
                    SaMyAttentions attentions = GSON.toObject(response, SaMyAttentions.class);
                    // A null parse result is passed on as null, which showFans treats as an empty
                    // page with no further pages.
                    showFans(attentions == null ? null : attentions.getResult());
                }

                @Override
                public void onError(String errorMsg) {
                    done(false, false);
                }
            });
        }
    }

    private void showFans(SaMyAttentions.Result result) {
        List<SaMyAttentions.Result.Content> list = new ArrayList<>();
        if (result != null && result.getContent() != null) {
            for (SaMyAttentions.Result.Content content : result.getContent()) {
                // Matching is a case-sensitive substring test, and entries without a nickname are
                // dropped.
                if (content.getNickname() != null && content.getNickname().contains(keyword)) {
                    list.add(content);
                }
            }
        }
        if (page == 1) {
            fansAdapter.clear();
        }
        fansAdapter.addAll(list);
        fansAdapter.notifyDataSetChanged();
        // hasMore uses the unfiltered page count. For example, page 1 of 4 with no matches shows
        // the empty view yet still allows loading page 2.
        done(result != null && page < result.getTotalPages(), list.isEmpty());
    }
}
