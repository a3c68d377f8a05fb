/*
 * Searches review items by title. The keyboard search action stores the trimmed keyword and loads
 * page 1, pull-down reloads page 1, and pull-up loads curPage. getData posts a JSON body whose
 * endpoint and status filter depend on the tab from EXTRA, maps each answer row onto its NewsItem,
 * and feeds the adapter. keyword and curPage are shared between the listeners and the callback, so
 * a pull before any search sends an empty title.
 */
package cn.lornelor.cloudnanyang.m_mine.examine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.databinding.ActivityExaSearchBinding;
import cn.lornelor.cloudnanyang.m_mine.examine.adapter.MultipleExaFragRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.NewsBeanList;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import okhttp3.MediaType;

/**
 * 审核列表里按标题搜索。extras: EXTRA 当前 tab（0 待审 1 已通过 2 未通过），
 * isClickTitle 是否选中第一个标题（决定 appId/auditType，同 ExaFragment）
 */
public class ExaMineSearchActivity extends BaseActivity {
    private ActivityExaSearchBinding binding;
    private MultipleExaFragRecyclerAdapter adapter;
    /**
     * Tab index from EXTRA: 0 uses the pending endpoint, and any other value uses the all-query
     * endpoint with a status filter.
     */
    private int navigationBean;
    private boolean isClickTitle;
    private String keyword = "";
    /**
     * Next page for pull-up. It only advances after a successful answer, so a failed load retries
     * the same page.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExaSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtils.setStatusBarWhite(this);
        navigationBean = getIntent().getIntExtra("EXTRA", 0);
        isClickTitle = getIntent().getBooleanExtra("isClickTitle", true);
        binding.linHistory.setVisibility(View.GONE);
        binding.tvPodcastSearchDis.setOnClickListener(v -> finish());
        RefreshRecylerView list = binding.rcyPodSearchList;
        // The adapter is built with two null arguments and configured for this screen (setHindGz
        // true, business type 1, current tab) before any data arrives.
        adapter = new MultipleExaFragRecyclerAdapter(this, list.getRefreshableView(), null, null);
        adapter.setHindGz(true);
        adapter.setBusinessType(1);
        adapter.setNavigationBean(navigationBean);
        list.setAdapter(adapter);
        list.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData(curPage);
            }
        });
        // Only the search key starts a load. Returning true consumes that action, and other
        // actions fall through to default handling.
        binding.editPodcastSearchSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is trimmed, so input made only of spaces counts as empty and shows a
                // toast instead of loading.
                keyword = v.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索内容");
                } else {
                    getData(1);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Loads one page of ten results for the current keyword. Page 1 replaces the list, and later
     * pages append to it.
     */
    private void getData(final int page) {
        Map<String, String> params = new HashMap<>();
        // The title flag picks the appId and auditType pair together, and both are sent as
        // strings.
        params.put("appId", isClickTitle ? "1424643717856694273" : "0");
        params.put("auditType", isClickTitle ? "2" : "4");
        params.put("title", keyword);
        params.put("page", Integer.toString(page));
        params.put("limit", "10");
        String url;
        if (navigationBean == 0) {
            url = BaseUrlList.ExaMineUrl + "audits/pengding/";
        } else {
            // Tab 1 sends status 0, and any other non-zero tab sends status 4. For example,
            // navigationBean 2 posts to audits/allquery/ with status 4.
            params.put("status", navigationBean == 1 ? "0" : "4");
            url = BaseUrlList.ExaMineUrl + "audits/allquery/";
        }
        // The params map becomes a flat JSON object body. The bearer token is read from
        // preferences on every call.
        OkHttpUtils.postString().url(url)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new JSONObject(params).toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // On a network failure only the refresh spinner stops; the list, curPage
                        // and the empty view stay as they were.
                        binding.rcyPodSearchList.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        binding.rcyPodSearchList.onRefreshComplete();
                        try {
                            NewsBeanList bean = GSON.toObject(response, NewsBeanList.class);
                            // A non-zero code returns early, leaving the list unchanged and
                            // skipping the empty-view update below.
                            if (bean.getCode() != 0) {
                                return;
                            }
                            NewsBeanList.NewsBeans result = bean.getData();
                            // More pages exist while page < pages. For example, page 3 of 3 turns
                            // off pull-up loading.
                            binding.rcyPodSearchList.setHasMoreData(page < result.getPages());
                            List<NewsItem> items = new ArrayList<>();
                            for (int j = 0; j < result.getList().size(); j++) {
                                // Each NewsItem comes from the row's articleDTO and gets the row's
                                // work order id, process, business id, classify and status, plus
                                // the title flag and tab.
                                NewsItem item = result.getList().get(j).getArticleDTO();
                                item.setWorkOrderId(result.getList().get(j).getId());
                                item.setProcess(result.getList().get(j).getProcess());
                                item.setBusiness_id(result.getList().get(j).getBusiness_id());
                                item.setClassify(result.getList().get(j).getClassify());
                                item.setStatus(result.getList().get(j).getStatus());
                                item.setApp_id(isClickTitle);
                                item.setNavigationState(navigationBean);
                                items.add(item);
                            }
                            // The list is cleared only after a good answer, so old results stay on
                            // screen when a new search fails.
                            if (page == 1) {
                                adapter.clear();
                            }
                            adapter.addAll(items);
                            adapter.notifyDataSetChanged();
                            // After page 1 loads, curPage becomes 2, so the next pull-up asks for
                            // page 2.
                            curPage = page + 1;
                        } catch (Exception e) {
                            // Any parsing or null-field error, such as a missing data object,
                            // marks the list as failed; the empty view below is still updated.
                            binding.rcyPodSearchList.setLoadFailed();
                        }
                        // The empty view shows whenever the adapter holds no items after this
                        // answer, including after a failed first search.
                        binding.viewNoData.getRoot().setVisibility(adapter.getData() == null || adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
