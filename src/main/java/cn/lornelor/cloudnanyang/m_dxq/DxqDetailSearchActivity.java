/*
 * Searches the articles of the one item passed in the intent and lists them in pages of 20.
 * Pressing the search key stores the query in search, resets page to 1 and calls getData. Reaching
 * the list end raises page and calls getData again. The callback replaces the list when the
 * server's page number is 1 and appends otherwise, then marks loading as ended, complete or
 * failed. The key listener, the load-more listener and the callback all share page and search.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqArticleBean;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class DxqDetailSearchActivity extends BaseActivity {
    private EditText mEdit;
    private TextView mTvDis;
    private RecyclerView mRcy;
    private DxqQuickAdapter.XqListAdapter adapter;
    private DxqInfoBean dxqInfoBean;
    private SAASNetworkService mBaseNetworkService;
    private int page = 1;
    private String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dxq_search);
        ScreenUtils.setStatusBarWhite(this);
        showSoftInput();
        // getData reads this item's id on every request, so the screen expects this extra to be
        // set by whoever starts it.
        dxqInfoBean = (DxqInfoBean) getIntent().getSerializableExtra("EXTRA");
        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();
        initView();
    }

    private void initView() {
        mEdit = findViewById(R.id.edit);
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is kept in a field so that later load-more requests reuse it even
                    // if the text box is edited afterwards.
                    search = mEdit.getText().toString();
                    // Starting from page 1 makes the answer report pageNo 1, which replaces the
                    // old results instead of appending to them.
                    page = 1;
                    getData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        mTvDis = findViewById(R.id.tv_dis);
        mTvDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(mTvDis.getWindowToken(), 0);
                }
                finish();
            }
        });
        mRcy = findViewById(R.id.rcy);
        mRcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DxqQuickAdapter.XqListAdapter(new ArrayList<>(), 3);
        mRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, and the cast assumes every
                // item in it is an article bean.
                DxqArticleBean dxqArticleBean = (DxqArticleBean) DxqDetailSearchActivity.this.adapter.getData().get(position);
                IntentUtil.jumpFromNewsId(DxqDetailSearchActivity.this, dxqArticleBean.getArticleId());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request and is rolled back on failure, so
                // a retry after loadMoreFail asks for the same page again.
                page++;
                getData();
            }
        } ,mRcy);
    }
    private void getData() {
        // The page is captured so the callback can tell whether page has moved since this request.
        // A failed page 2 sets page back to 1, so the next load-more asks for 2 again. If a new
        // search has reset page to 1 in between, page no longer equals 2 and is left alone.
        final int requestedPage = page;
        mBaseNetworkService.getDxqInfoNewSearch(page, 20 ,dxqInfoBean.getId() ,SharePreferenceU.getDxhId() ,search).enqueue(new MyBaseCallback<BaseEntity<ItemBean<DxqArticleBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<ItemBean<DxqArticleBean>> result) {
                DxqDetailSearchActivity.this.dismissLoadingDialog();
                super.onSuccess(result);
                if (result.getResult() != null && result.getResult().getContent() != null) {
                    // The server's reported page, not the page field, decides between replacing
                    // and appending.
                    if (result.getResult().getPageNo() == 1) {
                        adapter.setNewData(result.getResult().getContent());
                    } else {
                        adapter.addData(result.getResult().getContent());
                    }

                    // With pageNo 3 and totalPage 3, loadMoreEnd stops further load-more calls. A
                    // totalPage of 0 also ends loading.
                    if(result.getResult().getPageNo() >= result.getResult().getTotalPage()){
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }else{

                    if (requestedPage > 1 && page == requestedPage) {
                        page--;
                    }
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String msg) {
                DxqDetailSearchActivity.this.dismissLoadingDialog();
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                adapter.loadMoreFail();
            }
        });
    }
    private void showSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // This runs from onCreate before the views are set up and forces the keyboard open so the
        // user can type at once.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
