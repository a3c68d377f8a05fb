/*
 * Generic page: current pageNo, totalPage count and a list of T, all read-only.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class PageBean<T> {

    private int pageNo;
    private int totalPage;
    private List<T> content;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getContent() {
        return content;
    }
}
