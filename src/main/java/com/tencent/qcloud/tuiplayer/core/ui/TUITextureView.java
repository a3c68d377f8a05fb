/*
 * A TextureView subclass that sizes itself inside its parent to keep the video's aspect ratio, and
 * fans out surface events to several listeners. init installs the inner SurfaceProxy as the real
 * TextureView listener. The proxy records the latest Surface and size, forwards each event to the
 * listeners list and re-runs updateLayout. setVideoSize and setRenderMode also trigger
 * updateLayout, and all of these share the lock, so size, mode and listener changes do not
 * interleave with event dispatch.
 */
package com.tencent.qcloud.tuiplayer.core.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.liteav.txcvodplayer.renderer.TextureRenderView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUITextureView extends TextureRenderView {
    /**
     * Copy-on-write lets the proxy iterate over the list while listeners are added or removed.
     */
    private final List<TextureView.SurfaceTextureListener> listeners = new CopyOnWriteArrayList<>();
    private SurfaceProxy listenerProxy;
    /**
     * Holds the listener set through setSurfaceTextureListener after init. It also sits in
     * listeners, and its destroy result is the one returned to TextureView.
     */
    private SurfaceTextureListener externalListener;
    // 1：按比例适应容器，0：按比例铺满容器
    private int renderMode = 1;
    private int videoWidth = 0;
    private int videoHeight = 0;
    private final Object lock = new Object();

    public Surface getSurface() {
        // Returns null, and the size getters return 0, until the first available event has reached
        // the proxy.
        return listenerProxy.getSurface();
    }

    public int getSurfaceHeight() {
        return listenerProxy.height;
    }

    @Override
    public TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return externalListener != null ? externalListener : super.getSurfaceTextureListener();
    }

    public int getSurfaceWidth() {
        return listenerProxy.width;
    }

    public void setRenderMode(int renderMode) {
        synchronized (lock) {
            this.renderMode = renderMode;
            updateLayout();
        }
    }

    @Override
    @Deprecated
    public void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
        // listenerProxy is null for any call made before init runs, including one from the
        // superclass constructor, so those calls and the proxy itself go straight to TextureView.
        // Later callers are only swapped into the listeners list.
        if (listenerProxy == null || listener instanceof SurfaceProxy) {
            super.setSurfaceTextureListener(listener);
        } else if (externalListener != null) {
            removeSurfaceTextureListener(externalListener);
            externalListener = listener;
            addSurfaceTextureListener(listener);
        } else {
            externalListener = listener;
            addSurfaceTextureListener(listener);
        }
    }

    public TUITextureView(Context context) {
        super(context);
        init();
    }

    public TUITextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TUITextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        listenerProxy = new SurfaceProxy();

        // externalListener is still null here, so this reads whatever listener the superclass
        // installed and keeps it as a fan-out target before the proxy replaces it.
        externalListener = getSurfaceTextureListener();
        setSurfaceTextureListener(listenerProxy);
        addSurfaceTextureListener(externalListener);
    }

    private void updateLayout() {
        // 获取视频和容器的宽高信息
        if (getParent() != null) {
            int vWidth = videoWidth;
            int vHeight = videoHeight;
            int containerWidth = ((ViewGroup) getParent()).getWidth();
            int containerHeight = ((ViewGroup) getParent()).getHeight();
            // The parent must be a ViewGroup and the layout params must be
            // FrameLayout.LayoutParams. Any zero size skips the resize.
            if (containerWidth > 0 && containerHeight > 0 && vWidth > 0 && vHeight > 0) {
                FrameLayout.LayoutParams lutParams = (FrameLayout.LayoutParams) getLayoutParams();
                // 当前视频宽高比
                float videoAspectRatio = (float) vWidth / vHeight;
                // 容器宽高比
                float screenAspectRatio = (float) containerWidth / containerHeight;
                // Take a 1920x1080 video (ratio 1.78) in a 1080x1920 container (ratio 0.5625).
                // Mode 1 fits the width, giving 1080x607. Mode 0 fits the height, giving
                // 3413x1920, which overflows the container sideways and is centered.
                if (renderMode == 1) {
                    // 计算最终的宽/高，取更小的值
                    applyLayout(lutParams, containerWidth, containerHeight, videoAspectRatio,
                            videoAspectRatio > screenAspectRatio);
                } else if (renderMode == 0) {
                    // 计算最终的宽/高，取更大的值
                    applyLayout(lutParams, containerWidth, containerHeight, videoAspectRatio,
                            videoAspectRatio <= screenAspectRatio);
                }
                // Other mode values leave width and height as they were and only recenter.
                lutParams.gravity = Gravity.CENTER;
                setLayoutParams(lutParams);
            }
        }
    }

    public void addSurfaceTextureListener(SurfaceTextureListener listener) {
        synchronized (lock) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeSurfaceTextureListener(SurfaceTextureListener listener) {
        synchronized (lock) {
            if (listener != null) {
                listeners.remove(listener);
            }
        }
    }

    public void setVideoSize(int width, int height) {
        synchronized (lock) {
            // Negative values keep the previous dimension. Zero is stored and disables resizing
            // until a positive size arrives.
            if (width >= 0) {
                this.videoWidth = width;
            }
            if (height >= 0) {
                this.videoHeight = height;
            }
            updateLayout();
        }
    }

    private void applyLayout(FrameLayout.LayoutParams layoutParams, int containerWidth, int containerHeight,
                             float scaleRatio, boolean isFitWidth) {
        if (isFitWidth) {
            layoutParams.width = containerWidth;
            // The int cast truncates, so the computed side can come out one pixel short.
            layoutParams.height = (int) (containerWidth / scaleRatio);
        } else {
            layoutParams.width = (int) (containerHeight * scaleRatio);
            layoutParams.height = containerHeight;
        }
    }

    private class SurfaceProxy implements SurfaceTextureListener {

        private Surface surface;
        private int width =  0;
        private int height = 0;

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            synchronized (TUITextureView.this.lock) {
                updateSurface(texture, width, height);
                for (SurfaceTextureListener itemListener : listeners) {
                    itemListener.onSurfaceTextureAvailable(texture, width, height);
                }
                updateLayout();
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            synchronized (TUITextureView.this.lock) {
                // TextureView releases the SurfaceTexture only when this returns true, and that
                // answer comes solely from externalListener; with none set it is false. The
                // external listener is skipped in the loop so it is not told twice.
                boolean notify = false;
                if (externalListener != null) {
                    notify = externalListener.onSurfaceTextureDestroyed(surface);
                }
                for (SurfaceTextureListener itemListener : listeners) {
                    if (itemListener != externalListener) {
                        itemListener.onSurfaceTextureDestroyed(surface);
                    }
                }
                return notify;
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            synchronized (TUITextureView.this.lock) {
                updateSurface(texture, width, height);
                for (SurfaceTextureListener itemListener : listeners) {
                    itemListener.onSurfaceTextureSizeChanged(texture, width, height);
                }
                updateLayout();
            }
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            synchronized (TUITextureView.this.lock) {
                for (SurfaceTextureListener itemListener : listeners) {
                    itemListener.onSurfaceTextureUpdated(surface);
                }
            }
        }

        private void updateSurface(SurfaceTexture texture, int width, int height) {
            // A new Surface wraps the texture on each available or size-change event, and
            // getSurface returns the newest one.
            surface = new Surface(texture);
            this.width = width;
            this.height = height;
        }

        public Surface getSurface() {
            return this.surface;
        }
    }
}
