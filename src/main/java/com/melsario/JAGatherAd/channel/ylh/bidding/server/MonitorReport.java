/*
 * Sends bid-result notifications: each stored URL template has its winning-price and loss-price
 * placeholders filled in, and the result is fired as a request.
 */
package com.melsario.JAGatherAd.channel.ylh.bidding.server;

import android.text.TextUtils;

import com.melsario.JAGatherAd.api.request.HttpRequestHelper;

import java.util.List;

/**
 * 上报竞价请求过程中的所有URL
 */
public class MonitorReport {
    private double secondEcpm;
    private List<String> urls;

    public MonitorReport(double secondEcpm, List<String> urls) {
        this.secondEcpm = secondEcpm;
        this.urls = urls;
    }

    /**
     * 替换竞胜价格 通过请求上报url
     * @param pri -- ${AUCTION_PRICE} 竞价胜出者的价格
     */
    public void report(String pri){
        // A null or empty list sends nothing, and null or empty entries are skipped; pri must not
        // be null, since String.replace rejects a null replacement.
        if (urls != null && !urls.isEmpty()){
            for (String url : urls) {
                if (TextUtils.isEmpty(url)){
                    continue;
                }
                // Replacing only changes the loop's local string, so the stored list keeps its
                // placeholders and report can run again; e.g.
                // ?p=${AUCTION_PRICE}&l=${HIGHEST_LOSS_PRICE} with pri "120" and secondEcpm 100
                // becomes ?p=120&l=100.0.
                url = url.replace("${AUCTION_PRICE}", pri);
                url = url.replace("${HIGHEST_LOSS_PRICE}", String.valueOf(secondEcpm));
                HttpRequestHelper.report(url, 0, Integer.valueOf(0), true, true, null);
            }
        }
    }
}
