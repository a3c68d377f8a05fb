/*
 * Carries a needLogin flag as a String, read and written only through its getter and setter.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/**
 * 获取token回调
 */
public class EventGetTokenBean {
    //是否需要登录
    private String needLogin;

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }
}
