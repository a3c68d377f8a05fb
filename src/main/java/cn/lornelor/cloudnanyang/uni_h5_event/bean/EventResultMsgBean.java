/*
 * Has only a setter, so the message is filled in before the bean is turned into JSON.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Answer sent back to H5 as JSON. */
public class EventResultMsgBean {
    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
