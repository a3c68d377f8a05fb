/*
 * Mutable carrier pairing a type string with a list of UrlBean entries; both fields are set and
 * read through plain accessors.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class EventUpdateImgOrVideo {

    private String type;
    private List<UrlBean> urlBeans;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<UrlBean> getUrlBeans() {
        return urlBeans;
    }

    public void setUrlBeans(List<UrlBean> urlBeans) {
        this.urlBeans = urlBeans;
    }
}
