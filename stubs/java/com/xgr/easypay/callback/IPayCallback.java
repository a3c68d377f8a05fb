// Stand-in for EasyPay (com.xgr.easypay / alipay / wechatpay): the payment result.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
