/*
 * Builds the bidding-info JSON from the ad SDK's info for an ad id and its buyer id, and returns
 * it only when both values are non-empty.
 */
package com.melsario.JAGatherAd.channel.ylh;

import android.text.TextUtils;

import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;

public class YlhManager {
    public static String obtainBiddingInfo(String aId) {
        String sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(aId);
        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(null);
        if (!TextUtils.isEmpty(sdkInfo) && !TextUtils.isEmpty(buyerId)) {
            HashMap<String, String> hashMap = new HashMap<>(2);
            hashMap.put("ylh_sdk_info", sdkInfo);
            hashMap.put("ylh_buyer_id", buyerId);
            return JsonHelper.toJSon(hashMap);
        }
        // Returns an empty string when either value is missing, never a partial map.
        return "";
    }
}
