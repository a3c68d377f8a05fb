/*
 * Wraps a UVMediaPlayer laid out in an activity, with a title bar, a more button and switching
 * between a portrait small window and full screen. The SDK's createEnv callback initializes the
 * player, attaches the listeners and, for the constructor that receives type and path, sets the
 * source. The no-source constructor expects a start call later. State codes go to an optional
 * OnBraveDorStateChangeListener and also drive the buffer image. VideoController calls the
 * PlayerControl methods, which act on the player and notify an optional
 * OnBraveDorControllerListener. changeOrientation resizes rlParent and changes the window flags.
 * toFullScreen and back only request a screen orientation.
 */
package cn.zr.utovrlibrary;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.utovr.player.UVEventListener;
import com.utovr.player.UVInfoListener;
import com.utovr.player.UVMediaPlayer;
import com.utovr.player.UVMediaType;
import com.utovr.player.UVPlayerCallBack;
import com.zr.utovrlibrary.R;

public class PlayerManager implements VideoController.PlayerControl {
    private Activity activity;
    private ImageView imgBack;
    private ImageView imgMore;
    private TextView tvTitle;
    private TextView tvViewNum;
    private String Path;
    private int type;
    private RelativeLayout rlParent = null;
    private ImageView imgBuffer;
    private VideoController mCtrl = null;
    private boolean bufferResume = true;
    private boolean needBufferAnim = true;
    //1 竖屏小窗, 0 全屏
    private int CurOrientation = 1;
    /**
     * Cached portrait small-window height; 0 means not yet computed. The first portrait switch
     * computes it.
     */
    private int SmallPlayH = 0;
    /**
     * Records that switching to portrait turned dual screen off, so the next full-screen switch
     * turns it back on.
     */
    private boolean colseDualScreen = false;
    private OnClickListener onClickListener;
    //播放器状态监听
    private OnBraveDorStateChangeListener onBraveDorStateChangeListener;
    //播放器控制栏监听
    private OnBraveDorControllerListener onBraveDorControllerListener;
    /**
     * Becomes null after releasePlayer, and every guarded method checks for that.
     */
    public UVMediaPlayer mMediaplayer;
    private UVEventListener mListener = new UVEventListener() {

        @Override
        public void onStateChanged(int playbackState) {
            switch (playbackState) {
                // Each state is forwarded to the state listener, if one is set, before the local
                // handling.
                case 2://准备
                    Log.i("111utovr","准备");
                    if (onBraveDorStateChangeListener != null) {
                        onBraveDorStateChangeListener.onPreparing();
                    }
                    break;
                case 1://闲置
                    Log.i("111utovr","闲置");
                    if (onBraveDorStateChangeListener != null) {
                        onBraveDorStateChangeListener.onIdle();
                    }
                    break;
                case 3://缓冲
                    Log.i("111utovr","缓冲");
                    if (onBraveDorStateChangeListener != null) {
                        onBraveDorStateChangeListener.onBuffering();
                    }
                    // Shows the buffer image only while actually playing, and marks it for hiding
                    // on ready or load completion.
                    if (needBufferAnim && mMediaplayer != null && mMediaplayer.isPlaying()) {
                        bufferResume = true;
                        Utils.setBufferVisibility(imgBuffer, true);
                    }
                    break;
                case 4://就绪
                    Log.i("111utovr","就绪");
                    if (onBraveDorStateChangeListener != null) {
                        onBraveDorStateChangeListener.onReady();
                    }
                    // Refreshes the controller info, then hides the buffer image only if buffering
                    // showed it.
                    mCtrl.setInfo();
                    if (bufferResume) {
                        bufferResume = false;
                        Utils.setBufferVisibility(imgBuffer, false);
                    }
                    break;
                case 5://播放结束
                    if (onBraveDorStateChangeListener != null) {
                        onBraveDorStateChangeListener.onEnded();
                    }
                    // The listener gets onEnded, then replay restarts playback, so the video
                    // loops.
                    mMediaplayer.replay();
                    break;
            }
        }

        @Override
        public void onError(Exception e, int errCode) {
            // Maps the SDK error code to a message shown as a short toast.
            Toast.makeText(activity, Utils.getErrMsg(errCode), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }
    };

    private UVInfoListener mInfoListener = new UVInfoListener() {

        @Override
        public void onLoadStarted() {
        }

        @Override
        public void onLoadCompleted() {
            Log.i("111utovr","缓冲完成");
            // Load completion also hides a shown buffer image, then refreshes the buffered bar.
            if (bufferResume) {
                bufferResume = false;
                Utils.setBufferVisibility(imgBuffer, false);
            }
            if (mCtrl != null) {
                mCtrl.updateBufferProgress();
            }
        }

        @Override
        public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
        }
    };

