/*
 * Opens BigPhotoActivity to show the images listed in the payload. Each image URL becomes a
 * VideoUrlBean's dataUrl inside a DisclosureBean, which is passed with the starting index as
 * intent extras.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventShowImgBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.ArrayList;

/**
 * <p>
 * 查看大图
 */

public class EventShowImg extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        Gson gson = new Gson();
        EventShowImgBean result = gson.fromJson(data.toString(), EventShowImgBean.class);
        // A null, missing or empty img array starts nothing, so the viewer never opens with zero
        // pictures.
        if (result != null && result.getImg() != null && result.getImg().length > 0) {
            DisclosureBean disclosureBean = new DisclosureBean();
            ArrayList<DisclosureBean.VideoUrlBean> videoUrlBeans = new ArrayList<>();
            for (String it : result.getImg()) {
                DisclosureBean.VideoUrlBean videoUrlBean = new DisclosureBean.VideoUrlBean();
                videoUrlBean.setDataUrl(it);
                videoUrlBeans.add(videoUrlBean);
            }
            disclosureBean.setVideoUrl(videoUrlBeans);

            Intent intent = new Intent(context, BigPhotoActivity.class);
            // EXTRA_1 carries the index and EXTRA the wrapped list, e.g. three URLs with index 2
            // pass 2 alongside a three-entry list.
            intent.putExtra("EXTRA_1", result.getIndex());
            intent.putExtra("EXTRA", disclosureBean);
            context.startActivity(intent);
        }
        return null;
    }
}
