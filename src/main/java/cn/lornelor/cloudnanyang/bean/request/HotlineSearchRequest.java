/*
 * Write-only search request: a keyword with a page number and page size, which stay 0 until set.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class HotlineSearchRequest {
    private String keyword;
    private int pageNo;
    private int pageSize;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
