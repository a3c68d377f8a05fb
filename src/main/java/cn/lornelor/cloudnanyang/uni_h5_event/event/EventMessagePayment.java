/*
 * Handles a payment request from the page by reading a channel code and starting the matching
 * native payment: Alipay or WeChat through EasyPay, or UnionPay through UPPayAssistEx. When a
 * WebView is present, the Alipay and WeChat outcomes are pushed back to it as window.payCallback
 * with "1" for success, "2" for failure and "3" for cancel. Without a WebView nothing is paid
 * here; instead the raw parameter and the callback are broadcast under the "HomeStartPay" action
 * for another receiver to handle. The method always returns null, so results travel only through
 * those callbacks.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.bean.WeChatInfoBean;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;

import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付事件
 */
public class EventMessagePayment extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        if (webView != null) {
            try {
                // The "appPayment" value is itself a JSON string, so it is parsed a second time on
                // the next line. A missing key makes getString throw, which ends in the "支付异常"
                // toast.
                String appPayment = new JSONObject(param.toString()).getString("appPayment");
                JSONObject appPaymentObj = new JSONObject(appPayment);
                // All three fields are read before branching, so a request that lacks tradeNo or
                // body fails even on a channel that does not use that field.
                String channelCode = appPaymentObj.getString("channelCode");
                String tradeNo = appPaymentObj.getString("tradeNo");
                String body = appPaymentObj.getString("body");
                if ("ALIPAY_NATIVE".equals(channelCode)) {
                    //支付宝
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        AlipayInfoImpli entity = new AlipayInfoImpli();
                        // For Alipay, the whole body string is passed unchanged as the order info.
                        entity.setOrderInfo(body);
                        alipay(activity, webView, entity);
                    }
                } else if ("WECHAT_PAY_NATIVE".equals(channelCode)) {
                    //微信
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        // For WeChat, the body is JSON that is mapped onto WeChatInfoBean and then
                        // copied field by field into the pay request.
                        WeChatInfoBean weChatInfoBean = new Gson().fromJson(body, WeChatInfoBean.class);
                        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
                        wxPayInfoImpli.setAppid(weChatInfoBean.getAppId());
                        wxPayInfoImpli.setNonceStr(weChatInfoBean.getNonceStr());
                        wxPayInfoImpli.setPackageValue(weChatInfoBean.getPackageValue());
                        wxPayInfoImpli.setPartnerid(weChatInfoBean.getPartnerId());
                        wxPayInfoImpli.setPrepayId(weChatInfoBean.getPrepayId());
                        wxPayInfoImpli.setSign(weChatInfoBean.getSign());
                        wxPayInfoImpli.setTimestamp(weChatInfoBean.getTimeStamp());
                        wxpay(activity, webView, wxPayInfoImpli);
                    }
                } else if ("UNIONPAY_NATIVE".equals(channelCode)) {
                    //银联
                    if (mContext instanceof Activity) {
                        // UnionPay is started with the tradeNo alone, and its result is not
                        // reported back to the page here.
                        UPPayAssistEx.startPay((Activity) mContext, null, null, tradeNo, "00");
                    }
                } else {
                    ShowToast.showToast("未知的支付方式");
                }
            } catch (JSONException e) {
                ShowToast.showToast("支付异常");
            }
        } else {
            Intent intent = new Intent();
            intent.setAction("HomeStartPay");
            intent.putExtra("data", param.toString());
            // The callback travels with the intent so that the receiver of "HomeStartPay" can
            // reply through it.
            intent.putExtra("call", uniCallBack);
            mContext.sendBroadcast(intent);
        }
        return null;
    }

    /**
     * Runs an Alipay payment and maps its three outcomes to the codes "1", "2" and "3" on
     * window.payCallback. The errorCode and errorInfo from a failure are not forwarded.
     */
    private void alipay(Activity activity, WebView webView, AlipayInfoImpli entity) {
        EasyPay.pay(new AliPay(), activity, entity, new IPayCallback() {
            @Override
            public void success() {
                webView.loadUrl("javascript:window.payCallback(\"1\")");
            }

            @Override
            public void failed(int errorCode, String errorInfo) {
                webView.loadUrl("javascript:window.payCallback(\"2\")");
            }

            @Override
            public void cancel() {
                webView.loadUrl("javascript:window.payCallback(\"3\")");
            }
        });
    }

    /**
     * Works the same way as alipay, but uses the shared WXPay instance from getInstance with the
     * same "1", "2" and "3" codes.
     */
    private void wxpay(Activity activity, WebView webView, WXPayInfoImpli entity) {
        EasyPay.pay(WXPay.getInstance(), activity, entity, new IPayCallback() {
            @Override
            public void success() {
                webView.loadUrl("javascript:window.payCallback(\"1\")");
            }

            @Override
            public void failed(int errorCode, String errorInfo) {
                webView.loadUrl("javascript:window.payCallback(\"2\")");
            }

            @Override
            public void cancel() {
                webView.loadUrl("javascript:window.payCallback(\"3\")");
            }
        });
    }
}
