/*
 * Builds a centred two-button message dialog from general_dialog_layout and sends the two button
 * taps to optional caller listeners. The shorter constructors pass null listeners, so by default
 * both buttons only dismiss. The title row stays hidden until setTitle is called, and tapping
 * outside the dialog also cancels it.
 */
package cn.lornelor.cloudnanyang.personview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

/**
 * Message dialog with 取消 (btn1) and 确定 (btn2). btn2 calls the confirm listener with which = 2,
 * btn1 the dismiss listener with which = 1; a button without listener just closes the dialog.
 */
public class AlerDialog extends Dialog implements View.OnClickListener {
    private final TextView mTitle;
    protected final Button mCancel, mConfirm;
    /**
     * When a listener is given it runs instead of dismiss, so it must close the dialog itself if
     * that is wanted.
     */
    private final DialogInterface.OnClickListener mOnConfirm, mOnDismiss;

    public AlerDialog(Context context, String msg) {
        this(context, msg, null, null);
    }

    public AlerDialog(Context context, String msg, DialogInterface.OnClickListener confirm) {
        this(context, msg, confirm, null);
    }

    public AlerDialog(Context context, String msg, DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss) {
        super(context, R.style.dialog_pop_center);
        setContentView(R.layout.general_dialog_layout);
        mOnConfirm = confirm;
        mOnDismiss = dismiss;
        mTitle = findViewById(R.id.titletext);
        mTitle.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.textView)).setText(msg);
        mCancel = findViewById(R.id.btn1);
        mCancel.setText("取消");
        mCancel.setOnClickListener(this);
        mConfirm = findViewById(R.id.btn2);
        mConfirm.setText("确定");
        mConfirm.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns this so the title can be chained onto construction before show.
     */
    public AlerDialog setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity with the stored views; a click from any other view is
        // ignored.
        if (v == mConfirm) {
            if (mOnConfirm != null) mOnConfirm.onClick(this, 2);
            else dismiss();
        } else if (v == mCancel) {
            if (mOnDismiss != null) mOnDismiss.onClick(this, 1);
            else dismiss();
        }
    }
}
