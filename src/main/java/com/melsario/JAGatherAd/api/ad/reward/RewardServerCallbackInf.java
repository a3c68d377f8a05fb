/*
 * Collects reward check data with one field per channel. Most fields are left null or false, since
 * each channel fills only its own.
 */
package com.melsario.JAGatherAd.api.ad.reward;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

/**
 * 各渠道在发放奖励时给出的校验信息，每个渠道只填写自己的字段（RewardInfo.parse 会把它们平铺给应用）
 */
public class RewardServerCallbackInf {
    public CsjRewardInf csjInf;
    public boolean bdRewardVerify;
    public HuaWeiRewardInf hwRewardInf;
    public String tianMuInf;
    public String XiaoMiInf;
    public AdmobRewardInf admobRewardInf;
    public ArrayList<Object> oppoRewardInf;
    public Bundle qumengRewardInf;
    public Map<String, Object> ylhRewardMap;

    /**
     * These empty subclasses give the nested types a name under this class, while their fields
     * come from RewardInfo.
     */
    public static class CsjRewardInf extends RewardInfo.CsjRewardInf {
    }

    public static class HuaWeiRewardInf extends RewardInfo.HuaWeiRewardInf {
    }

    public static class AdmobRewardInf extends RewardInfo.AdmobRewardInf {
    }
}
