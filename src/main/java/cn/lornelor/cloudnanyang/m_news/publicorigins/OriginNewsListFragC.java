/*
 * Shows a paged list of articles for one account and, in the account owner's mode, lets the user
 * manage them. The mode and filters are read once from the fragment arguments. In the public mode,
 * pages come from searchDxhArticle and are shown in a MultipleSearchDXHZbAdapter. In the owner
 * mode, pages come from getOwnOriginArticles, or from the local DraftDao for the "草稿" tab, and are
 * shown in an OwnOriginAdapter; the current editType tab picks the query and the actions offered.
 * Every loader shares curPage: refresh and setEditType reset it to 1, and each non-empty page
 * advances it. The bottom popup menu and the delete dialog start network or database actions that
 * end in refresh(), and EventBus events trigger reloads or patch a single row.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.EditTextActivity;
import cn.lornelor.cloudnanyang.activity.PublishVideoActivity;
import cn.lornelor.cloudnanyang.adapter.MultipleSearchDXHZbAdapter;
import cn.lornelor.cloudnanyang.adapter.OwnOriginAdapter;
import cn.lornelor.cloudnanyang.bean.ActionBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DXHNewsItem;
import cn.lornelor.cloudnanyang.bean.DXHNewsItemResultBean;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.floatingview.FloatWindow;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventNotifyRefreshBean;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyDialog1;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Needs arguments under "EXTRA" (the account as a Parcelable), "EXTRA_1" (content type), "EXTRA_2"
 * (owner mode) and "EXTRA_3" (passed on to OwnOriginAdapter); they are read only on the first
 * onCreateView.
 */
public class OriginNewsListFragC extends NewsChildFragBase {

    /**
     * The inflated root is kept across view re-creation, so later onCreateView calls reuse it and
     * keep the list contents and curPage instead of loading again.
     */
    private View view;

    private SwipeRefreshLayout swipeLayout;
    private RefreshRecylerView refreshRecyclerView;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    private MultipleSearchDXHZbAdapter adapter;
    private OwnOriginAdapter ownAdapter;

    private List<NewsItem> list = new ArrayList<>();
    /**
     * One-based index of the next page to request. Every loader asks for 20 items per page, so
     * after two full pages curPage is 3.
     */
    private int curPage = 1;

    private int time = 1000;

    private DxhUserInfoBean dxhUserInfoBean;
    /**
     * Content category label; the loaders map it to an articleType query value, and any label
     * other than the four handled ones sends no articleType. Only onCreateView assigns this field,
     * so later comparisons against it never see a new value.
     */
    private String type;
    /**
     * Chooses the mode for the whole life of the fragment: which adapter initView installs and
     * which loader refresh and the load-more listener call.
     */
    private boolean isOwnOrigin;
    private boolean isPersonalOrigin;
    /**
     * Currently selected status tab in owner mode. It picks the queryType sent, what tapping a row
     * does, which popup entries are visible, and how delete works. Stale responses are detected by
     * comparing against it.
     */
    private String editType = "已发布";

    private Activity mActivity;
    private LoadingDialog mLoadingDialog;

    private TextView mTvNoDate;
    private PopupWindow mPopupWindow;
    private TextView mTvToTop;
    private RelativeLayout mRlToTop;
    private RelativeLayout mRlEdit;
    private RelativeLayout mRlNoSee;
    private RelativeLayout mRlSee;
    private RelativeLayout mRlDelete;

    /**
     * Row last opened into the detail screen from owner mode, kept with its adapter position so
     * onGetScCallBack can update that row when the detail screen reports a change.
     */
    private DXHNewsItem mDXHNewsItem;
    private int mDXHNewsItemPos;

    /**
     * True between onResume and onPause. Row updates from ActionBean events are applied only while
     * this is false, that is while another screen covers this fragment.
     */
    private boolean mIsActResume;

    private Dialog mDraftDialog;

    private MyDialog1 mMyDialog1;

