/*
 * Keeps login state in SharePreferenceU: a non-empty access token means logged in, setLoginIn
 * stores the token and user, and cleanLoginState wipes them and posts EventLogin("no") on EventBus
 * so listeners can refresh. bindAPPId calls the server only when both a push registration id and a
 * token exist, so it is useful only after setLoginIn. The map builders produce the form fields for
 * each token grant type, and the remaining helpers open the login page, show the user notice
 * dialog again and probe device hardware.
 */
package cn.lornelor.cloudnanyang;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.bean.request.JpushBindRequest;
import cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;

import cn.jpush.android.api.JPushInterface;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录状态与登录相关的公共方法
 */
public class AppHelper {
    private static final String TAG = "AppHelper";

    /**
     * 有未过期的 token 即为已登录
     */
    public static boolean isLogined() {
        // Logged in means a non-empty stored token; cleanLoginState removes it.
        return !TextUtils.isEmpty(SharePreferenceU.getAccess_token());
    }

    /**
     * The activity argument is ignored, so the result is the same as isLogined().
     */
    public static boolean isLogined(Activity activity) {
        return isLogined();
    }

    /**
     * 去登录（短信验证码登录页）
     */
    public static void jumpLogin(Context context) {
        // A null context falls back to the application object, so callers without an activity can
        // still open the login page.
        if (context == null) {
            context = MyApp.myApp;
        }
        Intent intent = new Intent(context, MianMiLoginActivity.class);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 保存登录信息（token 及用户信息）
     */
    public static void setLoginIn(Login login, User user) {
        SharePreferenceU.writeLoginInfo(login, user);
        // The user record gets its own write only when a user is given; a null user skips it.
        if (user != null) {
            SharePreferenceU.write(user);
        }
    }

    /**
     * 退出登录：清空 token、用户与大象号信息，通知登录状态变化
     */
    public static void cleanLoginState() {
        // Every store is cleared before the event is posted, so EventLogin("no") subscribers that
        // call isLogined() already see false.
        SharePreferenceU.writeLoginInfo(null, null);
        SharePreferenceU.write((User) null);
        SharePreferenceU.writeDxhInfo(null);
        SharePreferenceU.delete("USER_ID");
        SharePreferenceU.writeIsBanUser(false);
        // myApp is null until MyApp.onCreate runs, and this check lets logout proceed in that
        // case.
        if (MyApp.myApp != null) {
            MyApp.myApp.msgBanBean = null;
        }
        EventBus.getDefault().post(new EventLogin("no"));
    }

    /**
     * 登录后把推送注册 id 绑定到用户
     */
    public static void bindAPPId() {
        String rid = JPushInterface.getRegistrationID(MyApp.myApp);
        // The registration id stays empty until the push SDK has registered; in that case nothing
        // is sent and this method does not retry.
        if (TextUtils.isEmpty(rid) || !isLogined()) {
            return;
        }
        // Sends the stored user id together with the registration id; the response is ignored and
        // only a failure is logged.
        SAASRetrofitFactory.createUserApi().bindId(new JpushBindRequest(SharePreferenceU.getUserId(), rid))
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        Log.w(TAG, "bind push id failed", t);
                    }
                });
    }

    /**
     * 登录后与华语小程序绑定用户；代码中没有对应的接口，只记录日志
     */
    public static void bindHuaYu(String userId) {
        Log.i(TAG, "bindHuaYu " + userId);
    }

    // 获取 token 的参数：短信验证码、微信、密码
    public static Map<String, String> getLoginMapCode(String mobile, String code) {
        // Builds the form fields for an sms_code grant, for example {grant_type=sms_code,
        // mobile=..., code=...}; each call returns a new HashMap that callers may add to.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "sms_code");
        map.put("mobile", mobile);
        map.put("code", code);
        return map;
    }

    public static Map<String, String> getLoginMapWechat(String openid, String accessToken) {
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "wechat");
        map.put("openid", openid);
        map.put("access_token", accessToken);
        return map;
    }

    public static Map<String, String> getLoginMapPassword(String username) {
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("username", username);
        return map;
    }

    public static void setApkVersionCheckTime() {
        SharePreferenceU.write("APK_VERSION_CHECK_TIME", System.currentTimeMillis());
    }

    /**
     * 未同意用户须知时再次弹出
     */
    public static void checkUserPolicy(final Activity activity) {
        // Returns early when the notice was already accepted or the activity is gone, because a
        // dialog cannot be shown on the window of a finishing activity.
        if (SharePreferenceU.read("USER_TO_KNOW_SHOWN", false) || activity == null || activity.isFinishing()) {
            return;
        }
        new UserToKnowDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is stored before reInitSDK so that later launches start the SDKs from
                // MyApp.onCreate and this dialog is not shown again.
                SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
                UserToKnowDialog.reInitSDK();
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining only dismisses the dialog; the flag stays false, so the next call
                // shows it again.
                dialog.dismiss();
            }
        }).show();
    }

    // 模拟器检测
    public static boolean notHasBlueTooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null;
    }

    public static boolean BooleannotHasLightSensorManager(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager == null || sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) == null;
    }

    public static boolean checkIsNotRealPhone() {
        // Matches build properties of the stock Android emulator images, such as generic
        // fingerprints and the goldfish or ranchu hardware names.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}
