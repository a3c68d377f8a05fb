/*
 * Shows a topic page: a header with cover image and summary, followed by one tab per topic column,
 * with articles coming from the article-detail API. onCreate builds the header, wires the tab
 * views into HeaderRecyclerViewWithTablayout and starts the first load. getData is reused by
 * pull-to-refresh and by the retry button on the network cover. On success the adapter and tabs
 * are rebuilt from the topic's column list; on failure or a malformed response the network cover
 * is shown.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import cn.lornelor.cloudnanyang.NewsDetailBaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerViewWithTablayout;

/**
 * 专题页（已发布的专题，审核中的见 ExaMineQuestionFocusActivity2）：头部封面和简介，
 * 下面每个专题栏目一个 tab，滚动时 tab 吸顶。extra EXTRA 为专题 NewsItem
 */
public class QuestionFocusActivity2 extends NewsDetailBaseActivity {
    private SwipeRefreshLayout swiperefreshlayout;
    private HeaderRecyclerViewWithTablayout recyclerView;
    private TabsNewsAdapter tabsNewsAdapter;
    /**
     * Error overlay with a retry button. It is shown on failure or malformed data and hidden
     * whenever a load starts.
     */
    private View networkcover;
    /**
     * Loading overlay, visible while a request is in flight.
     */
    private View coverview;
    private FrameLayout tabcontainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_question_focus2);
        networkcover = findViewById(R.id.networkcover);
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(v -> getData());
        coverview = findViewById(R.id.coverview);
        TitleLayout titleLayout = findViewById(R.id.titlebar);
        // newsItem is inherited and is read right after super.onCreate, so it must already be set
        // by then.
        titleLayout.setTitleText("专题：" + newsItem.getTitle());
        swiperefreshlayout = findViewById(R.id.swiperefreshlayout);
        swiperefreshlayout.setOnRefreshListener(this::getData);
        recyclerView = findViewById(R.id.recyclerview);

        // Inflated with the recycler as parent only for layout params and not attached;
        // addHeaderView attaches it once the adapter is set.
        View header = getLayoutInflater().inflate(R.layout.question_focus_header2, recyclerView, false);
        tabcontainer = header.findViewById(R.id.tabcontainer);
        ImageView img = header.findViewById(R.id.img);
        Glide.with(this).load(newsItem.getDefaultCoverImg()).into(img);
        TextView descriptext = header.findViewById(R.id.descriptext);
        if (TextUtils.isEmpty(newsItem.getSummary())) {
            header.findViewById(R.id.descriplayout).setVisibility(View.GONE);
        } else {
            // The leading spaces indent the first line of the summary.
            descriptext.setText("        " + newsItem.getSummary());
        }
        tabsNewsAdapter = new TabsNewsAdapter(this, recyclerView);
        // Both the in-header tab container and a page-level one are passed, so the tab bar can
        // show at the top once the header scrolls away.
        recyclerView.setTabParams(tabcontainer, findViewById(R.id.tabcontainer_top), header.findViewById(R.id.tabcontent),
                (TabLayout) header.findViewById(R.id.tablayout));
        recyclerView.setAdapter(tabsNewsAdapter);
        recyclerView.addHeaderView(header);
        getData();
    }

    private void getData() {
        coverview.setVisibility(View.VISIBLE);
        networkcover.setVisibility(View.INVISIBLE);
        SAASRetrofitFactory.createCmsApi().getArticleDetail(newsItem.getId(), "v3")
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response) {
                        coverview.setVisibility(View.INVISIBLE);
                        swiperefreshlayout.setRefreshing(false);
                        try {
                            // A null result throws here and falls to the catch, which shows the
                            // network cover.
                            SpecialDTOBean specialDTO = response.getResult().getSpecialDTO();
                            // Without topic data, the previous tabs and list are left as they
                            // were.
                            if (specialDTO == null) {
                                return;
                            }
                            List<SpecialDTOBean.ListBean> list = specialDTO.getList();
                            // Order matters: the adapter is cleared and refilled before the tabs
                            // are rebuilt from the same list, and only then notified, so tab
                            // positions match the sections.
                            tabsNewsAdapter.clear();
                            tabsNewsAdapter.refreshAll(newsItem, list);
                            recyclerView.removeAllTabs();
                            recyclerView.initTabs(list);
                            tabsNewsAdapter.notifyDataSetChanged();
                            // With exactly one column the tab bar is hidden. A null list throws
                            // here or earlier and lands in the catch.
                            tabcontainer.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                            networkcover.setVisibility(View.VISIBLE);
                            showToast("数据错误加载异常");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        coverview.setVisibility(View.INVISIBLE);
                        networkcover.setVisibility(View.VISIBLE);
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }
}
