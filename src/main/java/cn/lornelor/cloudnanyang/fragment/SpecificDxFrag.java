/*
 * Shows one news source: a list header with its logo, name and a follow control, followed by a
 * paged list of its articles. onResume and pull-to-refresh both go through refresh to initData,
 * which fetches the source info into origin and then calls getData for page 1. getData chooses its
 * query parameter from origin's fixOn flag and fills the shared adapter. Scrolling to the last row
 * when the list stops increments curPage and fetches the next page. The follow control and the
 * feedback text are handled in onClick.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_mine.UserfeedbackActivity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.SingleLayoutNewsAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.GzBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.SOrigins;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.RetrofitFactory;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * The network callbacks, the scroll listener and onClick all share the fields below. origin and
 * curPage carry state between the info request and the article requests.
 */
public class SpecificDxFrag extends NewsChildFragBase implements View.OnClickListener {
    /**
     * Channel value read from the "EXTRA" argument. While it is null, initData returns early, so
     * neither the header nor the list ever loads.
     */
    private Channel.ResultBean.ValueBean extra;
    /**
     * Cached root view, so the layout, the header and the adapter are built only on the first
     * onCreateView call.
     */
    private View view;
    private SwipeRefreshContainer swiperefreshlayout;
    private ListView listView;
    private TextView nametext;
    private TextView descriptext;
    private AvatarImageView logoimg;
    private GzLayout gzlayout;

    /**
     * Filled from the source-info response. getData reads its id and fixOn, and onClick reads its
     * id, remark and name.
     */
    private Origins.ResultBean origin = new Origins.ResultBean();
    /**
     * One-based page number sent as pageNo. Loading the source info sets it back to 1, and the
     * scroll listener increments it. A page-1 response replaces the list, while later pages append
     * to it.
     */
    private int curPage = 1;

    private SingleLayoutNewsAdapter singleLayoutNewsAdapter;


    /**
     * Callback type that receives a follow state as a boolean.
     */
    public interface onGzListener

    {
        void onGz(boolean isGz);
    }

    private SAASNetworkService mBaseNetworkService;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached root is detached from its old container
        // before it is returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // First creation: read the channel argument, inflate without attaching (the fragment
            // manager attaches it) and wire up the views.
            mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
            if (getArguments() != null) {
                extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
                Log.e("得到", GSON.toJson(extra));
            }
            view = inflater.inflate(R.layout.fragment_origin_page, container, false);

