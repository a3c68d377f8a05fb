/*
 * Shows a paged list fetched through DxhUtils.getAllDxhListByOkhttp, ten items per page, in a
 * pull-to-refresh view backed by FansAndGzAdapter. Each response is a JSON string parsed into
 * SaMyAttentions. Pull-down restarts from page 1 and clears the adapter, and pull-up requests the
 * page held in curPage. curPage advances only after a non-empty page arrives.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.FansAndGzAdapter;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.List;

public class MyAttentionsActivity extends BaseActivity {
    RefreshRecylerView listView;
    FansAndGzAdapter gzAdap;
    /**
     * Next page to request; since it moves forward only after a non-empty page, a failed or empty
     * pull-up retries the same page.
     */
    int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanzu);
        ScreenUtils.setStatusBarWhite(this);
        // Preferences are initialized with this context before the first request is made.
        SharePreferenceU.initPrefers(this);
        listView = findViewById(R.id.listview);
        gzAdap = new FansAndGzAdapter(this, true, true);
        listView.setAdapter(gzAdap);
        listView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getDatas();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // No increment here: curPage already points past the last page that loaded.
                getDatas();
            }
        });

        getDatas();
    }

    private void getDatas(){
        RequestUserBehaviorList req = new RequestUserBehaviorList();
        req.setPageSize(10);
        req.setPageNum(curPage);
        DxhUtils.getAllDxhListByOkhttp(req, new DxhUtils.OnGetAllDxhListCallBack() {
            @Override
            public void onError(String err) {
                listView.onRefreshComplete();
                showToast(err);
            }

            @Override
            public void onResponse(String res) {
                try {
                    // Refresh completes first, whatever the parse outcome.
                    listView.onRefreshComplete();
                    if (!TextUtils.isEmpty(res)) {
                        SaMyAttentions saMyAttentions = GSON.toObject(res, SaMyAttentions.class);
                        if (saMyAttentions != null) {
                            SaMyAttentions.Result result = saMyAttentions.getResult();
                            if (result != null) {
                                // Checked before curPage is incremented, e.g. curPage 2 with
                                // totalPages 3 allows more, 3 of 3 does not.
                                listView.setHasMoreData(curPage < result.getTotalPages());
                                List<SaMyAttentions.Result.Content> content = result.getContent();
                                // A first-page load replaces the list rather than appending; an
                                // empty first page leaves it empty.
                                if (curPage == 1) {
                                    gzAdap.clear();
                                    gzAdap.notifyDataSetChanged();
                                }
                                if (content != null && content.size() > 0) {
                                    gzAdap.addAll(content);
                                    gzAdap.notifyDataSetChanged();
                                    // After page 1 loads, curPage becomes 2, so the next pull-up
                                    // requests page 2.
                                    curPage++;
                                }
                            }
                        }
                    }
                }catch (Exception e){

                }
            }
        });
    }
}
