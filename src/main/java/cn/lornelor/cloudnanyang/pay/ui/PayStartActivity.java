/*
 * Checkout screen for a single item that arrives in the intent as a NewsItem. It shows the item's
 * price, lets the user choose WeChat Pay or Alipay, and on pay asks the server to create an order
 * for that channel. The server's reply carries a trade number and a channel-specific payload,
 * which is handed to the matching payment SDK through EasyPay, or to the UnionPay helper. When an
 * SDK reports success, paySuccess passes the stored trade number to PayResultActivity and closes
 * this screen.
 */
package cn.lornelor.cloudnanyang.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GetPayNumBerBean;
import cn.lornelor.cloudnanyang.bean.WeChatInfoBean;
import cn.lornelor.cloudnanyang.bean.request.OrderBuyRequest;
import cn.lornelor.cloudnanyang.bean.request.OrderDetailRequest;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

public class PayStartActivity extends BaseActivity {
    /**
     * Intent extra key for the NewsItem being bought.
     */
    public static final String PAYSTARTACTIVITY_PAY_INFO = "PayStartActivity_pay_info";

    private NewsItem newsItem;
    private SAASNetworkService saasNetworkService;
    /**
     * Channel chosen by the radio buttons; it starts as WeChat, so paying without touching either
     * button uses WeChat.
     */
    private String pay_channel = "WECHAT_PAY_NATIVE";

