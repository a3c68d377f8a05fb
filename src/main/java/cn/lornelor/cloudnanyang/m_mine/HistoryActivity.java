/*
 * Shows a paged list of viewed news items read from the local database. onCreate starts a worker
 * thread, binds a MultipleNewsAdapter to the list view and asks for the first page. Each time
 * scrolling stops with the last row showing, the page counter moves on and another page is queued.
 * getHis reads that page on the worker thread and appends the rows to the adapter on the UI
 * thread.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HistoryListviewAdapter;
import cn.lornelor.cloudnanyang.m_common.workthread.HandlerThreadImpl;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsAdapter;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only used by setHistoryAdapter, which swaps in a different adapter backed by this list.
     */
    List<String> list = new ArrayList<>();

    ListView listView;

    HandlerThreadImpl handlerThread;

    /**
     * Built on handlerThread's looper, so every runnable posted through it runs on that thread,
     * not the UI thread.
     */
    Handler handler;

    MultipleNewsAdapter multipleNewsAdapter;
    int pages = 1;
    /**
     * 1-based page number passed to getViewsHis; it is raised before each bottom-of-list load.
     */
    int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        handlerThread = new HandlerThreadImpl("viewhistory");
        // The thread is started before its looper is taken for handler.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        listView = findViewById(R.id.listview);

        multipleNewsAdapter = new MultipleNewsAdapter(this);
        listView.setAdapter(multipleNewsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // With 10 rows loaded, the last visible position 9 equals getCount() - 1, so
                    // the next page loads.
                    if ((listView.getLastVisiblePosition() == multipleNewsAdapter.getCount() - 1)) {
                        // 滑到底部时加载下一页
                        curPage++;
                        getHis();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        getHis();
    }

    private void getHis() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // curPage is read when the runnable runs on the worker thread, and each query asks
                // for at most 10 rows of that page.
                final ArrayList<NewsItem> arrayList = DbManager.getInstance(HistoryActivity.this).getSearchHisDao().getViewsHis(curPage, 10);
                // The adapter's backing list is changed on the UI thread, together with its notify.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rows are appended, so pages build up in the order the queries finish.
                        multipleNewsAdapter.addAll(arrayList);
                        multipleNewsAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void setHistoryAdapter() {
        listView.setAdapter(new HistoryListviewAdapter(list));
    }


    @Override
    public Resources getResources() { // 禁用字体
        Resources res = super.getResources();
        // setToDefaults resets every field, including a font scale of 1, and updateConfiguration
        // writes that into the shared Resources on each call.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onClick(View v) {
    }
}
