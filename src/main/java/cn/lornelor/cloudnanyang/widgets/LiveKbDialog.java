/*
 * Go-live prompt built from layout_live_kb_dialog with fixed title, message and button texts; the
 * confirm button dismisses and then reports BUTTON_POSITIVE to the listener, while the cancel
 * button only dismisses.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

/**
 * Notice shown before going live (开播): 去开播 closes the dialog and calls the listener, 取消
 * only closes it.
 */
public class LiveKbDialog extends Dialog {

    public LiveKbDialog(Context context, final DialogInterface.OnClickListener onOk) {
        super(context, R.style.dialog_pop_center);
        setContentView(R.layout.layout_live_kb_dialog);
        ((TextView) findViewById(R.id.dialog_title)).setText("开播提示");
        ((TextView) findViewById(R.id.dialog_content)).setText("直播需在直播云中创建，是否前往？");
        // btn_ok and btn_dis are read as TextView, so the layout can use any TextView subclass,
        // including Button, for them.
        TextView ok = findViewById(R.id.btn_ok);
        ok.setText("去开播");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back; a null onOk simply closes the dialog.
                dismiss();
                if (onOk != null) onOk.onClick(LiveKbDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
        });
        TextView dis = findViewById(R.id.btn_dis);
        dis.setText("取消");
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
