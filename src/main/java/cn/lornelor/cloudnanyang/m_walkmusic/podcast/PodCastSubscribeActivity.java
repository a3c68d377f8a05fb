/*
 * Lists the channels the user has subscribed to and opens PodCastListActivity with the row's
 * channel object when a row is tapped. Pull-to-refresh and the first load share getData. Both the
 * success and the failure callback stop the refresh spinner, so it never stays spinning.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import butterknife.ButterKnife;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PodcastSubscribeListAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.PodCastSubscribeBean;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment.PodCastListActivity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

/**
 * 我订阅的播客栏目，点击进入节目单
 */
public class PodCastSubscribeActivity extends BaseActivity {
    /**
     * Assigned by ButterKnife.bind in onCreate.
     */
    TitleLayout titlePodSub;
    RecyclerView rcyPodSub;
    SwipeRefreshLayout swpPodSub;
    TextView tv_null;
    private PodcastSubscribeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podcast_sub);
        ButterKnife.bind(this);
        titlePodSub.setTitleText("我的订阅");
        adapter = new PodcastSubscribeListAdapter(new ArrayList<>());
        rcyPodSub.setLayoutManager(new LinearLayoutManager(this));
        rcyPodSub.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PodCastListActivity.class)
                .putExtra(PodCastListActivity.CHANNELSBEAN, adapter.getData().get(position).getChannelDto())));
        swpPodSub.setOnRefreshListener(this::getData);
        getData();
    }

    private void getData() {
        // Requests page 1 with up to 100 entries for the stored user id.
        SAASRetrofitFactory.createCmsApi().getSubscribeList(SharePreferenceU.getUserId(), "151", "desc", 1, 100)
                .enqueue(new MyBaseCallback<BaseEntity<PodCastSubscribeBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<PodCastSubscribeBean> entity) {
                        // Stops the spinner before the list is replaced.
                        swpPodSub.setRefreshing(false);
                        adapter.setNewData(entity.getResult() == null ? new ArrayList<>() : entity.getResult().getContent());
                        // The empty hint shows only when there are no subscriptions.
                        tv_null.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the current list stays as it was and only the spinner stops.
                        swpPodSub.setRefreshing(false);
                    }
                });
    }
}
