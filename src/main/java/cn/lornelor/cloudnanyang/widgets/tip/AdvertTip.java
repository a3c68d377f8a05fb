/*
 * Shows a start-up advert and then reports STATE_END through the callback so the caller can move
 * on. showDialog reads the AdsenseBean config and picks one path. It ends at once when adverts are
 * hidden or there is no config. It loads a YrInterstitialAd when the SDK is ready and there are no
 * own ads. When open is "1", it shows the first own advert in a HomeAdvertDialogFragment. Show,
 * click and close events go to ShenCeUtils along the way.
 */
package cn.lornelor.cloudnanyang.widgets.tip;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import cn.lornelor.cloudnanyang.HomeAdvertDialogFragment;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;
import com.melsario.JAGatherAd.api.ad.interstitial.YrInterstitialAd;
import com.melsario.JAGatherAd.api.ad.interstitial.YrInterstitialAdListener;
import com.melsario.JAGatherAd.api.initialize.YrSdk;

public class AdvertTip extends BaseTip {

    /**
     * Must be an Activity on the third-party path, where it is cast for YrInterstitialAd.
     */
    private final Context mContext;
    private final FragmentManager mFragmentManager;
    /**
     * Config that decides the path; only the first entry of its ads list is ever read.
     */
    private final AdsenseBean mAdsenseBean;

    public AdvertTip(Context context, FragmentManager fragmentManager, AdsenseBean adsenseBean) {
        mContext = context;
        mAdsenseBean = adsenseBean;
        mFragmentManager = fragmentManager;
    }

    @Override
    public void showDialog() {
        // Any exception in the checks, the dialog or the third-party setup, including a failed
        // Activity cast, ends the tip with STATE_END instead of crashing.
        try {
            if (AdsUtils.isHideAdvertVersion() || mAdsenseBean == null) {
                if (mCallback != null) {
                    mCallback.onCallback(STATE_END);
                }
                return;
            }

            //判断是否走第三方广告
            if (YrSdk.isInitialize() && "1".equals(mAdsenseBean.getThird()) && (mAdsenseBean.getAds() == null || mAdsenseBean.getAds().size() == 0)) {
                // Taken only when the SDK is initialized, third is "1" and the ads list is null or
                // empty; with third "1" and one own ad, the code falls through to the open check.
                showTAShow();
                return;
            }

            // 开启显示广告 _open  0 不开启 1 开启
            if ("0".equals(mAdsenseBean.getOpen())) {
                if (mCallback != null) {
                    mCallback.onCallback(STATE_END);
                }
            } else if ("1".equals(mAdsenseBean.getOpen())) {

                // 开启显示广告 且 广告不为空
                if (mAdsenseBean.getAds() != null && mAdsenseBean.getAds().size() > 0 && mAdsenseBean.getAds().get(0) != null &&
                        !TextUtils.isEmpty(mAdsenseBean.getAds().get(0).getImage_src())) {

                    // 自有 自有广告
                    ShenCeUtils.ADShow(mAdsenseBean.getAds().get(0).getAid(), "self", mAdsenseBean.getPid());

                    HomeAdvertDialogFragment homeAdvertDialogFragment = new HomeAdvertDialogFragment();
                    // The dialog is not cancelable, so its own close or jump callbacks are the way
                    // this tip ends.
                    homeAdvertDialogFragment.setCancelable(false);
                    homeAdvertDialogFragment.show(mFragmentManager, "");
                    homeAdvertDialogFragment.setOnDialogDismissListener(new HomeAdvertDialogFragment.OnDialogDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The close event is tagged with the first ad's aid, so aid 42 gives
                            // "ad_close_42".
                            ShenCeUtils.baseModuleClickNoPinyin("ad", "ad_close_" + mAdsenseBean.getAds().get(0).getAid());
                            if (mCallback != null) {
                                mCallback.onCallback(STATE_END);
                            }
                        }

                        @Override
                        public void onJumpToAds() {
                            // A jump to the advert also ends the tip, but it sends no close event.
                            if (mCallback != null) {
                                mCallback.onCallback(STATE_END);
                            }
                        }
                    });
                } else {
                    // open is "1" but there is no first ad, or it has no image source.
                    if (mCallback != null) {
                        mCallback.onCallback(STATE_END);
                    }
                }

            } else if (mCallback != null) {
                // Any other open value, including null, also ends the tip.
                mCallback.onCallback(STATE_END);
            }
        } catch (Exception e) {
            if (mCallback != null) {
                mCallback.onCallback(STATE_END);
            }
        }

    }

    //第三方广告
    private void showTAShow() {
        // Only onAdFailed and onAdClose end the tip; success, exposure and video events are
        // ignored.
        YrInterstitialAdListener listener = new YrInterstitialAdListener() {
            @Override
            public void onAdSucceed() {

            }

            @Override
            public void onAdFailed(AdsError adsError) {
                Log.e("interstitialAd", "loadAndShow" + adsError.toString());
                if (mCallback != null) {
                    mCallback.onCallback(STATE_END);
                }
            }

            @Override
            public void onAdExposure(AdsInfo adsInfo) {

            }

            @Override
            public void onAdClicked(AdsInfo adsInfo) {
                ShenCeUtils.ADClick("10356361", "third", mAdsenseBean.getPid());
            }

            @Override
            public void onAdClose(AdsInfo adsInfo) {
                ShenCeUtils.baseModuleClickNoPinyin("ad", "ad_close_10356361");
                if (mCallback != null) {
                    mCallback.onCallback(STATE_END);
                }
            }

            @Override
            public void onVideoComplete(AdsInfo adsInfo) {

            }

            @Override
            public void onVideoSkipped(AdsInfo adsInfo) {

            }
        };
        // The same literal id string is reused for the click, close and show events.
        YrInterstitialAd ad = new YrInterstitialAd("10356361", (Activity) mContext);
        ad.setInterstitialAdListener(listener);
        Log.e("interstitialAd", "loadAndShow");
        // The show event after this is sent as soon as loadAndShow returns, not from onAdExposure.
        ad.loadAndShow();
        //神策曝光
        ShenCeUtils.ADShow("10356361", "third", mAdsenseBean.getPid());
    }
}
