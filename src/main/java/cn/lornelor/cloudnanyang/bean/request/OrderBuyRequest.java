/*
 * Write-only purchase request: product id, subject and body text, a channel code and a device
 * string, each set separately. Any field that is not set stays null.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class OrderBuyRequest {

    private String productId;
    private String subject;
    private String body;
    private String channelCode;
    private String device;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
