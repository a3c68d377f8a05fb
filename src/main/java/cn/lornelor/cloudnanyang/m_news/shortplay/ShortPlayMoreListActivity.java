/*
 * Shows the articles of one fixed CMS channel as a three-column grid titled with the "EXTRA"
 * string, and opens TUIShortVideoActivity for a tapped item. getData sends an OkHttpUtils GET for
 * pages of 15, with the bearer token, tenant, user and SensorsDataAPI distinct id as header and
 * parameters. parseAndResetAllData turns the JSON body into a NewsBean and updates the adapter.
 * curPage holds the last requested page. Each getData call carries its own page number in count,
 * so the error paths step curPage back only while it still equals that number.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayMainAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

//栏目及分页查询
public class ShortPlayMoreListActivity extends BaseActivity {


    RecyclerView rcyPodSelection;
    SwipeRefreshLayout swpPodSelection;
    TextView tv_null;
    TitleLayout titlePodSelection;

    private ShortPlayMainAdapter mainAdapter;
    /**
     * Read from the "EXTRA" extra in onCreate and shown as the title text.
     */
    private String title;
    /**
     * 1-based page counter: refresh sets it to 1, load-more increments it, and the failure paths
     * may step it back.
     */
    private int curPage = 1;
    private String sortBy = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_sp_list_more);
        title = getIntent().getStringExtra("EXTRA");
        initView();
    }

    private void initView() {
        titlePodSelection = findViewById(R.id.title_pod_selection);

        Typeface typeface1 = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
        titlePodSelection.getTitleText().setTypeface(typeface1, Typeface.BOLD);
        titlePodSelection.setTitleText(title);

        rcyPodSelection = findViewById(R.id.rcy_pod_selection);
        swpPodSelection = findViewById(R.id.swp_pod_selection);
        tv_null = findViewById(R.id.tv_pod_selection_null);
        // Three items per row. The decoration adds 10dp vertical and 15dp horizontal gaps in a
        // translucent color and skips the last line.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcyPodSelection.setLayoutManager(manager);
        mainAdapter = new ShortPlayMainAdapter(new ArrayList<>(), 0);
        rcyPodSelection.addItemDecoration(new GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dp_10)
                .setHorizontalSpan(R.dimen.dp_15)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        rcyPodSelection.setAdapter(mainAdapter);
        tv_null.setVisibility(View.GONE);
        //刷新
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the response replaces the grid.
                curPage = 1;
                tv_null.setVisibility(View.GONE);
                getData(curPage);
            }
        });
        //加载更多
        mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request; a failed request steps it back, so the
                // retry asks for the same page.
                curPage++;
                getData(curPage);
            }
        }, rcyPodSelection);


        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShortPlayMoreListActivity.this, TUIShortVideoActivity.class);
                // Items in this adapter are NewsItem, and the item's id is passed on as the
                // "EXTRA" extra.
                intent.putExtra("EXTRA", ((NewsItem)adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });


        // The first load requests page 1 directly, which matches curPage's initial value.
        getData(1);
    }


    long lastRequestTimeAllMills;

    private void getData(int count) {

        // The uptime at the moment of the request is captured here and handed to the parser with
        // the body.
        long requestTimeMills = SystemClock.uptimeMillis();
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("channelId", "1792378291522494465")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(count))
                .addParams("pageSize", Integer.toString(15))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("distinct_id", ""+SensorsDataAPI.sharedInstance()
                        .getDistinctId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network error stops the refresh spinner; a failed load-more steps the
                        // page counter back so a retry asks for the same page, and is marked failed.
                        swpPodSelection.setRefreshing(false);
                        // A failed first page only stops the spinner.
                        if (count > 1) {
                            // curPage may have moved on while this request was in flight, for
                            // example because a refresh reset it to 1, so it is stepped back only
                            // if it still equals count. If page 3 fails while curPage is 3,
                            // curPage becomes 2 and the next load-more asks for page 3 again.
                            if (curPage == count) {
                                curPage--;
                            }
                            mainAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The spinner stops before parsing, so it also stops for bodies the parser
                        // rejects.
                        swpPodSelection.setRefreshing(false);
                        parseAndResetAllData(s, false, requestTimeMills, count);
                    }
                });
    }


    /**
     * Parses the body into a NewsBean with GSON and applies it to the adapter. pageNo is the page
     * this response was requested for. An empty body returns at once without touching the adapter
     * or the load-more state.
     */
    private boolean parseAndResetAllData(String s, boolean isForce, long requestTimeMillis, int pageNo) {
        boolean isCacheUsed=false;

        if (TextUtils.isEmpty(s)) return isCacheUsed;
        try {
            NewsBean textNewsBean = GSON.toObject(s, NewsBean.class);
            int resultCode = textNewsBean.getCode();
            // Only code 0 updates the list; any other code steps a load-more's page back, as
            // onError does, and marks load-more as failed.
            if (resultCode == 0) {
                NewsBean.ResultBean entityList = textNewsBean.getResult();
                // The empty-state check compares against getPageSize, not a page count.
                if (entityList.getPageSize() == 0) {
                    tv_null.setVisibility(View.VISIBLE);
                } else {
                    tv_null.setVisibility(View.GONE);
                }

                // The page number reported by the server decides whether the content replaces the
                // grid or is appended to it.
                if (entityList.getPageNo() == 1) {
                    mainAdapter.setNewData(entityList.getContent());
                } else {
                    mainAdapter.addData(entityList.getContent());
                }

                // The list ends once the reported page number is at least the total page count.
                if (entityList.getPageNo() >= entityList.getTotalPage()) {
                    // For example, pageNo 4 with totalPage 4 ends loading, while pageNo 2 with
                    // totalPage 4 lets the next scroll request page 3.
                    mainAdapter.loadMoreEnd();
                } else {
                    mainAdapter.loadMoreComplete();
                }
            } else {
                // This uses the same guard as onError: only a later page that is still the current
                // one is stepped back.
                if (pageNo > 1 && curPage == pageNo) {
                    curPage--;
                }
                mainAdapter.loadMoreFail();
            }
        } catch (Exception e) {
            // A parse failure or a missing result ends up here; the spinner stops but the
            // load-more state is left as it was.
            swpPodSelection.setRefreshing(false);
        }

        return isCacheUsed;
    }

}
