/*
 * Wraps a UVMediaPlayer shown inside a fragment's view and lets a VideoController drive it through
 * the PlayerControl methods. The constructor creates the player with a callback. When the SDK
 * calls createEnv, onCreatEnv initializes the player, attaches the state and load listeners, and
 * sets the source chosen by type and Path. Progress callbacks make the controller re-read
 * positions. Buffering during playback shows a buffer image, and the first later ready or
 * load-complete event hides it. The host fragment must forward onResume, onPause and onDestroy.
 * Every control first checks the player for null, because releasePlayer clears it.
 */
package cn.zr.utovrlibrary;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.utovr.player.UVEventListener;
import com.utovr.player.UVInfoListener;
import com.utovr.player.UVMediaPlayer;
import com.utovr.player.UVMediaType;
import com.utovr.player.UVPlayerCallBack;
import com.zr.utovrlibrary.R;

public class PlayerFragmentManager implements VideoController.PlayerControl {
    private Fragment fragment;
    private ImageView imgBack;
    private ImageView imgBuffer;
    private UVMediaPlayer mMediaplayer;
    private VideoController mCtrl = null;
    private String Path;
    /**
     * True while the buffer image may be visible. It starts true so that the first ready or
     * load-complete event hides any initial indicator.
     */
    private boolean bufferResume = true;
    /**
     * Gates whether a buffering event may show the buffer image.
     */
    private boolean needBufferAnim = true;
    /**
     * Selects the source kind in onCreatEnv: 3 is M3U8 and 4 is MP4. Any other value sets no
     * source.
     */
    private int type;
    /**
     * Cached small-window height from getSmallPlayHeight; 0 means it has not been computed yet.
     */
    private int SmallPlayH = 0;
    private boolean colseDualScreen = false;
    private UVEventListener mListener = new UVEventListener() {

        @Override
        public void onStateChanged(int playbackState) {
            Log.i("utovr", "+++++++ playbackState:" + playbackState);
            switch (playbackState) {
                // Refreshes the controller info, then hides the buffer image only if buffering
                // showed it, clearing the flag so later ready events leave it alone.
                case 4://就绪
                    mCtrl.setInfo();
                    if (bufferResume) {
                        bufferResume = false;
                        Utils.setBufferVisibility(imgBuffer, false);
                    }
                    break;
                case 3://缓冲
                    // Shows the indicator only while actually playing, so buffering while paused
                    // or before playback starts stays silent.
                    if (needBufferAnim && mMediaplayer != null && mMediaplayer.isPlaying()) {
                        bufferResume = true;
                        Utils.setBufferVisibility(imgBuffer, true);
                    }
                    break;
                case 5://播放结束
                    // Replays on end, so the video loops.
                    mMediaplayer.replay();
                    break;
            }
        }

        @Override
        public void onError(Exception e, int errCode) {
            // Maps the SDK error code to a message and shows it as a short toast on the fragment's
            // activity.
            Toast.makeText(fragment.getActivity(), Utils.getErrMsg(errCode), Toast.LENGTH_SHORT).show();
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
            // Load completion hides the indicator too, using the same flag, so whichever of ready
            // or load-complete comes first hides it.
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
     * The view must contain the fragment_ play view, toolbar, buffer and back views, and the
     * fragment must be attached so getActivity returns its host. Type and Path are stored before
     * the player is built because onCreatEnv reads them.
     */
    public PlayerFragmentManager(Fragment fragment, View view, int type, String Path) {
        this.fragment = fragment;
        this.type = type;
        this.Path = Path;
        //获取播放器视图View
        RelativeLayout rlPlayView = view.findViewById(R.id.fragment_rlPlayView);
        //创建SDK
        mMediaplayer = new UVMediaPlayer(fragment.getActivity(), rlPlayView, new UVPlayerCallBack() {

            @Override
            public void updateProgress(long percent) {
                // The percent is passed on but ignored; the controller pulls positions through
                // getCurrentPosition and getBufferedPosition instead.
                PlayerFragmentManager.this.onUpdateProgress(percent);
            }

            @Override
            public void createEnv() {
                PlayerFragmentManager.this.onCreatEnv();
            }
        });
        initPlayer(view);
    }

    private void initPlayer(View view) {
        this.initView(view);
        RelativeLayout rlToolbar = view.findViewById(R.id.fragment_rlToolbar);
        //设置toolbar显示隐藏
        mMediaplayer.setToolbar(rlToolbar, null, imgBack);
        // Passes this as the PlayerControl, so the controller's buttons call the methods below.
        mCtrl = new VideoController(rlToolbar, this, false);
    }

    private void initView(View view) {
        imgBuffer = view.findViewById(R.id.fragment_imgBuffer);
        imgBack = view.findViewById(R.id.fragment_imgBack);
        imgBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                back();
            }
        });
    }

    /**
     * Initializes the player before attaching listeners and setting the source. Any exception is
     * only logged, which leaves the player without a source.
     */
    private void onCreatEnv() {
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

    public void onUpdateProgress(long percent) {
        //更新播放器进度
        if (mCtrl != null)
            mCtrl.updateCurrentPosition();
    }

    /**
     * Each query returns 0 or false once the player has been released.
     */
    @Override
    public long getDuration() {
        if (mMediaplayer != null) {
            return mMediaplayer.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public long getBufferedPosition() {
        if (mMediaplayer != null) {
            return mMediaplayer.getBufferedPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (mMediaplayer != null) {
            return mMediaplayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public void setGyroEnabled(boolean GyroEnabled) {
        if (mMediaplayer != null)
            mMediaplayer.setGyroEnabled(GyroEnabled);
    }


    @Override
    public boolean isGyroEnabled() {
        if (mMediaplayer != null)
            return mMediaplayer.isGyroEnabled();
        else
            return false;
    }

    @Override
    public boolean isDualScreenEnabled() {
        if (mMediaplayer != null)
            return mMediaplayer.isDualScreenEnabled();
        else
            return false;
    }

    /**
     * The flag is ignored; any toolbar touch cancels the pending auto-hide.
     */
    @Override
    public void toolbarTouch(boolean event) {
        if (mMediaplayer != null)
            mMediaplayer.cancelHideToolbar();
    }

    /**
     * Full-screen requests have no effect in the fragment variant.
     */
    @Override
    public void isFullScreen(boolean isFullScreen) {

    }

    @Override
    public void pause() {
        // Only pauses a playing player and play only starts a stopped one, so repeated calls do
        // nothing.
        if (mMediaplayer != null && mMediaplayer.isPlaying()) {
            mMediaplayer.pause();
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
        }
    }

    @Override
    public void setDualScreenEnabled(boolean DualScreenEnabled) {
        if (mMediaplayer != null)
            mMediaplayer.setDualScreenEnabled(DualScreenEnabled);
    }


    @Override
    public void toFullScreen() {

    }

    /**
     * Releases the player before finishing the host activity.
     */
    public void back() {
        releasePlayer();
        fragment.getActivity().finish();
    }

    /**
     * Computes the height once: the short screen side squared over the long side. For example,
     * 1920x1080 swaps to W=1080 and H=1920, giving 1080*1080/1920 = 607.
     */
    private void getSmallPlayHeight() {
        if (SmallPlayH != 0)
            return;
        int ScreenW = fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int ScreenH = fragment.getActivity().getWindowManager().getDefaultDisplay().getHeight();
        if (ScreenW > ScreenH) {
            int temp = ScreenW;
            ScreenW = ScreenH;
            ScreenH = temp;
        }
        SmallPlayH = ScreenW * ScreenW / ScreenH;
    }

    /**
     * Nulls the field after release, so repeated calls and all later guarded controls do nothing.
     */
    private void releasePlayer() {
        if (mMediaplayer != null) {
            mMediaplayer.release();
            mMediaplayer = null;
        }
    }


    /**
     * The SDK's resume takes the host activity.
     */
    public void onResume() {
        if (mMediaplayer != null)
            mMediaplayer.onResume(fragment.getActivity());
    }

    public void onPause() {
        if (mMediaplayer != null)
            mMediaplayer.onPause();
    }

    public void onDestroy() {
        releasePlayer();
    }
}
