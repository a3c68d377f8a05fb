/*
 * Loads a splash ad through KsAdSDK and shows it in the host container, passing SDK callbacks to
 * the base adapter's handlers. biddingToken builds the server-bidding request. doLoadAD then reads
 * the custom setting, initializes the SDK and copies any bid response into the scene. It then
 * loads the ad; a successful load stores ksSplashAd and reports success. doShowAD later builds the
 * ad view from that stored ad and attaches it, while bid win and loss results go to
 * KsBiddingUtils.MonitorReport.
 */
package com.melsario.JAGatherAd.channel.ks.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.ks.bidding.server.KsBiddingUtils;
import com.melsario.JAGatherAd.channel.ks.utils.KSUtil;
import com.melsario.JAGatherAd.channel.ks.utils.LogUtil;

import java.lang.ref.SoftReference;
import java.util.List;

public class KSSplashAdapter extends SplashAdapter {

  /**
   * Set only by the successful load callback and cleared on a show error; doShowAD and showSplashV
   * do nothing while it is null.
   */
  KsSplashScreenAd ksSplashAd;
  /**
   * True when the source info's zoomOutAdSw equals 2 (on); otherwise it keeps its earlier value,
   * false by default, and showSplashV returns early when it is true.
   */
  private boolean zoomOutAdSw;

  public KSSplashAdapter(SoftReference<Activity> reference, SplashAdapterEvent event) {
    super(reference, event);
  }

  /**
   * The SDK is initialized first because obtainRequestParam asks the SDK load manager for a bid
   * token; the result of initAD is not checked here, and missing unit info yields "".
   */
  @Override public String biddingToken() {
    KSUtil.initAD(this);

    return KsBiddingUtils.obtainRequestParam(channelInfo);
  }

    @Override
    public void notifyBidWind(double winEcpm, List<String> list) {
        KsBiddingUtils.MonitorReport.notifyWin(list,
                String.valueOf(channelInfo.ecpm),
                String.valueOf(winEcpm));
    }

    @Override
    public void notifyBidFailure(List<String> list, AdsChannelInfo lossAdsChannelInfo) {
        KsBiddingUtils.MonitorReport.notifyFailure(list, lossAdsChannelInfo);
    }

  /**
   * The custom setting is read before initialization; if initAD fails the method returns without
   * loading or reporting anything. The bid response must be put on the builder before build() so
   * the loaded ad uses it.
   */
  @Override public void doLoadAD() {
    initCustomSetting();
    if (!KSUtil.initAD(this)) return;
    KsScene.Builder builder =
        new KsScene.Builder(KSUtil.getADID(channelInfo));

      KsBiddingUtils.handleBiddingRequest(channelInfo, builder);

    KsAdSDK.getLoadManager()
        .loadSplashScreenAd(builder.build(), new KsLoadManager.SplashScreenAdListener() {
          @Override public void onError(int i, String s) {
            LogUtil.d(TAG, " onError ");
            // The SDK's numeric code and message go straight to the base failure handler.
            handleFailed(i, s);
          }

          @Override public void onRequestResult(int i) {
            LogUtil.d(TAG,
                "onRequestResult，广告填充数量：" + i);
          }

          // A null ad is reported as failure "00001", and any exception while storing it or
          // reporting success becomes error "20000".
          @Override public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashAd) {
            LogUtil.d(TAG, "onSplashScreenAdLoad");
            try {
              if (ksSplashAd == null) {
                String msg = TAG + " KsSplashScreenAd null";
                handleFailed("00001", msg);
                return;
              }
              // The parameter shadows the field, so the outer instance is named explicitly.
              KSSplashAdapter.this.ksSplashAd = ksSplashAd;
              handleSucceed();
            } catch (Throwable e) {
              e.printStackTrace();
              handleFailed(AdsError.parseErr("20000"));

            }
          }
        });
  }


    private void initCustomSetting() {


        // Each level may be absent; in that case zoomOutAdSw is left unchanged.
        if (channelInfo != null && channelInfo.source!=null  && channelInfo.source.getSourceInfo() != null
        ) {
            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfo = channelInfo.source.getSourceInfo();
            if (sourceInfo.zoomOutAdSw != null){
                zoomOutAdSw = sourceInfo.zoomOutAdSw.equals(2);  // 2: 开
            }

        }
    }

  /**
   * Does nothing unless a loaded ad is held; the view is created even if the activity is later
   * found destroyed.
   */
  @Override public void doShowAD() {
    if(ksSplashAd != null){
      View view  = ksSplashAd.getView(getActivity(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
        @Override public void onAdClicked() {
          LogUtil.d(TAG, "onAdClicked");
          handleClick();
        }

        @Override public void onAdShowError(int i, String s) {
          String msg = ",开屏广告显示错误 ,code =" + i + " extra " + s;
          LogUtil.d(TAG, "onAdShowError" + msg);
          // Dropping the ad makes later doShowAD and showSplashV calls return without work.
          ksSplashAd = null;
          handleFailed("30002", msg);
        }

        @Override public void onAdShowEnd() {
          LogUtil.d(TAG, "onAdShowEnd");
          // listener is null after doDestroy, so late SDK callbacks are ignored.
          if (listener != null)listener.adapterDidTimeOver(channelInfo);
        }

        @Override public void onAdShowStart() {
          LogUtil.d(TAG, "onAdShowStart");
          handleExposure();
        }

        @Override public void onSkippedAd() {
          LogUtil.d(TAG, "onSkippedAd");
            if (listener != null)listener.adapterDidSkip(channelInfo);
        }

        @Override public void onDownloadTipsDialogShow() {
          LogUtil.d(TAG, "onDownloadTipsDialogShow");
        }

        @Override public void onDownloadTipsDialogDismiss() {
          LogUtil.d(TAG, "onDownloadTipsDialogDismiss");
        }

        @Override public void onDownloadTipsDialogCancel() {
          LogUtil.d(TAG, "onDownloadTipsDialogCancel");
        }
      });
      // The view is attached only to a live activity; clearing the container first leaves the ad
      // view as its only child, stretched to fill it.
      if(!Utils.isActivityDestroyed(softReferenceActivity)){
        getContainer().removeAllViews();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        getContainer().addView(view);
      }
    }
  }

  @Override public void doDestroy() {
    super.doDestroy();
    // Nulling listener after the base cleanup makes the listener checks in the show callbacks drop
    // any later events.
    listener = null;
  }



    public void showSplashV(){

        // Builds a 9:16 rectangle on the right edge. Example for 1080x1920: right 1080, left
        // 1080-270=810, bottom (int)(1920*0.83)=1593, top 1593-270*16/9=1113; the quarter width is
        // divided first, then scaled.
        if (ksSplashAd == null || zoomOutAdSw) return;
        Rect clickRect = new Rect();
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        clickRect.right = dm.widthPixels;
        clickRect.left = clickRect.right  - dm.widthPixels/4;
        clickRect.bottom = (int)(dm.heightPixels * 0.83f);
        clickRect.top = clickRect.bottom - dm.widthPixels / 4 * 16 / 9; // 竖版图的上边
    }
}
