/*
 * Holds the summary of one group record parsed from JSON by Gson: name, icon, background,
 * category, master user details, counters, flags and a share url. Apart from plain accessors, it
 * substitutes "" for a name that MyStringUtils.isString rejects. getDxqInfo builds a new instance
 * carrying only the id and that substituted name. joinFlag is typed Object, so its runtime type
 * depends on the JSON that was parsed.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DxqInfoBean implements Serializable {

    @SerializedName("activityUserInfo")
    private String activityUserInfo;
    @SerializedName("articleCount")
    private int articleCount;
    @SerializedName("articleLikeCount")
    private int articleLikeCount;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Typed long here, whereas the article bean keeps createUser as a String. A non-numeric JSON
     * value for this key makes Gson fail to parse the whole object.
     */
    @SerializedName("createUser")
    private long createUser;
    @SerializedName("dxquanBg")
    private String dxquanBg;
    @SerializedName("dxquanCategoryId")
    private long dxquanCategoryId;
    @SerializedName("dxquanCategoryName")
    private String dxquanCategoryName;
    @SerializedName("dxquanIcon")
    private String dxquanIcon;
    @SerializedName("dxquanName")
    private String dxquanName;
    @SerializedName("hotFlag")
    private int hotFlag;
    @SerializedName("hotWeight")
    private int hotWeight;
    @SerializedName("id")
    private String id;
    @SerializedName("masterDxnumId")
    private String masterDxnumId;
    @SerializedName("masterUserId")
    private String masterUserId;
    @SerializedName("masterUserNickname")
    private String masterUserNickname;
    @SerializedName("summary")
    private String summary;
    @SerializedName("topFlag")
    private int topFlag;
    @SerializedName("userCount")
    private int userCount;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a boolean becomes Boolean,
     * a number becomes Double and a string becomes String. Callers must check the type before
     * casting.
     */
    @SerializedName("joinFlag")
    private Object joinFlag;//参与标记
    private int redFlag;
    private String shareUrl;

    private String masterNickname;
    private String masterIconUrl;

    public String getMasterNickname() {
        return masterNickname;
    }

    public void setMasterNickname(String masterNickname) {
        this.masterNickname = masterNickname;
    }

    public String getMasterIconUrl() {
        return masterIconUrl;
    }

    public void setMasterIconUrl(String masterIconUrl) {
        this.masterIconUrl = masterIconUrl;
    }

    /**
     * Returns the same reference as isJoinFlag. Neither getter converts the stored value to a
     * boolean.
     */
    public Object getJoinFlag() {
        return joinFlag;
    }

    public int getRedFlag() {
        return redFlag;
    }

    public void setRedFlag(int redFlag) {
        this.redFlag = redFlag;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Object isJoinFlag() {
        return joinFlag;
    }

    public void setJoinFlag(Object joinFlag) {
        this.joinFlag = joinFlag;
    }

    // Copies only the name and id of the given circle
    public DxqInfoBean getDxqInfo(DxqInfoBean dxqInfo) {
        // A null source yields a null result rather than an empty instance.
        if (dxqInfo == null) {
            return null;
        }
        DxqInfoBean bean = new DxqInfoBean();
        // Reads the name through getDxquanName, so the copy stores "" wherever the source's name
        // was rejected by MyStringUtils.isString. The copy's name is never the rejected value.
        bean.setDxquanName(dxqInfo.getDxquanName());
        bean.setId(dxqInfo.getId());
        return bean;
    }

    public String getActivityUserInfo() {
        return activityUserInfo;
    }

    public void setActivityUserInfo(String activityUserInfo) {
        this.activityUserInfo = activityUserInfo;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public int getArticleLikeCount() {
        return articleLikeCount;
    }

    public void setArticleLikeCount(int articleLikeCount) {
        this.articleLikeCount = articleLikeCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCreateUser() {
        return createUser;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public String getDxquanBg() {
        return dxquanBg;
    }

    public void setDxquanBg(String dxquanBg) {
        this.dxquanBg = dxquanBg;
    }

    public long getDxquanCategoryId() {
        return dxquanCategoryId;
    }

    public void setDxquanCategoryId(long dxquanCategoryId) {
        this.dxquanCategoryId = dxquanCategoryId;
    }

    public String getDxquanCategoryName() {
        return dxquanCategoryName;
    }

    public void setDxquanCategoryName(String dxquanCategoryName) {
        this.dxquanCategoryName = dxquanCategoryName;
    }

    public String getDxquanIcon() {
        return dxquanIcon;
    }

    public void setDxquanIcon(String dxquanIcon) {
        this.dxquanIcon = dxquanIcon;
    }

    public String getDxquanName() {
        // Substitutes "" for the stored name whenever MyStringUtils.isString returns false. The
        // raw field value can only be read directly inside this class.
        return MyStringUtils.isString(dxquanName) ? dxquanName : "";
    }

    public void setDxquanName(String dxquanName) {
        this.dxquanName = dxquanName;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public int getHotWeight() {
        return hotWeight;
    }

    public void setHotWeight(int hotWeight) {
        this.hotWeight = hotWeight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMasterDxnumId() {
        return masterDxnumId;
    }

    public void setMasterDxnumId(String masterDxnumId) {
        this.masterDxnumId = masterDxnumId;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getMasterUserNickname() {
        return masterUserNickname;
    }

    public void setMasterUserNickname(String masterUserNickname) {
        this.masterUserNickname = masterUserNickname;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
