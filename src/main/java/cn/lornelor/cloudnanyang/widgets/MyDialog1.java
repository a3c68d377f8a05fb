/*
 * Shows a centered two-button dialog from a fixed layout. Both buttons close it, and only the OK
 * button then runs an optional callback. Callers set the title and body text through the view
 * getters before calling show.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

public class MyDialog1 extends Dialog {
    private TextView mBtnDis;
    private TextView mBtnOk;
    private TextView mDialogTitle;
    private TextView mDialogContent;

    public MyDialog1(Activity activity) {
        super(activity, R.style.dialog_pop_center);
        setOwnerActivity(activity);
        setContentView(R.layout.layout_my_dialog1);
        mBtnDis = findViewById(R.id.btn_dis);
        mBtnOk = findViewById(R.id.btn_ok);
        mDialogTitle = findViewById(R.id.dialog_title);
        mDialogContent = findViewById(R.id.dialog_content);
        mBtnDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs. With no callback set, the OK
                // button behaves the same as the dismiss button.
                dismiss();
                if (mOnConfirmCallBack != null) {
                    mOnConfirmCallBack.onConfirm();
                }
            }
        });
    }

    private OnConfirmCallBack mOnConfirmCallBack;

    /**
     * The field is read only when OK is clicked, so the callback can be set, replaced or cleared
     * with null at any point before that click.
     */
    public void setOnConfirmCallBack(OnConfirmCallBack mOnConfirmCallBack) {
        this.mOnConfirmCallBack = mOnConfirmCallBack;
    }

    public interface OnConfirmCallBack {
        void onConfirm();
    }

    public TextView getBtnDisView() {
        return mBtnDis;
    }

    public TextView getBtnOkView() {
        return mBtnOk;
    }

    public TextView getDialogTitleView() {
        return mDialogTitle;
    }

    public TextView getDialogContentView() {
        return mDialogContent;
    }
}
