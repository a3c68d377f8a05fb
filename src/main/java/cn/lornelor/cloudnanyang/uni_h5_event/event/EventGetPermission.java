/*
 * Asks for one group of runtime permissions chosen by the request's type, using PermissionActivity
 * with request code 103. Type "1" asks for the camera, "2" for image and video reads, and "3" for
 * audio recording. Nothing is reported back to the page.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.Manifest;
import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.uni_h5_event.activity.PermissionActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventGetPermissionBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

//EventGetPermission  获取权限
public class EventGetPermission extends BaseEvent {

    /**
    * params:{
        "type":"1" // "1" 相机权限
                   // "2" 相册权限
                   // "3" 麦克风权限
         }
    * */
    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        EventGetPermissionBean eventGetPermissionBean = new Gson().fromJson(object.toString(),EventGetPermissionBean.class);
        // A null object would fail on toString before this check; only a null bean from Gson is
        // caught here.
        if (null == eventGetPermissionBean) return null;

        // Five slots, of which at most two are filled. Unused slots stay null, and an unrecognised
        // type sends an all-null array.
        String[] permissionArray = new String[]{null,null,null,null,null};
        if ("1".equals(eventGetPermissionBean.getType())){
            permissionArray[0] = Manifest.permission.CAMERA;
        }else if ("2".equals(eventGetPermissionBean.getType())){
            permissionArray[0] = PermissionUtil.getReadImagesPermission();
            permissionArray[1] = PermissionUtil.getReadVideoPermission();
        }else if ("3".equals(eventGetPermissionBean.getType())){
            permissionArray[0] = Manifest.permission.RECORD_AUDIO;
        }

        // Used for both WebView and uni-app callers, so the request always goes through
        // PermissionActivity.
        PermissionActivity.jumpPage(context,permissionArray,103);
        return null;
    }

}
