/*
 * Searches articles within one scope passed in by the Intent, pages the results into a
 * pull-to-load list, and keeps a local search history per type, shown as a tag cloud. onCreate
 * reads the scope and wires the views, and initShowHistory builds the history adapter before any
 * search can run. A search starts from the keyboard or from a history tag, sets search and page,
 * and calls getData. getData saves the term, builds the request map and picks one of two endpoints
 * by search_type, and onCallbackSuc appends the results and toggles the empty view. The callbacks
 * share page, search and history_type, and a history_type of -1 turns off history storage and
 * display.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.local.SearchHis;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;
import cn.lornelor.cloudnanyang.widgets.TagSearchHistoryQuitAdapter;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Results are loaded page by page, 10 articles per request, and appended to one adapter until a
 * new search resets it.
 */
public class AreaSearchActivity extends BaseActivity implements View.OnClickListener {
    private SAASNetworkService mBaseNetworkService;
    /**
     * Intent extra key for the search mode read into search_type. 1 selects a fusionInfoId search,
     * and any other value or a missing extra (default 0) selects a channel search.
     */
    public static final String SEARCHTYPE = "CommonSearchActivity_SEARCHTYPE";
    /**
     * Intent extra key for the scope string. Without a usable value, onCreate shows a toast and
     * returns before the network service, the list and the search listener are set up.
     */
    public static final String SEARCHCHANNEL = "CommonSearchActivity_searchChannel";
    public static final String SEARCHHISTORYTYPE = "commonsearchactivity_searchhistorytype";

