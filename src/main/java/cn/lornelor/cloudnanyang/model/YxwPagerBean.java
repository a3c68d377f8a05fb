/*
 * Carries one list position set in the constructor and read back through getPostion; nothing can
 * change it afterwards.
 */
package cn.lornelor.cloudnanyang.model;

/** Posted with the first visible list position of the film page. */
public class YxwPagerBean {
    private int postion;

    public YxwPagerBean(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }
}
