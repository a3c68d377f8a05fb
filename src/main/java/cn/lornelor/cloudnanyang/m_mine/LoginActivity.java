/*
 * Runs the account login screen, which offers password login and WeChat login through ShareSDK,
 * both gated by an agreement checkbox. Password login encodes the password, fetches a token,
 * stores that login provisionally and then asks the server whether the account is deregistered;
 * depending on the answer it clears the state, offers to cancel deregistration, or runs login()
 * again to fetch user info. WeChat callbacks are relayed to handleMessage through UIHandler with
 * arg1 codes for toasts, while their token exchange runs in onComplete. Every successful path ends
 * in getUserInfo, which saves the user, returns RESULT_OK, finishes and announces the login. One
 * lazily created loadingDialog is shared by all flows, and EventBus registration made in onCreate
 * is undone in onDestroy.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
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

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Acts as its own click listener, as the Handler.Callback for UIHandler messages, and as the
 * ShareSDK listener for third-party authorization results.
 */
public class LoginActivity extends BaseUserFenJiActivity implements View.OnClickListener, Handler.Callback, PlatformActionListener {
    EditText editText01;
    EditText editText02;
    ImageView imageView_qq;
    ImageView imageView_weibo;
    ImageView imageView_weixin;
    private CheckBox checkBox;
    Button button;
    private ImageView wechatimg;
    /**
     * Filled by onComplete from the platform's PlatformDb and auth map; only usericon is
     * persisted, under USER_ICON.
     */
    String username, usericon,openid;

    /**
     * Shared by all flows and created lazily in onComplete, syncLoginState and loginCheckLogout;
     * login() and cancelLogout call it without a null check, so they rely on loginCheckLogout
     * having created it first.
     */
    LoadingDialog loadingDialog;


