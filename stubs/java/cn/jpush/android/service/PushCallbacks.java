// Stand-in for JPush (JIGUANG push SDK, cn.jpush.android): no push server; the callbacks shared by JPushMessageReceiver and JPushMessageService (no-op defaults).
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * All defaults are empty and nothing here calls them, unlike JPush, whose SDK invokes these
 * callbacks when push events arrive.
 */
interface PushCallbacks {
    default void onMessage(Context context, CustomMessage customMessage) {
    }

    default void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    default void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    default void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    default void onRegister(Context context, String registrationId) {
    }

    default void onConnected(Context context, boolean isConnected) {
    }

    default void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    default void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    default void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    default void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    default void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
