/*
 * Runs a rewarded video ad on top of AdsBase and passes RewardAdapter events to a RewardListener.
 * startAdapter sets this object as the adapter's listener, so reward, close, complete, skip and
 * server-callback events arrive here and are forwarded. Cache notices that arrive while
 * channelInfo is still null are kept in pendingVideoInfos. onShown later forwards the first of
 * these that matches channelInfo. The public fields give the adapter its reward name, amount, user
 * id, media extra and volume setting through the getters.
 */
package ad.reward;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapterEvent;
import com.melsario.JAGatherAd.api.ad.reward.RewardServerCallbackInf;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.util.ArrayList;
import java.util.List;

import app.ads.adapter.AdsBase;
import app.ads.adapter.BaseChannelAdapter;
import app.ads.filter.AdInfoUtil;
import app.ads.filter.AdType;
import app.ads.filter.Logger;

public class RewardAd extends AdsBase implements RewardAdapterEvent {
    public RewardListener rewardListener;
    // Cached videos reported before the active channel is known
    public List<AdsChannelInfo> pendingVideoInfos;
    /**
     * By default the name, user id and media extra are empty and the amount is 1, and the getCsj
     * getters return these fields unchanged.
     */
    public String rewardName = "";
    public String userId = "";
    public int rewardAmount = 1;
    public String mediaExtra = "";
    public boolean ylhVolumeOn = false;

    public RewardAd(Activity activity, RewardListener listener) {
        super(activity, listener);
        adType = AdType.REWARD;
        rewardListener = listener;
    }

    @Override
    public void startAdapter(BaseChannelAdapter channelAdapter) {
        // Adapters of any other type never get this object as their listener.
        if (channelAdapter instanceof RewardAdapter) {
            ((RewardAdapter) channelAdapter).listener = this;
        }
    }

    @Override
    public void adapterAdReward(AdsChannelInfo channelInfo) {
        // The reward event reaches the listener without the channel info.
        if (rewardListener != null) rewardListener.onAdReward();
    }

    @Override
    public void adapterDidClosed(AdsChannelInfo channelInfo) {
        onClose(channelInfo);
        if (rewardListener != null) rewardListener.onAdClose(AdInfoUtil.toAdsInfo(channelInfo));
    }

    @Override
    public void adapterVideoCached(AdsChannelInfo channelInfo) {
        // While no channel is active the notice is queued instead of forwarded, and the list is
        // only created on the first such notice.
        if (this.channelInfo == null) {
            if (pendingVideoInfos == null) pendingVideoInfos = new ArrayList<>();
            pendingVideoInfos.add(channelInfo);
            return;
        }
        // Once a channel is active, notices from other channels are dropped by an equals check;
        // for example, with channelInfo A, a notice for B returns here and a notice for A goes on
        // to onVideoCached.
        if (!this.channelInfo.equals(channelInfo)) return;

        if (rewardListener != null) rewardListener.onVideoCached(AdInfoUtil.toAdsInfo(channelInfo));
    }

    @Override
    public void adapterVideoComplete(AdsChannelInfo channelInfo) {
        if (rewardListener != null) rewardListener.onVideoComplete();
    }

    @Override
    public void adapterVideoSkipped(AdsChannelInfo channelInfo) {
        // Logs the skip under this ad type's tag, then notifies the listener.
        Logger.print(Logger.tagOf(adType), Logger.messageOf("广告视频跳过"));
        if (rewardListener != null) rewardListener.onVideoSkip();
    }

    @Override
    public void postRewardServerInf(RewardServerCallbackInf callbackInf, AdsChannelInfo info) {
        if (rewardListener != null) rewardListener.onRewardServerInf(callbackInf);
    }

    @Override
    public void onShown() {
        // Checks queued notices in the order they arrived and forwards only the first one equal to
        // channelInfo, skipping null entries. The list is not cleared here.
        if (pendingVideoInfos != null && pendingVideoInfos.size() > 0) {
            for (AdsChannelInfo info : pendingVideoInfos) {
                if (info != null && info.equals(channelInfo)) {
                    // Unlike the other callbacks, rewardListener is not null-checked here.
                    rewardListener.onVideoCached(AdInfoUtil.toAdsInfo(info));
                    return;
                }
            }
        }
    }

    @Override
    public String getCsjMediaExtra() {
        return mediaExtra;
    }

    @Override
    public int getCsjOrientation() {
        // The orientation is always 0, whatever the other fields hold.
        return 0;
    }

    @Override
    public int getCsjRewardAmount() {
        return rewardAmount;
    }

    @Override
    public String getCsjRewardName() {
        return rewardName;
    }

    @Override
    public String getCsjUserId() {
        return userId;
    }

    @Override
    public boolean isYlhVolumeOn() {
        return ylhVolumeOn;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }
}
