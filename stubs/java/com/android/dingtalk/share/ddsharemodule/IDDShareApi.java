// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule): the share API.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    boolean isDDAppInstalled();

    boolean isDDSupportAPI();

    boolean sendReq(BaseReq req);

    boolean sendReqToDing(BaseReq req);

    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);
}
