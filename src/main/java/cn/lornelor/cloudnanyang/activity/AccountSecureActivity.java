/*
 * Account security menu that routes taps to the password, LogoutTreatyActivity, identity and phone
 * screens. On creation it builds the hotline API service and starts an asynchronous real-name
 * lookup. The lookup's result, kept in res and written to SharePreferenceU, decides which identity
 * screen the ll_sfzr entry opens. The password, LogoutTreatyActivity and phone entries go through
 * checkLoginLaunch, which sends logged-out users to login instead.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.IdentifiedBean;
import cn.lornelor.cloudnanyang.m_mine.ChangePwdbyPwdActivity;
import cn.lornelor.cloudnanyang.m_mine.RealNameInfoActivity;
import cn.lornelor.cloudnanyang.m_mine.RealNameInsuranceActivity;
import cn.lornelor.cloudnanyang.m_mine.login.YzPhoneActivity;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSecureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the ID card number from the last successful lookup. It stays empty until the reply
     * arrives, and also when the call fails or the server reports no success.
     */
    private String res = "";

    private SAASNetworkService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_secure);
        ScreenUtils.setStatusBarWhite(this);
        // The service must exist before checkRealName, which enqueues its call on it.
        service = SAASRetrofitFactory.createHotlineApi();
        checkRealName();
        findViewById(R.id.changepwdlayout).setOnClickListener(this);
        findViewById(R.id.logoutlayout).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.ll_sfzr).setOnClickListener(this);
        findViewById(R.id.ll_shbd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changepwdlayout:
                checkLoginLaunch(ChangePwdbyPwdActivity.class);
                break;
            case R.id.logoutlayout:
                checkLoginLaunch(LogoutTreatyActivity.class);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_sfzr:
                // A tap before the lookup finishes sees an empty res and opens
                // RealNameInsuranceActivity. This entry skips the login check used by the others.
                if (!TextUtils.isEmpty(res)) {
                    startActivity(new Intent(this, RealNameInfoActivity.class));
                } else {
                    startActivity(new Intent(this, RealNameInsuranceActivity.class));
                }
                break;
            case R.id.ll_shbd:
                checkLoginLaunch(YzPhoneActivity.class);
                break;
        }
    }

    /**
     * Starts the given screen only when AppHelper reports a login. Otherwise it hands off to
     * AppHelper.jumpLogin, and this code does not open the target afterwards.
     */
    private void checkLoginLaunch(Class<? extends Activity> activity) {
        if (AppHelper.isLogined()) {
            startActivity(new Intent(this, activity));
        } else {
            AppHelper.jumpLogin(this);
        }
    }

    private void checkRealName() {
        service.getIdentifiedInfor().enqueue(new Callback<IdentifiedBean>() {
            @Override
            public void onResponse(Call<IdentifiedBean> call, Response<IdentifiedBean> response) {
                // Fields are stored only when getSuccess is true. A null or empty ID number leaves
                // res counted as unverified by the TextUtils.isEmpty check in onClick.
                if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                    if (response.body().getSuccess()) {
                        res = response.body().getResult().getIdCardNum();
                        SharePreferenceU.write("USER_idCardNum", res);
                        SharePreferenceU.write("USER_actualName",response.body().getResult().getActualName());
                    }
                }
            }
            @Override
            public void onFailure(Call<IdentifiedBean> call, Throwable t) {

            }
        });
    }
}
