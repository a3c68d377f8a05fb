/*
 * Paged request with an isStranger int, a limit and a page. All three are write-only and stay 0
 * until set.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class DxhSxUserRequest {

    private int isStranger;
    private int limit;
    private int page;

    public void setIsStranger(int isStranger) {
        this.isStranger = isStranger;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
