/*
 * Callbacks for the player's playback states as forwarded by PlayerManager: idle, preparing,
 * buffering, ready and ended.
 */
package cn.zr.utovrlibrary;

public interface OnBraveDorStateChangeListener {
    /**
     * 空闲
     */
    void onIdle();

    /**
     * 准备中
     */
    void onPreparing();

    /**
     * 缓冲中
     */
    void onBuffering();

    /**
     * 准备好
     */
    void onReady();

    /**
     * 播放结束
     */
    void onEnded();
}
