/*
 * Shows a fixed list of query pages for the user record passed in by intent, and opens the tapped
 * page in a web screen. onCreate reads the record, or sends the user to InsuranceActivity and
 * closes if there is none. Otherwise it builds one query string from the record, parses the
 * embedded JSON into DetailListBean rows for the RecyclerView, and sets a click listener. Each tap
 * joins BaseUrlList.ShebaoUrl, the row's relative url and that shared query string, then starts
 * one of two web activities chosen by the row's title.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ShebaoQuiteAdapter;
import cn.lornelor.cloudnanyang.base.BaseWebViewActivity;
import cn.lornelor.cloudnanyang.bean.shebao.DetailListBean;
import cn.lornelor.cloudnanyang.bean.shebao.InformationResultBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class InsuranceListActivity extends BaseActivity {
    RecyclerView rcy;
    ImageView imgBack;
    TextView tvName;
    /**
     * Intent extra key. Callers must put a Serializable InformationResultBean under it, or this
     * screen redirects and finishes.
     */
    public static final String USERINFO = "InsuranceListActivity_UserInfo";
    private ShebaoQuiteAdapter.ListAdapter listAdapter;
    private InformationResultBean informationResultBean;
    /**
     * Built once in onCreate and appended to every row url on click, so each row url must carry no
     * query string of its own.
     */
    private String urlData;
    private String baseurl = BaseUrlList.server("http://203.0.113.52:8001");
    /**
     * JSON array of objects with title and url fields, parsed in onCreate. Array order is list
     * order, and each url is a path relative to BaseUrlList.ShebaoUrl.
     */
    private String shebaoJson = "[\n" +
            "    {\"title\":\"个人缴费信息查询（实缴）\",\"url\":\"/html/view/viewscommon/view/jiaofeichaxunmx.html\"},\n" +
            "    {\"title\":\"个人缴费信息查询（欠费）\",\"url\":\"/html/view/viewscommon/view/qianfeijiaofeichaxunmx.html\"},\n" +
            "    {\"title\":\"离退休人员养老金调整明细查询\",\"url\":\"/html/view/viewscommon/view/yanglaoAdjust.html\"},\n" +
            "    {\"title\":\"离退休人员养老金信息查询\",\"url\":\"/html/view/viewscommon/view/yanglaojin.html\"},\n" +
            "    {\"title\":\"养老保险待遇拨付信息\",\"url\":\"/html/view/viewscommon/view/yanglaoPay.html\"},\n" +
            "    {\"title\":\"离退休人员补退发信息查询\",\"url\":\"/html/view/viewscommon/view/yanglaoRetreat.html\"},\n" +
            "    {\"title\":\"职工养老保险月账户信息查询\",\"url\":\"/html/view/viewscommon/view/yanglaozhanghu.html\"},\n" +
            "    {\"title\":\"个人参保信息查询\",\"url\":\"/html/view/viewscommon/view/personInsurance.html\"},\n" +
            "    {\"title\":\"个人基本信息查询\",\"url\":\"/html/view/viewscommon/view/personInfo.html\"},\n" +
            "    {\"title\":\"失业待遇发放信息查询\",\"url\":\"/html/view/viewscommon/view/UnemploymentPay.html\"},\n" +
            "    {\"title\":\"工伤待遇信息查询\",\"url\":\"/html/view/viewscommon/view/injureTreatmentSearch.html\"},\n" +
            "    {\"title\":\"失业待遇信息查询\",\"url\":\"/html/view/viewscommon/view/UnempTreatApproveSearch.html\"},\n" +
            "    {\"title\":\"城乡居民养老保险账户信息查询\",\"url\":\"/html/view/viewscommon/view/residentPensionAccount.html\"},\n" +
            "    {\"title\":\"城乡居民养老保险缴费信息查询\",\"url\":\"/html/view/viewscommon/view/residentPensionPay.html\"},\n" +
            "    {\"title\":\"职业年金个人账户查询\",\"url\":\"/html/view/viewscommon/view/NianJin.html\"},\n" +
            "    {\"title\":\"个人权益记录单查询打印\",\"url\":\"/html/view/viewscommon/view/InsurancePrint.html\"},\n" +
            "    {\"title\":\"离退休人员养老金收入证明查询打印\",\"url\":\"/html/view/viewscommon/view/yanglaoPayPrint.html\"},\n" +
            "    {\"title\":\"职工参保缴费证明查询打印\",\"url\":\"/html/view/viewscommon/view/InsurancePayPrint.html\"},\n" +
            "    {\"title\":\"职工基本养老保险缴费凭证查询打印\",\"url\":\"/html/view/viewscommon/view/yanglaoPayProvePrint.html\"},\n" +
            "    {\"title\":\"职工社会保险信息查询单查询打印\",\"url\":\"/html/view/viewscommon/view/qiyeyanglaoOnJobPrint.html\"},\n" +
            "    {\"title\":\"机关事业单位职工个人账户查询单查询打印\",\"url\":\"/html/view/viewscommon/view/jiguanyanglaoAccountPrint.html\"},\n" +
            "    {\"title\":\"企业离退休人员养老保险信息查询单查询打印\",\"url\":\"/html/view/viewscommon/view/qiyeyanglaoRetirePrint.html\"},\n" +
            "    {\"title\":\"机关事业离退休人员养老保险信息查询单查询打印\",\"url\":\"/html/view/viewscommon/view/jiguanyanglaoRetirePrint.html\"}\n" +
            "]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_list);
        ScreenUtils.setStatusBarWhite(this);

        rcy = findViewById(R.id.rcy);
        tvName = findViewById(R.id.tv_name);
        imgBack = (ImageView) findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getSerializableExtra gives null when the extra is missing, which the next check handles.
        informationResultBean = (InformationResultBean) getIntent().getSerializableExtra(USERINFO);
        if (informationResultBean == null) {
            startActivity(new Intent(InsuranceListActivity.this, InsuranceActivity.class));
            finish();
            // The return stops onCreate so the null record is never read below.
            return;
        }
        // The values are joined as they are, with no URL encoding. Java string joining turns a
        // null getter result into the text "null".
        urlData = "?token=" + informationResultBean.getToken()
                + "&idNumber=" + informationResultBean.getIdNumber()
                + "&personId=" + informationResultBean.getAac001();
        // When the name passes MyStringUtils.isString, a greeting is shown. Otherwise GONE removes
        // the view from the layout.
        if (MyStringUtils.isString(informationResultBean.getName())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText("您好，" + informationResultBean.getName());
        } else {
            tvName.setVisibility(View.GONE);
        }
        //获取List集合的Type
        Type listType = new TypeToken<List<DetailListBean>>() {}.getType();
        List<DetailListBean> list = new Gson().fromJson(shebaoJson, listType);

        listAdapter = new ShebaoQuiteAdapter.ListAdapter(list);
        // RecyclerView lays out nothing until it has a layout manager.
        rcy.setLayoutManager(new LinearLayoutManager(InsuranceListActivity.this));
        rcy.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // The position indexes the adapter's data, which is the parsed array. For example,
                // the last entry's title ends with the print suffix and goes to
                // ShebaoScreenWebActivity, while the first entry's title does not and goes to
                // ShebaoWebActivity.
                if (listAdapter.getData().get(position).getTitle().endsWith("打印")) {
                    intent = new Intent(InsuranceListActivity.this, ShebaoScreenWebActivity.class);
                    // For example, the NianJin row yields ShebaoUrl +
                    // "/html/view/viewscommon/view/NianJin.html" +
                    // "?token=…&idNumber=…&personId=…".
                    ShebaoScreenWebActivity.WebInfo webInfo = new ShebaoScreenWebActivity.WebInfo(BaseUrlList.ShebaoUrl + listAdapter.getData().get(position).getUrl() + urlData);
                    webInfo.setShowTitleLogo(true);
                    // Both branches pass their WebInfo under the same "EXTRA" key, but each uses
                    // the WebInfo class of its own target activity.
                    intent.putExtra("EXTRA", webInfo);
                } else {
                    intent = new Intent(InsuranceListActivity.this, ShebaoWebActivity.class);
                    BaseWebViewActivity.WebInfo webInfo = new BaseWebViewActivity.WebInfo(BaseUrlList.ShebaoUrl + listAdapter.getData().get(position).getUrl() + urlData);
                    webInfo.setShowTitleLogo(true);
                    intent.putExtra("EXTRA", webInfo);
                }

                // Unlike the redirect at the top, this screen is not finished, so going back from
                // the web page returns to the list.
                startActivity(intent);
            }
        });
    }
}
