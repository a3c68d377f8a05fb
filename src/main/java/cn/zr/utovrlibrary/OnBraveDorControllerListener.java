/*
 * Callbacks that tell a host about full-screen changes and about play or pause requests.
 */
package cn.zr.utovrlibrary;

public interface OnBraveDorControllerListener {
    /**
     * 全屏时退出全屏时调用
     */
    void isFullScreen(boolean isFullScreen);

    /**
     * 播放
     */
    void play();

    /**
     * 暂停
     */
    void pause();
}
