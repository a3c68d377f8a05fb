/*
 * Holds one inquiry record as a serializable bean, combining its text, creator, media id and
 * permission flags with the reply and appraisal texts. Each field is a String reached only through
 * a pass-through getter and setter, so no flag is parsed and no value is checked or defaulted.
 * Unlike HotLineBean it has no nested objects, counters or attachments; the picture is a single
 * URL string.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;

/**
 * Serializable, so every field must stay serializable too, which holds for these strings.
 */
public class HotLinePublishPassBean implements Serializable {

    private String id;              //网络问政id

    private String title;           //网络问政标题

    private String content;         //网络问政内容

    /**
     * The permission flags below are kept as the text "1" or "0", so callers must compare strings,
     * and a null flag matches neither value.
     */
    private String mediaAttentFlag; //网络问政管理标签1：可以，0不可以

    private String mediaDealFlag;   //网络问政处理标签1：可以，0不可以

    private String creporterAttentFlag; //网络问政记者标签1：可以，0不可以

    private String cmediaAttentFlag;    //网络问政媒体标签：可以，0不可以

    private String cmediaDealFlag;      //网络问政处理标签 1：可以，0不可以

    private String authorAppraiseFlag; //网络问政评价标签1：可以，0不可以

    private String cmediaId;           //网络问政媒体id

    private String createUser;         //网络问政创建用户

    /**
     * createTime is text; nothing here parses or orders it, so sorting by time needs a conversion
     * somewhere else.
     */
    private String createTime;         //网络问政创建时间

    /**
     * The three reply and appraisal texts are independent of the flags above; setting a flag
     * neither clears nor requires any of them.
     */
    private String cmediaReplyContent;  //网络问政媒体回复内容

    private String authorReplyContent;  //网络问政作者回复内容

    private String authorAppraise;      //网络问政作者评价

    private String pictureUrl;

    /**
     * Accessors start here and follow no field order; each assigns or returns its field directly.
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getCmediaReplyContent() {
        return cmediaReplyContent;
    }

    public void setCmediaReplyContent(String cmediaReplyContent) {
        this.cmediaReplyContent = cmediaReplyContent;
    }

    public String getAuthorReplyContent() {
        return authorReplyContent;
    }

    public void setAuthorReplyContent(String authorReplyContent) {
        this.authorReplyContent = authorReplyContent;
    }

    public String getAuthorAppraise() {
        return authorAppraise;
    }

    public void setAuthorAppraise(String authorAppraise) {
        this.authorAppraise = authorAppraise;
    }

    public String getAuthorAppraiseFlag() {
        return authorAppraiseFlag;
    }

    /**
     * Stores authorAppraiseFlag as given. Nothing ties it to authorAppraise, so a "0" flag can sit
     * beside non-null appraisal text.
     */
    public void setAuthorAppraiseFlag(String authorAppraiseFlag) {
        this.authorAppraiseFlag = authorAppraiseFlag;
    }

    public String getCmediaId() {
        return cmediaId;
    }

    public void setCmediaId(String cmediaId) {
        this.cmediaId = cmediaId;
    }

    public String getCmediaAttentFlag() {
        return cmediaAttentFlag;
    }

    public void setCmediaAttentFlag(String cmediaAttentFlag) {
        this.cmediaAttentFlag = cmediaAttentFlag;
    }

    public String getCmediaDealFlag() {
        return cmediaDealFlag;
    }

    public void setCmediaDealFlag(String cmediaDealFlag) {
        this.cmediaDealFlag = cmediaDealFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreporterAttentFlag() {
        return creporterAttentFlag;
    }

    public void setCreporterAttentFlag(String creporterAttentFlag) {
        this.creporterAttentFlag = creporterAttentFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaAttentFlag() {
        return mediaAttentFlag;
    }

    public void setMediaAttentFlag(String mediaAttentFlag) {
        this.mediaAttentFlag = mediaAttentFlag;
    }

    public String getMediaDealFlag() {
        return mediaDealFlag;
    }

    public void setMediaDealFlag(String mediaDealFlag) {
        this.mediaDealFlag = mediaDealFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
