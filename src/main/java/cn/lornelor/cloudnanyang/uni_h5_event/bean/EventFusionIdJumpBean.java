/*
 * Holds a name and three identifiers (dxnumId, dxqId, fusionId) as plain getter and setter pairs
 * with no validation, so each field stays null until it is set.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/**
 * 跳转使用的数据
 */
public class EventFusionIdJumpBean {
    private String name;
    private String dxnumId;
    private String dxqId;
    private String fusionId;

    public String getDxqId() {
        return dxqId;
    }

    public void setDxqId(String dxqId) {
        this.dxqId = dxqId;
    }

    public String getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(String dxnumId) {
        this.dxnumId = dxnumId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFusionId() {
        return fusionId;
    }

    public void setFusionId(String fusionId) {
        this.fusionId = fusionId;
    }
}
