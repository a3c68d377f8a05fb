/*
 * A centered two-button dialog that hands each button tap to a listener the caller supplies, and
 * closes itself when that listener is null.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

public class GmJsDialog extends Dialog implements View.OnClickListener {
    DialogInterface.OnClickListener confirm;
    DialogInterface.OnClickListener dismiss;
    /**
     * Either listener may be null. The layout must be set before the two findViewById calls,
     * because they search the content view and would return null before it exists.
     */
    public GmJsDialog(Activity context, DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss) {
        super(context, R.style.dialog_pop_center);
        setOwnerActivity(context);
        setContentView(R.layout.dialog_gm_js);
        this.confirm = confirm;
        this.dismiss = dismiss;
        findViewById(R.id.tv_qx).setOnClickListener(this);
        findViewById(R.id.tv_qd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A non-null listener takes over from the default dismiss, so it must close the dialog
        // itself if that is wanted. Both buttons pass 1 as the which argument.
        switch (v.getId()) {
            case R.id.tv_qx:
                // The cancel tap is reported to analytics before the listener check, so it is
                // counted whether or not a listener was given.
                ShenCeUtils.baseModuleClickNoPinyin("duanju","dj_zf_取消");
                if (dismiss != null) {
                    dismiss.onClick(this, 1);
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_qd:
                if (confirm != null) {
                    confirm.onClick(this, 1);
                } else {
                    dismiss();
                }
                break;
        }
    }
}
