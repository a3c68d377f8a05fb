/*
 * Holds three int values reached through plain getters and setters; as primitives they start at 0,
 * never null, until a setter runs.
 */
package cn.lornelor.cloudnanyang.bean;

public class ThumbsUpCountsBean {
    private int dz;//点赞数量
    private int sc;//收藏
    private int gz;//关注 1 是是、0 是否

    public int getDz() {
        return dz;
    }

    public void setDz(int dz) {
        this.dz = dz;
    }

    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public int getGz() {
        return gz;
    }

    public void setGz(int gz) {
        this.gz = gz;
    }


}
