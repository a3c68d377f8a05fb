/*
 * Read-only list of search top strings with no setter.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class SearchTopsBean {

    private List<String> searchTops;

    public List<String> getSearchTops() {
        return searchTops;
    }
}
