/*
 * Wraps one ChannelsBean. It has a getter but no setter, so the bean reference is fixed once the
 * event is constructed.
 */
package cn.lornelor.cloudnanyang.event;

import cn.lornelor.cloudnanyang.bean.ChannelsBean;

public class PodCastGetChannelEvent {
    private ChannelsBean channelsBean;

    public ChannelsBean getChannelsBean() {
        return channelsBean;
    }

    public PodCastGetChannelEvent(ChannelsBean channelsBean) {
        this.channelsBean = channelsBean;
    }
}
