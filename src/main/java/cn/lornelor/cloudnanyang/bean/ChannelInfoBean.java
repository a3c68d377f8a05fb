/*
 * Carries descriptive data for one channel: its second name, hotline, on-demand and interaction
 * settings, stream strings, logo, description and update value. All of these are plain Strings
 * with getters and setters and no logic.
 */
package cn.lornelor.cloudnanyang.bean;

public class ChannelInfoBean {

    private String second_name;
    private String channel_hotline;
    private String vod_set;
    private String interact_set;
    /**
     * Kept as an unparsed string; any list or structure inside it is not interpreted here.
     */
    private String streams;
    private String video_streams;
    private String logo;
    private String desc;
    private String update;

    public String getSecond_name() {
        return second_name;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public String getChannel_hotline() {
        return channel_hotline;
    }

    public void setChannel_hotline(String channel_hotline) {
        this.channel_hotline = channel_hotline;
    }

    public String getVod_set() {
        return vod_set;
    }

    public void setVod_set(String vod_set) {
        this.vod_set = vod_set;
    }

    public String getInteract_set() {
        return interact_set;
    }

    public void setInteract_set(String interact_set) {
        this.interact_set = interact_set;
    }

    public String getStreams() {
        return streams;
    }

    public void setStreams(String streams) {
        this.streams = streams;
    }

    public String getVideo_streams() {
        return video_streams;
    }

    public void setVideo_streams(String video_streams) {
        this.video_streams = video_streams;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
