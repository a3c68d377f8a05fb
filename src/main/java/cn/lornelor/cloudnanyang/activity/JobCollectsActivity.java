/*
 * Lists the signed-in user's saved job postings with pull-to-refresh paging. onCreate builds the
 * list, then either sends the user to login or loads page 1. The activity also subscribes to
 * sticky login events, so a login reloads from page 1, including one posted before the activity
 * opened. getData sends page and size parameters, appends each non-empty page and advances
 * mCurPage, and resets the list whenever page 1 is requested. Registration in initView is paired
 * with unregistration in onDestroy.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.JobAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.JobBean;
import cn.lornelor.cloudnanyang.bean.JobListBean;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招聘信息收藏
 */
public class JobCollectsActivity extends BaseActivity {

    private RefreshRecylerView mRlvRefresh;
    private JobAdapter mJobAdapter;
    /**
     * Next page number to request; it starts at 1 and grows by one for each non-empty page
     * received.
     */
    private int mCurPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_collects);
        initView();
        initListener();
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(this);
        } else {
            // Registering in initView has already delivered any sticky login event to
            // syncLoginState, which loads data when the event says "yes". Loading here only when
            // it did not avoids a second request for page 1.
            EventLogin stickyLogin = EventBus.getDefault().getStickyEvent(EventLogin.class);
            if (stickyLogin == null || !"yes".equals(stickyLogin.getIsLogind())) {
                getData();
            }
        }
    }


    private void initView() {
        // This runs before the first load; because the subscriber is sticky, registering
        // immediately delivers the latest EventLogin if one was posted.
        EventBus.getDefault().register(this);
        mRlvRefresh = (RefreshRecylerView) this.findViewById(R.id.rlv_refresh);
        mJobAdapter = new JobAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvRefresh.setLayoutManager(layoutManager);
        mRlvRefresh.setAdapter(mJobAdapter);
    }

    private void initListener() {
        mRlvRefresh.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // A pull-down while signed out stops the spinner first, because no request will
                // complete it, and then opens login.
                if (!AppHelper.isLogined()) {
                    mRlvRefresh.onRefreshComplete();
                    AppHelper.jumpLogin(JobCollectsActivity.this);
                } else {
                    mCurPage = 1;
                    getData();
                }
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", mCurPage + "");
        params.put("size", "10");
        SAASRetrofitFactory.createJobApi().getCollectJobs(params).enqueue(new MyBaseCallback<BaseEntity<JobListBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<JobListBean> response) {
                super.onSuccess(response);
                mRlvRefresh.onRefreshComplete();
                if (response != null && response.getCode() == 0) {
                    JobListBean data = response.getData();
                    if (data != null) {
                        List<JobBean> list = data.getList();
                        // Page count is the total divided by the page size of 10, rounded up. For
                        // example, total 25 gives 24/10+1 = 3 and total 10 gives 1. Total 0 gives
                        // -1/10+1 = 1, because integer division truncates toward zero. The
                        // comparison uses mCurPage before it is incremented.
                        mRlvRefresh.setHasMoreData(mCurPage < (data.getTotal() - 1) / 10 + 1);
                        if (list != null && list.size() > 0) {
                            if (mCurPage == 1) {
                                mJobAdapter.replaceData(new ArrayList<JobBean>());
                            }
                            mJobAdapter.addData(list);
                            mCurPage++;
                        } else {
                            // An empty first page clears the old rows, so a refresh after every
                            // saved job was removed shows an empty list. An empty later page
                            // leaves the list alone.
                            if ((list == null || list.size() == 0) && mCurPage == 1) {
                                mJobAdapter.replaceData(new ArrayList<JobBean>());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // On failure only the indicator stops; mCurPage is unchanged, so the same page is
                // retried.
                mRlvRefresh.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听登录事件
     * yes isLogind="yes"
     * no  isLogind="no"
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void syncLoginState(EventLogin event) {
        // Only a "yes" state reloads from page 1; any other value leaves the current list
        // untouched.
        if ("yes".equals(event.getIsLogind())) {
            mCurPage = 1;
            getData();
        }
    }
}
