/*
 * A fragment that shows a paged list of submitted reports loaded over HTTP. It supports
 * pull-to-refresh, loads the next page when the list stops at its last row, and opens a detail
 * screen when a row is tapped. The shared field curPage drives every request: refresh and view
 * creation reset it to 1, reaching the bottom increments it, and failed loads roll it back. A
 * page-1 response replaces the adapter's rows and later pages are appended. The inflated root view
 * is cached in zongview and reused across onCreateView calls.
 */
package cn.lornelor.cloudnanyang.m_wz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.WzCommunication;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WzReportFrag extends Fragment {

    Channel.ResultBean extra;
    View zongview;
    ListView listView;
    View footview;
    SwipeRefreshContainer swiperefreshlayout;
    private Activity activity;
    private WzAdapter wzAdapter;
    /**
     * Read from the arguments under "EXTRA_TYPE", so the fragment must be created with an
     * arguments bundle or getArguments() returns null and onCreate throws.
     */
    private int extraType;

    TextView foot_dibu;
    RelativeLayout error_layout;
    Button button_shuaxin;
    /**
     * 1-based page number sent as pageNo; only ever decremented while above 1, so it never drops
     * below 1 through error rollback.
     */
    int curPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extraType = getArguments().getInt("EXTRA_TYPE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached root is detached from its old container
        // before being returned again; otherwise attaching it would throw IllegalStateException.
        if (zongview != null) {
            ViewGroup parent = (ViewGroup) zongview.getParent();
            if (parent != null) {
                parent.removeView(zongview);
            }
        } else {
            zongview = inflater.inflate(R.layout.frag_wzreportlist, null);
            activity = getActivity();

            swiperefreshlayout = zongview.findViewById(R.id.swiperefreshlayout);
            swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    LogUtils.i("jdksaldfa", "刷新。。。");
                    curPage = 1;
                    getDatas();
                }
            });
            listView = zongview.findViewById(R.id.listview);
            listView.setDivider(getResources().getDrawable(R.drawable.divider_themeback_gray));
            // One density-independent pixel converted to pixels, e.g. a density of 3 gives a 3 px
            // divider.
            listView.setDividerHeight((int) (1f * ScreenUtils.density));
            footview = inflater.inflate(R.layout.footer_loadmore_pull, listView, false);
            foot_dibu = footview.findViewById(R.id.text);
            foot_dibu.setVisibility(View.GONE);
            error_layout = zongview.findViewById(R.id.error_layout);
            button_shuaxin = zongview.findViewById(R.id.freshbtn);
            button_shuaxin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getDatas();
                }
            });

            wzAdapter = new WzAdapter(getLayoutInflater());
            listView.setAdapter(wzAdapter);
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // 滑到底部停止时加载下一页
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && listView.getLastVisiblePosition() == wzAdapter.getCount() - 1) {
                        curPage++;
                        getDatas();
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                }
            });
            curPage = 1;
            getDatas();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Shifts the tapped position past any header views so it indexes the adapter;
                    // a negative result means a header was tapped.
                    position = position - listView.getHeaderViewsCount();
                    if (position < 0)
                        return;
                    WzCommunication.ResultBean.ContentBean res = wzAdapter.getItem(position);
                    // Sets a fixed reply name on the adapter's own bean before it is passed as the
                    // "EXTRA" parcelable; the detail screen shows this name as the reply author.
                    res.setReplyName("本台官方");
                    Intent intent = new Intent(getActivity(), WzReporterDetailActivity.class);
                    intent.putExtra("EXTRA", res);
                    startActivity(intent);
                }
            });
        }
        // Runs on every view creation, including reuse of the cached view, and reloads from page
        // 1.
        curPage = 1;
        getDatas();
        return zongview;
    }



    private void getDatas() {
        // POST form with a fixed tenantId, pageNo set to the current curPage and a page size of
        // 10; the callback reads curPage again, so its value at response time decides
        // clear-versus-append.
        OkHttpUtils.post().url("https://api.example/cmsnewsapp/breakingNews/queryBreakingNews").addParams("tenantId", "151").addParams("pageNo", Integer.toString(curPage)).addParams("pageSize", Integer.toString(10)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Undoes the increment from the scroll listener. If a page-1 load fails, curPage
                // stays at 1.
                if (curPage > 1) {
                    curPage--;
                }
                // Stops the pull-to-refresh spinner whether the load failed or succeeded.
                if (swiperefreshlayout.isRefreshing()) {
                    swiperefreshlayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response, int i) {
                LogUtils.i("skjdlkfa", curPage + "====" + response);
                if (swiperefreshlayout.isRefreshing()) {
                    swiperefreshlayout.setRefreshing(false);
                }
                try {
                    WzCommunication users = GSON.toObject(response, WzCommunication.class);
                    if (users != null && users.getCode() == 0) {
                        // A page past the reported total is ignored, e.g. with totalPage 3 a
                        // request for page 4 adds no rows.
                        if (users.getResult().getTotalPage() >= curPage) {
                            List<WzCommunication.ResultBean.ContentBean> udata = users.getResult().getContent();
                            // Page 1 replaces the list, so a refresh does not duplicate rows
                            // already shown.
                            if (curPage == 1) {
                                wzAdapter.clear();
                            }
                            wzAdapter.addAll(udata);
                            wzAdapter.notifyDataSetChanged();
                        }
                    } else if (curPage > 1) {
                        curPage--;
                    }
                } catch (Exception e) {
                    // Parsing errors, including a null result object, land here and roll the page
                    // back the same way.
                    if (curPage > 1) {
                        curPage--;
                    }
                }
            }
        });
    }

    public void toast(String str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
    }



    /**
     * Backs the list with an in-memory list; addAll and clear do not notify, so callers must call
     * notifyDataSetChanged afterwards.
     */
    class WzAdapter extends BaseAdapter {

        List<WzCommunication.ResultBean.ContentBean> questionlist;
        LayoutInflater layoutInflater;

        public WzAdapter(LayoutInflater layoutInflater) {
            questionlist = new ArrayList<>();
            this.layoutInflater = layoutInflater;
        }

        @Override
        public int getCount() {
            return questionlist.size();
        }

        @Override
        public WzCommunication.ResultBean.ContentBean getItem(int position) {
            return questionlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position, not an identifier from the data.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated only when no old view is offered, and its
            // ViewHolder is kept in the view's tag for reuse.
            if (view == null) {
                view = layoutInflater.inflate(R.layout.item_wzcommunication, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            WzCommunication.ResultBean.ContentBean communication = questionlist.get(position);
            holder.nametext.setText(communication.getBreakingPeople());
            holder.questiontext.setText(communication.getBreakingDescribe());
            holder.timetext.setText(communication.getBreakingTime());
            // Both branches set visibility because a recycled row may still carry the state of a
            // different report.
            if (TextUtils.isEmpty(communication.getRefuseReasons())) {
                holder.replaytext.setVisibility(View.GONE);
            } else {
                holder.replaytext.setVisibility(View.VISIBLE);
                holder.replaytext.setText("回复：" + communication.getRefuseReasons());
            }
            return view;
        }

        public void addAll(List<WzCommunication.ResultBean.ContentBean> communicationList) {
            this.questionlist.addAll(communicationList);
        }

        public void clear() {
            this.questionlist.clear();
        }


        class ViewHolder {
            TextView nametext;
            TextView questiontext;
            TextView timetext;
            TextView replaytext;

            public ViewHolder(View view) {
                nametext = view.findViewById(R.id.nametext);
                questiontext = view.findViewById(R.id.questiontext);
                timetext = view.findViewById(R.id.timetext);
                replaytext = view.findViewById(R.id.replytext);
            }
        }
    }


}
