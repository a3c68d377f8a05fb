/*
 * Keeps the playback positions of VOD players so that a source can resume where it stopped when
 * playback switches between players. Mode 1 keeps a single record that only matches the key it was
 * saved under, and mode 2 keeps one record per key. applySwitchResume first applies any stored
 * position to the incoming player and then records the outgoing one.
 */
package com.tencent.qcloud.tuiplayer.core.impl;

import android.text.TextUtils;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUIResumeModeParam;
import com.tencent.qcloud.tuiplayer.core.api.common.PlayerStatus;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.model.PlayRecord;
import com.tencent.qcloud.tuiplayer.core.player.impl.SuperResolutionPlayer;

import java.util.HashMap;
import java.util.Map;

public class ResumeDataController {

    /**
     * Last recorded position, used only in mode 1.
     */
    private PlayRecord                 resumeData;
    /**
     * Positions by cache key, filled only in mode 2.
     */
    private final Map<String, PlayRecord> resumeDataByKey = new HashMap<>();
    /**
     * Guards the record, the map and the mode reads in recordResumeData and getResumeData.
     */
    private final Object               lock           = new Object();
    private       int                  resumeMode;

    public ResumeDataController(@TUIResumeModeParam int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public void setResumeMode(@TUIResumeModeParam int resumeMode) {
        // A real mode change drops every stored record, so positions saved under one mode are
        // never read under another.
        if (resumeMode != this.resumeMode) {
            LiteavLog.i("TUIResumeDataController",
                    "TUIResumeDataController hold resumeMode changed, " +
                            "org:" + this.resumeMode + ",new:" + resumeMode);
            this.resumeMode = resumeMode;
            resumeData = null;
            resumeDataByKey.clear();
        }
    }

    public void applySwitchResume(ITUIBasePlayer oldItem, String oldKey, ITUIBasePlayer newItem,
                                  String newKey) {
        // The new item's record is read before the old item is recorded. When both keys match, the
        // new player therefore gets the earlier record, not the one written in this call.
        if (newItem instanceof ITUIVodPlayer) {
            ITUIVodPlayer newVodItem = (ITUIVodPlayer) newItem;
            PlayRecord playRecord = getResumeData(newKey);
            if (playRecord != null) {
                float startTime = playRecord.getResumeTime();
                if (newVodItem instanceof SuperResolutionPlayer) {
                    PlayerStatus status = ((SuperResolutionPlayer) newVodItem).getPlayerStatus();
                    // Enum compareTo follows declaration order, so the seek branch runs for a
                    // status after START and before ENDED, meaning the player is already running.
                    // In any other state the position is stored as a start time for the next
                    // start.
                    if (status.compareTo(PlayerStatus.TUI_VIDEO_STATUS_START) > 0
                            && status.compareTo(PlayerStatus.TUI_VIDEO_STATUS_ENDED) < 0) {
                        newVodItem.seekTo(startTime);
                    } else {
                        newVodItem.setStartTime(startTime);
                    }
                } else {
                    newVodItem.setStartTime(startTime);
                }
            }
        }
        if (oldItem instanceof ITUIVodPlayer) {
            recordResumeData((ITUIVodPlayer) oldItem, oldKey);
        }
    }

    public void recordResumeData(ITUIVodPlayer player, String playerKey) {
        synchronized (lock) {
            // A record the player already holds is preferred. Otherwise one is built from the
            // player's current time.
            PlayRecord resumeData = ((SuperResolutionPlayer) player).getResumeRecord();
            if (resumeData == null) {
                resumeData = createResumeData(player);
            }
            resumeData.setCacheKey(playerKey);
            // Any mode other than 1 or 2 stores nothing.
            if (resumeMode == 1) {
                this.resumeData = resumeData;
                LiteavLog.i("TUIResumeDataController",
                        "judgeRecord,mode:" + resumeMode + ",cacheKey:" + playerKey + ","
                                + "recordTime:" + resumeData.getResumeTime());
            } else if (resumeMode == 2) {
                resumeDataByKey.put(playerKey, resumeData);
                LiteavLog.i("TUIResumeDataController",
                        "judgeRecord,mode:" + resumeMode + ",cacheKey:" + playerKey + ","
                                + "recordTime:" + resumeData.getResumeTime());
            }
        }
    }

    public PlayRecord getResumeData(String playerTag) {
        synchronized (lock) {
            LiteavLog.i("TUIResumeDataController", "getResumeData,mode:" + resumeMode + ","
                    + "cacheKey:" + playerTag);
            if (resumeMode == 1) {
                if (resumeData != null && TextUtils.equals(resumeData.getCacheKey(), playerTag)) {
                    LiteavLog.i("TUIResumeDataController",
                            "getResumeData,mLastRecordResumeData:" + resumeData.getResumeTime());
                    return resumeData;
                }
            } else {
                PlayRecord resumeData = resumeDataByKey.get(playerTag);
                LiteavLog.i("TUIResumeDataController",
                        "getResumeData,mLastRecordResumeData:" + (resumeData != null ?
                                resumeData.getResumeTime() : "null"));
                return resumeData;
            }
            return null;
        }
    }

    // Only keeps a position when playback has started and is not about to end.
    private PlayRecord createResumeData(ITUIVodPlayer vodPlayer) {
        // For example, a time of 10.0 with a duration of 10.3 leaves a gap of 0.3, which is not
        // more than 0.5, so no resume time is set. A time of 0 or a duration of 0 is also skipped.
        PlayRecord resumeData = new PlayRecord();
        float currentPlayTime = vodPlayer.getCurrentPlayTime();
        float duration = vodPlayer.getDuration();
        if (currentPlayTime != 0 && duration != 0 && (duration - currentPlayTime) > 0.5f) {
            resumeData.setResumeTime(vodPlayer.getCurrentPlayTime());
        }
        return resumeData;
    }
}
