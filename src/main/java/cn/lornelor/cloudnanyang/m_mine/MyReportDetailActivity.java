/*
 * Shows one disclosure report passed in the "EXTRA" parcelable: its title and a grid of photos and
 * videos in the list header, with the report's entries below. onCreate builds the views, fills the
 * grid from the parcel, requests the entries by id, then attaches the swipe listener. yibu marks a
 * request in flight so a swipe during loading does nothing. pages decides whether a response
 * replaces the list with a new adapter or appends to it.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ReportAdapter;
import cn.lornelor.cloudnanyang.adapter.ReportGridviewItemAdapter;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.m_disclosure.BigVideoActivity;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.MyGridView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.VpSwipeRefreshLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class MyReportDetailActivity extends AppCompatActivity implements View.OnClickListener{
    private ImageView backimg;
    private ListView listView;
    private VpSwipeRefreshLayout swiperefreshlayout;
    private TextView report_text;
    private View headview;
    private TextView report_title;
    private MyGridView gridView;
    private DisclosureBean contentBean;//为了获取列表id
    private List<DisclosureBean.SList> baoliaoListBeans;
    private ReportAdapter reportListviewAdapter;
    private List<DisclosureBean.VideoUrlBean> urls;
    /**
     * 1 means the next response replaces the list; each successful response increments it.
     */
    private int pages=1;
    /**
     * True from request start until success, error or a parse failure; onRefresh checks it.
     */
    private Boolean yibu=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reportdetail);
        ScreenUtils.setStatusBarWhite(MyReportDetailActivity.this);
        contentBean = getIntent().getParcelableExtra("EXTRA");
        // Needs contentBean, because it sets the title from it.
        intiview();
        initdata();
        getReportDetail();
        initListener();
    }

    private void getReportDetail() {
       yibu=true;
       // Sends only the report id. The entries come from the "result" field of the response.
       OkHttpUtils.get()
                .url(BaseUrlList.PaikeUrl+"plugins_httl/breakingNews/getBreakingNewsById")
                .addParams("id", contentBean.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        yibu=false;
                        // A failed request hides report_text and leaves the current list
                        // unchanged.
                        report_text.setVisibility(View.GONE);
                        Log.e("呵呵",e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("呵呵",response);
                        try {
                            // getString also works when "result" is a JSON object, since it
                            // returns the object's text. A missing key throws and ends in the
                            // error toast below.
                            String result=new JSONObject(response).getString("result");
                            DisclosureBean disclosureBean = GSON.toObject(result,DisclosureBean.class);
                            if (pages==1){//第一页
                                if (baoliaoListBeans.size()!=0){
                                    baoliaoListBeans.clear();
                                }
                                baoliaoListBeans.addAll(disclosureBean.getList());
                                // The first page gets a fresh adapter over the same list instance;
                                // later pages only notify.
                                reportListviewAdapter = new ReportAdapter(baoliaoListBeans);
                                listView.setAdapter(reportListviewAdapter);
                            }else{//不是第一页
                                baoliaoListBeans.addAll(disclosureBean.getList());
                                reportListviewAdapter.notifyDataSetChanged();
                            }
                            yibu=false;
                            pages++;
                            //隐藏无更多数据
                            report_text.setVisibility(View.GONE);
                        } catch (Exception e) {
                            Log.e("呵呵",e.toString());
                            AlertUtils.getsingleton().makeText(MyReportDetailActivity.this,"数据错误加载异常", Toast.LENGTH_SHORT).show();
                            yibu=false;
                        }
                    }
                });
    }

    private void initdata() {
        urls=new ArrayList<>();
        // The grid adapter gets a copy of the parcel's media list.
        urls.addAll(contentBean.getVideoUrl());
        gridView.setAdapter(new ReportGridviewItemAdapter(urls));
        //图片视频切换
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // An item with no videoPicture opens as a photo and any other as a video. Both
                // viewers get the whole bean plus the tapped position.
                if (contentBean.getVideoUrl().get(position).getVideoPicture()==null){
                    intent=new Intent(MyReportDetailActivity.this,BigPhotoActivity.class);
                }else{
                    intent=new Intent(MyReportDetailActivity.this,BigVideoActivity.class);
                }
                intent.putExtra("EXTRA",contentBean);
                intent.putExtra("EXTRA_1", position);
                startActivity(intent);
            }
        });
    }

    private void intiview() {
        backimg = (ImageView) findViewById(R.id.backimg);
        ((TextView)findViewById(R.id.title_name)).setText("爆料详情");
        listView = (ListView) findViewById(R.id.listview);
        swiperefreshlayout = (VpSwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        report_text = (TextView) findViewById(R.id.report_text);
        headview = View.inflate(MyReportDetailActivity.this, R.layout.report_head_layout, null);
        gridView = (MyGridView)headview.findViewById(R.id.my_gridview);
        report_title = (TextView) headview.findViewById(R.id.report_title);
        report_title.setText(contentBean.getBreakingName());//设置标题
        listView.addHeaderView(headview);
        backimg.setOnClickListener(this);
        // Must exist before getReportDetail, whose callback clears and fills it.
        baoliaoListBeans=new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backimg:
                finish();
        }
    }

    private void initListener() {
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a request is in flight the pull is ignored and the spinner is stopped at
                // once.
                if (yibu){
                    swiperefreshlayout.setRefreshing(false);
                    return;
                }
                // Resetting to page 1 makes the response replace the list rather than append.
                pages=1;
                getReportDetail();
                Message msg=new Message();
                msg.arg1=1;
                mhandler.sendMessageAtTime(msg,2000);
            }
        });
    }
    /**
     * Created on the main thread during construction, so handleMessage runs on the UI thread and
     * may touch the spinner.
     */
    private Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // arg1 == 1 is the only message sent, from onRefresh, and it stops the spinner.
            if (msg.arg1==1){
                swiperefreshlayout.setRefreshing(false);
            }
        }
    };
}
