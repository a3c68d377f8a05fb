/*
 * Write-only search request: org id, an int hotline flag, keywords, begin and end dates, and page
 * number and size. The dates are plain strings, so neither their format nor their order is checked
 * here.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class TrackRequest {

    private String orgId;
    private int hotlineFlag;
    private String keywords;
    private String beginDate;
    private String endDate;
    private int pageNo;
    private int pageSize;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setHotlineFlag(int hotlineFlag) {
        this.hotlineFlag = hotlineFlag;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
