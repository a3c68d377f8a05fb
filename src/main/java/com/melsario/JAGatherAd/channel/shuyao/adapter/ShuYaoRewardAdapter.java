/*
 * Loads and shows a rewarded video through the SDK and passes its cache, completion, reward and
 * close events to the RewardAdapterEvent listener. Loading starts only after AdsSdkInitManger.init
 * succeeds for this unit id. startLoadAd then creates AdSdkReward, sets the server callback values
 * and loads it, and onAdLoad marks success. On a reward, a new RewardServerCallbackInf is posted
 * first and the reward is announced after it, both with channelInfo.
 */
package com.melsario.JAGatherAd.channel.shuyao.adapter;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapterEvent;
import com.melsario.JAGatherAd.api.ad.reward.RewardServerCallbackInf;
import com.melsario.JAGatherAd.channel.shuyao.utils.AdsSdkInitManger;

import java.lang.ref.SoftReference;

import pro.dxys.ad.AdSdk;
import pro.dxys.ad.AdSdkReward;
import pro.dxys.ad.listener.OnAdSdkRewardListener;

public class ShuYaoRewardAdapter extends RewardAdapter {
    
    private AdSdkReward mAd;

    public ShuYaoRewardAdapter(SoftReference<Activity> activitySoftReference, RewardAdapterEvent listener) {
        super(activitySoftReference, listener);
    }

    @Override
    public void doLoadAD() {
        AdsSdkInitManger.init(new AdSdk.OnAdSdkInitListener() {
            @Override
            public void onSuccess() {
                startLoadAd();
            }

            @Override
            public void onFailed() {
                handleFailed(AdsError.parseErr("10002"));
            }
        }, getUnitId());
    }

    private void startLoadAd(){
        mAd = new AdSdkReward(getActivity(), obtainListener());
        // The server callback values are set before load(), with both arguments given as empty
        // strings.
        mAd.setServerCallBack("", "");
        mAd.load();
    }

    private OnAdSdkRewardListener obtainListener(){
        return new OnAdSdkRewardListener() {

            @Override
            public void onAdLoad() {
                // Load success is reported here, and caching is signalled separately through
                // adapterVideoCached.
                handleSucceed();
            }

            @Override
            public void onVideoCached() {
                if (listener != null){
                    listener.adapterVideoCached(channelInfo);
                }
            }

            @Override
            public void onAdShow() {
                handleExposure();
            }

            @Override
            public void onVideoComplete() {
                if (listener != null){
                    listener.adapterVideoComplete(channelInfo);
                }
            }

            @Override
            public void onReward() {
                // No fields are set on this object here, and it is passed as it is to
                // postRewardServerInf.
                RewardServerCallbackInf rewardServerCallbackInf = new RewardServerCallbackInf();
                //服务器回传奖励
                if (listener != null){
                    // The server info is posted before adapterAdReward, so the host receives the
                    // callback data first.
                    listener.postRewardServerInf(rewardServerCallbackInf, channelInfo);
                    listener.adapterAdReward(channelInfo);
                }
            }

            @Override
            public void onAdClose(boolean rewardVerify) {
                if (listener != null){
                    listener.adapterDidClosed(channelInfo);
                }
            }

            @Override
            public void onAdClick() {
                handleClick();
            }

            @Override
            public void onError(String msg) {
                handleFailed("20000", msg);
            }
        };
    }

    @Override
    public void doShowAD() {
        if (mAd != null){
            // This does nothing if called before init and load have created mAd.
            mAd.show();
        }
    }
}
