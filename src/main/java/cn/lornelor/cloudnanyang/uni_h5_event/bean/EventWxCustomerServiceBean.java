/*
 * Holds the app id, corp id and customer service url needed to open a chat; all are plain strings
 * with getters only.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 command that opens WeChat customer service. */
public class EventWxCustomerServiceBean {
    private String appId;
    private String corpId;
    private String url;

    public String getAppId() {
        return appId;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getUrl() {
        return url;
    }
}
