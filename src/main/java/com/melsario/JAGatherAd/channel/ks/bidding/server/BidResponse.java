/*
 * JSON-mapped server bid response, parsed from the channel's bidding source by
 * KsBiddingUtils.handleBiddingRequest, which rewrites each AdBid and re-serializes it into the
 * scene builder.
 */
package com.melsario.JAGatherAd.channel.ks.bidding.server;

import java.util.List;

public class BidResponse {
    public long llsid;
    public int result;
    public String errorMsg;
    public String egid;
    public String cookie;
    public String impAdInfo;
    public String extra;
    public String adxId;
    public boolean hasMore;
    public List<AdBid> adBids;      // 广告信息列表
    public class AdBid {
        public int bidEcpm;         // 广告 ecpm 信息
        public String materialId;   // 广告物料 Id
        public long creativeId;     // 广告创意 Id
        public String winNoticeUrl; // 竞价赢得的上报链接
        /**
         * Parsed price; handleBiddingRequest copies it into bidEcpm when positive, else uses 100.
         */
        public int ecpm;
    }
}
