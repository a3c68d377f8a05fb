/*
 * Wraps one int xiaoxi value, which the constructor sets and getXiaoxi returns.
 */
package cn.lornelor.cloudnanyang.model;

public class EventBusXiaoxi {
    int xiaoxi;

    public int getXiaoxi() {
        return xiaoxi;
    }

    public EventBusXiaoxi(int xiaoxi) {
        this.xiaoxi = xiaoxi;
    }
}
