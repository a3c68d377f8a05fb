// Stand-in for the Tencent LiteAV SDK's TextureRenderView: a plain TextureView the player would render into. Surface listeners and
// the video size are handed to the overridable addSurfaceTextureListener/removeSurfaceTextureListener/setVideoSize. No frame is ever
// rendered into it, so it is not opaque: what lies under it shows (the player's page), as an empty surface does.
package com.tencent.liteav.txcvodplayer.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureRenderView extends TextureView {
    public TextureRenderView(Context context) {
        super(context);
        setOpaque(false);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOpaque(false);
    }

    public void addSurfaceTextureListener(SurfaceTextureListener listener) {
    }

    public void removeSurfaceTextureListener(SurfaceTextureListener listener) {
    }

    public void setVideoSize(int width, int height) {
    }

    public void addSurfaceListener(SurfaceTextureListener listener) {
        addSurfaceTextureListener(listener);
    }

    public void removeSurfaceListener(SurfaceTextureListener listener) {
        removeSurfaceTextureListener(listener);
    }

    public void updateVideoSize(int width, int height) {
        setVideoSize(width, height);
    }
}
