/*
 * Keeps every field as the raw string sent, the status code and the force flag included. Nothing
 * here parses or checks them.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 file command: status "0" read, "1" write, "2" delete; force "true" overwrites. */
public class EventFileIOBean {
    private String filename;
    private String status;
    private String content;
    private String force;

    public String getFilename() {
        return filename;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getForce() {
        return force;
    }
}
