/*
 * Subscription request with channel id, type, tenant id and user id, all set only by the
 * four-argument constructor. The empty constructor leaves them null.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class PodcastSubscribChannelRequest {

    private String channelId;
    private String type;
    private String tenantId;
    private String userId;

    public PodcastSubscribChannelRequest() {
    }

    public PodcastSubscribChannelRequest(String channelId, String type, String tenantId, String userId) {
        this.channelId = channelId;
        this.type = type;
        this.tenantId = tenantId;
        this.userId = userId;
    }
}
