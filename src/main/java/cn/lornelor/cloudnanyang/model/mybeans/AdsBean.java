/*
 * Holds one advert: its id, title, image, introduction, a jump type with the targets that go with
 * it (page id, H5 address, app id, origin id, page path, package name), and a display window given
 * by fromtime and totime. It implements Serializable, so the whole object can be written and read
 * back with Java serialization; show can be set here but has no getter.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.io.Serializable;

public class AdsBean implements Serializable {

    private String aid;
    private String title;
    private String image_src;
    private String introduce;
    private String jump_type;
    private String page_id;
    private String h5_address;
    private String appid;
    private String origin_id;
    private String page_path;
    private String packageName;
    /**
     * Both are longs that read 0 when unset; this class fixes no unit for them.
     */
    private long fromtime;
    private long totime;
    private boolean show;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_src() {
        return image_src;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getH5_address() {
        return h5_address;
    }

    public String getAppid() {
        return appid;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getPage_path() {
        return page_path;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getFromtime() {
        return fromtime;
    }

    public long getTotime() {
        return totime;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
