/*
 * Loads a paged list of articles for one id and shows it with pull-to-refresh and load-more. The
 * list kind comes from type: 0 and 1 choose two request methods, and any other value chooses a
 * third that needs a login. curPage is shared state: refresh and login events reset it to 1,
 * load-more raises it, and a failed or empty response lowers it again. The response's page number
 * decides whether results replace or extend the adapter data, and comparing it with the total page
 * count decides whether more can load. The root view is cached, so the first load happens only on
 * first inflation.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqArticleBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;

public class DxqDetailListFragment extends NewsChildFragBase {
    private String id = "";
    private View view;
    private int curPage = 1;
    private RecyclerView mRcy;
    private DxqQuickAdapter.XqListAdapter adapter;
    private SAASNetworkService service;
    private int type;
    private SwipeRefreshLayout mSwipe;
    private TextView tv_null;

    /**
     * Both values are stored with putSerializable, and onCreate reads them back with getString and
     * getInt.
     */
    public static DxqDetailListFragment newInstance(String id, int type) {
        Bundle args = new Bundle();
        DxqDetailListFragment fragment = new DxqDetailListFragment();
        args.putSerializable("EXTRA", id);
        args.putSerializable("EXTRA_2", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null, so create the fragment through newInstance.
        id = getArguments().getString("EXTRA");
        type = getArguments().getInt("EXTRA_2");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached across recreation and must be detached from its old parent before it
        // is returned, because a View can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_dxq_detail_list, null);
            // The service is created only on first inflation, before initView and getData, which
            // both depend on it.
            service = SAASRetrofitFactory.createDxhApi();
            initView();
            // Data is loaded once, when the view is first inflated.
            getData();
        }
        // register this fragment to EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregister this fragment when destroy
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 监听登录事件
     */
    @Subscribe
    public void LoginOut(EventLogin eventLogin) {
        // Ignored until the view exists; after that, any login event starts a refresh from page 1.
        if (null != mSwipe) {
            mSwipe.setRefreshing(true);
            curPage = 1;
            getData();
        }
    }

    private void initView() {
        //初始化控件
        tv_null = (TextView) view.findViewById(R.id.tv_null);
        // Starts hidden; getData shows it only for the login-only list when no user is logged in.
        tv_null.setVisibility(View.GONE);
        mSwipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                getData();
            }
        });
        mRcy = (RecyclerView) view.findViewById(R.id.rcy);
        mRcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The type is passed to the adapter so it can match the list kind.
        adapter = new DxqQuickAdapter.XqListAdapter(new ArrayList<>(), type);
        mRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is looked up in the fragment's adapter field, and the article id of that
                // row is opened.
                IntentUtil.jumpFromNewsId(getActivity(), ((DxqArticleBean) DxqDetailListFragment.this.adapter.getData().get(position)).getArticleId());
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request is sent. A failed request rolls it
                // back, so the next load-more asks for the same page again.
                curPage++;
                getData();
            }
        }, mRcy);
    }

    private void getData() {
        Call<BaseEntity<ItemBean<DxqArticleBean>>> call = null;
        // Every request asks for 20 items from curPage, sending the list id and
        // SharePreferenceU.getDxhId().
        if (type == 0) {
            call = service.getDxqInfoNew(curPage, 20, id, SharePreferenceU.getDxhId());
        } else if (type == 1) {
            call = service.getDxqInfoHot(curPage, 20, id, SharePreferenceU.getDxhId());
        } else {
            if (AppHelper.isLogined()) {
                tv_null.setVisibility(View.GONE);
                call = service.getDxqInfoWdgz(curPage, 20, id, SharePreferenceU.getDxhId());
            } else {
                //未登录则显示提示
                tv_null.setVisibility(View.VISIBLE);
                mSwipe.setRefreshing(false);
                return;
            }
        }
        call.enqueue(new MyBaseCallback<BaseEntity<ItemBean<DxqArticleBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ItemBean<DxqArticleBean>> entity) {
                DxqDetailListFragment.this.dismissLoadingDialog();
                super.onSuccess(entity);
                mSwipe.setRefreshing(false);
                if (entity.getResult() != null && entity.getResult().getContent() != null) {
                    // The server's page number decides: page 1 replaces the adapter data, so a
                    // refresh drops old rows, and any later page appends to it.
                    if (entity.getResult().getPageNo() == 1) {
                        //刷新
                        adapter.setNewData(entity.getResult().getContent());
                    } else {
                        //加载更多
                        adapter.addData(entity.getResult().getContent());
                    }

                    // For example, page 3 of 3 calls loadMoreEnd and stops further loading, while
                    // page 2 of 3 calls loadMoreComplete so scrolling can load page 3.
                    if (entity.getResult().getPageNo() >= entity.getResult().getTotalPage()) {
                        //最后一页
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A null result counts as a failure: curPage drops back, for example from 3 to
                    // 2, and never below 1.
                    if (curPage > 1) {
                        curPage--;
                    }
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String msg) {
                // The same rollback as an empty result, after the loading dialog and refresh
                // spinner are cleared.
                DxqDetailListFragment.this.dismissLoadingDialog();
                mSwipe.setRefreshing(false);
                if (curPage > 1) {
                    curPage--;
                }
                adapter.loadMoreFail();
            }
        });
    }
}
