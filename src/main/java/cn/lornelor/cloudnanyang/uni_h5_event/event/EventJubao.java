/*
 * Opens JubaoActivity with the report target taken from the page's JSON. A user who is not logged
 * in is sent to login instead, and the report is not started or queued. Nothing is returned to the
 * page in either case.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.activity.JubaoActivity;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONObject;

/**
 * 举报（jumpReport）：参数 status/title/id 对应 JubaoActivity 的 jb_status/jb_title1/jb_dxid，需登录
 */
public class EventJubao extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(context);
            return null;
        }
        JSONObject json;
        try {
            // Null content becomes an empty object, and unparsable text also falls back to an
            // empty object, so the extras below still get their defaults.
            json = new JSONObject(content == null ? "{}" : content.toString());
        } catch (Exception e) {
            json = new JSONObject();
        }
        Intent intent = new Intent(context, JubaoActivity.class);
        // A missing status defaults to the news report type; missing title and id become empty
        // strings through optString.
        intent.putExtra(JubaoActivity.JB_STATUS, json.optString("status", JubaoActivity.JB_STATUS_NEWS));
        intent.putExtra(JubaoActivity.JB_TITLE1, json.optString("title"));
        intent.putExtra(JubaoActivity.JB_DXID, json.optString("id"));
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return null;
    }
}
