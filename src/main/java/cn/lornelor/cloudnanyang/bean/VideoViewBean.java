/*
 * Stores a MyYSNYVideo view together with an int width, height, left and top, all settable, so a
 * caller can keep a view with its size and position and read them back later.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public class VideoViewBean {

    /**
     * A direct reference, so the view stays reachable for as long as this bean is.
     */
    private MyYSNYVideo myVideoView;
    private int width;
    private int height;
    private int left;
    private int top;

    public MyYSNYVideo getMyVideoView() {
        return myVideoView;
    }

    public void setMyVideoView(MyYSNYVideo myVideoView) {
        this.myVideoView = myVideoView;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
