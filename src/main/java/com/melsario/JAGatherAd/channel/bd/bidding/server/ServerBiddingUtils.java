/*
 * Builds the JSON bid request that carries a Baidu bidding token, and reports auction outcomes by
 * requesting win or loss URLs with the price filled in. Both are static helpers used by the Baidu
 * adapters.
 */
package com.melsario.JAGatherAd.channel.bd.bidding.server;

import android.text.TextUtils;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.MobileInfo;
import com.melsario.JAGatherAd.api.request.HttpRequestHelper;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerBiddingUtils {

    /**
     * @param token 调用百度sdk创建出的token
     * @return 生成符合平台要求的BidRequest Json串
     */
    public static String obtainRequestPara(String token) {
        if (TextUtils.isEmpty(token)) return "";

        try {
            // The id is the random UUID with its four hyphens removed (32 hex characters) followed
            // by the current time in milliseconds, so two calls in the same millisecond still
            // differ in the UUID part.
            String[] strArray = UUID.randomUUID().toString().split("-");
            StringBuilder uuid = new StringBuilder();
            for (String s : strArray) uuid.append(s);
            uuid.append(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", uuid.toString());
            jsonObject.put("name", AdsManager.getApplication().getPackageName());
            jsonObject.put("ip", MobileInfo.getIp());
            jsonObject.put("token", token);
            // tmax is taken from the AdsManager timeoutCache setting.
            jsonObject.put("tmax", AdsManager.getInstance().timeoutCache);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when building the JSON throws, so callers get "" just as they do for an
        // empty token.
        return "";
    }

    public static class MonitorReport {
        public static void notifyWin(double price, List<String> urls) {
            // Null or empty lists and empty entries are skipped, and nothing is reported for them.
            if (urls == null || urls.isEmpty()) return;
            for (String url : urls) {
                if (TextUtils.isEmpty(url)) continue;
                // Example: a URL containing ${AUCTION_PRICE} with price 12.5 is requested with
                // 12.5 in its place. URLs without the placeholder are requested unchanged.
                HttpRequestHelper.report(url.replace("${AUCTION_PRICE}", String.valueOf(price)), 0, 0, true, true, null);
            }
        }

        public static void notifyFailure(List<String> urls, AdsChannelInfo channelInfo) {
            if (urls == null || urls.isEmpty()) return;
            for (String url : urls) {
                if (TextUtils.isEmpty(url)) continue;
                // Loss URLs have the ${AUCTION_LOSS} placeholder replaced with this channel's ecpm
                // value.
                HttpRequestHelper.report(url.replace("${AUCTION_LOSS}", String.valueOf(channelInfo.ecpm)), 0, 0, true, true, null);
            }
        }
    }
}
