/*
 * A plain public-field record of the placement, platform, source and ecpm passed to the app.
 */
package com.melsario.JAGatherAd.api.ad;

/**
 * 回调给应用的广告信息
 */
public class AdsInfo {
    public String placementId;
    public String platformId;
    public String sourceId;
    public int ecpm;
}
