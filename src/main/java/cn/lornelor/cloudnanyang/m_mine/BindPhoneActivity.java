/*
 * Completes a WeChat login by binding a phone number. onCreate reads the WeChat info and a token
 * from the intent extras. A tap on the code label requests an SMS code and starts a countdown that
 * the Handler drives. commit validates the form, binds the number, fetches an access token and the
 * user profile, then checks whether the account has a pending cancellation. Depending on that
 * check, the user is logged in, offered a dialog to withdraw the cancellation (which reruns commit
 * on success), or left logged out. Touches outside the listed views hide the keyboard, and
 * getResources forces default configuration values.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import cn.lornelor.cloudnanyang.PolicyActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.BaseUserFenJiActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.LogoutBean;
import cn.lornelor.cloudnanyang.bean.LogoutRequest;
import cn.lornelor.cloudnanyang.bean.SendMessageBean;
import cn.lornelor.cloudnanyang.bean.SendMessageResponse;
import cn.lornelor.cloudnanyang.business.AddIntegrationAction;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.model.mybeans.WechatLoginInfo;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.SHAUtil;
import cn.lornelor.cloudnanyang.utils.UserInfoUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyDialog;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BindPhoneActivity extends BaseUserFenJiActivity {

    EditText editText_01,editText_02,editText_03,editText_04;
    /**
     * Seconds left in the resend countdown. initPhoneCodeTextState resets it to 60 and the Handler
     * decrements it.
     */
    private int curTime;
    SAASNetworkService service;
    private LoadingDialog loadingDialog;
    TextView phoneCodeText;
    /**
     * True while a new code may be requested. It is cleared when a request starts and set again
     * only when the countdown ends or the request fails.
     */
    boolean phoneCodeBtnEnabledFlag;
    final int MSG_TIMER = 100;
    private TextView tinttext;
    WechatLoginInfo wechatLogin;
    private EditText edittext_05;
    private CheckBox cbx_register;
    /**
     * Comes from extra EXTRA_1 and is sent with both the bind call and the follow-up token
     * request.
     */
    private String token = "";


    /**
     * Each MSG_TIMER tick shows the next lower second and reschedules itself one second later.
     * Starting from 60, the label reads 60 s (set in sendCode), then 59 s down to 0 s, and the
     * tick after that resets the label and allows sending again, about 61 seconds in all.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIMER:
                    if (curTime == 0) {
                        initPhoneCodeTextState();
                    } else {
                        phoneCodeText.setText((--curTime) + " s");
                        sendEmptyMessageDelayed(MSG_TIMER, 1000);
                    }
                    break;
            }
        }
    };
    /**
     * Returns to the idle state. It runs once in onCreate before any click can happen, and again
     * after each failed send.
     */
    private void initPhoneCodeTextState() {
        curTime = 60;
        phoneCodeBtnEnabledFlag = true;
        phoneCodeText.setText("获取验证码");
    }
    /**
     * Touches inside these views leave the keyboard open. dispatchTouchEvent passes this list on
     * every touch.
     */
    List<View> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ScreenUtils.setStatusBarWhite(this);
        // Parsed from the JSON in extra EXTRA. commit later sets the invite code on it and reads
        // its openid.
        wechatLogin = GSON.toObject(getIntent().getStringExtra("EXTRA"), WechatLoginInfo.class);
        token = getIntent().getStringExtra("EXTRA_1");
        StatusBarUtils.setWindowStatusBarColor(this,getResources().getColor(R.color.white));

        editText_01 = findViewById(R.id.edittext_01);
        editText_02 = findViewById(R.id.edittext_02);
        editText_03 = findViewById(R.id.edittext_03);
        editText_04 = findViewById(R.id.edittext_04);
        edittext_05 = (EditText) findViewById(R.id.edittext_05);
        cbx_register = (CheckBox) findViewById(R.id.cbx_register);
        phoneCodeText = findViewById(R.id.icode);

        list.add(editText_01);
        list.add(editText_02);
        list.add(editText_03);
        list.add(editText_04);
        list.add(phoneCodeText);

        initPhoneCodeTextState();

        phoneCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });

        findViewById(R.id.commitbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

        tinttext = (TextView) findViewById(R.id.tinttext);

        ForegroundColorSpan golden = new ForegroundColorSpan(getResources().getColor(R.color.text_blue));
        ClickableSpan listener = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(BindPhoneActivity.this, PolicyActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        };
        String policyname = getResources().getString(R.string.policyname);
        String viewuserpolicy = getResources().getString(R.string.viewuserpolicy);
        SpannableStringBuilder textSpannable = new SpannableStringBuilder();
        String text = viewuserpolicy + policyname;
        textSpannable.append(text);
        // The span covers only the policy name that follows the lead-in text. With a 7-character
        // lead-in and a 6-character name, start is 7 and end is 13, so characters 7 to 12 become
        // blue and clickable.
        int start = viewuserpolicy.length();
        int end = (viewuserpolicy + policyname).length();
        textSpannable.setSpan(listener, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textSpannable.setSpan(golden, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tinttext.setMovementMethod(LinkMovementMethod.getInstance());
        tinttext.setText(textSpannable);


        findViewById(R.id.backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iniWebView();
    }

    /**
     * Reads the number from the second field. The whole request is skipped while a countdown or an
     * earlier request is active.
     */
    private void sendCode() {
        String numb = editText_02.getText().toString().trim();
        // Created on the first tap and reused for later requests.
        if (service == null) {
            service = SAASRetrofitFactory.createUserApi();
        }

        if (phoneCodeBtnEnabledFlag) {
            // Only the length is checked: any 11-character entry passes, and "1381234567" (10
            // characters) is rejected.
            boolean phoneNumberLegal = (!TextUtils.isEmpty(numb) && numb.length() == 11);
            if (!phoneNumberLegal) {
                AlertUtils.getsingleton().toast("手机号错误");
                return;
            }
            // Cleared before the request goes out, so taps while it is in flight get the wait
            // toast instead of sending a second request.
            phoneCodeBtnEnabledFlag = false;
            // The signature hashes the token text, this timestamp and the number through
            // SHAUtil.encrypt384, then Base64-encodes the result URL-safe with line breaks
            // removed. The same timestamp and number travel with it in SendMessageBean, along with
            // the inherited Googletoken.
            String currTime = DateUtil.getSecondTimeMillis();
            String plainText = "customToken=YOUR_CUSTOM_TOKEN&timestamp=" + currTime + "&phoneNumber=" + numb;
            String encode = Base64.encodeToString(SHAUtil.encrypt384(plainText), Base64.URL_SAFE).replaceAll("[\n\r]", "");
            SendMessageBean messageBean = new SendMessageBean(numb, currTime, encode, Googletoken);

            service.sendCode(messageBean).enqueue(new retrofit2.Callback<SendMessageResponse>() {
                @Override
                public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                    // againGoogleToken runs on every HTTP response, success or not, but not in
                    // onFailure.
                    againGoogleToken();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            // curTime is still 60 here, so the label first reads "60 s" before the
                            // Handler takes over.
                            phoneCodeText.setText(curTime + " s");
                            handler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
                            AlertUtils.getsingleton().toast("发送成功");
                        } else {
                            // The server message is preferred. A null or empty message falls back
                            // to the generic failure text.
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
                    // A network failure re-enables sending immediately so the user can retry.
                    initPhoneCodeTextState();
                    AlertUtils.getsingleton().toast("发送失败");
                    LogUtils.e("onError: ", t.toString());
                }
            });
        } else {
            AlertUtils.getsingleton().toast("已为您发送验证码，请等待...");
        }
    }



    /**
     * The checks run in this order: agreement box, non-empty phone and code, then password length
     * only if a password was typed. Each failed check shows a toast and returns before any request
     * is made.
     */
    private void commit() {

        if (!cbx_register.isChecked()) {
            AlertUtils.getsingleton().toast("请先勾选我已阅读并同意");
            return;
        }

        String phone = editText_02.getText().toString().trim();
        String yzm = editText_03.getText().toString().trim();
        // Not trimmed, so trailing spaces count toward the six-character minimum, and "12345 "
        // passes.
        String password = editText_04.getText().toString();
        String inviteCode = edittext_05.getText().toString();


        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(yzm)) {
            AlertUtils.getsingleton().makeText(BindPhoneActivity.this, "必要内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(password)) {
            if (password.length() < 6) {
                AlertUtils.getsingleton().makeText(this, "密码不能少于6位", Toast.LENGTH_SHORT).show();
                return;
            }

        }


        wechatLogin.setInviteCode(inviteCode);
        // Created once and reused. cancelLogout shows it without a null check, relying on this
        // step having run first.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String currentTime = System.currentTimeMillis() + "";
        String s = GSON.toJson(wechatLogin);
        s = s.substring(1, s.length() - 1);
        // A response with code 0 moves on to the token request. Any other code shows
        // error_description, and a null object reports a format error. Each failing branch closes
        // the loading dialog.
        NetUtils.bindWechat(phone, yzm, wechatLogin.getOpenid(), token, new Login.LoginCallback() {
            @Override
            public void onResponse(Login object, int id) {
                if (object != null) {
                    if (object.getCode() == 0) {

                        // The same openid and token are used to get an access token. A null object
                        // or an empty token ends the flow with the server message or a generic
                        // error.
                        NetUtils.getToken(AppHelper.getLoginMapWechat(wechatLogin.getOpenid(), token), "123456", new Login.LoginCallback() {
                            @Override
                            public void onResponse(final Login object, int id) {
                                try {
                                    Log.e("返回", GSON.toJson(object));
                                    if (object == null || TextUtils.isEmpty(object.getAccess_token())) {
                                        loadingDialog.dismiss();
                                        if (object != null && !TextUtils.isEmpty(object.getMsg())) {
                                            AlertUtils.getsingleton().makeText(BindPhoneActivity.this, object.getMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            AlertUtils.getsingleton().makeText(BindPhoneActivity.this, "出错了~", Toast.LENGTH_SHORT).show();
                                        }
                                        return;
                                    }

                                    // The access token is sent as a Bearer value. On success, the
                                    // raw profile JSON and the account list go to checkLogout.
                                    UserInfoUtils.getUserInfo("Bearer " + object.getAccess_token(), new UserInfoUtils.OnGetUserInfoCallBack() {
                                        @Override
                                        public void onResponse(String response, ArrayList<DxhUserInfoBean> dxhInfos) {
                                            //存储已经登录状态
                                            object.setLoginTime(System.currentTimeMillis());
                                            // Login state is stored here without a User.
                                            // checkLogout may clear it again, and login() stores
                                            // it once more with the parsed user.
                                            AppHelper.setLoginIn(object, null);
                                            checkLogout(object,dxhInfos,response);
                                            //积分
                                            new AddIntegrationAction().register(BindPhoneActivity.this);
                                        }

                                        @Override
                                        public void onError(String errorStr) {
                                            loadingDialog.dismiss();
                                            if (!TextUtils.isEmpty(errorStr)) {
                                                AlertUtils.getsingleton().toast(errorStr);
                                            } else {
                                                AlertUtils.getsingleton().toast("出错了~");
                                            }
                                            LogUtils.e("onError: ", errorStr);
                                        }
                                    });


                                } catch (Exception e) {
                                    // Any exception thrown while handling the token response,
                                    // including while logging it, ends the flow with a
                                    // parse-failure toast.
                                    loadingDialog.dismiss();
                                    AlertUtils.getsingleton().makeText(BindPhoneActivity.this, "数据解析异常，登录失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(okhttp3.Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                loadingDialog.dismiss();
                            }
                        });
                    } else {
                        loadingDialog.dismiss();
                        AlertUtils.getsingleton().toast("错误信息:" + object.getError_description());
                    }
                } else {
                    loadingDialog.dismiss();
                    AlertUtils.getsingleton().toast("返回信息格式错误");
                }
            }
        });


    }

    /**
     * Acts only on ACTION_DOWN. A press inside any listed view returns at once and leaves the
     * keyboard as it is. Otherwise the keyboard is hidden only when the focused view is an
     * EditText and the press lies outside it.
     */
    public static final void hideInputWhenTouchOtherView(Activity context, MotionEvent ev, List<View> mViews) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(mViews != null && !mViews.isEmpty()){
                for (int i = 0; i < mViews.size(); i++) {
                    if(isTouchView(mViews.get(i), ev)){
                        return;
                    }
                }
            }
            View v = context.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Compares the touch's raw coordinates with the view's position in its window. The bounds are
     * strict, so for a view with left 100 and width 200, only a rawX strictly between 100 and 300
     * counts. A null view or event gives false.
     */
    public static final boolean isTouchView(View edittext, MotionEvent event) {
        boolean result = false;
        if (edittext != null && event != null) {
            int location[] = {0, 0};
            // 获取一个View在当前屏幕的位置（左上角的位置）
            edittext.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + edittext.getWidth();
            int bottom = top + edittext.getHeight();
            // 判断这个触摸点的位置是否在view的范围之内
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                // 在 EditText 的作用域内
                result = true;
            }
        }
        return result;
    }

    public static final boolean isShouldHideInput(View focusView, MotionEvent ev) {
        if (focusView != null && (focusView instanceof EditText)) {
            return !isTouchView(focusView, ev);
        }
        return false;
    }

    /**
     * The keyboard check runs first, and the touch is still dispatched normally afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideInputWhenTouchOtherView(this, ev, list);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Every call resets the configuration to defaults and updates the same Resources object, so
     * values such as the user's font scale are not applied. onCreate reaches this method for
     * colors and strings too.
     */
    @Override
    public Resources getResources() {
        Resources mResources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        mResources.updateConfiguration(configuration, mResources.getDisplayMetrics());
        return mResources;

    }

    //检测状态
    private void checkLogout(final Login object, final ArrayList<DxhUserInfoBean> dxhInfos, final String response) {
        // The mobile number for the cancellation check is read from the profile JSON passed down
        // from getUserInfo.
        User.ResultBean resultBean = GSON.toObject(response, User.ResultBean.class);
        final String mobile = resultBean.getMobile();
        UserInfoUtils.checkIsLogout(this, object.getAccess_token(), mobile, new UserInfoUtils.OnGetLogoutCallBack() {
            @Override
            public void onResponse(BaseEntity<LogoutBean> baseEntity) {
                loadingDialog.dismiss();
                // The loading dialog closes before any branch runs. A null entity or a non-zero
                // code clears the login state and ends with a failure toast.
                if (baseEntity != null && baseEntity.getCode() == 0) {
                    LogoutBean result = baseEntity.getResult();
                    if (result != null) {
                        int deleted = result.getDeleted();
                        // deleted 0 means a cancellation request is pending, so the user is asked
                        // to restore the account; 1, or no result, continues the login. Other
                        // values clear the login state with the loading dialog closed.
                        if (deleted == 0) {
                            //已注销
                            showLogoutDialog(mobile);
                        } else if (deleted == 1) {
                            //没有注销
                            AppHelper.cleanLoginState();
                            login(object,dxhInfos,response);
                        } else {
                            AppHelper.cleanLoginState();
                        }
                    }else {
                        //没有注销
                        AppHelper.cleanLoginState();
                        login(object,dxhInfos,response);
                    }
                } else {
                    AppHelper.cleanLoginState();
                    showToast("登录失败!");
                    return;
                }
            }

            @Override
            public void onError(String errorStr) {
                // The error text is shown as given, and the login state is cleared.
                showToast(errorStr);
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
            }

        });

    }
    /**
     * The confirm button calls cancelLogout. Dismissing the dialog by any route clears the login
     * state, so a later login has to store it again.
     */
    private void showLogoutDialog(final String mobile){
        MyDialog dialog=new MyDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                cancelLogout(mobile);
            }

        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppHelper.cleanLoginState();
            }
        });
        Button btnDisView = dialog.getBtnDisView();
        btnDisView.setTextColor(Color.parseColor("#ff444444"));
        btnDisView.setText("取消");
        Button btnOkView = dialog.getBtnOkView();
        btnOkView.setTextColor(Color.parseColor("#ff2f6cb2"));
        btnOkView.setText("确认");

        btnOkView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        TextView dialogContentView = dialog.getDialogContentView();
        dialogContentView.setText("我要取消注销申请");
        TextView dialogTitleView = dialog.getDialogTitleView();
        dialogTitleView.setText("恢复账号");
        dialog.show();
    }


    /**
     * Withdraws the pending cancellation for this mobile with source "ysny". On success it clears
     * the login state and calls commit again from the start, repeating the form checks, bind,
     * token and cancellation steps.
     */
    private void cancelLogout(String mobile) {
        SAASNetworkService service = SAASRetrofitFactory.createLoginApi();
        // Shown without a null check. This is reached only through commit, which has already
        // created the dialog.
        loadingDialog.show();
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setMobile(mobile);
        logoutRequest.setSource("ysny");
        service.cancelLogout(logoutRequest).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                super.onSuccess(baseEntity);
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
                commit();
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Parses the profile into a User and stores it with the token and login time. It then binds
     * the app id, closes the one-key auth screen and finishes this activity with RESULT_OK.
     */
    private void login(final Login object, final ArrayList<DxhUserInfoBean> dxhInfos, String response) {
        LogUtils.e("onResponse: ", response);
        AlertUtils.getsingleton().makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        User user = new User();
        User.ResultBean resultBean = GSON.toObject(response, User.ResultBean.class);
        user.setResult(resultBean);


        //存储已经登录状态
        object.setLoginTime(System.currentTimeMillis());
        AppHelper.setLoginIn(object, user);
        AppHelper.bindAPPId();
        // bindHuaYu runs only when the profile has a non-empty id.
        if (user.getResult() != null && !TextUtils.isEmpty(user.getResult().getId())) {
            String id = user.getResult().getId();
            AppHelper.bindHuaYu(id);
        }


        OneKeyLoginManager.getInstance().finishAuthActivity();
        setResult(RESULT_OK);

        // finish() only schedules the close, so the upload and account handling below still run
        // during this call.
        finish();

        //上传采访集
        VideoUtils.transferVideoRecordToNet(this);
        // Exactly one linked account is saved, and login is announced. Several accounts open a
        // chooser through DxhUtils without announcing here. An empty or null list announces login
        // at once.
        if (null != dxhInfos) {
            if (dxhInfos.size() == 1){
                //绑定过  大象号
                SharePreferenceU.writeDxhInfo(dxhInfos.get(0));
                notifyLogin(this);
            } else if (dxhInfos.size() > 1){
                DxhUtils.jumpBindDxhActivity(dxhInfos);
            } else {
                // 未绑定大象号
                notifyLogin(this);
            }
        } else {
            notifyLogin(this);
        }
    }
    /**
     * Login is announced twice: once through EventBus for in-process subscribers, and once as a
     * broadcast with action notifyEventLogin that carries the event as an extra.
     */
    private static void notifyLogin(Context context){
        EventBus.getDefault().post(new EventLogin("yes"));

        Intent intent=new Intent();
        intent.setAction("notifyEventLogin");
        intent.putExtra("EventLogin",new EventLogin("yes"));
        context.sendBroadcast(intent);

    }

}
