/*
 * Shows meetings with status "1" in a two-column staggered grid with pull-to-refresh, loading 20
 * per page. The list is fetched by POSTing a JSON body with the current page number. A pull-down
 * resets page to 1 and a pull-up advances it; the response goes to setList, which replaces or
 * appends items depending on the page the server reports. The fragment registers with EventBus in
 * initView and unregisters in onDestroy. Between those two calls, the string event
 * "InitiateMettingActivity" (posted by MettingHomeActivity.webBack) triggers a reload from page 1.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MettingAdapter;
import cn.lornelor.cloudnanyang.base.BaseFragment;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MettingBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MettingEndFragment extends BaseFragment {

    /**
     * Pull-to-refresh wrapper; the RecyclerView inside it is reached through getRefreshableView.
     */
    private RefreshRecylerView rcymettingstart;

    private   SAASNetworkService saasNetworkService;
    private  MettingAdapter adapter;
    private TextView tvNodata;
    /**
     * 1-based page number sent with the next request; changed by the refresh listeners,
     * initViewAfter and the event handler before each getList call, and read by setList to tell an
     * empty first page from an exhausted later one.
     */
    private int page=1;




    @Override
    public void initView() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        saasNetworkService= SAASRetrofitFactory.createMettingApi();

        rcymettingstart = view.findViewById(R.id.rcy_metting_end);
        tvNodata = view.findViewById(R.id.tv_nodata);
        // Converts 15dp to pixels for the current screen density, e.g. 45 px at density 3.0, used
        // as left and right padding of the grid.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        rcymettingstart.getRefreshableView().setPadding(padding, 0, padding, 0);
        rcymettingstart.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MettingAdapter(R.layout.item_metting_all,new ArrayList<>(),1);
        rcymettingstart.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // BOTH enables pull-down (reload) and pull-up (next page) gestures.
        rcymettingstart.setMode(RefreshBase.Mode.BOTH);
        rcymettingstart.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Hides the empty-state text before reloading so it does not linger if the reload
                // returns items.
                tvNodata.setVisibility(View.GONE);
                page=1;
                getList( );
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                page++;
                getList();
            }
        });
    }



    @Override
    public void initViewAfter() {
        page=1;
        getList();
    }

    private void getList(  ) {
        // All values are sent as strings; limit 20 is the page size.
        Map<String, Object> canshuMap = new HashMap<>();
        canshuMap.put("page", String.valueOf(page));
        canshuMap.put("limit", "20");
        canshuMap.put("status", "1");
        canshuMap.put("tenantId", "1");

        JSONObject jsonObject = new JSONObject(canshuMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        saasNetworkService.getMettingList(body).enqueue(new MyBaseCallback<BaseEntity<MettingBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<MettingBean> bean) {
                super.onSuccess(bean);
                // The refresh indicator is stopped on both success and failure so it never keeps
                // spinning.
                rcymettingstart.onRefreshComplete();
                setList(bean.getResult());
            }

            @Override
            public void onFail(String msg) {
                rcymettingstart.onRefreshComplete();
            }
        });
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object event) {
        // Only the exact string event reloads the list from page 1; any other posted object is
        // ignored.
        if (event.equals("InitiateMettingActivity")) {
            page=1;
            getList();

        }

    }

    private void setList(MettingBean bean){
        tvNodata.setVisibility(View.GONE);

        try {
            if (bean != null && bean.getItems() != null && bean.getItems().size() > 0) {
                // Paging end is taken from the server's numbers, e.g. page 3 of 3 disables pull-up
                // loading while page 2 of 5 keeps it on.
                if (bean.getPage() >= bean.getPages()) {
                    rcymettingstart.setHasMoreData(false);
                } else {
                    rcymettingstart.setHasMoreData(true);
                }
                // The server-reported page, not the local counter, decides whether the adapter's
                // data is replaced (page 1) or appended to.
                if (bean.getPage() == 1) {
                    List<MettingBean.ItemsDTO> datas = new ArrayList<>();
                    for (MettingBean.ItemsDTO allBean :
                            bean.getItems()) {
                        datas.add(allBean);
                    }
                    adapter.setNewData(datas);
                } else {


                    adapter.addData(bean.getItems());

                }

            } else {
                // An empty or missing result on a later page only marks the end of data; on the
                // first page it shows the empty-state text.
                if (page > 1) {
                    rcymettingstart.setHasMoreData(false);
                } else {
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @Override
    public int getLayout() {
        // Layout must contain rcy_metting_end and tv_nodata, which initView looks up.
        return R.layout.fragment_metting_end;
    }
}
