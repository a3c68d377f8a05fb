/*
 * Shows a topic article as a header followed by tabbed sections: the NewsItem comes from the
 * intent extra "EXTRA", and getData asks the Retrofit CMS service for its details. On success the
 * result is copied into newsItem, fills the header (cover, summary, title), and its special-topic
 * list is used both to rebuild TabsNewsAdapter and to recreate the tabs of
 * HeaderRecyclerViewWithTablayout. Each load clears the adapter and removes the tabs first, so a
 * refresh replaces the sections rather than adding to them. The loading and error covers and the
 * refresh spinner are handled in the success and failure callbacks, and the share button reads the
 * same newsItem.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerViewWithTablayout;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

public class JpushQuestionFocusActivity2 extends Activity implements View.OnClickListener {
    /**
     * Recycler with a header and tabs; the header holds both the cover/summary block and the tab
     * strip container.
     */
    private HeaderRecyclerViewWithTablayout recyclerViewWithTablayout;

    private LoadingCover coverview;
    private TitleLayout titleLayout;
    private View networkcover;
    /**
     * Declared as the AndroidX SwipeRefreshLayout but filled with a SwipeRefreshContainer, which
     * the cast in iniview shows is a subclass of it.
     */
    private SwipeRefreshLayout swiperefreshlayout;

    private TextView descriptext;
    private ImageView img;
    View descriplayout;
    private ShareSDKUtils shareSDKUtils;
    NewsItem newsItem;
    private TabsNewsAdapter tabsNewsAdapter;
    private LayoutInflater layoutInflater;
    /**
     * Created in onCreate before getData runs; getData calls it without a null check.
     */
    private SAASNetworkService saasNetworkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_focus2);
        StatusBarUtils.setWindowStatusBarColor(this,
                getResources().getColor(R.color.white));
        newsItem = (NewsItem) getIntent().getSerializableExtra("EXTRA");
        // The service has to exist before getData, and the views before the callbacks fire, hence
        // this order.
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        iniview();
        getData();
    }

    /**
     * Finds the covers, title bar and refresh container, inflates the header with its tab views,
     * and connects the header, adapter and tab containers to the recycler.
     */
    private void iniview() {
        layoutInflater = getLayoutInflater();
        networkcover = findViewById(R.id.networkcover);
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(this);
        coverview = findViewById(R.id.coverview);
        titleLayout = findViewById(R.id.titlebar);
        titleLayout.getTitleRightImg().setOnClickListener(this);
        swiperefreshlayout = (SwipeRefreshContainer) findViewById(R.id.swiperefreshlayout);
        swiperefreshlayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getData();
                    }
                });
        recyclerViewWithTablayout = findViewById(R.id.recyclerview);
        FrameLayout topFrameLayout = findViewById(R.id.tabcontainer_top);
        // Passing the recycler as parent with attachToRoot false resolves the header's layout
        // params without attaching it; addHeaderView adds it below.
        View headerview = layoutInflater.inflate(R.layout.question_focus_header2, recyclerViewWithTablayout, false);
        FrameLayout headFrameLayout = headerview.findViewById(R.id.tabcontainer);
        View tabcontentview = headerview.findViewById(R.id.tabcontent);
        TabLayout headTabLayout = headerview.findViewById(R.id.tablayout);
        img = headerview.findViewById(R.id.img);
        descriptext = (TextView) headerview.findViewById(R.id.descriptext);
        descriplayout = headerview.findViewById(R.id.descriplayout);
        tabsNewsAdapter = new TabsNewsAdapter(this, recyclerViewWithTablayout);

        // Hands the recycler the tab container inside the header, the top-level tab container, the
        // tab content view and the TabLayout, before the adapter and header are set.
        recyclerViewWithTablayout.setTabParams(headFrameLayout, topFrameLayout, tabcontentview, headTabLayout);
        recyclerViewWithTablayout.setAdapter(tabsNewsAdapter);
        recyclerViewWithTablayout.addHeaderView(headerview);
    }

    /**
     * Shows the loading cover, hides the error cover and enqueues one article-detail call; the
     * request runs asynchronously and both outcomes end in one of the callbacks below.
     */
    private void getData() {
        coverview.setVisibility(View.VISIBLE);
        networkcover.setVisibility(View.INVISIBLE);
        saasNetworkService.getArticleDetail(newsItem.getId(), "v3")
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> resultBeanBaseEntity) {
                        // The base callback's own success handling runs before this screen's
                        // binding.
                        super.onSuccess(resultBeanBaseEntity);
                        coverview.setVisibility(View.INVISIBLE);
                        if (swiperefreshlayout.isRefreshing()) {
                            swiperefreshlayout.setRefreshing(false);
                        }
                        // Any null or bad field in the result, for example a missing special-topic
                        // object, makes the lines below throw and shows the error cover with a
                        // toast instead.
                        try {
                            ArticleDetail.ResultBean articleDetail = resultBeanBaseEntity.getResult();
                            // Copies the fetched fields into the intent's NewsItem, so the header
                            // and the share payload use server data.
                            newsItem.set(articleDetail);
                            Glide.with(JpushQuestionFocusActivity2.this).load(newsItem.getDefaultCoverImg()).into(img);

                            if (TextUtils.isEmpty(newsItem.getSummary())) {
                                descriplayout.setVisibility(View.GONE);
                            } else {
                                descriplayout.setVisibility(View.VISIBLE);
                                descriptext.setText("        " + newsItem.getSummary());
                            }
                            titleLayout.setTitleText("专题：" + newsItem.getTitle());
                            // Clearing first keeps repeated refreshes from stacking sections; the
                            // adapter and the tabs are both rebuilt from the same specialDTOList.
                            tabsNewsAdapter.clear();
                            List<SpecialDTOBean.ListBean> specialDTOList = articleDetail.getSpecialDTO().getList();
                            tabsNewsAdapter.refreshAll(newsItem, specialDTOList);
                            // Old tabs are removed before initTabs so a reload does not add a
                            // second set.
                            recyclerViewWithTablayout.removeAllTabs();
                            recyclerViewWithTablayout.initTabs(specialDTOList);
                            // Notified last, after the tabs are rebuilt.
                            tabsNewsAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            networkcover.setVisibility(View.VISIBLE);
                            AlertUtils.getsingleton().toast("数据错误加载异常");
                        }
                    }

                    @Override
                    public void onFail(String smg) {
                        super.onFail(smg);
                        coverview.setVisibility(View.INVISIBLE);
                        networkcover.setVisibility(View.VISIBLE);
                        if (swiperefreshlayout.isRefreshing()) {
                            swiperefreshlayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * freshbtn reruns getData; titlerightImg shares the current newsItem, falling back for
     * share_context from summary to origin to a fixed label.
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
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("share_url", newsItem.getVisitUrl());
                hashMap.put("share_id", newsItem.getId());
                hashMap.put("share_title", "专题：" + newsItem.getTitle());
                if (!TextUtils.isEmpty(newsItem.getSummary())) {
                    hashMap.put("share_context", newsItem.getSummary());
                } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                    hashMap.put("share_context", newsItem.getOrigin());
                } else {
                    hashMap.put("share_context", "南阳新闻");
                }
                hashMap.put("share_imageurl", newsItem.getDefaultCoverImg());
                shareSDKUtils.setHashMap(hashMap);
                shareSDKUtils.showPop();
                break;
        }
    }
}
