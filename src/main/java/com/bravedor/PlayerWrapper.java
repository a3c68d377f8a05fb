/*
 * Holds one ExoPlayer and registers itself as that player's listener, so playback-state callbacks
 * keep a local copy of the state that stop and prepare check before acting. Only the buffering
 * state is forwarded to the outer listener set by setListener. init must run before any other
 * call, and release nulls the player, after which the null-checked methods do nothing.
 */
package com.bravedor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public class PlayerWrapper implements Player.Listener{
    protected ExoPlayer player;
    private Player.Listener listener;
    /**
     * Starts as idle in init and changes only through onPlaybackStateChanged, so it trails
     * ExoPlayer's own state between a call and its callback.
     */
    private int state;
    Context context;

    @Override
    public void onPlaybackStateChanged(int playbackState) {

        // Ready, ended and idle are recorded but not forwarded, so the outer listener sees only
        // buffering.
        switch (playbackState)
        {
            // 缓冲中，并通知监听器
            case Player.STATE_BUFFERING:
                state = Player.STATE_BUFFERING;
                if(listener!=null)
                    listener.onPlaybackStateChanged(playbackState);
                break;
            // 播放已经被推进并且存在可供媒体从当前播放位置中播放的有限的缓冲区。
            case Player.STATE_READY:
                state = Player.STATE_READY;
                break;
            // 播放结束
            case Player.STATE_ENDED:
                state = Player.STATE_ENDED;
                break;
            case Player.STATE_IDLE:
                state = Player.STATE_IDLE;
                break;
        }

    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Uses the context given to init; confirming releases the player, after which hasPlayer is
        // false.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示：");
        builder.setMessage(error.getMessage());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PlayerWrapper.this.release();
            }
        });
        builder.create().show();
    }

    public void play() {
        if (player == null)
            return;
        // Prepares directly, skipping the state check in prepare, then sets play-when-ready so
        // playback starts once ready.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void stop() {
        if (player == null)
            return;
        // Stops only from buffering or ready. The recorded state does not change here; it returns
        // to idle when the player reports idle, so prepare works again after a stop.
        if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
            player.stop();
        }
    }

    public void release() {
        // Stop runs while the player still exists; the surface is detached before release, and the
        // field is nulled so hasPlayer reports false.
        stop();
        if (player != null) {
            player.setVideoSurface(null);
            player.release();
        }
        player = null;
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }


    public void init(Context context) {
        this.context = context;
        state = Player.STATE_IDLE;
        player = new ExoPlayer.Builder(context).build();
        player.addListener(this);
    }

    /**
     * Unlike the null-checked methods, this and the other getters need an ExoPlayer, so they must
     * not be called before init or after release.
     */
    public int getPlaybackState() {return player.getPlaybackState();}

    public void setSurface(Surface surface) {
        if (player != null)
            player.setVideoSurface(surface);
    }

    public void setListener(Player.Listener listener) {
        this.listener = listener;
    }

    public void setUri(String uri) {
        player.setMediaItem(MediaItem.fromUri(uri));
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public void pause() {
        if (player == null)
            return;

        // Only a playing player is paused; otherwise the call does nothing.
        if(player.isPlaying()){player.pause();}
    }

    public void prepare() {
        if (player == null)
            return;

        // Prepares only from idle or ended, so repeated calls while buffering or ready do not
        // restart loading.
        if (state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
            player.prepare();
        }
    }

    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    public long getContentPosition() {
        return player.getContentPosition();
    }


    public long getCurrentPosition() {
        // Returns the content position, the same value as getContentPosition.
        return player.getContentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }
    public boolean hasPlayer() {
        return player != null;
    }

    public void resume() {
        if (player == null)
            return;

        // Sets play-when-ready without preparing, so an idle player does not start until prepared.
        player.setPlayWhenReady(true);
    }
}
