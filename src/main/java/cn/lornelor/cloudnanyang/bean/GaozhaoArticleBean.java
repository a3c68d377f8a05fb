/*
 * Channel record with id, name, code, a listHide flag and a list of NewsItem content; the channel
 * fields can be set, while content can only be read.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class GaozhaoArticleBean {

    private String channelId;
    private String channelName;
    private String channelCode;
    private boolean listHide;
    private List<NewsItem> content;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * channelCode is write-only here: it has a setter but no getter in this class.
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public boolean isListHide() {
        return listHide;
    }

    public void setListHide(boolean listHide) {
        this.listHide = listHide;
    }

    public List<NewsItem> getContent() {
        return content;
    }
}
