/*
 * Pairs a push message id with a registration id, both given to the constructor and changeable
 * through setters.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class JpushViewedRequest {

    /**
     * msgPushId : 136e80d9f6a54b8b8c3c9aec0fe92b7b
     */


    private String msgPushId;
    private String registrationId;


    /**
     * The only constructor, so both ids must be supplied, though either may still be null.
     */
    public JpushViewedRequest(String msgPushId, String registrationId) {
        this.msgPushId = msgPushId;
        this.registrationId = registrationId;
    }

    public String getMsgPushId() {
        return msgPushId;
    }

    public void setMsgPushId(String msgPushId) {
        this.msgPushId = msgPushId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
