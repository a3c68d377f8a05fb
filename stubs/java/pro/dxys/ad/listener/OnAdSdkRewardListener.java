// Stand-in for the dxys (ShuYao) ad SDK (pro.dxys.ad): not the vendor code; init succeeds, every load answers "no fill".
package pro.dxys.ad.listener;

public interface OnAdSdkRewardListener {
    void onAdLoad();
    void onVideoCached();
    void onAdShow();
    void onVideoComplete();
    void onReward();
    void onAdClose(boolean rewardVerify);
    void onAdClick();
    void onError(String msg);
}
