/*
 * An immutable event carrying one int set in the constructor; with no setter, a receiver cannot
 * change it for other receivers.
 */
package cn.lornelor.cloudnanyang.model;

/** Posted when the sub tab of the TV / radio page changes; postion is the new tab index. */
public class ElephantTvViewPagerBean {
    private int postion;

    public ElephantTvViewPagerBean(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }
}
