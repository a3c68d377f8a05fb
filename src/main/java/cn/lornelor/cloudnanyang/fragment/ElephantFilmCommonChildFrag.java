/*
 * Shows one film channel's articles in a three-column grid with pull-down refresh and pull-up
 * paging, twelve articles per page. The channel arrives as the serializable EXTRA argument, which
 * ElephantFilmFrag's pager adapter sets. The view is built once and cached. Requests come only
 * from the two callbacks of the refresh listener, both of which go through initData. The shared
 * mCurPage counter decides whether the grid is reset or appended to.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantFilmVerticalAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElephantFilmCommonChildFrag extends NewsChildFragBase {

    private View mView;

    /**
     * The channel taken from the EXTRA argument. Its channel id selects which articles are loaded.
     */
    private Channel.ResultBean mResultBean;


    /**
     * The next page to request. It starts at 1, is reset by pull-down and advances after each page
     * that has items.
     */
    private int mCurPage = 1;
    private RefreshRecylerView mRlv;
    private ElephantFilmVerticalAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // getArguments() must be non-null and must hold a Channel.ResultBean under EXTRA,
            // otherwise this line throws.
            mResultBean = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
            mView = inflater.inflate(R.layout.frag_elephant_film_common_child, container, false);
            initView(mView);
            initListener();
        }
        // Runs on every onCreateView call, including when the cached view is reused, so the list
        // enters its refreshing state each time the view is shown again.
        mRlv.setRefreshing();
        return mView;
    }

    private void initView(View view) {
        mRlv = view.findViewById(R.id.pullrefreshList);
        mAdapter = new ElephantFilmVerticalAdapter(new ArrayList<>(), false);
        // Three columns with a page size of twelve means each full page fills four rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mRlv.setLayoutManager(layoutManager);
        // The spacing is added to the inner RecyclerView returned by getRefreshableView.
        mRlv.getRefreshableView().addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(9)));
        mRlv.setAdapter(mAdapter);
    }

    private void initListener() {
        mRlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                mCurPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                initData();
            }
        });
    }



    private void initData() {
        // A new service is created on each call instead of being kept in a field.
        SAASNetworkService service = SAASRetrofitFactory.createCmsApi();
        Map<String, String> params = new HashMap<>();
        params.put("channelId", mResultBean.getChannelId());
        params.put("pageNo", mCurPage + "");
        params.put("pageSize", 12 + "");
        params.put("tenantId", "151");
        // Appending an empty string turns the distinct id into text for the string map.
        params.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        params.put("businessId", "YSNYAPP_LY");
        params.put("userId", SharePreferenceU.getUserId());
        params.put("version","v3");
        service.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                super.onSuccess(baseEntity);
                if (mRlv != null) {
                    mRlv.onRefreshComplete();
                }
                if (baseEntity != null) {
                    if (baseEntity.getCode() == 0) {
                        ArticleBean result = baseEntity.getResult();
                        if (result != null) {
                            List<NewsItem> items = result.getContent();
                            // Uses a strict less-than on the page just requested. Page 2 of 3
                            // keeps paging on, while page 3 of 3 turns it off.
                            mRlv.setHasMoreData(mCurPage < result.getTotalPage());
                            if (items != null && items.size() > 0) {
                                if (mCurPage == 1) {
                                    // Page one replaces the data with an empty list before adding,
                                    // so a refresh drops the old articles. An empty response
                                    // leaves both the grid and mCurPage unchanged.
                                    mAdapter.replaceData(new ArrayList<>());
                                }
                                mAdapter.addData(items);
                                mCurPage++;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String resultMsg) {
                // Only ends the refresh state. mCurPage is untouched, so the next pull retries the
                // same page.
                if (mRlv != null) {
                    mRlv.onRefreshComplete();
                }
            }
        });
    }


}
