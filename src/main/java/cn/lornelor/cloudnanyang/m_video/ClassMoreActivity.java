/*
 * Shows a paged list of articles for one channel, searched by the keyword of a chosen subject. The
 * caller passes a list of class models, a channel code and a title through the intent. A spinner
 * picks one model, and a tab row lists that model's subjects. Selecting a tab stores its subject
 * in bean, resets page to 1 and calls getData, which posts a keyword search and either replaces or
 * appends the adapter's items. Scrolling to the end raises page and loads the next page, and a
 * failed load rolls the counter back.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ClassQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.FineClassSpannerAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ClassModelBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.spinner.NiceSpinnerDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 精品课-更多
 */
public class ClassMoreActivity extends BaseActivity {
    /**
     * Intent extra keys. CLASSCONFIG must hold a serializable List<ClassModelBean>, and the screen
     * closes at once if it or the channel code is missing.
     */
    public static final String CLASSMOREACTIVITY_CLASSCONFIG = "CLASSMOREACTIVITY_CLASSCONFIG";
    public static final String CLASSMOREACTIVITY_TITLE = "CLASSMOREACTIVITY_TITLE";
    public static final String CLASSMOREACTIVITY_CHANNEL = "CLASSMOREACTIVITY_CHANNEL";


    private ClassQuickAdapter.MoreChannerAdapter adapter;


    private FineClassSpannerAdapter fineClassSpannerAdapter;
    private NiceSpinnerDialog spinner;

    private TabLayout tabLayout;

    List<ClassModelBean> classModelBeanList;

    RecyclerView rcyPodSelection;
    TextView tvPodSelectionNull;
    private String channelCode;
    /**
     * Subject of the currently selected tab; its keyword is the search term for every request.
     */
    private ClassModelBean.SubjectsBean bean;
    private SAASNetworkService mBaseNetworkService;

    /**
     * 1-based number of the last requested page, shared by load-more, tab selection and the
     * failure rollback.
     */
    private int page = 1;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_more);
        tvPodSelectionNull = (TextView) findViewById(R.id.tv_pod_selection_null);
        rcyPodSelection = findViewById(R.id.rcy_pod_selection);
        ScreenUtils.setStatusBarWhite(this);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        classModelBeanList = (List<ClassModelBean>) getIntent().getSerializableExtra(CLASSMOREACTIVITY_CLASSCONFIG);
        channelCode = getIntent().getStringExtra(CLASSMOREACTIVITY_CHANNEL);
        title = getIntent().getStringExtra(CLASSMOREACTIVITY_TITLE);
        if (classModelBeanList == null || channelCode == null) {
            finish();
            return;
        }

        initview();


        TitleLayout title_layout = findViewById(R.id.title_class);

        title_layout.setTitleText(title);

        // Requires the first model to have at least one subject, or this throws; it is the same
        // subject the first tab already selected during initview.
        bean = classModelBeanList.get(0).getSubjects().get(0);
        rcyPodSelection.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created after initview has already started the first request; this works
        // because Retrofit's enqueue runs the callback later on the main thread.
        adapter = new ClassQuickAdapter.MoreChannerAdapter(new ArrayList<>());
        rcyPodSelection.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, for example from 2 to 3, and put back to 2 if page 3
                // fails.
                page++;
                getData();
            }
        }, rcyPodSelection);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes every list item is a NewsItem; the cast throws otherwise.
                NewsItem item = ((NewsItem) ClassMoreActivity.this.adapter.getData().get(position));
                item.jumpIntoDetail(ClassMoreActivity.this,new ArrayList<>());
            }
        });

    }


    private void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("allKeywords", bean.getKeyWord());

        params.put("tenantId", "151");
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("commentVersion", "v2");
        params.put("channelCodes", channelCode);


        List<String> s = new ArrayList<>();
        // Captures this request's page so the callback can tell whether page has changed since.
        final int requestPage = page;
        // Requests 20 items per page, so each load-more adds at most 20 rows.
        mBaseNetworkService.postCmsSearch(bean.getKeyWord(),"151","v2",channelCode,"keywords",page,20)
                .enqueue(new Callback<BaseEntity<ArticleBean>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<ArticleBean>> call, Response<BaseEntity<ArticleBean>> response) {
                        // A missing body, result or content, or any nonzero code, is handled
                        // exactly like a network failure.
                        if (response == null || response.body() == null || response.body().getResult() == null || response.body().getResult().getContent() == null || response.body().getCode() != 0) {
                            // Rolls back only if page is unchanged and above 1: a failed page 3
                            // sets page to 2, but if a tab switch reset page to 1 meanwhile it is
                            // left alone, and page never drops to 0.
                            if (page == requestPage && requestPage > 1)
                                page--;
                            adapter.loadMoreFail();
                            return;
                        }
                        ArticleBean newsList = response.body().getResult();
                        // Uses the page number reported by the server, not requestPage, to choose
                        // between replacing and appending.
                        if (newsList.getPageNo() == 1)
                            adapter.setNewData(newsList.getContent());
                        else
                            adapter.addData(newsList.getContent());


                        // With totalPage 3, pages 1 and 2 allow more loading and page 3 ends it; a
                        // totalPage of 0 also ends after page 1.
                        if (newsList.getPageNo() >= newsList.getTotalPage())
                            adapter.loadMoreEnd();
                        else
                            adapter.loadMoreComplete();
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<ArticleBean>> call, Throwable t) {
                        if (page == requestPage && requestPage > 1)
                            page--;
                        adapter.loadMoreFail();
                    }
                });
    }

    private void initview() {
        tabLayout = findViewById(R.id.tab_class_subject);
        // This listener is registered before any tab exists, so the first tab that refresh adds is
        // auto-selected by TabLayout and triggers the first load.
        TabLayout.OnTabSelectedListener onTabSelectedListener
                = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bean = (ClassModelBean.SubjectsBean) tab.getTag();

                if (bean != null) {
                    Log.i("----", "选中：" + bean.getKeyWord());
                    page = 1;
                    getData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        fineClassSpannerAdapter = new FineClassSpannerAdapter(ClassMoreActivity.this, classModelBeanList);
        spinner = findViewById(R.id.spinner);
        spinner.setCustomeAdap(fineClassSpannerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilding the tabs makes the first new tab selected, which reloads page 1 for
                // that model's first subject.
                ClassModelBean bean = fineClassSpannerAdapter.getItemInDataset(position);
                refresh(bean,true);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setSelectedIndex(0);
        // Builds the initial tabs directly for the first model, independent of the spinner
        // callback.
        refresh(classModelBeanList.get(0),false);

    }

    /**
     * Replaces every tab with one tab per subject of the given model, in list order.
     */
    private void refresh(ClassModelBean bean,boolean getData) {

        tabLayout.removeAllTabs();
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < bean.getSubjects(). size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated without attaching so it can become the tab's custom view.
            TextView tagview = (TextView) inflater.inflate(R.layout.item_tagtext_transparentback, tabLayout, false);

            tab.setCustomView(tagview);
            // Copies the tab layout's text color list so the custom view uses the same colors as
            // the tabs.
            tagview.setTextColor(tabLayout.getTabTextColors());
            tagview.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            tagview.setText(bean.getSubjects().get(i).getSubject());
            // The tag carries the subject bean that onTabSelected reads back.
            tab.setTag(bean.getSubjects().get(i));


            tabLayout.addTab(tab);
        }


        TabLayout.Tab tab2 = tabLayout.getTabAt(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
