/*
 * Shows a paged list of report records in a pull-to-refresh recycler view, loading pages of 20
 * from the user tag API. onResume asks the list to refresh. Pull-down resets curPage to 1 before
 * calling getDatas, and pull-up fetches the current curPage, which getDatas advances after each
 * non-empty page. The activity is registered with EventBus for its lifetime and redraws its rows
 * on GzInfoBean events.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ReportingRecordsAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportingRecordsActivitt extends BaseActivity {

    RefreshRecylerView listView;
    ReportingRecordsAdapter adap;
    /**
     * The next page to request. It starts at 0 by default and is set to 1 by pull-down.
     */
    private int curPage;
    private SAASNetworkService mBaseNetworkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_record);
        EventBus.getDefault().register(this);
        // Constant.gzStates is shared static state; it is created here if absent so later code can
        // rely on it being non-null.
        if (Constant.gzStates == null) {
            Constant.gzStates = new HashMap<>();
        }
        mBaseNetworkService = SAASRetrofitFactory.createUserTagApi();
        ScreenUtils.setStatusBarWhite(this);

        SharePreferenceU.initPrefers(this);

        listView = findViewById(R.id.shouchang_listview);
        adap = new ReportingRecordsAdapter(new ArrayList<>());
        listView.setAdapter(adap);
        listView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getDatas();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getDatas();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes every time the screen comes back, not just the first time.
        listView.setRefreshing();
    }

    private void getDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("page", Integer.toString(curPage));
        map.put("pagesize", Integer.toString(20));
        mBaseNetworkService.getAppreportlist(map).enqueue(new MyBaseCallback<BaseEntity<ReportingRecordsBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ReportingRecordsBean> entity) {
                super.onSuccess(entity);
                if (listView != null) {
                    listView.onRefreshComplete();
                }
                if (entity != null && entity.getCode() == 0) {
                    ReportingRecordsBean data = entity.getData();
                    if (data != null) {
                        List<ReportingRecordsBean.ListDTO> lists = data.getList();
                        // Uses curPage before it is incremented, and (total - 1) / 20 + 1 is the
                        // page count. With a total of 45 that is 44 / 20 + 1 = 3, so pages 1 and 2
                        // allow more and page 3 does not. With a total of 0, integer division
                        // gives -1 / 20 = 0, so there is one page and no more.
                        listView.setHasMoreData(curPage < (data.getTotal() - 1) / 20 + 1);
                        if (lists != null && lists.size() > 0) {
                            // Page 1 replaces the rows and later pages append. An empty page
                            // leaves curPage unchanged and stops further loading.
                            if (curPage == 1) {
                                adap.getData().clear();
                                adap.setNewData(lists);
                            } else {
                                adap.addData(lists);
                            }
                            curPage++;
                        } else {
                            listView.setHasMoreData(false);
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // A failure only ends the refresh animation; curPage and the rows stay as they
                // were.
                if (listView != null) {
                    listView.onRefreshComplete();
                }
            }
        });
    }


    @Override
    public Resources getResources() {//禁止适配字体大小
        // The system font scale is ignored because each call resets the configuration to defaults.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A GzInfoBean event triggers a redraw of the rows, which may read the shared Constant.gzStates.
     */
    @Subscribe
    public void onGetGzInfo(GzInfoBean gzInfoBean) {
        adap.notifyDataSetChanged();
    }
}
