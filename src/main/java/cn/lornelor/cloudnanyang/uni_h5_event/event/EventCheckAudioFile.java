/*
 * Starts the audio-file check in one of two ways. With a WebView it opens CheckAudioFileActivity
 * directly, passing appId and a JUMP_TYPE of 100. Without one it sends a broadcast with the action
 * "checkAudioFile" carrying appId, so only a receiver registered for that action acts on it.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.m_disclosure.CheckAudioFileActivity;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventCheckAudioFile extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        if (webView != null) {
            Intent intent = new Intent(context, CheckAudioFileActivity.class);
            intent.putExtra("JUMP_TYPE", 100);
            intent.putExtra("APPID", appId);
            context.startActivity(intent);
        } else {
            Intent ui = new Intent();
            ui.putExtra("APPID", appId);
            ui.setAction("checkAudioFile");
            context.sendBroadcast(ui);
        }
        return null;
    }
}
