/*
 * Report form for one piece of content, identified by an id passed in the intent. onCreate rejects
 * a missing id and defaults the content kind to news. initView maps that kind to the source and
 * type codes sent to the server and to the label shown above the content title. Eight radio
 * buttons spread over three groups act as one single choice, recorded in rdb. Submitting requires
 * a choice and the agreement checkbox; commit then requires login and posts the form with the
 * bearer token. A success reply shows a tips dialog whose callback closes the activity.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.XieyiActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.JubaoTipsDialog;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class JubaoActivity extends BaseActivity {

    /**
     * Content kind, one of the JB_STATUS_* values; any unrecognized value falls into the news
     * branch of initView.
     */
    private String status;

    private TextView tvTitle1;
    private TextView tvTitle1T;
    private RadioGroup rdg1;
    private RadioButton rdb1;
    private RadioButton rdb2;
    private RadioButton rdb3;
    private RadioGroup rdg2;
    private RadioButton rdb4;
    private RadioButton rdb5;
    private RadioButton rdb6;
    private RadioGroup rdg3;
    private RadioButton rdb7;
    private RadioButton rdb8;
    private EditText edit;
    private TextView tvEditNum;
    private CheckBox check;

    /**
     * Selected reason as "1" to "8", matching the button numbers; it stays null until a choice is
     * made, and a null value blocks submission.
     */
    private String rdb;
    /**
     * Codes sent as the form's source and type fields; only initView sets them, based on status.
     */
    private String source;
    private String type;

    /**
     * Intent extra keys. JB_DXID is required, JB_TITLE1 carries the content title, and JB_TITLE2
     * carries the reported user name for the kinds that send one.
     */
    public static final String JB_STATUS = "jb_status";
    public static final String JB_DXID = "jb_dxid";
    public static final String JB_TITLE1 = "jb_title1";
    public static final String JB_TITLE2 = "jb_title2";
    /**
     * Values for the JB_STATUS extra; each selects its own source and type pair in initView, e.g.
     * "102" gives source "4" and type "0".
     */
    public static final String JB_STATUS_NEWS = "100";
    public static final String JB_STATUS_COMMENT = "101";
    public static final String JB_STATUS_DXH = "102";
    public static final String JB_STATUS_DXQ = "103";
    public static final String JB_STATUS_DXB = "104";
    public static final String JB_STATUS_LYC = "105";
    public static final String JB_STATUS_LUNTAN = "106";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jubao);
        StatusBarUtils.setStatusBarWhite(this);
        status = getIntent().getStringExtra(JB_STATUS);
        String dxId = getIntent().getStringExtra(JB_DXID);
        if (!MyStringUtils.isString(dxId)) {
            showToast("未获取到ID");
            // With no id the activity closes before initView runs, so no listeners or fields are
            // set up.
            finish();
            return;
        }
        if (!MyStringUtils.isString(status)) {
            status = JB_STATUS_NEWS;
        }
        initView();
    }


    private void initView() {
        tvTitle1T = (TextView) findViewById(R.id.tv_title1_t);
        tvTitle1 = (TextView) findViewById(R.id.tv_title1);
        // Comment, clue and the remaining kinds share source "3" and differ only by type; the two
        // name-based kinds use source "4" or "5" with type "0".
        if (JB_STATUS_COMMENT.equals(status)) {
            source = "3";
            type = "2";
            tvTitle1T.setText("评论内容");
            tvTitle1.setText(getIntent().getStringExtra(JB_TITLE1));
        } else if (JB_STATUS_DXH.equals(status)) {
            source = "4";
            type = "0";
            tvTitle1T.setText("南阳号名称");
            tvTitle1.setText(getIntent().getStringExtra(JB_TITLE1));
        } else if (JB_STATUS_DXQ.equals(status)) {
            source = "5";
            type = "0";
            tvTitle1T.setText("南阳圈名称");
            tvTitle1.setText(getIntent().getStringExtra(JB_TITLE1));
        } else if (JB_STATUS_DXB.equals(status)) {
            source = "3";
            type = "3";
            tvTitle1T.setText("线索标题");
            tvTitle1.setText(getIntent().getStringExtra(JB_TITLE1));
        } else if (JB_STATUS_LYC.equals(status)) {
            source = "3";
            type = "4";
            tvTitle1T.setText("标题");
            tvTitle1.setText(getIntent().getStringExtra(JB_TITLE1));
        } else if (JB_STATUS_LUNTAN.equals(status)) {
            source = "3";
            type = "5";
            tvTitle1T.setText("标题");
            tvTitle1.setText(getIntent().getStringExtra(JB_TITLE1));
        } else {
            source = "3";
            type = "1";
            tvTitle1T.setText("文章标题");
            tvTitle1.setText(getIntent().getStringExtra(JB_TITLE1));
        }
        rdg1 = (RadioGroup) findViewById(R.id.rdg_1);
        rdb1 = (RadioButton) findViewById(R.id.rdb_1);
        // Each listener clears the other two groups when its button becomes checked, so the three
        // groups behave as one exclusive set. The unchecked events fired by clearCheck fail the
        // isChecked test, so rdb keeps the new value. rdg2 and rdg3 are assigned further down, but
        // the lambda reads them only when tapped, after initView has finished.
        rdb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdg2.clearCheck();
                rdg3.clearCheck();
                rdb = "1";
            }
        });
        rdb2 = (RadioButton) findViewById(R.id.rdb_2);
        rdb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdg2.clearCheck();
                rdg3.clearCheck();
                rdb = "2";
            }
        });
        rdb3 = (RadioButton) findViewById(R.id.rdb_3);
        rdb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdg2.clearCheck();
                rdg3.clearCheck();
                rdb = "3";
            }
        });
        rdg2 = (RadioGroup) findViewById(R.id.rdg_2);
        rdb4 = (RadioButton) findViewById(R.id.rdb_4);
        rdb4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdg1.clearCheck();
                rdg3.clearCheck();
                rdb = "4";
            }
        });
        rdb5 = (RadioButton) findViewById(R.id.rdb_5);
        rdb5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdg1.clearCheck();
                rdg3.clearCheck();
                rdb = "5";
            }
        });
        rdb6 = (RadioButton) findViewById(R.id.rdb_6);
        rdb6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdg1.clearCheck();
                rdg3.clearCheck();
                rdb = "6";
            }
        });
        rdg3 = (RadioGroup) findViewById(R.id.rdg_3);
        rdb7 = (RadioButton) findViewById(R.id.rdb_7);
        rdb7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdg2.clearCheck();
                rdg1.clearCheck();
                rdb = "7";
            }
        });
        rdb8 = (RadioButton) findViewById(R.id.rdb_8);
        rdb8.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdg2.clearCheck();
                rdg1.clearCheck();
                rdb = "8";
            }
        });

        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//请填写必要项
                // Checks run in order, a reason first and then agreement; check is assigned
                // further down but is read only at click time.
                if (!MyStringUtils.isString(rdb)) {
                    showToast("请填写必填项后再进行提交");
                } else if (!check.isChecked()) {
                    showToast("请先勾选我已阅读并同意");
                } else {
                    commit();
                }
            }
        });

        edit = (EditText) findViewById(R.id.edit);
        tvEditNum = (TextView) findViewById(R.id.tv_edit_num);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. "37/200".
                tvEditNum.setText(edit.getText().length() + "/200");
            }
        });
        check = findViewById(R.id.check);
        findViewById(R.id.tv_guifan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens XieyiActivity with a page title under "EXTRA" and the page address under
                // "EXTRA_1".
                Intent intent = new Intent(JubaoActivity.this, XieyiActivity.class);
                intent.putExtra("EXTRA", "举报处理规范");
                intent.putExtra("EXTRA_1", "https://res.broadcaster.example/app/reportCenter/index.html#/?articleId=1732605704081592322");
                startActivity(intent);
            }
        });
    }

    private void commit() {
        // Login is checked at submit rather than on open, so a signed-out user can fill in the
        // form and is sent to login only when submitting.
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(this);
            return;
        }
        // Every callback path below dismisses this dialog before doing anything else.
        showLoadingDialog();
        PostFormBuilder builder = OkHttpUtils.post().url(BaseUrlList.UserTagUrl + "reporting/t/appreport")
                .addHeader("Authorization", SharePreferenceU.getBearToken());
        // A missing title falls back to a placeholder; describe is the trimmed text and may be
        // empty.
        builder.addParams("type", type)
                .addParams("source", source)
                .addParams("describe", edit.getText().toString().trim())
                .addParams("question", rdb)
                .addParams("dxid", getIntent().getStringExtra(JB_DXID))
                .addParams("title", MyStringUtils.getMustString(getIntent().getStringExtra(JB_TITLE1), "未知标题"));
        // Only comment, clue and "105" reports carry the reported user's name, with a placeholder
        // when JB_TITLE2 is absent.
        if (JB_STATUS_COMMENT.equals(status) || JB_STATUS_DXB.equals(status) || JB_STATUS_LYC.equals(status)) {
            builder.addParams("bename", MyStringUtils.getMustString(getIntent().getStringExtra(JB_TITLE2), "未知用户"));
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error dismisses the dialog and shows a generic failure toast; the
                // activity stays open for another attempt.
                dismissLoadingDialog();
                showToast("举报异常");
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoadingDialog();
                try {
                    BaseEntity baseEntity = new Gson().fromJson(response, BaseEntity.class);
                    // Code 0 means success, and the dialog's callback finishes the activity. Code
                    // -1 shows the server message or a generic one, and any other code shows the
                    // generic toast.
                    if (baseEntity.getCode() == 0) {
                        new JubaoTipsDialog(JubaoActivity.this, () -> finish()).show();
                    } else if (baseEntity.getCode() == -1) {
                        showToast(MyStringUtils.getMustString(baseEntity.getMsg(), "举报异常"));
                    } else {
                        showToast("举报异常");
                    }
                } catch (Exception e) {
                    showToast("举报异常");
                }
            }
        });
    }


}
