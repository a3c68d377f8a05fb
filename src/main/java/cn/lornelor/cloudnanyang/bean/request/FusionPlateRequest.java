/*
 * Request holding a fusion id and a tenant id, set by the constructor. The empty constructor
 * leaves both null.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class FusionPlateRequest {

    private String fusionId;
    private String tenantId;

    public FusionPlateRequest() {
    }

    public FusionPlateRequest(String fusionId, String tenantId) {
        this.fusionId = fusionId;
        this.tenantId = tenantId;
    }
}