            initView(view);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header and the first page are reloaded each time the
        // fragment returns to the foreground.
        refresh();
    }

    private void initData() {

        if (extra == null) {
            return;
        }
        // Fetches the source's info by the channel id, with fixed tenant and business values.
        // Articles are only requested after this succeeds, because getData depends on the id and
        // fixOn it stores.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/fusionsourceInfo")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("businessId", "YSNYAPP_LY")
                .addParams("id", extra.getId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("jfdlksajld", e.getMessage());
                        // On failure only the refresh spinner is stopped, and the header and list
                        // keep whatever they showed before.
                        if (swiperefreshlayout.isRefreshing()) {
                            swiperefreshlayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (swiperefreshlayout.isRefreshing()) {
                                swiperefreshlayout.setRefreshing(false);
                            }
                            LogUtils.e("结果", response);
                            // A parse error or a null result throws inside the try block. The
                            // catch then stops the spinner and shows a generic toast, and no
                            // articles are requested.
                            SOrigins result = GSON.toObject(response, SOrigins.class);
                            if (result.getCode() == 0) {
                                origin.setDictDetailId(result.getResult().getId());
                                origin.setDictDetailName(result.getResult().getName());
                                origin.setFixOn(result.getResult().getFixOn());
                                // A nonzero follow value marks the control as followed. A nonzero
                                // fixOn shows the control, and zero hides it.
                                gzlayout.setSelected(result.getResult().getFollow() != 0);
                                if(result.getResult().getFixOn()!=0){
                                    gzlayout.setVisibility(View.VISIBLE);
                                }else{
                                    gzlayout.setVisibility(View.GONE);
                                }
                                nametext.setText(result.getResult().getName());
                                // The description view receives the name as well, not a separate
                                // field.
                                descriptext.setText(result.getResult().getName());
                                GlideUtil.loadImageGen(getContext(), result.getResult().getLogo(), logoimg, R.drawable.cover_default_4x3);
                                // Resetting to page 1 here makes getData clear the adapter before
                                // it adds the fresh items.
                                curPage = 1;
                                getData();

                            } else {
                                AlertUtils.getsingleton().toast(result.getMsg());
                            }
                        } catch (Exception ex) {
                            if (swiperefreshlayout.isRefreshing()) {
                                swiperefreshlayout.setRefreshing(false);
                            }
                            AlertUtils.getsingleton().toast("数据错误加载异常");
                        }
                    }
                });

    }

    @Override
    public void refresh() {
        super.refresh();
        initData();
    }

    private void getData() {
        GetBuilder builder = OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151");
        // fixOn selects the filter key. For example, with fixOn 1 and id "42" the request carries
        // fusionInfoId=42, and with fixOn 0 it carries sourceId=42.
        if (origin.getFixOn() != 0) {
            builder.addParams("fusionInfoId", origin.getDictDetailId());
        } else {
            builder.addParams("sourceId", origin.getDictDetailId());
        }
        // Pages hold 10 items each.
        builder.addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("version", "v3")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are only logged. curPage stays where the scroll listener left it.
                        LogUtils.i("sdafkdlsjalkd", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("sdafkdlsjalkd", response);

                        NewsBean  newsItems;
                        // A body that cannot be parsed is dropped without any message.
                        try {
                            newsItems = GSON.toObject(response, NewsBean.class);
                        } catch (Exception ex) {
                            return;
                        }

                        if (newsItems != null && newsItems.getCode() == 0 && newsItems.getResult() != null) {

                            List middleItems = newsItems.getResult().getContent();

                            // A missing or empty content list leaves the adapter untouched, even
                            // when curPage is 1.
                            if (middleItems != null && !middleItems.isEmpty()) {

                                // Page 1 replaces the current rows, and any later page is appended
                                // after them.
                                if (curPage == 1) {
                                    singleLayoutNewsAdapter.clear();
                                }

                                singleLayoutNewsAdapter.addAll(middleItems);
                                singleLayoutNewsAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                });
    }

    /**
     * 初始化页面
     */
    private void initView(View view) {
        swiperefreshlayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh resets the page and reloads the source info, which in turn reloads page
        // 1.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                SpecificDxFrag.this.refresh();
            }
        });
        listView = view.findViewById(R.id.listview);


        // The header is inflated without a parent and added as a list header view, so it scrolls
        // with the articles and counts as position 0.
        View mhead = getLayoutInflater().inflate(R.layout.origin_header1, null);

        logoimg = mhead.findViewById(R.id.logoimg);
        nametext = mhead.findViewById(R.id.nametext);
        descriptext = mhead.findViewById(R.id.descriptext);
        gzlayout = mhead.findViewById(R.id.gzlayout);
        mhead.findViewById(R.id.notetext).setOnClickListener(this);
        gzlayout.setOnClickListener(this);

        // The adapter is only created while an activity is attached. getData and the list depend
        // on it.
        if (getActivity() != null) {
            singleLayoutNewsAdapter = new SingleLayoutNewsAdapter(getActivity());
            listView.setAdapter(singleLayoutNewsAdapter);
        }

        listView.addHeaderView(mhead);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // 滑到底部停止时加载下一页
                if(scrollState == SCROLL_STATE_IDLE &&
                        listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
                    curPage++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


    }

    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            case R.id.gzlayout: {
                // Passes "0", the source id, remark and name, plus the layout itself, to the
                // shared follow helper. When the callback reports true, an event is posted whose
                // isGz is the opposite of the layout's selected state at that moment, along with
                // the source name.
                UserActionUtils.solveDxhGz(getActivity(), "0", origin.getDictDetailId(), origin.getDictDetailRemark(), origin.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            GzInfoBean gzInfoBean = new GzInfoBean();
                            gzInfoBean.isGz = !gzlayout.isSelected();
                            gzInfoBean.origin = origin.getDictDetailName();
                            EventBus.getDefault().post(gzInfoBean);
                        }
                    }
                }, gzlayout);
            }
            break;
            case R.id.notetext: {
                // Opens the feedback screen with type "1" and request code 100.
                startActivityForResult(new Intent(getActivity(), UserfeedbackActivity.class).putExtra("EXTRA_TYPE", "1"), 100);
            }
            break;
        }
    }

    /**
     * 获取关注状态
     */
    private void getGzState(String objectId) {
        // Builds the query for the follow state of objectId as a source. userId is added only when
        // a user is logged in, so anonymous requests omit it.
        boolean isLogined = AppHelper.isLogined();
        BaseNetworkService baseNetworkService = RetrofitFactory.create_BASE_HUDONG_WITHOUT_TOKEN();
        Map<String, String> map = new HashMap<>();
        map.put("objectId", objectId);
        map.put("objectType", "LY");
        map.put("commentVersion", "v2");
        map.put("businessId", "YSNYAPP_LY");
        if (isLogined) {
            map.put("userId", SharePreferenceU.getUserId());
        }
        // The follow layout is updated only when the response, its body and its result are all
        // present and the code is 0. Any failure leaves the current state unchanged.
        baseNetworkService.getGuanZhuState(map).enqueue(new Callback<GzBean>() {
            @Override
            public void onResponse(retrofit2.Call<GzBean> call, Response<GzBean> response) {
                if (response != null) {
                    GzBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 0) {
                            GzBean.ResultBean result = body.getResult();
                            if (result != null) {
                                boolean guanZhu = result.isGz();
                                // Uses the two-argument setSelected overload of GzLayout with
                                // false as the second argument.
                                gzlayout.setSelected(guanZhu, false);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GzBean> call, Throwable t) {

            }
        });
    }


}
