/*
 * Fetches a file the page points at, in one of two modes. It first requires a non-empty url and
 * the image and video read permissions. After that, a data URI with a base64 payload is decoded
 * locally into a file and offered to a viewer through the FileProvider, and any other url is
 * handed to FileDownloadService together with the suffix. If a permission is missing, only a
 * request is made and nothing downloads on this call.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.lornelor.cloudnanyang.FileDownloadService;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.uni_h5_event.activity.PermissionActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventDownloadFileBean;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventDownloadFile extends BaseEvent {

    /**
     * Filled once per instance from PermissionUtil, so the permission names are whatever that
     * helper returns on the device; both entries are always checked and requested together.
     */
    private String[] mPermissions = {
            PermissionUtil.getReadImagesPermission(),
            PermissionUtil.getReadVideoPermission(),
    };

    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        if (content == null) {
            return null;
        }
        EventDownloadFileBean bean = new Gson().fromJson(content.toString(), EventDownloadFileBean.class);
        if (bean != null) {
            String path = bean.getUrl();
            String suffix = bean.getSuffix();
            if (!MyStringUtils.isString(path)) {
                showTip(context, "文件下载地址不能为空");
            } else if (PermissionUtil.checkPermissionArray(context, new String[]{mPermissions[0], mPermissions[1]}).length != 0) {
                // With a WebView the context is cast to Activity and asked in place, so it must be
                // an Activity there; otherwise PermissionActivity is started to ask. Both paths
                // use request code 103.
                if (webView != null) {
                    PermissionUtil.requestPermissionsWrapper((Activity) context, new String[]{mPermissions[0], mPermissions[1]}, 103);
                } else {
                    PermissionActivity.jumpPage(context, new String[]{mPermissions[0], mPermissions[1]}, 103);
                }
            } else {
                //兼容base64
                Pattern p = Pattern.compile("^data:[\\w/]*;base64,");
                Matcher m = p.matcher(path);
                // The toast is shown before either branch, so it also appears when base64 decoding
                // later fails.
                AlertUtils.getsingleton().makeText(context, "正在下载中....", Toast.LENGTH_LONG).show();
                // The pattern only matches a prefix such as "data:image/png;base64," at the very
                // start, and only then is the url treated as inline data.
                if (m.find()) {
                    String ext;
                    try {
                        // Example: for "data:image/png;base64,AAAA" index is 14, support is
                        // "data:image/png;base64,", its last "/" is at 10, so ext is "png" and the
                        // text after the marker, "AAAA", is decoded.
                        int index = path.indexOf(";base64,");
                        String support = path.substring(0, index + ";base64,".length());
                        int start = support.lastIndexOf("/");
                        ext = path.substring(start + 1, index);
                        // The file is named by the current millisecond count plus the extension,
                        // e.g. 123.png.
                        File file = FileDownloadService.decoderBase64Filef(path.substring(index + ";base64,".length()), System.currentTimeMillis() + "." + ext);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                        intent.setType(type);
                        // The authority is the package name plus ".provider" and has to match the
                        // app's declared FileProvider, otherwise getUriForFile throws and the
                        // catch below shows the parse-failure tip.
                        Uri mUri = FileProvider.getUriForFile(MyApp.myApp.getBaseContext(), context.getApplicationContext().getPackageName() + ".provider", file);
                        intent.setData(mUri);
                        // The read grant lets the chosen viewer open the content Uri; without it
                        // the viewer could not read the file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Any failure in decoding, building the Uri or starting the viewer ends
                        // here.
                        showTip(context, "文件解析失败");
                    }
                } else {
                    // Non-data urls go to the service as "EXTRA", with the suffix as "EXTRA_1";
                    // the suffix may be null.
                    Intent mIntent = new Intent(context, FileDownloadService.class);
                    mIntent.putExtra("EXTRA", path);
                    mIntent.putExtra("EXTRA_1", suffix);
                    context.startService(mIntent);
                }
            }
        }
        return null;
    }
}
