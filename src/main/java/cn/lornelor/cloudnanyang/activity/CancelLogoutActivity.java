/*
 * Shown when a login hits an account pending deletion. The LogoutBean from the intent carries both
 * the login result and the Dxh entries. Confirming calls cancelLogout, and only after the server
 * accepts does login replay the normal login completion from those stored results. Declining
 * clears login state and closes.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.LogoutBean;
import cn.lornelor.cloudnanyang.bean.LogoutRequest;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 登录时发现账号处于注销冷静期（LoginHelper 传入 "EXTRA" LogoutBean，内含登录结果）：
 * 确认则取消注销并完成登录，取消则不登录
 */
public class CancelLogoutActivity extends BaseActivity {
    private LogoutBean logoutBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_logout);
        // Null when the extra is absent, in which case cancelLogout just closes without a request.
        logoutBean = getIntent().getParcelableExtra("EXTRA");
        ((TextView) findViewById(R.id.dialog_title)).setText("恢复账号");
        ((TextView) findViewById(R.id.dialog_content)).setText("该账号已申请注销，是否取消注销申请并继续登录？");
        Button btnDis = findViewById(R.id.btn_dis);
        btnDis.setText("取消");
        btnDis.setOnClickListener(v -> {
            AppHelper.cleanLoginState();
            finish();
        });
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setText("取消注销");
        btnOk.setOnClickListener(v -> cancelLogout());
    }

    private void cancelLogout() {
        if (logoutBean == null) {
            finish();
            return;
        }
        showLoadingDialog();
        LogoutRequest request = new LogoutRequest();
        request.setMobile(logoutBean.getMobile());
        request.setSource("ysny");
        SAASRetrofitFactory.createLoginApi().cancelLogout(request).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity data) {
                dismissLoadingDialog();
                // login dereferences logoutBean, which the null check in cancelLogout guarantees
                // here.
                login();
                finish();
            }

            @Override
            public void onFail(String msg) {
                dismissLoadingDialog();
                showToast(msg);
            }
        });
    }

    private void login() {
        // Login state is stored first and AppHelper.bindAPPId follows. bindHuaYu gets the user id
        // only when both the user and its result exist.
        AppHelper.setLoginIn(logoutBean.getLogin(), logoutBean.getUser());
        AppHelper.bindAPPId();
        if (logoutBean.getUser() != null && logoutBean.getUser().getResult() != null) {
            AppHelper.bindHuaYu(logoutBean.getUser().getResult().getId());
        }
        showToast("登录成功");
        ArrayList<DxhUserInfoBean> dxhList = logoutBean.getDxhUserInfoBeans();
        // With several Dxh entries, control passes to DxhUtils.jumpBindDxhActivity. This method
        // returns without posting the login event or the broadcast.
        if (dxhList != null && dxhList.size() > 1) {
            DxhUtils.jumpBindDxhActivity(dxhList);
            return;
        }
        if (dxhList != null && dxhList.size() == 1) {
            // A single entry is stored directly. With none, nothing is stored, but login still
            // completes.
            SharePreferenceU.writeDxhInfo(dxhList.get(0));
        }
        EventBus.getDefault().post(new EventLogin("yes"));
        // Login is announced twice: once on the EventBus and once as a notifyEventLogin broadcast
        // carrying the same EventLogin under the key EventLogin.
        Intent broadcast = new Intent("notifyEventLogin");
        broadcast.putExtra("EventLogin", new EventLogin("yes"));
        sendBroadcast(broadcast);
    }
}
