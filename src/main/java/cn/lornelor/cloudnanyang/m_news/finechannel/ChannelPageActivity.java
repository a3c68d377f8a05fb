/*
 * Shows one channel's articles as a paged list that can be pulled down to reload and pulled up to
 * load more. The channel arrives in the intent extra "EXTRA", and both iniview and getData read
 * it. Every request sends the current curPage. A pull-up raises curPage before its request, and
 * any failed or rejected response lowers it again, so the next pull-up asks for the same page. A
 * page-1 response clears the adapter before adding items, while later pages append to it.
 */
package cn.lornelor.cloudnanyang.m_news.finechannel;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackBaseActivity;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ChannelPageActivity extends SwipeBackBaseActivity {

    private TitleLayout titlelayout;
    private Channel.ResultBean.ValueBean channel;
    private RefreshRecylerView refreshRecyclerView;
    private MultipleNewsRecyclerAdapter multiAdap;
    /**
     * This is the 1-based page number sent as pageNo. Pull-up raises it before the request, and
     * failures lower it again, but never below 1.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_page);
        StatusBarUtils.setWindowStatusBarColor(this, getResources().getColor(R.color.white));
        // This value must be non-null, because the title and every request read its name and id.
        channel = getIntent().getParcelableExtra("EXTRA");
        iniview();
        // Page 1 also makes onResponse clear the adapter before adding the first results.
        curPage = 1;
        getData();
    }

    private void getData() {
        // Each page asks for 10 items, numbered by curPage. The value "焦点" is sent through the
        // mustNotTag parameter.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", channel.getId())
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The refresh indicator is stopped on every outcome. Rollback example: a pull-up
                // from page 2 set curPage to 3, and this error returns it to 2, so the next
                // pull-up requests page 3 again.
                refreshRecyclerView.onRefreshComplete();
                if (curPage > 1) {
                    curPage--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("sdafkdlsjalkd", response);
                refreshRecyclerView.onRefreshComplete();
                try {
                    NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                    if (newsBean.getCode() == 0) {
                        NewsBean.ResultBean result = newsBean.getResult();
                        // The list keeps loading more while pages remain: with curPage 2 and
                        // totalPage 3 this is true, and with curPage 3 it is false.
                        refreshRecyclerView.setHasMoreData(curPage < result.getTotalPage());
                        List<NewsItem> content = newsBean.getResult().getContent();
                        // When content is empty or null, the list is left as it is, even on page
                        // 1, so the old items stay.
                        if (content!=null && !content.isEmpty()) {
                            if (curPage == 1) {
                                multiAdap.clear();
                                multiAdap.notifyDataSetChanged();
                            }
                            // addAll returns how many items were added. Example: with 10 shown
                            // items and 10 added, the count becomes 20, positions 10 to 19 are
                            // reported as inserted, and item 9, the old last item, is reported as
                            // changed.
                            int addcount = multiAdap.addAll(content);
                            multiAdap.notifyDataSetChanged();
                            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addcount, addcount);
                            multiAdap.notifyItemChanged(multiAdap.getItemCount() - addcount - 1);
                        }
                    } else if (curPage > 1) {
                        curPage--;
                    }
                } catch (Exception e) {
                    refreshRecyclerView.setLoadFailed();
                    if (curPage > 1) {
                        curPage--;
                    }
                }
            }
        });

    }

    private void iniview() {
        titlelayout = (TitleLayout) findViewById(R.id.titlelayout);
        titlelayout.setTitleText(channel.getChannelName());
        refreshRecyclerView = (RefreshRecylerView) findViewById(R.id.pullrefreshList);
        // BOTH turns on pull-down reload and pull-up paging together.
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage++;
                getData();
            }
        });
        // The adapter starts empty, and items are only added by onResponse.
        multiAdap = new MultipleNewsRecyclerAdapter(this, null);
        refreshRecyclerView.setAdapter(multiAdap);
    }
}
