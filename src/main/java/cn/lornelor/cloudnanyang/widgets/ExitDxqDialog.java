/*
 * Reuses the DisDingyueDialog ask with its own layout; a given circle name is quoted in the
 * question, e.g. "A" gives 确定退出“A”吗？ and null gives 确定退出吗？.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.content.DialogInterface;

import cn.lornelor.cloudnanyang.R;

/**
 * Asks before leaving a circle (大象圈): 确定退出 closes the dialog and calls the listener, 取消 only
 * closes it.
 */
public class ExitDxqDialog extends DisDingyueDialog {

    public ExitDxqDialog(Context context, String dxqName, DialogInterface.OnClickListener onSure) {
        super(context, R.layout.dialog_exit_dxq, "确定退出" + (dxqName == null ? "" : "“" + dxqName + "”") + "吗？",
                "确定退出", onSure);
    }
}
