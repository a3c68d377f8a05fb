/*
 * Carries three Strings for opening a uni-app page: wgtId, redirectPath and para. It has plain
 * getters and setters with no checks, so any field not set stays null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/**
 * uniApp页面的跳转
 */
public class EventUniAppJumpBean {
    /**
     * appid
     */
    private String wgtId;
    /**
     * 跳转目标页面
     */
    private String redirectPath;
    /**
     * 参数
     */
    private String para;

    public String getWgtId() {
        return wgtId;
    }

    public void setWgtId(String wgtId) {
        this.wgtId = wgtId;
    }

    public String getRedirectPath() {
        return redirectPath;
    }

    public void setRedirectPath(String redirectPath) {
        this.redirectPath = redirectPath;
    }

    public String getPara() {
        return para;
    }

    public void setPara(String para) {
        this.para = para;
    }
}
