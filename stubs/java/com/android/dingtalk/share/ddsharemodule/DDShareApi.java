// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule): DingTalk is never there: nothing is sent, and a returning
// share is reported to the handler as cancelled.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;
import android.util.Log;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

class DDShareApi implements IDDShareApi {
    @Override
    public boolean isDDAppInstalled() {
        return false;
    }

    @Override
    public boolean isDDSupportAPI() {
        return false;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        Log.d("DDShare", "sendReq: DingTalk not available");
        return false;
    }

    @Override
    public boolean sendReqToDing(BaseReq req) {
        return sendReq(req);
    }

    @Override
    public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
        BaseResp resp = new BaseResp();
        resp.mErrCode = -2; // user cancelled
        resp.mErrStr = "cancelled";
        handler.onResp(resp);
        return true;
    }
}
