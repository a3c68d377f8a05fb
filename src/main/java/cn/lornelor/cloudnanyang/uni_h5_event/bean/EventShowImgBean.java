/*
 * index is the position in img of the first image shown; it stays 0 when never set.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 show-image command: image URLs and the start index. */
public class EventShowImgBean {
    private String[] img;
    private int index;

    public String[] getImg() {
        return img;
    }

    public int getIndex() {
        return index;
    }
}