    /**
     * Registration happens in every onCreateView, so it is undone here; otherwise a fragment whose
     * view was destroyed would keep receiving refresh events.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained view may still be attached to the previous container, and adding it to the
        // new one would throw, so it is detached first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_origin_newslist, container, false);
            mActivity = getActivity();
            mLoadingDialog = new LoadingDialog(mActivity);
            // The loading dialog cannot be dismissed by the user; only isShowLoadingDialog(false),
            // called from each request callback, closes it.
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            dxhUserInfoBean = getArguments().getParcelable("EXTRA");
            type = getArguments().getString("EXTRA_1");
            isOwnOrigin = getArguments().getBoolean("EXTRA_2");
            isPersonalOrigin = getArguments().getBoolean("EXTRA_3");
            initView(view);
            // Owner mode does not load on creation. Its first page arrives through setEditType,
            // refresh or a refresh event, once the tab is known.
            if (!isOwnOrigin) {
                refresh();
            }
        }
        // Guarded so the view-reuse path does not register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(OriginNewsListFragC.this)) {
            EventBus.getDefault().register(OriginNewsListFragC.this);
        }
        return view;
    }

    /**
     * Reloads page 1 when any sender posts an EventNotifyRefreshBean whose notify value is the
     * string "true"; other values and null beans are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onNotifyRefresh(EventNotifyRefreshBean bean) {
        if (bean != null && "true".equals(bean.getNotify())) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsActResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsActResume = true;
    }

    /**
     * Applies a change reported for the row opened in detail: type 2 goes to solveSc and type 3 to
     * solveDz, with the selected flag. It acts only in owner mode (ownAdapter non-null), only
     * while paused, and only when the event id matches the remembered article id, so events for
     * other articles leave the list untouched.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetScCallBack(ActionBean bean) {
        if (ownAdapter != null && !mIsActResume && bean != null && mDXHNewsItem != null &&
                !TextUtils.isEmpty(bean.getId()) && !TextUtils.isEmpty(mDXHNewsItem.getArticleId()) &&
                mDXHNewsItem.getArticleId().equals(bean.getId())) {
            if (bean.getType() == 2) {
                ownAdapter.solveSc(bean.isSelect(), mDXHNewsItemPos, mDXHNewsItem);
            } else if (bean.getType() == 3) {
                ownAdapter.solveDz(bean.isSelect(), mDXHNewsItemPos, mDXHNewsItem);
            }
        }
    }

    /**
     * The swipe layout handles pull-to-refresh at the top (page 1), while the inner list is set to
     * PULL_FROM_END so reaching the bottom loads the next page. That is why the pull-down callback
     * is empty. Each mode then gets its own adapter and row-click handling.
     */
    private void initView(View view) {
        RelativeLayout root = (RelativeLayout) view.findViewById(R.id.root);
        mTvNoDate = (TextView) view.findViewById(R.id.tv_no_date);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_layout);
        refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        // With interception enabled, the list handles its own pull gesture at the end while the
        // swipe layout handles the top.
        refreshRecyclerView.setIsInterceptTouchEvent(true);
        refreshRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refreshRecyclerView.setOnRefreshListener(
                new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                    /**
                     * 滚动底部
                     */
                    @Override
                    public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                        // Load-more reuses the mode's loader without resetting curPage, so it
                        // fetches the page after the last non-empty one.
                        if (isOwnOrigin) {
                            getOwnData(type, editType);
                        } else {
                            getData();
                        }
                    }

