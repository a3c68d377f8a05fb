/*
 * Write-only paging request with page and limit, both 0 until set.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class OrderListRequest {

    private int page;
    private int limit;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
