/*
 * Holds a navigation entry's title, description, image source and link as four read-only strings,
 * with no setters to change them once filled.
 */
package cn.lornelor.cloudnanyang.model;

/** Navigation entry; link is the URL of its item list. */
public class ZhongDaohangBean {
    private String title;
    private String desc;
    private String src;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getSrc() {
        return src;
    }

    public String getLink() {
        return link;
    }
}
