/*
 * Holds the requested permission type as a string code; there is no setter.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 permission command ("1", "2" or "3"). */
public class EventGetPermissionBean {
    private String type;

    public String getType() {
        return type;
    }
}
