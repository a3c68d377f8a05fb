/*
 * Picks one A/B test group from the ad setting stored in the Bundle and writes it back into the
 * same Bundle. start reads the setting and takes the only group directly when there is exactly
 * one. When there are several, selectAbTestItem draws a random position in 0..9999 and maps it
 * onto consecutive ranges sized by each group's traffic weight. The chosen group, or null when
 * none is chosen, is serialized with JsonHelper2 and stored through putTestGroupHit. finish runs
 * for any non-null Bundle, even after an exception.
 */
package app.ads.business.fragment;

import app.http.request.JsonHelper2;
import app.device.info.util.StringUtils;
import app.device.info.TrafficMath;
import app.bundle.BundleHelper;
import app.ads.filter.Logger;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import java.lang.ref.SoftReference;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

/**
 * 获取远程配置策略比例
 */
public class AbTestFragment extends BusinessFragment {

    /**
     * Set at the start of start; the helpers read their log tag through it instead of taking the
     * Bundle as a parameter.
     */
    public SoftReference<Bundle> bundleRef;

    /**
     * Sum of the groups' weights, built up in selectAbTestItem and used as the denominator of each
     * group's share.
     */
    public double trafficSum = 0d;


    @Override
    public void start(Bundle tag) {
        // A null tag skips the whole block, so neither finish nor termination is called.
        if (tag != null) {
            bundleRef = new SoftReference<>(tag);
            AdSetting adSetting = BundleHelper.getStrategyObtain(tag);
            try {
                AdSetting.DataDTO.AbTestItemsDTO abTestItemsDTOHitOption = null;

                // A null setting, data or group list throws here; the catch prints it and the
                // finally block still calls finish with no group stored.
                int abTestCount = adSetting.getData().getAbTestItems().size();

                // With zero groups neither branch runs, and the null hit is what gets serialized
                // and stored.
                if (abTestCount > 1) {
                    // 随机命中机制
                    abTestItemsDTOHitOption = selectAbTestItem(adSetting.getData().getAbTestItems());
                }else if(abTestCount == 1){
                    Logger.info(Logger.getTag(tag), Logger.describe("测试组数量唯一,策略全量执行"));
                    // 直接放行
                    abTestItemsDTOHitOption = adSetting.getData().getAbTestItems().get(0);
                }

                // 缓存命中的策略组
                BundleHelper.putTestGroupHit(tag, JsonHelper2.toJson(abTestItemsDTOHitOption));

            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                finish(tag);
            }
        }
    }

    /**
     * Returns null on an empty list or when SHA1PRNG is unavailable; a null weight throws past the
     * local catch into start's catch.
     */
    public final AdSetting.DataDTO.AbTestItemsDTO selectAbTestItem( List<AdSetting.DataDTO.AbTestItemsDTO> abTestItems){

        if (abTestItems.size() <= 0)
            return null;

        int level = 0;
        int lowLimit = 0;
        int highLimit = 0;
        int randomInt = 0;

        try {

            // nextInt(10000) yields 0..9999 inclusive, the same space the ranges below cover, with
            // 9999 as the last group's fixed end.
            randomInt = SecureRandom.getInstance("SHA1PRNG").nextInt(10000);

            AdSetting.DataDTO.AbTestItemsDTO abTestItemsDTOHitOption = null;
            for (AdSetting.DataDTO.AbTestItemsDTO item : abTestItems){
                // intValue drops any fractional part of a weight before it is added.
                trafficSum = TrafficMath.add(trafficSum, item.getTrafficVariation().intValue());
            }

            Logger.info(Logger.getRefTag(bundleRef), Logger.describe("命中测试组"));
            String logStr = "";
            for (AdSetting.DataDTO.AbTestItemsDTO abTestItemsDTO : abTestItems) {

                double ratio = TrafficMath.ratioOf(abTestItemsDTO.getTrafficVariation().intValue(), trafficSum,4);
                // gapNum is this group's width in the 10000-position space and sets where its
                // range ends.
                double gapNum = TrafficMath.scale(ratio, 10000);

                // Each range after the first starts one past the previous highLimit, so
                // neighbouring ranges touch but never share a value.
                if(level > 0){
                    lowLimit = highLimit + 1;
                }

                // The last group ends at 9999 whatever its own gapNum, so it takes up any
                // positions the earlier (int) casts leave over.
                if(level == abTestItems.size() - 1){
                    highLimit = 9999;
                }else {
                    // -1 表示前一个策略组的endPoint和当前的startPoint不能相等
                    highLimit = (int) gapNum + lowLimit - 1;
                }

                logSegment(abTestItemsDTO, randomInt, gapNum ,lowLimit, highLimit);

                // endPoint小于等于startPoint的情况lowLimit会大于highLimit,需要主动排除
                if (randomInt >= lowLimit
                        && randomInt <= highLimit) {
                    // The loop does not stop at a hit, so logSegment still reports every group's
                    // range.
                    abTestItemsDTOHitOption = abTestItemsDTO;
                    logStr = buildHitMessage(abTestItemsDTOHitOption, ratio);
                }
                level++;
            }

            // logStr stays empty when no range matched or buildHitMessage failed, and then nothing
            // is logged.
            if(!StringUtils.isEmpty(logStr))
                Logger.info(Logger.getRefTag(bundleRef), logStr);

            return abTestItemsDTOHitOption;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Logs one line per group with its name, id, the draw and the computed bounds; exceptions are
     * caught so logging cannot interrupt the selection.
     */
    public final void logSegment(AdSetting.DataDTO.AbTestItemsDTO abTestItemsDTO, int randomInt, double gapNum ,int lowLimit, int highLimit) {
        try {

            StringBuilder logStr = new StringBuilder();
            logStr.append(abTestItemsDTO.getAbTestItemName()).append("(id:").append(abTestItemsDTO.getAbTestItemId()).append(")").append(" ");

            // range 范围判定
            logStr.append("randomPos=").append(randomInt).append(" ");
            logStr.append("gapNum=").append(gapNum).append(" ");
            logStr.append("lowLimit=").append(lowLimit).append(" ");
            logStr.append("highLimit=").append(highLimit);

            Logger.info(Logger.getRefTag(bundleRef), logStr.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gives the hit group's share as a percentage by scaling ratio by 100; returns an empty string
     * on any exception.
     */
    public final String buildHitMessage(AdSetting.DataDTO.AbTestItemsDTO abTestItemsDTO, double ratio) {
        try {

            StringBuilder logStr = new StringBuilder();
            logStr.append("根据已配置流量切分比例,策略组随机选择,此次命中: ").append(abTestItemsDTO.getAbTestItemName()).append("(id:").append(abTestItemsDTO.getAbTestItemId()).append(")").append("");
            logStr.append(",占比：");
            logStr.append(TrafficMath.scale(ratio, 100.00)).append("%");

            return logStr.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void pause() {
    }

    @Override
    public void onTermination() {
    }

    @Override
    public void onHostRef(Bundle tag) {
    }
}
