/*
 * Shows a paged list of short-play items fetched from the server, sorted either by view count or
 * by publish time depending on the tag passed in the launching intent. onCreate reads the title
 * and tag extras, then initView sets the header text and artwork, picks the sort key and adapter
 * mode, and requests page 1. Pull-down reloads page 1. Pull-up requests curPage, except for the
 * "热剧榜" tag, where it does nothing. Each response replaces the adapter data when it is page 1 and
 * is appended otherwise, and curPage then moves to the page after the one just loaded.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayListAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpMatchBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

// 短剧 更多列表

public class ShortPlayMoreListRjbActivity extends BaseActivity {
    private ShortPlayListAdapter shortPlayRjbAdapter;

    /**
     * Next page to ask for on pull-up. It starts at 1 and is set to curP + 1 only after a page
     * that returned items.
     */
    private int curPage = 1;
    private String sortBy = "";
    private String tag = "";
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        setContentView(R.layout.activity_more_list);
        // The title comes from "EXTRA" and the tag from "EXTRA_1". The tag later decides the sort
        // key, the artwork and the adapter mode.
        title = getIntent().getStringExtra("EXTRA");
        tag = getIntent().getStringExtra("EXTRA_1");
        initView();
    }

    private TextView tvname;
    private ImageView imgIcon;

    private void initView() {
        tvname = findViewById(R.id.tv_name);
        imgIcon = findViewById(R.id.img_icon);
        // Titles of up to 6 characters, and empty or null ones, are shown as they are. From 7
        // characters up, only the first 6 are kept and "..." is added, so a 10-character title
        // shows 6 characters plus the ellipsis.
        if(TextUtils.isEmpty(title)||title.length()<7){
            tvname.setText(title);
        }else{
            tvname.setText(title.substring(0,6)+"...");
        }
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        refreshRecyclerView = findViewById(R.id.refresh_more);
        refreshRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_START);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData(1);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // For the "热剧榜" tag, pull-up loads nothing, so that list never grows past the
                // pages already loaded.
                if (!tag.equals("热剧榜"))
                    getData(curPage);
            }
        });
        internalRecyclerView = refreshRecyclerView.getRefreshableView();
        imgtitle = findViewById(R.id.img_bg_title);
        // The sortBy value goes to the server as the sort key, and the adapter's second argument
        // is 1 for this tag and 0 for any other.
        if (tag.equals("热剧榜")) {
            sortBy = "viewCount";
            imgtitle.setBackgroundResource(R.drawable.bg_more_list);
            imgIcon.setBackgroundResource(R.drawable.bg_more_list_icon);
            shortPlayRjbAdapter = new ShortPlayListAdapter(new ArrayList<>(), 1);
        } else {
            sortBy = "publishTime";
            imgtitle.setBackgroundResource(R.drawable.bg_more_list_zx);
            imgIcon.setBackgroundResource(R.drawable.bg_more_list_zx_icon);
            shortPlayRjbAdapter = new ShortPlayListAdapter(new ArrayList<>(), 0);
        }
        refreshRecyclerView.setAdapter(shortPlayRjbAdapter);
        getData(1);
    }

    private ImageView imgtitle;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private RefreshRecylerView refreshRecyclerView;

    long lastRequestTimeAllMills;
    private void getData(int curP) {
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Requests 10 items for page curP with the bearer token, the user id and the chosen sort
        // key.
        OkHttpUtils.get()
                .url(BaseUrlList.DxNum + "playlet/p/playlet/page")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addParams("version", "v3")
                .addParams("page", Integer.toString(curP))
                .addParams("limit", "10")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("sortBy", sortBy)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The refresh indicator is stopped on both failure and success, so a
                        // failed request does not leave the list stuck refreshing.
                        refreshRecyclerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshRecyclerView.onRefreshComplete();
                        parseAndResetAllData(response, false, requestTimeMills, curP);
                    }
                });
    }

    private boolean parseAndResetAllData(String jsonStr, boolean isCache, long requestTimeMills, int curP) {
        if (TextUtils.isEmpty(jsonStr)) return false;
        try {
            SpMatchBean spMatchBean = GSON.toObject(jsonStr, SpMatchBean.class);
            if (spMatchBean.getCode() == 0) {
                SpItemBean bean = spMatchBean.getResult();
                // Paging stops once the loaded page reaches the server's page count. For example,
                // with pages = 3, loading page 3 gives 3 < 3, which is false.
                refreshRecyclerView.setHasMoreData(curP < bean.getPages());
                List<SpItemBean.ItemsDTO> itemsDTO = bean.getItems();
                if (itemsDTO != null && !itemsDTO.isEmpty()) {
                    // Page 1 replaces the whole list, as for pull-down. Any later page is
                    // appended.
                    if (curP == 1) {
                        shortPlayRjbAdapter.setNewData(itemsDTO);
                        shortPlayRjbAdapter.notifyDataSetChanged();
                    } else
                        shortPlayRjbAdapter.addData(itemsDTO);
                    // An empty or missing item list leaves curPage unchanged, so the next pull-up
                    // asks for the same page again.
                    curPage = curP + 1;
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or reading the bean, including a null result, marks the
            // list as failed to load.
            refreshRecyclerView.setLoadFailed();
        }
        return false;
    }

}
