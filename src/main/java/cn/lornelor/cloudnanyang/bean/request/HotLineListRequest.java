/*
 * Paged hotline list request with page number and size, location, user id, a flag string and media
 * ids. pageNo, pageSize and location also have getters, so callers can read them back.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class HotLineListRequest {

    private int pageNo;
    private int pageSize;
    private String location;
    private String userId;
    private String hotlineFlag;
    private String mediaIds;

    public int getPageNo() {
        return pageNo;
    }

    /**
     * pageNo has no bounds check. To advance, a caller reads it, adds one and sets it back.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHotlineFlag(String hotlineFlag) {
        this.hotlineFlag = hotlineFlag;
    }

    public void setMediaIds(String mediaIds) {
        this.mediaIds = mediaIds;
    }
}
