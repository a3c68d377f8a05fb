/*
 * Models one online inquiry item as a serializable bean: its text, author, media and reporter
 * assignments, status flags, counters, timestamps and attachments. Four static nested classes
 * carry parts of the record: a milestone, progress records, a reply bundle and attachments. The
 * outer bean holds these by reference, with a list for attachments. Almost every accessor stores
 * or returns its value unchanged. The exceptions are setPraiseCount, which floors negatives at
 * zero, and getHindReporterFlagBool, which turns showReporterFlag into a boolean. Nested parts and
 * the list stay null until set, so readers must check before use.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.util.MyStringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 网络问政列表bean
 */
public class HotLineBean implements Serializable {

    private String id;                              //网络问政id

    private String title;                           //网络问政标题

    private String content;                         //网络问政内容

    private String createUser;                      //网络问政创建用户id

    private String createUserName;                  //网络问政创建用户名称

    private String mediaIds;                        //网络问政媒体ids
    private String mediaNames;                      //网络问政媒体名称

    private String creporterName;                   //网络问政记者名称

    private String cmediaId;                        //网络问政市级媒体Id
    private String cmediaName;                      //网络问政市级媒体名称

    /**
     * location and locationName are separate strings; no coordinates are parsed or derived here.
     */
    private String location;                        //网络问政定位
    private String locationName;                    //网络问政定位名称

    /**
     * All attention and deal flags are strings rather than booleans, so whatever reads them
     * compares their values as text.
     */
    private String mediaAttentFlag;                 //网络问政媒体是否关注
    private String mediaDealFlag;                   //网络问政媒体是否处理

    private String creporterAttentFlag;             //网络问政记者是否关注
    private String cmediaAttentFlag;                //网络问政市级媒体是否关注
    private String cmediaDealFlag;                  //网络问政市级媒体处理标识

    private String publishTime;                     //网络问政发布时间

    /**
     * Primitive counts default to 0 when never set, unlike the String fields, which stay null.
     */
    private int shareCount;                         //网络问政分享数量
    private int commentCount;                       //网络问政评论数量
    private int praiseCount;                        //网络问政赞同数量

    private String praiseFlag;                       //网络问政赞标识
    private String status;

    /**
     * pictureUrl is separate from attachmentList; nothing keeps it in step with the attachments.
     */
    private String pictureUrl;
    /**
     * A nested HlHottestCmediaBean with reply and appraisal text. It stays null unless set, so
     * readers must null-check before reaching its fields.
     */
    private HlHottestCmediaBean hlHottestCmedia;

    /**
     * The list is stored by reference: the getter returns the same list the setter received, so a
     * change made through either side is visible to the other.
     */
    private List<AttachmentListBean> attachmentList;
    private String icon;                            //话务icon
    /**
     * This long is kept separately from publishTime. Neither setter updates the other, so the text
     * and millisecond forms can disagree if only one is filled.
     */
    private long publishTimeMills;
    private String dealFlag;                    //是否回复
    private String showReporterFlag;            //0：对记者隐藏，1：对记者显示
    /**
     * replyProgress and hotLineProgressDTO share the HotLineProgressDTO type but are independent
     * fields; setting one leaves the other untouched.
     */
    private HotLineProgressDTO replyProgress;
    private HotLineProgressDTO hotLineProgressDTO;
    private String hotFlag ;// 1 热门
    private String commentFlag;//   --评论标识（0：不能评论,1:可以评论）
    /**
     * The milestone object is independent of both progress fields and stays null when never set.
     */
    private MilePostDTO milePostDTO;   //里程碑


    /**
     * Carries content, feedback title and link, operation type and enterprise name: the same text
     * fields as HotLineProgressDTO minus hlId. It is Serializable, so it can travel inside a
     * serialized HotLineBean.
     */
    public static class MilePostDTO implements Serializable {

        /**
         * All fields in this nested class default to null and pass through their accessors
         * unchanged.
         */
        private String content;
        private String feedbackTitle;
        private String feedbackUrl;
        private String operateType;
        private String replyEnterprise;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFeedbackTitle() {
            return feedbackTitle;
        }

        public void setFeedbackTitle(String feedbackTitle) {
            this.feedbackTitle = feedbackTitle;
        }

        public String getFeedbackUrl() {
            return feedbackUrl;
        }

        public void setFeedbackUrl(String feedbackUrl) {
            this.feedbackUrl = feedbackUrl;
        }

        public String getReplyEnterprise() {
            return replyEnterprise;
        }

        public void setReplyEnterprise(String replyEnterprise) {
            this.replyEnterprise = replyEnterprise;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }
    }

    public MilePostDTO getMilePostDTO() {
        return milePostDTO;
    }

    public void setMilePostDTO(MilePostDTO milePostDTO) {
        this.milePostDTO = milePostDTO;
    }

    /**
     * commentFlag is a string, so a check for whether commenting is allowed must compare against
     * the text "1" rather than a number.
     */
    public String getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(String commentFlag) {
        this.commentFlag = commentFlag;
    }

    public String getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    public HotLineProgressDTO getHotLineProgressDTO() {
        return hotLineProgressDTO;
    }

    public void setHotLineProgressDTO(HotLineProgressDTO hotLineProgressDTO) {
        this.hotLineProgressDTO = hotLineProgressDTO;
    }

    /**
     * Progress record for an item. operateType is a string code, not an enum, so any value passes
     * through the setter unvalidated.
     */
    public static class HotLineProgressDTO implements Serializable {
        /**
         * 网络问政ID
         */
        private String hlId;
        /**
         * 操作类型 (1：反馈企业  2：反馈链接 3：整改中)
         */
        private String operateType;
        /**
         * 反馈名称
         */
        private String feedbackTitle;
        /**
         * 反馈链接
         */
        private String feedbackUrl;

