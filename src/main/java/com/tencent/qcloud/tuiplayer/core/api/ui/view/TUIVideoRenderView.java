/*
 * A TXCloudVideoView that owns one TUITextureView as its render target and passes that texture's
 * surface events on to registered listeners. Every constructor, and every recycle, calls
 * initRenderView, which builds a fresh centered, match-parent TUITextureView, listens to its
 * surface texture and adds it through addVideoView. addVideoView accepts only TUITextureView
 * instances. Surface availability sets a flag that gates frame-update notifications.
 * handleRenderRecycle swaps in a new texture view and marks this view recycled until resetRecycled
 * clears the mark; the Releasable reuse handler is only stored and returned.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.engine.Releasable;
import com.tencent.qcloud.tuiplayer.core.ui.TUITextureView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 渲染View 主要同步实现渲染View重复利用，外部想自定义渲染View可继承此类实现，ITXVodPlayer或ITXLivePlayer通过此类的TextureView来渲染视频画面
 *
 * The rendering View Mainly synchronizes the implementation of the rendering View for reuse,
 * and external custom rendering View can be implemented by subclassing this class,
 * itxvodplayer or itxliveplayer renders video footage through the TextureView of this class
 * @see TUITextureView
 */
public class TUIVideoRenderView extends TXCloudVideoView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "TUIVideoRenderView";

    // 标记 Render View 需要回收
    // mark the Render View needs to recycle
    private boolean mIsRecycled = false;

    // Surface 状态回调
    // Surface state callbacks
    public interface TUIRenderViewListener {
        /**
         * Receives the texture size each time the surface becomes available;
         * onSurfaceTextureUpdated fires on frame updates, but only after a surface has become
         * available.
         */
        void onSurfaceAvailable(int width, int height);
        void onSurfaceTextureUpdated();
    }

    /**
     * Notified with for-each loops, so a listener must not add or remove listeners from inside a
     * callback. addListener skips entries that are already present (equals), so each listener
     * hears each event once.
     */
    private List<TUIRenderViewListener> mListeners = new ArrayList<>();

    /**
     * Last layout bounds, starting at 0. onLayout compares the new bounds against these so the
     * render size is reapplied only on a real change.
     */
    private int                     mLeft;
    private int                     mRight;
    private int                     mTop;
    private int                     mBottom;
    private TUITextureView          mRenderView;
    private Releasable              mReuseHandler; // Render Reuse Handler
    /**
     * Becomes true on the first surface-available callback; until then, frame-update callbacks are
     * dropped.
     */
    private boolean                 isTargetAvailable    = false;
    private boolean                 mIsMirror = false;


    /**
     * 构造函数 每次新建都新建一个TextureView（SurfaceTexture）
     *
     * constructor
     * @param context
     */
    public TUIVideoRenderView(Context context) {
        super(context);
        initRenderView();
    }

    public TUIVideoRenderView(SurfaceView surfaceView) {
        super(surfaceView);
        initRenderView();
    }

    public TUIVideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderView();
    }

    public TUIVideoRenderView(Context context, AttributeSet attrs, SurfaceView surfaceView) {
        super(context, attrs, surfaceView);
        initRenderView();
    }

    public TUIVideoRenderView(Context context, Surface surface) {
        super(context, surface);
        initRenderView();
    }

    private void initRenderView(){
        // A new texture view, and therefore a new SurfaceTexture, is created on each call; this
        // view registers itself as its surface listener.
        mRenderView = new TUITextureView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = android.view.Gravity.CENTER;
        mRenderView.addSurfaceTextureListener(this);
        mRenderView.setLayoutParams(layoutParams);
        // Goes through the overridden addVideoView, which accepts this view because it is a
        // TUITextureView.
        addVideoView(mRenderView);
    }

    /**
     * 添加Surface回调
     *
     * Add Surface callback
     */
    public void addListener(TUIRenderViewListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 解绑全部Surface回调
     *
     * Unbind all Surface callbacks
     */
    public void clearListener() {
        mListeners.clear();
    }

    /**
     * 不能使用外部view保持surfacetexture一直
     * @param renderView
     */
    @Override
    public void addVideoView(TextureView renderView) {
        // Any TextureView that is not a TUITextureView is logged and not added, so the render
        // target stays this class's own texture view.
        LiteavLog.i(TAG, "addVideoView has been target");
        if (renderView instanceof TUITextureView) {
            super.addVideoView(renderView);
        } else {
            LiteavLog.e(TAG, "addVideoView met a external textureView:" + renderView);
        }
    }

    /**
     * Bind reuse Handler
     * @param handler
     */
    public void attachReuseHandler(Releasable handler) {
        mReuseHandler = handler;
    }

    public TUITextureView getRenderView() {
        return mRenderView;
    }

    public Releasable getReuseHandler() {
        return mReuseHandler;
    }

    @Override
    public Surface getSurface() {
        // Returns the texture view's current surface, or null while it has none.
        if (mRenderView.getSurface() != null) {
            return mRenderView.getSurface();
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: bounds moving from (0,0,1080,1920) to (0,0,1080,1080) trigger
        // setVideoSize(-1,-1), while a repeat layout with the same bounds does not. A first layout
        // at all-zero bounds also triggers nothing, because the fields start at 0.
        if (mLeft != left || mRight != right || mTop != top || mBottom != bottom) {
            mLeft   = left;
            mRight  = right;
            mTop    = top;
            mBottom = bottom;
            if (mRenderView != null) {
                // Re-apply the render size after the layout bounds changed
                mRenderView.setVideoSize(-1, -1);
            }
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Listeners are told first; only then is the flag set that opens frame-update forwarding.
        for (TUIRenderViewListener listener :mListeners) {
            listener.onSurfaceAvailable(width, height);
        }
        LiteavLog.i(TAG, "onSurfaceTextureAvailable, w:" + width + ",h" + height);
        isTargetAvailable = true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        LiteavLog.i(TAG, "onSurfaceTextureSizeChanged, w:" + width + ",h" + height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        LiteavLog.i(TAG, "onSurfaceTextureDestroyed");
        // By the TextureView contract, returning false means the view does not release the
        // SurfaceTexture itself, so its release is left to whoever holds it.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Frame updates that arrive before any surface was available are dropped without notifying
        // anyone.
        if (isTargetAvailable) {
            for (TUIRenderViewListener listener :mListeners) {
                listener.onSurfaceTextureUpdated();
            }
        }
    }

    public void removeListener(TUIRenderViewListener listener) {
        mListeners.remove(listener);
    }

    public void setRenderRotation(int rotation) {
        if (mRenderView != null) {
            // View.setRotation takes degrees and turns the texture view about its pivot.
            mRenderView.setRotation(rotation);
        }
    }

    public void setMirror(boolean isMirror) {
        mIsMirror = isMirror;
        if (mRenderView != null) {
            // An X scale of -1 flips the texture view horizontally about its pivot; 1 restores
            // normal orientation.
            mRenderView.setScaleX(isMirror ? -1 : 1);
        }
    }

    public boolean isRecycled() {
        return mIsRecycled;
    }

    public void handleRenderRecycle() {
        if (mRenderView != null) {
            // The old texture view is detached rather than reused. mListeners is left untouched,
            // so registered listeners keep receiving events from the new texture.
            removeView(mRenderView);
        }
        initRenderView();
        // The recycled mark stays set until resetRecycled is called.
        mIsRecycled = true;
    }


    public void resetRecycled() {
        mIsRecycled = false;
    }
}
