// Stand-in for EasyPay (com.xgr.easypay / alipay / wechatpay): a way to pay for one kind of order info.
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy<T> {
    void pay(Activity activity, T payInfo, IPayCallback callback);
}
