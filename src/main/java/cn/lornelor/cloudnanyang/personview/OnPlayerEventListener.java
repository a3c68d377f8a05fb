/*
 * Callbacks a player reports to: buffering percent, progress, timer remainder, list changes, start
 * and pause.
 */
package cn.lornelor.cloudnanyang.personview;

public interface OnPlayerEventListener {

    void onBufferingUpdate(int percent);

    void onPublish(int progress);

    void onTimer(long remain);

    void onMusicListUpdate();

    void onPlayerStart();

    void onPlayerPause();
}
