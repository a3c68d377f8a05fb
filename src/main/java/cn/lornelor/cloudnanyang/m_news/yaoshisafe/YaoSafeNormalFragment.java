/*
 * Shows one channel's article list with pull-up paging, swipe-to-refresh and, when the isShow flag
 * is set, a header list holding up to three leading articles. newInstance packs the channel and
 * the flag into arguments, onCreate unpacks them, and onCreateView builds the view once and
 * reloads page one each time it runs. getData asks for ten articles of page mCurPage: page one
 * replaces the shown content, later pages are appended, and the result's totalPage decides whether
 * pulling up can load more. Both refresh paths share mCurPage, and a failed load rolls it back.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.city.NewsCityTextHeaderAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class YaoSafeNormalFragment extends NewsChildFragBase {

    private View view;
    private RefreshRecylerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SafeNormalAdapter mMultiAdapter;
    /**
     * The page to request next; pages start at 1.
     */
    private int mCurPage = 1;
    private SAASNetworkService saasNetworkService;
    private Channel.ResultBean extra;
    private NewsCityTextHeaderAdapter mTextAdapter;
    /**
     * When true, a text header holds the first articles of page one; set from the "EXTRA_1"
     * argument.
     */
    private boolean isShow;

    /**
     * The one-argument form always turns the header on.
     */
    public static YaoSafeNormalFragment newInstance(Channel.ResultBean resultBean) {
        Bundle bundle = new Bundle();
        YaoSafeNormalFragment recommendFragment = new YaoSafeNormalFragment();
        bundle.putSerializable("EXTRA", resultBean);
        bundle.putSerializable("EXTRA_1",true);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }
    public static YaoSafeNormalFragment newInstance(Channel.ResultBean resultBean,boolean isShow) {
        Bundle bundle = new Bundle();
        YaoSafeNormalFragment recommendFragment = new YaoSafeNormalFragment();
        bundle.putSerializable("EXTRA", resultBean);
        bundle.putSerializable("EXTRA_1",isShow);

        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
        // The flag is stored as a Serializable Boolean, so it is cast back here; both factories
        // always put it.
        isShow = (Boolean) getArguments().getSerializable("EXTRA_1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_city_multiple, null);
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
            mRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swp);

            // Swipe-down posts a CityUpdataBannerEvent on the default EventBus and then reloads
            // from page one.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    EventBus.getDefault().post(new CityUpdataBannerEvent());
                    mCurPage = 1;
                    getData();
                }
            });
            // Only pulling from the end is enabled, so only the pull-up callback below loads
            // anything; the pull-down one stays empty.
            mRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);

            mRecyclerView.setScrollingWhileRefreshingEnabled(true);
            mRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page is advanced before the request and is rolled back on failure,
                    // so a failed load is retried on the next pull.
                    mCurPage++;
                    getData();
                }
            });
            mMultiAdapter = new SafeNormalAdapter(getActivity(), mRecyclerView.getRefreshableView(), null);
            mMultiAdapter.setGoneTimeView(true);
            // These two channel ids switch the adapter to type "2"; all other channels keep its
            // default.
            if ("1730123129429774338".equals(extra.getChannelId())||"1770653554629222401".equals(extra.getChannelId())) {
                mMultiAdapter.setType("2");
            }

            mRecyclerView.setAdapter(mMultiAdapter);
            // The header must exist before the first load, since a page-one answer writes into
            // mTextAdapter when isShow is set.
            if(isShow) {
                initTextAdapter();
            }
        }
        // Runs on every onCreateView, so returning to the cached view reloads from page one.
        mCurPage = 1;
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        // Runs the base class refresh and then loads the page mCurPage points to.
        super.refresh();
        getData();
    }


    private void getData() {
        // Without a channel nothing is requested and paging starts over.
        if (extra == null) {
            mCurPage = 1;
            return;
        }
        // Requests page mCurPage with ten articles per page.
        saasNetworkService.getArticleListById("v3", "151", extra.getChannelId(), mCurPage, 10).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                super.onSuccess(articleBeanBaseEntity);
                // Both refresh indicators stop before the result is checked, so they also stop on
                // an empty answer.
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                if (articleBeanBaseEntity != null && articleBeanBaseEntity.getResult() != null && articleBeanBaseEntity.getResult().getContent() != null) {
                    // Page one is decided by the pageNo in the answer, not by mCurPage.
                    if (articleBeanBaseEntity.getResult().getPageNo() == 1) {
                       if(isShow){
                           // With ten articles on page one, the first three go to the header and
                           // the other seven to the list; with three or fewer, all go to the
                           // header and the list is left empty.
                           if (articleBeanBaseEntity.getResult().getContent().size()>3){
                               mTextAdapter.setNewData(articleBeanBaseEntity.getResult().getContent().subList(0,3));
                               mMultiAdapter.clear();
                               mMultiAdapter.addAll(articleBeanBaseEntity.getResult().getContent().subList(3,articleBeanBaseEntity.getResult().getContent().size()));
                           }else {
                               mTextAdapter.setNewData(articleBeanBaseEntity.getResult().getContent());
                               mMultiAdapter.clear();
                           }
                       }else {
                           mMultiAdapter.clear();
                           mMultiAdapter.addAll(articleBeanBaseEntity.getResult().getContent());
                       }
                    } else {
                        // Later pages are appended to the adapter's list directly, and the
                        // notifyDataSetChanged below redraws it.
                        mMultiAdapter.list.addAll(articleBeanBaseEntity.getResult().getContent());
                    }
                    mMultiAdapter.notifyDataSetChanged();
                    // When mCurPage is at or past totalPage, loading more is turned off; otherwise
                    // it is turned back on.
                    if (mCurPage >= articleBeanBaseEntity.getResult().getTotalPage()) {
                        // For example, with totalPage 3 the load of page 3 ends paging here.
                        mRecyclerView.setHasMoreData(false);
                    } else {
                        mRecyclerView.setHasMoreData(true);
                    }
                }
            }

            @Override
            public void onFail(String errString) {
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                // Page one is never rolled back, so mCurPage stays at 1 or above.
                if (mCurPage > 1) {
                    mCurPage--;
                }
            }
        });
    }
    /**
     * Builds the header: a plain vertical RecyclerView with its own adapter, added above the
     * articles inside the refreshable view.
     */
    private void initTextAdapter() {
        View textHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.view_recyclerview, mRecyclerView.getRefreshableView(), false);
        RecyclerView textRlv = (RecyclerView) textHeaderView.findViewById(R.id.normal_rlv);
        textRlv.setFocusableInTouchMode(false);
        textRlv.requestFocus();
        textRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        textRlv.setAdapter(mTextAdapter = new NewsCityTextHeaderAdapter(new ArrayList<>()));
        // A header click opens the tapped article and passes along the whole header list; a null
        // entry is ignored.
        mTextAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mTextAdapter.getData().get(position) != null) {
                mTextAdapter.getData().get(position).jumpIntoDetail(getActivity(), mTextAdapter.getData());
            }
        });
        mRecyclerView.getRefreshableView().addHeaderView(textHeaderView);
    }
}
