/*
 * Shows a pull-to-refresh feed of articles with three header views above it: a block of lead
 * articles, a horizontal strip of accounts, and a third static header. onCreateView inflates and
 * wires everything once and keeps the root view for reuse; every call then runs recommendOrigins
 * to fill the strip and getData to fetch a page of articles. getData puts the first page into the
 * lead header and the main list, and appends later pages after dropping ids already shown. curPage
 * is shared state: pull-to-refresh resets it to 1 and load-more increments it. setGzStatus runs on
 * resume and after the strip loads, and marks each strip account as followed or not using the
 * user's follow list.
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
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 频道---号
 */
public class DxhGovernFragment extends NewsChildFragBase {

    /**
     * Root view cached across onCreateView calls, so the inflated tree, listeners and adapters are
     * built only once; before it is returned again it is detached from any old parent.
     */
    private View view;
    private RefreshRecylerView refreshRecylerView;
    private DxhQuickAdapter.MainAdapter mainAdapter;
    /**
     * Page number that getData sends; pull-to-refresh sets it back to 1 and each load-more request
     * adds 1 before fetching.
     */
    private int curPage = 1;
    private SAASNetworkService cmsService;
    private SAASNetworkService configService;

    /**
     * Header holding the first three articles of page 1; it stays hidden until a first page with
     * more than three items arrives.
     */
    private View header_list1;
    private RecyclerView head_list1_rcy;
    private DxhQuickAdapter.ListAdapter head_list1_adapter;
    /**
     * Header with the horizontally scrolling accounts from recommendOrigins; it stays hidden until
     * a non-empty result arrives.
     */
    private View header_tab;
    private RecyclerView head_tab_rcy;
    private DxhQuickAdapter.TabAdapter head_tab_adapter;



    @Override
    public void onResume() {
        super.onResume();
        setGzStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (null != parent) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_5_0_dxh, null);

            // img_jz is shown here and, further down, logs a click event and opens the public
            // region origins screen.
            view.findViewById(R.id.img_jz).setVisibility(View.VISIBLE);

