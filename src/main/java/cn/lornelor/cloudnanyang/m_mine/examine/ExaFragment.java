/*
 * Lists audit work items for one of three tabs, using the navigation index from the "EXTRA"
 * argument to pick the endpoint and status filter. A two-entry title strip switches between two
 * sources, which changes the appId and auditType sent. Pages of 10 items are posted as JSON,
 * parsed into NewsBeanList, and the work order fields are copied onto each article before it is
 * appended to the list adapter. The network first page is cached in SharedPreferences and the
 * cache is shown at start unless fresh data wins the race, with lastRequestTimeMills dropping
 * stale replies. The host activity must implement CallBackValue, and an ExaMineBus event triggers
 * a reload.
 */
package cn.lornelor.cloudnanyang.m_mine.examine;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_mine.examine.adapter.ExaFraTitleAdapter;
import cn.lornelor.cloudnanyang.m_mine.examine.adapter.MultipleExaFragRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaFraTitleBean;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaMineBus;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.NewsBeanList;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import org.json.JSONObject;

public class ExaFragment extends Fragment {

    /**
     * Next page to request; set to page + 1 after a non-empty page and reset to 1 by pull-down.
     */
    int curPage = 1; // 当前加载的页码
    private View mView;
    private List<ExaFraTitleBean> data;
    private RecyclerView recyTitle;
    private ExaFraTitleAdapter titleAdapter;
    private RefreshRecylerView refreshRecyclerView;
    private View mViewNoData;
    MultipleExaFragRecyclerAdapter multiAdap;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    Channel.ResultBean.ValueBean extra;
    /**
     * 0 uses the pending endpoint; 1 and 2 use allquery with status 0 and 4; any other value uses
     * allquery with no status.
     */
    private int navigationBean;
    CallBackValue callBackValue;
    /**
     * Records which title was selected at the last request; every parsed item is stamped with it
     * through setApp_id.
     */
    private boolean isDxxw = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per fragment instance and reused; it is detached from its old
        // parent so it can be returned again, and the list and titles survive the view being
        // recreated.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // The arguments must hold an Integer under "EXTRA", or this cast fails.
            navigationBean = (Integer) getArguments().getSerializable("EXTRA");
            mView = inflater.inflate(R.layout.frag_examine, container, false);
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            initView(mView, inflater);
        }
        // The host activity must implement CallBackValue, or this cast throws ClassCastException.
        callBackValue = (CallBackValue) getActivity();
        return mView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so extra exists when initView reads its channel code.
        // Because the id is the empty string here, every instance reads and writes the same cache
        // key.
        extra = new Channel.ResultBean.ValueBean();
        extra.setChannelCode("sh");
        extra.setId("");
    }

    /**
     * Returns the live title list; ExaMineActivity reads it to find which title is selected.
     */
    public List<ExaFraTitleBean> getData() {
        return data;
    }

    public void setData(List<ExaFraTitleBean> data) {
        this.data = data;
    }

    private void initView(View view, LayoutInflater inflater) {
        recyTitle = (RecyclerView) view.findViewById(R.id.recy_h_title);
        recyTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        data = new ArrayList<>();
        ExaFraTitleBean fb = new ExaFraTitleBean();
        fb.setClick(true);
        fb.setTitle("南阳新闻");
        data.add(fb);
        fb = new ExaFraTitleBean();
        fb.setClick(false);
        fb.setTitle("南阳号");
        data.add(fb);
        // 横向标题适配器
        titleAdapter = new ExaFraTitleAdapter(R.layout.frag_exa_title_item, data);
        // A tap marks only the tapped title as selected, tells the host, empties the list and
        // starts a reload.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                for (int j = 0; j < data.size(); j++) {
                    data.get(j).setClick(false);
                }
                data.get(i).setClick(true);
                callBackValue.SendMessageValue(i, navigationBean);
                multiAdap.clear();
                multiAdap.notifyDataSetChanged();
                baseQuickAdapter.notifyDataSetChanged();
                refresh();
            }
        });
        recyTitle.setAdapter(titleAdapter);
        refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        mViewNoData = view.findViewById(R.id.view_no_data);
        // BOTH enables both gestures: pull-down reloads from page 1 and pull-up asks for curPage.
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.
                InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getData(curPage);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData(curPage);
            }
        });
        internalRecyclerView = refreshRecyclerView.getRefreshableView();
        multiAdap = new MultipleExaFragRecyclerAdapter(getActivity(), internalRecyclerView,
                extra.getChannelCode(), extra.getParentChannelIds());
        multiAdap.setHindGz(true);
        multiAdap.setBusinessType(1);
        multiAdap.setNavigationBean(navigationBean);
        refreshRecyclerView.setAdapter(multiAdap);
        // Runs after the adapter is set, because showing the cached data writes into multiAdap.
        loadFirstPage();
    }

    /**
     * 请求审核列表
     *
     * @param page 页码
     */
    public void getData(final int page) {
        // Taken when the request starts and passed to the parser, so replies can be ordered by
        // start time.
        final long requestTimeMills = SystemClock.uptimeMillis();
        Map<String, String> params = new HashMap<>();
        // The first title selects the first source's parameters; otherwise the second source is
        // used.
        if (data.get(0).isClick()) {
            isDxxw = true;
            params.put("appId", "1424643717856694273");
            params.put("auditType", "2");
        } else {
            isDxxw = false;
            params.put("appId", "0");
            params.put("auditType", "4");
        }
        params.put("title", "");
        params.put("page", Integer.toString(page));
        params.put("limit", Integer.toString(10));
        String findUrl;
        // The pending tab uses its own endpoint with no status; the other tabs share allquery.
        if (navigationBean == 0) {
            findUrl = BaseUrlList.ExaMineUrl + "audits/pengding/";
        } else {
            if (navigationBean == 1) {
                params.put("status", 0 + "");
            } else if (navigationBean == 2) {
                params.put("status", 4 + "");
            }
            findUrl = BaseUrlList.ExaMineUrl + "audits/allquery/";
        }
        // The params map is sent as a JSON body; for example, tab 1 with page 2 gives title "",
        // page "2", limit "10" and status "0", plus appId and auditType.
        final String sendMessage = new JSONObject(params).toString();
        OkHttpUtils
                .postString()
                .url(findUrl)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(sendMessage)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the spinner stops and the list already shown stays as it is.
                        refreshRecyclerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                        refreshRecyclerView.onRefreshComplete();
                        // The reply is cached only when parse returns true, that is, a network
                        // first page with at least one item.
                        if (parseAndResetData(response, false, requestTimeMills, page)) {
                            SharePreferenceU.write(extra.getId() + "ExaFragment_ListView", response);
                        }
                    }
                });
    }

    /**
     * Becomes true once a network first page with items has been applied, so the cache runnable
     * does not overwrite fresh data.
     */
    boolean isFirstPageDownloaded = false;

    public void loadFirstPage() {
        isFirstPageDownloaded = false;
        // The cache is read on a worker thread and parsed on the UI thread through post, while
        // refresh() starts the network load at the same time; the flag and the timestamp settle
        // which result is shown.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                final String dataCached = SharePreferenceU.read(extra.getId() + "ExaFragment_ListView", "");
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFirstPageDownloaded) {
                            // Time 0 is accepted only while lastRequestTimeMills is still 0,
                            // meaning no network reply has been applied yet.
                            parseAndResetData(dataCached, true, 0L, 1);
                        }
                    }
                });
            }
        });
        refresh();
    }

    /**
     * 触发下拉刷新
     */
    public void refresh() {
        // Does nothing until initView has set the list view; the call is posted to run on the
        // view's queue.
        if (refreshRecyclerView != null) {
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery also hands the latest posted ExaMineBus to this fragment when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void finishActivity(ExaMineBus finishActivity) {
        refresh();
    }

    /**
     * Starts at 0 and only grows; a reply is used only if its request started no earlier than the
     * last one used.
     */
    long lastRequestTimeMills; // 最后一次加载数据的请求网络发起的时间，用来处理与请求时间不一致的数据

    /**
     * Returns true only for a network first page with at least one item. Null or empty text
     * changes nothing, not even the empty-state view. A non-zero code or a reply older than the
     * last one applied is ignored.
     */
    private boolean parseAndResetData(String rspData, boolean fromCache, long requestTimeMills, int page) {
        boolean isClearPageAndData = false; // 这次加载是不是覆盖了页和数据
        if (!TextUtils.isEmpty(rspData)) {
            try {
                NewsBeanList newsBeanList = GSON.toObject(rspData, NewsBeanList.class);
                if (newsBeanList.getCode() == 0) {
                    // Example: request A starts at 1000 and B at 1500; if B's reply is applied
                    // first, last becomes 1500 and A's later reply (1000 < 1500) is dropped.
                    if ((lastRequestTimeMills <= requestTimeMills)) { // 这次请求发起的时间 必须比 最后一次数据的时间新
                        // A first page clears the list even when it has no items, so the
                        // empty-state view can appear.
                        if (page == 1) {
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                        }
                        lastRequestTimeMills = requestTimeMills;
                        NewsBeanList.NewsBeans resultBean = newsBeanList.getData();
                        // Example: page 2 of 3 pages leaves more to load; page 3 turns loading
                        // off.
                        refreshRecyclerView.setHasMoreData(page < resultBean.getPages());
                        List<NewsItem> singleData = new ArrayList<>();
                        // Copies the work order id, process, business id, classify, status, source
                        // flag and tab index onto each article, because the adapter only receives
                        // the articles.
                        for (int j = 0; j < resultBean.getList().size(); j++) {
                            resultBean.getList().get(j).getArticleDTO().setWorkOrderId(resultBean.getList().get(j).getId());
                            resultBean.getList().get(j).getArticleDTO().setProcess(resultBean.getList().get(j).getProcess());
                            resultBean.getList().get(j).getArticleDTO().setBusiness_id(resultBean.getList().get(j).getBusiness_id());
                            resultBean.getList().get(j).getArticleDTO().setClassify(resultBean.getList().get(j).getClassify());
                            resultBean.getList().get(j).getArticleDTO().setStatus(resultBean.getList().get(j).getStatus());
                            resultBean.getList().get(j).getArticleDTO().setApp_id(isDxxw);
                            resultBean.getList().get(j).getArticleDTO().setNavigationState(navigationBean);
                            singleData.add(resultBean.getList().get(j).getArticleDTO());
                        }
                        // curPage moves on only when items arrive, so after an empty page a
                        // pull-up asks for the same page again.
                        if (!singleData.isEmpty()) {
                            if (page == 1) {
                                multiAdap.clear();
                                multiAdap.notifyDataSetChanged();
                                if (!fromCache) {
                                    isFirstPageDownloaded = true;
                                    isClearPageAndData = true;
                                }
                            }
                            List<NewsItem> trackList = new ArrayList<>();
                            for (int i = 0; i < singleData.size(); i++) {
                                NewsItem newsData = singleData.get(i);
                                String rlogid = newsData.getLogId();
                                String algorithmid = newsData.getAlgorithmId();
                                String experimentId = newsData.getExperimentId();
                                // Only items whose log, algorithm and experiment ids all pass
                                // MyStringUtils.isString are sent to tracking.
                                if (MyStringUtils.isString(rlogid) && MyStringUtils.isString(algorithmid) && MyStringUtils.isString(experimentId)) {
                                    trackList.add(newsData);
                                }
                            }
                            if (trackList.size() > 0) {
                                ShenCeUtils.trackRecommendList(trackList);
                            }
                            int newsSize = multiAdap.addAll(singleData);
                            // Uses the count returned by addAll; for example, 10 existing items
                            // plus 10 new ones gives 20, so the insert starts at 10 with 10 items.
                            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - newsSize, newsSize);
                            curPage = page + 1;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception during parsing marks the load as failed; the empty-state check
                // below still runs.
                refreshRecyclerView.setLoadFailed();
            }

            if (multiAdap.getData() == null || multiAdap.getData().size() == 0) {
                mViewNoData.setVisibility(View.VISIBLE);
            } else {
                mViewNoData.setVisibility(View.GONE);
            }
        }
        return isClearPageAndData;
    }

    /**
     * 发送值
     */
    public interface CallBackValue {
        /**
         * Called on each title tap with the title index and this fragment's navigation index.
         */
        public void SendMessageValue(int position, int navigationBean);
    }
}
