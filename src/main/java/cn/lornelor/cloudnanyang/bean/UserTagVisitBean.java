/*
 * Read-only flag wrapper. visit has no setter, so only the value loaded into it is ever seen.
 */
package cn.lornelor.cloudnanyang.bean;

public class UserTagVisitBean {

    /**
     * 用户是否已设置过标签
     */
    private boolean visit;

    public boolean isVisit() {
        return visit;
    }
}
