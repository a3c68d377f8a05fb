/*
 * Mutable media record with a thumbnail, a location, a pixel width and height, and a duration.
 * Every field has a setter; duration is the only one without a getter.
 */
package cn.lornelor.cloudnanyang.bean;

public class UrlBean {

    private String thumb;
    private String location;
    private int width;
    private int height;
    private long duration;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
