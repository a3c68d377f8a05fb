/*
 * Shows a paged, pull-to-refresh list of messages and marks them as read, with the server
 * endpoints chosen by intent extras. onCreate reads the isXiaoxin flag, builds the list view and
 * adapter, shows the refresh indicator and sends one mark-all-read request. getData requests page
 * number pages, and parseAndSetData merges the result into itembeanlist, the list the adapter was
 * given, then advances pages. The pull listeners share pages with the parser: pulling down resets
 * it to 1 and pulling up reuses the current value.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MessageAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.Message;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 消息列表
 */
public class MessageDetailActivity extends AppCompatActivity implements View.OnClickListener {


    private RefreshRecylerView refreshListView;

    /**
     * Handed to the adapter in intiview and afterwards only changed in place, each change followed
     * by notifyDataSetChanged.
     */
    private List<Message.ResultBean.ContentBean> itembeanlist = new ArrayList<>();
    /**
     * Next page to request, starting at 1. After page 1 parses it becomes 2, so the next pull-up
     * sends pageNum=2.
     */
    private int pages = 1;
    private MessageAdapter adapter;
    private boolean isXiaoxin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);

        // read_message uses this same flag, so both pick endpoints of the same kind for one intent.
        isXiaoxin = getIntent().getBooleanExtra("isXiaoxin", false);
        // Must come after isXiaoxin is read, because the adapter is built with that flag here. It
        // must also come before refresh, which does nothing while refreshListView is null.
        intiview();
        refresh();
        read_message();
    }

    private void getData() {
        GetBuilder builder = OkHttpUtils.get();
        if (isXiaoxin) {
            builder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/queryMediaUserPerMessageByType");
            // A missing EXTRA_1 sends messageType 0.
            builder.addParams("messageType", String.valueOf(getIntent().getIntExtra("EXTRA_1",0)));
        } else {
            // A missing EXTRA counts as MESSAGE_TYPE_2, so it takes this branch with a fixed
            // messagetype of 1.
            if (getIntent().getIntExtra("EXTRA", MessageAdapter.MESSAGE_TYPE_2) == MessageAdapter.MESSAGE_TYPE_2) {
                builder.url(BaseUrlList.MessageUrl + "plugins_znx/messageApi/queryUserMessage");
                builder.addParams("messagetype", "1");
            } else {
                builder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/queryUserPerMessageByType");
                builder.addParams("messageType", String.valueOf(getIntent().getIntExtra("EXTRA_1",0)));
            }
        }

        // Pages are fixed at 10 items each.
        builder.addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                .addParams("pageNum", String.valueOf(pages))
                .addParams("pageSize", String.valueOf(10))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops the indicator on failure too, and pages is left unchanged, so the
                        // next pull asks for the same page again.
                        refreshListView.onRefreshComplete();
                        LogUtils.e("呵呵端", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshListView.onRefreshComplete();
                        LogUtils.str("呵呵端", response);
                        parseAndSetData(response);
                    }
                });
    }

    /**
     * Returns true only when the first page was being loaded.
     */
    private boolean parseAndSetData(String response) {
        // An empty body changes nothing and leaves pages where it was.
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        boolean firstPage = false;
        try {
            Message.ResultBean resultBean = GSON.toObject(response, Message.class).getResult();

            // Checked before pages is incremented. With totalPage 3, page 1 or 2 still allows
            // loading more, while page 3 does not.
            refreshListView.setHasMoreData(pages < resultBean.getTotalPage());
            List<Message.ResultBean.ContentBean> listdata = resultBean.getContent();

            // The first page replaces the whole list, so a pull-down leaves no stale items.
            if (pages == 1) {
                firstPage = true;
                if (itembeanlist.size() != 0) {
                    itembeanlist.clear();
                }
                if (listdata != null) {
                    itembeanlist.addAll(listdata);
                }
            } else {
                // An empty list takes the page as it is, with no duplicate check.
                if (itembeanlist.isEmpty()) {
                    itembeanlist.addAll(listdata);
                } else {
                    if (listdata != null) {
                        int size = listdata.size();
                        for (int i = 0; i < size; i++) {
                            Message.ResultBean.ContentBean bean = listdata.get(i);
                            // Items already present according to contains are skipped, so
                            // overlapping pages do not show an entry twice.
                            if (!itembeanlist.contains(bean)) {
                                itembeanlist.add(bean);
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // Reached only when parsing succeeded. A thrown exception skips this, so the same page
            // is requested again.
            pages++;
        } catch (Throwable t) {
            // malformed responses are ignored
        }
        return firstPage;
    }


    private void intiview() {
        refreshListView = findViewById(R.id.pullrefreshList);

        findViewById(R.id.all_read).setOnClickListener(this);
        findViewById(R.id.rela_clear).setOnClickListener(this);

        refreshListView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> rcv) {
                // Resetting to 1 makes parseAndSetData clear the list before adding the fresh
                // page.
                pages = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> rcv) {
                getData();
            }
        });

        // The adapter gets the same EXTRA value (default MESSAGE_TYPE_2) and the isXiaoxin flag
        // that getData uses to pick its endpoint.
        adapter = new MessageAdapter(this,itembeanlist, getIntent().getIntExtra("EXTRA",MessageAdapter.MESSAGE_TYPE_2),isXiaoxin);

        refreshListView.setAdapter(adapter);
    }

    public void refresh() {
        if (refreshListView != null)
            refreshListView.post(new Runnable() {
                @Override
                public void run() {
                    refreshListView.setRefreshing(true);
                }
            });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_read:
                // The request is sent only after the user confirms. Dismissing the dialog first
                // keeps it from staying open during the network call.
                new AlerDialog(this, "是否要标记全部已读？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        read_message();
                    }
                }).setTitle("提示").show();

                break;
            case R.id.rela_clear:
                new AlerDialog(this, "是否全部清空？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setTitle("温馨提示").show();
                break;

            default:

                break;
        }
    }

    /**
     * Marks all messages of this screen's kind as read; it runs once on open and again from the
     * "all read" confirmation. The endpoint depends on the isXiaoxin and isHotline extras.
     */
    public void read_message() {
        GetBuilder builder = OkHttpUtils.get();
        // Consulted only when isXiaoxin is false, since the media endpoint takes precedence.
        boolean ishotline = getIntent().getBooleanExtra("isHotline",false);
        if (isXiaoxin){
            builder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/markMediaAllMessageRead");
        }else {
            if (ishotline){
                builder.url(BaseUrlList.MessageUrl+"plugins_znx/userPerMessage/markDxrxAllMessageRead");
            }else {
                builder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/markAllMessageRead");
            }
        }

        // Unlike getData, which sends messagetype 1 for MESSAGE_TYPE_2, this request sends 0.
        // Other types send EXTRA_1, defaulting to 0.
        if (getIntent().getIntExtra("EXTRA", MessageAdapter.MESSAGE_TYPE_2) == MessageAdapter.MESSAGE_TYPE_2) {
            builder.addParams("messagetype", "0");
        }else {
            builder.addParams("messagetype", String.valueOf(getIntent().getIntExtra("EXTRA_1", 0)));
        }

        builder.addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only transport errors reach here. Any response body, whatever its
                        // content, shows the success toast below.
                        AlertUtils.getsingleton().toast("已读失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AlertUtils.getsingleton().toast("全部已读");
                        Log.e("可以", response);
                    }
                });
    }
}
