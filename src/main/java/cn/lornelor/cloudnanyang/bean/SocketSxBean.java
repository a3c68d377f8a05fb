/*
 * A plain holder of fourteen fields for one message record, eleven Strings and three ints, with
 * only getters and setters and no checks. Each field stays null or 0 until it is set.
 */
package cn.lornelor.cloudnanyang.bean;

public class SocketSxBean {

    private String id;
    private String dxnumId;
    private String content;
    /**
     * type is an int with no constants defined here, so its allowed values are whatever the code
     * that fills this object uses.
     */
    private int type;
    private String fromUserId;
    private String fromUserDxnumId;
    /**
     * createTime is kept as a String, so no parsing or time-zone handling happens in this class.
     */
    private String createTime;
    /**
     * An int rather than a boolean, so callers compare it against numbers; its accessors are
     * getIsReply and setIsReply rather than the usual isX form.
     */
    private int isReply;  //是否回复消息
    private String replyDxnumUserId;
    private String replyUser;
    /**
     * Uses the same int-as-flag form as isReply, and an unset value is 0.
     */
    private int isAutoReply;  //是否自动回复
    private String userIcon;
    private String userNickname;

    private String targetDxnumId;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(String dxnumId) {
        this.dxnumId = dxnumId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserDxnumId() {
        return fromUserDxnumId;
    }

    public void setFromUserDxnumId(String fromUserDxnumId) {
        this.fromUserDxnumId = fromUserDxnumId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public String getReplyDxnumUserId() {
        return replyDxnumUserId;
    }

    public void setReplyDxnumUserId(String replyDxnumUserId) {
        this.replyDxnumUserId = replyDxnumUserId;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public int getIsAutoReply() {
        return isAutoReply;
    }

    public void setIsAutoReply(int isAutoReply) {
        this.isAutoReply = isAutoReply;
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

    public String getTargetDxnumId() {
        return targetDxnumId;
    }

    public void setTargetDxnumId(String targetDxnumId) {
        this.targetDxnumId = targetDxnumId;
    }
}
