/*
 * Shows a topic article whose NewsItem arrives in the intent extra "EXTRA": onCreate builds the
 * views and list header, then getData fetches the article with its related articles from the CMS
 * endpoint. A successful response is parsed with GSON, copied into newsItem, and fills the title,
 * cover image and summary header and the related list in QuestionFocusAdap. The loading cover and
 * the error cover are swapped around each request, and both callbacks stop the pull-to-refresh
 * spinner. The retry button and pull-to-refresh both rerun getData, and the share button builds
 * its payload from the same newsItem, so after a successful load sharing uses the fetched values.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class JpushQuestionFocusActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Loading overlay, made visible at the start of every getData call and hidden in both
     * callbacks.
     */
    private LoadingCover coverview;
    private TitleLayout titleLayout;
    /**
     * Error overlay holding the freshbtn retry button; shown on request failure or when the
     * response cannot be parsed.
     */
    private View networkcover;
    private SwipeRefreshContainer swiperefreshlayout;
    private QuestionFocusAdap singleLayoutNewsAdapter;
    private ListView listView;
    private int curPage = 1;
    private TextView descriptext;
    private ImageView img;
    /**
     * Header container for the summary; collapsed with GONE when the summary is empty so it takes
     * no space.
     */
    View descriplayout;
    private ShareSDKUtils shareSDKUtils;
    /**
     * Starts as the item passed in the intent, then is overwritten in place by set() with the
     * fetched article, so later reads (title, share fields) see server data.
     */
    private NewsItem newsItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_focus);
        StatusBarUtils.setWindowStatusBarColor(this, getResources().getColor(R.color.white));
        // The extra must be present: getData dereferences newsItem.getId() straight away and would
        // throw on null.
        newsItem = (NewsItem) getIntent().getSerializableExtra("EXTRA");
        // Views must exist before getData, because its callbacks touch coverview, networkcover and
        // swiperefreshlayout.
        iniview();
        curPage = 1;
        getData();
    }

    /**
     * Fires one asynchronous GET; the UI shows the loading cover until either callback runs, and a
     * retry simply calls this again with the same article id.
     */
    private void getData() {
        coverview.setVisibility(View.VISIBLE);
        networkcover.setVisibility(View.INVISIBLE);
        // The request carries the stored bearer token, a fixed tenant_id header, version v3 and
        // the article id taken from newsItem.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151").addParams("version", "v3")
                .addParams("articleId", newsItem.getId())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the loading cover gives way to the error cover, and a running
                // refresh spinner is stopped so pull-to-refresh can be used again.
                coverview.setVisibility(View.INVISIBLE);
                networkcover.setVisibility(View.VISIBLE);
                if (swiperefreshlayout.isRefreshing()) {
                    swiperefreshlayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("sdafkdlsjalkd", response);
                coverview.setVisibility(View.INVISIBLE);
                if (swiperefreshlayout.isRefreshing()) {
                    swiperefreshlayout.setRefreshing(false);
                }
                // Any failure while parsing or binding, such as a missing result object, lands in
                // the catch below instead of crashing the activity.
                try {
                    ArticleDetail articleDetail = GSON
                            .toObject(response, ArticleDetail.class);
                    // Copying the result into the existing newsItem keeps one object for header
                    // binding and sharing.
                    newsItem.set(articleDetail.getResult());
                    titleLayout.setTitleText("专题：" + newsItem.getTitle());
                    Glide.with(JpushQuestionFocusActivity.this).load(newsItem.getDefaultCoverImg()).into(img);

                    if (TextUtils.isEmpty(newsItem.getSummary())) {
                        descriplayout.setVisibility(View.GONE);
                    } else {
                        descriplayout.setVisibility(View.VISIBLE);
                        // Eight leading spaces indent the first line of the summary paragraph.
                        descriptext.setText("        " + newsItem.getSummary());
                    }
                    // Related items are appended; addAll skips those already listed (same id),
                    // so a pull-to-refresh does not add the same related articles a second time.
                    singleLayoutNewsAdapter.addAll(articleDetail.getResult().getRelatedList());
                    // The ListView only redraws its rows after this notification.
                    singleLayoutNewsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // The loading cover was already hidden above, so only the error cover and a
                    // toast are needed here.
                    networkcover.setVisibility(View.VISIBLE);
                    AlertUtils.getsingleton().toast("数据错误加载异常");
                }
            }
        });
    }


    /**
     * Looks up the views, wires the retry button, the share icon and pull-to-refresh, and builds
     * the list header that holds the cover image and summary.
     */
    private void iniview() {
        coverview = (LoadingCover) findViewById(R.id.coverview);
        networkcover = findViewById(R.id.networkcover);
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(this);
        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        titleLayout.getTitleRightImg().setOnClickListener(this);
        swiperefreshlayout = (SwipeRefreshContainer) findViewById(R.id.swiperefreshlayout);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                getData();
            }
        });
        listView = (ListView) findViewById(R.id.listview);
        // Header is inflated without a parent; its image and summary views are kept as fields so
        // getData can fill them later.
        View headerview= getLayoutInflater().inflate(R.layout.question_focus_header, null);
        img = headerview.findViewById( R.id.img);
        descriptext = (TextView) headerview.findViewById(R.id.descriptext);
        descriplayout = headerview.findViewById(R.id.descriplayout);
        singleLayoutNewsAdapter = new QuestionFocusAdap(this);
        listView.setAdapter(singleLayoutNewsAdapter);
        listView.addHeaderView(headerview);
    }

    /**
     * freshbtn retries the load; titlerightImg opens the share popup, reusing one lazily created
     * ShareSDKUtils for the life of the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.freshbtn:
                getData();
                break;
            case R.id.titlerightImg:
                if (shareSDKUtils == null) {
                    shareSDKUtils = new ShareSDKUtils(this);
                }
                // Share text falls back in order: summary, then origin, then a fixed label; for
                // example an empty summary with origin "X" gives share_context "X".
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("share_url", newsItem.getVisitUrl());
                hashMap.put("share_title", "专题：" + newsItem.getTitle());
                if (!TextUtils.isEmpty(newsItem.getSummary())) {
                    hashMap.put("share_context", newsItem.getSummary());
                } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                    hashMap.put("share_context", newsItem.getOrigin());
                } else {
                    hashMap.put("share_context", "南阳新闻");
                }
                hashMap.put("share_imageurl", newsItem.getDefaultCoverImg());
                hashMap.put("share_id", newsItem.getId());
                shareSDKUtils.setHashMap(hashMap);
                shareSDKUtils.showPop();
                break;
        }
    }

    /**
     * Adapter that clears the top marker on every incoming item before passing the list to
     * MultipleNewsAdapter, so related articles are not treated as pinned.
     */
    public class QuestionFocusAdap extends MultipleNewsAdapter {

        public QuestionFocusAdap(Activity context) {
            super(context);
        }

        @Override
        public void addAll(List<NewsItem> items) {
            // The loop variable shadows the activity's newsItem field; it refers to each list
            // item, and setTopFlag changes those objects themselves.
            for (NewsItem newsItem : items) {
                newsItem.setTopFlag("0");
            }
            super.addAll(items);
        }
    }

}
