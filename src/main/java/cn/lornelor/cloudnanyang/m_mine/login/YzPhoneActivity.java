/*
 * Collects a phone number for a phone-change step and passes it on to YzSendCodeActivity. The
 * "EXTRA" business type decides the mode: 0 verifies the stored number, which is shown read-only;
 * any other value asks for a new number. The activity stays registered on EventBus until
 * onDestroy, so a later screen can close it by posting a FinishActivityEvent with type 1.
 */
package cn.lornelor.cloudnanyang.m_mine.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.event.FinishActivityEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class YzPhoneActivity extends BaseActivity {
    /**
     * 0 means verify the current number; any other value means bind a new one. It is read once in
     * onCreate, before initView uses it.
     */
    private int businessType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yz_phone);

        ScreenUtils.setStatusBarWhite(this);
        businessType = getIntent().getIntExtra("EXTRA",0);
        initView();
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    private void  initView(){
        final EditText edit = findViewById(R.id.phoneedit);
        // In verify mode the field is prefilled from the stored user's mobile and disabled, so the
        // number sent on is the stored one.
        if (businessType==0){
            edit.setText(SharePreferenceU.getUser().getResult().getMobile());
            edit.setEnabled(false);
        }else {
            edit.setText("");
            edit.setEnabled(true);

        }
        ((TextView)findViewById(R.id.tv_title)).setText(businessType == 0 ? "验证原手机号" : "绑定新手机号");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = edit.getText().toString();
                // Only checks for exactly 11 characters, so the content itself is not validated
                // here.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    AlertUtils.getsingleton().toast("手机号格式错误");
                    return;
                }

                Intent intent = new Intent(YzPhoneActivity.this, YzSendCodeActivity.class);
                // Forwards the same business type and the entered number under "EXTRA_1", so the
                // code screen runs in the same mode.
                intent.putExtra("EXTRA",businessType);
                intent.putExtra("EXTRA_1",phone);
                startActivity(intent);

            }
        });
    }
    /**
     * Runs on the main thread, so finish() is called from the UI thread. Events with any other
     * type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void FinishActivityEvent(FinishActivityEvent event) {
        if (event.type == 1) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from EventBus when it is destroyed, so later
        // FinishActivityEvents no longer reach it.
        EventBus.getDefault().unregister(this);
    }
}
