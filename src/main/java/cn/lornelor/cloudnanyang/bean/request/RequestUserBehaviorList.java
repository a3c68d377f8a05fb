/*
 * Paged query of user behaviour records. It names a user, an object (objectId plus one objectType
 * or a list of them), an operation, an application (one id or a debug list), a tenant, and pageNum
 * with pageSize. userId, objectId, pageNum and pageSize also have getters, so callers can read
 * them back.
 */
package cn.lornelor.cloudnanyang.bean.request;

import java.util.List;

public class RequestUserBehaviorList {

    private String userId;
    private String objectId;
    private String objectType;
    /**
     * Sits beside the single objectType, and the class does not check that only one of them is
     * set.
     */
    private List<String> objectTypeList;
    private String operationType;
    private String applicationId;
    private List<String> applicationIDDEBUGList;
    private String tenantId;
    private int pageNum;
    private int pageSize;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectTypeList(List<String> objectTypeList) {
        this.objectTypeList = objectTypeList;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Kept beside applicationId; setting one does not clear or replace the other.
     */
    public void setApplicationIDDEBUGList(List<String> applicationIDDEBUGList) {
        this.applicationIDDEBUGList = applicationIDDEBUGList;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * No range check is made, so 0 or negative page values pass through unchanged.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
