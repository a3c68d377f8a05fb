/*
 * Read-only trio of a trade number, a channel code and a body string.
 */
package cn.lornelor.cloudnanyang.bean;

public class GetPayNumBerBean {

    private String tradeNo;
    private String channelCode;
    private String body;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getBody() {
        return body;
    }
}
