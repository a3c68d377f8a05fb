/*
 * Holds the name of an H5 callback as a single String, set and read through its getter and setter.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/**
 * H5的回调名称
 */
public class H5CallBackNameBean {
    //H5的回调名称
    private String h5CallBackName;

    public String getH5CallBackName() {
        return h5CallBackName;
    }

    public void setH5CallBackName(String h5CallBackName) {
        this.h5CallBackName = h5CallBackName;
    }
}
