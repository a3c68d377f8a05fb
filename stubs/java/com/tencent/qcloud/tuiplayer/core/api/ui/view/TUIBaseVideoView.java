// Stand-in for the TUIPlayerKit core: a plain FrameLayout page view holding its source, its display view and the
// controller bound to it; its layers are told of both.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public class TUIBaseVideoView extends FrameLayout implements ITUIVideoView {
    private TUIPlaySource mVideoModel;
    private TUIVideoRenderView mDisplayView;
    private TUIPlayerController mController;
    TUILayerManger mLayerManger;

    public TUIBaseVideoView(Context context) {
        super(context);
    }

    public TUIBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindVideoModel(TUIPlaySource model) {
        mVideoModel = model;
        if (mLayerManger != null && model != null) {
            mLayerManger.onBindData(model);
        }
    }

    /** Adds a display view of its own. */
    public void createDisplayView() {
        createDisplayView(new TUIVideoRenderView(getContext()));
    }

    public void createDisplayView(TUIVideoRenderView displayView) {
        if (mDisplayView != null) {
            removeView(mDisplayView);
        }
        mDisplayView = displayView;
        addView(displayView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void bindController(TUIPlayerController controller) {
        mController = controller;
        if (mLayerManger != null) {
            mLayerManger.onControllerBind(controller, true);
        }
    }

    @Override
    public void unBindController(TUIPlayerController controller) {
        if (mController == controller) {
            mController = null;
            if (mLayerManger != null) {
                mLayerManger.onControllerBind(controller, false);
            }
        }
    }

    @Override
    public TUIPlayerController getController() {
        return mController;
    }

    @Override
    public TUIVideoRenderView getDisplayView() {
        return mDisplayView;
    }

    @Override
    public TUIPlaySource getVideoModel() {
        return mVideoModel;
    }

    /** The page left the list for now: it lets go of its controller. */
    public void onViewRecycled() {
        mController = null;
    }

    /** The list is gone: the page lets go of its controller and source. */
    public void onViewDestroyed() {
        mController = null;
        mVideoModel = null;
    }

    /** Makes the display view a page shows, in place of its own. */
    public interface DisplayViewFactory {
        TUIVideoRenderView createDisplayView();
    }
}
