/*
 * Gates the start of an ad placement request. start keeps the bundle, reads the placement id and
 * calls validatePlacement. If the SDK is initialized, the id is non-empty and the placement is not
 * already loading, it marks the placement as loading in the shared AdLoadQueue, prepares AdManager
 * and hands the bundle on with finish. A null bundle or a failed check ends with termination; a
 * failed check first writes an error JSON into the bundle.
 */
package app.ads.business.fragment;

import ads.core.AdsInitializer;
import app.bundle.BundleHelper;
import ads.cache.AdLoadQueue;
import app.ads.filter.Logger;
import app.device.info.util.StringUtils;
import ad.mediation.sdk.manager.AdManager;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

/**
 * <p>
 * 广告位请求
 */
public class AdRequestFragment extends BusinessFragment {
    /**
     * Bundle of the current request, assigned first thing in start; validatePlacement writes its
     * errors here, so it must be set before validation runs.
     */
    public Bundle args;

    @Override
    public void onHostRef(Bundle args) {
        //unusable
    }

    /**
     * Runs the checks in order and stops at the first failure, so an uninitialized SDK reports
     * 10001 even when the id is also empty.
     */
    public final boolean validatePlacement(String placementId) {
        if (!AdsInitializer.initialized) {
            BundleHelper.putException(args, JsonHelper.toJSon(AdsError.parseErr("10001", "sdk initialize failure!")));
            Logger.logError(Logger.getLogPrefix(args) + "10001", "SDK未初始化");
            return false;
        }
        //广告位id判空
        if (StringUtils.isEmpty(placementId)) {
            BundleHelper.putException(args, JsonHelper.toJSon(AdsError.parseErr("20001", "the placementId is empty!")));
            Logger.logError(Logger.getLogPrefix(args) + "20001", "广告位为空!");
            return false;
        }
        //广告位是否正在请求
        if (AdLoadQueue.getInstance().isLoading(placementId)) {
            BundleHelper.putException(args, JsonHelper.toJSon(AdsError.parseErr("20014")));
            Logger.logError("20014" + Logger.getLogPrefix(args), "");
            return false;
        }
        return true;
    }

    @Override
    public void start(Bundle args) {
        //保存数据
        this.args = args;
        if (args != null) {
            BundleHelper.getAdType(args);
            String placementId = BundleHelper.getPlacementId(args);

            //校验以下参数：1、sdk是否初始化；2、广告位参数是否为空；3、广告位是否正在请求
            boolean validated = validatePlacement(placementId);

            if (validated) {
                //缓存记录（并发处理：请求模式）
                AdLoadQueue.getInstance().addLoading(placementId);

                AdManager.getInstance().prepare();
                Logger.logInfo(Logger.getLogPrefix(args), "广告位请求开始:" + BundleHelper.getAdType(args) + "," + placementId);
                finish(args);
                return;
            }
            termination(args);
            return;
        }
        termination(args);
    }

    @Override
    public void onTermination() {
        //unusable
    }

    @Override
    public void pause() {
        //unusable
    }

}
