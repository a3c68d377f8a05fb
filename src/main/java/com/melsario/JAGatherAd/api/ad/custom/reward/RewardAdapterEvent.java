/*
 * Callbacks a reward video adapter sends to its host, each tagged with the channel info, plus
 * getters through which the host supplies per-channel reward parameters.
 */
package com.melsario.JAGatherAd.api.ad.custom.reward;

import gather.sdk.core.impl.listener.AdContext;

import com.melsario.JAGatherAd.api.ad.reward.RewardServerCallbackInf;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 激励视频事件
 */
public interface RewardAdapterEvent extends AdContext {
    /**
     * 达到奖励条件
     */
    void adapterAdReward(AdsChannelInfo channelInfo);

    /**
     * The close, complete and skipped notices are separate from the reward notice, so the reward
     * is granted only through adapterAdReward.
     */
    void adapterDidClosed(AdsChannelInfo channelInfo);

    /**
     * 视频缓存完成
     */
    void adapterVideoCached(AdsChannelInfo channelInfo);

    void adapterVideoComplete(AdsChannelInfo channelInfo);

    void adapterVideoSkipped(AdsChannelInfo channelInfo);

    /**
     * 渠道给出的服务端奖励校验信息
     */
    void postRewardServerInf(RewardServerCallbackInf callbackInf, AdsChannelInfo channelInfo);

    /**
     * 穿山甲激励参数
     */
    String getCsjMediaExtra();

    /**
     * The getCsj getters supply per-request values that the adapter passes on when it loads.
     */
    int getCsjOrientation();

    int getCsjRewardAmount();

    String getCsjRewardName();

    String getCsjUserId();

    /**
     * 优量汇视频是否有声
     */
    boolean isYlhVolumeOn();
}
