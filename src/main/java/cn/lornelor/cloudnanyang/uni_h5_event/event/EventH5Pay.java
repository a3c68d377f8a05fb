/*
 * Starts an in-app payment from a page's order data. With a WebView, channelCode, tradeNo and body
 * are read from the request, or from its nested appPayment string. The request is then routed to
 * Alipay, WeChat Pay or UnionPay, and the Alipay and WeChat results are reported through
 * window.payCallback. Without a WebView, the raw request and callback are broadcast as
 * HomeStartPay for a receiver to handle.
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

public class EventH5Pay extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        if (null != webView){
            try {
                // object must hold JSON text. A parse failure or a missing key throws
                // JSONException, which ends in the payment-error toast.
                JSONObject json = new JSONObject(object.toString());
                String channelCode;
                String tradeNo;
                String body;
                // The test is a substring match on the whole text. Its presence anywhere selects
                // the nested form, where appPayment holds another JSON object.
                if (object.toString().contains("appPayment")){//支付信息嵌套在appPayment中
                    String appPayment = json.getString("appPayment");
                    JSONObject jsonPayment = new JSONObject(appPayment);
                    channelCode = jsonPayment.getString("channelCode");
                    tradeNo = jsonPayment.getString("tradeNo");
                    body = jsonPayment.getString("body");
                }else {
                    channelCode = json.getString("channelCode");
                    tradeNo = json.getString("tradeNo");
                    body = json.getString("body");
                }
                // Every channel needs an Activity. With any other context the request is dropped
                // silently, with no toast and no callback.
                if ("ALIPAY_NATIVE".equals(channelCode)){//支付宝
                    if (context instanceof Activity){
                        Activity activity = (Activity) context;
                        AlipayInfoImpli aliPayInfo = new AlipayInfoImpli();
                        // For Alipay the body is passed unchanged as the signed order string.
                        aliPayInfo.setOrderInfo(body);
                        alipay(activity, webView,aliPayInfo);
                    }
                }else if ("WECHAT_PAY_NATIVE".equals(channelCode)){//微信
                    if (context instanceof Activity){
                        Activity activity = (Activity) context;
                        // For WeChat the body is itself JSON. Its fields are copied one by one
                        // into the pay request, with appId, partnerId and timeStamp going to the
                        // matching fields.
                        WeChatInfoBean weChatInfoBean = new Gson().fromJson(body, WeChatInfoBean.class);
                        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
                        wxPayInfo.setAppid(weChatInfoBean.getAppId());
                        wxPayInfo.setNonceStr(weChatInfoBean.getNonceStr());
                        wxPayInfo.setPackageValue(weChatInfoBean.getPackageValue());
                        wxPayInfo.setPartnerid(weChatInfoBean.getPartnerId());
                        wxPayInfo.setPrepayId(weChatInfoBean.getPrepayId());
                        wxPayInfo.setSign(weChatInfoBean.getSign());
                        wxPayInfo.setTimestamp(weChatInfoBean.getTimeStamp());
                        wxpay(activity, webView,wxPayInfo);
                    }
                }else if ("UNIONPAY_NATIVE".equals(channelCode)){//银联
                    if (context instanceof Activity){
                        Activity activity = (Activity) context;
                        // Only tradeNo is used for UnionPay, and body is ignored. No
                        // window.payCallback is sent from this method for this channel.
                        UPPayAssistEx.startPay(activity, null, null, tradeNo, "00");
                    }
                }else {
                    ShowToast.showToast("未知的支付方式");
                }
            } catch (JSONException e) {
                ShowToast.showToast("支付异常");
            }
        }else {
            Intent intent = new Intent();
            intent.setAction("HomeStartPay");
            // The raw text is forwarded, so the receiver must handle the nested and flat forms
            // itself.
            intent.putExtra("data",object.toString());
            intent.putExtra("call", callBack);
            context.sendBroadcast(intent);
        }
        return null;
    }

    /**
     * Reports the Alipay outcome to the page as window.payCallback with "1" for success, "2" for
     * failure and "3" for cancel. The failure code and message are dropped.
     */
    private void alipay(Activity activity,WebView webView,AlipayInfoImpli payInfo){
        // 支付宝
        AliPay m_aliPay = new AliPay();
        EasyPay.pay(m_aliPay, activity, payInfo, new IPayCallback() {
            @Override
            public void success() {
                webView.loadUrl("javascript:window.payCallback(\"1\")");
            }

            @Override
            public void failed(int code, String msg) {
                webView.loadUrl("javascript:window.payCallback(\"2\")");
            }

            @Override
            public void cancel() {
                webView.loadUrl("javascript:window.payCallback(\"3\")");
            }
        });
    }

    /**
     * Uses the shared WXPay instance and reports the outcome with the same "1", "2" and "3" codes
     * as alipay.
     */
    private void wxpay(Activity activity,WebView webView,WXPayInfoImpli payInfo){
        // 微信
        WXPay m_wxPay = WXPay.getInstance();
        EasyPay.pay(m_wxPay, activity, payInfo, new IPayCallback() {
            @Override
            public void success() {
                webView.loadUrl("javascript:window.payCallback(\"1\")");
            }

            @Override
            public void failed(int code, String msg) {
                webView.loadUrl("javascript:window.payCallback(\"2\")");
            }

            @Override
            public void cancel() {
                webView.loadUrl("javascript:window.payCallback(\"3\")");
            }
        });
    }

}
