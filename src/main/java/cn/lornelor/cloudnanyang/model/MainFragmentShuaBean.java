/*
 * Wraps one int shuaxin value, set through the constructor or setShuaxin and read back by
 * getShuaxin.
 */
package cn.lornelor.cloudnanyang.model;

public class MainFragmentShuaBean {

    int shuaxin;

    public int getShuaxin() {
        return shuaxin;
    }

    public void setShuaxin(int shuaxin) {
        this.shuaxin = shuaxin;
    }

    public MainFragmentShuaBean(int shuaxin) {

        this.shuaxin=shuaxin;
    }
}
