/*
 * Builds a feed page with a stack of optional header views above a paged article list: a 16:9 lead
 * image, two two-item lists, a horizontal row of recommended accounts, a horizontal row of topic
 * articles, and a blank spacer. Creation and every pull-to-refresh start three separate network
 * calls. recommendOrigins fills the account row. getData fills the lead image, both small lists
 * and the main list from one article channel. getZt fills the topic row. Each header starts hidden
 * and is shown only when its own call returns data, load-more advances the shared curPage before
 * calling getData again, and setGzStatus marks each account in the row as followed or not from a
 * remote list.
 */
package cn.lornelor.cloudnanyang.m_dxh;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxhQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhInfo;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.DxhQueryTypeRequest;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

/**
 * 号媒页面
 */
public class DxhMediaFragment extends NewsChildFragBase {
    /**
     * Cached across onCreateView calls, so the layout, adapters and headers are built once and
     * reused when the fragment's view is recreated.
     */
    private View view;
    /**
     * One-based page number requested by getData. It is reset to 1 on refresh and increased by
     * load-more. On failure it is stepped back, but never below 1.
     */
    private int curPage = 1;
    private RefreshRecylerView refreshRecylerView;
    private DxhQuickAdapter.MainAdapter mainAdapter;

    /**
     * The order in which initHeadView adds these to mainAdapter fixes their order on screen.
     */
    private View header_img, header_list1, header_list2, header_tab, header_zt;
    private ImageView head_img_img, head_zt_more;
    private TextView head_img_title;
    private RecyclerView head_zt_rcy, head_list1_rcy, head_list2_rcy, head_tab_rcy;
    private DxhQuickAdapter.ZtAdapter head_zt_adapter;
    private DxhQuickAdapter.ListAdapter head_list1_adapter;
    private DxhQuickAdapter.ListAdapter head_list2_adapter;
    private DxhQuickAdapter.TabAdapter head_tab_adapter;

