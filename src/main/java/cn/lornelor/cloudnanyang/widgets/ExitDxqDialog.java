package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import cn.lornelor.cloudnanyang.R;

/**
 * Asks before leaving a circle (大象圈): 确定 closes the dialog and calls the listener, 取消 only
 * closes it.
 */
public class ExitDxqDialog extends Dialog {

    public ExitDxqDialog(Context context, String dxqName, final DialogInterface.OnClickListener onSure) {
        super(context, R.style.dialog_pop_center);
        setContentView(R.layout.dialog_exit_dxq);
        setTitle("确定退出" + (dxqName == null ? "" : "“" + dxqName + "”") + "吗？");
        Button sure = findViewById(R.id.btn_sure);
        sure.setText("确定退出");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSure != null) onSure.onClick(ExitDxqDialog.this, DialogInterface.BUTTON_POSITIVE);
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
