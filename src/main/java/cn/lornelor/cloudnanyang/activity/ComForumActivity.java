/*
 * Paged forum list for one business type. A type of 2 uses searchZbhnDisclosure and any other
 * value uses searchLycDisclosure. curPage is shared by the initial load, pull-down (which resets
 * it to 1) and pull-up. getPublishes asks for ten items of that page and appends them to
 * DisclosureAdapter. Both publish buttons open PaikePublishActivity with the same business type.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.bean.BaoliaoListBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.databinding.ActivityLycForumBinding;
import cn.lornelor.cloudnanyang.m_disclosure.DisclosureAdapter;
import cn.lornelor.cloudnanyang.m_disclosure.PaikePublishActivity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;
import retrofit2.Call;

/**
 * 社区论坛列表：业务类型 1 梨园论坛（lyforum），2 福利社区（zbforum）；右上角和悬浮按钮发帖。
 * extra: UserCameraDetailsActivity_BUSINESS_TYPE
 */
public class ComForumActivity extends BaseActivity {
    private ActivityLycForumBinding binding;
    private DisclosureAdapter adapter;
    private SAASNetworkService service;
    private int businessType;
    /**
     * 1-based number of the next page to request. It advances only after a non-empty page arrives.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLycForumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtils.setStatusBarWhite(this);
        // A missing extra defaults to 1. Only exactly 2 selects the other endpoint and title.
        businessType = getIntent().getIntExtra("UserCameraDetailsActivity_BUSINESS_TYPE", 1);
        binding.titlelayout.setTitleText(businessType == 2 ? "福利社区" : "梨园论坛");
        service = SAASRetrofitFactory.createPaikeApi();
        adapter = new DisclosureAdapter(this);
        adapter.setBusinessType(businessType);
        RefreshRecylerView list = binding.rcyDisclosurePate;
        list.setScrollingWhileRefreshingEnabled(true);
        list.getRefreshableView().addItemDecoration(new DividerItemDecoration(this));
        list.setAdapter(adapter);
        list.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getPublishes();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getPublishes();
            }
        });
        binding.titlelayout.getTitleRightImg().setOnClickListener(v -> publish());
        binding.imgUp.setOnClickListener(v -> publish());
        binding.imgToTop.setOnClickListener(v -> list.setRefreshing());
        getPublishes();
    }

    private void publish() {
        startActivity(new Intent(this, PaikePublishActivity.class).putExtra(PaikePublishActivity.BUSINESS_TYPE, businessType));
    }

    private void getPublishes() {
        String userId = SharePreferenceU.getUserId();
        // Both endpoints take the same arguments: user id, the two fixed strings, the page and a
        // page size of 10.
        Call<BaseEntity<BaoliaoListBean>> call = businessType == 2
                ? service.searchZbhnDisclosure(userId, "151", "1", curPage, 10)
                : service.searchLycDisclosure(userId, "151", "1", curPage, 10);
        call.enqueue(new MyBaseCallback<BaseEntity<BaoliaoListBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<BaoliaoListBean> entity) {
                // The refresh indicator stops first on every outcome, including a null result.
                binding.rcyDisclosurePate.onRefreshComplete();
                BaoliaoListBean result = entity.getResult();
                if (result == null) {
                    return;
                }
                // Checked before curPage advances. With totalPage 3, loading page 2 leaves more
                // (2<3), while loading page 3 does not (3<3 is false).
                binding.rcyDisclosurePate.setHasMoreData(curPage < result.getTotalPage());
                // An empty page changes nothing: the list keeps its items, even after a pull-down,
                // and curPage stays put.
                if (result.getContent() != null && !result.getContent().isEmpty()) {
                    // Clearing waits until page 1 has arrived, so the old list stays visible
                    // during a refresh.
                    if (curPage == 1) {
                        adapter.clear();
                    }
                    adapter.addAll(result.getContent());
                    adapter.notifyDataSetChanged();
                    // Advancing only after a successful append means a failed or empty fetch asks
                    // for the same page next time.
                    curPage++;
                }
            }

            @Override
            public void onFail(String error) {
                binding.rcyDisclosurePate.onRefreshComplete();
                // Failures leave both curPage and the list unchanged.
                showToast("请检查网络");
            }
        });
    }
}
