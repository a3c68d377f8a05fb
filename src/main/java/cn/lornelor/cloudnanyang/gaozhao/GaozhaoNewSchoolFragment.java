/*
 * Shows the 2022 school list as groups of articles, loaded in one request. It is refreshed by a
 * pull or by a GaozhaoChangeEvent on the EventBus. Each load also asks the parent GaoZhaoFragment,
 * when set, to reload its banner. getData keeps only groups that have articles, labels each group
 * from its first article and leaves only the first two kept groups expanded.
 */
package cn.lornelor.cloudnanyang.gaozhao;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.IDDEBUGList;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GaozhaoArticleBean;
import cn.lornelor.cloudnanyang.event.GaozhaoChangeEvent;
import cn.lornelor.cloudnanyang.m_disclosure.BaseDisclosureFragment;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class GaozhaoNewSchoolFragment extends BaseDisclosureFragment {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by GaoZhaoFragment when it builds its pages. While it is null, loads leave the banner
     * alone.
     */
    GaoZhaoFragment gaoZhaoFragment;

    public void setGaoZhaoFragment(GaoZhaoFragment gaoZhaoFragment) {
        this.gaoZhaoFragment = gaoZhaoFragment;
    }

    @Override
    public void initView() {
        recyclerView = view.findViewById(R.id.rcy_gaozhao_school);
        swipeRefreshLayout = view.findViewById(R.id.swp_gaozhao_school);
        service = SAASRetrofitFactory.createCmsApi();
        // Registered here and unregistered in onDestroy, so changeGz can fire for as long as the
        // fragment lives.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GaozhaoQuickAdapter.LiveSchoolAdapter(new ArrayList<GaozhaoArticleBean>());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    @Override
    public void initViewAfter() {
        getData();
    }


    /**
     * Created in initView. getData needs it, so no load may start before initView.
     */
    protected SAASNetworkService service;
    private GaozhaoQuickAdapter.LiveSchoolAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_gaozhao_school;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        // A refresh of this page also reloads the parent's banner.
        if (gaoZhaoFragment != null) {
            gaoZhaoFragment.getImg();
        }
        service.getGaozhaoLiveList(IDDEBUGList.HomeIDs.GaozhaoSchool2022).enqueue(new MyBaseCallback<BaseEntity<List<GaozhaoArticleBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<GaozhaoArticleBean>> responseObject) {
                super.onSuccess(responseObject);
                swipeRefreshLayout.setRefreshing(false);
                // A null or empty result only marks load-more as failed, and the list keeps its
                // rows.
                if (responseObject.getResult() != null && responseObject.getResult().size() > 0) {
                    List<GaozhaoArticleBean> datas = new ArrayList<>();
                    for (int i = 0; i < responseObject.getResult().size(); i++) {
                        GaozhaoArticleBean gaozhaoArticleBean = responseObject.getResult().get(i);
                        // Groups without articles are dropped, since the name, code and id below
                        // come from the first article.
                        if (gaozhaoArticleBean.getContent() != null && gaozhaoArticleBean.getContent().size() > 0) {
                            if (i < 2) {
                                gaozhaoArticleBean.setListHide(false);
                            } else {
                                gaozhaoArticleBean.setListHide(true);
                            }
                            gaozhaoArticleBean.setChannelName(((NewsItem) gaozhaoArticleBean.getContent().get(0)).getChannelName());
                            gaozhaoArticleBean.setChannelCode(((NewsItem) gaozhaoArticleBean.getContent().get(0)).getChannelCode());
                            gaozhaoArticleBean.setChannelId(((NewsItem) gaozhaoArticleBean.getContent().get(0)).getChannelId());
                            datas.add(gaozhaoArticleBean);
                        }
                    }
                    // The flags are set again by position in the kept list, and this pass decides
                    // the result. For example, if source group 0 is empty, source group 2 was
                    // hidden above but becomes kept index 1 and is shown.
                    for (int i = 0; i < datas.size(); i++) {
                        if (i >= 2) {
                            datas.get(i).setListHide(true);
                        } else {
                            datas.get(i).setListHide(false);
                        }
                    }
                    mAdapter.setNewData(datas);
                    // The whole list comes in one reply, so there is never a next page.
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String message) {
                mAdapter.loadMoreFail();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Runs on the main thread. It shows the refresh indicator and reloads both the list and the
     * banner.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeGz(GaozhaoChangeEvent changeEvent) {
        swipeRefreshLayout.setRefreshing(true);
        getData();
    }
}
