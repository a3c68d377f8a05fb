/*
 * Opens a profile page from an id or name sent by a page. A dxnumId wins and goes to
 * jumpPersonalDxh. Otherwise a fusionId is used, together with the name when one is present. A
 * name alone is the last fallback. If all three are empty nothing happens, and no reply is ever
 * sent.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventFusionIdJumpBean;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventFusionIdJump extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        EventFusionIdJumpBean eventFusionIdJumpBean = new Gson().fromJson(object.toString(), EventFusionIdJumpBean.class);
        if (null == eventFusionIdJumpBean) return null;
        //优先走原号
        if (!TextUtils.isEmpty(eventFusionIdJumpBean.getDxnumId())) {
            // A non-empty dxnumId makes any fusionId and name in the same request irrelevant.
            DxhUtils.jumpPersonalDxh(context, eventFusionIdJumpBean.getDxnumId());
        }else if (!TextUtils.isEmpty(eventFusionIdJumpBean.getFusionId())){
            if(!TextUtils.isEmpty(eventFusionIdJumpBean.getName())){
                // The name is passed along with fusionId only when both are present; otherwise the
                // id-only jump is used.
                DxhUtils.jumpNameToOriginActivity(context, eventFusionIdJumpBean.getName(), eventFusionIdJumpBean.getFusionId());
            }else {
                DxhUtils.jumpIdToOriginActivity(context, eventFusionIdJumpBean.getFusionId());
            }
        }else if (!TextUtils.isEmpty(eventFusionIdJumpBean.getName())){
            DxhUtils.jumpNameToOriginActivity(context, eventFusionIdJumpBean.getName());
        }

        return null;
    }

}
