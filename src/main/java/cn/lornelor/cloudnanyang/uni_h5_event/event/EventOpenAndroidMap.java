/*
 * Opens a place in a map from a Location whose coordinate has the form "longitude,latitude".
 * Inside a WebView page it shows a SelectMapDialog on the current Activity; otherwise it hands the
 * whole Location to EventOpenAndroidMapActivity.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.local.Location;
import cn.lornelor.cloudnanyang.personview.SelectMapDialog;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.uni_h5_event.activity.EventOpenAndroidMapActivity;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 地图
 * */
public class EventOpenAndroidMap extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        if (param == null) {
            return null;
        }
        Location location = GSON.toObject(param.toString(), Location.class);
        String coordinate = location.getCoordinate();//经度,纬度
        String placeName = location.getPlaceName();
        String[] coordinateArr = coordinate.split(",");
        // A coordinate with no comma splits into a single part and is rejected with a toast before
        // any map is shown.
        if (coordinateArr.length == 0 || coordinateArr.length == 1) {
            AlertUtils.getsingleton().toast("格式不正确");
            return null;
        }
        if (webView != null) {
            //在h5页面
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                SelectMapDialog selectMapDialog = new SelectMapDialog(activity);
                // The dialog takes latitude first, so the order is swapped. For example,
                // "112.5,33.0" splits into ["112.5","33.0"] and calls show(33.0, 112.5,
                // placeName).
                selectMapDialog.show(Double.parseDouble(coordinateArr[1]), Double.parseDouble(coordinateArr[0]), placeName);
            }
        } else {
            EventOpenAndroidMapActivity.jumpPage(mContext, location);
        }
        return null;
    }
}
