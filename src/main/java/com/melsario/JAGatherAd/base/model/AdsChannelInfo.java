/*
 * Mutable record for one ad source choice. It points at the source, segment and A/B test item
 * taken from AdSetting, and carries price, rank, ids, a cache-hit flag and a status. The -1
 * defaults mark index, versionTag and adStatus as not yet assigned; string fields start empty.
 */
package com.melsario.JAGatherAd.base.model;

import app.ads.filter.AdType;

import com.melsario.JAGatherAd.api.request.bean.AdSetting;

public class AdsChannelInfo {
    public AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO source;
    public AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO segment;
    public AdSetting.DataDTO.AbTestItemsDTO abTest;
    public int ecpm;
    public int ecpmRank;
    public String adspotId;
    public String appId;
    public String placementId;
    public AdType adsType;
    public String reqId = "";
    public String biddingSource = "";
    public boolean isHitCache = false;
    public int hisEcpm;
    public String tag = "";
    public int index = -1;

    public int versionTag = -1;

    /**
     * 广告的状态
     */
    public int adStatus = -1;

    public AdsChannelInfo() {

    }

    /**
     * Joins platform id and source id with "---", e.g. platform 3 and source 17 give "3---17".
     * Without a source the key is the empty string, so all such entries share one key.
     */
    public String obtainKey() {
        if (source == null) {
            return "";
        }
        return source.getPlatformId() + "---" + source.getSourceId();
    }

    /**
     * segment and abTest are dereferenced here, so both must be set before toString is called.
     * source is printed through its own toString and may be null.
     */
    @Override
    public String toString() {
        return "AdsChannelInfo{" +
                "adsType=" + adsType +
                ", placementId='" + placementId + '\'' +
                ", reqId='" + reqId + '\'' +
                ", biddingSource='" + biddingSource + '\'' +
                ", hisEcpm=" + hisEcpm +
                ", isHitCache=" + isHitCache +
                ", source=" + source +
                ", segment=" + segment.getSegmentName() +
                ", abTest=" + abTest.getAbTestItemName() +
                ", ecpm=" + ecpm +
                ", ecpmRank=" + ecpmRank +
                ", adspotId='" + adspotId + '\'' +
                ", appId='" + appId + '\'' +
                ", tag='" + tag + '\'' +
                ", index=" + index +
                ", versionTag=" + versionTag +
                ", adStatus=" + adStatus +
                '}';
    }
}
