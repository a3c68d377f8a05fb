/*
 * Shows TipPushDialog when notifications are off and a scheduled time has passed. The next due
 * time is kept in epoch milliseconds under the "tipPush" preference.
 */
package cn.lornelor.cloudnanyang.widgets.tip;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.TipPushDialog;

import java.util.Calendar;

public class PushTip extends BaseTip {

    private final Context mContext;

    public PushTip(Context context) {
        mContext = context;
    }

    @Override
    public void showDialog() {

        // 0 means nothing is stored yet, so the first call only schedules the first prompt and
        // shows nothing.
        long time = SharePreferenceU.read("tipPush", 0L);
        //time>0 记录

        if (time == 0) {
            //setTime
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // The hour is cleared before the day is added, so a call at 15:20 stores midnight at
            // the start of the next day.
            long setTimeL = calendar.getTimeInMillis();
            SharePreferenceU.apply("tipPush", setTimeL);
        } else if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()
                && System.currentTimeMillis() > time) {
            //已达时间并且未开启推送，推送

            TipPushDialog visualDialog = new TipPushDialog(mContext, 0);
            // After showing, the next prompt is due at midnight seven days ahead; while
            // notifications are on or the time has not been reached, nothing is stored.
            visualDialog.show();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.add(Calendar.DAY_OF_YEAR, 7);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long setTimeL = calendar.getTimeInMillis();
            SharePreferenceU.apply("tipPush", setTimeL);
        }
    }
}
