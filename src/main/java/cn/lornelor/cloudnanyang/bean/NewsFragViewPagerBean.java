/*
 * Holds a channel code and an int position set by the constructor; only channelCode has a getter,
 * and position is never read here.
 */
package cn.lornelor.cloudnanyang.bean;

public class NewsFragViewPagerBean {

    private String channelCode;
    private int position;

    public NewsFragViewPagerBean() {
    }

    public NewsFragViewPagerBean(String channelCode, int position) {
        this.channelCode = channelCode;
        this.position = position;
    }

    public String getChannelCode() {
        return channelCode;
    }
}
