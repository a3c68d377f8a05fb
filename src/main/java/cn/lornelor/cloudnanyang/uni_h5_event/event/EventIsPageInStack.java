/*
 * Resolves a page name from the payload and scans this app's own tasks through
 * ActivityManager.getAppTasks for an activity whose class matches. It checks only each task's base
 * and top activity, so a page in the middle of a stack answers "0". The result goes back the same
 * way as in the other handlers: returned to a WebView or passed to the callback.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.webkit.WebView;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONObject;

/**
 * 查询某个页面（Activity 类名，参数 page）是否在本应用的任务栈中（栈底或栈顶），回 "1"/"0"
 */
public class EventIsPageInStack extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        String page = content == null ? "" : content.toString();
        try {
            // A plain class name is not JSON, so the parse fails and the raw text is used; JSON
            // lacking "page" falls back to the JSON text itself.
            page = new JSONObject(page).optString("page", page);
        } catch (Exception e) {
        }
        String result = "0";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty page name skips the scan, because an empty name would otherwise never be tested
        // meaningfully and the answer stays "0".
        if (manager != null && !page.isEmpty()) {
            for (ActivityManager.AppTask task : manager.getAppTasks()) {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                if (matches(info.baseActivity, page) || matches(info.topActivity, page)) {
                    result = "1";
                    // The first match is enough; later tasks are not inspected.
                    break;
                }
            }
        }
        if (webView != null) {
            return result;
        }
        if (uniCallBack != null) {
            uniCallBack.invoke(result);
        }
        return null;
    }

    /**
     * Accepts either the full class name or a simple name preceded by a dot: "MainActivity"
     * matches "cn.x.MainActivity" but not "cn.x.OtherMainActivity". A null component never
     * matches.
     */
    private static boolean matches(ComponentName component, String page) {
        return component != null && (component.getClassName().equals(page) || component.getClassName().endsWith("." + page));
    }
}
