/*
 * Full-screen video screen that plays the URI from its launching intent through a PlayerWrapper,
 * drawing into a TextureView whose surface is attached when the texture becomes available and
 * detached when it is destroyed. Four buttons map to resume, pause, prepare-and-play and stop, and
 * the activity lifecycle callbacks pause, resume and release the same wrapper. A handler reruns
 * updateProgress every second to refresh the time texts and the time bar while the player is
 * neither idle nor ended. The scrub listener and updateProgress share the static scrubbing flag,
 * so dragging the bar owns the position text until the drag ends, when it seeks.
 */
package com.bravedor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;
import com.hitvilab.vrlib.R;

import java.util.Formatter;
import java.util.Locale;

public class ExoPlayerActivity extends Activity implements TextureView.SurfaceTextureListener {
    /**
     * Created with the activity but unusable until init runs in onCreate; after release in
     * onDestroy, hasPlayer turns false.
     */
    private PlayerWrapper player = new PlayerWrapper();

    /**
     * Shared by every time-formatting call, so each format writes into the same buffer instead of
     * allocating a new one.
     */
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    /**
     * Target class for start, which builds its intent from this value, so setPlayerActivityClass
     * must run before start.
     */
    private static Class playerActivityClass;
    private Handler handler = new Handler();

    private TextView qualityView;
    /**
     * Static, so it is shared by every instance; it is true from scrub start to scrub stop.
     */
    public static boolean scrubbing;
    private Surface surface;

    private void updateProgress() {
        // After release the loop ends here without reposting, so a refresh still queued after
        // onDestroy does nothing.
        if (!player.hasPlayer()) {
            return;
        }

        long duration = player.getDuration();
        long position = player.getContentPosition();
        long bufferedPosition = player.getBufferedPosition();
        Log.d("PROGRESS",String.valueOf(bufferedPosition));

        if (durationView != null) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
            Log.d("PROGRESS","Duration"+Util.getStringForTime(formatBuilder, formatter, duration));
        }

        // While the user drags, onScrubMove writes the position text, so the periodic refresh must
        // not overwrite it with the playing position.
        if (positionView != null && !scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            Log.d("PROGRESS","Position"+Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (timeBar != null) {
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(bufferedPosition);
            timeBar.setDuration(duration);
        }

        // Cancel any pending updates and schedule a new one if necessary.
        handler.removeCallbacks(updateRunnable);
        int playbackState = player.getPlaybackState();
        // Reposting only while not idle or ended means the one-second loop stops on stop or end;
        // it starts again only when updateProgress is called, as onScrubStop does.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs;
            delayMs = 1000;
            handler.postDelayed(updateRunnable, delayMs);
        }
    }
    /**
     * Hides the loading indicator; it is called when the wrapper forwards the buffering state, the
     * only state it passes on.
     */
    public void cancelBusy() {
        View progress;
        progress = findViewById(R.id.progress);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ijkdemo);

        // init player
        player.init(this);
        // init listener
        player.setListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if(playbackState==Player.STATE_BUFFERING)
                    cancelBusy();
            }
        });

        TextureView playerView = (TextureView) findViewById(R.id.video_view);
        playerView.setSurfaceTextureListener(this);

        // Without intent data nothing is set or prepared, and playback waits for a later start
        // press.
        Uri uri = getVideoUri();
        if (uri != null) {
            player.setUri(uri.toString());
            player.prepare();
        }

        // init controller
        ImageButton play = findViewById(R.id.button_play);
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("STATE", "click play button");
                player.resume();
            }
        });
        ImageButton pause = findViewById(R.id.button_pause);
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.pause();
                Log.d("STATE", "click pause button");
            }
        });

        ImageButton resume1 = findViewById(R.id.button_start);
        resume1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Log.d("STATE", "click start button");
                // Reattaches the last known surface before playing; wrapper prepare acts only from
                // idle or ended, while play prepares the ExoPlayer directly and sets
                // play-when-ready.
                if (surface != null) {
                    player.setSurface(surface);
                }
                player.prepare();
                player.play();
            }
        });
        ImageButton stop = findViewById(R.id.button_stop);
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.stop();
                Log.d("STATE", "click stop button");
            }
        });
        qualityView = findViewById(R.id.exo_player_current_quality);
        qualityView.setText("test");
        positionView = findViewById(R.id.my_player_position);
        durationView = findViewById(R.id.my_player_duration);
        timeBar = findViewById(R.id.my_player_progress);
        // Runs after the views are found because updateProgress reads them; this first call starts
        // the one-second refresh loop if the player is not idle or ended.
        updateRunnable.run();
        scrubListener = new ScrubListener();
        timeBar.addListener(scrubListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets play-when-ready, so after the first resume the prepared media starts playing once
        // ready, without a button press.
        player.resume();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Kept in a field so the start button can reattach it later.
        this.surface = new Surface(surface);
        player.setSurface(this.surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        player.setSurface(null);
        this.surface = null;
        // The player's surface is cleared first so it stops drawing into it; returning true lets
        // the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Protected so a subclass can supply another source; returns null when the intent carries no
     * data.
     */
    protected Uri getVideoUri() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            return intent.getData();
        }
        return null;
    }

    public static void setPlayerActivityClass(Class cls) {
        playerActivityClass = cls;
    }

    public static void start(Context context, Uri videoUri) {
        // Launches whatever class was registered, passing the video as the intent data that
        // getVideoUri reads back.
        Intent intent = new Intent(context, ExoPlayerActivity.playerActivityClass);
        intent.setData(videoUri);
        context.startActivity(intent);
    }
    /**
     * One shared object is both posted and removed, which is what lets removeCallbacks cancel a
     * pending refresh.
     */
    private final Runnable updateRunnable = this::updateProgress;

    private final class ScrubListener implements TimeBar.OnScrubListener {
        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            scrubbing = true;
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            scrubbing = false;
            // A canceled drag leaves the position unchanged; otherwise the seek followed by
            // updateProgress shows the new position at once and restarts the loop unless idle or
            // ended.
            if (!canceled && player != null) {
                player.seekTo(position);
                updateProgress();
            }
        }
    }
    // 进度条
    private TimeBar timeBar;
    // 时间
    private TextView positionView;
    // 总时间
    private TextView durationView;
    private ScrubListener scrubListener;
}
