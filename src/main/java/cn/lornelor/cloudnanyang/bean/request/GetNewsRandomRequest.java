/*
 * Write-only request for random news. It carries app, tenant, user and distinct ids, an article
 * type, and two id lists: channels to draw from and article ids to leave out.
 */
package cn.lornelor.cloudnanyang.bean.request;

import java.util.List;

public class GetNewsRandomRequest {

    private String appId;
    private String tenantId;
    private String articleType;
    private String userId;
    private String distinctId;
    private List<String> channelIds;
    private List<String> unQueryArticleIds;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    public void setChannelIds(List<String> channelIds) {
        this.channelIds = channelIds;
    }

    /**
     * Stored by reference, so changes a caller makes to the list after setting it also show here.
     */
    public void setUnQueryArticleIds(List<String> unQueryArticleIds) {
        this.unQueryArticleIds = unQueryArticleIds;
    }
}
