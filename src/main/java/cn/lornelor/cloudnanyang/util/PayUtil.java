/*
 * Starts a native payment from a server payload and reports its outcome. openPay parses the
 * payload, picks Alipay, WeChat Pay or UnionPay by channelCode, and for the first two wraps the
 * outcome in an IPayCallback handed to EasyPay. Each outcome goes to one receiver, checked in a
 * fixed order: the OnPayCallBack, then the WebView's JavaScript payCallback, then the mini-program
 * callback, and a toast when none is set. The public overloads differ only in which receiver they
 * fill.
 */
package cn.lornelor.cloudnanyang.util;

import android.app.Activity;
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

public class PayUtil {
    /**
     * Listener for the first openPay overload; when set it takes priority over every other
     * receiver.
     */
    public interface OnPayCallBack {
        void success();

        void failed(int code, String msg);

        void cancel();
    }

    public static void openPay(Activity activity, String payData, OnPayCallBack callBack) {
        openPay(activity, payData, null, null, callBack);
    }

    public static void openPay(Activity activity, String payData, WebView callBackWebView) {
        openPay(activity, payData, callBackWebView, null, null);
    }

    public static void openPay(Activity activity, String payData, DCUniMPJSCallback callback) {
        openPay(activity, payData, null, callback, null);
    }

    public static void openPay(Activity activity, String payData) {
        openPay(activity, payData, null, null, null);
    }

    /**
     * The payload's appPayment value is read as text and parsed again, and must hold channelCode,
     * tradeNo and body; a missing field or malformed JSON ends in the 支付异常 toast before any
     * payment starts.
     */
    private static void openPay(Activity activity, String payData, WebView callBackWebView, DCUniMPJSCallback callback, OnPayCallBack callBack) {
        try {
            JSONObject agentOrderIdJSON = new JSONObject(payData);
            String appPayment = agentOrderIdJSON.getString("appPayment");
            JSONObject appPaymentJSON = new JSONObject(appPayment);
            String channelCode = appPaymentJSON.getString("channelCode");
            String tradeNo = appPaymentJSON.getString("tradeNo");
            String body = appPaymentJSON.getString("body");
            // For Alipay the body is passed on unchanged as the order string; for WeChat Pay it is
            // parsed as JSON and copied field by field into WXPayInfoImpli.
            if ("ALIPAY_NATIVE".equals(channelCode)) {
                AlipayInfoImpli info = new AlipayInfoImpli();
                info.setOrderInfo(body);
                alipay(activity, info, callBackWebView, callback, callBack);
            } else if ("WECHAT_PAY_NATIVE".equals(channelCode)) {
                Gson gson = new Gson();
                WeChatInfoBean bean = gson.fromJson(body, WeChatInfoBean.class);
                WXPayInfoImpli info = new WXPayInfoImpli();
                info.setAppid(bean.getAppId());
                info.setNonceStr(bean.getNonceStr());
                info.setPackageValue(bean.getPackageValue());
                info.setPartnerid(bean.getPartnerId());
                info.setPrepayId(bean.getPrepayId());
                info.setSign(bean.getSign());
                info.setTimestamp(bean.getTimeStamp());
                wxpay(activity, info, callBackWebView, callback, callBack);
            } else if ("UNIONPAY_NATIVE".equals(channelCode)) {
                // UnionPay uses only tradeNo and is given none of the receivers, so its outcome
                // does not reach the dispatch methods in this class.
                UPPayAssistEx.startPay(activity, null, null, tradeNo, "00");
            } else {
                ShowToast.showToast("未知的支付方式");
            }
        } catch (JSONException e) {
            ShowToast.showToast("支付异常");
        }
    }

    private static void alipay(Activity context, AlipayInfoImpli info, WebView callBackWebView, DCUniMPJSCallback callback, OnPayCallBack callBack) {
        AliPay pay = new AliPay();
        IPayCallback payCallback = new IPayCallback() {
            @Override
            public void success() {
                doSuccess(callBackWebView, callback, callBack);
            }

            @Override
            public void failed(int code, String msg) {
                doFailed(code, msg, callBackWebView, callback, callBack);
            }

            @Override
            public void cancel() {
                doCancel(callBackWebView, callback, callBack);
            }
        };
        // The adapter forwards each outcome to the shared dispatch methods, the same way as for
        // WeChat Pay.
        EasyPay.pay(pay, context, info, payCallback);
    }

    private static void wxpay(Activity context, WXPayInfoImpli info, WebView callBackWebView, DCUniMPJSCallback callback, OnPayCallBack callBack) {
        // WXPay comes from a shared instance, while Alipay gets a new object per payment.
        WXPay wxPay = WXPay.getInstance();
        IPayCallback payCallback = new IPayCallback() {
            @Override
            public void success() {
                doSuccess(callBackWebView, callback, callBack);
            }

            @Override
            public void failed(int code, String msg) {
                doFailed(code, msg, callBackWebView, callback, callBack);
            }

            @Override
            public void cancel() {
                doCancel(callBackWebView, callback, callBack);
            }
        };
        EasyPay.pay(wxPay, context, info, payCallback);
    }

    /**
     * Status codes differ per receiver: the WebView gets 1, 2 or 3 for success, failure and
     * cancel, while the mini-program callback gets 1 for success and 0 for both failure and
     * cancel.
     */
    private static void doSuccess(WebView callBackWebView, DCUniMPJSCallback callback, OnPayCallBack callBack) {
        if (callBack != null) {
            callBack.success();
        } else if (callBackWebView != null) {
            callBackWebView.loadUrl("javascript:window.payCallback(\"1\")");
        } else if (callback != null) {
            callback.invoke("1");
        } else {
            ShowToast.showToast("支付成功");
        }
    }

    private static void doFailed(int code, String msg, WebView callBackWebView, DCUniMPJSCallback callback, OnPayCallBack callBack) {
        if (callBack != null) {
            callBack.failed(code, msg);
        } else if (callBackWebView != null) {
            callBackWebView.loadUrl("javascript:window.payCallback(\"2\")");
        } else if (callback != null) {
            callback.invoke("0");
        } else {
            ShowToast.showToast("支付失败");
        }
    }

    private static void doCancel(WebView callBackWebView, DCUniMPJSCallback callback, OnPayCallBack callBack) {
        if (callBack != null) {
            callBack.cancel();
        } else if (callBackWebView != null) {
            callBackWebView.loadUrl("javascript:window.payCallback(\"3\")");
        } else if (callback != null) {
            callback.invoke("0");
        } else {
            ShowToast.showToast("支付取消");
        }
    }

}
