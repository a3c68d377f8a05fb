/*
 * Read-only group of four strings: type, num, size and time. num and size stay text, so callers
 * must parse them if they need numbers.
 */
package cn.lornelor.cloudnanyang.bean;

public class WebImageUpdataBean {

    private String type;
    private String num;
    private String size;
    private String time;

    public String getType() {
        return type;
    }

    public String getNum() {
        return num;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }
}
