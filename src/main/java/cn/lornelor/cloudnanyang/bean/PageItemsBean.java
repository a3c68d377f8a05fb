/*
 * Generic page holding a list of T as items with a totalPage count, both read-only.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class PageItemsBean<T> {
    private List<T> items;
    private int totalPage;

    public List<T> getItems() {
        return items;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
