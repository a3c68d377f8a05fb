/*
 * Deletion request with fusion id, tenant id and user id, given only through the three-argument
 * constructor.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class SxDeleteRequest {

    private String fusionId;
    private String tenantId;
    private String userId;

    public SxDeleteRequest() {
    }

    public SxDeleteRequest(String fusionId, String tenantId, String userId) {
        this.fusionId = fusionId;
        this.tenantId = tenantId;
        this.userId = userId;
    }
}
