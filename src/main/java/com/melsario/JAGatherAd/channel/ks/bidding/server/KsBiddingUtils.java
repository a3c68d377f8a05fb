/*
 * Handles the Ks server-bidding round trip. obtainRequestParam turns channel settings plus an SDK
 * token into request JSON. The caller's bidding server then returns a response in
 * AdsChannelInfo.biddingSource, which handleBiddingRequest normalizes and attaches to the
 * KsScene.Builder before the ad is loaded. MonitorReport fills price and network macros into win
 * or loss URLs and reports each one. BiddingConstant.SERVER_BIDDING_KS_V2_PROXY picks both the
 * token call and the response setter, so request and response use the same version.
 */
package com.melsario.JAGatherAd.channel.ks.bidding.server;

import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.melsario.JAGatherAd.api.Constant.AdPlatformEnum;
import com.melsario.JAGatherAd.api.Constant.BiddingConstant;
import com.melsario.JAGatherAd.api.MobileInfo;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.request.HttpRequestHelper;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.ks.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class KsBiddingUtils {
    private static final String TAG = "KsBiddingUtils";


    /**
     * Leaves the builder untouched when item is null, the header-bidding switch is CLOSE, or
     * biddingSource yields no bids.
     */
    public static void handleBiddingRequest(AdsChannelInfo item, KsScene.Builder builder) {
        if (item == null) {
            return;
        }
        // 判断竞价开关，如果未开启，则直接返回
        if (BidOption.CLOSE == BidOption.get(item.source.getHeaderBiddingSwitch())) {
            return;
        }

        BidResponse bidResponse = JsonHelper.fromJson(item.biddingSource, BidResponse.class);
        if (bidResponse == null || bidResponse.adBids == null || bidResponse.adBids.size() <= 0) {
            LogUtil.e(TAG, "ks bidding response exception!");
            return;
        }
        // Each bid's price is normalized: ecpm 0 gives bidEcpm 100, and ecpm 250 gives 250, with
        // every "WIN_PRICE" in winNoticeUrl replaced by "250".
        for (BidResponse.AdBid adBid : bidResponse.adBids) {

            int bidEcpm = 100; //竞价获胜广告的价格
            if (adBid.ecpm > 0) {
                bidEcpm = adBid.ecpm;
            }

            adBid.bidEcpm = bidEcpm;

            String winPriceReplacePattern = "WIN_PRICE";
            String winPrice = String.valueOf(bidEcpm);
            if (adBid.winNoticeUrl != null) {
                adBid.winNoticeUrl = adBid.winNoticeUrl.replace(winPriceReplacePattern, winPrice);
            }

        }

        // The modified response is re-serialized; an empty result sets nothing on the builder.
        String jsonString = JsonHelper.toJSon(bidResponse);
        if (!TextUtils.isEmpty(jsonString)) {
            if (BiddingConstant.SERVER_BIDDING_KS_V2_PROXY) {
                builder.setBidResponseV2(jsonString);
            } else {
                builder.setBidResponse(jsonString);
            }
        }

    }


    /**
     * Returns "" when the channel, source, source info or unit id is missing. The account falls
     * back to "YOUR_ADX_ID" and the floor to 100 when the segment has no base bidding. A
     * non-numeric unit id makes Long.parseLong throw NumberFormatException.
     */
    public static String obtainRequestParam(AdsChannelInfo adChannelInfo) {
        boolean valid = adChannelInfo == null
                || adChannelInfo.source == null
                || adChannelInfo.source.getSourceInfo() == null
                || TextUtils.isEmpty(adChannelInfo.source.getSourceInfo().getUnitId());
        if (valid) {
            LogUtil.e(TAG, "组装bidding参数非法!");
            return "";
        }

        String adxId = TextUtils.isEmpty(adChannelInfo.source.getSourceInfo().getAccount()) ? "YOUR_ADX_ID" : adChannelInfo.source.getSourceInfo().getAccount();
        int cpmBidFloor = adChannelInfo.segment != null && adChannelInfo.segment.getBaseBidding() != null ? adChannelInfo.segment.getBaseBidding() : 100;
        return obtainRequestParam(Long.parseLong(adChannelInfo.source.getSourceInfo().getUnitId()), cpmBidFloor, adxId);

    }


    public static String obtainRequestParam(long posId, int cpmBidFloor, String adxId) {

        // The token stays "" when the SDK has no load manager; the scene carries only the position
        // id.
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        String token = "";
        KsScene mDefaultScene = new KsScene.Builder(posId).build();
        if (mLoadManager != null) {
            if (BiddingConstant.SERVER_BIDDING_KS_V2_PROXY) {
                token =  mLoadManager.getBidRequestTokenV2(mDefaultScene);
            } else {
                token = mLoadManager.getBidRequestToken(mDefaultScene);
            }
        }

        BidRequest bidRequest = new BidRequest();
        bidRequest.ip = MobileInfo.getIp();
        bidRequest.adxId = adxId;
        bidRequest.sdkToken = token;
        // The request always holds exactly one impression asking for a single ad.
        BidRequest.AdImpInfo adInfo = new BidRequest.AdImpInfo();
        adInfo.posId = posId;
        adInfo.adCount = 1;
        adInfo.cpmBidFloor = cpmBidFloor;
        bidRequest.adImpInfos = new ArrayList<>();
        bidRequest.adImpInfos.add(adInfo);

        return JsonHelper.toJSon(bidRequest);

    }


    // 竞价结果上报
    public static class MonitorReport {

        /**
         * 三方竞败上报
         */
        public static void notifyFailure(List<String> list, AdsChannelInfo channelInfo) {

            // Empty entries are skipped. The macros are filled from the given channel: a Baidu
            // (BD) channel gives type "2" and name "baidu", and ${WIN_PRICE} gets that channel's
            // ecpm.
            if (list == null || list.isEmpty()) return;

            String randHeaderBiddingUrl;

            for (String str : list) {

                if (TextUtils.isEmpty(str)) continue;

                //竞败Url 替换竞败宏
                randHeaderBiddingUrl = str.replace("__ADN_TYPE__", obtainAdnType(channelInfo))
                        .replace("__ADN_NAME__", obtainAdnName(channelInfo))
                        .replace("${WIN_PRICE}", String.valueOf(channelInfo.ecpm));


                HttpRequestHelper.report(randHeaderBiddingUrl, 0, 200, true, true, null);
            }
        }

        /**
         * Unknown or unmapped platforms give "other"; a non-numeric platform id makes
         * Integer.parseInt throw.
         */
        private static CharSequence obtainAdnName(AdsChannelInfo channelInfo) {


            if (channelInfo == null || channelInfo.source == null) return "other";


            int platformId = Integer.parseInt(channelInfo.source.getPlatformId());
            AdPlatformEnum adPlatformEnum = AdPlatformEnum.obtainAdPlatform(platformId);

            if (adPlatformEnum == null) return "other";

            switch (adPlatformEnum) {
                case BD:
                    return "baidu";
                case YLH:
                    return "guangdiantong";
                case CSJ:
                    return "chuanshanjia";
                default:
                    return "other";
            }

        }

        /**
         * "1" only when the platform id matches KS's own pid; "2" otherwise, including for a null
         * channel or source.
         */
        private static CharSequence obtainAdnType(AdsChannelInfo channelInfo) {

            if (channelInfo == null || channelInfo.source == null) return String.valueOf(2);

            boolean isSelfChannel = channelInfo.source.getPlatformId().equals(String.valueOf(AdPlatformEnum.KS.getPid()));

            return isSelfChannel ? String.valueOf(1) : String.valueOf(2);

        }

        /**
         * Skips empty URLs, filling ${WIN_PRICE} with winPrice and __LOSS_PR__ with lossPrice
         * before each report.
         */
        public static void notifyWin(List<String> urlList, String winPrice, String lossPrice) {
            if (urlList == null || urlList.isEmpty()) return;

            String lossHeaderBiddingUrl;

            for (String str : urlList) {

                if (TextUtils.isEmpty(str)) continue;

                lossHeaderBiddingUrl = str.replace("${WIN_PRICE}", winPrice)
                        .replace("__LOSS_PR__", lossPrice);

                HttpRequestHelper.report(lossHeaderBiddingUrl, 0, 200, true, true, null);
            }
        }
    }
}
