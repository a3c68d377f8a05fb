/*
 * Builds a city video page from two channels: duanshipin_channel feeds a main list paged by
 * pull-up, ten per request, whose first three page-one items go to a text header list, and
 * shubanshipin_channel feeds a horizontal strip header filled by one request of up to twenty
 * items. onCreateView builds the lists once and caches the root view. Swipe-down posts a
 * CityUpdataBannerEvent, resets mCurPage to 1 and reloads both sources, while pull-up raises
 * mCurPage and loads the next main page. Taps in the main list and the text list both open
 * NewElephantVideoActivity with the item, its id and duanshipin_channel's id.
 */
package cn.lornelor.cloudnanyang.m_news.city;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.NewElephantVideoActivity;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CityFragment 短视频
 * 小象视频
 */

public class NewsCityVideoFragment extends NewsChildFragBase {


    private RefreshRecylerView mRecyclerView;



    private MultipleNewsRecyclerAdapter mMainAdapter;
    private NewsCityTextHeaderAdapter mTextAdapter;
    /**
     * Adapter for the horizontal strip header; it is created only when shubanshipin_channel was
     * given.
     */
    private ElephantVideoAdapter.VerticalImgHomeAdapter mHorizontalAdapter;
    /*当前页码*/
    private int mCurPage = 1;

    /**
     * Cached root view; once set, later onCreateView calls only detach and return it.
     */
    private View view;
    private SAASNetworkService baseNetworkService;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Channel for the paged main list and the text header; its id is also sent as the "code" extra
     * when an item is opened.
     */
    private Channel.ResultBean duanshipin_channel;
    /**
     * Channel for the horizontal strip; when it is null the strip is neither built nor loaded.
     */
    private Channel.ResultBean shubanshipin_channel;

    private String TAG = "NewsCityVideoFragment";

    public static NewsCityVideoFragment newInstance(Channel.ResultBean duanshipin_channel, Channel.ResultBean shubanshipin_channel) {
        Bundle args = new Bundle();
        NewsCityVideoFragment fragment = new NewsCityVideoFragment();
        args.putSerializable("EXTRA", duanshipin_channel);
        args.putSerializable("EXTRA_1", shubanshipin_channel);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both channels come from the arguments that newInstance stored under "EXTRA" and
        // "EXTRA_1".
        duanshipin_channel = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
        shubanshipin_channel = (Channel.ResultBean) getArguments().getSerializable("EXTRA_1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view is detached from its old parent first, since Android lets a view have only
        // one parent.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            Log.e(TAG, "onCreateView  view!=null");
        } else {
            view = inflater.inflate(R.layout.fragment_city_multiple, null);
            mRecyclerView = view.findViewById(R.id.pullrefreshList);
            mSwipeRefreshLayout = view.findViewById(R.id.swp);
            // Swipe-down restarts the main list at page 1 and also reloads the strip.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                //下拉刷新banner;
                EventBus.getDefault().post(new CityUpdataBannerEvent());
                mCurPage = 1;
                getMainViewDatas();
                getHorizontalDatas();
            });

