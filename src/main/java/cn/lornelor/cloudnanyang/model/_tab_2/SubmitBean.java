/*
 * A plain data holder for a response: a status code, a message and one nested ResultBean record.
 * Every field is read and written only through its getter and setter pair, and nothing here
 * validates or converts values. Only the outer class implements Serializable; ResultBean is
 * declared without it.
 */
package cn.lornelor.cloudnanyang.model._tab_2;

import java.io.Serializable;

public class SubmitBean implements Serializable {

    /**
     * code and msg are set and returned as given; an int field never set reads as 0 and a String
     * field never set reads as null.
     */
    private int code;
    private String msg;
    /**
     * Null until setResult is called, so callers must check it before reading any nested field.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so a ResultBean can be created on its own without an outer SubmitBean
     * instance.
     */
    public static class ResultBean {

        private String id;
        /**
         * liveId and the other fields typed Object accept any value with no type check, so a
         * reader must test the runtime type before casting.
         */
        private Object liveId;
        private String tenantId;
        private String breakingName;
        private Object breakingType;
        private Object breakingPeople;
        private Object breakingPhone;
        private String breakingDescribe;
        /**
         * breakingTime, createTime and updateTime are kept as strings; nothing here parses them or
         * checks their format.
         */
        private String breakingTime;
        /**
         * auditStatus, newsOrigin and viewQuantity are ints, so a value that was never set reads
         * as 0 and cannot be told apart from a real 0.
         */
        private int auditStatus;
        private Object note;
        private Object refuseReasons;
        private int newsOrigin;
        private int viewQuantity;
        /**
         * Kept exactly as given; no check that it holds a well-formed URL.
         */
        private String fileUrl;
        private String createTime;
        private String updateTime;
        private String createUser;
        private Object updateUser;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getLiveId() {
            return liveId;
        }

        public void setLiveId(Object liveId) {
            this.liveId = liveId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getBreakingName() {
            return breakingName;
        }

        public void setBreakingName(String breakingName) {
            this.breakingName = breakingName;
        }

        public Object getBreakingType() {
            return breakingType;
        }

        public void setBreakingType(Object breakingType) {
            this.breakingType = breakingType;
        }

        public Object getBreakingPeople() {
            return breakingPeople;
        }

        public void setBreakingPeople(Object breakingPeople) {
            this.breakingPeople = breakingPeople;
        }

        public Object getBreakingPhone() {
            return breakingPhone;
        }

        public void setBreakingPhone(Object breakingPhone) {
            this.breakingPhone = breakingPhone;
        }

        public String getBreakingDescribe() {
            return breakingDescribe;
        }

        public void setBreakingDescribe(String breakingDescribe) {
            this.breakingDescribe = breakingDescribe;
        }

        public String getBreakingTime() {
            return breakingTime;
        }

        public void setBreakingTime(String breakingTime) {
            this.breakingTime = breakingTime;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public Object getRefuseReasons() {
            return refuseReasons;
        }

        public void setRefuseReasons(Object refuseReasons) {
            this.refuseReasons = refuseReasons;
        }

        public int getNewsOrigin() {
            return newsOrigin;
        }

        public void setNewsOrigin(int newsOrigin) {
            this.newsOrigin = newsOrigin;
        }

        public int getViewQuantity() {
            return viewQuantity;
        }

        public void setViewQuantity(int viewQuantity) {
            this.viewQuantity = viewQuantity;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }
}