            cmsService = SAASRetrofitFactory.createCmsApi();
            configService = SAASRetrofitFactory.createConfigApi();
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            //刷新
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Restarting at page 1 makes the reply come back with pageNo 1, so getData
                    // replaces the lists instead of appending.
                    curPage = 1;
                    recommendOrigins();
                    getData();
                }
            });

            mainAdapter = new DxhQuickAdapter.MainAdapter(new ArrayList<>());
            refreshRecylerView.setAdapter(mainAdapter);
            // Load-more is bound to the inner recycler view; each trigger advances curPage and
            // fetches the next page.
            mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    curPage++;
                    getData();
                }
            },refreshRecylerView.getRefreshableView());

            mainAdapter.setOnItemClickListener((adapter, view, position) -> {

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

            // Must run after mainAdapter exists because it adds headers to it; the order of the
            // addHeaderView calls there fixes the top-to-bottom order.
            initHeadView(inflater);

        }


        // Runs on every onCreateView, including when the cached view is reused, so coming back to
        // the fragment reloads both the account strip and the article page.
        recommendOrigins();
        getData();

        return view;
    }

    private void initHeadView(LayoutInflater inflater) {
        //列表1
        header_list1 = inflater.inflate(R.layout.header_dxh_list, refreshRecylerView.getRefreshableView(), false);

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

        header_list1.setVisibility(View.GONE);
        mainAdapter.addHeaderView(header_list1);


        //Tab
        header_tab = inflater.inflate(R.layout.header_dxh_tab, refreshRecylerView.getRefreshableView(), false);

        head_tab_rcy = header_tab.findViewById(R.id.rcy);
        head_tab_rcy.setFocusableInTouchMode(false);
        head_tab_rcy.requestFocus();
        head_tab_rcy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        head_tab_adapter = new DxhQuickAdapter.TabAdapter(new ArrayList<>());
        head_tab_rcy.setAdapter(head_tab_adapter);

        head_tab_adapter.setOnItemClickListener((adapter, view, position) -> {
            // An appId of "1" opens the personal account page by id; any other value opens the
            // origin screen by name and id.
            if ("1".equals(head_tab_adapter.getData().get(position).getAppId())) {
                DxhUtils.jumpPersonalDxh(getActivity(), head_tab_adapter.getData().get(position).getId());
            } else {
                DxhUtils.jumpNameToOriginActivity(getActivity(), head_tab_adapter.getData().get(position).getName(), head_tab_adapter.getData().get(position).getId());
            }
        });

        header_tab.setVisibility(View.GONE);
        header_tab.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "More" opens DxhAllActivity with type "4", the same type code recommendOrigins
                // sends for the strip.
                startActivity(new Intent(getActivity(), DxhAllActivity.class).putExtra("DxhAllActivity_type", "4"));
            }
        });
        mainAdapter.addHeaderView(header_tab);


        // Added last, so this header sits directly above the article items; it has no listeners.
        mainAdapter.addHeaderView(inflater.inflate(R.layout.header_dxh_white_top, refreshRecylerView.getRefreshableView(), false));
    }

    public void recommendOrigins() {

        //开始请求频道列表
        configService.findFusionListByType(new DxhQueryTypeRequest("4"))
                .enqueue(new MyBaseCallback<BaseEntity<List<DxhInfo>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<List<DxhInfo>> response) {
                        super.onSuccess(response);

                        if (response.getResult().size() > 0) {
                            head_tab_adapter.setNewData(response.getResult());
                            header_tab.setVisibility(View.VISIBLE);
                            setGzStatus();
                        }


                    }

                    // Failures are ignored, and the strip keeps its previous data and visibility.
                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    /**
     * 获取数据
     */
    private void getData() {

//        调用接口方法
        cmsService
                .getArticleListById("v3", "151", "1563704453676388354", curPage, 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);

                        // The refresh indicator is stopped before any checks, so the early return
                        // below still ends it.
                        refreshRecylerView.onRefreshComplete();

                        // A missing result or content counts as a failed load-more, and the list
                        // is left untouched.
                        if (response.getResult() == null || response.getResult().getContent() == null) {
                            mainAdapter.loadMoreFail();
                            return;
                        }

                        // The branch follows the pageNo reported by the server, not curPage.
                        if (response.getResult().getPageNo() == 1) {
                            List<NewsItem> list = response.getResult().getContent();
                            // With 20 items, indexes 0–2 go to the lead header and indexes 3–19
                            // (17 items) go to the main list; with 3 or fewer, everything goes to
                            // the main list and the header is hidden. The size check also
                            // guarantees that index 3 exists.
                            if (list.size() > 3) {
                                ArrayList<NewsItem> list_head = new ArrayList<>();
                                list_head.add(list.get(0));
                                list_head.add(list.get(1));
                                list_head.add(list.get(2));
                                // The hide-line flag is set on the first item of each group: the
                                // first lead item and the first main-list item.
                                list_head.get(0).setHindLine(true);

                                head_list1_adapter.setNewData(list_head);
                                header_list1.setVisibility(View.VISIBLE);

                                list.get(3).setHindLine(true);
                                mainAdapter.setNewData(list.subList(3, list.size()));
                            } else {
                                header_list1.setVisibility(View.GONE);
                                mainAdapter.setNewData(list);
                            }
                        } else {
                            List<NewsItem> list = response.getResult().getContent();
                            List<NewsItem> filterlist = list;
                            // For later pages, items whose id is already in the adapter are
                            // dropped before appending. On API levels below 24 no filtering
                            // happens, and the whole page is appended.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //android 7.0已存在去重api
                                List<String> current = mainAdapter.getData().stream().map(NewsItem::getId).collect(Collectors.toList());

                                filterlist = list.stream().filter(t -> !current.contains(t.getId())).collect(Collectors.toList());
                            }
                            mainAdapter.addData(filterlist);
                        }

                        // Load-more ends once pageNo reaches totalPage; for example, pageNo 3 of 3
                        // ends it, and a totalPage of 0 ends it on the first page.
                        if (response.getResult().getPageNo() >= response.getResult().getTotalPage()) {
                            mainAdapter.loadMoreEnd();
                        } else {
                            mainAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // Both the load-more and refresh states are reset, and the existing data
                        // stays.
                        mainAdapter.loadMoreFail();
                        refreshRecylerView.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * 设置关注状态
     */
    private void setGzStatus() {
        // Fetches the user's follow list with a default request, then rewrites follow flags on the
        // strip items already in head_tab_adapter.
        DxhUtils.getAllDxhListByOkhttp(new RequestUserBehaviorList(), new DxhUtils.OnGetAllDxhListCallBack() {
            @Override
            public void onResponse(String response) {
                // An empty response is ignored, and any parse or lookup exception below is
                // swallowed, leaving the flags as they were.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        SaMyAttentions myAttentions = cn.lornelor.cloudnanyang.pysh.GSON.toObject(response, SaMyAttentions.class);

                        // 刷新自己选择的号状态
                        if (myAttentions != null && myAttentions.getSuccess()) {
                            SaMyAttentions.Result result = myAttentions.getResult();
                            if (result != null) {
                                List<SaMyAttentions.Result.Content> myGzList = result.getContent();
                                List<DxhInfo> list = head_tab_adapter.getData();
                                if (myGzList != null && myGzList.size() > 0) {
                                    if (list.size() > 0) {
                                        // Each strip item is reset to 0, then set to 1 if any
                                        // followed objectId equals its id; for example, strip ids
                                        // A, B, C with B followed give 0, 1, 0.
                                        for (DxhInfo dxhInfo : list) {
                                            dxhInfo.setFollow(0);
                                            for (SaMyAttentions.Result.Content myGz : myGzList) {
                                                if (myGz.getObjectId().equals(dxhInfo.getId())) {
                                                    dxhInfo.setFollow(1);
                                                    break;
                                                }
                                            }
                                        }

                                        head_tab_adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // A null or empty follow list clears every strip flag.
                                    if (list.size() > 0) {
                                        for (DxhInfo dxhInfo : list) {
                                            dxhInfo.setFollow(0);
                                        }
                                        head_tab_adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // 解析错误不关注
                    }
                }
            }

            // A network error leaves the current flags unchanged.
            @Override
            public void onError(String msg) {

            }
        });

    }

}
