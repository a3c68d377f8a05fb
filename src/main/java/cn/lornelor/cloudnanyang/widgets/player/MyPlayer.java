/*
 * Wraps one IjkMediaPlayer and keeps a shared instance in a static field, alongside a lazily built
 * HTTP caching proxy. initDefaultPlayer creates the shared instance and sets its options before
 * any source is attached; callers then set a data source, call prepareAsync and start, and finish
 * with one of the static release methods. Instance methods forward to the native player only when
 * it is non-null, so with no player they do nothing or return a fallback value. AttachInfo records
 * the last source URL and the attached view count, which isPlaying(String) and callers use to tell
 * whether this player serves a given source.
 */
package cn.lornelor.cloudnanyang.widgets.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class MyPlayer {
    public IjkMediaPlayer ijkMediaPlayer;
    AttachInfo attachInfo;
    public static MyPlayer myPlayer;
    private boolean isPlayerUsing;
    private boolean isPaused;
    public static HttpProxyCacheServer proxy;
    private boolean isReleased;

    /**
     * Builds the proxy on the first call and returns the same one afterwards; MyApp.myApp must
     * already be set because the builder and the cache directory both use it.
     */
    public static HttpProxyCacheServer getProxy() {
        return proxy == null ? (proxy = newProxy()) : proxy;
    }

    private static HttpProxyCacheServer newProxy() {
        // The size limit is 3 * 1024 * 1024 * 1024L: the first products stay int (3,145,728) and
        // the final long factor makes the result 3,221,225,472 bytes; without the L suffix the int
        // product would overflow.
        return new HttpProxyCacheServer.Builder(MyApp.myApp)
                .maxCacheFilesCount(10)
                .maxCacheSize(3 * 1024 * 1024 * 1024L)//3g
                .cacheDirectory(FileUtils.getIndividualCacheDirectory(MyApp.myApp))
                .build();
    }

    /**
     * Overwrites myPlayer without touching any previous instance, so release that one first if it
     * is still live; options are set here while no source is attached yet.
     */
    public static MyPlayer initDefaultPlayer() {
        myPlayer = new MyPlayer();
        myPlayer.setOption(1, "dns_cache_clear", 1);

        myPlayer.setOption(4, "enable-accurate-seek", 1);//开启精准seek
        myPlayer.setOption(1, "reconnect", 1);
        myPlayer.setOption(4, "min-frames", 100);
        myPlayer.setOption(1, "fflags", "fastseek");
        myPlayer.setOption(1, "analyzeduration", 1);
        return myPlayer;
    }

    /**
     * Returns -1 when there is no shared instance, 0 while it is playing and 1 for any other
     * state.
     */
    public static int getPlayerState() {
        if (myPlayer == null) {
            return -1;
        }
        return myPlayer.isPlaying() == true ? 0 : 1;

    }


    /**
     * Stops, releases and clears the shared reference, so the next getPlayerState returns -1 and a
     * new player needs initDefaultPlayer.
     */
    public static void releasePlayer() {
        if (myPlayer != null) {
            myPlayer.stop();
            myPlayer.release();
            myPlayer = null;
        }
    }

    /**
     * Stops and releases but keeps myPlayer set, so later static calls still reach this instance;
     * isReleased() then returns true, telling callers the native player has been released.
     */
    public static void releaseKeepingInstance() {
        if (myPlayer != null) {
            myPlayer.stop();
            myPlayer.release();

        }
    }
    /**
     * Like releasePlayer but skips stop; release itself ignores any exception from the native
     * call.
     */
    public static void releaseWithoutStop() {
        if (myPlayer != null) {
            myPlayer.release();
            myPlayer = null;
        }
    }

    public static void stopPlayer() {
        if (myPlayer != null) {
            myPlayer.stop();
        }
    }


    public boolean isReleased() {
        return isReleased;

    }

    /**
     * Per-player record of what is loaded and how many views show it; as an inner class each
     * record belongs to one MyPlayer.
     */
    public class AttachInfo {
        private int attachedViewCount;
        private int mediaType;
        /**
         * Starts empty, and isPlaying(String) treats an empty source as no match, so nothing
         * counts as this player's source until setDataSource records one.
         */
        private String source = "";

        public int getAttachedViewCount() {
            return attachedViewCount;
        }

        public void setAttachedViewCount(int attachedViewCount) {
            this.attachedViewCount = attachedViewCount;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        /**
         * True while at least one view is attached, going by the count callers keep with
         * setAttachedViewCount; nothing in this class changes that count.
         */
        public boolean isUnderControl() {
            return attachedViewCount > 0;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getOriginSource() {
            return source;
        }
    }

    {
        // Runs before every constructor body, so each MyPlayer begins in use, not paused, not
        // released, with its own native player and AttachInfo.
        isPlayerUsing = true;
        isPaused = false;
        isReleased = false;
        ijkMediaPlayer = new IjkMediaPlayer();
        attachInfo = new MyPlayer.AttachInfo();
    }

    public boolean isPlayerUsing() {

        return isPlayerUsing;
    }

    public void setPlayerUsing(boolean pUsing) {
        isPlayerUsing = pUsing;
    }

    public void setSpeed(float speed) {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSpeed(speed);
        } else {
            Log.e("setSpeed", "myPlayer is null");
        }
    }

    public void setLoop(boolean loop) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setLooping(loop);
    }

    public float getSpeed() {
        float speed;
        if (ijkMediaPlayer != null) {
            // Asks the native player for its speed, passing 1f as the argument it takes; without a
            // player the result is 0.
            speed = ijkMediaPlayer.getSpeed(1f);
        } else {
            speed = 0f;
            Log.e("setSpeed", "myPlayer is null");
        }

        return speed;
    }

    public void setOption(int category, String name,
                          String value) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOption(category, name, value);
    }

    public void setOption(int category, String name, long value) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOption(category, name, value);
    }


    /**
     * Declares IllegalStateException but swallows every exception from the native stop, so callers
     * never see a failure here.
     */
    public void stop() throws IllegalStateException {
        if (ijkMediaPlayer != null) {
            try {
                ijkMediaPlayer.stop();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Marks the wrapper released even when there is no native player or the native release throws,
     * so isReleased reports that release was requested, not that it succeeded.
     */
    public void release() {
        if (ijkMediaPlayer != null) {
            try {
                ijkMediaPlayer.release();
            } catch (Exception ignored) {
            }
        }
        isReleased = true;
    }

    public void setDisplay(SurfaceHolder sh) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setDisplay(sh);
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnErrorListener(listener);
    }

    public long getCurrentPosition() {
        if (ijkMediaPlayer != null)
            return ijkMediaPlayer.getCurrentPosition();
        return 0;
    }

    public boolean isPlaying() {
        if (ijkMediaPlayer != null) {
            Log.e("----", "---" + ijkMediaPlayer.isPlaying());
            return ijkMediaPlayer.isPlaying();
        }
        Log.e("----", "---直接返回");
        return false;
    }

    /**
     * True only when the native player exists, both the given and the recorded source are
     * non-empty and equal, and it is playing; with "a.mp3" recorded, a query for "b.mp3" returns
     * false without asking the native player.
     */
    public boolean isPlaying(String otherSource) {
        if (ijkMediaPlayer == null || TextUtils.isEmpty(otherSource) || TextUtils.isEmpty(attachInfo.source) || !otherSource.equals(attachInfo.source)) {
            return false;
        }
        return ijkMediaPlayer.isPlaying();
    }


    /**
     * Sets isPaused even when there is no native player; seekTo and start clear it again.
     */
    public void pause() throws IllegalStateException {
        isPaused = true;
        if (ijkMediaPlayer != null) ijkMediaPlayer.pause();
    }

    /**
     * If the native start throws IllegalStateException, the native player is released instead of
     * the exception being passed on.
     */
    public void start() {
        try {
            Log.e("play", "player start1");
            isPaused = false;
            if (ijkMediaPlayer != null) {
                Log.e("play", "player start2");
                ijkMediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            Log.e("play", "player start3");
            if (ijkMediaPlayer != null) {
                Log.e("play", "player start4");
                ijkMediaPlayer.release();
            }
        }
    }

    public AttachInfo getAttachInfo() {
        return attachInfo;
    }

    public int getVideoHeight() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getVideoHeight();
    }

    public float getVideoWidth() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getVideoWidth();
    }


    public void reset() {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.reset();
    }

    /**
     * Hands uri to the native player but records url in AttachInfo; url is the string
     * isPlaying(String) compares, and it is recorded even with no native player.
     */
    public void setDataSource(Context context, Uri uri, String url) throws IOException {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setDataSource(context, uri);
        attachInfo.setSource(url);
    }

    public void prepareAsync() {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.prepareAsync();
    }

    public void seekTo(final long timeMs) {
        isPaused = false;
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.seekTo(timeMs);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnPreparedListener(listener);
    }

    public long getDuration() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getDuration();
    }

    public void setWakeMode(Context context, int mode) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setWakeMode(context, mode);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnCompletionListener(listener);
    }

    public void setVolume(float v, float v1) {
        Log.e("----", "v:" + v + "    v1:" + v1);
        if (ijkMediaPlayer != null) {
            Log.e("----", "----v:" + v + "    v1:" + v1);
            ijkMediaPlayer.setVolume(v, v1);
        }
    }

    public void resetListeners() {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.resetListeners();

    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnSeekCompleteListener(listener);
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
    }

    public void setOnTimedTextListener(IMediaPlayer.OnTimedTextListener mOnTimedTextListener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnTimedTextListener(mOnTimedTextListener);
    }

    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener mOnInfoListener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnInfoListener(mOnInfoListener);
    }

    public void setOnControlMessageListener(IjkMediaPlayer.OnControlMessageListener listener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnControlMessageListener(listener);
    }

    public void setOnNativeInvokeListener(IjkMediaPlayer.OnNativeInvokeListener listener) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setOnNativeInvokeListener(listener);
    }

    /**
     * Without a native player the sample aspect ratio falls back to 16 over 9, paired with
     * getVideoSarDen.
     */
    public float getVideoSarNum() {
        return ijkMediaPlayer == null ? 16f : ijkMediaPlayer.getVideoSarNum();
    }

    public float getVideoSarDen() {
        return ijkMediaPlayer == null ? 9f : ijkMediaPlayer.getVideoSarDen();
    }

    /**
     * Unlike the other setDataSource, this leaves AttachInfo's source unchanged, so
     * isPlaying(String) still compares against the previous URL.
     */
    public void setDataSource(IMediaDataSource mediaDataSource) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setDataSource(mediaDataSource);
    }

    public void setKeepInBackground(boolean keepInBackground) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setKeepInBackground(keepInBackground);
    }

    public void setSurface(Surface surface) {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.setSurface(surface);
    }
}
