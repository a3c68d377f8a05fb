/*
 * Shows an alert as a separate full-screen activity. jumpPage packs an EventAlertBean into the
 * intent, and onCreate reads it back under the same extra key to fill the title, message and
 * button text. Tapping the button closes the screen.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventAlertBean;

public class EventAlertActivity extends Activity {
    /**
     * The single key used both for writing the bean in jumpPage and for reading it in onCreate.
     */
    private static final String EXTRA_ALERT_BEAN = "EXTRA_ALERT_BEAN";

    public static void jumpPage(Context context, EventAlertBean bean) {
        Intent intent = new Intent(context, EventAlertActivity.class);
        intent.putExtra(EXTRA_ALERT_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        EventAlertBean bean = getIntent().getParcelableExtra(EXTRA_ALERT_BEAN);
        // Without a bean, the layout stays as inflated, with no text set and no button listener.
        if (bean == null) return;
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        Button btn = findViewById(R.id.btn);
        tv_title.setText(bean.getTitle());
        tv_content.setText(bean.getMsg());
        btn.setText(bean.getConfirm());
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only finishes the activity; it passes nothing back to the caller.
                finish();
            }
        });
    }
}
