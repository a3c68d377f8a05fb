/*
 * Shows a centered, cancelable dialog with three choice rows; tapping a row reports that choice to
 * the given listener, when one is set, and then closes the dialog.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.lornelor.cloudnanyang.R;

/**
 * 点击不喜欢, 选择原因弹框
 */
public class DisLikeDialog extends Dialog {


    public DisLikeDialog(Context context, final OnClickListener onClickListener) {
        super(context, R.style.dialog_pop_center);

        setContentView(R.layout.dialog_dis_like);

        // Touching outside or pressing back closes the dialog without calling any listener method.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        findViewById(R.id.lin_buganxingqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the row still closes the dialog.
                if (null != onClickListener) {
                    onClickListener.onBuganxingqu();
                }
                DisLikeDialog.this.dismiss();
            }
        });

        findViewById(R.id.lin_buxihuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onBuxihuan();
                }
                DisLikeDialog.this.dismiss();
            }
        });

        findViewById(R.id.lin_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onJubao();
                }
                DisLikeDialog.this.dismiss();
            }
        });
    }

    /**
     * Receives which of the three rows was tapped; one method runs per tap, before the dialog is
     * dismissed.
     */
    public interface OnClickListener {
        void onBuganxingqu();

        void onBuxihuan();

        void onJubao();
    }
}
