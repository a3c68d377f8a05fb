/*
 * Callback receiving a MyScollView's new and previous horizontal and vertical scroll offsets.
 */
package cn.lornelor.cloudnanyang.personview;

/**
 * 自定义scrollView滚动监听接口
 */
public interface ScrollViewListener {
    void onScrollChanged(MyScollView scrollView, int x, int y, int oldx, int oldy);
}
