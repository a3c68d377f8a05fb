/*
 * Builds the JSON body of a custom server-side bid request for one ad slot and returns it as a
 * string. A fresh request id serves both as the top-level id and as the id of the single
 * impression, which sits alongside app, device and ext objects. Device fields come from
 * MobileInfo, while ext carries the ad SDK's buyer id and its SDK info for the same tagid. Any
 * JSONException yields an empty string, never null.
 */
package com.melsario.JAGatherAd.channel.ylh.bidding.server;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.MobileInfo;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YlhBiddingUtils {

    /**
     * 构造竞价请求接口所需的参数
     *
     * @param tagid            渠道id
     * @param channelAppId 渠道下AppId
     * @return 聚合自定义竞价请求JSON
     */
    public static String obtainRequestParam(String tagid, String channelAppId) {
        try {
            //******************构造请求JSON数据******************
            // 去掉横线的UUID加上当前时间戳
            String[] uuidParts = UUID.randomUUID().toString().split("-");
            StringBuilder idBuilder = new StringBuilder();
            for (String part : uuidParts) {
                idBuilder.append(part);
            }
            String requestId = idBuilder.append(System.currentTimeMillis()).toString();

            JSONObject jsonBody = new JSONObject();//整个请求的JSON

            JSONArray imps = new JSONArray();//ImpJSON
            JSONObject imp_obj = new JSONObject();
            imp_obj.put("id", requestId);
            imp_obj.put("tagid", tagid);
            imps.put(imp_obj);

            JSONObject app_obj = new JSONObject();
            app_obj.put("id", channelAppId);
            app_obj.put("bundle", AdsManager.getApplication().getPackageName());

            JSONObject device = new JSONObject();//deviceJSON
            device.put("ua", MobileInfo.getWebUa());
            device.put("ip", MobileInfo.getIp());
            device.put("h", MobileInfo.getScreenHeight());
            device.put("w", MobileInfo.getScreenWidth());

            // connectiontype is a constant here, not read from the device's current network.
            device.put("connectiontype", 2);
            device.put("ifa", MobileInfo.getIMEI());
            device.put("os", "Android");

            JSONObject devExtObj = new JSONObject();

            devExtObj.put("oaid", MobileInfo.getOaId());
            devExtObj.put("android_id", MobileInfo.getAndroidId());

            device.put("ext", devExtObj);

            JSONObject ext = new JSONObject();//extJSON
            ext.put("buyer_id", GDTAdSdk.getGDTAdManger().getBuyerId(null));
            // sdk_info is requested for the same tagid that is placed in the impression object.
            ext.put("sdk_info", GDTAdSdk.getGDTAdManger().getSDKInfo(tagid));

            jsonBody.put("id", requestId);
            jsonBody.put("imp", imps);
            jsonBody.put("app", app_obj);
            jsonBody.put("device", device);

            jsonBody.put("ext", ext);
            return jsonBody.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws JSONException; callers get an empty string rather than
        // null and must check for it before sending.
        return "";
    }
}
