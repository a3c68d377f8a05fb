/*
 * Shows the list of upcoming live broadcasts and marks the ones the user has already reserved.
 * getForeShowInfo fetches the list and sends the user id only when someone is logged in. On a
 * non-empty success it replaces the adapter data and then calls contrast, which fetches the
 * reservation list and flags the matching rows in place. The fetch runs when the screen is
 * created, on each swipe-to-refresh and whenever a LiveReservation event arrives through EventBus.
 * The bus registration made in onCreate is undone in onDestroy.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LiveQuickAdapter;
import cn.lornelor.cloudnanyang.bean.LiveContrastBean;
import cn.lornelor.cloudnanyang.bean.LiveReservation;
import cn.lornelor.cloudnanyang.model.mybeans.ForeShow;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveYgActivity extends BaseActivity {

    private RecyclerView mRcy;
    private SwipeRefreshLayout mSwp;
    /**
     * Holds the rows on screen; contrast reads and changes this adapter's data list directly, so
     * it must already hold the list set by getForeShowInfo.
     */
    private LiveQuickAdapter.Yy2Adapter adapter_yg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_yg);
        // Registering before the first fetch means reservation events reach liveReservation for
        // the whole life of the screen; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        initView();
        getForeShowInfo();
    }

    private void initView() {
        mRcy = findViewById(R.id.rcy);
        mSwp = findViewById(R.id.swp);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRcy.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty, and rows appear only after the first successful response.
        adapter_yg = new LiveQuickAdapter.Yy2Adapter(new ArrayList<>());
        mRcy.setAdapter(adapter_yg);

        mSwp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getForeShowInfo();
            }
        });

    }

    public void getForeShowInfo() {
        GetBuilder getBuilder = OkHttpUtils
                .get();
        // Anonymous users get the list without a userId parameter, but the Authorization header
        // from the stored token is still sent.
        if (AppHelper.isLogined()) {
            getBuilder.addParams("userId", SharePreferenceU.getUserId());
        }
        getBuilder
                .url(BaseUrlList.CMSUrl + "mobile/cms/prelive")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks stop the refresh spinner, so a failed pull does not leave
                        // it spinning.
                        mSwp.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mSwp.setRefreshing(false);
                        try {
                            ForeShow foreShow = GSON.toObject(response, ForeShow.class);
                            // Only code 0 counts as success; any other code, a parse failure or an
                            // empty result leaves the current rows and spinner-free list as they
                            // were.
                            if (foreShow.getCode() == 0) {
                                List<ForeShow.ResultBean> result = foreShow.getResult();

                                if (result != null && !result.isEmpty()) {
                                    adapter_yg.setNewData(result);
                                    // The reservation check runs after setNewData because it marks
                                    // rows in the adapter's current data, so each reload starts
                                    // from the statuses the server just sent.
                                    contrast();
                                }

                            }

                        } catch (Exception e) {
                        }
                    }
                });

    }

    private void contrast() {
        OkHttpUtils.get()
                .url(BaseUrlList.BaseTabUrl + "ny-extends/station/reservation/list")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("onResponse: ", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LiveContrastBean liveContrastBean = GSON.toObject(response, LiveContrastBean.class);
                            List<LiveContrastBean.Result> result = liveContrastBean.getResult();
                            // For every reservation, every shown row is scanned. Ids are compared
                            // as strings, so a reservation with articleId 42 becomes "42" and sets
                            // status 1 on the row whose articleId is "42".
                            for (LiveContrastBean.Result result1 : result) {
                                List<ForeShow.ResultBean> data = adapter_yg.getData();
                                for (ForeShow.ResultBean resultBean : data) {
                                    if ((String.valueOf(result1.getArticleId())).equals(resultBean.getArticleId())) {
                                        resultBean.setLiveReserveStatus(1);
                                    }
                                }
                            }
                            // The list is rebound once after all flags are set, rather than once
                            // per matched row.
                            adapter_yg.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Subscribe
    public void liveReservation(LiveReservation liveReservation) {
        getForeShowInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
