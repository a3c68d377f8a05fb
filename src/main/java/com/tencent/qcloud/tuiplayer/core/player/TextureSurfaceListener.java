/*
 * Hands the Surface of a TUITextureView to a SurfaceReceiver. It does this once at construction if
 * the view already has a surface, and again each time the surface texture becomes available.
 */
package com.tencent.qcloud.tuiplayer.core.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.qcloud.tuiplayer.core.ui.TUITextureView;

public class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    private final TUITextureView textureView;
    private SurfaceReceiver receiver;
    public TextureSurfaceListener(SurfaceReceiver receiver, TUITextureView textureView) {
        this.textureView = textureView;
        this.receiver = receiver;
        // Binds at once when the view already has a surface, instead of waiting for an
        // availability callback.
        if (textureView.getSurface() != null) {
            receiver.setSurface(textureView.getSurface());
        }
    }
    private void bindCurrentSurface() {
        Surface surface = textureView.getSurface();
        receiver.setSurface(surface);
    }
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        bindCurrentSurface();
    }
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself, leaving its
        // release to the code that owns it.
        return false;
    }
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
    
    public interface SurfaceReceiver {
        void setSurface(Surface surface);
    }
}
