/*
 * A centered dialog with a close icon and one action button, each forwarding to an optional caller
 * listener or else simply dismissing the dialog.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import cn.lornelor.cloudnanyang.R;

public class GmSuccessDialog extends Dialog implements View.OnClickListener {
    DialogInterface.OnClickListener confirm;
    DialogInterface.OnClickListener dismiss;
    /**
     * Either listener may be null. The content view is set first so that findViewById can locate
     * the close icon and the button inside it.
     */
    public GmSuccessDialog(Activity context, DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss) {
        super(context, R.style.dialog_pop_center);
        setOwnerActivity(context);
        setContentView(R.layout.dialog_gm_success);
        this.confirm = confirm;
        this.dismiss = dismiss;
        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.tv_gm_zf).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When a listener is present it replaces the built-in dismiss, so the dialog stays open
        // unless that listener closes it. Both branches pass 1 as the which value.
        switch (v.getId()) {
            case R.id.img_close:
                if (dismiss != null) {
                    dismiss.onClick(this, 1);
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_gm_zf:
                if (confirm != null) {
                    confirm.onClick(this, 1);
                } else {
                    dismiss();
                }
                break;
        }
    }
}
