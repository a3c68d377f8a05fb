/*
 * Holds the text of a short message to show; getter only.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 toast command. */
public class EventToastBean {
    private String text;

    public String getText() {
        return text;
    }
}
