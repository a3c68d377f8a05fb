/*
 * Loads the ad setting for the Bundle's placement through AdSettingCache and checks it against the
 * requested ad type. start reads the placement id and type, and loadSetting then registers a
 * callback that stores the setting as JSON in the Bundle and runs validateSetting. The callback
 * calls finish only when the setting is non-null and its ad type is unset or matches the request.
 * In the other cases validateSetting stores an error and calls termination.
 */
package app.ads.business.fragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import app.ads.filter.AdType;
import app.ads.filter.Logger;
import app.bundle.BundleHelper;
import ads.cache.AdSettingCache;

public class AdSettingFragment extends BusinessFragment {
    public String adSlotId;
    public Bundle bundle;
    public AdType requestType;

    @Override
    public void start(Bundle tag) {
        bundle = tag;
        if (tag != null) {
            adSlotId = BundleHelper.getPlacementId(tag);
            requestType = BundleHelper.getAdType(tag);
            loadSetting();
        } else {
            // Without a Bundle there is no placement to load, so the pipeline is terminated with a
            // null tag.
            termination(null);
        }
    }

    public final void loadSetting() {
        int updateTime = AdSettingCache.getInstance().getSegmentUpdateTime(adSlotId);
        AdSettingCache.getInstance().registerLoad(adSlotId, ret -> {
            // The setting is written before it is validated, so a rejected setting is still placed
            // in the Bundle.
            BundleHelper.putStrategyObtain(bundle, JsonHelper.toJSon(ret));
            validateSetting(ret);
            // finish runs only when validateSetting has accepted the setting, so the host gets
            // a single signal.
            if (ret != null && (ret.getData().getAdvType() == null
                    || ret.getData().getAdvType().equals(Logger.adTypeCode(requestType)))) {
                finish(bundle);
            }
        }, updateTime, false, AdsManager.getInstance().timeoutStrategy);
    }

    /**
     * A null setting, or a non-null ad type that differs from Logger.adTypeCode(requestType),
     * stores an error and terminates; a null ad type is accepted for any request.
     */
    public final void validateSetting(AdSetting data) {
        if (data == null) {
            BundleHelper.putException(bundle, JsonHelper.toJSon(AdsError.parseErr("20002")));
            Logger.warn(Logger.getTag(bundle) + "20002", "无效策略");
            termination(bundle);
        }else{
            if(data.getData().getAdvType()!=null
                    && !data.getData().getAdvType().equals(Logger.adTypeCode(requestType))){
                BundleHelper.putException(bundle, JsonHelper.toJSon(AdsError.parseErr("20001", "Request type and ad slot do not match")));
                Logger.warn(Logger.getTag(bundle) + "20002", "广告位类型不匹配");
                termination(bundle);
            }
        }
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
