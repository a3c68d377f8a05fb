/*
 * Runs the phone-number registration screen: the user requests an SMS code, fills the form, and on
 * submit the screen first tries to get a token for that number and registers only when none comes
 * back. sendCode signs the request and starts a one-second Handler countdown driven by the shared
 * curTime and phoneCodeBtnEnabledFlag, which initPhoneCodeTextState resets. Submitting runs
 * loginCheckLogout, then checkLogout when a token exists, possibly showLogoutDialog and
 * cancelLogout, and ends in commit, which posts the form. One loadingDialog, created in
 * loginCheckLogout, is reused across that chain. Touches outside the tracked views hide the
 * keyboard, and getResources pins font scaling to defaults.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.PolicyActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.BaseUserFenJiActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.LogoutBean;
import cn.lornelor.cloudnanyang.bean.LogoutRequest;
import cn.lornelor.cloudnanyang.bean.SendMessageBean;
import cn.lornelor.cloudnanyang.bean.SendMessageResponse;
import cn.lornelor.cloudnanyang.business.AddIntegrationAction;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.Register;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.SHAUtil;
import cn.lornelor.cloudnanyang.utils.UserInfoUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyDialog;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class RegisterActivity extends BaseUserFenJiActivity {

    EditText editText_01;
    EditText editText_02;
    EditText editText_03;
    EditText editText_04;
    private EditText edittext_05;
    TextView phoneCodeText;
    /**
     * When true, a tap on the code text sends a request. sendCode clears it before sending, and
     * initPhoneCodeTextState sets it again.
     */
    boolean phoneCodeBtnEnabledFlag;
    final int MSG_TIMER = 100;
    private LoadingDialog loadingDialog;
    private CheckBox checkBox;
    private TextView tvYhxy, tvYsxy;
    SAASNetworkService service;

    /**
     * Counts down once per second while MSG_TIMER messages are queued. From 60 the text shows 60 s
     * at send time, then 59 s one second later, down to 0 s. The next message finds curTime at 0
     * and resets the state, so about 61 seconds pass before another code can be requested.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMER) {
                if (curTime == 0) {
                    initPhoneCodeTextState();
                } else {
                    curTime--;
                    phoneCodeText.setText(curTime + " s");
                    sendEmptyMessageDelayed(MSG_TIMER, 1000);
                }
            }
        }
    };

    private int curTime;
    /**
     * Views whose area counts as input, so touching them keeps the keyboard open. The four edit
     * fields and the code text are added in onCreate.
     */
    List<View> list = new ArrayList<>();

    /**
     * Resets the countdown to 60 seconds and re-enables sending. Failure paths call this while a
     * MSG_TIMER message may still be queued, so that message is removed first.
     */
    private void initPhoneCodeTextState() {
        handler.removeMessages(MSG_TIMER);
        curTime = 60;
        phoneCodeBtnEnabledFlag = true;//变为true  能发短信  显示 获取验证码
        phoneCodeText.setText("获取验证码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarUtils.setStatusBarWhite(RegisterActivity.this);
        editText_01 = findViewById(R.id.edittext_01);
        editText_02 = findViewById(R.id.edittext_02);
        editText_03 = findViewById(R.id.edittext_03);
        editText_04 = findViewById(R.id.edittext_04);
        edittext_05 = findViewById(R.id.edittext_05);
        phoneCodeText = findViewById(R.id.icode);
        // Submission is gated on the agreement checkbox. checkBox is looked up further down in
        // onCreate, which finishes before any click can arrive.
        findViewById(R.id.commitbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkBox.isChecked()) {
                    loginCheckLogout();
                } else {
                    toast("请先勾选我已阅读并同意");
                }
            }
        });
        list.add(editText_01);
        list.add(editText_02);
        list.add(editText_03);
        list.add(editText_04);
        list.add(phoneCodeText);
        // Must run after phoneCodeText is found, because it writes its text. It also sets curTime
        // to 60 and enables sending.
        initPhoneCodeTextState();


        phoneCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });

        checkBox = findViewById(R.id.cbx_register);
        tvYhxy = findViewById(R.id.tv_yhxy);
        tvYsxy = findViewById(R.id.tv_ysxy);

        tvYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, PolicyActivity.class);
                startActivity(intent);
            }
        });
        // Both links open PolicyActivity. This one adds type 1 so that screen can tell the two
        // apart.
        tvYsxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, PolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

		findViewById(R.id.backimg).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		iniWebView();
    }


    //验证码
    private void sendCode() {
        String phone = editText_02.getText().toString().trim();
        // The user API service is created on the first request and then reused.
        if (service == null)
            service = SAASRetrofitFactory.createUserApi();
        if (phoneCodeBtnEnabledFlag) {
            // Only the length is checked: the trimmed text must be exactly 11 characters long.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                AlertUtils.getsingleton().toast("手机号错误");
                return;
            }
            // Cleared before the request, so taps during the countdown fall into the else branch
            // and only show the wait message.
            phoneCodeBtnEnabledFlag = false;//变为false  不能发短信  显示
            String secondTimeMillis = DateUtil.getSecondTimeMillis();
            // The signed text joins the custom token, the timestamp in seconds and the phone
            // number in that order. The same timestamp string is sent in the bean next to the
            // sign.
            String plainText = "customToken=CUSTOM_TOKEN_PLACEHOLDER&timestamp=" + secondTimeMillis + "&phoneNumber=" + phone;
            byte[] encrypt = SHAUtil.encrypt384(plainText);
            String encodeToString = Base64.encodeToString(encrypt, Base64.URL_SAFE);
            // Android Base64 without NO_WRAP inserts line breaks, so they are stripped to keep the
            // sign on one line.
            String sign = encodeToString.replaceAll("[\n\r]", "");
            SendMessageBean bean = new SendMessageBean(phone, secondTimeMillis, sign, Googletoken);
            // The countdown starts before any response arrives. The failure paths below call
            // initPhoneCodeTextState, which removes the queued tick and restores the send state.
            phoneCodeText.setText(curTime + " s");
            handler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
            service.sendCode(bean).enqueue(new Callback<SendMessageResponse>() {
                                               @Override
                                               public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                                                   // Runs for every HTTP response, successful or not,
                                                   // before the body is read. A null body counts as a
                                                   // failure.
                                                   againGoogleToken();
                                                   if (response.body() != null) {
                                                       if (response.body().isSuccess()) {
                                                           AlertUtils.getsingleton().toast("发送成功");
                                                       } else {
                                                           // Uses the server's message when there is one,
                                                           // otherwise a generic failure text, then frees the
                                                           // button for another try.
                                                           AlertUtils.getsingleton().toast(TextUtils.isEmpty(response.body().getMessage()) ? "发送失败" : response.body().getMessage());
                                                           initPhoneCodeTextState();
                                                       }
                                                   } else {
                                                       AlertUtils.getsingleton().toast("发送失败");
                                                       initPhoneCodeTextState();
                                                   }
                                               }

                                               @Override
                                               public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                                                   // A network failure also cancels the countdown and
                                                   // re-enables sending.
                                                   initPhoneCodeTextState();
                                                   AlertUtils.getsingleton().toast("发送失败");
                                                   LogUtils.e("onError: ", t.toString());
                                               }
                                           }
            );
        } else {
            AlertUtils.getsingleton().toast("已为您发送验证码，请等待...");
        }
    }

    //注册
    private void commit() {
        // Reached at the end of the submit chain (no token, a deactivated account, or a restored
        // one) with loadingDialog already showing, so every early return and callback dismisses
        // it. Phone and code are trimmed; the password and invite code are sent as typed.
        String hao = editText_01.getText().toString().trim();
        String phone = editText_02.getText().toString().trim();
        String verifyCode = editText_03.getText().toString().trim();
        String passwd = editText_04.getText().toString();
        String inviteCode = edittext_05.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode)) {
            loadingDialog.dismiss();
            AlertUtils.getsingleton().makeText(this, "必要内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty password passes. A non-empty one needs at least 6 characters: a 5-character
        // password stops here, while 6 characters go on.
        if ((!TextUtils.isEmpty(passwd)) && passwd.length() < 6) {
            loadingDialog.dismiss();
            AlertUtils.getsingleton().makeText(this, "密码不能少于6位", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean notHasBlueTooth = AppHelper.notHasBlueTooth();
        boolean booleannotHasLightSensorManager = AppHelper.BooleannotHasLightSensorManager(this);
        boolean notRealPhone = AppHelper.checkIsNotRealPhone();
        // isvirtual is "1" only when all three AppHelper checks return false, and "0" if any of
        // them returns true.
        String isvirtual = (!notHasBlueTooth && !booleannotHasLightSensorManager && !notRealPhone) ? "1" : "0";
        OkHttpUtils.post().url(BaseUrlList.UserUrl + "plugins_userc/user/register")
                .addParams("mobile", phone)
                .addParams("verifyCode", verifyCode)
                .addParams("password", passwd)
                .addParams("inviteCode", inviteCode)
                .addParams("googleToken", Googletoken)
                .addParams("source", "sdxa")
                .addParams("isvirtual", isvirtual)
                .addParams("origin", Constant.Version.channel)
                .addParams("tenant_id", "1")
                .addParams("applicationId", "YOUR_APPLICATION_ID")
                .build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A transport error ends the flow with a failure toast; nothing is retried.
                Log.e("onError:错误 ", e.toString());
                loadingDialog.dismiss();
                showToast("注册失败!");
            }

            @Override
            public void onResponse(String response, int id) {
                // The SDK reset and the preference flag run for every response body, before its
                // code is read.
                loadingDialog.dismiss();
                UserToKnowDialog.reInitSDK();
                SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
                Log.e("呵呵呵呵", response);
                Register login = GSON.toObject(response, Register.class);
                String msg = login.getMsg();
                // Code 0 means success: points are added through AddIntegrationAction and the
                // screen closes. Any other code shows the server message and leaves the form open.
                if (login.getCode() == 0) {
                    AlertUtils.getsingleton().makeText(RegisterActivity.this, TextUtils.isEmpty(msg) ? "注册成功" : msg, Toast.LENGTH_SHORT).show();
                    AddIntegrationAction addIntegrationAction = new AddIntegrationAction();
                    addIntegrationAction.register(RegisterActivity.this);
                    finish();
                } else {
                    AlertUtils.getsingleton().makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Acts only on ACTION_DOWN. If the touch lands inside any listed view, it does nothing.
     * Otherwise, when the focused view is an EditText the touch missed, it hides the keyboard for
     * that view's window.
     */
    public static final void hideInputWhenTouchOtherView(Activity activity, MotionEvent ev, List<View> views) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (views != null && !views.isEmpty()) {
                for (int i = 0; i < views.size(); i++) {
                    if (isTouchView(views.get(i), ev)) {
                        return;
                    }
                }
            }
            View v = activity.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager im = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Tests the raw touch point against the view's rectangle from getLocationInWindow, with the
     * edges excluded. For a view at (100, 200) sized 300 by 50, x must lie strictly between 100
     * and 400 and y between 200 and 250. A null view or event gives false.
     */
    public static final boolean isTouchView(View v, MotionEvent ev) {
        if (v != null && ev != null) {
            int[] location = new int[]{0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return ev.getRawX() > left && ev.getRawX() < right && ev.getRawY() > top && ev.getRawY() < bottom;
        } else {
            return false;
        }
    }

    /**
     * True only for a focused EditText that the touch missed; a null or non-EditText focus never
     * triggers hiding.
     */
    public static final boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            return !isTouchView(v, ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch and never consumes the event.
        hideInputWhenTouchOtherView(this, ev, list);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {//禁止适配字体大小
        // Each call replaces the configuration with defaults, so text uses the default font scale
        // whatever the system setting is.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 登录获取token之前检查是否注销
     */
    private void loginCheckLogout() {
        // The trimmed phone and the raw text of the third field (the verification code) go to
        // getLoginMapCode. The empty check reads the untrimmed fields, so whitespace-only input
        // passes it.
        String phone = editText_02.getText().toString().trim();
        String passwd = editText_03.getText().toString();
        if (TextUtils.isEmpty(editText_02.getText()) || TextUtils.isEmpty(editText_03.getText())) {
            AlertUtils.getsingleton().makeText(this, "用户名或验证码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Created once and reused by commit, checkLogout and cancelLogout, which dismiss it on
            // their paths.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            Map<String, String> maps = AppHelper.getLoginMapCode(phone, passwd);
            NetUtils.getTokenNoCreate(maps, "123456", new Login.LoginCallback() {

                @Override
                public void onResponse(Login response, int id) {
                    try {
                        // With a non-empty access token, the login is stored with the current time
                        // and the number's deactivation state is checked. Otherwise registration
                        // proceeds directly.
                        if (response != null && !TextUtils.isEmpty(response.getAccess_token())) {
                            response.setLoginTime(System.currentTimeMillis());
                            AppHelper.setLoginIn(response, null);
                            checkLogout(response, phone);
                        } else {
                            commit();
                        }

                    } catch (Exception e) {
                        // Any exception while storing the login or starting the check ends the
                        // flow with a failure toast.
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
        }
    }

    /**
     * 判断是否已注销 0未注销 1已注销
     *
     * @param login
     */
    private void checkLogout(Login login, String mobile) {
        // Branches on getDeleted. A value of 0 dismisses the loading dialog and offers account
        // restoration. A value of 1, or a missing result, clears the stored login and registers.
        // Any other value only clears the login. A null entity or a non-zero code clears the login
        // and reports failure.
        UserInfoUtils.checkIsLogout(RegisterActivity.this, login.getAccess_token(), mobile, new UserInfoUtils.OnGetLogoutCallBack() {
            @Override
            public void onResponse(BaseEntity<LogoutBean> data) {
                if (data != null && data.getCode() == 0) {
                    LogoutBean logout = data.getResult();
                    if (logout != null) {
                        int deleted = logout.getDeleted();
                        if (deleted == 0) {//0未注过消 1已注销
                            loadingDialog.dismiss();
                            showLogoutDialog();
                        } else if (deleted == 1) {
                            AppHelper.cleanLoginState();
                            commit();
                        } else {
                            AppHelper.cleanLoginState();
                        }
                    } else {
                        AppHelper.cleanLoginState();
                        commit();
                    }
                } else {
                    loadingDialog.dismiss();
                    AppHelper.cleanLoginState();
                    showToast("注册失败!");
                }
            }

            @Override
            public void onError(String msg) {
                // Shows the error text, drops the login stored by loginCheckLogout, and ends the
                // loading state.
                showToast(msg);
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
            }


        });
    }

    //已注销提示框
    private void showLogoutDialog() {
        MyDialog myDialog = new MyDialog(RegisterActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm starts restoring the account through cancelLogout.
                cancelLogout();
            }
        });
        // Dismissing the dialog clears the login state that loginCheckLogout stored.
        myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppHelper.cleanLoginState();
            }
        });
        // Restyles both buttons: the dismiss button becomes cancel in grey, the OK button becomes
        // confirm in blue.
        Button mDisBtnView = myDialog.getBtnDisView();
        mDisBtnView.setTextColor(Color.parseColor("#ff444444"));
        mDisBtnView.setText("取消");
        Button mBtnView = myDialog.getBtnOkView();
        mBtnView.setTextColor(Color.parseColor("#ff2f6cb2"));
        mBtnView.setText("确认");
        mBtnView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        myDialog.getDialogContentView().setText("我要取消注销申请");
        myDialog.getDialogTitleView().setText("恢复账号");
        myDialog.show();
    }

    private SAASNetworkService mSaasNetworkService;

    /**
     * 恢复账号
     */
    private void cancelLogout() {
        // Created on first use and kept for later calls.
        if (mSaasNetworkService == null) {
            mSaasNetworkService = SAASRetrofitFactory.createLoginApi();
        }
        // loadingDialog was created in loginCheckLogout before this dialog could appear, so it is
        // non-null here.
        loadingDialog.show();
        String phone = editText_02.getText().toString().trim();
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setMobile(phone);
        logoutRequest.setSource("ysny");
        mSaasNetworkService.cancelLogout(logoutRequest).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity entity) {
                // After restoring, the login state is cleared and registration goes ahead through
                // commit, which dismisses the loading dialog.
                super.onSuccess(entity);
                AppHelper.cleanLoginState();
                commit();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // On failure the stored login is dropped and the flow stops without registering.
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
            }
        });
    }
}
