/*
 * Describes one channel with identity, hierarchy, display and interaction fields, and is
 * Serializable so it can be passed whole. Its main logic is in setHuDongFlag, which turns a code
 * string of values 1 to 5 into the ban flags read by the isBan methods. A static helper finds the
 * first channel in a list with a given showFlag. Fields typed as Object keep whatever the
 * deserializer built for them, so callers must check the type before casting.
 */
package cn.lornelor.cloudnanyang.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelsBean implements Serializable{

    private String huDongFlag;
    private int supportShowFlag;
    /**
     * Object-typed fields such as this hold whatever value was supplied; casting one without an
     * instanceof check can throw ClassCastException.
     */
    private Object pubArticleFlag;
    private Object createTime;
    private Object extFieldsList;
    private String channelSummary;
    private String channelIcon;
    private String channelId;
    private String channelCode;
    private String channelName;
    private Object parentChannelId;
    private String parentChannelIds;
    private String parentChannelNames;
    private Object channelLevel;
    private int seqNo;
    private Object folderPath;
    private Object domainName;
    private Object domainPath;
    private String descriptionRemark;
    private String iconUrl;
    private Object stampSetting;
    private Object hiddenFlag;
    private Object appShowFlag;
    private Object templateIds;
    private int subNum;
    private Object tagRule;
    private Object attRule;
    private Object extra;
    private String categoryId;
    private String clientLicenseId;
    private int interactFlag;
    private int followFlag;
    private int showFlag;
    /**
     * Boxed Long, so the getter can return null when no value was set, and unboxing that null into
     * a long throws NullPointerException.
     */
    private Long articleNum;
    private Long allArticleClickNum;
    /**
     * The ban flags are derived only when setHuDongFlag runs. A mapper that writes fields directly
     * instead of calling setters leaves them at whatever their own keys held, or false.
     */
    private boolean banHd;
    private boolean banShare;
    private boolean banPlq;
    private boolean banPlk;
    private boolean banSc;
    private boolean banDz;

    public boolean isBanHd() {
        return banHd;
    }

    public void setBanHd(boolean banHd) {
        this.banHd = banHd;
    }

    public boolean isBanShare() {
        return banShare;
    }

    public void setBanShare(boolean banShare) {
        this.banShare = banShare;
    }

    public boolean isBanPlq() {
        return banPlq;
    }

    public void setBanPlq(boolean banPlq) {
        this.banPlq = banPlq;
    }

    public boolean isBanPlk() {
        return banPlk;
    }

    public void setBanPlk(boolean banPlk) {
        this.banPlk = banPlk;
    }

    public boolean isBanSc() {
        return banSc;
    }

    public void setBanSc(boolean banSc) {
        this.banSc = banSc;
    }

    public boolean isBanDz() {
        return banDz;
    }

    public void setBanDz(boolean banDz) {
        this.banDz = banDz;
    }

    public String getHuDongFlag() {
        return huDongFlag;
    }

    /**
     * Parses the interaction code string into ban flags: codes "1" to "5" set banShare, banPlq,
     * banPlk, banSc and banDz in that order. Flags are only ever set to true here and never
     * cleared, so a flag set by an earlier call stays true after a later call with different
     * codes. Null or empty input changes no flag and leaves banHd as it was.
     */
    public void setHuDongFlag(String huDongFlag) {
        // A comma decides the branch. "1,3" goes here and sets banShare and banPlk with banHd
        // false, while "3" alone goes to the else branch.
        if (!TextUtils.isEmpty(huDongFlag) && huDongFlag.contains(",")) {
            String[] arr = huDongFlag.split(",");
            List<String> strings = new ArrayList<>();
            // A string of only commas such as "," splits to an empty array, so the list stays
            // empty and no flag other than banHd changes.
            if (arr.length > 0)
                Collections.addAll(strings, arr);
            // banHd ends false for any input containing a comma, whatever codes follow.
            banHd = false;
            for (int i = 0; i < strings.size(); i++) {
                String name = strings.get(i);
                // Codes must match exactly. "1, 3" splits into "1" and " 3", so the leading space
                // makes " 3" match nothing, and values outside 1 to 5 are skipped without error.
                switch (name) {
                    case "1":
                        banShare = true;
                        break;
                    case "2":
                        banPlq = true;
                        break;
                    case "3":
                        banPlk = true;
                        break;
                    case "4":
                        banSc = true;
                        break;
                    case "5":
                        banDz = true;
                        break;
                }
            }
        } else if (!TextUtils.isEmpty(huDongFlag)) {
            // Same code-to-flag mapping as the loop, applied to the single value.
            switch (huDongFlag){
                case "1":
                    banShare = true;
                    break;
                case "2":
                    banPlq = true;
                    break;
                case "3":
                    banPlk = true;
                    break;
                case "4":
                    banSc = true;
                    break;
                case "5":
                    banDz = true;
                    break;
            }
            // A single non-empty value always sets banHd true, even an unknown code such as "7"
            // that sets no other flag.
            banHd = true;
        }
        // Stored as given, commas included, so getHuDongFlag returns the raw string rather than
        // the parsed flags.
        this.huDongFlag = huDongFlag;
    }

    public int getSupportShowFlag() {
        return supportShowFlag;
    }

    public void setSupportShowFlag(int supportShowFlag) {
        this.supportShowFlag = supportShowFlag;
    }

    public int getInteractFlag() {
        return interactFlag;
    }

    public void setInteractFlag(int interactFlag) {
        this.interactFlag = interactFlag;
    }

    public String getChannelSummary() {
        return channelSummary;
    }

    public void setChannelSummary(String channelSummary) {
        this.channelSummary = channelSummary;
    }

    public String getChannelIcon() {
        return channelIcon;
    }

    public void setChannelIcon(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    public int getSubNum() {
        return subNum;
    }

    public void setSubNum(int subNum) {
        this.subNum = subNum;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public Object getParentChannelId() {
        return parentChannelId;
    }

    public void setParentChannelId(Object parentChannelId) {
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

    public Object getChannelLevel() {
        return channelLevel;
    }

    public void setChannelLevel(Object channelLevel) {
        this.channelLevel = channelLevel;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public Object getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(Object folderPath) {
        this.folderPath = folderPath;
    }

    public Object getDomainName() {
        return domainName;
    }

    public void setDomainName(Object domainName) {
        this.domainName = domainName;
    }

    public Object getDomainPath() {
        return domainPath;
    }

    public void setDomainPath(Object domainPath) {
        this.domainPath = domainPath;
    }

    public String getDescriptionRemark() {
        return descriptionRemark;
    }

    public void setDescriptionRemark(String descriptionRemark) {
        this.descriptionRemark = descriptionRemark;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Object getStampSetting() {
        return stampSetting;
    }

    public void setStampSetting(Object stampSetting) {
        this.stampSetting = stampSetting;
    }

    public Object getHiddenFlag() {
        return hiddenFlag;
    }

    public void setHiddenFlag(Object hiddenFlag) {
        this.hiddenFlag = hiddenFlag;
    }

    public Object getAppShowFlag() {
        return appShowFlag;
    }

    public void setAppShowFlag(Object appShowFlag) {
        this.appShowFlag = appShowFlag;
    }

    public Object getPubArticleFlag() {
        return pubArticleFlag;
    }

    public void setPubArticleFlag(Object pubArticleFlag) {
        this.pubArticleFlag = pubArticleFlag;
    }

    public Object getTemplateIds() {
        return templateIds;
    }

    public void setTemplateIds(Object templateIds) {
        this.templateIds = templateIds;
    }

    public Object getExtFieldsList() {
        return extFieldsList;
    }

    public void setExtFieldsList(Object extFieldsList) {
        this.extFieldsList = extFieldsList;
    }

    public Object getTagRule() {
        return tagRule;
    }

    public void setTagRule(Object tagRule) {
        this.tagRule = tagRule;
    }

    public Object getAttRule() {
        return attRule;
    }

    public void setAttRule(Object attRule) {
        this.attRule = attRule;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getClientLicenseId() {
        return clientLicenseId;
    }

    public void setClientLicenseId(String clientLicenseId) {
        this.clientLicenseId = clientLicenseId;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    /**
     * SearchInList compares against this value. An unset int reads as 0, so searching for 0 also
     * matches channels whose showFlag was never set.
     */
    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public Long getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(Long articleNum) {
        this.articleNum = articleNum;
    }

    public Long getAllArticleClickNum() {
        return allArticleClickNum;
    }

    public void setAllArticleClickNum(Long allArticleClickNum) {
        this.allArticleClickNum = allArticleClickNum;
    }

    /**
     * Scans the list in order and returns the first channel whose showFlag equals the argument, or
     * null when none matches or the list is empty. For example, flags [0, 2, 2] searched for 2
     * return the second element. A null list, or a null element reached before a match, throws
     * NullPointerException.
     */
    public static ChannelsBean SearchInList(List<ChannelsBean> channelsBeans, int showFlag) {
        for (ChannelsBean channelsBean : channelsBeans) {
            if (channelsBean.getShowFlag() == showFlag)
                return channelsBean;
        }
        return null;
    }
}
