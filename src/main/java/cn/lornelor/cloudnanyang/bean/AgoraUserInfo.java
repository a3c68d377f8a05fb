/*
 * Pairs a participant's numeric uid in the live room with the SurfaceView that shows that
 * participant.
 */
package cn.lornelor.cloudnanyang.bean;

import android.view.SurfaceView;

/**
 * Description: 存在直播间的互动者信息
 */
public class AgoraUserInfo {
    public int uid;
    public SurfaceView view;
}
