/*
 * JSON body of a server bidding request, built by KsBiddingUtils.obtainRequestParam with one
 * AdImpInfo per ad slot.
 */
package com.melsario.JAGatherAd.channel.ks.bidding.server;

import java.util.List;

public class BidRequest {
    public String ip;
    public String adxId;
    public String sdkToken;
    public List<AdImpInfo> adImpInfos;      // 参与竞价的广告位信息列表
    public static class AdImpInfo {
        public long posId;
        public int adCount;
        public int cpmBidFloor;
    }
}
