/*
 * Resets a forgotten password using a phone number and an SMS verification code. Tapping the code
 * label runs sendCode, which signs the phone number with a timestamp, requests a code and starts a
 * one-second Handler countdown that later re-enables the label. The submit button first logs in
 * with the phone and code in loginCheckLogout, then checkLogout asks whether the account is marked
 * deregistered. Depending on the answer the flow stops, offers to cancel the deregistration before
 * calling commit, or calls commit directly to post the new password. loadingDialog is created in
 * loginCheckLogout and dismissed further along that chain, so commit must only run after it.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.BaseUserFenJiActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.LogoutBean;
import cn.lornelor.cloudnanyang.bean.LogoutRequest;
import cn.lornelor.cloudnanyang.bean.SendMessageBean;
import cn.lornelor.cloudnanyang.bean.SendMessageResponse;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ChangePwd;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AlerDialogOneBtn;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.utils.SHAUtil;
import cn.lornelor.cloudnanyang.utils.UserInfoUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyDialog;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePwdByPhoneActivity extends BaseUserFenJiActivity implements View.OnClickListener {
    TextView phoneCodeText;
    EditText phoneedit,codeedit;
    private EditText pwdedit1;
    private EditText pwdedit2;
    SAASNetworkService service;

    private LoadingDialog loadingDialog;
    private SAASNetworkService mSaasNetworkService;

    int time = 1;
    /**
     * False while a code request is pending or the countdown is running; sendCode refuses to send
     * again until initPhoneCodeTextState sets it back to true.
     */
    boolean phoneCodeBtnEnabledFlag;
    /**
     * Seconds left on the countdown, reset to 60 by initPhoneCodeTextState.
     */
    private int curTime;
    final int MSG_TIMER = 100;

    /**
     * Runs the countdown on the main thread: each MSG_TIMER decrements curTime, shows it and
     * reposts itself one second later, and when curTime is already 0 it restores the label instead
     * of rescheduling. Starting from 60, the label reads "60 s" at send, then 59 down to 0, and
     * the next tick, about 61 seconds after sending, re-enables it.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMER) {
                if (curTime == 0) {
                    initPhoneCodeTextState();
                } else {
                    phoneCodeText.setText((--curTime)+" s");
                    //发送消息
                    sendEmptyMessageDelayed(MSG_TIMER, 1000); // 等1秒之后继续发送
                }
            }

        }

    };

    /**
     * Returns the code label to its idle state with the full 60-second budget and sending allowed.
     * Called at startup, at the end of the countdown and on every failed send.
     */
    private void initPhoneCodeTextState() {
        curTime = 60;
        phoneCodeBtnEnabledFlag = true;
        phoneCodeText.setText("获取验证码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepwd_byphone);
        StatusBarUtils.setStatusBarWhite(this);

        findViewById(R.id.backimg).setOnClickListener(this);
        findViewById(R.id.commitbtn).setOnClickListener(this);

        phoneCodeText = findViewById(R.id.codetext);
        phoneedit = findViewById(R.id.phoneedit);
        codeedit = findViewById(R.id.codeedit);
        pwdedit1 = findViewById(R.id.pwdedit1);
        pwdedit2 = findViewById(R.id.pwdedit2);
        initPhoneCodeTextState();//初始化 验证码信息
        phoneCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();

            }
        });

        iniWebView();
    }

    private void sendCode() {
        String phone=phoneedit.getText().toString().trim();
        // The service is created on the first send and reused afterwards.
        if (service == null) {
            service = SAASRetrofitFactory.createUserApi();
        }
        // A tap while a request is pending or the countdown runs only toasts a wait notice.
        if(phoneCodeBtnEnabledFlag==false){
            AlertUtils.getsingleton().toast("已为您发送验证码，请等待...");
        }else{
            // Only the length is checked, so any 11-character text passes.
            if(TextUtils.isEmpty(phone) || phone.length() !=11){
                AlertUtils.getsingleton().toast("手机号错误");
                return;
            }
            // Cleared before the request goes out so a second tap cannot fire a duplicate request;
            // every failure path below restores it.
            phoneCodeBtnEnabledFlag=false;
            String timestamp = DateUtil.getSecondTimeMillis();
            // The same timestamp string is hashed into the signature and sent in the bean, so both
            // must come from this single value.
            String sha = "customToken=YOUR_CUSTOM_TOKEN&timestamp=" + timestamp + "&phoneNumber=" + phone;
            byte[] encrypt384 = SHAUtil.encrypt384(sha);
            // URL_SAFE without NO_WRAP lets the encoder insert line breaks; they are stripped so
            // the signature stays one token.
            String sign = android.util.Base64.encodeToString(encrypt384, android.util.Base64.URL_SAFE).replaceAll("[\n\r]", "");
            final SendMessageBean bean = new SendMessageBean(phone,timestamp,sign, Googletoken);
            // againGoogleToken runs on every HTTP response, whether or not sending succeeded, but
            // not when the call fails outright in onFailure.
            service.sendCode(bean).enqueue(new retrofit2.Callback<SendMessageResponse>() {
                @Override
                public void onResponse(retrofit2.Call<SendMessageResponse> call, Response<SendMessageResponse> response) {

                    //重新获取 googletoken
                    againGoogleToken();
                    if(response.body()!=null){
                        if(response.body().isSuccess()){
                            // curTime is still 60 here, so the label shows "60 s" before the first
                            // delayed tick decrements it.
                            phoneCodeText.setText(curTime+" s");
                            handler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
                            AlertUtils.getsingleton().toast("发送成功");
                        }else {
                            // The server's message is preferred when present, and the label is
                            // reset so the user can retry at once.
                            AlertUtils.getsingleton().toast(TextUtils.isEmpty(response.body().getMessage())?"发送失败":response.body().getMessage());
                            initPhoneCodeTextState(); //恢复“发送验证码”的初始状态
                        }
                    }else {
                        AlertUtils.getsingleton().toast("发送失败");
                        initPhoneCodeTextState(); //恢复“发送验证码”的初始状态
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<SendMessageResponse> call, Throwable throwable) {

                    initPhoneCodeTextState(); //恢复“发送验证码”的初始状态
                    AlertUtils.getsingleton().toast("发送失败");
                    LogUtils.e("onError: ",throwable.toString());
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        // The commit button does not post directly; it starts the login and account-status chain
        // that ends in commit.
        switch (v.getId()){
            case R.id.backimg:
                finish();
                break;
            case R.id.commitbtn:
                loginCheckLogout();
                break;
        }
    }

    /**
     * Validates the form and posts the phone, new password and code to the forgot-password
     * endpoint. Every exit path dismisses loadingDialog, which loginCheckLogout showed, so calling
     * this before that dialog exists would throw a NullPointerException.
     */
    private void commit() {
        // Fields are read again here, so they reflect whatever they hold when the asynchronous
        // chain reaches this step.
        final String phone = phoneedit.getText().toString().trim();
        String phoneCode= codeedit.getText().toString().trim();
        // Passwords are not trimmed, unlike the phone and code, so leading or trailing spaces
        // become part of the new password.
        final String password = pwdedit1.getText().toString();
        String passwordagain = pwdedit2.getText().toString();
        if(TextUtils.isEmpty(phone) || phone.length() !=11){
            loadingDialog.dismiss();
            AlertUtils.getsingleton().makeText(this, "手机号错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneCode)
                && !TextUtils.isEmpty(passwordagain)) {
            // On mismatch both password fields are cleared so the user types them again.
            if(password.equals(passwordagain) ) {
                OkHttpUtils.post().url(BaseUrlList.UserUrl + "plugins_userc/user/appForgetPassword")
                        .addParams("mobile", phone)
                        .addParams("newPassword", password)
                        .addParams("verifyCode", codeedit.getText().toString())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int i) {
                        loadingDialog.dismiss();
                        Log.e("onError:错误 ", e.toString());
                        AlertUtils.getsingleton().toast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        loadingDialog.dismiss();
                        Log.e("呵呵呵呵",response);
                        ChangePwd changePwd = GSON.toObject(response, ChangePwd.class);
                        String msg = changePwd.getResult();
                        // Code 0 means success; the server's result text, when present, replaces
                        // the default toast and the screen closes. Any other code keeps the screen
                        // open.
                        if(changePwd.getCode()==0){
                            AlertUtils.getsingleton().makeText(ChangePwdByPhoneActivity.this,TextUtils.isEmpty(msg)?"修改成功":msg,Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            AlertUtils.getsingleton().makeText(ChangePwdByPhoneActivity.this,TextUtils.isEmpty(msg)?"修改失败":msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }else {
                loadingDialog.dismiss();
                AlertUtils.getsingleton().toast("两次输入的密码不相同，请重新输入");
                pwdedit1.setText(null);
                pwdedit2.setText(null);
            }
        }else {
            loadingDialog.dismiss();
            AlertUtils.getsingleton().makeText(this, "必要内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 返回使用默认配置更新后的资源
     * @return
     */
    @Override
    public Resources getResources() {
        // Every call applies a default Configuration to the shared Resources, so settings such as
        // the system font scale are not applied to this screen's text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Logs in with the phone and the SMS code, passing the code field to
     * AppHelper.getLoginMapCode, to obtain the access token that checkLogout needs. Both fields
     * must be non-empty, and the loading dialog is created once and reused across taps.
     */
    private void loginCheckLogout() {
        final String phone = phoneedit.getText().toString().trim();

        String password = codeedit.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            final Map<String, String> params = AppHelper.getLoginMapCode(phone, password);
            NetUtils.getTokenNoCreate(params, "123456", new Login.LoginCallback() {
                @Override
                public void onResponse(Login response, int id) {
                    // An exception thrown while storing the login or starting checkLogout lands in
                    // the catch and ends the flow with a toast.
                    try {
                        if (response != null && !TextUtils.isEmpty(response.getAccess_token())) {
                            //登录成功
                            response.setLoginTime(System.currentTimeMillis());
                            // The login is stored so checkLogout can use its token; the branches
                            // of checkLogout later call cleanLoginState.
                            AppHelper.setLoginIn(response, null);
                            checkLogout(response,phone);
                        } else { //登录失败  显示错误信息
                            loadingDialog.dismiss();
                            if(response != null && !TextUtils.isEmpty(response.getMsg())){
                                showToast(response.getMsg());
                            }else{
                                showToast("出错了~");
                            }
                        }
                    } catch (Exception e) {
                        loadingDialog.dismiss();
                        showToast("注册失败!");

                    }
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    loadingDialog.dismiss();
                    showToast("注册失败!");
                }


            });
        } else {
            AlertUtils.getsingleton().makeText(this, "用户名或验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Uses the new access token to ask whether the account is deregistered and branches on
     * result.deleted: 0 offers to cancel the deregistration, 1 shows a blocking notice, and a
     * missing result goes straight to commit.
     */
    private void checkLogout(Login login,String phoneNumber) {

        UserInfoUtils.checkIsLogout(ChangePwdByPhoneActivity.this, login.getAccess_token(), phoneNumber, new UserInfoUtils.OnGetLogoutCallBack() {
            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(BaseEntity<LogoutBean> logoutBeanBaseEntity) {
                if (logoutBeanBaseEntity != null && logoutBeanBaseEntity.getCode() == 0) {
                    LogoutBean result = logoutBeanBaseEntity.getResult();
                    if (result != null) {
                        int deleted = result.getDeleted();
                        if (deleted == 0) {
                            loadingDialog.dismiss();
                            showLogoutDialog();

                        } else if (deleted == 1) {//注销,不能登录
                            loadingDialog.dismiss();
                            new AlerDialogOneBtn(ChangePwdByPhoneActivity.this, "账号已注销，如需恢复请在工作日内周一至周五上午8:30-12:00，下午3:00-17:30联系技术人员：12300000000进行更改").show();
                            AppHelper.cleanLoginState();
                        } else {
                            AppHelper.cleanLoginState();
                        }
                    } else {
                        // With no result the account counts as active, so the stored login is
                        // dropped and the password reset proceeds.
                        AppHelper.cleanLoginState();
                        commit();
                    }
                } else {
                    // A missing body or non-zero code stops the flow here.
                    loadingDialog.dismiss();
                    AppHelper.cleanLoginState();
                    showToast("注册失败!");
                }
            }
        });
    }

    /**
     * Asks the user to confirm cancelling the deregistration. The confirm button calls
     * cancelLogout, and dismissing the dialog in any way clears the stored login state.
     */
    private void showLogoutDialog() {
        MyDialog mMyDialog = new MyDialog(ChangePwdByPhoneActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelLogout();
            }
        });
        mMyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppHelper.cleanLoginState();
            }
        });
        Button btnDisView = mMyDialog.getBtnDisView();
        btnDisView.setTextColor(Color.parseColor("#ff444444"));
        btnDisView.setText("取消");
        Button btnOkView = mMyDialog.getBtnOkView();
        btnOkView.setTextColor(Color.parseColor("#ff2f6cb2"));
        btnOkView.setText("确认");
        btnOkView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        TextView dialogContentView = mMyDialog.getDialogContentView();
        dialogContentView.setText( "我要取消注销申请");
        TextView dialogTitleView = mMyDialog.getDialogTitleView();
        dialogTitleView.setText("恢复账号");
        mMyDialog.show();
    }

    /**
     * Sends the phone number with source "ysny" to cancel the deregistration and shows
     * loadingDialog again. On success the reset continues in commit, which dismisses the dialog;
     * on failure the dialog is dismissed here. The login service is created once on first use.
     */
    private void cancelLogout() {
        if (mSaasNetworkService == null) {
            mSaasNetworkService = SAASRetrofitFactory.createLoginApi();
        }
        loadingDialog.show();
        final String phone = phoneedit.getText().toString().trim();
        LogoutRequest request = new LogoutRequest();
        request.setMobile(phone);
        request.setSource("ysny");
        Call<BaseEntity> call = mSaasNetworkService.cancelLogout(request);
        call.enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                super.onSuccess(baseEntity);
                AppHelper.cleanLoginState();
                commit();
            }
            @Override
            public void onFail(String errorInfo) {
                super.onFail(errorInfo);
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
            }
        });
    }

}
