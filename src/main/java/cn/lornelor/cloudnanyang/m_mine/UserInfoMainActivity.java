/*
 * Shows one account's profile header and a paged list of hotline items fetched by that account's
 * id. onCreate reads the account record and isGz flag from the launching intent, builds the views
 * in iniview, then loads page 1 through getData. Refresh and load-more move curPage and call
 * getData again. Its callback replaces the list on page 1 and appends later pages. The header
 * takes its name and icon from JSON inside the account record. Its buttons close the screen, pass
 * the gzlayout click to GzAction, or open the feedback screen.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.adapter.HotLineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.business.GzAction;
import cn.lornelor.cloudnanyang.m_news.SingleLayoutNewsAdapter;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserInfoMainActivity extends SwipeBackActivity implements View.OnClickListener {
    private SwipeRefreshLayout swpPodSelection;
    private AvatarImageView logoimg;
    private TextView nametext;
    private TextView descriptext;
    private GzLayout gzlayout;
    private RecyclerView rcyPodSelection;
    /**
     * Page to request next: load-more raises it, refresh resets it to 1, and a failed later page
     * lowers it.
     */
    private int curPage = 1;
    private SAASNetworkService mBaseNetworkService;
    private HotLineQuickAdapter.ListAdapter adapter;
    /**
     * Account shown on this screen; its objectId is sent as the userId of every list request and
     * its objectInfo supplies the header's name and icon.
     */
    private SaMyAttentions.Result.Content origin;
    private boolean isGz = true;//之前是否关注过

    private SingleLayoutNewsAdapter singleLayoutNewsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_user_info_main);
        origin = (SaMyAttentions.Result.Content) getIntent().getSerializableExtra("EXTRA");
        // Defaults to true when the launcher passes no isGz extra.
        isGz = getIntent().getBooleanExtra("isGz", true);
        mBaseNetworkService = SAASRetrofitFactory.createHotlineApi();
        // iniview must run before getData, since the callback uses swpPodSelection and adapter,
        // which iniview assigns.
        iniview();
        curPage = 1;
        getData();
    }

    private void getData() {
        // A fresh request is built for each call, so only curPage and the account id carry over
        // between pages.
        HotLineListRequest params = new HotLineListRequest();
        params.setPageSize(20);
        params.setPageNo(curPage);
        params.setUserId(origin.getObjectId());
        mBaseNetworkService.getUserInfoList(params).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> entity) {
                super.onSuccess(entity);
                swpPodSelection.setRefreshing(false);
                if (entity.getResult() != null && entity.getResult().getContent() != null) {
                    // Example: pageNo 2 with totalPage 2 ends load-more; pageNo 1 with totalPage 4
                    // leaves it open.
                    if (entity.getResult().getPageNo() >= entity.getResult().getTotalPage()) {
                        //数据全部加载完毕
                        adapter.loadMoreEnd();
                    } else {
                        //成功获取更多数据
                        adapter.loadMoreComplete();
                    }
                    // The page number in the reply decides the mode: page 1 replaces the list,
                    // later pages append.
                    if (entity.getResult().getPageNo() == 1) {
                        adapter.setNewData(entity.getResult().getContent());
                    } else {
                        adapter.addData(entity.getResult().getContent());
                    }
                } else {
                    //获取更多数据失败
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                swpPodSelection.setRefreshing(false);
                // Only later pages roll back; a failed page-1 load leaves curPage at 1. Example: a
                // failed page 3 drops curPage to 2, so the next load-more asks for page 3 again.
                if (curPage > 1) {
                    curPage--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void iniview() {

        findViewById(R.id.backimg).setOnClickListener(this);
        findViewById(R.id.shareimg).setOnClickListener(this);
        swpPodSelection = findViewById(R.id.swiperefreshlayout);
        rcyPodSelection = findViewById(R.id.rcy);
        // Inflated without a parent and later added to the adapter as a header view, so it scrolls
        // with the list.
        View view = getLayoutInflater().inflate(R.layout.origin_header, null);

        logoimg = view.findViewById(R.id.logoimg);
        nametext = view.findViewById(R.id.nametext);
        descriptext = view.findViewById(R.id.descriptext);
        gzlayout = view.findViewById(R.id.gzlayout);
        view.findViewById(R.id.notetext).setOnClickListener(this);
        gzlayout.setOnClickListener(this);
        // The button's starting state comes from the intent's isGz flag.
        gzlayout.setSelected(isGz, false);
        descriptext.setVisibility(View.GONE);
        rcyPodSelection.setLayoutManager(new LinearLayoutManager(this));

        adapter = new HotLineQuickAdapter.ListAdapter(new ArrayList<>());
        rcyPodSelection.setAdapter(adapter);
        adapter.addHeaderView(view);
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                getData();
            }
        });
        // The load-more listener is bound to rcyPodSelection, which must already have this adapter
        // set.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and rolled back if the request fails.
                curPage++;
                getData();
            }
        }, rcyPodSelection);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, so the activity's adapter is
                // named explicitly to read the clicked item's id.
                UniJumpUtil.Hotline.toDetail(UserInfoMainActivity.this, UserInfoMainActivity.this.adapter.getData().get(position).getId(), false, "");
            }
        });

        String imgeUrl = "";
        String title = "";
        try {
            // Any exception here, such as malformed JSON or a missing icon or name key, falls back
            // to the objectId as the title and an empty image URL.
            JSONObject joson = new JSONObject(origin.getObjectInfo());
            imgeUrl = joson.getString("icon");
            title = joson.getString("name");
        } catch (Exception e) {
            title = origin.getObjectId();
            imgeUrl = "";
        }

        // avatar_default is passed as the default drawable for the header icon.
        GlideUtil.loadImageGen(this, imgeUrl, logoimg, R.drawable.avatar_default);
        // The avatar view also gets the account's identify flag.
        logoimg.setIdentifyFlag(origin.getIdentifyFlag());

        nametext.setText(title);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.gzlayout:
                new GzAction().gzHotline(this, origin, gzlayout);
                break;
            case R.id.notetext:
                // Opens the feedback screen with EXTRA_TYPE "1" under request code 100.
                startActivityForResult(new Intent(this, UserfeedbackActivity.class)
                        .putExtra("EXTRA_TYPE", "1"), 100);
                break;
        }
    }
}
