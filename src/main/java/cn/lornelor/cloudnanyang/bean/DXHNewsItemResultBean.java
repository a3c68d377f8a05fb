/*
 * Wraps a list of DXHNewsItem entries, read through a single getter.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class DXHNewsItemResultBean {

    private List<DXHNewsItem> items;

    public List<DXHNewsItem> getItems() {
        return items;
    }
}
