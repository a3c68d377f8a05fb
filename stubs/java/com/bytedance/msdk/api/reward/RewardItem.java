// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): not the vendor code; every load answers "no fill".
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();
}
