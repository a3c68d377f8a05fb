/*
 * Identifies the article a comment belongs to by id, title, channel id and type id, all kept as
 * strings, so numeric ids arrive as text.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 comment command. */
public class EventCommentBean {
    private String articleId;
    private String title;
    private String channelId;
    private String typeId;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTypeId() {
        return typeId;
    }
}
