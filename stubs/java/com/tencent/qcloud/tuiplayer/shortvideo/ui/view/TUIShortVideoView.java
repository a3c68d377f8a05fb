// Stand-in for the TUIPlayerKit short-video module: the short-video page view of the layouts. It pages through its
// sources vertically with the kit's ShortVideoAdapter (layers come from the listener) and hands the sources to the
// player manager, which plays only with a valid Premium licence.
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerManager;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.tools.TUIDataUtils;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

import player.shortvideo.ui.ShortVideoAdapter;

public class TUIShortVideoView extends FrameLayout {
    private final ShortVideoAdapter mAdapter = new ShortVideoAdapter();
    private final LinearLayoutManager mLayout;
    private final RecyclerView mPager;
    private TUIPlayerManager mPlayerManager;

    public TUIShortVideoView(Context context) {
        this(context, null);
    }

    public TUIShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayout = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        };
        mPager = new RecyclerView(context);
        mPager.setLayoutManager(mLayout);
        new PagerSnapHelper().attachToRecyclerView(mPager);
        mPager.setAdapter(mAdapter);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(TUIShortVideoListener listener) {
        mAdapter.setListener(listener);
    }

    public void setModels(List<? extends TUIPlaySource> models) {
        List<TUIPlaySource> list = new ArrayList<>(models);
        mAdapter.setItems(list);
        if (mPlayerManager == null) {
            mPlayerManager = new TUIPlayerManager(getContext(), new TUIPlayerBridge() {
                @Override
                public int getCurrentPlayingIndex() {
                    return Math.max(0, mLayout.findFirstVisibleItemPosition());
                }

                @Override
                public void onCurrentPlayEnd() {
                    int next = getCurrentPlayingIndex() + 1;
                    if (next < mAdapter.getItemCount()) {
                        mPager.smoothScrollToPosition(next);
                    }
                }

                @Override
                public void postHandlePlayCurrent(int index) {
                }
            });
        }
        int code = mPlayerManager.setModels(TUIDataUtils.copyModels(list));
        if (code != 0) {
            TUIPlayerLog.e("TUIShortVideoView", "setModels refused, code:" + code);
        }
    }

    public void startPlayIndex(int index) {
        mPager.scrollToPosition(index);
    }

    public void pause() {
        if (mPlayerManager != null) {
            mPlayerManager.pauseCurrent();
        }
    }

    public void resume() {
        if (mPlayerManager != null) {
            mPlayerManager.resumeCurrent();
        }
    }

    public void release() {
        mAdapter.releaseVideoViews();
        if (mPlayerManager != null) {
            mPlayerManager.release();
        }
    }
}
