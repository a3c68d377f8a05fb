/*
 * Holds one playback position, which is -1 until first set; setPosition writes only when the value
 * differs.
 */
package com.tencent.qcloud.tuiplayer.core.position;

public class PositionHolder {

    private long position = -1;

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        if (position != this.position) {
            this.position = position;
        }
    }
}
