/*
 * Holds one title string; there is a getter but no setter.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 nav-title command. */
public class EventAppNavTitleBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
