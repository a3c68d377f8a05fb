/*
 * Hands the prompt to IntentUtil.jumpUserTagPage with the context, true and the current callback,
 * and reports nothing itself.
 */
package cn.lornelor.cloudnanyang.widgets.tip;

import android.content.Context;

import cn.lornelor.cloudnanyang.util.IntentUtil;

public class UserTagPageTip extends BaseTip {

    private final Context mContext;

    public UserTagPageTip(Context context) {
        mContext = context;
    }

    @Override
    public void showDialog() {
       IntentUtil.jumpUserTagPage(mContext, true, mCallback);
    }
}
