// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule): creates the share API.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

public class DDShareApiFactory {
    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new DDShareApi();
    }
}
