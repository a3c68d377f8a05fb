/*
 * Drives the WeChat sign-in flow. openWeChat asks the installed WeChat app for an authorization;
 * wechatLogin then trades the WeChat credentials for a token and either sends the user to phone
 * binding or fetches their profile. checkLogout asks whether the account is cancelled or pending
 * cancellation before login saves the session, binds push ids and chooses the dxh account. Each
 * path that ends the attempt calls dismissLoading so the loading indicators close, and notifyLogin
 * tells other screens that login finished.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.activity.CancelLogoutActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.LogoutBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.personview.AlerDialogOneBtn;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.UserInfoUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import okhttp3.Call;

public class LoginHelper {
    public static void openWeChat(Context application){
        // Without WeChat installed the request cannot be handled, so the user gets a toast and
        // nothing is sent.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()){
            AlertUtils.getsingleton().toast("您还没有安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope requests access to the WeChat profile and not just the openid; the
        // state string is echoed back in the callback.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_dxxw";
        wxapi.sendReq(req);
    }

    public static void wechatLogin(final Context activity, String username,final String wxUserInfo,final String access_token) {
        // The token request is built from the WeChat username and access token; the Login callback
        // below gets either a parsed Login or a network error.
        NetUtils.getToken(AppHelper.getLoginMapWechat(username, access_token), "123456", new Login.LoginCallback() {
            @Override
            public void onResponse(final Login login,int request_code) {
                try {
                    Log.e("翻译", "66" + login.getCode());
                    // An empty access token means the server refused the login. Code 110004 opens
                    // BindPhoneActivity with the WeChat user info and access token, and any other
                    // code shows the server's error_description.
                    if (TextUtils.isEmpty(login.getAccess_token())) {
                        dismissLoading();
                        if (login.getCode() == 110004 ) {
                            Log.e("翻译", "66" + login.getCode());
                            activity.startActivity(new Intent(activity, BindPhoneActivity.class).putExtra(
                                    "EXTRA",wxUserInfo).putExtra("EXTRA_1",access_token));
                        } else {
                            AlertUtils.getsingleton().toast(login.getError_description());
                        }
                    } else {
                        // The token is sent as a Bearer header to fetch the profile JSON and the
                        // list of dxh accounts used later in login.
                        UserInfoUtils.getUserInfo("Bearer " + login.getAccess_token(),new UserInfoUtils.OnGetUserInfoCallBack() {
                                    @Override
                                    public void onError(String error) {
                                        dismissLoading();
                                        if (!TextUtils.isEmpty(error)){
                                            AlertUtils.getsingleton().toast(error);
                                        }else{
                                            AlertUtils.getsingleton().toast("出错了~");
                                        }
                                        LogUtils.e("onError: ",error);
                                    }
                                    @Override
                                    public void onResponse(final String response, final ArrayList<DxhUserInfoBean> dxhUserInfoBeans) {
                                        login.setLoginTime(System.currentTimeMillis());
                                        // The session is stored without a User at this point, so
                                        // checkLogout can use the token; login stores it again
                                        // with the parsed user.
                                        AppHelper.setLoginIn(login, null);
                                        checkLogout(activity, response, dxhUserInfoBeans, login);
                                    }
                                }
                        );

                    }
                }catch (Exception e ){
                    dismissLoading();
                    AlertUtils.getsingleton().toast("数据解析异常");
                }
            }

            @Override
            public void onError(Call call, Exception e,int request_code) {
                dismissLoading();
                AlertUtils.getsingleton().toast("登录失败，请检查您的网络");
            }
        });
    }

    //检查用户是否已注销
    private static void checkLogout(final Context activity, final String response, final ArrayList<DxhUserInfoBean> dxhUserInfoBeans, final Login login) {
        // Only the mobile number from the profile is needed here, as the key for the cancellation
        // check.
        final User.ResultBean userBead =GSON.toObject(response, User.ResultBean.class);
        UserInfoUtils.checkIsLogout(activity,login.getAccess_token(),userBead.getMobile(),new UserInfoUtils.OnGetLogoutCallBack() {
            @Override
            public void onError(String error) {
                AlertUtils.getsingleton().toast(error);
                dismissLoading();
                AppHelper.cleanLoginState();
            }

            @Override
            public void onResponse(BaseEntity<LogoutBean> logoutApply) {
                dismissLoading();
                // Only code 0 with a non-null result is read as a pending or finished
                // cancellation; any other code clears the session and shows a failure toast.
                if(logoutApply!=null&&logoutApply.getCode()==0){
                    LogoutBean result = logoutApply.getResult();
                    if(result!=null){
                        int deleted = result.getDeleted();
                        // Deleted 0 opens CancelLogoutActivity with the user, login and dxh list
                        // packed into the result, so that screen can still complete the login.
                        // Deleted 1 shows a contact dialog and clears the session, and any other
                        // value only clears it.
                        if(deleted==0){
                            User user = GSON.toObject(response, User.class);
                            login.setLoginTime(System.currentTimeMillis());
                            result.setUser(user);
                            result.setLogin(login);
                            result.setDxhUserInfoBeans(dxhUserInfoBeans);
                            Intent intent = new Intent(activity, CancelLogoutActivity.class);
                            intent.putExtra("EXTRA",result);
                            activity.startActivity(intent);
                        }else if(deleted==1){
                            new AlerDialogOneBtn((Activity) activity, "账号已注销，如需恢复请在工作日内周一至周五上午8:30-12:00，下午3:00-17:30联系技术人员：13000000000进行更改").show();
                            AppHelper.cleanLoginState();
                        }else{
                            AppHelper.cleanLoginState();
                        }
                    }else{
                        AppHelper.cleanLoginState();
                        login(activity, response, dxhUserInfoBeans, login);
                    }
                }else{
                    AppHelper.cleanLoginState();
                    AlertUtils.getsingleton().makeText(activity,"登录失败!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static void login(Context context, String response, final ArrayList<DxhUserInfoBean> dxhUserInfoBeans, Login login) {
        LogUtils.e("onResponse: ", response);
        AlertUtils.getsingleton().toast("登录成功");
        User user = GSON.toObject(response, User.class);
        login.setLoginTime(System.currentTimeMillis());
        // The session is stored again, this time with the parsed User, which replaces the earlier
        // null user.
        AppHelper.setLoginIn(login, user);
        AppHelper.bindAPPId();
        // Binding needs a non-empty user id; a missing or unparsed user skips it.
        if (null != user && null != user.getResult() && !TextUtils.isEmpty(user.getResult().getId())) {
            AppHelper.bindHuaYu(user.getResult().getId());
        }
        // Closes the one-key login screen in case the sign-in started from it.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        VideoUtils.transferVideoRecordToNet(context);
        // With more than one dxh account no login notice is sent here, so notifying is left to the
        // picker opened by jumpBindDxhActivity. A null or empty list still notifies.
        if(dxhUserInfoBeans!=null&&dxhUserInfoBeans.size()==1){             //只有一个大象号时直接保存，多个时跳转到大象号绑定界面
            SharePreferenceU.writeDxhInfo(dxhUserInfoBeans.get(0));
            notifyLogin(context);
        }else if(dxhUserInfoBeans!=null&&dxhUserInfoBeans.size()>1){
            DxhUtils.jumpBindDxhActivity(dxhUserInfoBeans);
        }else {
            notifyLogin(context);
        }
    }

    /**
     * Sends the same "yes" login event two ways: on EventBus for subscribers in this process, and
     * as a "notifyEventLogin" broadcast for receivers.
     */
    private  static  void  notifyLogin(Context context){
        EventBus.getDefault().post(new EventLogin("yes"));
        //发送广播通知消息
        Intent broadcast = new Intent();
        broadcast.setAction("notifyEventLogin");
        broadcast.putExtra("EventLogin", new EventLogin("yes"));
        context.sendBroadcast(broadcast);
    }


    /**
     * Posts a "dismissLoading" event for listening screens and also hides the one-key login SDK's
     * own loading view.
     */
    private static void dismissLoading(){
        EventBus.getDefault().post(new EventLogin("dismissLoading"));
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
    }
}
