package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.bean.ChannelsBean;

public class PodCastSubscribeBean {

    public static class ContentBean {

        private ChannelsBean channelDto;

        public ChannelsBean getChannelDto() {
            return channelDto;
        }
    }
}
