/*
 * Update dialog that first offers two buttons and then shows download progress. The "later" button
 * sends message 101 and the "install now" button sends 102 to the handler given at construction;
 * the latter also hides the buttons, dividers and text and shows the progress bar and percentage.
 * Views are looked up and the dialog registers with the default EventBus in onCreate, and it
 * unregisters in dismiss; in between, each EventBusUpApp posted moves the bar and text.
 */
package cn.lornelor.cloudnanyang.personview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.EventBusUpApp;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class MydialogUpApp extends Dialog {
    private TextView fenxian;
    private TextView fenxian1;
    private TextView btnRestart1;
    private TextView btnRestart2;
    ProgressBar pragressbar;
    private TextView jindu;
    private TextView tvOne;
    /**
     * Receives 101 and 102 from the buttons; when null, the first button does nothing and the
     * second only swaps the views.
     */
    Handler mhander;

    /**
     * This constructor leaves mhander null, so clicking either button sends no message.
     */
    public MydialogUpApp(Context context) {
        super(context, R.style.loadingDialogStyle);//这里直接加载style
        //设置点击弹框以外区域的时候不会消失
        this.setCanceledOnTouchOutside(false);
    }


    /**
     * Unlike the one-argument constructor, this lets the caller choose the style and leaves
     * touch-outside behaviour at the default.
     */
    public MydialogUpApp(Context context, int alertDialogStyle, Handler mhander) {
        super(context, alertDialogStyle);
        this.mhander = mhander;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upappdialog_layout);
        //注册
        EventBus.getDefault().register(this);
        //初始化控件
        btnRestart1 = (TextView) findViewById(R.id.btnRestart1);
        btnRestart2 = (TextView) findViewById(R.id.btnRestart2);
        pragressbar = (ProgressBar) findViewById(R.id.progressbar);
        jindu = (TextView) findViewById(R.id.jindu);
        fenxian = (TextView) findViewById(R.id.fengexian);
        fenxian1 = (TextView) findViewById(R.id.fengexian1);
        tvOne=(TextView) findViewById(R.id.tvOne);
        // 点击下次提醒
        btnRestart1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mhander != null) mhander.sendEmptyMessage(101);

            }
        });

        // 点击立即安装
        btnRestart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mhander != null) mhander.sendEmptyMessage(102);
                fenxian.setVisibility(View.INVISIBLE);
                fenxian1.setVisibility(View.INVISIBLE);
                btnRestart1.setVisibility(View.INVISIBLE);
                btnRestart2.setVisibility(View.INVISIBLE);
                tvOne.setVisibility(View.INVISIBLE);
                jindu.setVisibility(View.VISIBLE);
                pragressbar.setVisibility(View.VISIBLE);

            }
        });

    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        Log.e("setOnDismissListener: ", "漂亮");
    }

    /**
     * 订阅方法
     *
     * @param eventBusUpApp 接收的传递过来的事件
     */
    @Subscribe
    public void showDownloadProgress(EventBusUpApp eventBusUpApp) {
        Log.e("uppross: ", eventBusUpApp.getProgress() + "");
        // The value goes to the bar as is and into the text, e.g. progress 42 shows "下载进度:42%".
        pragressbar.setProgress(eventBusUpApp.getProgress());
        jindu.setText("下载进度:" + eventBusUpApp.getProgress() + "%");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Done after the dialog closes, so no further progress events reach its views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 改变文本
     */
    public void changetext(String s) {
    // tvOne is set in onCreate, so this needs the dialog to have been shown first.
    tvOne.setText(s);


    }
}
