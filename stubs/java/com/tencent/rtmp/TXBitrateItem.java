// Stand-in for the Tencent LiteAV SDK's TXBitrateItem: one stream of an adaptive source.
package com.tencent.rtmp;

public class TXBitrateItem {
    public int index;
    public int width;
    public int height;
    public int bitrate;
}
