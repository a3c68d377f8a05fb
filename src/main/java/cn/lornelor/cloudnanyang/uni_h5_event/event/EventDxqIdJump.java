/*
 * Opens DxqDetailActivity for the dxqId read from the content, passing it as the "EXTRA" string.
 * The content is parsed as an EventFusionIdJumpBean, so it must carry the field that getDxqId
 * reads. An empty or null id does nothing.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventFusionIdJumpBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * H5跳转到详情页
 */
public class EventDxqIdJump extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        EventFusionIdJumpBean eventFusionIdJumpBean = new Gson().fromJson(content.toString(), EventFusionIdJumpBean.class);
        if (!TextUtils.isEmpty(eventFusionIdJumpBean.getDxqId())) {
            Intent mIntent = new Intent(context, DxqDetailActivity.class);
            mIntent.putExtra("EXTRA", eventFusionIdJumpBean.getDxqId());
            context.startActivity(mIntent);
        }
        return null;
    }
}
