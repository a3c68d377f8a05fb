/*
 * Collects a name and an ID number and launches VerificationActivity for a result, passing both
 * values plus this class's name. On a positive result it opens EndRealNameActivity with the same
 * two values and closes itself. Both values are read again from the edit texts after verification;
 * they are never stored in fields.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pay.ui.VerificationActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

/**
 * 账号安全里的“身份认证”（尚未实名时）：填姓名和身份号，刷脸认证（VerificationActivity）通过后进入 EndRealNameActivity
 */
public class RealNameInsuranceActivity extends BaseActivity {
    /**
     * onActivityResult compares against this code to recognise the answer from
     * VerificationActivity.
     */
    private static final int REQUEST_VERIFY = 114;
    private EditText editName;
    private EditText editNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_insurance);
        ScreenUtils.setStatusBarWhite(this);
        editName = findViewById(R.id.edit_name);
        editNumber = findViewById(R.id.edit_number);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            // The ID number is checked before the name. With both fields empty, the ID number
            // toast is the one shown.
            if (!MyStringUtils.isString(editNumber.getText().toString().trim())) {
                showToast("请输入正确的身份号");
            } else if (!MyStringUtils.isString(editName.getText().toString().trim())) {
                showToast("请输入姓名");
            } else {
                startActivityForResult(new Intent(this, VerificationActivity.class)
                        .putExtra("EXTRA", editName.getText().toString().trim())
                        .putExtra("EXTRA_1", editNumber.getText().toString().trim())
                        .putExtra("EXTRA_2", "RealNameInsuranceActivity"), REQUEST_VERIFY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success needs a boolean "EXTRA" set to true in the returned intent. A cancel or a null
        // intent leaves this screen open for another try.
        if (requestCode == REQUEST_VERIFY && data != null && data.getBooleanExtra("EXTRA", false)) {
            startActivity(new Intent(this, EndRealNameActivity.class)
                    .putExtra("EXTRA", editName.getText().toString().trim())
                    .putExtra("EXTRA_1", editNumber.getText().toString().trim()));
            finish();
        }
    }
}
