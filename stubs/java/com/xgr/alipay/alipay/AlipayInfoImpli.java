// Stand-in for EasyPay (com.xgr.easypay / alipay / wechatpay): an Alipay order.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
