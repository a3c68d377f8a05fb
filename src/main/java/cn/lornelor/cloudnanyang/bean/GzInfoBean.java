/*
 * Holds one media follow state in public fields that also have accessors, so writes may go through
 * either path.
 */
package cn.lornelor.cloudnanyang.bean;

public class GzInfoBean {

    /**
     * 是否是关注了媒体
     */
    public boolean isGz;        //判断是否关注媒体

    public  String origin;     //从哪关注

    public boolean gzState;     //媒体关注状态

    public boolean isGz() {
        return isGz;
    }

    /**
     * The setter name drops the is prefix yet writes field isGz.
     */
    public void setGz(boolean gz) {
        isGz = gz;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public boolean isGzState() {
        return gzState;
    }

    public void setGzState(boolean gzState) {
        this.gzState = gzState;
    }
}
