/*
 * Hotline search. No query runs until the user presses the keyboard's search action with a
 * non-empty keyword. The keyword and a page size of 20 live in one shared request object, and
 * getData sets the page number on it before each call. Load-more adds one to page, a new search
 * resets page to 1, and a failed load-more undoes the increment. The no-data view is updated only
 * from first-page results.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HotLineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.HotlineSearchRequest;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.PageUtil;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import java.util.ArrayList;

/**
 * 宛小帮热线搜索：输入关键词后按搜索键查询（分页），点击结果进入热线详情
 */
public class HotLineSearchActivity extends BaseActivity {
    private SAASNetworkService service;
    private HotLineQuickAdapter.DxhelpNewAdapter mAdapter;
    private EditText editSearch;
    private View noData;
    private final HotlineSearchRequest request = new HotlineSearchRequest();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotline_search);
        ScreenUtils.setStatusBarWhite(this);
        service = SAASRetrofitFactory.createHotlineApi();
        // The history section is hidden on this screen.
        findViewById(R.id.lin_history).setVisibility(View.GONE);
        noData = findViewById(R.id.view_no_data);
        // The no-data view starts hidden, so it does not appear before the first search.
        noData.setVisibility(View.GONE);
        editSearch = findViewById(R.id.edit_podcast_search_search);
        findViewById(R.id.tv_podcast_search_dis).setOnClickListener(v -> finish());
        findViewById(R.id.clearImg).setOnClickListener(v -> editSearch.setText(""));
        RecyclerView rcy = findViewById(R.id.rcy_pod_search_list);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotLineQuickAdapter.DxhelpNewAdapter(new ArrayList<>());
        rcy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                UniJumpUtil.Hotline.toDetail(this, mAdapter.getData().get(position).getId(), false, ""));
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, rcy);
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Any action other than search returns false, which leaves that action to the default
            // handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String keyword = editSearch.getText().toString().trim();
            // An empty or whitespace-only keyword shows a prompt and consumes the action without
            // querying.
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索内容");
                return true;
            }
            // Hides the keyboard and stores the trimmed keyword. page is reset to 1 so the new
            // search starts from the first page.
            KeyBoardUtils.hideKeyBoard(editSearch);
            request.setKeyword(keyword);
            page = 1;
            getData();
            return true;
        });
        // Only the page size is set here; the keyword is set by the search action.
        request.setPageSize(20);
    }

    private void getData() {
        request.setPageNo(page);
        service.searchHotlineList(request).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> entity) {
                PageBean<HotLineBean> result = entity.getResult();
                // The no-data view changes only when PageUtil.show returns true for page 1, so a
                // later empty page never shows it.
                if (PageUtil.show(mAdapter, page, result) && page == 1) {
                    noData.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                // Undoes the load-more increment, so the next load asks for the same page; page 1
                // is never decremented.
                if (page > 1) {
                    page--;
                }
                mAdapter.loadMoreFail();
            }
        });
    }
}