    @Override
    public boolean handleMessage(Message message) {
        // The arg1 codes come from the three platform callbacks: 1100 from onComplete, 2200 from
        // onError, 3300 from onCancel.
        switch (message.arg1) {

            case 1100: {
                AlertUtils.getsingleton().makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            }
            break;
            case 2200: {
                AlertUtils.getsingleton().makeText(this, "登录失败", Toast.LENGTH_SHORT).show();

                Object obj = message.obj;
                // For code 2200, obj holds the Throwable from onError, so its simple class name is
                // matched against the client-missing exception names to add the install hint.
                String res = obj.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(res)
                        || "WechatTimelineNotSupportedException".equals(res)
                        || "WechatFavoriteNotSupportedException".equals(res)) {
                    AlertUtils.getsingleton().makeText(this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 3300: {
                AlertUtils.getsingleton().makeText(this, "取消····", Toast.LENGTH_SHORT).show();
            }
            break;
        }
        return false;
    }

    @Override
    public void onCancel(final Platform plat, final int i) {
        // Wraps the cancel in a Message so the toast is raised by handleMessage instead of inside
        // the SDK callback.
        Message message = new Message();
        message.arg1 = 3300;
        message.arg2 = i;
        message.obj = plat;
        UIHandler.sendMessage(message, this);
    }

    @Override
    public void onComplete(final Platform plat, final int i, HashMap<String, Object> hashMap) {
        // A null or empty auth map ends the flow silently: no toast, no loading dialog and no
        // token request.
        if (hashMap == null || hashMap.isEmpty()) {
            return;
        }

        // The serialized map is reused as the EXTRA handed to BindPhoneActivity when the server
        // answers with code 110004.
        final String wexininfo = GSON.toJson(hashMap);
        if (TextUtils.isEmpty(wexininfo)) return;

        // The success toast is sent before the server token exchange, so it appears even when that
        // exchange later fails.
        Message message = new Message();
        message.arg1 = 1100;
        message.arg2 = i;
        message.obj = plat;
        UIHandler.sendMessage(message, this);

        PlatformDb db = plat.getDb();
        username = db.getUserName();
        usericon = db.getUserIcon();
         openid = String.valueOf(hashMap.get("openid"));
        hashMap.get("unionid").toString();

        String token = String.valueOf(hashMap.get("access_token"));
        SharePreferenceU.write("USER_ICON", usericon);

        // The dialog is shown through a post on a view so it is created and shown on the view's
        // thread, reusing any existing instance.
        wechatimg.post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(LoginActivity.this);
                }
                loadingDialog.show();
            }
        });

        Log.e("翻译", 66+ openid+"");
        // Trades the openid and WeChat access token for an app token. Error fields set mean
        // binding is needed (110004) or a message to show; an access token leads to getUserInfo;
        // otherwise the server msg or a generic text is shown.
        NetUtils.getTokenNoCreate(AppHelper.getLoginMapWechat(openid, token),
                "123456",
                new Login.LoginCallback() {
                    @Override
                    public void onResponse(Login login, int id) {
                        try {
                            if (!TextUtils.isEmpty(login.getError()) || !TextUtils.isEmpty(login.getError_description())) {

                                if (login.getCode() == 110004) {
                                    // Request code 109 is the one onActivityResult checks, so a
                                    // successful phone binding closes this screen with RESULT_OK.
                                    startActivityForResult(new Intent(LoginActivity.this, BindPhoneActivity.class).putExtra("EXTRA", wexininfo), 109);
                                } else {
                                    AlertUtils.getsingleton().toast(login.getError_description());
                                }

                            } else if (!TextUtils.isEmpty(login.getAccess_token())) {

                                getUserInfo(login);
                            } else {
                                if (!TextUtils.isEmpty(login.getMsg())) {
                                    AlertUtils.getsingleton().makeText(LoginActivity.this, login.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertUtils.getsingleton().makeText(LoginActivity.this, "出错了~", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }catch (Exception e){
                            // Catches anything thrown while reading the response, including the
                            // NullPointerException a null login would cause at the first getter.
                            AlertUtils.getsingleton().toast("数据解析异常");
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // This dismiss relies on the dialog created by the earlier post having run
                        // before the network error arrives.
                        loadingDialog.dismiss();
                        AlertUtils.getsingleton().toast("登录失败，请检查您的网络");
                    }
                }
        );


    }

    @Override
    public void onError(Platform plat, final int action, Throwable t) {
        // Mirrors onCancel: the Throwable travels in obj so handleMessage can inspect its class.
        t.printStackTrace();
        // 操作失败的处理代码
        Message message = new Message();
        message.arg1 = 2200;
        message.arg2 = action;
        message.obj = t;
        UIHandler.sendMessage(message, this);
        ShareSDK.logDemoEvent(4, plat);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bind-phone result (109 with RESULT_OK) is handled; a cancelled binding leaves
        // this screen open.
        if (requestCode == 109 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The guard prevents a second register call, which EventBus rejects for an already
        // registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTranslucentStatus(true);
        SharePreferenceU.initPrefers(this);
        findViewById(R.id.backimg).setOnClickListener(this);
        imageView_qq = (ImageView) findViewById(R.id.imageview_qq);
        // Sizes the status bar spacer view to the height returned by EncryptData.getStateBar,
        // pairing with the translucent status bar set above.
        findViewById(R.id.statusbar).getLayoutParams().height = EncryptData.getStateBar(this);
        imageView_weibo = (ImageView) findViewById(R.id.imageview_weibo);
        imageView_weixin = (ImageView) findViewById(R.id.imagview_weixin);
        wechatimg=(ImageView)findViewById(R.id.wechatimg);
        editText01 = (EditText) findViewById(R.id.edittext_admin);
        editText02 = (EditText) findViewById(R.id.edittext_password);
        checkBox = (CheckBox) findViewById(R.id.cbx_register);

        findViewById(R.id.tv_yhxy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PolicyActivity.class);
                startActivity(intent);
            }
        });
        // Opens the same PolicyActivity as the previous link, distinguished only by the extra type
        // 1.
        findViewById(R.id.tv_ysxy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        // Both fields share one watcher, and it reads the button field at edit time; button is
        // assigned further down in onCreate, before any user typing can trigger this.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both values are trimmed here, so a username or password of only spaces keeps the
                // button disabled, even though the login methods send the untrimmed password.
                String usernameStr = editText01.getText().toString().trim();
                String passwordStr = editText02.getText().toString().trim();
                if (!TextUtils.isEmpty(usernameStr) && !TextUtils.isEmpty(passwordStr)) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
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
        button.setOnClickListener(this);
        wechatimg.setOnClickListener(this);
        imageView_weibo.setOnClickListener(this);
        imageView_weixin.setOnClickListener(this);
        imageView_qq.setOnClickListener(this);
        findViewById(R.id.mianmi_rela).setOnClickListener(this);
        iniWebView();
    }

    @Override
    public void onClick(View v) {
        // Password and WeChat login both require the agreement checkbox; the other actions open
        // screens without that check.
        switch (v.getId()) {
            case R.id.backimg:
                // The cancel event tells other subscribers the login was abandoned; syncLoginState
                // itself ignores "cancel".
                EventBus.getDefault().post(new EventLogin("cancel"));
                finish();
                break;
            case R.id.commitbtn:
                if (checkBox.isChecked()) {
                    // Starts with the deregistration check rather than login(); login() runs only
                    // after checkLogout or cancelLogout decide the account may proceed.
                    loginCheckLogout();
                } else {
                    toast("请先勾选我已阅读并同意");
                }
                break;
            case R.id.wechatimg:
            case R.id.imagview_weixin:
                if (checkBox.isChecked()) {
                    LoginHelper.openWeChat(LoginActivity.this);
                } else {
                    toast("请先勾选我已阅读并同意");
                }
                break;
            case R.id.mianmi_rela:
                // Switching to the alternative login screen finishes this one, so it is not left
                // underneath.
                startActivity(new Intent(this, MianMiLoginActivity.class));
                finish();
                break;
            case R.id.textView28:
                startActivity(new Intent(this, ChangePwdByPhoneActivity.class));
                break;

            case R.id.zhuche:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;




        }
    }


    /**
     * Sticky, so a sticky EventLogin posted before registration is delivered as soon as onCreate
     * registers. "yes" closes the screen; the loading values let other screens show or hide this
     * screen's dialog.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void syncLoginState(EventLogin eventLogin) {
        if ("yes".equals(eventLogin.getIsLogind())) {
            finish();
        } else if ("showLoading".equals(eventLogin.getIsLogind())) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(LoginActivity.this);
            }
            loadingDialog.show();
        } else if ("dismissLoading".equals(eventLogin.getIsLogind())) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the destroyed activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Second login pass, reached only from checkLogout when the account has no deregistration
     * status and from cancelLogout after success; it repeats the token request and then loads user
     * info.
     */
    private void login() {
        String userName = editText01.getText().toString().trim();
        String password = editText02.getText().toString();
        // The emptiness test uses the raw text, so a username of spaces passes here and is sent as
        // an empty string after trim.
        if (TextUtils.isEmpty(editText01.getText()) || TextUtils.isEmpty(editText02.getText())) {
            loadingDialog.dismiss();
            AlertUtils.getsingleton().makeText(LoginActivity.this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Encoding chain: URL-encode, Base64, prefix "em", URL-encode, Base64. For "a b":
            // "a+b" becomes "YSti", then "emYSti", which URL-encoding leaves unchanged, and the
            // final Base64 is "ZW1ZU3Rp".
            String enc1 = URLEncoder.encode(password, "UTF-8");
            byte[] userPaswordBytes = enc1.getBytes("UTF-8");
            String pwd = Base64.encodeToString(userPaswordBytes, Base64.NO_WRAP);//第一次 编码
            //第二次编码前拼接前缀
            pwd = "em" + pwd;
            enc1 = URLEncoder.encode(pwd, "UTF-8");//进行URLEncoder编码
            byte[] userPaswordBtes1 = enc1.getBytes("UTF-8");
            password = Base64.encodeToString(userPaswordBtes1, Base64.NO_WRAP);
        } catch (Exception e) {

        }

        // The token request receives the login map built from the username and, separately, the
        // encoded password.
        NetUtils.getTokenByPwd(AppHelper.getLoginMapPassword(userName),
                password,
                new Login.LoginCallback() {
                    @Override
                    public void onResponse(Login login, int id) {
                        // Dismissed before getUserInfo starts, so no loading dialog is visible
                        // while user info is fetched on this path.
                        loadingDialog.dismiss();
                        try {
                            if (login != null && !TextUtils.isEmpty(login.getAccess_token())) {
                                getUserInfo(login);

                            } else {

                                if (login != null && !TextUtils.isEmpty(login.getMsg())) {

                                    AlertUtils.getsingleton().makeText(LoginActivity.this, login.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertUtils.getsingleton().makeText(LoginActivity.this, "出错了~", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {

                            AlertUtils.getsingleton().makeText(LoginActivity.this, "数据解析异常，登录失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.dismiss();
                        Log.e("\u767b\u5f55\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014", e.toString());
                        AlertUtils.getsingleton().makeText(LoginActivity.this, "连接异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the token as a Bearer header. On success it stores the user with the login, binds ids,
     * closes the screen, and then handles the returned list of DxhUserInfoBean entries.
     */
    private void getUserInfo(final Login login) {
        /**登录成功 获取 用户信息*/
        UserInfoUtils.getUserInfo("Bearer " + login.getAccess_token(), new UserInfoUtils.OnGetUserInfoCallBack() {
            @Override
            public void onError(String Message) {
                LogUtils.e("onError: ", Message);
                if (!TextUtils.isEmpty(Message)) {
                    AlertUtils.getsingleton().toast(Message);
                } else {
                    AlertUtils.getsingleton().toast("出错了~");
                }

            }

            @Override
            public void onResponse(String response, ArrayList<DxhUserInfoBean> dxhUsers) {
                LogUtils.e("onResponse: ", response);
                AlertUtils.getsingleton().makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();


                User user = new User();
                // The raw response JSON is parsed as the ResultBean, and the login time is stamped
                // just before both are stored together by setLoginIn.
                user.setResult(GSON.toObject(response, User.ResultBean.class));
                login.setLoginTime(System.currentTimeMillis());
                AppHelper.setLoginIn(login, user);

                AppHelper.bindAPPId();

                // HuaYu binding needs a non-empty user id from the parsed result; without one it
                // is skipped.
                if (user != null && user.getResult() != null && !TextUtils.isEmpty(user.getResult().getId())) {
                    AppHelper.bindHuaYu(user.getResult().getId());
                }
                // finish() only schedules the close, so the video transfer and the list handling
                // below still run in this call.
                setResult(RESULT_OK);
                finish();
                VideoUtils.transferVideoRecordToNet(LoginActivity.this);
                // Exactly one entry is saved and announced at once; more than one opens the
                // chooser without notifyLogin here; an empty or null list just announces the
                // login.
                if (dxhUsers != null) {
                    if (dxhUsers.size() == 1) {
                        //将这个对象写入其中
                        SharePreferenceU.writeDxhInfo(dxhUsers.get(0));
                        notifyLogin(LoginActivity.this);
                    } else if (dxhUsers.size() > 1) {
                        //进入可选择的界面
                        DxhUtils.jumpBindDxhActivity(dxhUsers);
                    } else {
                        notifyLogin(LoginActivity.this);
                    }
                } else {
                    notifyLogin(LoginActivity.this);
                }
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking is paired across onPause and onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Every resource lookup resets the configuration to defaults, so this screen ignores settings
     * such as the user's font scale (fontScale 1).
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

    /**
     * First login pass: it encodes the password exactly as login() does, fetches a token, saves it
     * with a null user and then runs checkLogout.
     */
    private void loginCheckLogout() {
        String userName = editText01.getText().toString().trim();
        String password = editText02.getText().toString();
        if (TextUtils.isEmpty(editText01.getText()) || TextUtils.isEmpty(editText02.getText())) {
            AlertUtils.getsingleton().makeText(LoginActivity.this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(this);
        }
        // Shows the dialog only if it is not already up, because this method can run again while a
        // request is still pending.
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }

        try {
            String enc1 = URLEncoder.encode(password, "UTF-8");
            byte[] userPaswordBytes = enc1.getBytes("UTF-8");
            String pwd = Base64.encodeToString(userPaswordBytes, Base64.NO_WRAP);//第一次 编码
            //第二次编码前拼接前缀
            pwd = "em" + pwd;
            enc1 = URLEncoder.encode(pwd, "UTF-8");//进行URLEncoder编码
            byte[] userPaswordBtes1 = enc1.getBytes("UTF-8");
            password = Base64.encodeToString(userPaswordBtes1, Base64.NO_WRAP);
        } catch (Exception e) {

        }

        NetUtils.getTokenByPwd(AppHelper.getLoginMapPassword(userName),
                password,
                new Login.LoginCallback() {
                    @Override
                    public void onResponse(Login login, int id) {
                        try {
                            if (login != null && !TextUtils.isEmpty(login.getAccess_token())) {
                                // The login is stored before the deregistration status is known;
                                // each checkLogout outcome either clears it or replaces it through
                                // login().
                                login.setLoginTime(System.currentTimeMillis());
                                AppHelper.setLoginIn(login, null);
                                checkLogout(login,userName);

                            } else {
                                // Failure paths dismiss the dialog themselves; on success it stays
                                // up for the checkLogout request.
                                loadingDialog.dismiss();

                                if (login != null && !TextUtils.isEmpty(login.getMsg())) {

                                    AlertUtils.getsingleton().makeText(LoginActivity.this, login.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertUtils.getsingleton().makeText(LoginActivity.this, "出错了~", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            loadingDialog.dismiss();

                            AlertUtils.getsingleton().makeText(LoginActivity.this, "数据解析异常，登录失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.dismiss();
                        AlertUtils.getsingleton().makeText(LoginActivity.this, "连接异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 登录成功
     *
     * @param context
     */
    private static void notifyLogin(Context context) {
        //其他界面可以监听是否已登录，以更新页面显示
        EventBus.getDefault().post(new EventLogin("yes"));

        Intent intent = new Intent();
        intent.setAction("notifyEventLogin");
        intent.putExtra("EventLogin", new EventLogin("yes"));//可以传递值过去
        context.sendBroadcast(intent);
    }

    /**
     * 检查当前用户是否已注销账号
     *
     * @param login
     * @param userName
     */
    private void checkLogout(Login login, String userName) {
        UserInfoUtils.checkIsLogout(this, login.getAccess_token(), userName, new UserInfoUtils.OnGetLogoutCallBack() {

            @Override
            public void onError(String message) {
                // A failed check undoes the provisional login saved in loginCheckLogout.
                showToast(message);
                AppHelper.cleanLoginState();
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(BaseEntity<LogoutBean> baseEntity) {
                if (baseEntity != null && baseEntity.getCode()== 0){

                    LogoutBean resultBean = baseEntity.getResult();
                    if (resultBean != null){
                        int deleted = resultBean.getDeleted();
                        if (deleted==0){
                            //申请注销中，提示恢复账号
                            loadingDialog.dismiss();
                            showLogoutDialog();
                        }else if (deleted==1){
                            //账号已经注销
                            loadingDialog.dismiss();
                            // Shows the deregistered notice with the support hours and contact
                            // number, then drops the provisional login.
                            new AlerDialogOneBtn(LoginActivity.this, "账号已注销，如需恢复请在工作日内周一至周五上午8:30-12:00，下午3:00-17:30联系技术人员：13000000000进行更改").show();
                            AppHelper.cleanLoginState();
                        }else {
                            // For any other deleted value, only the stored login is cleared.
                            AppHelper.cleanLoginState();
                        }
                    }else {
                        //无状态 去登录
                        AppHelper.cleanLoginState();
                        login();
                    }
                }else {
                    //可能是空数据
                    loadingDialog.dismiss();
                    AppHelper.cleanLoginState();
                    showToast("登录失败!");
                }
            }
        });
    }

    /**
     * Left empty, so the system back key does nothing; leaving is only through the back image,
     * which posts "cancel", or through the other navigation buttons.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    /**
     * 显示注销申请弹窗（点击取消注销）
     */
    private void showLogoutDialog() {
        MyDialog myDialog = new MyDialog(LoginActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //确认取消注销
                cancelLogout();
            }
        });
        myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //删除Pre 记录
                AppHelper.cleanLoginState();
            }
        });
        Button btnDisView = myDialog.getBtnDisView();

        // Restyles the dialog's two buttons (grey cancel, blue confirm with normal weight) and
        // replaces its title and message.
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

    /**
     * Created lazily on first cancelLogout and reused for later calls.
     */
    private SAASNetworkService mSaasNetworkService;
    /**
     * Sends the trimmed username field as the mobile with source "ysny". On success it clears the
     * state and runs login(); on failure it clears the state and dismisses the dialog. It relies
     * on loadingDialog having been created by loginCheckLogout.
     */
    private void cancelLogout() {

        if (mSaasNetworkService == null) {
            mSaasNetworkService = SAASRetrofitFactory.createLoginApi();
        }
        loadingDialog.show();
        String userName = editText01.getText().toString().trim();
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setMobile(userName);
        logoutRequest.setSource("ysny");

        mSaasNetworkService.cancelLogout(logoutRequest)
                .enqueue(new MyBaseCallback<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        super.onSuccess(data);
                        // The state is cleared before login() so that the new login and user info
                        // replace the provisional entry.
                        AppHelper.cleanLoginState();
                        login();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        AppHelper.cleanLoginState();
                        loadingDialog.dismiss();
                    }
                });

    }

}