    /**
     * Key under which history rows are saved and read. A value of -1 would skip saving terms in
     * getData and hide the history panel; onCreate sets it to 1010 again.
     */
    private int history_type = 1010;
    TextView tvPodcastSearchDis;
    private AreaRecyclerAdapter searchResultAdap;
    EditText editPodcastSearchSearch;
    /**
     * 1-based page number sent as pageNo. A new search resets it to 1, which also makes getData
     * clear the old results.
     */
    private int page = 1;
    /**
     * Trimmed current term. It is reused for every page of the same search and handed to the
     * result adapter as its keyword.
     */
    private String search = "";
    RefreshRecylerView refreshRecylerView;
    View mViewNoData;
    /**
     * 1为按fusionInfoId检索  其他为按频道检索
     */
    private int search_type;
    /**
     * Scope value sent as fusionInfoId or as channelCodes, depending on search_type.
     */
    private String getSearchchannel = "";
    LinearLayout lin_history;
    TagCloudLayout mContainer;
    TextView tv_more;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search);
        ScreenUtils.setStatusBarWhite(this);
        mViewNoData = findViewById(R.id.view_no_data);
        tv_more = findViewById(R.id.tv_history_close);
        lin_history = findViewById(R.id.lin_history);
        mContainer = (TagCloudLayout) findViewById(R.id.flowlayout);
        refreshRecylerView = findViewById(R.id.rcy_pod_search_list);
        tvPodcastSearchDis = findViewById(R.id.tv_podcast_search_dis);
        tvPodcastSearchDis.setOnClickListener(this);
        editPodcastSearchSearch = findViewById(R.id.edit_podcast_search_search);
        search_type = getIntent().getIntExtra(SEARCHTYPE, 0);
        getSearchchannel = getIntent().getStringExtra(SEARCHCHANNEL);
        history_type = 1010;
        // An empty or missing scope stops setup here, so nothing below runs and the activity stays
        // open without a search listener or result adapter.
        if (!MyStringUtils.isString(getSearchchannel)) {
            showToast("未获取到搜索范围");
            return;
        }
        // Showing the keyboard is posted on the edit field 100 ms later, on top of the immediate
        // toggle in showSoftInput.
        editPodcastSearchSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.showKeyBoard(editPodcastSearchSearch);
            }
        }, 100);
        showSoftInput();
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        // The list works only in pull-from-end mode, used to load the next page; the pull-down
        // handler does nothing.
        refreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_END);
        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // The page is raised before the request and is put back on failure, so after a
                // failed load the next pull-up asks for the same page again.
                page++;
                getData();
            }
        });
        searchResultAdap = new AreaRecyclerAdapter(this, refreshRecylerView.getRefreshableView());
        refreshRecylerView.setAdapter(searchResultAdap);
        // Clearing the input empties the results, hides the no-data view and brings the history
        // panel back.
        findViewById(R.id.clearImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewNoData.setVisibility(View.GONE);
                editPodcastSearchSearch.setText(null);
                searchResultAdap.clear();
                searchResultAdap.notifyDataSetChanged();
                // historyAdapter only exists when history is on, so reloadSearchHistory() must not be called
                // when history_type is -1.
                if (history_type != -1) {
                    reloadSearchHistory();
                } else {
                    lin_history.setVisibility(View.GONE);
                }

            }
        });
        // Must come after searchResultAdap is created and before any search can run, because
        // getData() and reloadSearchHistory() both use the history views and adapters.
        initShowHistory();
        editPodcastSearchSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Other actions return false so
                // the default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = editPodcastSearchSearch.getText().toString().trim();
                    // A term that is empty after trimming shows a toast and starts nothing; page
                    // and the shown results stay as they were.
                    if (!MyStringUtils.isString(search)) {
                        showToast("请输入搜索内容");
                        return false;
                    }
                    // Resetting page before getData makes the new search start from the first page
                    // and clear the old list.
                    page = 1;
                    ShenCeUtils.searchStart(search);
                    getData();
                    // The keyboard is hidden after the request is queued; the response comes back
                    // later on the callback.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //判断是否处于激活状态
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(editPodcastSearchSearch.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Builds the history adapter and its listeners, then fills it from the database. With
     * history_type -1, only the panel is hidden and historyAdapter stays null.
     */
    private void initShowHistory() {
        if (history_type != -1) {    //-1===不显示历史搜索记录
            initSearchFlowLayout();
            initSearchHistoryList();
            reloadSearchHistory();
        } else {
            lin_history.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the adapter's list with the stored rows for history_type and shows the panel only
     * when at least one row exists. The more/less toggle appears only above 10 tags: 11 rows show
     * it, 10 hide it. The no-data view is hidden too, since the history takes the place of the
     * results.
     */
    private void reloadSearchHistory() {
        List<SearchHis> list = DbManager.getInstance(this)
                .getSearchHisDao().getSearchHistory(history_type);
        historyAdapter.getmList().clear();
        if (list != null && list.size() > 0) {
            historyAdapter.getmList().addAll(list);
            lin_history.setVisibility(View.VISIBLE);
        } else {
            lin_history.setVisibility(View.GONE);
        }
        historyAdapter.notifyDataSetChanged();

        if (historyAdapter.getmList().size() > 10) {
            tv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
        }
        mViewNoData.setVisibility(View.GONE);
    }


    /**
     * Both confirmation dialogs are built on first use and reused afterwards.
     */
    private AlerDialog delete_all, delete_item;
    //长按待删除的记录位置
    private int delete_position;

    /**
     * Wires the clear-all button and the more/less toggle. Both act on historyAdapter, so
     * initSearchFlowLayout must run first.
     */
    private void initSearchHistoryList() {
        findViewById(R.id.clear_historyText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delete_all == null) {
                    delete_all = new AlerDialog(AreaSearchActivity.this,
                            "删除全部记录？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes every row of this history type, then resets the panel to its
                            // empty state. The adapter is collapsed and the label set back to 更多
                            // so that a later fill starts collapsed.
                            DbManager.getInstance(AreaSearchActivity.this)
                                    .getSearchHisDao().deleteSearchHisByType(history_type);
                            historyAdapter.getmList().clear();
                            historyAdapter.notifyDataSetChanged();
                            historyAdapter.setShowMore(false);
                            tv_more.setText("更多");
                            tv_more.setVisibility(View.GONE);
                            lin_history.setVisibility(View.GONE);
                            dialog.dismiss();

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                delete_all.show();
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between collapsed and expanded. The label names the next tap's action: 更多
                // expands and 收起 collapses.
                if (historyAdapter.isShowMore()) {
                    historyAdapter.setShowMore(false);
                    tv_more.setText("更多");
                } else {
                    tv_more.setText("收起");
                    historyAdapter.setShowMore(true);
                }
                historyAdapter.notifyDataSetChanged();
            }
        });
    }

    private TagSearchHistoryQuitAdapter historyAdapter;

    /**
     * Creates the history adapter, sets it on the tag cloud, and attaches the tap and long-press
     * handlers.
     */
    private void initSearchFlowLayout() {
        historyAdapter = new TagSearchHistoryQuitAdapter(AreaSearchActivity.this);
        mContainer.setAdapter(historyAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A tap runs the same steps as a keyboard search on the tag's term, after marking
                // the search source as history.
                ShenceStatic.setContentSourceHistory();
                editPodcastSearchSearch.setText(historyAdapter.getItem(position).getSearchItem());
                search = editPodcastSearchSearch.getText().toString().trim();
                page = 1;
                ShenCeUtils.searchStart(search);
                getData();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //判断是否处于激活状态
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(mContainer.getWindowToken(), 0);
                }
            }

            @Override
            public void itemLongClick(final int position) {
                // The position goes into a field instead of being read from the final parameter.
                // The dialog and its listener are built only on the first long press, so the
                // captured parameter would keep that first position.
                delete_position = position;
                if (delete_item == null) {
                    delete_item = new AlerDialog(AreaSearchActivity.this,
                            "删除此条记录？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SearchHis item = historyAdapter.getItem(delete_position);
                            // Deletes the term for this type, then reloads all rows from the
                            // database instead of removing one item. Panel and toggle visibility
                            // are updated as in reloadSearchHistory, except that the no-data view
                            // is left alone.
                            DbManager.getInstance(AreaSearchActivity.this)
                                    .getSearchHisDao().deleteItemHis(history_type, item.getSearchItem());
                            List<SearchHis> list = DbManager.getInstance(AreaSearchActivity.this)
                                    .getSearchHisDao().getSearchHistory(history_type);
                            historyAdapter.getmList().clear();
                            if (list != null && list.size() > 0) {
                                historyAdapter.getmList().addAll(list);
                                lin_history.setVisibility(View.VISIBLE);
                            } else {
                                lin_history.setVisibility(View.GONE);
                            }
                            historyAdapter.notifyDataSetChanged();
                            if (historyAdapter.getmList().size() > 10) {
                                tv_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_more.setVisibility(View.GONE);
                            }
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                delete_item.show();
            }
        });

        //没有搜索历史，隐藏”搜索历史“文字
        if (historyAdapter.getmList().size() == 0) {
            lin_history.setVisibility(View.GONE);
        } else {
            // This runs right after the adapter is created, before reloadSearchHistory fills it,
            // so a non-empty list starts collapsed.
            tv_more.setText("更多");
            historyAdapter.setShowMore(false);
            if (historyAdapter.getmList().size() > 10) {
                tv_more.setVisibility(View.VISIBLE);
            } else {
                tv_more.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the request for the current search and page and queues it. Successes go to
     * onCallbackSuc; failures end the loading state and step page back.
     */
    private void getData() {
        Map<String, Object> normalParams = new HashMap<>();
        if (!TextUtils.isEmpty(search)) {
            normalParams.put("allKeywords", search);
        }
        //存储本地 如果设置为-1  不存储
        if (history_type != -1) {
            // The term is saved again on every page load of the same search, not only when the
            // search starts.
            DbManager.getInstance(AreaSearchActivity.this).getSearchHisDao().insertOrReplaceSearchHis(search, history_type);
        }

        // Each page asks for 10 articles, matched against the article title field only.
        normalParams.put("pageNo", page);
        normalParams.put("pageSize", 10);
        normalParams.put("searchField", "articleTitle");
        // search_type 1 sends the scope as fusionInfoId and uses cmsSearch below. Any other value
        // sends it as channelCodes and uses postWithReferSearch.
        if (search_type == 1) {
            normalParams.put("fusionInfoId", getSearchchannel);
        } else {
            normalParams.put("channelCodes", getSearchchannel);
        }
        // The keyword is given to the adapter before the response arrives.
        searchResultAdap.setKeyword(search);
        // A first-page request empties the list at once, so a new search's results are not
        // appended after the old ones.
        if (page == 1) {
            searchResultAdap.clear();
            searchResultAdap.notifyDataSetChanged();
        }
        lin_history.setVisibility(View.GONE);//检索时隐藏历史
        if (search_type == 1) {

            mBaseNetworkService.cmsSearch(normalParams)
                    .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(AreaSearchActivity.this) {
                        @Override
                        public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                            super.onSuccess(articleBeanBaseEntity);
                            onCallbackSuc(articleBeanBaseEntity);
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                            refreshRecylerView.onRefreshComplete();
                            // The floor of 1 keeps a failed first-page search from leaving page at
                            // 0.
                            if (page > 1) {
                                page--;
                            }
                        }
                    });
        } else {

            mBaseNetworkService.postWithReferSearch(normalParams)
                    .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(AreaSearchActivity.this) {
                        @Override
                        public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                            super.onSuccess(articleBeanBaseEntity);
                            onCallbackSuc(articleBeanBaseEntity);
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                            refreshRecylerView.onRefreshComplete();
                            if (page > 1) {
                                page--;
                            }
                        }
                    });
        }


    }

    /**
     * Ends the loading indicator and appends the page's articles. Only the inserted range is
     * announced to the list, then the no-data view shows when the adapter holds nothing.
     */
    public void onCallbackSuc(BaseEntity<ArticleBean> articleBeanBaseEntity) {
        refreshRecylerView.onRefreshComplete();
        if (articleBeanBaseEntity.getResult() != null && articleBeanBaseEntity.getResult().getContent() != null) {
            // Paging stays on while page is below totalPage: page 2 of 3 keeps pull-up loading,
            // and page 3 of 3 turns it off.
            refreshRecylerView.setHasMoreData(page < articleBeanBaseEntity.getResult().getTotalPage());
            int size = searchResultAdap.addAll(articleBeanBaseEntity.getResult().getContent());
            // The count returned by addAll is taken as the number of new rows, so the range starts
            // at the new total minus that count. For example, 10 shown plus 10 added notifies
            // positions 10 to 19.
            searchResultAdap.notifyItemRangeInserted(searchResultAdap.getItemCount() - size, size);
        } else {
            // A response without a result or content ends paging and leaves the list as it was.
            refreshRecylerView.setHasMoreData(false);
        }
        if (searchResultAdap.getData() == null || searchResultAdap.getData().size() == 0) {
            mViewNoData.setVisibility(View.VISIBLE);
        } else {
            mViewNoData.setVisibility(View.GONE);
        }
    }


    /**
     * The cancel text hides the keyboard and closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_podcast_search_dis:
                KeyBoardUtils.hideKeyBoard(editPodcastSearchSearch);
                finish();
                break;
        }
    }

    /**
     * toggleSoftInput flips the keyboard state with a forced show, so a keyboard that is already
     * open would be hidden instead.
     */
    private void showSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * ShenceStatic.isSearch is a shared static flag. It is set on each resume and cleared only in
     * onDestroy, so it stays true while this screen sits behind another.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ShenceStatic.isSearch = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShenceStatic.isSearch = false;
    }
}