    /**
     * Leaves type at 0, so createEnv sets no source; call start afterwards. The activity's content
     * view must already hold the activity_ views.
     */
    public PlayerManager(Activity activity) {
        this.activity = activity;
        //获取播放器视图View
        RelativeLayout rlPlayView = activity.findViewById(R.id.activity_rlPlayView);
        //创建SDK
        mMediaplayer = new UVMediaPlayer(activity, rlPlayView, new UVPlayerCallBack() {

            @Override
            public void updateProgress(long percent) {
                PlayerManager.this.updateProgress(percent);
            }

            @Override
            public void createEnv() {
                PlayerManager.this.createEnv();
            }
        });
        initPlayer();
    }

    /**
     * Stores type and path before building the player because createEnv reads them to set the
     * source.
     */
    public PlayerManager(Activity activity, int type, String path) {
        this.activity = activity;
        this.type = type;
        this.Path = path;
        //获取播放器视图View
        RelativeLayout rlPlayView = activity.findViewById(R.id.activity_rlPlayView);
        //创建SDK,存在默认播放内容
        mMediaplayer = new UVMediaPlayer(activity, rlPlayView, new UVPlayerCallBack() {

            @Override
            public void updateProgress(long percent) {
                PlayerManager.this.updateProgress(percent);
            }

            @Override
            public void createEnv() {
                PlayerManager.this.createEnv();
            }
        });
        initPlayer();
    }

    /**
     * initView runs first because changeOrientation returns early while rlParent is null, and
     * mCtrl must exist before changeOrientation calls it. The player starts in the portrait small
     * window.
     */
    private void initPlayer() {
        this.initView();
        RelativeLayout rlToolbar = activity.findViewById(R.id.activity_rlToolbar);
        RelativeLayout llTitle = activity.findViewById(R.id.activity_rlTitle);
        //设置toolbar显示隐藏
        mMediaplayer.setToolbar(rlToolbar, llTitle, null);
        // Passes this as the PlayerControl, so controller actions call the methods below.
        mCtrl = new VideoController(rlToolbar, this, true);
        changeOrientation(false);
    }

