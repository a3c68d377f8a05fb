/*
 * Looks up a person's social-insurance record by ID number and name, then requires a verification
 * step before showing the insurance list. The search click checks both fields and calls
 * getShebaoUserInfo; a record with a non-empty aac001 is kept in informationResultBean, and
 * VerificationActivity is started with request code 114. When that screen returns EXTRA as true,
 * onActivityResult passes the kept record to InsuranceListActivity and closes this screen, so the
 * lookup must have stored its record before that result arrives.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.shebao.InformationResultBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pay.ui.VerificationActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

public class InsuranceActivity extends BaseActivity implements View.OnClickListener {

    ImageView imgBack;
    EditText editNumber, editName;
    Button btnSearch;
    private SAASNetworkService baseNetworkService;

    /**
     * Set by the lookup callback and read in onActivityResult; it is the only state linking the
     * two steps.
     */
    private InformationResultBean informationResultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_insurance);
        ScreenUtils.setStatusBarWhite(this);
        imgBack = findViewById(R.id.img_back);
        editNumber = findViewById(R.id.edit_number);
        editName = findViewById(R.id.edit_name);
        btnSearch = findViewById(R.id.btn_search);


        baseNetworkService = SAASRetrofitFactory.createUserApi();

        imgBack.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_search:
                // Both inputs are trimmed before checking and again each time they are sent, so
                // surrounding spaces never reach the request or the extras.
                if (MyStringUtils.isString(editNumber.getText().toString().trim())) {
                    if (MyStringUtils.isString(editName.getText().toString().trim())) {
                        showLoadingDialog();
                        baseNetworkService.getShebaoUserInfo(editNumber.getText().toString().trim(),editName.getText().toString().trim())
                                .enqueue(new MyBaseCallback<BaseEntity<InformationResultBean>>(this) {
                                    @Override
                                    public void onSuccess(BaseEntity<InformationResultBean> data) {
                                        // The loading dialog is dismissed first in both callbacks,
                                        // so it closes on success and on failure alike.
                                        dismissLoadingDialog();
                                        super.onSuccess(data);
                                        // Any exception while reading or handling the result
                                        // becomes a generic failure toast instead of escaping the
                                        // callback.
                                        try {
                                            informationResultBean = data.getResult();
                                            Log.e("溜了", GSON.toJson(informationResultBean));

                                            // An empty aac001 is treated the same as no record:
                                            // the server answered, but the number and name did not
                                            // match.
                                            if (informationResultBean == null || TextUtils.isEmpty(informationResultBean.getAac001())) {
                                                showToast("身份信息不匹配");
                                            } else {
                                                // Overwrites the record's name with the typed name
                                                // before it is kept for the list screen.
                                                informationResultBean.setName(editName.getText().toString().trim());

                                                // Passes the name, the ID number and a caller tag;
                                                // request code 114 must match the case handled in
                                                // onActivityResult.
                                                Intent intent = new Intent(InsuranceActivity.this,VerificationActivity.class);
                                                intent.putExtra("EXTRA",editName.getText().toString().trim());
                                                intent.putExtra("EXTRA_1",editNumber.getText().toString().trim());
                                                intent.putExtra("EXTRA_2","InsuranceActivity");
                                                startActivityForResult(intent,114);

                                            }
                                        } catch (Exception e) {
                                            showToast("获取个人信息失败");
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        dismissLoadingDialog();
                                        super.onFail(msg);
                                        showToast(msg);
                                    }
                                });
                    } else {
                        showToast("请输入姓名");
                    }
                } else {
                    showToast("请输入正确的身份号");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 114:
                // Proceeds only when verification returned an intent whose EXTRA flag is true; any
                // other outcome, including no intent, leaves the user on this form.
                if (data != null && data.getBooleanExtra("EXTRA",false)){
                    Intent intent = new Intent(InsuranceActivity.this, InsuranceListActivity.class);
                    intent.putExtra("InsuranceListActivity_UserInfo", informationResultBean);
                    startActivity(intent);
                    // Finishing here means back from the list skips both the form and the
                    // verification step.
                    finish();
                }
                break;
        }
    }
}
