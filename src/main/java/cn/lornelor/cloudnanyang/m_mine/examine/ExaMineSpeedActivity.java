/*
 * Loads the audit progress of the work order passed in through the intent and lets the current
 * user act on it. onCreate reads the NewsItem and builds the pull-to-refresh list and its header.
 * It then sends two JSON POSTs: one fills the header's progress list, and the other fills the
 * operation chips and the person grid. Tapping an operation swaps the person grid to that
 * operation's group and sets the dialog title and whether the remark field shows. Tapping a person
 * opens a confirm dialog; the remark is sent with that person's routing fields, and a success code
 * posts ExaMineBus and closes the screen. Each response handler compares uptime stamps so that an
 * older response arriving late does not overwrite a newer one.
 */
package cn.lornelor.cloudnanyang.m_mine.examine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_mine.examine.adapter.ExaPersonAdapter;
import cn.lornelor.cloudnanyang.m_mine.examine.adapter.ExaProgressAdapter;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaMineBus;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaPersonBean;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaProgressBean;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ResponseBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.PostMsgExaAlerDialog;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

public class ExaMineSpeedActivity extends BaseActivity implements View.OnClickListener {

    private RefreshRecylerView pullrefreshList;
    /**
     * Inner list of pullrefreshList; the header built in initHeaderSpecial is attached to it.
     */
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private View mViewNoData;
    private View header_content,view_line;//头布局
    /**
     * Work order read from the intent. Every request body and the header visibility read it, so
     * onCreate needs the extra to be present.
     */
    private NewsItem newsItem;
    /**
     * Assigned twice, first in initView and then in initHeaderSpecial, so it ends up as the
     * adapter of the header's rcyJd list, and parseAndResetData fills that one.
     */
    private ExaProgressAdapter exaProgressAdapter;
    private RecyclerView rcyJd,rcyPerson,rcyCz;
    /**
     * The true flag marks the horizontal operation chips; exaPersonAdapter gets false and backs
     * the two-column person grid.
     */
    private ExaPersonAdapter exaCzAdapter;
    private ExaPersonAdapter exaPersonAdapter;
    /**
     * Replaced by the server's list in parseAndResetPersonData; the initial empty list is only a
     * placeholder.
     */
    private List<ExaPersonBean.ExaPersonListBean> content=new ArrayList<>();
    /**
     * One synthetic chip per non-empty group, in the order reject, pass, abort, so it holds at
     * most three entries.
     */
    private List<ExaPersonBean.ExaPersonListBean> contentCz=new ArrayList<>();
    /**
     * The three groups are split by flowProperties "0", "1" and "2"; an entry with any other value
     * joins no group.
     */
    private List<ExaPersonBean.ExaPersonListBean> contentType1=new ArrayList<>();
    private List<ExaPersonBean.ExaPersonListBean> contentType2=new ArrayList<>();
    private List<ExaPersonBean.ExaPersonListBean> contentType3=new ArrayList<>();
    /**
     * Last tapped person; PostAudithandle sends its source, label, flowProperties, sourceLabel and
     * target. The dialog only opens after a tap, so this is set by the time confirm runs.
     */
    private ExaPersonBean.ExaPersonListBean exaPersonBean;
    /**
     * Index of the tapped person, kept so the cancel listener can clear that row's highlight
     * later.
     */
    private int position;
    /**
     * Whether the dialog shows the remark field: true for reject and abort, false for pass.
     */
    private boolean isShow=false;
    /**
     * Default title, used only until the person data arrives and the first chip is preselected.
     */
    private String dialogTitle="确认通过？";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exa_mine_speed);
        ScreenUtils.setStatusBarWhite(this);//设置状态栏
        newsItem= (NewsItem) getIntent().getSerializableExtra("newsItem");
        // initView must run before the requests, because both callbacks touch pullrefreshList and
        // the adapters it creates. The two requests run independently, so either may answer first.
        initView();
        getProgress();//获取审核进度调用接口
        getAuditbutton();//获取人员审核信息
    }

    //获取人员审核信息
    private void getAuditbutton() {
        // Uptime is taken before sending and handed to the parser. It is monotonic, so a change to
        // the wall clock cannot reorder responses.
        final long requestUIMillis = SystemClock.uptimeMillis();
        //访问网络
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",newsItem.getWorkOrderId());
        map.put("process",newsItem.getProcess());
        // isApp_id picks the appId value; the same switch appears in getProgress and
        // PostAudithandle.
        if (newsItem.isApp_id()){
            map.put("appId","YOUR_APP_ID");
        }else {
            map.put("appId","0");
        }
        // The map is serialised to a JSON object string and sent as the raw body with a JSON media
        // type.
        String s = new JSONObject(map).toString();
        OkHttpUtils
                .postString()
                .url(BaseUrlList.ExaMineUrl +"audits/auditbutton")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only stops the refresh spinner. The chips and person grid stay
                        // empty, and nothing calls this request again.
                        pullrefreshList.onRefreshComplete();//停止刷新
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        pullrefreshList.onRefreshComplete();//停止刷新
                        // false goes to isLoadMore, which the parser never reads.
                        parseAndResetPersonData(response,false,requestUIMillis);
                    }
                });
    }

    //获取审核进度调用接口
    private void getProgress() {
        final long requestUIMillis = SystemClock.uptimeMillis();
        //访问网络
        HashMap<String, Object> map = new HashMap<>();
        map.put("workOrderId",newsItem.getWorkOrderId());
        // Besides appId, auditType becomes "2" or "4" depending on the same flag.
        if (newsItem.isApp_id()){
            map.put("appId","YOUR_APP_ID");
            map.put("auditType","2");
        }else {
            map.put("appId","0");
            map.put("auditType","4");
        }
        String s = new JSONObject(map).toString();
        OkHttpUtils
                .postString()
                .url(BaseUrlList.ExaMineUrl +"audits/auditprogress")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pullrefreshList.onRefreshComplete();//停止刷新
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        pullrefreshList.onRefreshComplete();//停止刷新
                        parseAndResetData(response,false,requestUIMillis);
                    }
                });
    }
    private void initView() {
        pullrefreshList = (RefreshRecylerView) findViewById(R.id.pullrefreshList);
        mViewNoData = findViewById(R.id.view_no_data);

        // BOTH enables both gestures, but pull-up does nothing. Pull-down reloads only the
        // progress, never the operation or person data.
        pullrefreshList.setMode(RefreshBase.Mode.BOTH);//刷新类型
        pullrefreshList.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase refreshView) {
                //刷新
                getProgress();
            }
            @Override
            public void onPullUpToRefresh(RefreshBase refreshView) {

            }
        });
        internalRecyclerView = pullrefreshList.getRefreshableView();

        // The outer list starts with its own empty progress adapter; the field is then replaced,
        // so later progress data go to the header's list.
        exaProgressAdapter=new ExaProgressAdapter(R.layout.item_exa_progress,new ArrayList<>());
        pullrefreshList.setAdapter(exaProgressAdapter);

        initHeaderSpecial();
    }

    private void initHeaderSpecial() {

        // The parent is passed for layout params with attachToRoot false, because addHeaderView at
        // the end of initHeaderSpecial does the attaching.
        header_content = getLayoutInflater().inflate(R.layout.header_examine_content, internalRecyclerView, false);

        rcyJd = (RecyclerView) header_content.findViewById(R.id.rcy_jd);
        view_line= header_content.findViewById(R.id.view_line);
        rcyPerson = (RecyclerView) header_content.findViewById(R.id.rcy_person);
        rcyCz = (RecyclerView) header_content.findViewById(R.id.rcy_cz);

        // State 0 shows the operation and person parts; any other state leaves only the progress
        // list visible.
        if (newsItem.getNavigationState()==0){//待我审核
            view_line.setVisibility(View.VISIBLE);
            rcyPerson.setVisibility(View.VISIBLE);
            rcyCz.setVisibility(View.VISIBLE);
        }else {//我的审核
            view_line.setVisibility(View.GONE);
            rcyPerson.setVisibility(View.GONE);
            rcyCz.setVisibility(View.GONE);
        }

        //操作
        rcyCz.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        exaCzAdapter=new ExaPersonAdapter(R.layout.item_exa_person,new ArrayList<ExaPersonBean.ExaPersonListBean>(),true);
        rcyCz.setAdapter(exaCzAdapter);

        //人员
        rcyPerson.setLayoutManager(new GridLayoutManager(this, 2));

        //进度
        rcyJd.setLayoutManager(new LinearLayoutManager(this));
        exaProgressAdapter=new ExaProgressAdapter(R.layout.item_exa_progress,new ArrayList<>());
        rcyJd.setAdapter(exaProgressAdapter);

        exaPersonAdapter=new ExaPersonAdapter(R.layout.item_exa_person,new ArrayList<ExaPersonBean.ExaPersonListBean>(),false);
        rcyPerson.setAdapter(exaPersonAdapter);

        //操作-点击事件
        exaCzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single selection: every chip is cleared, then the tapped one is marked, and
                // notifyDataSetChanged redraws them all.
                for (int i = 0; i < exaCzAdapter.getData().size(); i++) {
                    exaCzAdapter.getData().get(i).setIsclick(false);
                }
                exaCzAdapter.getData().get(position).setIsclick(true);
                exaCzAdapter.notifyDataSetChanged();

                // Shows the group whose flowProperties matches the chip. For example, tapping the
                // pass chip ("1") shows contentType2 and hides the remark field. A chip with
                // another value changes neither the grid nor the dialog state.
                if (exaCzAdapter.getData().get(position).getFlowProperties().equals("0")){//0操作表示拒绝
                    // setNewData makes the group list itself the adapter's data, so later
                    // highlight changes write into that group's beans.
                    exaPersonAdapter.setNewData(contentType1);
                    isShow=true;
                    dialogTitle="确定"+exaCzAdapter.getData().get(position).getCz()+"？";
                }else if (exaCzAdapter.getData().get(position).getFlowProperties().equals("1")){//1操作表示通过
                    exaPersonAdapter.setNewData(contentType2);
                    isShow=false;
                    dialogTitle="确定"+exaCzAdapter.getData().get(position).getCz()+"？";
                }else if (exaCzAdapter.getData().get(position).getFlowProperties().equals("2")){//2操作表示中止
                    exaPersonAdapter.setNewData(contentType3);
                    isShow=true;
                    dialogTitle="确定"+exaCzAdapter.getData().get(position).getCz()+"？";
                }

            }
        });

        //人员点击事件
        exaPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                for (int i = 0; i < exaPersonAdapter.getData().size(); i++) {
                    exaPersonAdapter.getData().get(i).setIsclick(false);
                }
                // The outer field is set explicitly because the parameter shadows it, and the
                // cancel listener runs after this method returns.
                ExaMineSpeedActivity.this.position=position;
                exaPersonAdapter.getData().get(position).setIsclick(true);
                // The bean itself is kept, not a copy, so PostAudithandle reads whatever this row
                // holds at confirm time.
                exaPersonBean=exaPersonAdapter.getData().get(position);
                exaPersonAdapter.notifyDataSetChanged();

                //点击弹框
                PostMsgExaAlerDialog.OnClickconfirmMsg onClickconfirmMsg=new PostMsgExaAlerDialog.OnClickconfirmMsg() {
                    @Override
                    public void onClick(DialogInterface dialog, String msg) {
                        // The dialog is dismissed right after the request is sent. The screen
                        // closes only if the response code is 0.
                        PostAudithandle(msg);
                        dialog.dismiss();
                    }
                };
                DialogInterface.OnClickListener onCancellistener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the saved position field, so the row highlighted when the dialog
                        // opened is the one cleared.
                        exaPersonAdapter.getData().get(ExaMineSpeedActivity.this.position).setIsclick(false);
                        exaPersonAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                };

                // The title and text-field visibility come from the last operation tapped. Before
                // any tap they come from the preselected first operation.
                PostMsgExaAlerDialog postMsgExaAlerDialog = new PostMsgExaAlerDialog(ExaMineSpeedActivity.this,"",onClickconfirmMsg, onCancellistener);
                postMsgExaAlerDialog.setTitle(dialogTitle).setEdtIsShow(isShow).show();
            }
        });

        internalRecyclerView.addHeaderView(header_content);
    }

    /**
     * Builds the body from the work order plus the tapped person's routing fields. The keys here
     * use snake_case, unlike the camelCase of the other two requests.
     */
    private void PostAudithandle(String msg) {
        SystemClock.uptimeMillis();
        //访问网络
        HashMap<String, Object> map = new HashMap<>();
        if (newsItem.isApp_id()){
            map.put("app_id","YOUR_APP_ID");
        }else {
            map.put("app_id","0");
        }
        map.put("business_id",newsItem.getBusiness_id());
        map.put("classify",newsItem.getClassify());
        map.put("process",newsItem.getProcess());
        map.put("work_order_id",newsItem.getWorkOrderId());
        // msg is the text returned by the dialog's confirm callback.
        map.put("remarks",msg);

        map.put("source",exaPersonBean.getSource());
        map.put("label",exaPersonBean.getLabel());
        map.put("flowProperties",exaPersonBean.getFlowProperties());
        map.put("sourceLabel",exaPersonBean.getSourceLabel());
        map.put("target",exaPersonBean.getTarget());
        String s = new JSONObject(map).toString();
        OkHttpUtils
                .postString()
                .url(BaseUrlList.ExaMineUrl +"audits/audithandle")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the screen stays open with no message, and the selection
                        // stays highlighted.
                        pullrefreshList.onRefreshComplete();//停止刷新
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        pullrefreshList.onRefreshComplete();//停止刷新
                        ResponseBean challengeBeans = GSON.toObject(response, ResponseBean.class);
                        // The null checks let an unparsable body or a missing code fall through
                        // quietly instead of throwing.
                        if (challengeBeans != null && challengeBeans.getCode() != null && challengeBeans.getCode().intValue() == 0){
                            // Subscribers to ExaMineBus are notified before the screen closes; any
                            // nonzero code leaves the screen as it is.
                            EventBus.getDefault().post(new ExaMineBus());
                            ExaMineSpeedActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so clicks routed here have no effect.
        switch (v.getId()) {
        }
    }

    /**
     * Always returns false. The data is replaced only when the code is 0 and the stamp is newer
     * than the last one applied.
     */
    private boolean parseAndResetData(String response, boolean isLoadMore, long param) {
        if (!TextUtils.isEmpty(response)) {
            try {
                ExaProgressBean challengeBeans = GSON.toObject(response, ExaProgressBean.class);

                // For example, pulls at uptimes 5000 and 5200 whose answers arrive in reverse
                // order: 5200 is applied first and sets the stamp, then 5000 < 5200 is rejected. A
                // nonzero code leaves the list unchanged.
                if (challengeBeans.getCode().intValue() == 0 && lastRequestTimeMills < param) {
                    lastRequestTimeMills = param;

                    //刷新自动设置有没有更多
                    pullrefreshList.setHasMoreData(false);
                    // Clear then add replaces the whole list. An empty or null data array leaves
                    // it empty.
                    exaProgressAdapter.getData().clear();
                    List<ExaProgressBean.ExaProgressDataBean> content = challengeBeans.getData();
                    if (content != null && !content.isEmpty()) {
                        exaProgressAdapter.addData(content);
                    }
                }
            } catch (Exception e) {
                pullrefreshList.setLoadFailed();
            }
            // Runs for accepted, rejected and failed responses alike, and only checks what the
            // adapter holds right now.
            if (exaProgressAdapter.getData() == null || exaProgressAdapter.getData().size() == 0) {
                //显示布局
                mViewNoData.setVisibility(View.VISIBLE);
            } else {
                //隐藏布局
                mViewNoData.setVisibility(View.GONE);
            }
        }

        return false;
    }


    /**
     * Both stamps start at 0, so the first response with a positive uptime stamp is always
     * accepted.
     */
    long lastRequestTimeMills;
    long lastPersonRequestTimeMills;

    /**
     * Splits the server's entries into the three flowProperties groups, builds one chip per
     * non-empty group, preselects the first chip and shows its group. Returns false.
     */
    private boolean parseAndResetPersonData(String response, boolean isLoadMore, long param) {
        if (!TextUtils.isEmpty(response)) {
            try {
                ExaPersonBean challengeBeans = GSON.toObject(response, ExaPersonBean.class);
                if (challengeBeans.getCode().intValue() == 0 && lastPersonRequestTimeMills < param) {
                    lastPersonRequestTimeMills = param;

                    content = challengeBeans.getData();
                    if (content != null && !content.isEmpty()) {

                        // Entries are appended to the group lists without clearing them first, so
                        // each accepted response adds to what is already there.
                        for (int i = 0; i <content.size() ; i++) {
                            if (content.get(i).getFlowProperties().equals("0")){//0操作,拒绝
                                contentType1.add(content.get(i));
                            }else if (content.get(i).getFlowProperties().equals("1")){//1操作,通过
                                contentType2.add(content.get(i));
                            }else if (content.get(i).getFlowProperties().equals("2")){//2操作,中止
                                contentType3.add(content.get(i));
                            }
                        }
                        // Each chip copies its routing fields from the first member of its group
                        // and gets a fixed caption. For example, entries with flows "1", "1", "0"
                        // give chips [拒绝, 通过], and the grid starts with the single "0" entry.
                        if (contentType1!=null&&contentType1.size()>0){
                            ExaPersonBean.ExaPersonListBean czBean=new ExaPersonBean.ExaPersonListBean();
                            czBean.setCz("拒绝");
                            czBean.setLabel(contentType1.get(0).getLabel());
                            czBean.setPayload(contentType1.get(0).getPayload());
                            czBean.setSource(contentType1.get(0).getSource());
                            czBean.setFlowProperties(contentType1.get(0).getFlowProperties());
                            czBean.setSourceLabel(contentType1.get(0).getSourceLabel());
                            czBean.setTarget(contentType1.get(0).getTarget());
                            contentCz.add(czBean);
                        }
                        if (contentType2!=null&&contentType2.size()>0){
                            ExaPersonBean.ExaPersonListBean czBean=new ExaPersonBean.ExaPersonListBean();
                            czBean.setCz("通过");
                            czBean.setLabel(contentType2.get(0).getLabel());
                            czBean.setPayload(contentType2.get(0).getPayload());
                            czBean.setSource(contentType2.get(0).getSource());
                            czBean.setFlowProperties(contentType2.get(0).getFlowProperties());
                            czBean.setSourceLabel(contentType2.get(0).getSourceLabel());
                            czBean.setTarget(contentType2.get(0).getTarget());
                            contentCz.add(czBean);
                        }
                        if (contentType3!=null&&contentType3.size()>0){
                            ExaPersonBean.ExaPersonListBean czBean=new ExaPersonBean.ExaPersonListBean();
                            czBean.setCz("中止");
                            czBean.setLabel(contentType3.get(0).getLabel());
                            czBean.setPayload(contentType3.get(0).getPayload());
                            czBean.setSource(contentType3.get(0).getSource());
                            czBean.setFlowProperties(contentType3.get(0).getFlowProperties());
                            czBean.setSourceLabel(contentType3.get(0).getSourceLabel());
                            czBean.setTarget(contentType3.get(0).getTarget());
                            contentCz.add(czBean);
                        }

                        // If no entry had flow 0, 1 or 2, contentCz is empty here; get(0) then
                        // throws, and the catch below marks the load as failed.
                        if (contentCz.get(0).getFlowProperties().equals("0")){//0操作表示拒绝
                            exaPersonAdapter.addData(contentType1);
                        }else if (contentCz.get(0).getFlowProperties().equals("1")){//1操作表示通过
                            exaPersonAdapter.addData(contentType2);
                        }else if (contentCz.get(0).getFlowProperties().equals("2")){//2操作表示中止
                            exaPersonAdapter.addData(contentType3);
                        }

                        // The first operation is preselected and its group is shown. This matches
                        // the state a tap on it would produce, including the dialog title and
                        // isShow.
                        contentCz.get(0).setIsclick(true);//操作默认第一个
                        // Same rule as a tap: only pass ("1") hides the remark field.
                        isShow=!contentCz.get(0).getFlowProperties().equals("1");
                        dialogTitle="确定"+contentCz.get(0).getCz()+"？";
                        if (!contentType2.isEmpty()) {
                            contentType2.get(0).isIsclick();
                        }

                        // Chips are added after their state is set, so the first one is drawn
                        // highlighted.
                        exaCzAdapter.addData(contentCz);
                    }
                }
            } catch (Exception e) {
                // A failure leaves whatever the group lists and chips already held.
                pullrefreshList.setLoadFailed();
            }
            if (exaPersonAdapter.getData() != null) {
                exaPersonAdapter.getData().size();
            }
        }

        return false;
    }
}
