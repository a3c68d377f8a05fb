/*
 * Holds one dictionary-detail record as a plain mutable object. Each private field has a public
 * getter and setter that read or replace it directly, with no validation, conversion or shared
 * state. Values therefore come back exactly as last set, and unset fields stay null, or false for
 * followFlag.
 */
package cn.lornelor.cloudnanyang.bean;

public class DxNumberBean {

    private String dictDetailId;
    /**
     * Typed Object rather than String, so whatever value is assigned is kept as is; callers must
     * check its runtime type before casting.
     */
    private Object dictDetailCode;
    private String dictDetailName;
    private Object dictDetailType;
    private String dictDetailValue;
    private String dictDetailRemark;
    private String dictId;
    private String createUser;
    /**
     * Timestamps are kept as raw strings. No format is checked or parsed here, so comparing or
     * ordering them depends on the caller.
     */
    private String createTime;
    private Object createIp;
    private String modifyUser;
    private String modifyTime;
    private Object modifyIp;
    private String clientLicenseId;
    /**
     * Primitive boolean, so it cannot be null and starts false; its getter is named isFollowFlag,
     * following the JavaBeans convention for booleans.
     */
    private boolean followFlag;
    /**
     * navigationFlag and html are untyped like the other Object fields, and nothing here restricts
     * what they hold.
     */
    private Object navigationFlag;
    private Object html;

    public String getDictDetailId() {
        return dictDetailId;
    }

    public void setDictDetailId(String dictDetailId) {
        this.dictDetailId = dictDetailId;
    }

    public Object getDictDetailCode() {
        return dictDetailCode;
    }

    public void setDictDetailCode(Object dictDetailCode) {
        this.dictDetailCode = dictDetailCode;
    }

    public String getDictDetailName() {
        return dictDetailName;
    }

    public void setDictDetailName(String dictDetailName) {
        this.dictDetailName = dictDetailName;
    }

    public Object getDictDetailType() {
        return dictDetailType;
    }

    public void setDictDetailType(Object dictDetailType) {
        this.dictDetailType = dictDetailType;
    }

    public String getDictDetailValue() {
        return dictDetailValue;
    }

    public void setDictDetailValue(String dictDetailValue) {
        this.dictDetailValue = dictDetailValue;
    }

    public String getDictDetailRemark() {
        return dictDetailRemark;
    }

    public void setDictDetailRemark(String dictDetailRemark) {
        this.dictDetailRemark = dictDetailRemark;
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCreateIp() {
        return createIp;
    }

    public void setCreateIp(Object createIp) {
        this.createIp = createIp;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getModifyIp() {
        return modifyIp;
    }

    public void setModifyIp(Object modifyIp) {
        this.modifyIp = modifyIp;
    }

    public String getClientLicenseId() {
        return clientLicenseId;
    }

    public void setClientLicenseId(String clientLicenseId) {
        this.clientLicenseId = clientLicenseId;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public Object getNavigationFlag() {
        return navigationFlag;
    }

    public void setNavigationFlag(Object navigationFlag) {
        this.navigationFlag = navigationFlag;
    }

    public Object getHtml() {
        // Hands back the stored reference itself, so a mutable object set here is shared with the
        // caller rather than copied.
        return html;
    }

    public void setHtml(Object html) {
        this.html = html;
    }
}
