/*
 * Carries a single schemeId String for a template-list jump through its getter and setter.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/**
 * 模板列表跳转过去的数据
 */
public class EventTempleteListJumpBean {
    private String schemeId;

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }
}
