/*
 * Plays a hotline video from the "url" in the parameter, using SingleVideoPlayActivity. If a
 * floating video service is running, it is finished and the GSY player is paused, so the two do
 * not play at once. A HotlineDraftChangeEvent is posted afterwards even when the url could not be
 * read.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.activity.SingleVideoPlayActivity;
import cn.lornelor.cloudnanyang.event.HotlineDraftChangeEvent;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热线视频播放
 * */
public class EventRxPlay extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        try {
            String url = new JSONObject(param.toString()).getString("url");
            mContext.startActivity(new Intent(mContext, SingleVideoPlayActivity.class).putExtra("url", url));
            if (FloatingVideoService.floatingVideoService != null) {
                FloatingVideoService.floatingVideoService.finishFloatingService();
                if (GSYVideoManager.instance()!=null) {
                    GSYVideoManager.instance().pause();
                }
            }
        } catch (JSONException e) {
            // A missing url shows this tip and skips both the launch and the shutdown of the
            // floating player.
            showTip(mContext,"视频源未获取");
        }

        EventBus.getDefault().post(new HotlineDraftChangeEvent());
        return null;
    }
}
