/*
 * Holds one page of a paged list of T plus its paging numbers. Accessor names differ from the
 * fields they touch: getContentSize uses counts, getPageNo uses page, getTotalPage uses pages and
 * getContent uses items. Field-based mapping therefore sees the field names, while getter-based
 * code sees the property names.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分页列表bean
 */


public class ItemBean<T> implements Serializable {

    private int pageSize;
    private boolean first;

    private int page;


    private int counts;


    private int pages;


    private List<T> items;


    public int getContentSize() {
        return counts;
    }

    public void setContentSize(int contentSize) {
        this.counts = contentSize;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public int getPageNo() {
        return page;
    }

    public void setPageNo(int pageNo) {
        this.page = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return pages;
    }

    public void setTotalPage(int totalPage) {
        this.pages = totalPage;
    }

    /**
     * Returns the stored list itself, which is null until setContent runs.
     */
    public List<T> getContent() {
        return items;
    }

    public void setContent(List<T> content) {
        this.items = content;
    }
}