        /**
         * 内容
         */
        private String content;

        /**
         * 企业名称
         */
        private String replyEnterprise;

        /**
         * hlId refers to an item id, but nothing here checks that it matches the enclosing
         * HotLineBean's id.
         */
        public String getHlId() {
            return hlId;
        }

        public void setHlId(String hlId) {
            this.hlId = hlId;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getFeedbackTitle() {
            return feedbackTitle;
        }

        public void setFeedbackTitle(String feedbackTitle) {
            this.feedbackTitle = feedbackTitle;
        }

        public String getFeedbackUrl() {
            return feedbackUrl;
        }

        public void setFeedbackUrl(String feedbackUrl) {
            this.feedbackUrl = feedbackUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyEnterprise() {
            return replyEnterprise;
        }

        public void setReplyEnterprise(String replyEnterprise) {
            this.replyEnterprise = replyEnterprise;
        }
    }

    /**
     * dealFlag is kept apart from mediaDealFlag and cmediaDealFlag; the three are set
     * independently.
     */
    public String getDealFlag() {
        return dealFlag;
    }

    public void setDealFlag(String dealFlag) {
        this.dealFlag = dealFlag;
    }

    public String getShowReporterFlag() {
        return showReporterFlag;
    }

    /**
     * Returns true only when showReporterFlag equals "1" and MyStringUtils.isString also accepts
     * it. Whatever isString returns, the equals test makes the result false for "0" or any text
     * other than "1". So a flag of "1", the show-to-reporter value described at the field, gives
     * true, and "0" gives false.
     */
    public boolean getHindReporterFlagBool() {
        return (MyStringUtils.isString(showReporterFlag) && "1".equals(showReporterFlag));
    }


    /**
     * Stores the flag as given. getHindReporterFlagBool reads it on each call, so a change here
     * shows up on the next call.
     */
    public void setShowReporterFlag(String showReporterFlag) {
        this.showReporterFlag = showReporterFlag;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(String praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getMediaIds() {
        return mediaIds;
    }

    public void setMediaIds(String mediaIds) {
        this.mediaIds = mediaIds;
    }

    public String getMediaNames() {
        return mediaNames;
    }

    public void setMediaNames(String mediaNames) {
        this.mediaNames = mediaNames;
    }

    public String getCreporterName() {
        return creporterName;
    }

    public void setCreporterName(String creporterName) {
        this.creporterName = creporterName;
    }

    public String getCmediaId() {
        return cmediaId;
    }

    public void setCmediaId(String cmediaId) {
        this.cmediaId = cmediaId;
    }

    public String getCmediaName() {
        return cmediaName;
    }

    public void setCmediaName(String cmediaName) {
        this.cmediaName = cmediaName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getCreporterAttentFlag() {
        return creporterAttentFlag;
    }

    public void setCreporterAttentFlag(String creporterAttentFlag) {
        this.creporterAttentFlag = creporterAttentFlag;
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

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Clamps negatives to zero, so a count passed through this setter is stored as 0 or above:
     * setPraiseCount(-3) stores 0, and setPraiseCount(5) stores 5. The share and comment counters
     * have no such guard and keep negative values.
     */
    public void setPraiseCount(int praiseCount) {
        if (praiseCount < 0)
            this.praiseCount = 0;
        else
            this.praiseCount = praiseCount;
    }

    public HlHottestCmediaBean getHlHottestCmedia() {
        return hlHottestCmedia;
    }

    public void setHlHottestCmedia(HlHottestCmediaBean hlHottestCmedia) {
        this.hlHottestCmedia = hlHottestCmedia;
    }

    /**
     * Reply-side data for the item: media reply content and time, author reply and author
     * appraisal, all plain strings under its own id.
     */
    public static class HlHottestCmediaBean implements Serializable{
        private String id;
        private String cmediaReplyContent;
        private String cmediaReplyTime;
        private String authorReplyContent;
        private String authorAppraise;

        /**
         * This id belongs to the nested reply bean and is separate from HotLineBean's own id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCmediaReplyContent() {
            return cmediaReplyContent;
        }

        public void setCmediaReplyContent(String cmediaReplyContent) {
            this.cmediaReplyContent = cmediaReplyContent;
        }

        public String getCmediaReplyTime() {
            return cmediaReplyTime;
        }

        public void setCmediaReplyTime(String cmediaReplyTime) {
            this.cmediaReplyTime = cmediaReplyTime;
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
    }

    public List<AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Describes one attachment by name, type, format and URL. fileType and fileFormat are free
     * strings that nothing here checks against each other or against the URL.
     */
    public static class AttachmentListBean implements Serializable {
        private String filename;
        private String fileType;
        private String fileFormat;
        private String fileUrl;
        private String videoPictureUrl; //视频封面

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getVideoPictureUrl() {
            return videoPictureUrl;
        }

        public void setVideoPictureUrl(String videoPictureUrl) {
            this.videoPictureUrl = videoPictureUrl;
        }
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Returns 0 when the value was never set, since long fields default to 0.
     */
    public long getPublishTimeMills() {
        return publishTimeMills;
    }

    public void setPublishTimeMills(long publishTimeMills) {
        this.publishTimeMills = publishTimeMills;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }



    /**
     * Returns the replyProgress field, not hotLineProgressDTO; the two getters are unrelated
     * despite sharing a type.
     */
    public HotLineProgressDTO getReplyProgress() {
        return replyProgress;
    }

    public void setReplyProgress(HotLineProgressDTO replyProgress) {
        this.replyProgress = replyProgress;
    }
}
