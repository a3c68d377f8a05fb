/*
 * MediaPlayer subclass holding an audio manager and a focus-change listener field; start only
 * calls MediaPlayer's own start.
 */
package cn.lornelor.cloudnanyang.personview;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class Medaplayer extends MediaPlayer {

    private AudioManager mAudioManager;//音频管理器
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;//音频的焦点监听器


    @Override
    public void start() throws IllegalStateException {
        super.start();

    }
}