    private void initView() {
        rlParent = activity.findViewById(R.id.activity_rlParent);
        imgBuffer = activity.findViewById(R.id.activity_imgBuffer);
        imgBack = activity.findViewById(R.id.activity_imgBack);
        tvTitle = activity.findViewById(R.id.activity_title);
        tvViewNum = activity.findViewById(R.id.activity_view_num);
        imgMore = activity.findViewById(R.id.activity_more);
        // The more button only notifies onClickListener, if one is set.
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onMoreClick();
                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    /**
     * The setters show their view and return this so calls can be chained after construction.
     */
    public PlayerManager setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public PlayerManager setShowMore(boolean show) {
        if (show)
            imgMore.setVisibility(View.VISIBLE);
        else
            imgMore.setVisibility(View.GONE);
        return this;
    }

    public PlayerManager setViewNum(String viewNum) {
        tvViewNum.setText(viewNum);
        tvViewNum.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Returns early until initView has found rlParent. Full screen clears the force-not-fullscreen
     * flag, sets fullscreen and makes the parent fill its container. Portrait does the reverse and
     * sets the parent to SmallPlayH. Both modes keep the screen on.
     */
    public void changeOrientation(boolean FullScreen) {
        if (rlParent == null)
            return;
        if (FullScreen) {
            CurOrientation = 0;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
            rlParent.setLayoutParams(layoutParams);
            // Turns dual screen back on only if portrait turned it off. The flag is cleared either
            // way, so a repeated full-screen call does not turn it on again.
            if (colseDualScreen && mMediaplayer != null) {
                mCtrl.setDualScreenEnabled(true);
            }
            colseDualScreen = false;
            mCtrl.changeOrientation(true, 0);
        } else {
            CurOrientation = 1;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Fills SmallPlayH before it is used as the layout height.
            getSmallPlayHeight();
            android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, SmallPlayH);
            rlParent.setLayoutParams(layoutParams);
            // Dual screen is turned off in the small window and flagged for restoring. If it was
            // already off, the flag keeps its current value.
            if (mMediaplayer != null && mMediaplayer.isDualScreenEnabled()) {
                mCtrl.setDualScreenEnabled(false);
                colseDualScreen = true;
            }
            mCtrl.changeOrientation(false, 0);
        }
    }

    /**
     * The same order as initialization: init, then listeners, then source. With type 0 from the
     * no-source constructor no source is set. Exceptions are only logged.
     */
    private void createEnv() {
        try {
            mMediaplayer.initPlayer();
            mMediaplayer.setListener(mListener);
            mMediaplayer.setInfoListener(mInfoListener);
            // 判断播放类型
            switch (type) {
                case 3://M3U8
                    mMediaplayer.setSource(UVMediaType.UVMEDIA_TYPE_M3U8, Path);
                    break;
                case 4://MP4
                    mMediaplayer.setSource(UVMediaType.UVMEDIA_TYPE_MP4, Path);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("utovr", e.getMessage(), e);
        }
    }

    /**
     * The percent is ignored; the controller re-reads positions through the getters.
     */
    private void updateProgress(long percent) {
        //更新播放器进度
        if (mCtrl != null) {
            mCtrl.updateCurrentPosition();
        }
    }

    @Override
    public long getDuration() {
        if (mMediaplayer != null) {
            return mMediaplayer.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * Logs every query and returns 0 after release.
     */
    @Override
    public long getBufferedPosition() {
        long bufferedPosition = 0;
        if (mMediaplayer != null) {
            bufferedPosition = mMediaplayer.getBufferedPosition();
        }
        Log.i("111utovr", "getBufferedPosition=" + bufferedPosition);
        return bufferedPosition;
    }

    @Override
    public long getCurrentPosition() {
        long currentPosition = 0;
        if (mMediaplayer != null) {
            currentPosition = mMediaplayer.getCurrentPosition();
        }
        Log.i("111utovr", "getCurrentPosition=" + currentPosition);
        return currentPosition;
    }

    @Override
    public void setGyroEnabled(boolean GyroEnabled) {
        if (mMediaplayer != null)
            mMediaplayer.setGyroEnabled(GyroEnabled);
    }

    @Override
    public boolean isGyroEnabled() {
        // Short-circuits to false once the player is released.
        return mMediaplayer != null && mMediaplayer.isGyroEnabled();
    }

    @Override
    public boolean isDualScreenEnabled() {
        return mMediaplayer != null && mMediaplayer.isDualScreenEnabled();
    }

    @Override
    public void toolbarTouch(boolean event) {
        if (mMediaplayer != null)
            mMediaplayer.cancelHideToolbar();
    }

    /**
     * Forwards the controller's full-screen report to the host listener.
     */
    @Override
    public void isFullScreen(boolean isFullScreen) {
        if (onBraveDorControllerListener != null)
            onBraveDorControllerListener.isFullScreen(isFullScreen);
    }

    /**
     * Notifies the listener only when a playing player was actually paused, and play only when a
     * stopped one was started.
     */
    @Override
    public void pause() {
        if (mMediaplayer != null && mMediaplayer.isPlaying()) {
            mMediaplayer.pause();
            if (onBraveDorControllerListener != null)
                onBraveDorControllerListener.pause();
        }
    }

    @Override
    public void seekTo(long pos) {
        if (mMediaplayer != null)
            mMediaplayer.seekTo(pos);
    }

    @Override
    public void play() {
        if (mMediaplayer != null && !mMediaplayer.isPlaying()) {
            mMediaplayer.play();
            if (onBraveDorControllerListener != null)
                onBraveDorControllerListener.play();
        }
    }

    @Override
    public void setDualScreenEnabled(boolean DualScreenEnabled) {
        if (mMediaplayer != null)
            mMediaplayer.setDualScreenEnabled(DualScreenEnabled);
    }


    /**
     * Only requests landscape; the layout itself changes only through changeOrientation(true).
     */
    @Override
    public void toFullScreen() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * In the portrait small window it releases the player and finishes the activity. In full
     * screen it only requests portrait, so the activity stays open.
     */
    public void back() {
        if (CurOrientation == 1) {
            releasePlayer();
            activity.finish();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Short side squared over the long side, computed once. For example, a 1080x1920 screen gives
     * 1080*1080/1920 = 607, so the window keeps the screen's long-to-short aspect.
     */
    private void getSmallPlayHeight() {
        if (SmallPlayH != 0)
            return;
        int ScreenW = activity.getWindowManager().getDefaultDisplay().getWidth();
        int ScreenH = activity.getWindowManager().getDefaultDisplay().getHeight();
        if (ScreenW > ScreenH) {
            int temp = ScreenW;
            ScreenW = ScreenH;
            ScreenH = temp;
        }
        SmallPlayH = ScreenW * ScreenW / ScreenH;
    }

    /**
     * Nulls the field, so repeated calls and all later guarded controls do nothing.
     */
    public void releasePlayer() {
        if (mMediaplayer != null) {
            mMediaplayer.release();
            mMediaplayer = null;
        }
    }

    public void onResume() {
        if (mMediaplayer != null)
            mMediaplayer.onResume(activity);
    }

    public void onPause() {
        if (mMediaplayer != null)
            mMediaplayer.onPause();
    }

    public void onDestroy() {
        releasePlayer();
    }

    /**
     * Sets a source on the existing player with the same type mapping as createEnv; other types
     * are ignored. It dereferences the player without a null check, so call it before release.
     */
    public void start(int type,String path) {
        switch (type) {
            case 3://M3U8
                mMediaplayer.setSource(UVMediaType.UVMEDIA_TYPE_M3U8, path);
                break;
            case 4://MP4
                mMediaplayer.setSource(UVMediaType.UVMEDIA_TYPE_MP4, path);
                break;
            default:
                break;
        }
    }


    /**
     * Always treats the path as an M3U8 source.
     */
    public void start(String path) {
        mMediaplayer.setSource(UVMediaType.UVMEDIA_TYPE_M3U8, path);
    }

    /**
     * 播放器状态监听
     *
     * @param onBraveDorStateChangeListener
     */
    public void setOnBraveDorStateChangeListener(OnBraveDorStateChangeListener onBraveDorStateChangeListener) {
        this.onBraveDorStateChangeListener = onBraveDorStateChangeListener;
    }

    /**
     * 播放器控制栏监听
     *
     * @param onBraveDorControllerListener
     */
    public void setOnBraveDorControllerListener(OnBraveDorControllerListener onBraveDorControllerListener) {
        this.onBraveDorControllerListener = onBraveDorControllerListener;
    }


    /**
     * Receives the more button's clicks.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Host callback for the title bar's more button.
     */
    public interface OnClickListener {
        void onMoreClick();
    }
}
