// Stand-in for DanmakuFlameMaster's DanmakuView: a plain view that keeps the danmaku state (prepared, started, paused, shown, current
// time, added items) and calls the callback; it draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private DrawHandler.Callback mCallback;
    private OnDanmakuClickListener mOnDanmakuClickListener;
    private IDanmakus mDanmakus;
    private final Danmakus mAdded = new Danmakus();
    private boolean mPrepared;
    private boolean mStarted;
    private boolean mPaused;
    private boolean mShown = true;
    private long mCurrentTime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    /**
     * Kept but never called here, as nothing is drawn or touched.
     */
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        mOnDanmakuClickListener = listener;
    }

    /**
     * The library turns its drawing cache on or off; this does nothing.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    /** Parses the parser's data, then reports prepared() on the next main-loop turn. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        mDanmakus = parser.getDanmakus();
        post(new Runnable() {
            @Override
            public void run() {
                mPrepared = true;
                if (mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        mStarted = true;
        mPaused = false;
        mCurrentTime = position;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void seekTo(Long ms) {
        mCurrentTime = ms;
    }

    public long getCurrentTime() {
        return mCurrentTime;
    }

    public void addDanmaku(BaseDanmaku item) {
        mAdded.addItem(item);
        // The library reports danmakuShown when an item is drawn; here it is reported as soon as
        // it is added while started and shown.
        if (mCallback != null && mStarted && mShown) {
            mCallback.danmakuShown(item);
        }
    }

    public void show() {
        mShown = true;
    }

    public void hide() {
        mShown = false;
    }

    @Override
    public boolean isShown() {
        return mShown && super.isShown();
    }

    public void release() {
        mPrepared = false;
        mStarted = false;
        mDanmakus = null;
    }
}