    /**
     * Re-reads the remote follow list each time the fragment resumes, so the account row's flags
     * match it.
     */
    @Override
    public void onResume() {
        super.onResume();
        setGzStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view must be detached from its old parent first, because a view can have only
        // one parent. Otherwise everything is built once. In both cases the three loads below run
        // again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_5_0_dxh, null);
            // Both services must exist before the loads at the end of this method use them.
            cmsService = SAASRetrofitFactory.createCmsApi();
            configService = SAASRetrofitFactory.createConfigApi();

            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Resetting the page makes getData ask for page 1, so the headers are rebuilt
                    // and the list is replaced rather than appended to.
                    curPage = 1;
                    recommendOrigins();
                    getData();
                    getZt();
                }
            });
            mainAdapter = new DxhQuickAdapter.MainAdapter(new ArrayList());
            refreshRecylerView.setAdapter(mainAdapter);
            mainAdapter.setOnLoadMoreListener(() -> {
                curPage++;
                getData();
            }, refreshRecylerView.getRefreshableView());
            // A tap on a main-list row opens that NewsItem's detail page.
            mainAdapter.setOnItemClickListener((adapter, view, position) -> mainAdapter.getData().get(position).jumpIntoDetail(getActivity()));

            // Must run after mainAdapter and refreshRecylerView are set up, since the headers are
            // inflated against the list and added to that adapter.
            initHeadView(inflater);
        }
        // These run on every call, including when a cached view is re-attached, so the content is
        // reloaded each time.
        recommendOrigins();
        getData();
        getZt();
        return view;
    }

    private void initHeadView(LayoutInflater inflater) {
        header_img = inflater.inflate(R.layout.header_dxh_img, refreshRecylerView.getRefreshableView(), false);
        head_img_img = header_img.findViewById(R.id.img);
        // The image is the screen width minus 30dp, and its height gives a 16:9 box. Example: a
        // 1080 px screen at density 3 gives width 1080 − 90 = 990 and height round(990 /
        // 1.7777778) = 557.
        int width = ScreenUtils.widthPixels - UIUtils.dp2px(30.0f);
        int height = Math.round(width / 1.7777778f);//16:9的比例
        ViewGroup.LayoutParams params = head_img_img.getLayoutParams();
        params.width = width;
        params.height = height;
        head_img_img.setLayoutParams(params);
        head_img_title = header_img.findViewById(R.id.tv_title);

        // Stays hidden until getData gets a page-1 response with more than five items.
        header_img.setVisibility(View.GONE);
        header_img.setOnClickListener(v -> {
            // The tag holds the lead NewsItem set by getData. It is cleared to null when there are
            // too few items, and then a tap does nothing.
            if (header_img.getTag() != null) {
                ((NewsItem) header_img.getTag()).jumpIntoDetail(getActivity());
            }
        });
        mainAdapter.addHeaderView(header_img);

        header_list1 = inflater.inflate(R.layout.header_dxh_list, refreshRecylerView.getRefreshableView(), false);
        head_list1_rcy = header_list1.findViewById(R.id.rcy);
        head_list1_rcy.setFocusableInTouchMode(false);
        head_list1_rcy.requestFocus();
        head_list1_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        head_list1_adapter = new DxhQuickAdapter.ListAdapter(new ArrayList());
        head_list1_rcy.setAdapter(head_list1_adapter);
        //点击跳转
        head_list1_adapter.setOnItemClickListener((adapter, view, position) -> head_list1_adapter.getData().get(position).jumpIntoDetail(getActivity()));

        header_list1.setVisibility(View.GONE);
        mainAdapter.addHeaderView(header_list1);

        header_tab = inflater.inflate(R.layout.header_dxh_tab, refreshRecylerView.getRefreshableView(), false);
        head_tab_rcy = header_tab.findViewById(R.id.rcy);
        head_tab_rcy.setFocusableInTouchMode(false);
        head_tab_rcy.requestFocus();
        head_tab_rcy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        head_tab_adapter = new DxhQuickAdapter.TabAdapter(new ArrayList());
        head_tab_rcy.setAdapter(head_tab_adapter);
        //点击跳转
        head_tab_adapter.setOnItemClickListener((adapter, view, position) -> {
            // An appId of "1" opens the personal page by id. Any other value, including null,
            // opens the origin page by name and id.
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
                // Passes type "5", the same value recommendOrigins sends in its
                // DxhQueryTypeRequest.
                startActivity(new Intent(getActivity(), DxhAllActivity.class).putExtra("DxhAllActivity_type", "5"));
            }
        });
        mainAdapter.addHeaderView(header_tab);

        header_list2 = inflater.inflate(R.layout.header_dxh_list, refreshRecylerView.getRefreshableView(), false);
        head_list2_rcy = header_list2.findViewById(R.id.rcy);
        head_list2_rcy.setFocusableInTouchMode(false);
        head_list2_rcy.requestFocus();
        head_list2_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        head_list2_adapter = new DxhQuickAdapter.ListAdapter(new ArrayList());
        head_list2_rcy.setAdapter(head_list2_adapter);
        //点击跳转
        head_list2_adapter.setOnItemClickListener((adapter, view, position) -> head_list2_adapter.getData().get(position).jumpIntoDetail(getActivity()));

        header_list2.setVisibility(View.GONE);
        mainAdapter.addHeaderView(header_list2);

        header_zt = inflater.inflate(R.layout.header_dxh_zt, refreshRecylerView.getRefreshableView(), false);
        head_zt_more = header_zt.findViewById(R.id.more);
        head_zt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records a module click, then opens a channel page with a fixed name and the same
                // channel id that getZt requests.
                ShenCeUtils.baseModuleClick("up", "tjzt");
                RecommendTabBean.ResultBean ztBean = new RecommendTabBean.ResultBean();
                ztBean.setName("推荐专题");
                ztBean.setId("1563704591622852610");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", ztBean);
                startActivity(intent);
            }
        });
        head_zt_rcy = header_zt.findViewById(R.id.rcy);
        head_zt_rcy.setFocusableInTouchMode(false);
        head_zt_rcy.requestFocus();
        head_zt_rcy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        head_zt_adapter = new DxhQuickAdapter.ZtAdapter(new ArrayList());
        head_zt_rcy.setAdapter(head_zt_adapter);
        //点击跳转
        head_zt_adapter.setOnItemClickListener((adapter, view, position) -> head_zt_adapter.getData().get(position).jumpIntoDetail(getActivity()));

        header_zt.setVisibility(View.GONE);
        mainAdapter.addHeaderView(header_zt);

        // Added last, so the spacer sits directly above the first main-list item.
        mainAdapter.addHeaderView(inflater.inflate(R.layout.header_dxh_white_top, refreshRecylerView.getRefreshableView(), false));
    }

    /**
     * 推荐号列表
     */
    public void recommendOrigins() {
        // Asks for the type "5" list. Failures are ignored, so the row keeps whatever it showed
        // before.
        Call<BaseEntity<List<DxhInfo>>> call = configService.findFusionListByType(new DxhQueryTypeRequest("5"));
        call.enqueue(new MyBaseCallback<BaseEntity<List<DxhInfo>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<DxhInfo>> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                // An empty result leaves the row and its old data unchanged. After new items are
                // set, setGzStatus runs again so the follow flags are applied to them.
                if (listBaseEntity.getResult().size() > 0) {
                    head_tab_adapter.setNewData(listBaseEntity.getResult());
                    header_tab.setVisibility(View.VISIBLE);
                    setGzStatus();
                }
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * 专题
     */
    private void getZt() {
        // Requests page 1 with size 2, so the topic row shows at most two articles.
        Call<BaseEntity<ArticleBean>> call = cmsService.getArticleListById("v3", "151", "1563704591622852610", 1, 2);
        call.enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                // getData also completes the refresh, so whichever response arrives first stops
                // the indicator.
                refreshRecylerView.onRefreshComplete();
                // A null result makes getContent throw here. The exception is swallowed, so the
                // row is not made visible.
                try {
                    head_zt_adapter.setNewData(listBaseEntity.getResult().getContent());
                    header_zt.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(String error) {
                refreshRecylerView.onRefreshComplete();
            }
        });
    }

    private void getData() {
        // Requests page curPage, 20 items per page, from the main article channel.
        Call<BaseEntity<ArticleBean>> call = cmsService.getArticleListById("v3", "151", "1563704514313441282", curPage, 20);
        call.enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                refreshRecylerView.onRefreshComplete();
                if (listBaseEntity.getResult() != null && listBaseEntity.getResult().getContent() != null) {
                    // The branch follows the pageNo in the response, not curPage. Only a page-1
                    // response rebuilds the headers and replaces the main list.
                    if (listBaseEntity.getResult().getPageNo() == 1) {
                        List<NewsItem> data = listBaseEntity.getResult().getContent();
                        // This needs at least six items. Item 0 goes to the lead image, items 1–2
                        // to the first list, 3–4 to the second list, and the rest to the main
                        // list. Example: 20 items leave 15 rows in the main list. With five or
                        // fewer, every item goes to the main list and the image and both lists are
                        // hidden.
                        if (data.size() > 5) {
                            // getActivity can be null if the fragment was detached before the
                            // response arrived. The image load is then skipped, but the title and
                            // tag are still set.
                            if (getActivity() != null) {
                                Glide.with(getActivity()).load(data.get(0).getCoverImg()).apply(GlideConfigs.item_pic16x9_1).into(head_img_img);
                            }
                            head_img_title.setText(data.get(0).getTitle());
                            header_img.setTag(data.get(0));
                            header_img.setVisibility(View.VISIBLE);

                            List<NewsItem> list1 = new ArrayList<>();
                            list1.add(data.get(1));
                            list1.add(data.get(2));
                            // The first item of each pair gets setHindLine(true), and so does the
                            // first main-list row. The second item of each pair is left as it is.
                            list1.get(0).setHindLine(true);
                            head_list1_adapter.setNewData(list1);
                            header_list1.setVisibility(View.VISIBLE);

                            List<NewsItem> list2 = new ArrayList<>();
                            list2.add(data.get(3));
                            list2.add(data.get(4));
                            list2.get(0).setHindLine(true);
                            head_list2_adapter.setNewData(list2);
                            header_list2.setVisibility(View.VISIBLE);

                            data.get(5).setHindLine(true);
                            // The main list starts at item 5. subList returns a view backed by
                            // data, not a separate copy.
                            mainAdapter.setNewData(data.subList(5, data.size()));
                        } else {
                            // The tag is cleared so a tap cannot open a lead item from an earlier
                            // load.
                            header_img.setTag(null);
                            header_img.setVisibility(View.GONE);
                            header_list1.setVisibility(View.GONE);
                            header_list2.setVisibility(View.GONE);
                            mainAdapter.setNewData(data);
                        }
                    } else {
                        // Pages after the first are appended below the rows already shown.
                        List<NewsItem> refreshExpertItemList = listBaseEntity.getResult().getContent();
                        List<NewsItem> newsItemList;
                        // On API 24 and above, any incoming item whose id is already in the main
                        // list is dropped. Example: if page 2 repeats an id from page 1, that item
                        // is skipped. On older versions every item is appended.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newsItemList = refreshExpertItemList.stream()
                                    .filter(newsItem -> !mainAdapter.getData().stream().map(NewsItem::getId).collect(Collectors.toList()).contains(newsItem.getId()))
                                    .collect(Collectors.toList());
                        } else {
                            newsItemList = refreshExpertItemList;
                        }
                        mainAdapter.addData(newsItemList);
                    }
                    // Load-more stops when pageNo reaches totalPage. Example: pageNo 3 with
                    // totalPage 3 calls loadMoreEnd, while pageNo 2 re-enables loading.
                    if (listBaseEntity.getResult().getPageNo() >= listBaseEntity.getResult().getTotalPage()) {
                        mainAdapter.loadMoreEnd();
                    } else {
                        mainAdapter.loadMoreComplete();
                    }
                } else {
                    // A response without a result or content is treated as a failed load, which
                    // lets the user retry the same page.
                    if (curPage > 1) {
                        curPage--;
                    }
                    // loadMoreFail lets the adapter offer a retry, which reuses the stepped-back
                    // curPage.
                    mainAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String error) {
                // On failure curPage is stepped back, so a retry from the adapter asks for the
                // same page again.
                if (curPage > 1) {
                    curPage--;
                }
                mainAdapter.loadMoreFail();
                // The refresh indicator must also stop here, because a failed page-1 load arrives
                // through this path.
                refreshRecylerView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * Both are created once in onCreateView, before any load runs, and are reused by every later
     * call.
     */
    private SAASNetworkService cmsService;
    private SAASNetworkService configService;

    /**
     * 本地关注状态
     */
    private void setGzStatus() {
        // The request is sent with no fields set. The response is parsed from a raw string here.
        RequestUserBehaviorList requestUserBehaviorList = new RequestUserBehaviorList();
        DxhUtils.getAllDxhListByOkhttp(requestUserBehaviorList, new DxhUtils.OnGetAllDxhListCallBack() {
            @Override
            public void onResponse(String responseStr) {
                // An empty body, a failed parse, an unsuccessful flag or a null result all leave
                // the flags unchanged. Exceptions are swallowed.
                if (!TextUtils.isEmpty(responseStr)) {
                    try {
                        SaMyAttentions myAttentions = GSON.toObject(responseStr, SaMyAttentions.class);
                        if (myAttentions != null) {
                            if (myAttentions.getSuccess()) {
                                SaMyAttentions.Result result = myAttentions.getResult();
                                if (result != null) {
                                    List<SaMyAttentions.Result.Content> remoteFocusList = result.getContent();
                                    List<DxhInfo> localFocusList = head_tab_adapter.getData();
                                    // Each local account is reset to 0, then set to 1 if any
                                    // remote objectId equals its id. Example: local ids A and B
                                    // with remote [B] give A = 0 and B = 1.
                                    if (remoteFocusList != null && remoteFocusList.size() > 0) {
                                        if (localFocusList.size() > 0) {
                                            //首先把所有的本地card的isFocus置为0
                                            for (DxhInfo localItem : localFocusList) {
                                                localItem.setFollow(0);
                                                //循环远程关注数据
                                                for (SaMyAttentions.Result.Content remoteItem : remoteFocusList) {
                                                    // The loop breaks on the first match, so duplicate
                                                    // remote entries don't matter.
                                                    if (remoteItem.getObjectId().equals(localItem.getId())) {
                                                        localItem.setFollow(1);
                                                        break;
                                                    }
                                                }
                                            }
                                            head_tab_adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (localFocusList.size() > 0) {
                                            //把所有的本地card的isFocus置为0
                                            for (DxhInfo localItem : localFocusList) {
                                                localItem.setFollow(0);
                                            }
                                            head_tab_adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
