/*
 * Shows a track list inside a MyTrackActivity and keeps it current through EventBus. initView
 * binds the list, refresh and empty views and registers the fragment for events, and each subclass
 * supplies the adapter. Search and change events are routed on the main thread to the abstract
 * search and refreshData methods. Tapping an item opens it through UniJumpUtil with the item id
 * and the activity's org id.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.MyTrackActivity;
import cn.lornelor.cloudnanyang.adapter.TrackQuickAdapter;
import cn.lornelor.cloudnanyang.event.TrackChangeEvent;
import cn.lornelor.cloudnanyang.event.TrackSearchEvent;
import cn.lornelor.cloudnanyang.m_disclosure.BaseDisclosureFragment;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public abstract class BaseTrackListFragment extends BaseDisclosureFragment {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_null;
    /**
     * Never assigned here. A subclass must set it before initViewAfter runs, because the click
     * listener is attached to it without a null check.
     */
    TrackQuickAdapter.MainAdapter mAdapter;
    MyTrackActivity activity;

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.rcy_disclosure_pate);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swp_paike_selection);
        tv_null = (TextView) view.findViewById(R.id.tv_null);
        // The check keeps a repeated initView call from registering the same subscriber twice,
        // which EventBus treats as an error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast throws ClassCastException in any other host activity. The reference supplies
        // the org id on item clicks.
        activity = (MyTrackActivity) getActivity();

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_paike_selection;
    }

    @Override
    public void initViewAfter() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UniJumpUtil.Hotline.toPizhu(getActivity(), mAdapter.getData().get(position).getId(), activity.getOrgId());
            }
        });
    }

    //刷新页面
    public abstract void refreshData();

    //查询
    public abstract void search(TrackSearchEvent trackSearchEvent);


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers run on the main thread, so search and refreshData implementations can
     * update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getLocationevent(TrackSearchEvent trackSearchEvent) {
        search(trackSearchEvent);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void syncName(TrackChangeEvent trackChangeEvent) {
        refreshData();
    }
}
