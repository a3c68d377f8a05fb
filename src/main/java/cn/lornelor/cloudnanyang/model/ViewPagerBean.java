/*
 * Fixed after construction: the tab index is set once in the constructor and can only be read
 * back.
 */
package cn.lornelor.cloudnanyang.model;

/** Posted when the home bottom tab changes; postion is the new tab index. */
public class ViewPagerBean {
    private int postion;

    public ViewPagerBean(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }
}
