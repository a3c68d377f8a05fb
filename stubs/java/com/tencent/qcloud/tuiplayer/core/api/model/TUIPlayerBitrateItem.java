// Stand-in for the TUIPlayerKit core: one stream a VOD source offers.
package com.tencent.qcloud.tuiplayer.core.api.model;

public class TUIPlayerBitrateItem {
    private int index;
    private int width;
    private int height;
    private int bitrate;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
}
