// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule): a result from DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

public class BaseResp {
    public int mErrCode;
    public String mErrStr;
}
