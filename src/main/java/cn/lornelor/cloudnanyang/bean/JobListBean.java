/*
 * Read-only page of JobBean entries with a total count held apart from the list size.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class JobListBean {

    private int total;
    private List<JobBean> list;

    public int getTotal() {
        return total;
    }

    public List<JobBean> getList() {
        return list;
    }
}
