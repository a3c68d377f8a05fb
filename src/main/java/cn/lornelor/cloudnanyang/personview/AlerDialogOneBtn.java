/*
 * Reuses the two-button dialog with no listeners and hides the 取消 button, leaving only 确定, which
 * dismisses.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.view.View;

/**
 * Message dialog with a single 确定 button that closes it.
 */
public class AlerDialogOneBtn extends AlerDialog {

    public AlerDialogOneBtn(Context context, String msg) {
        super(context, msg);
        mCancel.setVisibility(View.GONE);
    }
}
