/*
 * Holds one question or answer message: its content, whether it asks or answers, the sender's id,
 * icon and nickname, the question id and the tenant id. The nine-argument constructor is the only
 * one, so all values are given at once, and setters allow edits afterwards.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class SxCreateRequest {
    /**
     * @param content             内容
     * @param type                问 还是答（0 问;1 答）
     * @param fromUserId          用户id
     * @param fusionId            问题id
     * @param isAutoReply         是否是自动回复 0否1是
     * @param isReply             是否是答复
     * @param tenantId            平台id
     * @param userIcon            用户头像
     * @param userNickname        用户昵称
     */

    private String content;
    /**
     * The 0 and 1 codes are held as the strings "0" and "1", not as numbers.
     */
    private String type;
    private String fromUserId;
    private String fusionId;
    /**
     * Uses the same 0 or 1 string coding as type.
     */
    private String isAutoReply;
    private String isReply;
    private String tenantId;
    private String userIcon;
    private String userNickname;

    /**
     * Argument order matches the field order above; all nine are strings, so swapping two, such as
     * fusionId and fromUserId, still compiles.
     */
    public SxCreateRequest(String content, String type, String fromUserId, String fusionId, String isAutoReply, String isReply, String tenantId, String userIcon, String userNickname) {
        this.content = content;
        this.type = type;
        this.fromUserId = fromUserId;
        this.fusionId = fusionId;
        this.isAutoReply = isAutoReply;
        this.isReply = isReply;
        this.tenantId = tenantId;
        this.userIcon = userIcon;
        this.userNickname = userNickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the raw code string, so callers compare text, not numbers.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFusionId() {
        return fusionId;
    }

    public void setFusionId(String fusionId) {
        this.fusionId = fusionId;
    }

    public String getIsAutoReply() {
        return isAutoReply;
    }

    public void setIsAutoReply(String isAutoReply) {
        this.isAutoReply = isAutoReply;
    }

    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