            // The service must exist before either loader runs; the first request is sent further
            // down in this branch.
            baseNetworkService = SAASRetrofitFactory.createCmsApi();
            //主要的列表
            initMainView();
            //顶部文字新闻列表
            initTextAdapter();
            //水平列表
            initHorizontalAdapter();
            Log.e(TAG, "onCreateView  view==null");
            getMainViewDatas();
        }
        Log.e(TAG, "onCreateView");
        // The strip reloads on every view creation, including reuse; the main list loads only
        // when the view is first created.
        getHorizontalDatas();
        return view;
    }

    private void initMainView() {
        // Only pull-from-end is enabled, so onPullDownToRefresh stays empty and the refresh from
        // the top belongs to the SwipeRefreshLayout.
        mRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
        mRecyclerView.setScrollingWhileRefreshingEnabled(true);
        mRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                Log.e(TAG, "initMainView onPullUpToRefresh");
                // The page is raised before the request and lowered again if it fails.
                mCurPage++;
                getMainViewDatas();
            }

            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
            }
        });

        mMainAdapter = new MultipleNewsRecyclerAdapter(getActivity(), mRecyclerView.getRefreshableView(), null);
        mMainAdapter.setGoneTimeView(true);
        // A main-list tap opens the video screen with the item and its id, duanshipin_channel's id
        // as "code" (or an empty string when MyStringUtils.isString rejects it), and "30" as
        // "size".
        mMainAdapter.setOnItemViewClickListener((item, position) -> {
            Intent intent = new Intent(getActivity(), NewElephantVideoActivity.class);
            intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
            intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, item);
            intent.putExtra("code", MyStringUtils.isString(duanshipin_channel.getChannelId()) ? duanshipin_channel.getChannelId() : "");
            intent.putExtra("size", "30");
            startActivity(intent);
        });
        mRecyclerView.setAdapter(mMainAdapter);
    }

    private void initTextAdapter() {
        // Inflated against the wrapper for its layout params but not attached; addHeaderView puts
        // it into the inner list ahead of the strip header, which is added later.
        View head_view = LayoutInflater.from(getActivity()).inflate(R.layout.view_recyclerview, mRecyclerView, false);
        RecyclerView rlv = ((RecyclerView) head_view.findViewById(R.id.normal_rlv));
        //设置顶部嵌套的recyclerview，默认获取焦点，聚焦在上方
        rlv.setFocusableInTouchMode(false);
        rlv.requestFocus();
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTextAdapter = new NewsCityTextHeaderAdapter(new ArrayList<NewsItem>());
        rlv.setAdapter(mTextAdapter);
        mRecyclerView.getRefreshableView().addHeaderView(head_view);

        // Text-header taps open the same video screen with the same extras as a main-list tap, and
        // the item is cast to Serializable for the intent.
        mTextAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mTextAdapter.getData().get(position) != null) {
                Intent intent = new Intent(getActivity(), NewElephantVideoActivity.class);
                intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, mTextAdapter.getData().get(position).getId());
                intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, (Serializable) mTextAdapter.getData().get(position));
                intent.putExtra("code", MyStringUtils.isString(duanshipin_channel.getChannelId()) ? duanshipin_channel.getChannelId() : "");
                intent.putExtra("size", "30");
                startActivity(intent);
            }
        });
    }

    private void initHorizontalAdapter() {
        // This is the same guard as in getHorizontalDatas, so mHorizontalAdapter is only used
        // after it has been created.
        if (shubanshipin_channel == null) return;
        View head_view = LayoutInflater.from(getActivity()).inflate(R.layout.header_elephant_video_moudle2, mRecyclerView, false);
        RecyclerView recyclerView = head_view.findViewById(R.id.rlv);

        mHorizontalAdapter = new ElephantVideoAdapter.VerticalImgHomeAdapter(new ArrayList<NewsItem>());
        mHorizontalAdapter.setChannelCode(shubanshipin_channel.getChannelId());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // The decoration adds spacing between strip items, with a translucent colour and nothing
        // after the last item.
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_4)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        recyclerView.setAdapter(mHorizontalAdapter);
        mRecyclerView.getRefreshableView().addHeaderView(head_view);

    }

    @Override
    public void refresh() {
        // Only the base refresh runs here; this method reloads neither list.
        super.refresh();
    }

    private void getMainViewDatas() {
        Log.e(TAG, "getMainViewDatas");

        // Requests page mCurPage of duanshipin_channel, ten items per page; unlike the strip
        // request, the response code is not checked.
        baseNetworkService.getArticleListById("v3", "151", duanshipin_channel.getChannelId(), mCurPage, 10).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {


            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                // Both spinners stop before the content is checked, so an empty or missing result
                // still ends the refresh.
                mRecyclerView.onRefreshComplete();
                mSwipeRefreshLayout.setRefreshing(false);
                if (response != null && response.getResult() != null) {
                    ArticleBean article = response.getResult();
                    if (article != null) {
                        List<NewsItem> temp = article.getContent();
                        // An empty page changes neither list nor the more-data flag.
                        if (temp != null && temp.size() > 0) {

                            // Page one, going by the page number the server reports, replaces both
                            // lists: 10 items give 3 to the text header and 7 to the main list,
                            // while 3 or fewer all go to the header and the main list is emptied.
                            if (article.getPageNo() == 1) {
                                if (temp.size() > 3) {
                                    mTextAdapter.setNewData(temp.subList(0, 3));
                                    mMainAdapter.clear();
                                    mMainAdapter.addAll(temp.subList(3, temp.size()));
                                } else {
                                    mTextAdapter.setNewData(temp);
                                    mMainAdapter.clear();
                                }
                            } else {
                                // Later pages are appended to the main list only, so the text
                                // header keeps page one's first three items.
                                mMainAdapter.list.addAll(temp);
                            }

                            mMainAdapter.notifyDataSetChanged();

                            // Stops pull-up paging after the last page; a later refresh turns
                            // it back on when more pages exist.
                            mRecyclerView.setHasMoreData(mCurPage < article.getTotalPage());

                        }

                    }
                }

            }

            @Override
            public void onFail(String msg) {
                // Any page above 1 steps back on failure: a pull-up from 2 to 3 that fails leaves
                // mCurPage at 2, so the next pull asks for page 3 again; a failed first page stays
                // at 1.
                if (mCurPage > 1) {
                    mCurPage--;
                }
                mRecyclerView.onRefreshComplete();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });


    }
    private void getHorizontalDatas() {
        if (shubanshipin_channel == null) return;
        Log.e(TAG, "getHorizontalDatas");

        // The strip always asks for the first page of up to 20 items and is never paged.
        baseNetworkService.getArticleListById("v3", "151", shubanshipin_channel.getChannelId(), 1, 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        // Only a response with code 0 and non-empty content changes the strip.
                        if (response != null && response.getCode() == 0) {
                            ArticleBean article = response.getResult();
                            if (article != null) {
                                List<NewsItem> temp = article.getContent();
                                if (temp != null && temp.size() > 0) {
                                    // Clearing and then adding leaves the strip holding only this
                                    // response's items, rather than items gathered over several
                                    // reloads.
                                    mHorizontalAdapter.replaceData(new ArrayList<>());
                                    mHorizontalAdapter.addData(temp);
                                }
                            }
                        }
                    }

                    // A failed strip load keeps whatever the strip already shows.
                    @Override
                    public void onFail(String msg) {

                    }
                });

    }
}
