/*
 * Centered two-button confirmation dialog; callers fill in the title and message through the view
 * getters before showing it. The dismiss button only closes the dialog. The OK button closes it
 * and then calls the listener given to the constructor, if any, with 1 as the which value.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

public class MyDialog extends Dialog {
    private LinearLayout mLlRoot;
    private TextView mDialogTitle;
    private Button mBtnDis;
    private Button mBtnOk;
    private TextView mDialogContent;
    private DialogInterface.OnClickListener mConfirm;


    public MyDialog(Activity activity, DialogInterface.OnClickListener confirm) {
        super(activity, R.style.dialog_pop_center);
        setOwnerActivity(activity);
        setContentView(R.layout.layout_my_dialog);

        mConfirm = confirm;
        mBtnDis = (Button) findViewById(R.id.btn_dis);
        mBtnOk = (Button) findViewById(R.id.btn_ok);
        mDialogTitle = (TextView) findViewById(R.id.dialog_title);
        mDialogContent = (TextView) findViewById(R.id.dialog_content);
        mLlRoot = (LinearLayout) findViewById(R.id.ll_root);


        mBtnDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.this.dismiss();
            }
        });

        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing before the callback means the dialog is already closing when the
                // listener runs, and a null listener just closes it.
                MyDialog.this.dismiss();
                if (confirm != null) {
                    confirm.onClick(MyDialog.this, 1);
                }
            }
        });

    }


    /**
     * The getters return the inflated views, so callers can change texts, visibility or click
     * handlers.
     */
    public Button getBtnDisView() {
        return mBtnDis;
    }

    public Button getBtnOkView() {
        return mBtnOk;
    }

    public TextView getDialogTitleView() {
        return mDialogTitle;
    }

    public TextView getDialogContentView() {
        return mDialogContent;
    }


    public LinearLayout getRootView() {
        return mLlRoot;
    }


}
