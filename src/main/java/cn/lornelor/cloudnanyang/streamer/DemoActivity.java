package cn.lornelor.cloudnanyang.streamer;

import cn.lornelor.cloudnanyang.gaozhao.TCCameraAnchorActivity;

/**
 * "Go live" screen of the org-9 anchors (publish pop and the live tab): the camera preview and
 * push of TCCameraAnchorActivity, which the "我要直播" entry of the Mine page opens as well.
 */
public class DemoActivity extends TCCameraAnchorActivity {
}