                    /**
                     * 滚动顶部
                     */
                    @Override
                    public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    }
                });

        internalRecyclerView = refreshRecyclerView.getRefreshableView();
        if (isOwnOrigin) {
            // Starts empty; rows arrive through doResult once a tab is loaded.
            ownAdapter = new OwnOriginAdapter(mActivity, new ArrayList<DXHNewsItem>(), dxhUserInfoBean, isPersonalOrigin);
            refreshRecyclerView.setAdapter(ownAdapter);
            ownAdapter.setOnEditButtonClickListener(new OwnOriginAdapter.OnEditButtonClickListener() {
                @Override
                public void onClick(int pos, DXHNewsItem newsItem) {
                    // The fragment root is passed as the anchor so the menu appears at the bottom
                    // of the whole screen, not under the row.
                    showPop(root, pos, newsItem);
                }
            });
            ownAdapter.setOnItemClickListener(new OwnOriginAdapter.OnItemClickListener() {
                @Override
                public void onClick(int pos, DXHNewsItem newsItem) {
                    // The tap action depends on the tab. "审核中" rows only show a message. "草稿" rows
                    // open the local draft editor. Every other tab opens the article detail.
                    if ("审核中".equals(editType)) {
                        showToast("您已提交申请，正在审核中");
                    } else if ("草稿".equals(editType)) {
                        // While the floating window is showing, another editor is not opened; the
                        // same check guards the popup's edit entry.
                        if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                            ShowToast.showToast("已有作品正在发布中");
                        } else {
                            // Only articleType "0" (text editor) and "1" (video editor) drafts can
                            // be reopened; any other type gets a message instead.
                            if ("0".equals(newsItem.getArticleType()) || "1".equals(newsItem.getArticleType())) {
                                if ("0".equals(newsItem.getArticleType())) {
                                    EditTextActivity.jumpDraftEdit(getActivity(), dxhUserInfoBean.getDxnumId(), newsItem.getArticleId());
                                } else {
                                    PublishVideoActivity.jumpDraftEdit(getActivity(), dxhUserInfoBean.getDxnumId(), newsItem.getArticleId());
                                }
                            } else {
                                showToast("暂不支持编辑，请前往后台操作");
                            }
                        }
                    } else {
                        // Remembered before leaving so the ActionBean events sent while the detail
                        // screen is on top can be matched to this row.
                        mDXHNewsItemPos = pos;
                        mDXHNewsItem = newsItem;
                        NewsItem item = newsItem.getNewsItem(dxhUserInfoBean);
                        // The detail screen gets a marker field "个人主页", then "仅我可见" when
                        // publicFlag is 0, then the article's own extra fields. For example, a
                        // private article with two extra fields yields four entries in that order.
                        ArrayList<NewsItem.ExtFieldsListBean> list = new ArrayList<>();
                        NewsItem.ExtFieldsListBean appNameBean = new NewsItem.ExtFieldsListBean();
                        appNameBean.setLabel("个人主页");
                        appNameBean.setFieldValue("true");
                        list.add(appNameBean);
                        if (mDXHNewsItem.getPublicFlag() == 0) {
                            NewsItem.ExtFieldsListBean onlyMyselfBean = new NewsItem.ExtFieldsListBean();
                            onlyMyselfBean.setLabel("仅我可见");
                            onlyMyselfBean.setFieldValue("true");
                            list.add(onlyMyselfBean);
                        }
                        list.addAll(mDXHNewsItem.getExtFieldsList());
                        item.setExtFieldsList(list);
                        item.jumpIntoDetail(getActivity());
                    }
                }
            });
        } else {
            // Public-mode adapter; the final constructor flag and setHindGz(true) configure it for
            // this list.
            adapter = new MultipleSearchDXHZbAdapter(mActivity, dxhUserInfoBean, true);
            adapter.setHindGz(true);
            refreshRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultipleSearchDXHZbAdapter.OnItemClickListener() {
                @Override
                public void onClick(int i, DXHNewsItem dxhNewsItem) {
                    NewsItem item = dxhNewsItem.getNewsItem(dxhUserInfoBean);
                    ArrayList<NewsItem.ExtFieldsListBean> list = new ArrayList<>();
                    NewsItem.ExtFieldsListBean appNameBean = new NewsItem.ExtFieldsListBean();
                    // Same field list as in owner mode, except the first marker label is "南阳号搜索".
                    appNameBean.setLabel("南阳号搜索");
                    appNameBean.setFieldValue("true");
                    list.add(appNameBean);
                    if (dxhNewsItem.getPublicFlag() == 0) {
                        NewsItem.ExtFieldsListBean onlyMyselfBean = new NewsItem.ExtFieldsListBean();
                        onlyMyselfBean.setLabel("仅我可见");
                        onlyMyselfBean.setFieldValue("true");
                        list.add(onlyMyselfBean);
                    }
                    list.addAll(dxhNewsItem.getExtFieldsList());
                    item.setExtFieldsList(list);
                    item.jumpIntoDetail(getActivity());
                }
            });
        }
    }

    /**
     * Restarts from page 1 in the current mode. The old rows stay until the first page arrives,
     * because the loaders clear the adapter only when a page-1 result comes back.
     */
    @Override
    public void refresh() {
        curPage = 1;
        if (isOwnOrigin) {
            getOwnData(type, editType);
        } else {
            getData();
        }
    }

    /**
     * Switching tabs sets editType and clears the list at once, so rows from the old tab never
     * show under the new one, then loads page 1. It does nothing until the account and a non-empty
     * type are known, and it relies on owner mode because it uses ownAdapter.
     */
    public void setEditType(String editType) {
        if (dxhUserInfoBean != null && !TextUtils.isEmpty(type)) {
            this.editType = editType;
            curPage = 1;
            ownAdapter.setEditType(editType);
            ownAdapter.clear();
            ownAdapter.notifyDataSetChanged();
            getOwnData(type, editType);
        }
    }

    /**
     * Requests one page of the account's public articles, 20 per page, filtered by the category's
     * articleType, and appends the result to the public adapter.
     */
    public void getData() {
        // The empty-state text is hidden at the start of each request and shown again only if page
        // 1 turns out empty or fails.
        mTvNoDate.setVisibility(View.GONE);
        Map<String, String> param = new HashMap<>();
        param.put("dxnumId", dxhUserInfoBean.getDxnumId());
        param.put("limit", Integer.toString(20));
        param.put("page", Integer.toString(curPage));
        switch (type) {
            case "直播":
                param.put("articleType", "3");
                break;
            case "专题":
                param.put("articleType", "8");
                break;
            case "图文":
                param.put("articleType", "0");
                break;
            case "视频":
                param.put("articleType", "1");
                break;
        }
        SAASRetrofitFactory.createDxhApi()
                .searchDxhArticle(param)
                .enqueue(new MyBaseCallback<BaseEntity<DXHNewsItemResultBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<DXHNewsItemResultBean> response) {
                        super.onSuccess(response);
                        // Both indicators are stopped before the result is inspected, so they also
                        // stop when parsing throws.
                        swipeLayout.setRefreshing(false);
                        refreshRecyclerView.onRefreshComplete();
                        try {
                            if (response != null && response.getCode() == 0) {
                                List<DXHNewsItem> data = response.getResult().getItems();

                                if (data != null && !data.isEmpty()) {
                                    // A full page of 20 means more may follow; 20 items keep
                                    // load-more on, while 13 items mark this as the last page.
                                    refreshRecyclerView.setHasMoreData(data.size() >= 20);
                                    // Only a fresh load replaces the rows; later pages append
                                    // after them.
                                    if (curPage == 1) {
                                        adapter.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    int addCount = adapter.addAll(data);
                                    // The inserted range starts at the new count minus the added
                                    // count: with 20 rows present and 20 added, the count becomes
                                    // 40 and rows 20 to 39 are announced.
                                    adapter.notifyItemRangeInserted(adapter.getItemCount() - addCount, addCount);
                                    // The page counter advances only on a non-empty page, so a
                                    // failed or empty load retries the same page next time.
                                    curPage++;
                                } else {
                                    // An empty later page just ends load-more and keeps the
                                    // existing rows; only an empty first page shows the "暂无数据"
                                    // text.
                                    refreshRecyclerView.setHasMoreData(false);
                                    if (curPage == 1) {
                                        mTvNoDate.setVisibility(View.VISIBLE);
                                        mTvNoDate.setText("暂无数据");
                                    }
                                }
                            } else {
                                // A non-zero code keeps the current rows and marks only the bottom
                                // loader as failed.
                                refreshRecyclerView.setLoadFailed();
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, such as a missing result,
                            // is reported as a failed load with a toast.
                            refreshRecyclerView.setLoadFailed();
                            AlertUtils.getsingleton().toast("数据错误加载异常");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        swipeLayout.setRefreshing(false);
                        refreshRecyclerView.setLoadFailed();
                        // On a later page the rows already shown stay and only the loader fails;
                        // the error text replaces the list only when nothing has been loaded yet.
                        if (curPage == 1) {
                            mTvNoDate.setVisibility(View.VISIBLE);
                            mTvNoDate.setText("加载异常，请刷新重试");
                        }
                    }
                });
    }

    /**
     * Loads one page for the owner tab. type and editType are captured as parameters so the
     * callbacks can tell whether the tab changed while the request was in flight. "草稿" is read
     * synchronously from the local database; every other tab goes to the server.
     */
    private void getOwnData(final String type, final String editType) {
        mTvNoDate.setVisibility(View.GONE);
        Map<String, String> param = new HashMap<>();
        param.put("dxnumId", dxhUserInfoBean.getDxnumId());
        switch (type) {
            case "直播":
                param.put("articleType", "3");
                break;
            case "专题":
                param.put("articleType", "8");
                break;
            case "图文":
                param.put("articleType", "0");
                break;
            case "视频":
                param.put("articleType", "1");
                break;
        }
        // Each tab maps to its own queryType; an editType other than the five handled ones sends
        // none.
        switch (editType) {
            case "仅自己可见":
                param.put("queryType", "4");
                break;
            case "草稿":
                param.put("queryType", "6");
                break;
            case "审核中":
                param.put("queryType", "2");
                break;
            case "已发布":
                param.put("queryType", "1");
                break;
            case "未通过":
                param.put("queryType", "3");
                break;
        }
        param.put("page", Integer.toString(curPage));
        param.put("limit", Integer.toString(20));
        // Drafts exist only in the local DraftDao, which is paged with the same articleType, page
        // number and size of 20 as the server query.
        if ("草稿".equals(editType)) {
            swipeLayout.setRefreshing(false);
            refreshRecyclerView.onRefreshComplete();
            try {
                // type never changes after creation, so the first clause is normally false and the
                // check comes down to whether the captured tab still equals editType. A result for
                // a tab the user has left is dropped.
                if (!this.type.equals(type) || this.editType.equals(editType)) {
                    List<DXHNewsItem> draftList = DbManager.getInstance(getActivity()).getDraftDao().getDraftByPage(param.get("articleType"),
                            curPage, 20);
                    doResult(draftList);
                }
            } catch (Exception e) {
                refreshRecyclerView.setLoadFailed();
                AlertUtils.getsingleton().toast("数据错误加载异常");
            }
        } else {
            SAASRetrofitFactory.createDxhApi()
                    .getOwnOriginArticles(param)
                    .enqueue(new MyBaseCallback<BaseEntity<DXHNewsItemResultBean>>(mActivity) {
                        @Override
                        public void onSuccess(BaseEntity<DXHNewsItemResultBean> response) {
                            super.onSuccess(response);
                            swipeLayout.setRefreshing(false);
                            refreshRecyclerView.onRefreshComplete();
                            try {
                                // Same staleness check as for drafts. Without it, a slow reply for
                                // the previous tab would be added to the list of the new one.
                                if (!OriginNewsListFragC.this.type.equals(type) || OriginNewsListFragC.this.editType.equals(editType)) {
                                    // A missing result is treated like an error code and only
                                    // marks the loader as failed.
                                    if (response != null && response.getCode() == 0 && response.getResult() != null) {
                                        List<DXHNewsItem> data = response.getResult().getItems();
                                        doResult(data);
                                    } else {
                                        refreshRecyclerView.setLoadFailed();
                                    }
                                }
                            } catch (Exception e) {
                                refreshRecyclerView.setLoadFailed();
                                AlertUtils.getsingleton().toast("数据错误加载异常");
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            swipeLayout.setRefreshing(false);
                            refreshRecyclerView.setLoadFailed();
                            // The loader is marked failed in any case, but the error text is shown
                            // only if the failure belongs to the tab still selected and nothing
                            // has been loaded yet.
                            if (!OriginNewsListFragC.this.type.equals(type) || OriginNewsListFragC.this.editType.equals(editType)) {
                                if (curPage == 1) {
                                    mTvNoDate.setVisibility(View.VISIBLE);
                                    mTvNoDate.setText("加载异常，请刷新重试");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Applies one owner-mode page, from either the draft database or the server, using the same
     * rules as getData: 20 items means more may follow, page 1 replaces the rows, and curPage
     * advances only on a non-empty page.
     */
    private void doResult(List<DXHNewsItem> data) {
        if (data != null && !data.isEmpty()) {
            refreshRecyclerView.setHasMoreData(data.size() >= 20);
            if (curPage == 1) {
                ownAdapter.clear();
            }
            ownAdapter.addAll(data);
            curPage++;
        } else {
            // An empty page 1 clears the list and shows "暂无数据"; this is how a tab whose last
            // article was deleted or moved ends up empty after refresh.
            refreshRecyclerView.setHasMoreData(false);
            if (curPage == 1) {
                ownAdapter.clear();
                ownAdapter.notifyDataSetChanged();
                mTvNoDate.setVisibility(View.VISIBLE);
                mTvNoDate.setText("暂无数据");
            }
        }
    }

    /**
     * Opens the bottom action menu for one row. The popup and its entry views are built once and
     * reused, but the click listeners are set again on every call so they act on the row just
     * tapped. Which entries are visible is decided by editType and the item.
     */
    private void showPop(View view, int pos, final DXHNewsItem newsItem) {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.animation_bottom_dialog);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(null);
            mPopupWindow.setFocusable(true);
            // Opening the menu dims the activity window to 0.5, and every way of closing it,
            // whether tap outside, back or an entry click, restores full opacity here.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bgAlpha(1f);
                }
            });
            View root = LayoutInflater.from(mActivity).inflate(R.layout.pop_own_origin_edit, null);
            mTvToTop = (TextView) root.findViewById(R.id.tv_to_top);
            mRlToTop = (RelativeLayout) root.findViewById(R.id.rl_to_top);
            mRlEdit = (RelativeLayout) root.findViewById(R.id.rl_edit);
            mRlNoSee = (RelativeLayout) root.findViewById(R.id.rl_no_see);
            mRlSee = (RelativeLayout) root.findViewById(R.id.rl_see);
            mRlDelete = (RelativeLayout) root.findViewById(R.id.rl_delete);
            mPopupWindow.setContentView(root);
        }
        // topFlag "1" means the article is pinned, so the same entry offers to unpin it.
        mTvToTop.setText("1".equals(newsItem.getTopFlag()) ? "取消置顶" : "置顶");
        mRlToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state: topFlag "1" gives isTop false and sends
                // "0"; any other value sends "1".
                setOwnOriginToTop(newsItem.getArticleId(), !"1".equals(newsItem.getTopFlag()));
                isShowPop(false, null);
            }
        });
        mRlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                    ShowToast.showToast("已有作品正在发布中");
                } else {
                    // Drafts go straight to the local draft editor, for articleType "0" or "1"
                    // only. Other tabs ask the server through checkModify before any editor opens.
                    if ("草稿".equals(editType)) {
                        if ("0".equals(newsItem.getArticleType()) || "1".equals(newsItem.getArticleType())) {
                            if ("0".equals(newsItem.getArticleType())) {
                                EditTextActivity.jumpDraftEdit(getActivity(), dxhUserInfoBean.getDxnumId(), newsItem.getArticleId());
                            } else {
                                PublishVideoActivity.jumpDraftEdit(getActivity(), dxhUserInfoBean.getDxnumId(), newsItem.getArticleId());
                            }
                        } else {
                            showToast("暂不支持编辑，请前往后台操作");
                        }
                    } else {
                        checkModify(newsItem);
                    }
                }
                // The menu closes after every entry click, whether or not an editor opens.
                isShowPop(false, null);
            }
        });
        mRlNoSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateOriginPrivate(newsItem.getArticleId());
                isShowPop(false, null);
            }
        });
        mRlSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateOriginPublic(newsItem.getArticleId());
                isShowPop(false, null);
            }
        });
        mRlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A draft is deleted at once, with no confirmation. Two compressed-video files
                // named after the article id are removed from the external cache, then the
                // database row together with its cover and media references, and the list reloads.
                // Server articles go through the confirmation dialog instead.
                if ("草稿".equals(editType)) {
                    if (!TextUtils.isEmpty(newsItem.getArticleId())) {
                        FileUtils.deleteFile(getActivity().getExternalCacheDir() + "/publish_video_compress_" + newsItem.getArticleId()
                                + ".mp4");
                        FileUtils.deleteFile(getActivity().getExternalCacheDir() + "/publish_video_compress_success_"
                                + newsItem.getArticleId() + ".mp4");
                    }
                    DbManager.getInstance(getActivity()).getDraftDao().deleteDraft(newsItem.getArticleId(), newsItem.getDefaultCoverImg(), newsItem.getMedia());
                    refresh();
                } else {
                    showDeleteDialog(newsItem);
                }
                isShowPop(false, null);
            }
        });

        // Visibility of the entries by tab. "未通过" allows edit unless apprvType is "1". "审核中"
        // allows only delete. "仅自己可见" offers public. "已发布" offers pin and private. In "仅自己可见" and
        // "已发布", edit appears only for articleType "0" and "1". "草稿" offers public when publicFlag
        // is 0 and hides edit for articleType "8" and "3". Any other editType leaves the
        // visibility from the previous opening, since the views are reused.
        switch (editType) {
            case "未通过":
                mRlToTop.setVisibility(View.GONE);
                if ("1".equals(newsItem.getApprvType())) {
                    mRlEdit.setVisibility(View.GONE);
                } else {
                    mRlEdit.setVisibility(View.VISIBLE);
                }
                mRlNoSee.setVisibility(View.GONE);
                mRlSee.setVisibility(View.GONE);
                mRlDelete.setVisibility(View.VISIBLE);
                break;
            case "审核中":
                mRlToTop.setVisibility(View.GONE);
                mRlEdit.setVisibility(View.GONE);
                mRlNoSee.setVisibility(View.GONE);
                mRlSee.setVisibility(View.GONE);
                mRlDelete.setVisibility(View.VISIBLE);
                break;
            case "仅自己可见":
                mRlToTop.setVisibility(View.GONE);
                if ("0".equals(newsItem.getArticleType()) || "1".equals(newsItem.getArticleType())) {
                    mRlEdit.setVisibility(View.VISIBLE);
                } else {
                    mRlEdit.setVisibility(View.GONE);
                }
                mRlNoSee.setVisibility(View.GONE);
                mRlSee.setVisibility(View.VISIBLE);
                mRlDelete.setVisibility(View.VISIBLE);
                break;
            case "已发布":
                mRlToTop.setVisibility(View.VISIBLE);
                if ("0".equals(newsItem.getArticleType()) || "1".equals(newsItem.getArticleType())) {
                    mRlEdit.setVisibility(View.VISIBLE);
                } else {
                    mRlEdit.setVisibility(View.GONE);
                }
                mRlNoSee.setVisibility(View.VISIBLE);
                mRlSee.setVisibility(View.GONE);
                mRlDelete.setVisibility(View.VISIBLE);
                break;
            case "草稿":
                mRlToTop.setVisibility(View.GONE);
                mRlEdit.setVisibility(View.VISIBLE);
                mRlNoSee.setVisibility(View.GONE);
                if (newsItem.getPublicFlag() == 0) {
                    mRlSee.setVisibility(View.VISIBLE);
                } else {
                    mRlSee.setVisibility(View.GONE);
                }
                if ("8".equals(newsItem.getArticleType()) || "3".equals(newsItem.getArticleType())) {
                    mRlEdit.setVisibility(View.GONE);
                }
                mRlDelete.setVisibility(View.VISIBLE);
                break;
        }
        // The dimming is applied before showing; the dismiss listener undoes it.
        bgAlpha(0.5f);
        isShowPop(true, view);
    }

    /**
     * The confirmation dialog is reused, and its callback is replaced each time so it deletes the
     * row just chosen. It is shown only if the activity is alive and the dialog is not already
     * open.
     */
    private void showDeleteDialog(final DXHNewsItem newsItem) {
        if (mMyDialog1 == null) {
            mMyDialog1 = new MyDialog1(mActivity);
        }
        mMyDialog1.setOnConfirmCallBack(new MyDialog1.OnConfirmCallBack() {
            @Override
            public void onConfirm() {
                deleteArticle(newsItem);
            }
        });
        if (mActivity != null && !mActivity.isFinishing() && !mMyDialog1.isShowing()) {
            mMyDialog1.show();
        }
    }

    /**
     * Articles rejected in review ("未通过") are deleted through the approval endpoint with their
     * approval ids; all others through delOrigin. Nothing is sent once the activity is finishing.
     */
    private void deleteArticle(DXHNewsItem newsItem) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if ("未通过".equals(editType)) {
                apprvDelOrigin(newsItem.getApprvType(), newsItem.getArticleApprvId(), newsItem.getArticleId());
            } else {
                delOrigin(newsItem.getArticleId());
            }
        }
    }

    /**
     * Creates the centered draft dialog from layout_draft_dialog on first use and shows the same
     * instance afterwards.
     */
    private void showDraftDialog() {
        if (mDraftDialog == null) {
            mDraftDialog = new Dialog(mActivity, R.style.dialog_pop_center);
            View root = LayoutInflater.from(mActivity).inflate(R.layout.layout_draft_dialog, null);
            mDraftDialog.setContentView(root);
        }
        mDraftDialog.show();
    }

    /**
     * Changes the whole activity window's alpha, not just this fragment. It is 0.5 while the menu
     * is open and 1 once it is dismissed.
     */
    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity
                .getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Pins or unpins one article by posting a JSON body of articleId, dxnumId and topFlag ("1" to
     * pin, "0" to unpin). While the request runs the loading dialog blocks input. On code 0 the
     * list reloads from page 1; otherwise it is left as is. In every case the server message is
     * shown, with a fixed success or failure text when the message is empty.
     */
    private void setOwnOriginToTop(String articleId, boolean isTop) {
        isShowLoadingDialog(true);
        Map<String, Object> data = new HashMap<>();
        data.put("articleId", articleId);
        data.put("dxnumId", dxhUserInfoBean.getDxnumId());
        if (isTop) {
            data.put("topFlag", "1");
        } else {
            data.put("topFlag", "0");
        }
        JSONObject jsonObject = new JSONObject(data);
        String jsonStr = jsonObject.toString();
        // Every action in this fragment posts its map as a UTF-8 JSON body in this same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        SAASRetrofitFactory.createDxhApi()
                .setOwnOriginToTop(body)
                .enqueue(new MyBaseCallback<BaseEntity>(mActivity) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        super.onSuccess(response);
                        isShowLoadingDialog(false);
                        if (response != null) {
                            if (response.getCode() == 0) {
                                refresh();
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    showToast(response.getMsg());
                                } else {
                                    showToast("操作成功!");
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    showToast(response.getMsg());
                                } else {
                                    showToast("操作失败!");
                                }
                            }
                        } else {
                            showToast("操作失败!");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        isShowLoadingDialog(false);
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);
                        } else {
                            showToast("操作失败!");
                        }
                    }
                });
    }

    /**
     * Makes one article public again, posting only articleId and dxnumId. Loading dialog, reload
     * on code 0 and toasts work as in setOwnOriginToTop.
     */
    private void updateOriginPublic(String articleId) {
        isShowLoadingDialog(true);
        Map<String, Object> data = new HashMap<>();
        data.put("articleId", articleId);
        data.put("dxnumId", dxhUserInfoBean.getDxnumId());
        JSONObject jsonObject = new JSONObject(data);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        SAASRetrofitFactory.createDxhApi()
                .updateOriginPublic(body)
                .enqueue(new MyBaseCallback<BaseEntity>(mActivity) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        super.onSuccess(response);
                        isShowLoadingDialog(false);
                        if (response != null) {
                            if (response.getCode() == 0) {
                                refresh();
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    showToast(response.getMsg());
                                } else {
                                    showToast("操作成功!");
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    showToast(response.getMsg());
                                } else {
                                    showToast("操作失败!");
                                }
                            }
                        } else {
                            showToast("操作失败!");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        isShowLoadingDialog(false);
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);
                        } else {
                            showToast("操作失败!");
                        }
                    }
                });
    }

    /**
     * Makes one article visible only to its owner. Unlike the public and pin calls, the success
     * toast shows the response's result as text rather than its message.
     */
    private void updateOriginPrivate(String articleId) {
        isShowLoadingDialog(true);
        Map<String, Object> data = new HashMap<>();
        data.put("articleId", articleId);
        data.put("dxnumId", dxhUserInfoBean.getDxnumId());
        JSONObject jsonObject = new JSONObject(data);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        SAASRetrofitFactory.createDxhApi()
                .updateOriginPrivate(body)
                .enqueue(new MyBaseCallback<BaseEntity>(mActivity) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        super.onSuccess(response);
                        isShowLoadingDialog(false);
                        if (response != null) {
                            if (response.getCode() == 0) {
                                refresh();
                                if (response.getResult() != null) {
                                    showToast(response.getResult().toString());
                                } else {
                                    showToast("操作成功!");
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    showToast(response.getMsg());
                                } else {
                                    showToast("操作失败!");
                                }
                            }
                        } else {
                            showToast("操作失败!");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        isShowLoadingDialog(false);
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);
                        } else {
                            showToast("操作失败!");
                        }
                    }
                });
    }

    /**
     * Deletes a published, private or in-review article after the user confirms. On success it
     * reloads page 1 and shows the result text when present.
     */
    private void delOrigin(String articleId) {
        isShowLoadingDialog(true);
        Map<String, Object> data = new HashMap<>();
        data.put("articleId", articleId);
        data.put("dxnumId", dxhUserInfoBean.getDxnumId());
        JSONObject jsonObject = new JSONObject(data);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        SAASRetrofitFactory.createDxhApi()
                .delOrigin(body)
                .enqueue(new MyBaseCallback<BaseEntity>(mActivity) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        super.onSuccess(response);
                        isShowLoadingDialog(false);
                        if (response != null) {
                            if (response.getCode() == 0) {
                                refresh();
                                if (response.getResult() != null) {
                                    showToast(response.getResult().toString());
                                } else {
                                    showToast("操作成功!");
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    showToast(response.getMsg());
                                } else {
                                    showToast("操作失败!");
                                }
                            }
                        } else {
                            showToast("操作失败!");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        isShowLoadingDialog(false);
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);
                        } else {
                            showToast("操作失败!");
                        }
                    }
                });
    }

    /**
     * Deletes an article from the "未通过" tab. Besides articleId and dxnumId it sends apprvType and
     * articleApprvId from the row, which delOrigin does not.
     */
    private void apprvDelOrigin(String apprvType, String articleApprvId, String articleId) {
        isShowLoadingDialog(true);
        Map<String, Object> data = new HashMap<>();
        data.put("apprvType", apprvType);
        data.put("articleApprvId", articleApprvId);
        data.put("articleId", articleId);
        data.put("dxnumId", dxhUserInfoBean.getDxnumId());
        JSONObject jsonObject = new JSONObject(data);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        SAASRetrofitFactory.createDxhApi()
                .apprvDelOrigin(body)
                .enqueue(new MyBaseCallback<BaseEntity>(mActivity) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        super.onSuccess(response);
                        isShowLoadingDialog(false);
                        if (response != null) {
                            if (response.getCode() == 0) {
                                refresh();
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    showToast(response.getMsg());
                                } else {
                                    showToast("操作成功!");
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.getMsg())) {
                                    showToast(response.getMsg());
                                } else {
                                    showToast("操作失败!");
                                }
                            }
                        } else {
                            showToast("操作失败!");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        isShowLoadingDialog(false);
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);
                        } else {
                            showToast("操作失败!");
                        }
                    }
                });
    }

    /**
     * Asks the server whether an existing article may be edited. Only when the result is the
     * string "1" does it open the editor: EditTextActivity for articleType "0" and
     * PublishVideoActivity for any other type. Any other result is shown as a toast, so the
     * server's refusal reason reaches the user.
     */
    private void checkModify(final DXHNewsItem newsItem) {
        isShowLoadingDialog(true);
        Map<String, Object> data = new HashMap<>();
        data.put("articleId", newsItem.getArticleId());
        data.put("dxnumId", dxhUserInfoBean.getDxnumId());
        JSONObject jsonObject = new JSONObject(data);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        SAASRetrofitFactory.createDxhApi()
                .checkModifyOrigin(body)
                .enqueue(new MyBaseCallback<BaseEntity>(mActivity) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        super.onSuccess(response);
                        isShowLoadingDialog(false);
                        if (response != null) {
                            if ("1".equals(response.getResult())) {
                                if ("0".equals(newsItem.getArticleType())) {
                                    EditTextActivity.jumpEdit(OriginNewsListFragC.this.getActivity(), dxhUserInfoBean.getDxnumId(), newsItem.getArticleId());
                                } else {
                                    PublishVideoActivity.jumpEdit(OriginNewsListFragC.this.getActivity(), dxhUserInfoBean.getDxnumId(), newsItem.getArticleId());
                                }
                            } else {
                                if (response.getResult() != null) {
                                    showToast(response.getResult().toString());
                                } else {
                                    showToast("操作失败!");
                                }
                            }
                        } else {
                            showToast("操作失败!");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        isShowLoadingDialog(false);
                        if (!TextUtils.isEmpty(msg)) {
                            showToast(msg);
                        } else {
                            showToast("操作失败!");
                        }
                    }
                });
    }

    /**
     * Fetches an article's detail with an authorized GET, rewrites its link and opens the detail
     * screen. The request's query values are fixed constants; the method's articleId is used only
     * in the rewritten link.
     */
    private void jumpEditPage(final String type, final String articleId) {
        isShowLoadingDialog(true);
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("articleId", "1672902928916426754")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("跳转失败!");
                        isShowLoadingDialog(false);
                        LogUtils.e("获取信息1", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            isShowLoadingDialog(false);
                            LogUtils.str("获取信息6", response);
                            ArticleDetail mArticleDetail = GSON.toObject(response, ArticleDetail.class);
                            if (mArticleDetail != null && mArticleDetail.getCode() == 0) {
                                NewsItem item = new NewsItem();
                                item.set(mArticleDetail.getResult());
                                String linkTo = item.getLinkTo();
                                if (!TextUtils.isEmpty(linkTo)) {
                                    StringBuilder builder = new StringBuilder(linkTo);
                                    int index = builder.indexOf("?");
                                    // The first "?" in the link is replaced by
                                    // "type/dxnumId/articleId?": "p/?x=1" with type "T", account
                                    // "5" and article "9" becomes "p/T/5/9?x=1". A link without
                                    // "?" gives index -1, and the replace throws into the catch
                                    // below, which shows "跳转失败!".
                                    builder.replace(index, index + 1, type + "/" + dxhUserInfoBean.getDxnumId() + "/" + articleId + "?");
                                    item.setLinkTo(builder.toString());
                                }
                                List<NewsItem> newsItemList = new ArrayList<>();
                                newsItemList.add(item);
                                item.jumpIntoDetail(mActivity, newsItemList);
                            } else {
                                showToast("跳转失败!");
                            }
                        } catch (Exception e) {
                            showToast("跳转失败!");
                            LogUtils.e("获取信息3", e.toString());
                        }
                    }
                });
    }

    /**
     * Shows or hides the shared loading dialog at most once at a time, and does nothing while the
     * activity is finishing, since showing a dialog on a finishing activity can fail.
     */
    private void isShowLoadingDialog(boolean isShow) {
        if (mLoadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
            if (isShow) {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            } else {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * Shows the action menu at the bottom of the given parent, or dismisses it. Repeated calls in
     * the same direction do nothing, and nothing happens once the activity is finishing.
     */
    private void isShowPop(boolean isShow, View parent) {
        if (mPopupWindow != null && mActivity != null && !mActivity.isFinishing()) {
            if (isShow) {
                if (!mPopupWindow.isShowing()) {
                    mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                }
            } else {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        }
    }
}
