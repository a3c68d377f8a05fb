/*
 * Describes an HTTP request from the page: target url, method name, and query, form and body parts
 * as raw strings. Nothing here checks or combines them.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 request command. */
public class EventRequestBean {
    private String url;
    private String method;
    private String query;
    private String form;
    private String body;

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getQuery() {
        return query;
    }

    public String getForm() {
        return form;
    }

    public String getBody() {
        return body;
    }
}
