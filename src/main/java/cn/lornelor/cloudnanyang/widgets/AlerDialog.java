/*
 * Confirm dialog under the widgets package that only forwards to personview.AlerDialog; both
 * constructors pass the message and listeners straight up, so all layout and button handling lives
 * in that parent.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialog (取消 / 确定); the same as personview.AlerDialog.
 */
public class AlerDialog extends cn.lornelor.cloudnanyang.personview.AlerDialog {

    public AlerDialog(Context context, String msg, DialogInterface.OnClickListener confirm) {
        super(context, msg, confirm);
    }

    public AlerDialog(Context context, String msg, DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss) {
        super(context, msg, confirm, dismiss);
    }
}
