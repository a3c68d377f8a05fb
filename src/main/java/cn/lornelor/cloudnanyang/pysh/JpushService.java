/*
 * Handles JPush SDK callbacks as a JPushMessageService, and most of the callbacks only log. When
 * the user opens a notification, it starts Baidu statistics if the stored USER_TO_KNOW_SHOWN flag
 * is true. It then turns the notification extras into a PushMsg, copies the title and content onto
 * it, and passes it to openPushTarget. openPushTarget launches HomeActivity with a ShareJumpBean
 * that holds the target id and message type. mContext is set only in onMessage and
 * onNotifyMessageOpened, and goHome and goHomeWithInfo start activities from it.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.bean.ShareJumpBean;
import cn.lornelor.cloudnanyang.model.mybeans.PushMsg;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.baidu.mobstat.StatService;

public class JpushService extends JPushMessageService {
    public static final String TAG = "JpushReceiver_log";
    public static final String PRIVATE_LETTER = "1005";
    private Context mContext;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("JpushReceiver", "onMessage" + customMessage.title);
        mContext = context;
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e("JpushReceiver", "onNotifyMessageOpened" + notificationMessage.notificationTitle);
        mContext = context;
        // The flag defaults to false, so statistics start only after that preference has been
        // written as true.
        boolean agreementShown = SharePreferenceU.read("USER_TO_KNOW_SHOWN", false);
        if (agreementShown) {
            StatService.start(mContext);
        }
        try {
            // Any exception while parsing the extras or in the steps below is caught here, and
            // then no screen is opened.
            PushMsg msg = GSON.toObject(notificationMessage.notificationExtras, PushMsg.class);

            msg.setNotificationContent(notificationMessage.notificationContent);
            msg.setNotificationTitle(notificationMessage.notificationTitle);
            Log.e("TAG", "onNotifyMessageOpened----" + msg.toString());
            openPushTarget(msg);
        } catch (Exception e) {
        }


    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e("JpushReceiver", "onNotifyMessageArrived" + notificationMessage.notificationTitle);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e("JpushReceiver", "onNotifyMessageDismiss:" + notificationMessage.notificationTitle);

    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e("JpushReceiver", "onRegister" + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e("JpushReceiver", "onConnected");
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("JpushReceiver", "onCommandResult:cmdMessage:" + cmdMessage.toString());
    }
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("JpushReceiver", "onTagOperatorResult");
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("JpushReceiver", "onCheckTagOperatorResult");
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("JpushReceiver", "onAliasOperatorResult");

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("JpushReceiver", "onMobileNumberOperatorResult");
    }

    /*------------------------------------------------以下是自定义方法区----------------------------------------------*/

    private void openPushTarget(final PushMsg msg) {
        try {
            // Resets this shared static flag before the push launch sets isPush.
            ShenceStatic.isSearch = false;

            // Any exception while building or starting the targeted launch falls back to goHome,
            // which opens HomeActivity without a ShareJumpBean.
            goHomeWithInfo(msg.getTarget(), String.valueOf(msg.getMsgType()));
        } catch (Exception e) {
            goHome();

        }
    }

    private void goHome() {
        Intent intent = new Intent(mContext, HomeActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        Log.e("JpushReceiver_log", "未获取到文章ID，直接打开主页");
    }


    private void goHomeWithInfo(String id, String typeId) {
        // Sets the static push flag before the activity starts, so it is already true when
        // HomeActivity runs.
        ShenceStatic.isPush = true;
        Intent intent = new Intent(mContext, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ShareJumpBean b = new ShareJumpBean();
        b.setId(id);
        b.setMsgType(typeId);
        // The receiving activity must read the bean back under this same extra key.
        intent.putExtra("EXTRA_SHARE_JUMP_BEAN", b);
        mContext.startActivity(intent);
    }
}
