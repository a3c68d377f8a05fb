// Stand-in for EasyPay (com.xgr.easypay / alipay / wechatpay): a WeChat Pay order.
package com.xgr.wechatpay.wxpay;

public class WXPayInfoImpli {
    private String appid;
    private String partnerid;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "WXPayInfo{appid=" + appid + ", partnerid=" + partnerid + ", prepayId=" + prepayId
                + ", packageValue=" + packageValue + ", nonceStr=" + nonceStr + ", timestamp=" + timestamp + ", sign=" + sign + "}";
    }
}
