/*
 * Shows the signed-in user's own submitted posts as a paged list that is filled from a server
 * request. Pull-to-refresh, scrolling to the end of the list and returning from the detail screen
 * all call initdata. These paths share the pages counter and the yibu flag, which blocks a second
 * request while one is running. Page 1 replaces the rows and builds a new adapter, and later pages
 * are appended. A 401 error or a response code of 610 clears the login state and opens the login
 * screen.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ProcameraItemAdapter;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.MyBaoLiaoBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_disclosure.UserCameraDetailsActivity;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.VpSwipeRefreshLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyCameraListActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView backimg;
    private ListView listview;
    private VpSwipeRefreshLayout pod_swipe;
    /**
     * Next page number to request. It starts at 1 and goes up only after a code-0 response.
     * Pull-to-refresh and a RESULT_OK return from the detail screen set it back to 1.
     */
    private int pages =1;
    /**
     * True while a request is in flight. Every path in the callbacks sets it back to false, so a
     * failed or unparsable response does not block later loads.
     */
    private Boolean yibu;
    private ProcameraItemAdapter procameraItemAdapter;
    private List<DisclosureBean> baoliaoListBeans;
    private TextView report_text;
    /**
     * Stops the swipe-refresh spinner when it gets a message with arg1 of 1 and ignores any other
     * message.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                pod_swipe.setRefreshing(false);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reportlist);
        ScreenUtils.setStatusBarWhite(this);
        // The Boolean field starts as null, so it must be set before any `!yibu` check unboxes it.
        yibu=false;
        // The views and the backing list are set up here before initdata, because its callback
        // writes to baoliaoListBeans, listview and report_text.
        intiview();
        initdata();
        initListener();
    }


    /**
     * 获取我的 报料数据
     */
    private void initdata() {
        yibu=true;
        // Requests the page in pages with a fixed page size of 10, authorised by the stored access
        // token.
        OkHttpUtils.post().url(BaseUrlList.PaikeUrl+ "plugins_httl/breakingNews/queryMyBreakingNews")
                .addHeader("Authorization","Bearer "+SharePreferenceU.getAccess_token())
                .addParams("tenantId","151")
                .addParams("createUser", SharePreferenceU.getUserId())
                .addParams("type","1")
                .addParams("pageNo",Integer.toString(pages))
                .addParams("pageSize",Integer.toString(10))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        yibu = false;
                        String  message=e.toString();
                        Log.e("错误",message);
                        // An expired login is detected here only by "401" appearing in the
                        // exception text.
                        if(message.contains("401")){
                            AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                            AppHelper.cleanLoginState();
                            AppHelper.jumpLogin(MyCameraListActivity.this);

                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("呵呵",response);
                        try {
                            yibu = false;
                            // report_text is hidden on any response, before the body is parsed.
                            report_text.setVisibility(View.GONE);
                            MyBaoLiaoBean disclosureBean = GSON.toObject(response, MyBaoLiaoBean.class);
                            // Code 0 loads rows and 610 means the login has expired. Any other
                            // code changes nothing, so pages does not advance.
                            if (disclosureBean.getCode()==0) {
                                // A first-page load clears the old rows and binds a new adapter
                                // that wraps the same list object.
                                if (pages == 1) {
                                    if (baoliaoListBeans.size() != 0) {
                                        baoliaoListBeans.clear();
                                    }
                                    baoliaoListBeans.addAll(disclosureBean.getResult().getContent());
                                    procameraItemAdapter = new ProcameraItemAdapter(baoliaoListBeans);
                                    listview.setAdapter(procameraItemAdapter);
                                } else {
                                    // Later pages append to the list and reuse the adapter that an
                                    // earlier page-1 load created.
                                    baoliaoListBeans.addAll(disclosureBean.getResult().getContent());
                                    procameraItemAdapter.notifyDataSetChanged();
                                }
                                // For example, after page 1 loads, pages becomes 2, so the next
                                // end-of-list scroll sends pageNo=2.
                                pages++;
                            }else if(disclosureBean.getCode()==610){
                                AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(MyCameraListActivity.this);
                            }
                        } catch (Exception e ) {
                            Log.e("呵呵",e.toString());
                            AlertUtils.getsingleton().makeText(MyCameraListActivity.this,"数据错误加载异常",Toast.LENGTH_SHORT).show();
                            yibu=false;
                        }
                    }
                });
    }

    /**
     * 初始化控件
     */
    private void intiview() {
        backimg=(ImageView)findViewById(R.id.backimg);
        listview=(ListView)findViewById(R.id.listview);
        pod_swipe=(VpSwipeRefreshLayout)findViewById(R.id.swiperefreshlayout);
        report_text=(TextView)findViewById(R.id.report_text);
        TextView title_name= (TextView) findViewById(R.id.title_name);
        title_name.setText("我的拍客");
        backimg.setOnClickListener(this);
        baoliaoListBeans=new ArrayList<>();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCameraListActivity.this,UserCameraDetailsActivity.class);
                // The position indexes baoliaoListBeans directly because the adapter wraps that
                // same list. Request code 111 is matched in onActivityResult.
                intent.putExtra("EXTRA", baoliaoListBeans.get(position));
                intent.putExtra("delete", 1);
                startActivityForResult(intent,111);
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A load starts only when scrolling stops with the last row visible and no request
                // running. For example, with 10 rows, the last visible position 9 equals
                // getCount()-1.
                if(SCROLL_STATE_IDLE==scrollState){
                    if(listview.getLastVisiblePosition()==listview.getCount()-1&&!yibu){
                        initdata();
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backimg:
                finish();
                break;

        }
    }


    private void initListener(){
        pod_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh is ignored while another request is in flight.
                if(!yibu){
                pages=1;
                initdata();
                Message msg = new Message();
                msg.arg1 = 1;
                mhandler.sendMessageAtTime(msg, 2000);}
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 when the detail screen started with request code 111 returns
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 111) {

            pages=1;
            initdata();
            Message msg = new Message();
            msg.arg1 = 1;
            mhandler.sendMessageAtTime(msg, 2000);
        }
    }
}
