/*
 * Turns a tapped JPush notification into a screen of the app; every other JPush callback here only
 * writes a log line. When a notification is opened, its extras are read into a PushMsg, the
 * notification's title and content are added to it, and openPushTarget picks an activity from the
 * message type and hands it a NewsItem under the "EXTRA" key. An exception anywhere on this path
 * is caught and not rethrown, so a message that cannot be read or routed opens nothing.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.lornelor.cloudnanyang.m_news.JpushDetailActivity;
import cn.lornelor.cloudnanyang.m_news.live.JpushLivePlayActivity;
import cn.lornelor.cloudnanyang.m_news.JpushQuestionFocusActivity;
import cn.lornelor.cloudnanyang.m_news.JpushVideoPlayActivity;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.PushMsg;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;

public class JpushReceiver extends JPushMessageReceiver {

    public static final String TAG="JpushReceiver_log";
    public static final String PRIVATE_LETTER="1005";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("JpushReceiver", "onMessage");
    }

    @Override
    public void onNotifyMessageOpened(final Context context, NotificationMessage notificationMessage) {
        Log.e("JpushReceiver", "onNotifyMessageOpened");
        try {
            // The extras string supplies msgType, target and shareUrl; the title and content are
            // not taken from it but copied from the notification itself in the next two lines.
            PushMsg msg = GSON.toObject(notificationMessage.notificationExtras, PushMsg.class);
            msg.setNotificationContent(notificationMessage.notificationContent);
            msg.setNotificationTitle(notificationMessage.notificationTitle);
            // Logs the complete message, title and content included, as JSON so the routed fields
            // can be checked against what was sent.
            Log.e("JpushReceiver", "onNotifyMessageOpened----"+new Gson().toJson(msg));

            // Runs only after msg holds the title and content, because openPushTarget copies both into the
            // NewsItem it passes on.
            openPushTarget(context, msg);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e("JpushReceiver", "onNotifyMessageArrived");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e("JpushReceiver", "onNotifyMessageDismiss");
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e("JpushReceiver", "onRegister");

    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e("JpushReceiver", "onConnected");
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("JpushReceiver", "onCommandResult");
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

    /**
     * 点击处理
     *
     * @param msg
     */
    private void openPushTarget(Context context, PushMsg msg) {
        // Every branch below builds the same kind of intent: the target class is chosen from the
        // type, and the NewsItem, already carrying title and content, is attached under "EXTRA"
        // for the opened activity to read.
        try {
            Intent intent = new Intent();
            NewsItem newsItem = new NewsItem();
            newsItem.setTitle(msg.getNotificationTitle());
            newsItem.setContent(msg.getNotificationContent());
            // Only types 1, 3, 5 and 8 have screens of their own; any other value, 0 included,
            // falls to JpushDetailActivity. Example: msgType 5 puts target into linkTo instead of
            // id and also copies shareUrl for WebNewsActivity, while msgType 8 or 2 put the same
            // target into id and open the question focus or the detail screen.
            switch (msg.getMsgType()) {
                case 1:
                    newsItem.setId(msg.getTarget());
                    intent.setClass(context, JpushVideoPlayActivity.class);
                    intent.putExtra("EXTRA", newsItem);
                    break;
                case 3:
                    newsItem.setId(msg.getTarget());
                    intent.setClass(context, JpushLivePlayActivity.class);
                    intent.putExtra("EXTRA", newsItem);
                    break;
                case 5:
                    newsItem.setLinkTo(msg.getTarget());
                    newsItem.setShareUrl(msg.getShareUrl());
                    intent.setClass(context, WebNewsActivity.class);
                    intent.putExtra("EXTRA", newsItem);
                    break;
                case 8:
                    newsItem.setId(msg.getTarget());
                    intent.setClass(context, JpushQuestionFocusActivity.class);
                    intent.putExtra("EXTRA", newsItem);
                    break;
                default:
                    newsItem.setId(msg.getTarget());
                    intent.setClass(context, JpushDetailActivity.class);
                    intent.putExtra("EXTRA", newsItem);
            }
            // The context is the receiver's, not an Activity, and Android does not start an
            // activity from such a context unless FLAG_ACTIVITY_NEW_TASK is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
