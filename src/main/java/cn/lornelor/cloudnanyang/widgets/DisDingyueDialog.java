/*
 * Two-button confirmation dialog: the public constructor fills in the unsubscribe question, and
 * the protected one lets subclasses such as ExitDxqDialog supply their own layout, question and
 * confirm label. Both buttons dismiss; only the confirm button then reports BUTTON_POSITIVE to the
 * listener.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

/**
 * Asks before cancelling a subscription: 确定 closes the dialog and calls the listener, 取消 only
 * closes it.
 */
public class DisDingyueDialog extends Dialog {

    public DisDingyueDialog(Context context, DialogInterface.OnClickListener onSure) {
        this(context, R.layout.dialog_dis_dingyue, "确定取消订阅吗？", "确定", onSure);
    }

    /** The same ask with another layout (holding btn_sure and btn_dis), title and 确定 text. */
    protected DisDingyueDialog(Context context, int layout, String title, String sureText,
                               final DialogInterface.OnClickListener onSure) {
        super(context, R.style.dialog_pop_center);
        setContentView(layout);
        setTitle(title);
        // the window has no title bar: the layout's question shows the title
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The layout must contain btn_sure, btn_dis and tv_title, or findViewById returns null and
        // the constructor throws.
        Button sure = findViewById(R.id.btn_sure);
        sure.setText(sureText);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the dialog is already closing when the listener runs;
                // with a null listener the button only closes it.
                dismiss();
                if (onSure != null) onSure.onClick(DisDingyueDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
        });
        Button dis = findViewById(R.id.btn_dis);
        dis.setText("取消");
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
