/*
 * Mutable pair of an int total and a boolean sx. Both have setters, so callers can adjust them
 * after the bean is loaded.
 */
package cn.lornelor.cloudnanyang.bean;

public class TotalCountNotReadBean {

    private int total;
    private boolean sx;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isSx() {
        return sx;
    }

    public void setSx(boolean sx) {
        this.sx = sx;
    }
}
