/*
 * Lists the user's messages in a pull-to-refresh list, in one of three modes chosen by intent
 * extras: hotline, XiaoXin, or default. onResume puts the list into its refreshing state; its pull
 * listeners call getData, which sends one authorised GET. parseAndSetData then refills
 * itembeanlist, the list shared with MessageAdapter. In default mode the first result goes into a
 * header card instead of the list. "Mark all read" asks for confirmation, calls the endpoint for
 * the current mode, then refreshes.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MessageAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.MessageBean;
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

public class MyMessageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Extra keys read in onCreate; when neither is set the screen runs in default mode with the
     * header card.
     */
    public static final String ISHotline = "MyMessageActivity_ISHotline";
    public static final String ISXiaoXin = "MyMessageActivityXiaoXin";
    private RefreshRecylerView refreshListView;
    private View headerview;
    private MessageAdapter adapter;

    /**
     * The adapter holds this same instance, so updates clear and refill it in place and then call
     * notifyDataSetChanged.
     */
    private List<MessageBean.ResultBean> itembeanlist = new ArrayList<>();
    private TextView item_title;
    private TextView sum;

    /**
     * If both flags are set, parseAndSetData follows the hotline branch, while read_message picks
     * the XiaoXin endpoint.
     */
    private boolean isHotline = false;
    private boolean isXiaoXin = false;
    private AlerDialog alerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        isHotline = getIntent().getBooleanExtra(ISHotline, false);
        isXiaoXin = getIntent().getBooleanExtra(ISXiaoXin, false);

        Log.e("xxwd", "我的消息 isXiaoXin:"+isXiaoXin);

        // Must run after the flags are read, because intiview adds the header and builds the
        // adapter from them.
        intiview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, so read state changed in MessageDetailActivity
        // shows up here.
        refresh();
    }

    /**
     * Every mode uses the same endpoint; the mode only changes how parseAndSetData places the
     * result.
     */
    private void getData() {
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/queryUserMessageTypeNotRead");
        getBuilder.addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The refresh indicator is stopped on both failure and success.
                        refreshListView.onRefreshComplete();
                        Log.e("错误", e.toString());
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
     * Returns false for empty input or when Gson or getResult throws. Once a branch is reached it
     * returns true, even if updating the list fails. Paging is switched off because one response
     * carries everything, so pulling up simply repeats the same request.
     */
    private boolean parseAndSetData(String data) {
        if (TextUtils.isEmpty(data)) return false;
        try {
            MessageBean messageBean = GSON.toObject(data, MessageBean.class);
            List<MessageBean.ResultBean> result = messageBean.getResult();
            refreshListView.setHasMoreData(false);
            if (isHotline) {
                try {
                    // Clearing first makes each refresh replace the list rather than append to it.
                    if (itembeanlist.size() != 0) {
                        itembeanlist.clear();
                    }
                    if (result != null) {
                        itembeanlist.addAll(result);
                    }
                    adapter.notifyDataSetChanged();
                    return true;
                } catch (Exception e) {
                    return true;
                } catch (Throwable throwable) {
                    return true;
                }
            }else if(isXiaoXin){
                try {
                    if (itembeanlist.size() != 0) {
                        itembeanlist.clear();
                    }
                    if (result != null) {
                        itembeanlist.addAll(result);
                    }
                    adapter.notifyDataSetChanged();
                    return true;
                } catch (Exception e) {
                    return true;
                } catch (Throwable throwable) {
                    return true;
                }
            }
            // Default mode: entry 0 fills the header's count and title and is removed, and the
            // rest fill the list. With three results, the header shows the first and the list
            // shows the other two. A flagged first entry greys the title and hides the red card.
            try {
                if (itembeanlist.size() != 0) {
                    itembeanlist.clear();
                }
                // A null or empty result leaves the list empty, and the header keeps whatever text
                // it had before.
                if (result != null && !result.isEmpty()) {
                    sum.setText(String.valueOf(result.get(0).getCount()));
                    item_title.setText(result.get(0).getContent());
                    if (result.get(0).isFlag()) {
                        item_title.setTextColor(getResources().getColor(R.color.c9c9c9_color));
                        headerview.findViewById(R.id.red_card).setVisibility(View.GONE);
                    }
                    result.remove(0);
                    itembeanlist.addAll(result);

                }
                adapter.notifyDataSetChanged();
                return true;
            } catch (Exception e) {
                return true;
            } catch (Throwable throwable) {
                return true;
            }
        } catch (Exception e) {
        } catch (Throwable throwable) {
        }
        return false;
    }

    private void intiview() {
        refreshListView = (RefreshRecylerView) findViewById(R.id.pullrefreshList);
        headerview = View.inflate(this, R.layout.message_listhearder_layout, null);

        headerview.findViewById(R.id.card_view).setOnClickListener(this);

        item_title = (TextView) headerview.findViewById(R.id.item_title);
        sum = (TextView) headerview.findViewById(R.id.sum);

        // The header card exists only in default mode; in the other modes item_title and sum are
        // filled but never added to the list.
        if (!isHotline && !isXiaoXin) {
            refreshListView.getRefreshableView().addHeaderView(headerview);
        }

        findViewById(R.id.all_read).setOnClickListener(this);
        findViewById(R.id.rela_clear).setOnClickListener(this);

        // Both pull directions reload the whole list, since there is no paging.
        refreshListView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData();
            }
        });

        adapter = new MessageAdapter(this, itembeanlist, MessageAdapter.MESSAGE_TYPE_1,isXiaoXin);
        refreshListView.setAdapter(adapter);

    }

    /**
     * Posting defers setRefreshing until the view's message queue runs it. The null check covers
     * calls made before intiview.
     */
    public void refresh() {
        if (refreshListView != null) {
            refreshListView.post(new Runnable() {
                @Override
                public void run() {
                    refreshListView.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The header card opens the detail screen as type 2 at index 0, with the mode flags
            // passed on.
            case R.id.card_view:
                intent = new Intent(this, MessageDetailActivity.class);
                intent.putExtra("EXTRA", MessageAdapter.MESSAGE_TYPE_2);
                intent.putExtra("EXTRA_1", 0);//放在了第一行
                intent.putExtra("isHotline", isHotline);//是否显示是热线的
                intent.putExtra("isXiaoXin", isXiaoXin);
                startActivity(intent);
                break;
            case R.id.all_read:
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
     * The endpoint depends on the mode, checked in the order XiaoXin, hotline, default. The
     * response body is not read: onResponse always toasts success and reloads, and onError only
     * toasts.
     */
    public void read_message() {
        GetBuilder getBuilder = OkHttpUtils.get();
        if (isXiaoXin) {
            getBuilder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/markMediaAllMessageRead");
        } else if (isHotline) {
            getBuilder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/markDxrxAllMessageRead");
        } else {
            getBuilder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/markAllMessageRead");
        }
        getBuilder.addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, int id) {
                        AlertUtils.getsingleton().toast("已读失败");
                    }

                    @Override
                    public void onResponse(String resopnse, int id) {
                        AlertUtils.getsingleton().toast("全部已读");
                        refresh();
                    }
                });
    }
}
