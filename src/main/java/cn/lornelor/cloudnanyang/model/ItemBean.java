/*
 * Stores a topic entry's text, image source and link, plus two flags held as Boolean wrappers, so
 * each flag has three states: null when unset, then true or false once its setter runs.
 */
package cn.lornelor.cloudnanyang.model;

/** Topic entry opened in the topic page; isdianzan / isshoucang are null until set. */
public class ItemBean {
    private String title;
    private String desc;
    private String src;
    private String link;
    /**
     * Unboxing getIsdianzan() or getIsshoucang() into a boolean while the value is still null
     * throws a NullPointerException.
     */
    private Boolean isdianzan;
    private Boolean isshoucang;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Boolean getIsdianzan() {
        return isdianzan;
    }

    public void setIsdianzan(Boolean isdianzan) {
        this.isdianzan = isdianzan;
    }

    public Boolean getIsshoucang() {
        return isshoucang;
    }

    public void setIsshoucang(Boolean isshoucang) {
        this.isshoucang = isshoucang;
    }
}
