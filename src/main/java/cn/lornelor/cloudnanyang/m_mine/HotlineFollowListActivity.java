/*
 * Displays the hotline accounts the signed-in user follows, fetched page by page from a remote
 * list endpoint. getDatas requests page curPage with the stored access token. On success, page 1
 * replaces the list and later pages are appended, and curPage then advances so the next call gets
 * the following page. Pull-to-refresh and ChangeGzEvent reset curPage to 1 and reload. Stopping
 * the scroll on the last row loads more while isLoading is false. GzAdap draws the shared list,
 * reads each entry's objectInfo JSON for the name and icon, opens the user's page on a row tap and
 * hands the follow button to GzAction.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.business.GzAction;
import cn.lornelor.cloudnanyang.event.ChangeGzEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 功能：热线关注列表
 */
public class HotlineFollowListActivity extends BaseActivity {

    ListView listView;
    /**
     * The same instance is given to gzAdap, so changing it and then calling notifyDataSetChanged
     * updates the rows.
     */
    List<SaMyAttentions.Result.Content> list = new ArrayList<>();
    GzAdap gzAdap;
    /**
     * Next page to request; a value of 1 means the list is cleared before the response is added.
     */
    int curPage = 1;
    /**
     * Set when a request starts and cleared in both onError and onResponse.
     */
    boolean isLoading = false;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotline_guanzu);
        ScreenUtils.setStatusBarWhite(this);

        SharePreferenceU.initPrefers(this);

        // Registered here and unregistered in onDestroy; changeGz receives events only in between.
        EventBus.getDefault().register(this);

        listView = findViewById(R.id.listview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onResponse clear the old rows before adding the fresh page.
                curPage = 1;
                getDatas();
            }
        });


        gzAdap = new GzAdap(list);
        listView.setAdapter(gzAdap);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // For example, with 10 rows loaded, a stop showing position 9 requests page 2,
                // because curPage was already advanced after page 1.
                if (scrollState == SCROLL_STATE_IDLE && listView.getLastVisiblePosition() == listView.getCount() - 1 && !isLoading) {
                    // A page request already in flight blocks another one from the bottom stop.
                    getDatas();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        getDatas();
    }

    private void getDatas() {
        // Set before the request goes out, so a second stop at the bottom cannot send a duplicate.
        isLoading = true;
        // objectType 为热线作者（RXZZ），operationType 为关注（GZ）
        OkHttpUtils.get()
                .url(BaseUrlList.BehaviorUrl + "ny-bridge/v2/list")
                .addParams("objectType", "RXZZ")
                .addParams("operationType", "GZ")
                .addParams("applicationId", "YOUR_APPLICATION_ID")
                .addParams("pageNum", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("呵呵", e.toString());
                        // Cleared on failure too, and curPage was not advanced, so the next bottom
                        // stop retries the same page.
                        isLoading = false;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("呵呵", response);
                        // Cleared before parsing, so a response that fails to parse still lets
                        // later loads run.
                        isLoading = false;
                        try {
                            SaMyAttentions samyAttentions = GSON.toObject(response, SaMyAttentions.class);
                            // Refresh path: curPage 1, the old rows are cleared, the new ones are
                            // added and curPage becomes 2.
                            if (curPage == 1) {
                                list.clear();
                            }
                            list.addAll(samyAttentions.getResult().getContent());
                            gzAdap.notifyDataSetChanged();
                            // Advanced only after the rows were added; a parse failure jumps to
                            // the catch first and leaves the page number unchanged.
                            curPage++;
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            AlertUtils.getsingleton().makeText(HotlineFollowListActivity.this, "数据错误加载异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Delivered on the main thread, so the list and adapter are touched on the UI thread; a follow
     * change reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeGz(ChangeGzEvent myBean) {
        curPage = 1;
        getDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the activity's list by reference and holds no copy.
     */
    public class GzAdap extends BaseAdapter {

        List<SaMyAttentions.Result.Content> list;

        public GzAdap(List<SaMyAttentions.Result.Content> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row view is inflated only when there is none to recycle; its holder is kept as the
            // view's tag.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_my_attentslayout, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final SaMyAttentions.Result.Content content = list.get(position);

            // The row's content is stored on the follow button under R.id.gzlayout, so the click
            // listener reads it from the view.
            viewHolder.gzLayout.setTag(R.id.gzlayout, content);
            viewHolder.gzLayout.setTag(viewHolder);

            // The button shows as selected when the entry's state is 0.
            viewHolder.gzLayout.setSelected(content.getState() == 0, false);

            convertView.setTag(R.id.root, content);
            // The click reads the row from the R.id.root tag and passes the follow button's
            // current selection as isGz.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaMyAttentions.Result.Content content = (SaMyAttentions.Result.Content) v.getTag(R.id.root);
                    startActivity(new Intent(HotlineFollowListActivity.this, UserInfoMainActivity.class)
                            .putExtra("EXTRA", content)
                            .putExtra("isGz",viewHolder.gzLayout.isSelected()));
                }
            });


            String icon = "";
            String name = "";
            try {
                // objectInfo is parsed as JSON, and its "icon" and "name" are stored back on the
                // content. On any failure the name falls back to objectId and the icon is emptied,
                // even if "icon" was read before "name" failed.
                JSONObject jsonObject = new JSONObject(content.getObjectInfo());
                icon = jsonObject.getString("icon");
                name = jsonObject.getString("name");
                content.setName(name);
                content.setIcon(icon);
            } catch (Exception e) {
                name = content.getObjectId();
                icon = "";
            }
            viewHolder.nametext.setText(name);
            // The description line is hidden for every row.
            viewHolder.decriptext.setVisibility(View.GONE);
            GlideUtil.loadImageGen(HotlineFollowListActivity.this, icon, viewHolder.iconimg, R.drawable.avatar_default);

            viewHolder.gzLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaMyAttentions.Result.Content content = (SaMyAttentions.Result.Content) v.getTag(R.id.gzlayout);
                    GzAction gzAction = new GzAction();
                    // The cast holds because this listener is set only on viewHolder.gzLayout,
                    // which is a GzLayout.
                    gzAction.gzHotline(HotlineFollowListActivity.this, content, (GzLayout) v);
                }
            });
            return convertView;
        }


        public class ViewHolder {
            AvatarImageView iconimg;
            TextView nametext;
            TextView decriptext;
            GzLayout gzLayout;

            public ViewHolder(View view) {
                iconimg = view.findViewById(R.id.iconimg);
                nametext = view.findViewById(R.id.nametext);
                decriptext = view.findViewById(R.id.descriptext);
                gzLayout = view.findViewById(R.id.gzlayout);
            }
        }
    }


    /**
     * The two-argument onResult drops the add flag and forwards to the one-argument form, so
     * overriding that form alone catches both calls.
     */
    public class ResultCallBack {

        public void onResult(boolean state) {

        }

        public void onResult(boolean state, boolean add) {
            onResult(state);
        }
    }
}
