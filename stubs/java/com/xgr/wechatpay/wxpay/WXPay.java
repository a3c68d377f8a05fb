// Stand-in for EasyPay (com.xgr.easypay / alipay / wechatpay): WeChat Pay is not available; every payment is reported cancelled.
package com.xgr.wechatpay.wxpay;

import android.app.Activity;
import android.util.Log;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    private static final WXPay INSTANCE = new WXPay();

    public static WXPay getInstance() {
        return INSTANCE;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        Log.d("EasyPay", "WeChat Pay not available, cancelled: " + payInfo);
        if (callback != null) {
            callback.cancel();
        }
    }
}
