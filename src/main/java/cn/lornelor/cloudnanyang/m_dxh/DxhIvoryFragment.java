/*
 * Builds a pull-to-refresh article feed whose adapter carries three header views: a short list of
 * the first page's leading articles, a horizontal strip of recommended channels, and a plain
 * spacer. Pull-to-refresh resets the page counter and reloads both the channel strip and the first
 * article page. Load-more advances the counter and appends, dropping entries already shown. The
 * root view and its adapters live in fields, so a recreated view reuses them and only refetches
 * data. Follow flags on the channel strip are recomputed from the user's attention list on each
 * resume and after the strip is refilled.
 */
package cn.lornelor.cloudnanyang.m_dxh;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxhQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhInfo;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.DxhQueryTypeRequest;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.publicorigins.NewMediaPublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DxhIvoryFragment extends NewsChildFragBase {

    private View view;
    private RefreshRecylerView refreshRecylerView;
    private DxhQuickAdapter.MainAdapter mainAdapter;

    private RecyclerView head_list1_rcy;//头部列表1
    private DxhQuickAdapter.ListAdapter head_list1_adapter;
    private RecyclerView head_tab_rcy;//头部推荐频道
    private DxhQuickAdapter.TabAdapter head_tab_adapter;
    private View header_tab;//头部推荐频道
    private View header_list1;//头部列表1
    private View header_video;//头部视频1
    private SAASNetworkService cmsService;
    private SAASNetworkService configService;

    /**
     * 1-based page number sent by getData; reset to 1 on refresh, and read by in-flight callbacks
     * that compare it with the page they captured.
     */
    private int curPage = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes follow flags every time the fragment resumes, using whatever channels the
        // strip holds at that moment.
        setGzStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is created once and cached; on later calls it is first detached from its
        // old parent, because a view that still has a parent cannot be attached again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_5_0_dxh, null);

            view.findViewById(R.id.img_jz).setVisibility(View.VISIBLE);

            cmsService = SAASRetrofitFactory.createCmsApi();
            configService = SAASRetrofitFactory.createConfigApi();

            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Reset before requesting so getData asks for page 1, whose response replaces
                    // the header list and main data instead of appending.
                    curPage = 1;
                    recommendOrigins();
                    getData();
                }
            });
            mainAdapter = new DxhQuickAdapter.MainAdapter(new ArrayList<>());
            refreshRecylerView.setAdapter(mainAdapter);
            mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // curPage is advanced before the request and is rolled back if the request fails.
                    // After a failed load-more, the next attempt asks for the same page again.
                    curPage += 1;
                    getData();
                }
            }, refreshRecylerView.getRefreshableView());
            mainAdapter.setOnItemClickListener((adapter, view1, position) -> {
                NewsItem item = mainAdapter.getData().get(position);
                item.jumpIntoDetail(getActivity());
            });

            view.findViewById(R.id.img_jz).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShenCeUtils.baseModuleNewClick("dxh", "dxh_up", "河南文旅新媒体矩阵");
                    getActivity().startActivity(new Intent(getActivity(), NewMediaPublicRegionOriginsActivity.class));
                }
            });

            // Must run after mainAdapter exists, since the headers are added to it; the order of
            // addHeaderView calls gives the on-screen order: article list, channel strip, spacer.
            initHeadView(inflater);

        }

        // Runs on every onCreateView, including reuse of the cached view, fetching recommendations
        // and the article page at the current curPage.
        recommendOrigins();
        getData();

        return view;
    }

    private void initHeadView(LayoutInflater inflater) {
        //头部列表
        header_list1 = inflater.inflate(R.layout.header_dxh_list, (ViewGroup) refreshRecylerView.getRefreshableView(), false);
        head_list1_rcy = header_list1.findViewById(R.id.rcy);
        head_list1_rcy.setFocusableInTouchMode(false);
        head_list1_rcy.requestFocus();
        head_list1_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        head_list1_adapter = new DxhQuickAdapter.ListAdapter(new ArrayList<>());
        head_list1_rcy.setAdapter(head_list1_adapter);
        head_list1_adapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItem item = head_list1_adapter.getData().get(position);
            item.jumpIntoDetail(getActivity());
        });
        // Hidden until getData receives a first page with more than three articles.
        header_list1.setVisibility(View.GONE);
        mainAdapter.addHeaderView(header_list1);

        //推荐频道
        header_tab = inflater.inflate(R.layout.header_dxh_tab, (ViewGroup) refreshRecylerView.getRefreshableView(), false);
        head_tab_rcy = header_tab.findViewById(R.id.rcy);
        head_tab_rcy.setFocusableInTouchMode(false);
        head_tab_rcy.requestFocus();
        head_tab_rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        head_tab_adapter = new DxhQuickAdapter.TabAdapter(new ArrayList<>());
        head_tab_rcy.setAdapter(head_tab_adapter);
        head_tab_adapter.setOnItemClickListener((adapter, view, position) -> {
            // An appId of "1" opens the personal page by id; any other value opens the origin
            // activity by name and id.
            if ("1".equals(head_tab_adapter.getData().get(position).getAppId())) {
                DxhUtils.jumpPersonalDxh(getActivity(), head_tab_adapter.getData().get(position).getId());
            } else {
                DxhUtils.jumpNameToOriginActivity(getActivity(), head_tab_adapter.getData().get(position).getName(), head_tab_adapter.getData().get(position).getId());
            }
        });
        // Hidden until recommendOrigins gets a non-empty result.
        header_tab.setVisibility(View.GONE);
        header_tab.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), DxhAllActivity.class).putExtra("DxhAllActivity_type", "6"));
            }
        });
        mainAdapter.addHeaderView(header_tab);

        View view = inflater.inflate(R.layout.header_dxh_white_top, (ViewGroup) refreshRecylerView.getRefreshableView(), false);
        mainAdapter.addHeaderView(view);
    }

    /**
     * 推荐公众号
     */
    public void recommendOrigins() {
        // The request type depends on Constant.DEBUG. An empty result leaves the previous channels
        // and the header's visibility unchanged.
        configService.findFusionListByTypeV2(new DxhQueryTypeRequest(Constant.DEBUG ? "9" : "6")).enqueue(new MyBaseCallback<BaseEntity<List<DxhInfo>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<DxhInfo>> listSS001BaseEntity) {
                super.onSuccess(listSS001BaseEntity);

                if (listSS001BaseEntity.getResult().size() > 0) {
                    head_tab_adapter.setNewData(listSS001BaseEntity.getResult());
                    header_tab.setVisibility(View.VISIBLE);
                    // Re-run here because setNewData put new DxhInfo objects in the strip, and the
                    // onResume pass may have run against the earlier or still-empty list.
                    setGzStatus();
                }
            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    private void getData() {
        // Captures the page this request is for. Example: load-more sets curPage to 2, then a
        // refresh sets it to 1; when page 2 fails, curPage (1) no longer equals 2, so it is not
        // lowered to 0.
        final int requestedPage = curPage;
        cmsService.getArticleListById("v3", "151", "1563704687501062145", curPage, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> responseList) {
                super.onSuccess(responseList);

                // Stops the pull indicator on every success, whether the response answers a
                // refresh or a load-more.
                refreshRecylerView.onRefreshComplete();

                if (responseList.getResult() != null && responseList.getResult().getContent() != null) {
                    // Branches on the page number returned in the response, not on curPage, so any
                    // page-1 response replaces the list.
                    if (responseList.getResult().getPageNo() == 1) {
                        //顶部3条数据
                        List<NewsItem> tmp1 = responseList.getResult().getContent();
                        // Example: 20 items puts items 0–2 in the header list and items 3–19 (17
                        // items) in the main list. With exactly 3 or fewer items, all go to the
                        // main list and the header is hidden.
                        if (tmp1.size() > 3) {
                            List<NewsItem> tmpHeader = new ArrayList<>();
                            tmpHeader.add(tmp1.get(0));
                            tmpHeader.add(tmp1.get(1));
                            tmpHeader.add(tmp1.get(2));
                            // Flag set on the first item of each block: the header list here and
                            // the main list below.
                            tmpHeader.get(0).setHindLine(true);
                            head_list1_adapter.setNewData(tmpHeader);
                            header_list1.setVisibility(View.VISIBLE);

                            tmp1.get(3).setHindLine(true);
                            // subList is a view backed by tmp1, not a copy.
                            mainAdapter.setNewData(tmp1.subList(3, tmp1.size()));

                        } else {
                            header_list1.setVisibility(View.GONE);
                            mainAdapter.setNewData(tmp1);

                        }


                    } else {//加载更多
                        List<NewsItem> tmp1 = responseList.getResult().getContent();
                        List<NewsItem> tmp2;

                        // 去掉列表中已有的条目
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tmp2 = tmp1.stream().filter(item -> {
                                // Rebuilt for each incoming item. Incoming items are compared only
                                // with data already shown, not with one another.
                                List<String> appIds = mainAdapter.getData().stream().map(NewsItem::getId).collect(Collectors.toList());
                                return !appIds.contains(item.getId());
                            }).collect(Collectors.toList());


                        } else {
                            tmp2 = tmp1;
                        }


                        mainAdapter.addData(tmp2);


                    }

                    // Example: pageNo 5 of totalPage 5 ends load-more; pageNo 2 of 5 allows
                    // another load.
                    if (responseList.getResult().getPageNo() >= responseList.getResult().getTotalPage()) {
                        mainAdapter.loadMoreEnd();
                    } else {
                        mainAdapter.loadMoreComplete();
                    }
                } else {
                    // A null result or content is handled like a failed request: a load-more page
                    // is rolled back and the adapter shows its load-more failure state.
                    if (requestedPage > 1 && curPage == requestedPage) {
                        curPage -= 1;
                    }
                    mainAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String error) {
                if (requestedPage > 1 && curPage == requestedPage) {
                    curPage -= 1;
                }
                mainAdapter.loadMoreFail();
                // Needed here because the success path's onRefreshComplete is never reached on
                // failure.
                refreshRecylerView.onRefreshComplete();
            }
        });


    }

    @Override
    public void onNetReconnect() {
        // Only defers to the base class; no reload is triggered on reconnect.
        super.onNetReconnect();

    }

    // 处理我的关注和精选处head_tab_adapter.getData()里面的关注显示状态,初始显示为0表示未关注
    private void setGzStatus() {

        // Each strip channel gets follow 1 if any attention entry's objectId equals its id,
        // otherwise 0; an empty response or an error leaves the flags as they were.
        DxhUtils.getAllDxhListByOkhttp(new RequestUserBehaviorList(), new DxhUtils.OnGetAllDxhListCallBack() {
            @Override
            public void onResponse(String result) {

                if (!TextUtils.isEmpty(result)) {

                    try {

                        // A parse failure is caught by the empty catch below, so the flags keep
                        // their previous values.
                        SaMyAttentions saMyAttentions = GSON.toObject(result, SaMyAttentions.class);


                        if (saMyAttentions != null && saMyAttentions.getSuccess()) {
                            SaMyAttentions.Result resultData = saMyAttentions.getResult();
                            if (resultData != null) {

                                List<SaMyAttentions.Result.Content> myGzConts = resultData.getContent();
                                // The adapter's own list is changed in place, so the flags land on
                                // the objects the strip shows; notifyDataSetChanged then redraws
                                // it.
                                List<DxhInfo> recommendList = head_tab_adapter.getData();

                                if (myGzConts != null && myGzConts.size() > 0) {

                                    if (recommendList.size() > 0) {


                                        for (DxhInfo dxhInfo : recommendList) {

                                            // Reset first so a channel no longer followed goes
                                            // back to 0.
                                            dxhInfo.setFollow(0);

                                            for (SaMyAttentions.Result.Content info : myGzConts) {
                                                if (info.getObjectId().equals(dxhInfo.getId())) {

                                                    dxhInfo.setFollow(1);
                                                    // Stops at the first match, so duplicate attention
                                                    // entries have no further effect.
                                                    break;
                                                }

                                            }
                                        }

                                        head_tab_adapter.notifyDataSetChanged();


                                    }


                                } else {   //没有关注的列表

                                    // With a null or empty attention list, every channel is
                                    // cleared to 0.
                                    if (recommendList.size() > 0) {


                                        for (DxhInfo dxhInfo : recommendList) {

                                            dxhInfo.setFollow(0);

                                        }

                                        head_tab_adapter.notifyDataSetChanged();

                                    }


                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });

    }


}
