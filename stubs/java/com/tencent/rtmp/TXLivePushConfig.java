// Stand-in for the Tencent LiteAV SDK's TXLivePushConfig: the pusher settings.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    private int mHomeOrientation;
    private boolean mTouchFocus = true;
    private Bitmap mWatermark;
    private float mWatermarkX, mWatermarkY, mWatermarkWidth;

    public void setHomeOrientation(int orientation) {
        mHomeOrientation = orientation;
    }

    public void setTouchFocus(boolean touchFocus) {
        mTouchFocus = touchFocus;
    }

    public void setWatermark(Bitmap watermark, float x, float y, float width) {
        mWatermark = watermark;
        mWatermarkX = x;
        mWatermarkY = y;
        mWatermarkWidth = width;
    }
}
