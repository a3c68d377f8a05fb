// Stand-in for the TUIPlayerKit core: the model list of the player, handed on to PlayerManagerImpl.
package com.tencent.qcloud.tuiplayer.core.api;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.impl.PlayerManagerImpl;

import java.util.List;

public class TUIPlayerManager {
    private final PlayerManagerImpl mImpl;

    public TUIPlayerManager(Context context, TUIPlayerBridge bridge) {
        mImpl = new PlayerManagerImpl(context, bridge);
    }

    /** Returns 0, or an error code (the Premium licence is checked first). */
    public int setModels(List<TUIPlaySource> models) {
        return mImpl.setModels(models);
    }

    public int pauseCurrent() {
        return mImpl.pauseCurrent();
    }

    public int resumeCurrent() {
        return mImpl.resumeCurrent();
    }

    public void release() {
        mImpl.release();
    }

    public TUIPlaySource getCurrentModel() {
        return mImpl.getCurrentModel();
    }

    public int insertModels(List<TUIPlaySource> models, int startIndex) {
        return mImpl.insertModels(models, startIndex);
    }

    public int removeModels(int startIndex, int count) {
        return mImpl.removeModels(startIndex, count);
    }

    public int removeModelByIndex(List<Integer> indices) {
        return mImpl.removeModelByIndex(indices);
    }

    public int replaceModel(TUIPlaySource model, int index) {
        return mImpl.replaceData(model, index);
    }

    public int replaceRangeModel(List<TUIPlaySource> models, int startIndex) {
        return mImpl.replaceRangeModel(models, startIndex);
    }
}
