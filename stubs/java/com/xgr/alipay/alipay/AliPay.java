// Stand-in for EasyPay (com.xgr.easypay / alipay / wechatpay): Alipay is not available; every payment is reported cancelled.
package com.xgr.alipay.alipay;

import android.app.Activity;
import android.util.Log;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {
    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        Log.d("EasyPay", "Alipay not available, cancelled");
        if (callback != null) {
            callback.cancel();
        }
    }
}
