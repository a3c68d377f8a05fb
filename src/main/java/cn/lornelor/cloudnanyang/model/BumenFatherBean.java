/*
 * Carries a single int item, set by the constructor and read back through getItem; there is no
 * setter.
 */
package cn.lornelor.cloudnanyang.model;

public class BumenFatherBean {
    int item;

    public BumenFatherBean(int item) {
        this.item = item;
    }

    public int getItem() {
        return item;
    }
}
