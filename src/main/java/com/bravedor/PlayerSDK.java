/*
 * Facade that plays ExoPlayer video through a DisplayPlayer with switchable display and
 * interactive modes. init must come first: it builds and prepares the PlayerWrapper, then builds
 * the DisplayPlayer with normal display, motion interaction and the stored GLSurfaceView. The
 * DisplayPlayer hands its output surface back through a callback; it is stored and passed to the
 * player only when setSurface is called. Playback calls go to the wrapper, while pause, resume and
 * stop also pause or resume the DisplayPlayer with the stored context.
 */
package com.bravedor;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.widget.Toast;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import dispatch.DisplayPlayer;
import dispatch.RotationConfig;
import dispatch.RotationProvider;
import motion.MotionFilter;
import motion.ViewConfig;
import notice.NoticeConfig;

public class PlayerSDK {

    // VR模式种类常数
    public final static int DISPLAY_MODE_NORMAL = 101; //普通平面模式
    public final static int DISPLAY_MODE_GLASS  = 102; //分屏VR模式

    // 交互模式种类常数
    public final static int INTERACTIVE_MODE_MOTION = 1;      //重力感应
    public final static int INTERACTIVE_MODE_TOUCH  = 2;      //触摸屏模式
    public final static int INTERACTIVE_MODE_MOTION_WITH_TOUCH = 3; //重力+触摸交互模式
    public final static int INTERACTIVE_MODE_CARDBORAD_MOTION = 4; //纸盒重力感应模式
    public final static int INTERACTIVE_MODE_CARDBORAD_MOTION_WITH_TOUCH = 5; //纸盒重力+触摸屏模式

    /**
     * Set only by the DisplayPlayer surface callback, and null until that callback fires.
     */
    private Surface surface;

    private Context context;
    private DisplayPlayer displayPlayer;

    private GLSurfaceView glView;
    PlayerWrapper player;

    /*
    * 终止播放器播放
    * */
    public void destroy() {
        //  终止播放
        this.stop();
        //  释放播放器
        player.release();
        // stop above pauses the DisplayPlayer, so it must run before the DisplayPlayer is released
        // here.
        displayPlayer.release();
    }

    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }
    public int getDisplayMode() {
        return displayPlayer.getDisplayMode();
    }
    public long getDuration() {
        return player.getDuration();
    }

    public int getInteractiveMode() {
        return displayPlayer.getInteractiveMode();
    }
    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }
    /*
    * 初始化播放器，设置传入指定的上下文，设置当前视图
    * @param context 当前该插件播放器的上下文
    * @param glView 显示的视图
    * */
    public void init(Context context, GLSurfaceView glView) {
        this.glView = glView;
        this.context = context;
        this.player = new PlayerWrapper();
        player.init(context);
        // These run before any media item is set; openRemoteFile only sets the item, and start,
        // which prepares through play, loads it.
        player.pause();
        player.prepare();
        this.displayPlayer = createDisplayPlayer();
    }

    public boolean isPlaying() {
        // Reports whether the wrapper still holds an ExoPlayer, so it stays true while paused and
        // turns false only after release.
        return this.player.hasPlayer();
    }

    public void notifyPlayerChanged() {
        displayPlayer.onPlayerChanged();
    }
    public void notifyVideoSizeChanged(float widthPixels, float heightPixels) {
        displayPlayer.setVideoSize(widthPixels, heightPixels);
    }

    public void onOrientationChanged() {
        displayPlayer.onOrientationChanged(context);
    }

    public void onPlayerError(PlaybackException error) {
        // Delegates to the wrapper, which shows an error dialog whose confirm button releases the
        // player.
        player.onPlayerError(error);
    }

    /*
    * 加载传入地址的视频
    * @param url 待加载视频的远程地址
    * */
    public void openRemoteFile(String url) {

        // 指定播放路径
        player.setUri(url);
    }

    public void pause() {
        player.pause();
        displayPlayer.pause(context);
    }
    public void prepare() {
        player.prepare();
    }

    public void resume() {
        player.resume();
        displayPlayer.resume(context);
    }

    public void seekToTimeBarPosition(long timeBarPosition) {
        // Reaches the wrapper's ExoPlayer field directly, making the same call the wrapper's
        // seekTo makes.
        player.player.seekTo(timeBarPosition);
    }
    /*
    * 设置播放器状态监听器
    * @param listener 监听器
    * */
    public void setPreparedListener(Player.Listener listener) {
        player.setListener(listener);
    }

    public void setSurface() {
        // Passes whatever the callback last stored, which is null if it has not fired yet.
        player.setSurface(surface);
    }

    public void start() {
        player.play();
    }

    public void stop() {
        player.stop();
        // Pauses rather than releases the DisplayPlayer, leaving it in place for a later resume.
        displayPlayer.pause(context);
    }

    /*
    * 改变VR模式
    * @param mode VR模式的种类
    * */
    public void switchDisplayMode(int mode) {
        displayPlayer.applyDisplayMode(context, mode);
    }

    /*
    * 改变交互模式
    * @param mode 交互模式的种类
    * */
    public void switchInteractiveMode(int mode) {
        displayPlayer.applyInteractiveMode(context, mode);
    }

    protected DisplayPlayer createDisplayPlayer() {
        return DisplayPlayer.with(context)
                .setDisplayMode(DISPLAY_MODE_NORMAL)
                .setInteractiveMode(INTERACTIVE_MODE_MOTION)
                .setSurfaceCallback(new DisplayPlayer.SurfaceCallback() {
                    @Override
                    public void onSurfaceChanged(Surface surface) {
                        PlayerSDK.this.surface = surface;
                    }
                })
                .setNotSupportedCallback(new DisplayPlayer.NotSupportedCallback() {
                    @Override
                    public void onNotSupported(int mode) {
                        String text = "onNotSupport:";
                        // Only mode 1, the motion interactive mode, gets a name; any other mode is
                        // shown by number, so mode 3 yields onNotSupport:3.
                        switch (mode) {
                            case 1:
                                text += "MOTION";
                                break;
                            default:
                                text += String.valueOf(mode);
                                break;
                        }
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                    }
                })
                .setFilter(new MotionFilter()
                        .setSpeed(1f)
                        .setLimit(8f)
                        .setSmoothing(0.1f))
                .setFlag(true)
                .setRotationProvider(new RotationProvider() {
                    @Override
                    public RotationConfig getRotation(int mode) {
                        // Every mode gets the same 90-degree rotation; the mode argument is not
                        // read.
                        return RotationConfig.create()
                                .setAngle(90f)
                                .build();
                    }
                })
                .setNotice(new NoticeConfig())
                .setView(new ViewConfig()
                        .setEnabled(false)
                        .setScale(0.95f))
                .setGlView(glView);
    }
}
