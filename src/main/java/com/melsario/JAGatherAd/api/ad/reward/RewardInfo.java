/*
 * Builds a RewardInfo from a RewardServerCallbackInf by copying each of its nine reward fields
 * across, so listeners receive the per-network reward data in one object.
 */
package com.melsario.JAGatherAd.api.ad.reward;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public class RewardInfo {

    public RewardServerCallbackInf.CsjRewardInf csjInf;
    public boolean bdRewardVerify;
    public RewardServerCallbackInf.HuaWeiRewardInf hwRewardInf;
    public String tianMuInf;
    public String XiaoMiInf;
    public RewardServerCallbackInf.AdmobRewardInf admobRewardInf;
    public ArrayList<Object> oppoRewardInf;
    public Bundle qumengRewardInf;
    public Map<String, Object> ylhRewardMap;

    /**
     * Assigns references only, so the nested objects, list, Bundle and map are shared with inf
     * rather than copied, and a null field in inf stays null here. A null inf throws
     * NullPointerException.
     */
    public static RewardInfo parse(RewardServerCallbackInf inf)
    {
        RewardInfo info = new RewardInfo();
        info.admobRewardInf = inf.admobRewardInf;
        info.csjInf = inf.csjInf;
        info.bdRewardVerify = inf.bdRewardVerify;
        info.hwRewardInf = inf.hwRewardInf;
        info.oppoRewardInf = inf.oppoRewardInf;
        info.tianMuInf = inf.tianMuInf;
        info.XiaoMiInf = inf.XiaoMiInf;
        info.qumengRewardInf = inf.qumengRewardInf;
        info.ylhRewardMap = inf.ylhRewardMap;

        return info;
    }

    public static class HuaWeiRewardInf {
        public String name;
        public int amount;
    }

    public static class AdmobRewardInf {
        public int amount;
        public String type;
    }

    public static class CsjRewardInf {
        public boolean rewardVerify;
        public String rewardName;
        public int rewardAmount;
        public int errorCode;
        public String errMsg;
    }
}
