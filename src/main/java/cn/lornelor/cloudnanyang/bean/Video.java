/*
 * Read-only video entry with title, source, author, creation time, channel and description
 * strings. All are exposed through getters and none can be set here.
 */
package cn.lornelor.cloudnanyang.bean;

public class Video {

    private String title;
    private String src;
    private String author;
    private String createtime;
    private String channel;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getSrc() {
        return src;
    }

    public String getAuthor() {
        return author;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }
}
