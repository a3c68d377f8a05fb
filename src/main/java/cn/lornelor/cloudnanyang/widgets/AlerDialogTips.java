/*
 * Single-button tip dialog that forwards its context and message unchanged to AlerDialogOneBtn,
 * which does all the work.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;

import cn.lornelor.cloudnanyang.personview.AlerDialogOneBtn;

/**
 * Tip with a single 确定 button; the same as personview.AlerDialogOneBtn.
 */
public class AlerDialogTips extends AlerDialogOneBtn {

    public AlerDialogTips(Context context, String msg) {
        super(context, msg);
    }
}
