// Stand-in for the TUIPlayerKit core: the layers of one page view and the strategy they read; it shows each layer's
// view over the page and tells the vod layers of the page's source and controller.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodViewListener;

import java.util.ArrayList;
import java.util.List;

public class TUILayerManger {
    private final TUIPlayerVodStrategy mStrategy;
    private final List<ITUILayer> mLayers = new ArrayList<>();
    private TUIBaseVideoView mVideoView;

    public TUILayerManger(Context context, TUIPlayerVodStrategy strategy) {
        mStrategy = strategy;
    }

    public void bindVideoView(TUIBaseVideoView videoView) {
        mVideoView = videoView;
        videoView.mLayerManger = this;
    }

    public TUIBaseVideoView getVideoView() {
        return mVideoView;
    }

    public TUIPlayerVodStrategy getStrategy() {
        return mStrategy;
    }

    /** Adds the layer; its view goes over the bound page view. */
    public void addLayer(ITUILayer layer) {
        layer.mLayerManger = this;
        mLayers.add(layer);
        View view = mVideoView == null ? null : layer.createView(mVideoView);
        if (view != null) {
            mVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    void onBindData(TUIPlaySource source) {
        for (ITUILayer layer : mLayers) {
            if (layer instanceof TUIVodViewListener && source instanceof TUIVideoSource) {
                ((TUIVodViewListener) layer).onBindData((TUIVideoSource) source);
            }
        }
    }

    void onControllerBind(TUIPlayerController controller, boolean bind) {
        for (ITUILayer layer : mLayers) {
            if (layer instanceof TUIVodViewListener) {
                if (bind) {
                    ((TUIVodViewListener) layer).onPlayerControllerBind(controller);
                } else {
                    ((TUIVodViewListener) layer).onPlayerControllerUnBind(controller);
                }
            }
        }
    }
}
