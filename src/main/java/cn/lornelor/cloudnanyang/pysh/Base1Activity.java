/*
 * A base activity that shows a Mydiglog dialog and reacts to messages the dialog sends back
 * through a shared Handler. intihandler should run before inticlick, because the dialog is built
 * with whatever the handler field holds at that moment. One message code only closes the dialog.
 * Another closes it and schedules a one-shot alarm broadcast after arg2 minutes, replacing any
 * earlier alarm.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.personview.Mydiglog;

public class Base1Activity extends SwipeBackActivity {
    Handler handler;
    Mydiglog mydiglog;
    public void intihandler(){
        handler=new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // arg1 selects the action; messages with any other arg1 value are ignored.
                if(msg.arg1==10086){
                    mydiglog.dismiss();
                }else if(msg.arg1==10088){
                    mydiglog.dismiss();
                    int pauseTime = msg.arg2; // 暂停的分钟，
                    Intent intent = new Intent("pw.msdx.ACTION_SEND");
                    PendingIntent pi;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On API 31 and later a mutability flag is required. The fixed request
                        // code 0 and the same action make every PendingIntent match the earlier
                        // one.
                        pi = PendingIntent.getBroadcast(Base1Activity.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        pi = PendingIntent.getBroadcast(Base1Activity.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    //获得系统服务AlarmManager
                    AlarmManager am = (AlarmManager) Base1Activity.this.getSystemService(Context.ALARM_SERVICE);
                    // Cancelling first leaves at most one pending alarm for this action.
                    am.cancel(pi);
                    // Example: arg2 = 5 gives 5 × 60 × 1000 = 300000 ms from now. The product is
                    // an int, so it stays in range only up to about 35791 minutes.
                    am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + pauseTime * 60 * 1000, pi);

                    toast(msg.arg2+"分钟之后将暂停");

                }
            }
        };
    }
    public void inticlick(){
        mydiglog=new Mydiglog(this,handler);
        mydiglog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mydiglog.show();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mydiglog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Example: on a display 1080 px wide the dialog becomes 756 px wide. This is applied after
        // show(), once the dialog window exists.
        p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        mydiglog.getWindow().setAttributes(p); // 设置生效
    }
}
