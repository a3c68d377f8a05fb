/*
 * Carries a single hide value as a String through isHide and setHide.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/**
 * 隐藏分享
 */
public class EventHideShareBean {

    /**
     * 是否隐藏分享
     */
    private String hide;

    public String isHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }
}