    TextView tvTotal2;
    TextView tvPayTitle;
    TextView tvPay;
    RadioButton rdbAlipay;
    RadioButton rdbWechat;
    TextView tvTotal;
    TitleLayout titlelayout;
    /**
     * Trade number from the last order-creation reply; paySuccess reads it to build the detail
     * query.
     */
    String tradeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_start);
        ScreenUtils.setStatusBarWhite(this);

        tvTotal2 = (TextView) findViewById(R.id.tv_total2);
        tvPayTitle = (TextView) findViewById(R.id.tv_pay_title);
        tvPay = (TextView) findViewById(R.id.tv_pay);
        rdbAlipay = (RadioButton) findViewById(R.id.rdb_alipay);
        rdbWechat = (RadioButton) findViewById(R.id.rdb_wechat);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        titlelayout = (TitleLayout) findViewById(R.id.titlelayout);

        newsItem = (NewsItem) getIntent().getSerializableExtra(PAYSTARTACTIVITY_PAY_INFO);
        // Without an item there is no product to order, so the screen closes before any listener
        // is set.
        if (newsItem == null) {
            showToast("未获取到商品信息");
            finish();
            return;
        }
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        // Default price shown when the "安卓" extension field cannot be parsed: "9.9" displays as
        // 9.90, while any exception from parsing keeps 6 and shows 6.00. The price is only
        // displayed; the order request sends the product id, not this amount.
        float cost = 6;
        try {
            cost = Float.valueOf(newsItem.getExtField("安卓"));
        } catch (Exception e) {
            // 价格无法解析时使用默认价格
        }

        tvTotal.setText(String.format("%.2f",cost));
        tvTotal2.setText(String.format("%.2f",cost));

        rdbWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_channel = "WECHAT_PAY_NATIVE";
            }
        });
        rdbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_channel = "ALIPAY_NATIVE";
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if ("ALIPAY_NATIVE".equals(pay_channel)) {
                    getPayNumber("ALIPAY_NATIVE");
                } else if ("WECHAT_PAY_NATIVE".equals(pay_channel)) {
                    getPayNumber("WECHAT_PAY_NATIVE");
                } else {
                    showToast("未选择支付方式");
                }
            }
        });

    }

    /**
     * Creates the order on the server for whichever channel code alipay_native holds, using the
     * item's id and title as product and subject. The loading dialog is dismissed on both success
     * and failure before the base callback runs.
     */
    private void getPayNumber(String alipay_native) {
        showLoadingDialog();
        OrderBuyRequest request = new OrderBuyRequest();
        request.setDevice("安卓");
        request.setBody("视频点播");
        request.setChannelCode(alipay_native);
        request.setProductId(newsItem.getId());
        request.setSubject(newsItem.getTitle());

        saasNetworkService.getPayNumber(request).enqueue(new MyBaseCallback<BaseEntity<GetPayNumBerBean>>(PayStartActivity.this) {
            @Override
            public void onSuccess(BaseEntity<GetPayNumBerBean> response) {
                dismissLoadingDialog();
                super.onSuccess(response);
                // An order needs a result with a non-null body and channel code, and a body that
                // MyStringUtils.isString accepts; anything else shows the create-order failure
                // toast.
                if (response != null && response.getResult() != null && response.getResult().getBody() != null && response.getResult().getChannelCode() != null && MyStringUtils.isString(response.getResult().getBody())) {

                    String info = response.getResult().getBody();
                    // Stored before the SDK is launched, because the SDK's success callback
                    // reaches paySuccess, which reads it.
                    tradeNo = response.getResult().getTradeNo();
                    // Branches on the channel code the server returned, not on the local
                    // pay_channel.
                    if ("ALIPAY_NATIVE".equals(response.getResult().getChannelCode())) {
                        //支付宝
                        try {
                            AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
                            // For Alipay the body is passed unchanged as the order string.
                            alipayInfoImpli.setOrderInfo(info);
                            alipay(alipayInfoImpli);
                        } catch (Exception e) {
                            // 忽略支付启动失败
                        }
                    } else if ("WECHAT_PAY_NATIVE".equals(response.getResult().getChannelCode())) {
                        //微信
                        try {
                            // For WeChat Pay the body is JSON, and its fields are copied one by
                            // one into the SDK's payment info. A parse or launch exception is
                            // caught here, and the user stays on this screen with no message.
                            WeChatInfoBean bean = new Gson().fromJson(info, WeChatInfoBean.class);
                            WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
                            wxPayInfoImpli.setAppid(bean.getAppId());
                            wxPayInfoImpli.setNonceStr(bean.getNonceStr());
                            wxPayInfoImpli.setPackageValue(bean.getPackageValue());
                            wxPayInfoImpli.setPartnerid(bean.getPartnerId());
                            wxPayInfoImpli.setPrepayId(bean.getPrepayId());
                            wxPayInfoImpli.setSign(bean.getSign());
                            wxPayInfoImpli.setTimestamp(bean.getTimeStamp());
                            wxpay(wxPayInfoImpli);
                        } catch (Exception e) {
                            // 忽略支付启动失败
                        }
                    } else if ("UNIONPAY_NATIVE".equals(response.getResult().getChannelCode())) {
                        //银联

                        UPPayAssistEx.startPay(PayStartActivity.this, null, null, tradeNo, "00");
                    } else {
                        showToast("未知的支付方式");
                    }
                } else {
                    showToast("创建订单失败");
                }
            }

            @Override
            public void onFail(String errMsg) {
                dismissLoadingDialog();
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Success moves on to the result screen; failure and cancellation only show a toast and keep
     * this screen, so the user can press pay again.
     */
    private void wxpay(WXPayInfoImpli wxPayInfoImpli) {
        EasyPay.pay(WXPay.getInstance(), PayStartActivity.this, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
              paySuccess();
            }

            @Override
            public void failed(int code, String errorInfo) {
                showToast("支付失败");
            }

            @Override
            public void cancel() {
                showToast("支付取消");
            }
        });
    }

    /**
     * Finishing here means that going back from the result screen does not return to checkout.
     */
    private void paySuccess() {
        OrderDetailRequest detailRequest = new OrderDetailRequest();
        detailRequest.setTradeId(tradeNo);
        Intent intent = new Intent(PayStartActivity.this,PayResultActivity.class);
        intent.putExtra(PayResultActivity.ORDERREQURST,detailRequest);
        startActivity(intent);
        finish();
    }

    /**
     * Same flow as wxpay, but a new AliPay instance is created for each payment instead of using a
     * shared instance.
     */
    private void alipay(AlipayInfoImpli alipayInfoImpli) {
        EasyPay.pay(new AliPay(), PayStartActivity.this, alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                paySuccess();
            }
            @Override
            public void failed(int code, String errorInfo) {
                showToast("支付失败");
            }
            @Override
            public void cancel() {
                showToast("支付取消");
            }
        });
    }

}
