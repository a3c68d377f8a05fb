/*
 * Bundles a payment request. type selects a channel through TYPE_ALIPAY (1), TYPE_WXPAY (2) or
 * TYPE_UNIONPAY (3). Separate fields hold an Alipay payload, a WeChat Pay payload, a trade number
 * and a uni-app JS callback. The constructor stores every argument whatever the type, without
 * checking which ones match it.
 */
package cn.lornelor.cloudnanyang.event;

import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class StartPayHomeEvent {
    public int type;
    public AlipayInfoImpli alipayInfoImpli; //支付实体类
    public WXPayInfoImpli wxPayInfoImpli; //支付实体类
    public String tradeNo; //银联订单号

    public StartPayHomeEvent(int type, AlipayInfoImpli alipayInfoImpli, WXPayInfoImpli wxPayInfoImpli, String tradeNo, DCUniMPJSCallback dcUniMPJSCallback) {
        this.type = type;
        this.alipayInfoImpli = alipayInfoImpli;
        this.wxPayInfoImpli = wxPayInfoImpli;
        this.tradeNo = tradeNo;
        this.dcUniMPJSCallback = dcUniMPJSCallback;
    }

    public DCUniMPJSCallback dcUniMPJSCallback; //支付结果回调



    public final static int TYPE_ALIPAY = 1;
    public final static int TYPE_WXPAY = 2;
    public final static int TYPE_UNIONPAY = 3; //云闪付

}
