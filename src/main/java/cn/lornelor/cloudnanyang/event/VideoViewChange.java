/*
 * Pairs an int shiji code with an isFull flag. Both are set by the constructor and can be changed
 * later through their setters.
 */
package cn.lornelor.cloudnanyang.event;

public class VideoViewChange {

    public VideoViewChange(int shiji, boolean isFull) {
        this.shiji = shiji;
        this.isFull = isFull;
    }

    public int getShiji() {
        return shiji;
    }

    public void setShiji(int shiji) {
        this.shiji = shiji;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    private int shiji; //事件
    private boolean isFull; //是否是全屏视频
}
