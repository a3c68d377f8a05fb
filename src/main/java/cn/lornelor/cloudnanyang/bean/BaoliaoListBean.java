/*
 * Holds one page of DisclosureBean entries together with the total page count, read through
 * getters only.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class BaoliaoListBean {

    private int totalPage;
    private List<DisclosureBean> content;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DisclosureBean> getContent() {
        return content;
    }
}
