/*
 * Common response fields shared by subclasses such as BiddingResponse.
 */
package com.melsario.JAGatherAd.api.request.bean;

/**
 * 服务端响应的公共字段
 */
public class BaseResponse {
    /**
     * An Integer, so an absent code stays null, while ack is an int and defaults to 0.
     */
    public Integer code;
    public String msg;
    public String desc;
    public int ack;
    /**
     * 请求所对应的广告位，由请求方在收到响应后写入
     */
    public String placementId;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }
}
