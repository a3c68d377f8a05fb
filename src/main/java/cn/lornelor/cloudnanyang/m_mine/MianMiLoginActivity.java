/*
 * Runs a login screen with two routes: a phone number plus SMS verification code, and WeChat
 * sign-in through ShareSDK. The code button calls sendCode, which signs and sends the request and
 * drives a 60-second countdown through mhandler. The submit button goes through loginCheckLogout,
 * which gets a token, lets checkLogout ask whether the account is marked deleted, and only then
 * runs login and getUserInfo. WeChat results arrive in onComplete, onError and onCancel, which
 * relay toasts to handleMessage and trade the openid for a token. Both profile-success paths store
 * the session with AppHelper.setLoginIn, return RESULT_OK and usually announce the login through
 * notifyLogin, while one shared loadingDialog is shown and dismissed across these callbacks.
 */
package cn.lornelor.cloudnanyang.m_mine;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AlerDialogOneBtn;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.SHAUtil;
import cn.lornelor.cloudnanyang.utils.UserInfoUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.mob.tools.utils.UIHandler;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import retrofit2.Response;

/**
 * 免密登录
 */
public class MianMiLoginActivity extends BaseUserFenJiActivity implements View.OnClickListener, Handler.Callback, PlatformActionListener {

    ImageView imageView_qq;
    ImageView imageView_weibo;
    ImageView imageView_weixin;
    EditText editText01, editText02;
    Button button;

    OkHttpClient client = new OkHttpClient();
    /**
     * Created lazily by whichever path first needs it; several callbacks call dismiss on it
     * directly, so they rely on an earlier path having created and shown it.
     */
    LoadingDialog loadingDialog;

    private CheckBox checkBox;
    SAASNetworkService service;
    private TextView code_text;
    /**
     * True only while no code request or countdown is running: initPhoneCodeTextState sets it, and
     * sendCode clears it before sending.
     */
    boolean phoneCodeBtnEnabledFlag;
    private ImageView wechatimg;
    RelativeLayout rela_back;
    /**
     * Seconds left on the countdown; reset to 60 by initPhoneCodeTextState and decremented by one
     * on each MSG_TIMER tick.
     */
    private int curTime;
    /**
     * The what value of countdown messages; initPhoneCodeTextState uses it in removeMessages to
     * cancel pending ticks.
     */
    final int MSG_TIMER = 100;

