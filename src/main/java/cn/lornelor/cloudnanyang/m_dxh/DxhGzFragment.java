/*
 * Shows a pull-to-refresh list of accounts: the logged-in user's followed accounts, or a
 * server-recommended list when the user is not logged in, follows nothing, or the follow reply is
 * unsuccessful or cannot be parsed. getData chooses the source and runs on first creation, on
 * every onResume and on each pull-to-refresh. Tapping an item opens the origin screen with that
 * item's name and id.
 */
package cn.lornelor.cloudnanyang.m_dxh;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxhQuickAdapter;
import cn.lornelor.cloudnanyang.bean.DxhInfo;
import cn.lornelor.cloudnanyang.bean.DxhRecommendListBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 频道---号
 */
public class DxhGzFragment extends NewsChildFragBase {

    /**
     * Root view cached across onCreateView calls, so the list and adapter are built only once and
     * the view is detached from its old parent before reuse.
     */
    private View view;
    private RefreshRecylerView refreshRecylerView;
    private DxhQuickAdapter.GzAdapter mainAdapter;

    @Override
    public void onResume() {
        super.onResume();
        Log.e("dxhgz", "onResume");
        // Reloading on every resume keeps the list current with follows changed elsewhere; on
        // first display this runs after the getData call in onCreateView, so two requests go out.
        getData();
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
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            //刷新
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData();
                }
            });

            mainAdapter = new DxhQuickAdapter.GzAdapter(new ArrayList<DxhInfo>());
            refreshRecylerView.setAdapter(mainAdapter);

            // Followed items built in getMyGzList only get a name and an icon, so the id passed
            // here comes from the recommendation data or the DxhInfo default.
            mainAdapter.setOnItemClickListener((adapter, view, position) -> {

                DxhUtils.jumpNameToOriginActivity(getActivity(), mainAdapter.getData().get(position).getName(), mainAdapter.getData().get(position).getId());
            });

            getData();
        }

        return view;
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Logged-in users see their follows; everyone else goes straight to recommendations.
        if (AppHelper.isLogined()) {
            getMyGzList();
        } else {
            recommendOrigins();
        }
    }

    //推荐号
    private void recommendOrigins() {
        // Asks for up to 30 recommended accounts; on error only the refresh indicator is stopped,
        // and the list keeps its old data.
        OkHttpUtils.get().url(BaseUrlList.BehaviorUrl + "dx-bridge/dxhao/recommend")
                .addParams("limit", "30")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshRecylerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshRecylerView.onRefreshComplete();
                        //解析数据
                        try {
                            // A parse failure or a null bean throws inside the try and is
                            // swallowed, leaving the list unchanged.
                            DxhRecommendListBean result = cn.lornelor.cloudnanyang.pysh.GSON.toObject(response, DxhRecommendListBean.class);
                            mainAdapter.setNewData(result.getResult());

                        } catch (Exception parseException) {
                            //解析错误不做处理
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("dxhgz", "" + hidden);
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * 从网络获取我关注的号数据
     */
    private void getMyGzList() {
        RequestUserBehaviorList requestUserBehaviorList = new RequestUserBehaviorList();
        // Page size 100 fetches up to 100 follows in one request; no further pages are requested.
        requestUserBehaviorList.setPageSize(100);
        DxhUtils.getAllDxhListByOkhttp(requestUserBehaviorList, new DxhUtils.OnGetAllDxhListCallBack() {

            @Override
            public void onError(String msg) {
                refreshRecylerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        SaMyAttentions myAttentions = cn.lornelor.cloudnanyang.pysh.GSON.toObject(response, SaMyAttentions.class);

                        if (myAttentions != null && myAttentions.getSuccess()) {
                            List<DxhInfo> dxList = new ArrayList<>();
                            for (SaMyAttentions.Result.Content content : myAttentions.getResult().getContent()) {

                                DxhInfo origin_item = new DxhInfo();
                                // The followed object's id is stored as the name, and the click
                                // handler later passes it on as the name.
                                origin_item.setName(content.getObjectId());
                                try {
                                    // objectInfo is a nested JSON string that is parsed a second
                                    // time, and its remark becomes the icon URL; if this fails,
                                    // the icon stays unset but the item is still added.
                                    SaMyAttentions.ObjectInfo objectInfo = cn.lornelor.cloudnanyang.pysh.GSON.toObject(content.getObjectInfo(), SaMyAttentions.ObjectInfo.class);
                                    origin_item.setIconUrl(objectInfo.getDictDetailRemark());
                                } catch (Exception e) {

                                }

                                // Every item here comes from the follow list, so each one is
                                // marked followed.
                                origin_item.setFollow(1);

                                dxList.add(origin_item);


                            }
                            // A user who follows nothing falls back to recommendations, which also
                            // ends the refresh indicator.
                            if (dxList.size() == 0) {
                                recommendOrigins();
                            } else {
                                refreshRecylerView.onRefreshComplete();

                                mainAdapter.setNewData(dxList);

                            }
                        } else {
                            // An unsuccessful reply, or any exception while reading it, including
                            // a null result, falls back to recommendations.
                            recommendOrigins();
                        }
                    } catch (Exception parseException) {
                        //解析错误不关注
                        recommendOrigins();
                    }
                }
            }


        });
    }
}
