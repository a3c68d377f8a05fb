/*
 * Models a response made of an int code, a message and a list of channel records, with a getter
 * and setter for each field. Only the nested ResultBean is Parcelable, so single records can be
 * put into a Parcel while the outer wrapper is not Parcelable. Each ResultBean holds the channel's
 * identity, its parent links, audit and display flags, timestamps, watermark settings and two
 * string lists. Its writeToParcel and Parcel constructor must walk the same 32 fields in the same
 * order and with the same types.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChannelChildBean {

    /**
     * Plain value holders filled through setters; nothing in the class checks or interprets code
     * or msg.
     */
    private int code;
    private String msg;
    /**
     * Stays null until set. getResult hands back this same list object, so a caller that changes
     * the list changes this bean.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One channel record; every field is a primitive, a String or a List of Strings, which lets it
     * be parceled field by field with no nested Parcelables.
     */
    public static class ResultBean implements Parcelable {

        private int allArticleClickNum;
        /**
         * appId, channelId and parentChannelId are longs, so they keep values beyond the int
         * range, and each one must be written and read with the long methods.
         */
        private long appId;
        private int appShowFlag;
        private int articleNum;
        private int auditFlag;
        private int auditId;
        private String channelCode;
        private String channelIcon;
        private long channelId;
        private int channelLevel;
        private String channelName;
        private String channelSummary;
        private int commentAuditFlag;
        /**
         * createTime and updateTime are stored as raw longs; no conversion or unit is applied in
         * this class.
         */
        private long createTime;
        private String createUser;
        private String descriptionRemark;
        private String domainName;
        private int followFlag;
        private String iconUrl;
        private long parentChannelId;
        /**
         * The parent ids and names are kept as single Strings, and this class never splits or
         * parses them.
         */
        private String parentChannelIds;
        private String parentChannelNames;
        private int sortNum;
        private int tenantId;
        private long updateTime;
        private String updateUser;
        /**
         * The watermark settings are stored as given, with alpha and scale as ints and image and
         * location as Strings; no range is enforced here.
         */
        private int waterMarkAlpha;
        private String waterMarkImg;
        private String waterMarkLocation;
        private int waterMarkScale;
        /**
         * Both lists may be null, and the getters return the stored list object itself.
         */
        private List<String> children;
        private List<String> extFieldsList;

        /**
         * Declaring the protected Parcel constructor removes Java's implicit no-arg constructor,
         * so this explicit one keeps plain construction possible.
         */
        public ResultBean(){

        }


        public int getAllArticleClickNum() {
            return allArticleClickNum;
        }

        public void setAllArticleClickNum(int allArticleClickNum) {
            this.allArticleClickNum = allArticleClickNum;
        }

        public long getAppId() {
            return appId;
        }

        public void setAppId(long appId) {
            this.appId = appId;
        }

        public int getAppShowFlag() {
            return appShowFlag;
        }

        public void setAppShowFlag(int appShowFlag) {
            this.appShowFlag = appShowFlag;
        }

        public int getArticleNum() {
            return articleNum;
        }

        public void setArticleNum(int articleNum) {
            this.articleNum = articleNum;
        }

        public int getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(int auditFlag) {
            this.auditFlag = auditFlag;
        }

        public int getAuditId() {
            return auditId;
        }

        public void setAuditId(int auditId) {
            this.auditId = auditId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public long getChannelId() {
            return channelId;
        }

        public void setChannelId(long channelId) {
            this.channelId = channelId;
        }

        public int getChannelLevel() {
            return channelLevel;
        }

        public void setChannelLevel(int channelLevel) {
            this.channelLevel = channelLevel;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelSummary() {
            return channelSummary;
        }

        public void setChannelSummary(String channelSummary) {
            this.channelSummary = channelSummary;
        }

        public int getCommentAuditFlag() {
            return commentAuditFlag;
        }

        public void setCommentAuditFlag(int commentAuditFlag) {
            this.commentAuditFlag = commentAuditFlag;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getDescriptionRemark() {
            return descriptionRemark;
        }

        public void setDescriptionRemark(String descriptionRemark) {
            this.descriptionRemark = descriptionRemark;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public int getFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(int followFlag) {
            this.followFlag = followFlag;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public long getParentChannelId() {
            return parentChannelId;
        }

        public void setParentChannelId(long parentChannelId) {
            this.parentChannelId = parentChannelId;
        }

        public String getParentChannelIds() {
            return parentChannelIds;
        }

        public void setParentChannelIds(String parentChannelIds) {
            this.parentChannelIds = parentChannelIds;
        }

        public String getParentChannelNames() {
            return parentChannelNames;
        }

        public void setParentChannelNames(String parentChannelNames) {
            this.parentChannelNames = parentChannelNames;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public int getWaterMarkAlpha() {
            return waterMarkAlpha;
        }

        public void setWaterMarkAlpha(int waterMarkAlpha) {
            this.waterMarkAlpha = waterMarkAlpha;
        }

        public String getWaterMarkImg() {
            return waterMarkImg;
        }

        public void setWaterMarkImg(String waterMarkImg) {
            this.waterMarkImg = waterMarkImg;
        }

        public String getWaterMarkLocation() {
            return waterMarkLocation;
        }

        public void setWaterMarkLocation(String waterMarkLocation) {
            this.waterMarkLocation = waterMarkLocation;
        }

        public int getWaterMarkScale() {
            return waterMarkScale;
        }

        public void setWaterMarkScale(int waterMarkScale) {
            this.waterMarkScale = waterMarkScale;
        }

        public List<String> getChildren() {
            return children;
        }

        public void setChildren(List<String> children) {
            this.children = children;
        }

        public List<String> getExtFieldsList() {
            return extFieldsList;
        }

        public void setExtFieldsList(List<String> extFieldsList) {
            this.extFieldsList = extFieldsList;
        }

        /**
         * 0 means the Parcel holds no file descriptors, which fits since every field is a number,
         * a String or a String list.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The slot order is fixed: ints, longs and strings interleave exactly as declared, and
            // each slot's type must match its read, since reading an int slot with readLong would
            // shift every later field.
            dest.writeInt(this.allArticleClickNum);
            dest.writeLong(this.appId);
            dest.writeInt(this.appShowFlag);
            dest.writeInt(this.articleNum);
            dest.writeInt(this.auditFlag);
            dest.writeInt(this.auditId);
            dest.writeString(this.channelCode);
            dest.writeString(this.channelIcon);
            dest.writeLong(this.channelId);
            dest.writeInt(this.channelLevel);
            dest.writeString(this.channelName);
            dest.writeString(this.channelSummary);
            dest.writeInt(this.commentAuditFlag);
            dest.writeLong(this.createTime);
            dest.writeString(this.createUser);
            dest.writeString(this.descriptionRemark);
            dest.writeString(this.domainName);
            dest.writeInt(this.followFlag);
            dest.writeString(this.iconUrl);
            dest.writeLong(this.parentChannelId);
            dest.writeString(this.parentChannelIds);
            dest.writeString(this.parentChannelNames);
            dest.writeInt(this.sortNum);
            dest.writeInt(this.tenantId);
            dest.writeLong(this.updateTime);
            dest.writeString(this.updateUser);
            dest.writeInt(this.waterMarkAlpha);
            dest.writeString(this.waterMarkImg);
            dest.writeString(this.waterMarkLocation);
            dest.writeInt(this.waterMarkScale);
            // The lists go last. writeStringList records a null list as a length of -1, so a null
            // children field comes back null, while an empty list comes back as an empty
            // ArrayList.
            dest.writeStringList(this.children);
            dest.writeStringList(this.extFieldsList);
        }

        /**
         * Reads mirror writeToParcel slot by slot. A new field must be added at the same position
         * in both methods, or every field after it is read from the wrong bytes.
         */
        protected ResultBean(Parcel in) {
            this.allArticleClickNum = in.readInt();
            this.appId = in.readLong();
            this.appShowFlag = in.readInt();
            this.articleNum = in.readInt();
            this.auditFlag = in.readInt();
            this.auditId = in.readInt();
            this.channelCode = in.readString();
            this.channelIcon = in.readString();
            this.channelId = in.readLong();
            this.channelLevel = in.readInt();
            this.channelName = in.readString();
            this.channelSummary = in.readString();
            this.commentAuditFlag = in.readInt();
            this.createTime = in.readLong();
            this.createUser = in.readString();
            this.descriptionRemark = in.readString();
            this.domainName = in.readString();
            this.followFlag = in.readInt();
            this.iconUrl = in.readString();
            this.parentChannelId = in.readLong();
            this.parentChannelIds = in.readString();
            this.parentChannelNames = in.readString();
            this.sortNum = in.readInt();
            this.tenantId = in.readInt();
            this.updateTime = in.readLong();
            this.updateUser = in.readString();
            this.waterMarkAlpha = in.readInt();
            this.waterMarkImg = in.readString();
            this.waterMarkLocation = in.readString();
            this.waterMarkScale = in.readInt();
            // createStringArrayList always builds a new ArrayList, so a list that was a different
            // List type before parceling comes back as an ArrayList with the same strings in the
            // same order.
            this.children = in.createStringArrayList();
            this.extFieldsList = in.createStringArrayList();
        }

        /**
         * Android uses this to rebuild a ResultBean, or an array of them, when reading from a
         * Parcel.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