    // 验证码倒计时
    Handler mhandler = new Handler() {
        // Built with the no-argument constructor, so it runs on the looper of the thread that
        // created the activity, the main thread, which lets it update code_text. Each tick shows
        // the decremented value and reposts itself one second later; sendCode posts the first
        // tick. Trace: with curTime 1 it shows "0 s" and reposts, the next tick sees 0 and resets,
        // so the label runs 60, 59 … 0 and returns to its prompt about 61 seconds after the tap.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMER) {
                if (curTime == 0) {
                    //counting is over
                    initPhoneCodeTextState();
                } else {
                    code_text.setText(--curTime + " s");
                    //Continue sending messages every one second, causing circulatory effects
                    sendEmptyMessageDelayed(MSG_TIMER, 1000);
                }
            }
        }
    };

    /**
     * 微信登录回调
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Receives the messages that onComplete, onError and onCancel hand to UIHandler, keyed by
        // arg1: 1100 for success, 2200 for error and 3300 for cancel. It only shows toasts; the
        // real login work happens in onComplete.
        switch (msg.arg1) {
            case 1100:
                AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                break;
            case 2200:
                AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                // For code 2200, msg.obj is the Throwable passed to onError, so its simple class
                // name tells which WeChat-client problem occurred and whether to add the install
                // hint.
                String exceptionName = msg.obj.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(exceptionName)//微信客户端不存在
                        || "WechatTimelineNotSupportedException".equals(exceptionName)//微信朋友圈不支持
                        || "WechatFavoriteNotSupportedException".equals(exceptionName)) {//微信收藏不支持
                    AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3300:
                AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "取消·····", Toast.LENGTH_SHORT).show();
                break;

        }
        return false;
    }

    /**
     * Checks the number, blocks repeat requests, starts the countdown and posts a signed request.
     * While a request or countdown is active the flag is false and a tap only shows the waiting
     * toast.
     */
    private void sendCode() {
        String phoneString = editText01.getText().toString().trim();
        // The user API service is created on first use and reused by later taps.
        if (service == null) {
            service = SAASRetrofitFactory.createUserApi();
        }
        if (phoneCodeBtnEnabledFlag) {

            // Only the length is checked: any trimmed input of exactly 11 characters passes.
            if (TextUtils.isEmpty(phoneString) || phoneString.length() != 11) {
                AlertUtils.getsingleton().toast("手机号错误");
                return;
            }
            // Cleared before the request, so a second tap during the network call lands in the
            // waiting branch instead of sending again.
            phoneCodeBtnEnabledFlag = false;
            String currentTs = DateUtil.getSecondTimeMillis();
            // The signature is the SHA-384 digest of a query-style string holding the token, a
            // second-resolution timestamp and the phone number in that order; changing the order
            // or the separators changes the digest.
            byte[] sha384Encrypt = SHAUtil.encrypt384("customToken=YOUR_CUSTOM_TOKEN&timestamp=" + currentTs + "&phoneNumber=" + phoneString);
            // A 48-byte SHA-384 digest encodes to 64 Base64 characters; NO_WRAP and the replaceAll
            // both keep line breaks out of the sign.
            String sign = Base64.encodeToString(sha384Encrypt, Base64.NO_WRAP).replaceAll("[\n\r]", "");
            SendMessageBean sendMessageBean = new SendMessageBean(phoneString, currentTs, sign, Googletoken);
            // The countdown starts at once, before the server answers; every failure path rolls it
            // back through initPhoneCodeTextState.
            mhandler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
            code_text.setText(curTime + " s");

            service.sendCode(sendMessageBean).enqueue(new retrofit2.Callback<SendMessageResponse>() {
                @Override
                public void onResponse(retrofit2.Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                    // againGoogleToken runs on every response, success or not, but not from
                    // onFailure.
                    againGoogleToken();
                    // A null body, as Retrofit gives for a non-2xx response, counts as a failure.
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            // On success the countdown keeps running and the flag stays false
                            // until it reaches zero.
                            AlertUtils.getsingleton().toast("发送成功");

                        } else {
                            // Prefers the server's message and falls back to a generic failure
                            // text when it is empty.
                            AlertUtils.getsingleton().toast(!TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "发送失败");
                            initPhoneCodeTextState();
                        }
                    } else {
                        AlertUtils.getsingleton().toast("发送失败");
                        initPhoneCodeTextState();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<SendMessageResponse> call, Throwable t) {
                    // A network failure resets the label and the flag so the user can retry at
                    // once.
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
     * Puts the code button back in its idle state: cancels pending ticks, loads 60 seconds for the
     * next run and re-enables requests. Called from onCreate for the first state, when the
     * countdown ends, and on every send failure.
     */
    private void initPhoneCodeTextState() {
        // 停止正在进行的倒计时
        mhandler.removeMessages(MSG_TIMER);
        curTime = 60;
        phoneCodeBtnEnabledFlag = true;
        // 60秒倒计时间
        code_text.setText("获取验证码");
    }

    /**
     * 微信登录回调
     */
    @Override
    public void onCancel(Platform platform, int action) {
        // Posts code 3300 with the platform as payload; the toast itself is shown in
        // handleMessage.
        Message msg = new Message();
        msg.arg1 = 3300;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Filled from the WeChat result in onComplete; openid is the value sent in the token request.
     */
    String openid, username, usericon;

    /**
     * 微信登录回调
     */
    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
        // A null or empty result ends the flow with no toast and no loading dialog.
        if (hashMap == null || hashMap.isEmpty()) {
            return;
        }
        final String wexininfo = GSON.toJson(hashMap);
        if (TextUtils.isEmpty(wexininfo)) {
            return;
        }
        // The success toast is queued before the token exchange, so it appears even when the later
        // server steps fail.
        Message msg = new Message();
        msg.arg1 = 1100;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
        PlatformDb p = platform.getDb();
        username = p.getUserName();
        usericon = p.getUserIcon();
        // The result map must hold an openid entry; its string form becomes the login key.
        openid = hashMap.get("openid").toString();
        Log.e("火热火热合伙人",wexininfo);
        // The avatar URL is saved before the server login, so it stays in preferences even if that
        // login fails.
        SharePreferenceU.write("USER_ICON", usericon);
        // View.post runs the runnable on the main thread, where the dialog can be created and
        // shown.
        wechatimg.post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(MianMiLoginActivity.this);
                }
                loadingDialog.show();
            }
        });
        String ts = String.valueOf(System.currentTimeMillis());
        // Trades the openid-based login map for a token through NetUtils.getTokenNoCreate; the raw
        // WeChat JSON is kept in wexininfo for the bind-phone branch.
        NetUtils.getTokenNoCreate(AppHelper.getLoginMapWechat(openid, ""), "123456", new Login.LoginCallback() {
            @Override
            public void onResponse(final Login login, int arg1) {
                try {
                    // Success needs both error fields empty and an access token; with no errors
                    // but no token the login message is shown, and any error goes to the code
                    // check in the outer else.
                    if (TextUtils.isEmpty(login.getError()) && TextUtils.isEmpty(login.getError_description())) {
                        if (!TextUtils.isEmpty(login.getAccess_token())) {
                            // 获取用户信息
                            UserInfoUtils.getUserInfo("Bearer " + login.getAccess_token(), new UserInfoUtils.OnGetUserInfoCallBack() {
                                @Override
                                public void onError(String msg) {
                                    LogUtils.e("onError: ", msg);
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    if (!TextUtils.isEmpty(msg)) {
                                        AlertUtils.getsingleton().toast(msg);
                                    } else {
                                        AlertUtils.getsingleton().toast("出错了~");
                                    }
                                }

                                @Override
                                public void onResponse(String result, ArrayList<DxhUserInfoBean> dxhUserInfoBeanArrayList) {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    LogUtils.e("onResponse: ", result);
                                    AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                    // Here the whole result is parsed as a User, unlike
                                    // getUserInfo, which parses it as User.ResultBean and wraps it
                                    // in a new User.
                                    User user = GSON.toObject(result, User.class);
                                    login.setLoginTime(System.currentTimeMillis());
                                    AppHelper.setLoginIn(login, user);
                                    AppHelper.bindAPPId();
                                    if (user != null && user.getResult() != null && !TextUtils.isEmpty(user.getResult().getId())) {
                                        AppHelper.bindHuaYu(user.getResult().getId());
                                    }
                                    // finish only schedules the close, so the statements after it
                                    // still run with this activity as their context.
                                    setResult(RESULT_OK);
                                    finish();
                                    // 视频记录转到网络
                                    VideoUtils.transferVideoRecordToNet(MianMiLoginActivity.this);
                                    //绑定订户信息
                                    if (dxhUserInfoBeanArrayList != null) {
                                        if (dxhUserInfoBeanArrayList.size() == 1) {
                                            SharePreferenceU.writeDxhInfo(dxhUserInfoBeanArrayList.get(0));
                                            notifyLogin(MianMiLoginActivity.this);
                                        } else if (dxhUserInfoBeanArrayList.size() > 1) {
                                            //跳转到多订户号选择页面
                                            DxhUtils.jumpBindDxhActivity(dxhUserInfoBeanArrayList);
                                        } else {
                                            notifyLogin(MianMiLoginActivity.this);
                                        }
                                    } else {
                                        notifyLogin(MianMiLoginActivity.this);
                                    }

                                }
                            });
                        } else {
                            loadingDialog.dismiss();
                            if (!TextUtils.isEmpty(login.getMsg())) {
                                AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, login.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "出错了~", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        loadingDialog.dismiss();
                        // Code 110004 sends the raw WeChat JSON to BindPhoneActivity under request
                        // code 109, and onActivityResult closes this screen when that returns
                        // RESULT_OK. Any other error shows error_description.
                        if (login.getCode() == 110004) {
                            startActivityForResult(new Intent(MianMiLoginActivity.this, BindPhoneActivity.class).putExtra("EXTRA", wexininfo), 109);
                        } else {
                            AlertUtils.getsingleton().toast(login.getError_description());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the Login, including one thrown by the branches
                    // above, ends in this parse-error toast.
                    AlertUtils.getsingleton().toast("数据解析异常");
                }
            }

            @Override
            public void onError(Call call, Exception e, int arg2) {
                loadingDialog.dismiss();
                AlertUtils.getsingleton().toast("登录失败，请检查您的网络");
            }
        });
    }

    /**
     * 微信登录回调
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.arg1 = 2200;
        msg.arg2 = action;
        // The Throwable goes in as payload so handleMessage can inspect its class name.
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
        ShareSDK.logDemoEvent(4, platform);
    }

    /**
     * Login API service for cancelLogout, created on first use; it is separate from service, which
     * comes from createUserApi.
     */
    private SAASNetworkService mSaasNetworkService;

    /**
     * Announces a login twice: as a non-sticky EventLogin "yes" to EventBus subscribers, including
     * syncLoginState here, and as a "notifyEventLogin" broadcast carrying the same event for
     * receivers outside EventBus. Being static, it needs only a Context.
     */
    private static void notifyLogin(Context context) {
        EventBus.getDefault().post(new EventLogin("yes"));
        Intent intentBroadCast = new Intent();
        intentBroadCast.setAction("notifyEventLogin");
        intentBroadCast.putExtra("EventLogin", new EventLogin("yes"));
        context.sendBroadcast(intentBroadCast);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bind-phone flow started from onComplete uses 109; its success closes this
        // screen with RESULT_OK for the caller.
        if (requestCode == 109 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(true);
        setContentView(R.layout.activity_mianmilogin);
        // The guard matters because EventBus throws when an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Preferences are set up here before any SharePreferenceU call that the WeChat and login
        // callbacks make.
        SharePreferenceU.initPrefers(this);//初始化
        findViewById(R.id.backimg).setOnClickListener(this);
        imageView_qq = (ImageView) findViewById(R.id.imageview_qq);
        View statusBarView = findViewById(R.id.statusbar);

        ViewGroup.LayoutParams statusBarLayoutParams = statusBarView.getLayoutParams();
        // The status-bar spacer's height is set on its existing layout params before the first
        // layout pass, so no new params object is needed.
        statusBarLayoutParams.height = EncryptData.getStateBar(this);

        imageView_weibo = (ImageView) findViewById(R.id.imageview_weibo);
        imageView_weixin = (ImageView) findViewById(R.id.imagview_weixin);
        wechatimg = (ImageView) findViewById(R.id.wechatimg);
        editText01 = (EditText) findViewById(R.id.edittext_admin);
        editText02 = (EditText) findViewById(R.id.edittext_password);
        checkBox = (CheckBox) findViewById(R.id.cbx_register);
        findViewById(R.id.tv_yhxy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MianMiLoginActivity.this, PolicyActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.tv_ysxy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MianMiLoginActivity.this, PolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        // Keeps the submit button enabled only while both trimmed fields are non-empty. It reads
        // button, which is assigned a few statements below; that works because no text change
        // fires before then.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String numberPhone = editText01.getText().toString().trim();
                String password = editText02.getText().toString().trim();
                if (TextUtils.isEmpty(numberPhone)||TextUtils.isEmpty(password)){
                    button.setEnabled(false);
                }else{
                    button.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText01.addTextChangedListener(textWatcher);
        editText02.addTextChangedListener(textWatcher);
        findViewById(R.id.textView28).setOnClickListener(this);
        findViewById(R.id.zhuche).setOnClickListener(this);
        button = (Button) findViewById(R.id.commitbtn);
        code_text = (TextView) findViewById(R.id.code_text);
        code_text.setOnClickListener(this);
        button.setOnClickListener(this);
        wechatimg.setOnClickListener(this);
        imageView_weibo.setOnClickListener(this);
        imageView_weixin.setOnClickListener(this);
        imageView_qq.setOnClickListener(this);
        findViewById(R.id.mianmi_rela).setOnClickListener(this);

        //初始化获取验证码倒计时UI状态
        initPhoneCodeTextState();
        // The initPhoneCodeTextState call just above must run before the first tap, since
        // phoneCodeBtnEnabledFlag starts false and sendCode would otherwise only show the waiting
        // toast.
        iniWebView();
    }

    /**
     * Sticky subscription: on registration EventBus also delivers the latest sticky EventLogin, if
     * one was posted with postSticky. "yes" closes the screen, including the echo of this screen's
     * own notifyLogin; "showLoading" and "dismissLoading" let other components drive the shared
     * loadingDialog. Other values, such as the "cancel" from the back image, are ignored here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin eventLogin) {
        if ("yes".equals(eventLogin.getIsLogind())) {
            finish();
        } else if ("showLoading".equals(eventLogin.getIsLogind())) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        } else if ("dismissLoading".equals(eventLogin.getIsLogind())) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Left empty so the system back key does nothing; the back image is the way out, and it also
     * posts "cancel".
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.textView28:
                startActivity(new Intent(this, ChangePwdByPhoneActivity.class));
                break;
            case R.id.zhuche:
                //注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.code_text:
                //获取验证码
                sendCode();
                break;
            case R.id.mianmi_rela:
                startActivity(new Intent(this, LoginActivity.class));
                // Switches to LoginActivity and closes this screen so the two don't stack.
                finish();
                break;
            case R.id.commitbtn:
                //登录
                if (checkBox.isChecked()) {
                    loginCheckLogout();
                } else {
                    toast("请先勾选我已阅读并同意");
                }
                break;
            case R.id.backimg:
                //返回
                EventBus.getDefault().post(new EventLogin("cancel"));
                finish();
                break;

            case R.id.wechatimg:
            case R.id.imagview_weixin:
                //微信登录
                if (checkBox.isChecked()) {
                    LoginHelper.openWeChat(this);
                } else {
                    toast("请先勾选我已阅读并同意");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing keeps the dialog's window from outliving the activity; unregistering stops
        // EventBus delivering events to a destroyed screen.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 手机号登录
     */
    private void login() {
        // Second phase of phone login, reached from checkLogout when the check returns no result
        // and from cancelLogout on success; it requests a fresh token with the same fields. The
        // username is trimmed but the password is sent as typed.
        final String userName = editText01.getText().toString().trim();
        String password = editText02.getText().toString();
        // Emptiness is tested on the raw text, so a field holding only spaces passes this check.
        if (TextUtils.isEmpty(editText01.getText()) || TextUtils.isEmpty(editText02.getText())) {
            loadingDialog.dismiss();
            AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "用户名或密码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        NetUtils.getToken(AppHelper.getLoginMapCode(userName, password), "123456", new Login.LoginCallback() {
            @Override
            public void onResponse(Login login, int arg1) {
                // The loading dialog closes as soon as the token answer arrives, before the
                // profile request starts.
                loadingDialog.dismiss();
                try {
                    if (login != null && !TextUtils.isEmpty(login.getAccess_token())) {
                        // 获取用户信息
                        getUserInfo(login);
                    } else {
                        if (login != null && !TextUtils.isEmpty(login.getMsg())) {
                            AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, login.getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "出错了~", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "数据解析异常，登录失败", Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int arg2) {
                loadingDialog.dismiss();
                AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "连接异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the profile with the bearer token; on success it stores login and user, binds the
     * app id and, when an id exists, the user id, returns RESULT_OK, closes the screen and moves
     * video records to the server. Errors only show a toast.
     */
    private void getUserInfo(final Login login) {
        UserInfoUtils.getUserInfo("Bearer " + login.getAccess_token(), new UserInfoUtils.OnGetUserInfoCallBack() {
            @Override
            public void onError(String msg) {
                LogUtils.e("onError: ", msg);
                if (!TextUtils.isEmpty(msg)) {
                    AlertUtils.getsingleton().toast(msg);
                } else {
                    AlertUtils.getsingleton().toast("出错了~");
                }
            }

            @Override
            public void onResponse(String result, ArrayList<DxhUserInfoBean> dxhUserInfoBeanArrayList) {
                LogUtils.e("onResponse: ", result);
                AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                User user = new User();
                // Wrapping the parsed ResultBean in a new User means user is never null here; only
                // getResult() can be.
                user.setResult(GSON.toObject(result, User.ResultBean.class));

                // The login time is stamped just before the session is stored.
                login.setLoginTime(System.currentTimeMillis());
                AppHelper.setLoginIn(login, user);
                AppHelper.bindAPPId();
                if (user != null && user.getResult() != null && !TextUtils.isEmpty(user.getResult().getId())) {
                    AppHelper.bindHuaYu(user.getResult().getId());
                }
                setResult(RESULT_OK);
                finish();
                // 视频记录转到网络
                VideoUtils.transferVideoRecordToNet(MianMiLoginActivity.this);
                //绑定订户信息
                if (dxhUserInfoBeanArrayList != null) {
                    if (dxhUserInfoBeanArrayList.size() == 1) {
                        SharePreferenceU.writeDxhInfo(dxhUserInfoBeanArrayList.get(0));
                        notifyLogin(MianMiLoginActivity.this);
                    } else if (dxhUserInfoBeanArrayList.size() > 1) {
                        //跳转到多订户号选择页面
                        DxhUtils.jumpBindDxhActivity(dxhUserInfoBeanArrayList);
                    } else {
                        notifyLogin(MianMiLoginActivity.this);
                    }
                } else {
                    notifyLogin(MianMiLoginActivity.this);
                }

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page statistics; the onResume and onPause calls need to stay paired.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public Resources getResources() {
        // Every call resets the shared Resources configuration to defaults before returning it,
        // which keeps fontScale at 1.0 whatever font size the system uses.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 手机号登录
     */
    private void loginCheckLogout() {
        // First phase of phone login: checks the fields, shows the loading dialog, creating it if
        // needed, gets a token and hands it to checkLogout with the trimmed number. The dialog
        // stays open into checkLogout, which decides when to close it.
        final String userName = editText01.getText().toString().trim();
        final String password = editText02.getText().toString();
        if (TextUtils.isEmpty(editText01.getText()) || TextUtils.isEmpty(editText02.getText())) {
            AlertUtils.getsingleton().makeText(this, "用户名或密码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(MianMiLoginActivity.this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        NetUtils.getToken(AppHelper.getLoginMapCode(userName, password), "123456", new Login.LoginCallback() {
            @Override
            public void onResponse(Login login, int arg1) {

                try {
                    if (login != null && !TextUtils.isEmpty(login.getAccess_token())) {
                        login.setLoginTime(System.currentTimeMillis());
                        // The session is stored with a null user so the token is in place during
                        // the check; every outcome of checkLogout calls AppHelper.cleanLoginState,
                        // the dialog branch through its dismiss listener, before any full login
                        // stores the session again.
                        AppHelper.setLoginIn(login, null);
                        checkLogout(login, userName);
                    } else {
                        loadingDialog.dismiss();
                        if (login != null && !TextUtils.isEmpty(login.getMsg())) {
                            AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, login.getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "出错了~", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "数据解析异常，登录失败", Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int arg2) {
                loadingDialog.dismiss();
                AlertUtils.getsingleton().makeText(MianMiLoginActivity.this, "连接异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void checkLogout(Login login, String mobile) {
        // Decision tree: a call error toasts and clears; code 0 with a result branches on deleted
        // (0 offers the restore dialog, 1 shows a one-button notice, any other value clears); code
        // 0 without a result clears and continues with login(); a null entity or non-zero code
        // clears and reports failure.
        UserInfoUtils.checkIsLogout(this, login.getAccess_token(), mobile, new UserInfoUtils.OnGetLogoutCallBack() {
            @Override
            public void onError(String msg) {
                showToast(msg);
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(BaseEntity<LogoutBean> baseEntity) {
                if (baseEntity != null && baseEntity.getCode() == 0) {
                    LogoutBean result = baseEntity.getResult();
                    if (result != null) {
                        int deleted = result.getDeleted();
                        if (deleted == 0) {
                            loadingDialog.dismiss();
                            showLogoutDialog();
                        } else if (deleted == 1) {
                            loadingDialog.dismiss();
                            AlerDialogOneBtn alerDialogOneBtn = new AlerDialogOneBtn(MianMiLoginActivity.this, "账号已注销，如需恢复请在工作日内周一至周五上午8:30-12:00，下午3:00-17:30联系技术人员：13000000000进行更改");
                            alerDialogOneBtn.show();
                            AppHelper.cleanLoginState();
                        } else {
                            AppHelper.cleanLoginState();
                        }
                    } else {
                        AppHelper.cleanLoginState();
                        // The loading dialog stays visible here; login closes it when its own
                        // token request answers.
                        login();
                    }
                } else {
                    loadingDialog.dismiss();
                    AppHelper.cleanLoginState();
                    showToast("登录失败!");
                }
            }
        });
    }



    private void showLogoutDialog() {
        // Builds a two-button confirmation: the positive listener calls cancelLogout, and the
        // dismiss listener clears the provisional session whenever the dialog goes away, so
        // backing out also leaves the user logged out.
        MyDialog myDialog = new MyDialog(MianMiLoginActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelLogout();
            }
        });
        myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppHelper.cleanLoginState();
            }
        });
        Button btnDisView = myDialog.getBtnDisView();
        // Colors are ARGB hex strings: dark grey for the cancel button, blue for the confirm
        // button.
        btnDisView.setTextColor(Color.parseColor("#ff444444"));
        btnDisView.setText("取消");
        Button btnOkView = myDialog.getBtnOkView();
        btnOkView.setTextColor(Color.parseColor("#ff2f6cb2"));
        btnOkView.setText("确认");
        btnOkView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        TextView dialogContentView = myDialog.getDialogContentView();
        dialogContentView.setText("我要取消注销申请");
        TextView dialogTitleView = myDialog.getDialogTitleView();
        dialogTitleView.setText("恢复账号");
        myDialog.show();
    }

    private void cancelLogout() {
        // Asks the server to revoke the pending deletion for the typed number, tagged with source
        // "ysny". Success clears the provisional session and repeats the login from scratch
        // through login(); failure clears it and closes the loading dialog.
        if (mSaasNetworkService == null) {
            mSaasNetworkService = SAASRetrofitFactory.createLoginApi();
        }
        // loadingDialog already exists here, because loginCheckLogout created it before this path
        // could be reached.
        loadingDialog.show();
        // The number is read from the field again, so an edit made after submitting is what gets
        // sent.
        String mobile = editText01.getText().toString().trim();
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setMobile(mobile);
        logoutRequest.setSource("ysny");
        mSaasNetworkService.cancelLogout(logoutRequest)
                .enqueue(new MyBaseCallback<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        super.onSuccess(baseEntity);
                        AppHelper.cleanLoginState();
                        login();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        AppHelper.cleanLoginState();
                        loadingDialog.dismiss();
                    }
                });
    }
}
