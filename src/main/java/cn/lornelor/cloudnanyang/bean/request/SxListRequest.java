/*
 * Holds a question id, a user id and two int paging values, limit and page, all fixed by the
 * constructor with no accessors.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class SxListRequest {

    /**
     *fusionId 问题id
     * userId 用户id
     * limit  1
     * page   1
     */

    private String fusionId;
    private String userId;
    private int limit;
    private int page;

    public SxListRequest(String fusionId, String userId, int limit, int page) {
        this.fusionId = fusionId;
        this.userId = userId;
        this.limit = limit;
        this.page = page;
    }

}
