// Stand-in for the Tencent LiteAV SDK's TXCloudVideoView: a plain FrameLayout that holds the render view; it draws nothing.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private Surface mSurface;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The SurfaceView is neither added nor used here, where the SDK view renders into the
     * SurfaceView it is given.
     */
    public TXCloudVideoView(SurfaceView surfaceView) {
        super(surfaceView.getContext());
    }

    public TXCloudVideoView(Context context, AttributeSet attrs, SurfaceView surfaceView) {
        super(context, attrs);
    }

    public TXCloudVideoView(Context context, Surface surface) {
        super(context);
        mSurface = surface;
    }

    /** Adds the render view as a child filling this view. */
    public void addVideoView(TextureView view) {
        addView(view);
    }

    public Surface getSurface() {
        return mSurface;
    }
}
