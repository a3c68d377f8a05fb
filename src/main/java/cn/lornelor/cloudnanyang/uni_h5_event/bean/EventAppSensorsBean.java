/*
 * props stays unparsed JSON text, so any reader must parse it itself; both fields have getters
 * only.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 analytics command: event name and its properties as JSON text. */
public class EventAppSensorsBean {
    private String name;
    private String props;

    public String getName() {
        return name;
    }

    public String getProps() {
        return props;
    }
}
