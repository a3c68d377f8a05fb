/*
 * Resolves a package name from the payload and asks the PackageManager whether it exists. The
 * "1"/"0" answer is returned to a WebView caller or passed to the uni-app callback.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONObject;

/**
 * 查询某应用是否已安装：参数 packageName（或直接传包名），回 "1"/"0"
 */
public class EventInstalled extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        String packageName = content == null ? "" : content.toString();
        try {
            // A bare name such as "com.example.app" is not valid JSON, so the parse throws and the
            // raw text stays. JSON without packageName falls back to the whole JSON text, which
            // matches no package and answers "0".
            packageName = new JSONObject(packageName).optString("packageName", packageName);
        } catch (Exception e) {
        }
        String result;
        try {
            // Only the exception path matters: an empty or unknown name throws
            // NameNotFoundException and gives "0".
            context.getPackageManager().getPackageInfo(packageName, 0);
            result = "1";
        } catch (PackageManager.NameNotFoundException e) {
            result = "0";
        }
        if (webView != null) {
            return result;
        }
        if (uniCallBack != null) {
            uniCallBack.invoke(result);
        }
        return null;
    }
}
