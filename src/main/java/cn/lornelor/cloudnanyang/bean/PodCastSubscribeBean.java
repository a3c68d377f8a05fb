/*
 * Page of subscriptions: a content list and a totalPage count, where each ContentBean wraps one
 * ChannelsBean as channelDto.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

import cn.lornelor.cloudnanyang.bean.ChannelsBean;

public class PodCastSubscribeBean {

    private List<ContentBean> content;
    private int totalPage;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class ContentBean {

        /**
         * channelDto is read-only, with no setter.
         */
        private ChannelsBean channelDto;

        public ChannelsBean getChannelDto() {
            return channelDto;
        }
    }
}
