/*
 * Shows the signed-in user's own submissions as a paged list, fetched ten at a time by a form POST
 * that carries the stored bearer token and user id. Three triggers load data: creation, the scroll
 * coming to rest with the last row visible, and pull to refresh. All three share the `pages`
 * counter and the `yibu` flag. `yibu` is set before each request and cleared in every callback
 * path, so a second load is not started while one is running. A successful first page replaces the
 * list and creates a new adapter, a later page appends to the same list, and each success advances
 * `pages`. Tapping a row opens the detail screen with that row's bean.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.adapter.ReportListviewAdapter;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.MyBaoLiaoBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.VpSwipeRefreshLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyReportListActivity extends SwipeBackActivity implements View.OnClickListener {
    private ImageView backimg;
    private ListView listview;
    private VpSwipeRefreshLayout pod_swipe;
    private TextView report_text;
    /**
     * Next page number to request. It starts at 1 and only a code-0 response increments it, so
     * after an error or a rejected response the next load asks for the same page again.
     */
    private int pages = 1;
    /**
     * True while a request is in flight. The scroll and refresh listeners read it before calling
     * initdata.
     */
    private Boolean yibu = false;
    /**
     * Created once in intiview and kept for the activity's life. A first-page load hands this list
     * to a new adapter, and later pages are appended here and then shown through
     * notifyDataSetChanged.
     */
    private List<DisclosureBean> baoliaoListBeans;
    private ReportListviewAdapter reportListviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reportlist);
        ScreenUtils.setStatusBarWhite(this);
        // intiview has to run before initdata, because the response callbacks use report_text,
        // listview and baoliaoListBeans, all of which it sets.
        intiview();
        initdata();
        initListener();
    }

    private void initdata() {
        // Set before the request is sent, so that loads triggered by scrolling or refresh are
        // skipped until a callback clears the flag.
        yibu = true;
        OkHttpUtils.post()
                .url(BaseUrlList.PaikeUrl + "plugins_httl/breakingNews/queryMyBreakingNews")
                .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                .addParams("tenantId", "151")
                .addParams("createUser", SharePreferenceU.getUserId())
                .addParams("type","0")
                .addParams("pageNo", Integer.toString(pages))
                .addParams("pageSize", Integer.toString(10))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        yibu = false;
                        report_text.setVisibility(View.GONE);
                        String shibai = e.toString();
                        Log.e("错误", shibai);
                        // An expired token is detected here only from the exception text: the
                        // login state is cleared only when the message contains the status digits.
                        if(shibai.contains("401")){
                            AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                            AppHelper.cleanLoginState();
                            AppHelper.jumpLogin(MyReportListActivity.this);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("呵呵", response);
                        try {
                            MyBaoLiaoBean myBaoLiaoBean = GSON.toObject(response, MyBaoLiaoBean.class);
                            // The flag is cleared as soon as parsing returns, before the code is
                            // checked. A null body or a missing result therefore still releases
                            // the lock before the catch below runs.
                            yibu = false;
                            report_text.setVisibility(View.GONE);
                            if (myBaoLiaoBean.getCode()==0) {//结果
                                if (pages == 1) {//第一页
                                    if (baoliaoListBeans.size() != 0) {
                                        baoliaoListBeans.clear();
                                    }
                                    baoliaoListBeans.addAll(myBaoLiaoBean.getResult().getContent());
                                    // Every first-page load sets a fresh adapter, so a refresh
                                    // rebuilds the ListView from the cleared list.
                                    reportListviewAdapter = new ReportListviewAdapter(baoliaoListBeans);
                                    listview.setAdapter(reportListviewAdapter);
                                } else {//非第一页
                                    baoliaoListBeans.addAll(myBaoLiaoBean.getResult().getContent());
                                    // The adapter exists here, because `pages` only goes above 1
                                    // after a first-page success, and that branch is what creates
                                    // the adapter.
                                    reportListviewAdapter.notifyDataSetChanged();
                                }
                                // Example: after the first success `pages` becomes 2, so the next
                                // scroll to the bottom sends pageNo=2 with pageSize=10.
                                pages++;
                            }else if (myBaoLiaoBean.getCode() == 610) {
                                AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(MyReportListActivity.this);
                            }
                        } catch (Exception e) {
                            Log.e("呵呵", e.toString());
                            AlertUtils.getsingleton().makeText(MyReportListActivity.this, "数据错误加载异常", Toast.LENGTH_SHORT).show();
                            yibu = false;
                        }
                    }
                });

    }

    private void intiview() {
        backimg = findViewById(R.id.backimg);
        listview = findViewById(R.id.listview);
        pod_swipe = findViewById(R.id.swiperefreshlayout);
        report_text = findViewById(R.id.report_text);
        backimg.setOnClickListener(this);

        baoliaoListBeans = new ArrayList<>();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyReportListActivity.this, MyReportDetailActivity.class);
                intent.putExtra("EXTRA", baoliaoListBeans.get(position));
                startActivity(intent);
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滚动到底部
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The check runs only when scrolling stops. Example: with 10 rows, getCount()
                    // is 10, so the list loads more once position 9 is the last visible row.
                    if (listview.getLastVisiblePosition() == (listview.getCount() - 1)) {
                        if (!yibu) {//没有正在进行的请求
                            initdata();//加载更多数据
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
        }
    }

    private void initListener() {
        pod_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!yibu) {
                    // The page is reset only when no request is running. A swipe during a load
                    // only hides the spinner again.
                    pages = 1;
                    initdata();
                    //模拟刷新，两秒停止
                    Message message = new Message();
                    // arg1 = 1 is the only value handleMessage acts on. The spinner is stopped by
                    // this timer, not by the request finishing.
                    message.arg1 = 1;
                    mhandler.sendMessageDelayed(message, 2000);
                } else {
                    pod_swipe.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so the delayed setRefreshing call runs on the UI thread.
     */
    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1:
                    pod_swipe.setRefreshing(false);
                    break;
            }
        }
    };

}
