// Stand-in for the Tencent LiteAV SDK's TXLivePusher: opens no camera and sends nothing. It keeps its settings and reports its
// state; no LiteAV licence can be set, so startPusher answers -5 (licence check failed) and never pushes.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig mConfig;
    private ITXLivePushListener mListener;
    private boolean mPreviewing;
    private boolean mFrontCamera = true;
    private boolean mMirror;
    private int mRenderRotation;
    private int mVideoQuality;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        mConfig = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        mListener = listener;
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
    }

    public void setRenderRotation(int rotation) {
        mRenderRotation = rotation;
    }

    /**
     * Applies no filter and always answers true, where the SDK pusher applies the beauty,
     * whitening and ruddiness levels to the camera image.
     */
    public boolean setBeautyFilter(int style, int beauty, int whitening, int ruddiness) {
        return true;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        mVideoQuality = quality;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        mPreviewing = true;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        mPreviewing = false;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }

    /** Returns -5: the licence check fails, as no licence is ever set. */
    public int startPusher(String url) {
        return -5;
    }

    public void stopPusher() {
    }

    public boolean isPushing() {
        return false;
    }
}
