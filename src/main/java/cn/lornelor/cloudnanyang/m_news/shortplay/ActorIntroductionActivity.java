/*
 * Shows an actor's profile: it reads the actor entry passed as the "EXTRA" intent extra, fills the
 * role at once, then sends two independent requests, one for the actor's detail (icon, name,
 * summary) and one for a paged list of works, 15 per page, in a three-column grid. The page field
 * is shared by the load-more listener and the works callback. Page 1 replaces the grid's data and
 * later pages append to it. Tapping the close icon or the backdrop view ends the activity.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ActorZpAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.ActorBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.ActorZpBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ActorIntroductionActivity extends BaseActivity {

    private SAASNetworkService mBaseNetworkService;
    private ImageView imgHeader;
    private TextView tvName;
    private RecyclerView rcyZp;
    private TextView tvJj;
    private TextView tvRole;

    private SpDetailBean.ActorDTOListDTO bean;
    private int page = 1;
    private ActorZpAdapter rjbAdapter;
    private ArrayList<ActorZpBean> actorZpBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this,true);
        setContentView(R.layout.activity_actor_introduction);
        // The bean must be non-null, because initView and both requests read it without a check.
        bean= (SpDetailBean.ActorDTOListDTO) getIntent().getSerializableExtra("EXTRA");
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.view_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The service must exist before initData runs, since both requests go through it.
        mBaseNetworkService=  SAASRetrofitFactory.createDxhApi();

        actorZpBeans=new ArrayList<>();
        imgHeader=findViewById(R.id.img);
        tvName=findViewById(R.id.tv_name);
        rcyZp=findViewById(R.id.rcy_zp);
        tvJj=findViewById(R.id.tv_jj);
        tvRole=findViewById(R.id.tv_role);
        // The role comes from the intent bean rather than the network, so it shows before any
        // request returns.
        tvRole.setText(bean.getActcorRole());
        rcyZp.setLayoutManager(new GridLayoutManager(this, 3));

        rjbAdapter = new ActorZpAdapter(new ArrayList<>(),2);
        rcyZp.addItemDecoration(new GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dp_10).setHorizontalSpan(R.dimen.dp_15)
                .setColorResource(R.color.translucent).setShowLastLine(false).build());
        rcyZp.setAdapter(rjbAdapter);
        // Binding the listener to rcyZp lets the adapter fire it as the grid scrolls near its end.
        rjbAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request and is lowered again on failure, so the next
                // try asks for the same page.
                page++;
                getDataZp();
            }
        }, rcyZp);
    }

    private void initData() {
        // The two calls run concurrently and may finish in either order; each one writes only to
        // its own views.
        getDataZx();
        getDataZp();
    }
    long lastRequestTimeAllMills;

    private void getDataZx() {
        long requestTimeMills = SystemClock.uptimeMillis();
        // The actor id is turned into a string by concatenation for the request.
        mBaseNetworkService.getplayletActorWorksXQ(""+bean.getActorId()).enqueue(new MyBaseCallback<BaseEntity<ActorBean.ResultDTO>>(this){
            @Override
            public void onSuccess(BaseEntity<ActorBean.ResultDTO> result) {
                super.onSuccess(result);
                // The return value is not used, so this call only binds the views.
                parseAndResetZxData(result.getResult(), false, requestTimeMills);
            }

            @Override
            public void onFail(String eMsg) {
                super.onFail(eMsg);
            }
        });
    }

    private void getDataZp() {
        // Asks for the page numbered by the shared page field, at 15 items per page.
        mBaseNetworkService.getplayletActorWorks(""+bean.getActorId(),page, 15).enqueue(new MyBaseCallback<BaseEntity<ActorZpBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ActorZpBean> result) {
                super.onSuccess(result);
                // Stops paging once the reported page reaches the page count: page 3 of 3 calls
                // loadMoreEnd and no further request fires, while page 2 of 3 calls
                // loadMoreComplete and allows another.
                if (result.getResult().getPage() >= result.getResult().getPages()) {
                    rjbAdapter.loadMoreEnd();
                } else {
                    rjbAdapter.loadMoreComplete();
                }
                final ActorZpBean ys=result.getResult();
                // Page 1 replaces whatever the grid held, and any later page is appended.
                if (page == 1) {
                    rjbAdapter.setNewData(ys.getItems());
                } else {
                    rjbAdapter.addData(ys.getItems());
                }
            }
            @Override
            public void onFail(String eMsg) {
                super.onFail(eMsg);
                // A failed first page leaves page at 1 and the load-more state untouched, so only
                // later pages roll back and show the retry state.
                if (page > 1) {
                    page--;
                    rjbAdapter.loadMoreFail();
                }
            }
        });
    }

    private boolean parseAndResetZxData(ActorBean.ResultDTO result, boolean morePage, long firstPageRequestUptimeMills) {
        // Any exception thrown while binding, such as from a null result, is caught and dropped,
        // so the header keeps its previous content.
        try {
            Glide.with(this).load(result.getActorIcon()).apply(GlideConfigs.item_short_play_3x4).into(imgHeader);
            tvName.setText(result.getName());
            tvJj.setText(result.getSummary());
        } catch (Exception e) {
        }
        return false;

    }

}
