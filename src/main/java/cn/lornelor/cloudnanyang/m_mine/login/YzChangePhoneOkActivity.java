/*
 * Confirms a successful phone change and closes itself after a five-second countdown, or at once
 * when the OK button is tapped. A main-thread Handler re-posts message 1 every second, and each
 * delivery ticks the remaining-seconds label down.
 */
package cn.lornelor.cloudnanyang.m_mine.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class YzChangePhoneOkActivity extends BaseActivity {
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace from time 5: the label shows 5, then 4, 3, 2, 1 one second apart; the fifth
            // delivery reaches 0 and finishes without re-posting.
            if (msg.what == 1){
                time --;
                // The return stops the chain here, so no further tick is queued once the activity
                // finishes.
                if (time == 0){
                    finish();
                    return;
                }
                tv_time.setText(time+"秒后自动返回");
                handler.sendEmptyMessageDelayed(1,1000);
            }

        }
    };
    private TextView tv_time;
    private int time = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yz_ok);
        ScreenUtils.setStatusBarWhite(this);
        initView();
    }

    private void  initView(){
        tv_time = findViewById(R.id.tv_time);
        tv_time.setText(time+"秒后自动返回");

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the countdown; each later tick is queued by handleMessage itself.
        handler.sendEmptyMessageDelayed(1,1000);
    }
}
